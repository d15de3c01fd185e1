package com.dorderio.android.ui.landing.chat;

import ui.base.BaseViewModel;

import app.shift.viewmodel.ShiftItemViewModel;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback;
import com.dorderio.android.App;
import com.dorderio.android.data.event.ChatConnectionStatusEvent;
import com.dorderio.android.data.event.ConversationUpdatedEvent;
import com.dorderio.android.data.event.TryAgainClickedEvent;
import com.dorderio.android.data.model.Conversation;
import com.dorderio.android.data.model.ConversationMessage;
import com.dorderio.android.data.model.ConversationParticipant;
import com.dorderio.android.data.remote.response.CommonProfileResponse;
import com.dorderio.android.data.remote.response.ConversationResponse;
import com.dorderio.android.data.remote.response.IotKeysResponse;
import com.dorderio.android.data.remote.response.ShiftResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.routing.Screen;

import com.dorderio.android.R;

import api.ApiCallback;

import analytics.AnalyticsParam;

/**
 * Holds the state of one open conversation: connection flags, messages, agency header and shift.
 * Loading is driven by onActive.
 */
public class ConversationViewModel extends BaseViewModel implements ConversationMessageItem.MessageClickListener {

    // current user Id to determine who sent message
    private int userId;

    // conversation Id to request messages

    private String conversationId;

    // initial letter of the agency name
    private final ObservableField<String> initials = new ObservableField<>();

    // name of the agency
    private final ObservableField<String> agencyName = new ObservableField<>();

    // stores the url that should be set for logo
    private final ObservableField<String> agencyLogoUrl = new ObservableField<>();

    // stores whether or not the the conversation menu is expanded
    private final ObservableBoolean menuExpanded = new ObservableBoolean();

    // list of messages included in the conversation
    private final ObservableArrayList<ConversationMessageItem> messages = new ObservableArrayList<>();

    // stores whether or not the conversation is connected
    private final ObservableBoolean connected = new ObservableBoolean();

    // stores whether or not the conversation is reconnecting
    private final ObservableBoolean reconnecting = new ObservableBoolean();

    // visible model for a conversation

    private final ShiftItemViewModel conversationModel = new ShiftItemViewModel(null);

    // scroll position to display a new message

    private final MutableLiveData<Integer> scrollPosition = new MutableLiveData<>();

    // text to be send as a new message

    private final ObservableField<String> messageText = new ObservableField<>();

    // stores whether or not conversation details loaded
    private final MutableLiveData<Boolean> detailsLoaded = new MutableLiveData<>(false);

    /*
     * Constructor
     */

    public ConversationViewModel() {
        super();

        // an active conversation is highlighted
        conversationModel.setHighlighted(true);
    }

    /*
     * Called from the UI when the view is attached
     */

    public void onViewAttached() {

    }

    /*
     * Called from the UI when the view is detached; disconnects from the chat
     */

    public void onViewDetached() {
        App.requireDataManager().disconnectChat();
    }

    /*
     * Toggles the value for the menu expanded/collapsed state
     */

    public void toggleMenu() {
        // Toggling is ignored while an error is shown. The analytics event is sent only when the
        // menu collapses.
        if (getError2().getValue() == null) {
            menuExpanded.set(!menuExpanded.get());
            if (!menuExpanded.get()) {
                trackEvent(R.string.MenuToggled, buildAnalyticsProperties());
            }
        }
    }

    /*
     * Connects to the chat if needed and loads the conversation
     */

    @Override
    public void onActive() {
        // load keys for the conversation
        if (!connected.get() && !reconnecting.get()) {
            // Keys are fetched only when the chat is neither connected nor reconnecting.
            // loadConnectionKeys sets connected at once, so a second onActive during the request
            // does not fetch the keys again.
            loadConnectionKeys();
        }

        // get the current user id to know how to label each bubble message
        showLoading();
        clearErrorState();
        // Both branches end in loadConversationDetails, so message items are built only after a
        // user id is known.
        if (App.requireDataManager().getProfile() == null) {
            App.requireDataManager().loadProfile(new ApiCallback<CommonProfileResponse>() {
                @Override
                public void onError(Throwable t) {
                    hideLoading();
                    logAndPostError(t);
                }

                @Override
                public void onSuccess(CommonProfileResponse data) {
                    handleProfile(data);
                }

                /*
                 * Store the current user id, then load the conversation details
                 */

                private void handleProfile(CommonProfileResponse currentUserProfile) {
                    userId = currentUserProfile.getProfile().getUserId();
                    loadConversationDetails();
                }
            });
        } else {
            if (userId == 0) {
                userId = App.requireDataManager().getProfile().getUserId();
            }
            loadConversationDetails();
        }
    }

    /*
     * Notifies that 'try again' was clicked
     */

    @Override
    public void onInactive() {
        // Unlike ChatViewModel, this method does not reload; it only sends out a
        // TryAgainClickedEvent.
        org.greenrobot.eventbus.EventBus.getDefault().post(new TryAgainClickedEvent());
    }

    /*
     * Load the keys for the chat connection
     */

    private void loadConnectionKeys() {
        connected.set(true);
        showLoading();

        // load the connection details object
        App.requireDataManager().loadIotKeys(createObserver(new ApiCallback<IotKeysResponse>() {
            @Override
            public void onError(Throwable t) {
                hideLoading();
                // connected is cleared on failure so the next onActive tries again.
                connected.set(false);
                logAndPostError(t);
            }

            @Override
            public void onSuccess(IotKeysResponse data) {
                handleConnectionKeys(data);
            }

            /*
             * Connect to the chat server
             */

            private void handleConnectionKeys(IotKeysResponse connectionKeysResponse) {
                hideLoading();
                // The conversation id is read when the keys arrive. setConversationId assigns it
                // before calling onActive, so it is set by then.
                App.requireDataManager().connectChat(connectionKeysResponse.getConnectDetails(),
                        conversationId);
            }
        }));
    }

    /*
     * Adds a received message if it belongs to this conversation
     */

    public void onMessageReceived(ConversationMessage message) {
        // Messages for other conversations are dropped.
        if (TextUtils.equals(conversationId, message.getConversationId())) {
            messages.add(0, new ConversationMessageItem(userId, message, this));
            // A value above 0 makes the activity scroll, and the activity resets it to 0
            // afterwards.
            scrollPosition.setValue(1);
        }
    }

    /*
     * Updates the connection state from the chat connection status
     */

    public void handleConnectionStatus(ChatConnectionStatusEvent connectionStatus) {
        // A Connecting status leaves both flags unchanged. Any other status that is not connected
        // clears connected, and reconnecting stays true only for Reconnecting.
        if (connectionStatus.isConnected()) {
            App.requireDataManager().markConversationRead(conversationId);
            connected.set(true);
            reconnecting.set(false);

        } else if (connectionStatus.getStatus() != AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connecting) {
            connected.set(false);
            reconnecting.set(connectionStatus.getStatus() == AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Reconnecting);
        }
    }

    /*
     * Update the view to indicate the conversation was read
     */

    public void handleConversationUpdated(ConversationUpdatedEvent conversationUpdatedEvent) {
        // Only an unread update for this conversation triggers a read request, so read-state
        // updates cause no extra requests.
        if (TextUtils.equals(conversationUpdatedEvent.getConversationId(), conversationId)
                && conversationUpdatedEvent.isUnread()) {
            App.requireDataManager().markConversationRead(conversationId);
        }
    }

    /*
     * Sends the typed message
     */

    public void sendMessage() {
        // queue message to be sent to the server

        String message = messageText.get();
        // The text is read before the field is cleared.
        App.requireDataManager().sendMessage(conversationId, message);

        // clear the edit text
        messageText.set("");

        trackEvent(R.string.MessageSent, buildAnalyticsProperties());
    }

    /*
     * Opens the appointment of the conversation's shift
     */

    public void openAppointment() {
        // Without a shift or shift status nothing is loaded or opened, but the analytics event below is
        // still sent.
        if (conversationModel.getShift() != null && conversationModel.getShift().getStatus() != null) {
            showLoading();
            App.requireDataManager().loadShift(conversationModel.getShift().getId(), false,
                    true, true, true, true, createObserver(new ApiCallback<ShiftResponse>() {
                        @Override
                        public void onError(Throwable t) {
                            hideLoading();
                            // A failed shift load still opens the appointment screen.
                            navigateToNextActivity(Screen.APPOINTMENT);
                        }

                        @Override
                        public void onSuccess(ShiftResponse data) {
                            handleShift(data);
                        }

                        private void handleShift(ShiftResponse shiftDetails) {
                            hideLoading();
                            Integer groupId = shiftDetails.getShift().getGroupId();
                            if (groupId != null) {
                                // A shift that belongs to a group opens the group screen, with the
                                // group id as the request code.
                                navigateToNextActivityWithCode(Screen.SHIFT_GROUP, groupId);
                            } else {
                                navigateToNextActivity(Screen.APPOINTMENT);
                            }
                        }
                    }));
        }

        trackEvent(R.string.AppointmentOpened, buildAnalyticsProperties());
    }

    // implements MessageClickListener

    /*
     * Removes the message form the list and send the request to the server
     */

    @Override
    public void onMessageClick(ConversationMessageItem messageItem) {
        // remove the item from the list on the UI
        messages.remove(messageItem);

        // send this message to the server
        App.requireDataManager().sendMessage(conversationId, messageItem.getText());
    }

    /*
     * Load the details of the conversation
     */

    private void loadConversationDetails() {
        App.requireDataManager().loadConversation(conversationId, createObserver(new ApiCallback<ConversationResponse>() {
            @Override
            public void onError(Throwable t) {
                hideLoading();
                // A failed load collapses the menu, and toggleMenu stays ignored while the error
                // is shown.
                menuExpanded.set(false);
                logAndPostError(t);
            }

            @Override
            public void onSuccess(ConversationResponse data) {
                handleConversationDetails(data);
            }

            /*
             * Update the conversation details view model in the UI
             */

            private void handleConversationDetails(ConversationResponse conversationDetailsResponse) {
                hideLoading();

                clearErrorState();

                Conversation conversationDetails = conversationDetailsResponse.getConversationDetails();

                if (conversationDetails != null) {
                    if (conversationDetails.getAgency() != null) {
                        setAgencyLogoUrl(conversationDetails.getAgency().getLogoUrl());
                    }

                    List<ConversationParticipant> participants = conversationDetails.getParticipants();

                    // The agency name comes from the agency first, otherwise from the first
                    // participant.
                    if (conversationDetails.getAgency() != null && conversationDetails.getAgency().getName() != null) {
                        setAgencyName(conversationDetails.getAgency().getName());
                    } else if (participants != null && !participants.isEmpty()) {
                        setAgencyName(participants.get(0).getAgencyName());
                    }

                    conversationModel.setShift(conversationDetailsResponse.getConversationDetails().getShift());
                    // postValue delivers later on the main thread. Observers see true only when
                    // details exist.
                    detailsLoaded.postValue(true);
                }

                // The menu is expanded even when the response has no details.
                menuExpanded.set(true);

                // The list is cleared first so a reload replaces the messages instead of appending
                // to them.
                messages.clear();
                for (ConversationMessage conversationMessage : conversationDetailsResponse.getConversation()) {
                    // Each message is inserted at index 0, which reverses the response order: [m1,
                    // m2, m3] becomes [m3, m2, m1].
                    messages.add(0, new ConversationMessageItem(userId, conversationMessage,
                            ConversationViewModel.this));
                }
                if (conversationDetails != null) {
                    // The count of new messages becomes the scroll request. The activity scrolls
                    // only when the count is above 0.
                    scrollPosition.setValue(conversationDetails.getNewMessages());
                }

                // The conversation is marked read after every successful load.
                App.requireDataManager().markConversationRead(conversationId);
            }
        }));
    }

    // Getter/Setters

    public ObservableField<String> getAgencyLogoUrl() {
        return agencyLogoUrl;
    }

    /*
     * Sets the agency logo property
     */

    public void setAgencyLogoUrl(String logoUrl) {
        agencyLogoUrl.set(logoUrl);
    }

    /*
     * Sets the agency name
     */

    public void setAgencyName(String name) {
        if (name != null) {
            agencyName.set(name);
            // A null name is ignored and keeps the previous name and initials. "North" gives the
            // initials "N".
            initials.set(name.substring(0, 1));
        }
    }

    /*
     * Returns the conversation id that was specified
     */

    public String getConversationId() {
        return conversationId;
    }

    /*
     * Set the conversation Id and load the details
     */

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
        // Every call reloads, even when the id is unchanged.
        onActive();
    }

    /*
     * Returns whether or not menu is expanded
     */

    public ObservableBoolean getMenuExpanded() {
        return menuExpanded;
    }

    /*
     * Returns whether or not conversation is reconnecting
     */

    public ObservableBoolean getReconnecting() {
        return reconnecting;
    }

    /*
     * Returns whether or not conversation is connected
     */

    public ObservableBoolean getConnected() {
        return connected;
    }

    /*
     * Returns list of messages included in the conversation
     */

    public ObservableArrayList<ConversationMessageItem> getMessages() {
        return messages;
    }

    /*
     * Returns the first letter of the agency name
     */

    public ObservableField<String> getInitials() {
        return initials;
    }

    /*
     * Returns the agency name
     */

    public ObservableField<String> getAgencyName() {
        return agencyName;
    }

    /*
     * Returns the scroll position of the current conversation
     */

    public LiveData<Integer> getScrollPosition() {
        return scrollPosition;
    }

    /*
     * Returns the view model for the conversation
     */

    public ShiftItemViewModel getActiveConversation() {
        return conversationModel;
    }

    /*
     * Returns whether or not conversation details are loaded
     */

    public LiveData<Boolean> getDetailsLoaded() {
        return detailsLoaded;
    }

    /*
     * Returns the text that was specified by the user for a new message
     */

    public ObservableField<String> getMessageText() {
        return messageText;
    }

    /*
     * Resets the scroll position
     */

    public void resetScrollPosition() {
        // 0 is the idle value, and the activity ignores it.
        scrollPosition.setValue(0);
    }

    /*
     * Returns the properties for analytics events
     */

    public Map<Integer, AnalyticsParam> buildAnalyticsProperties() {
        // A new map is built on each call, so callers such as ConversationActivity may add
        // entries.
        Map<Integer, AnalyticsParam> properties = new HashMap<>();
        properties.put(R.string.ScreenType, new AnalyticsParam.AnalyticsResProperty(R.string.Chat));
        // ShiftId is added only once a shift is known.
        if (conversationModel.getShift() != null) {
            properties.put(R.string.ShiftId, new AnalyticsParam.AnalyticsIdProperty(conversationModel.getShift().getId()));
        }
        return properties;
    }
}

/*
 * Keeps the chat list for the landing screen: onActive loads conversations from the data manager,
 * keeps those with a timestamp, sorts them newest first and posts on the EventBus whether any is
 * unread. Incoming messages and read-state events update the same list in place, with a full
 * reload when a message's conversation is not listed. A click stores the chosen item, navigates to
 * the conversation screen and tracks an analytics event. The constructor starts the first load
 * itself, so the list begins filling as soon as the view model exists.
 */
package com.dorderio.android.ui.landing.chat;

import ui.base.BaseViewModel;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import app.chat.SingletonLists;

import app.routing.Screen;

import com.dorderio.android.R;

import api.ApiCallback;

import com.dorderio.android.App;
import com.dorderio.android.data.event.ConversationUpdatedEvent;
import com.dorderio.android.data.model.Conversation;
import com.dorderio.android.data.model.ConversationMessage;
import com.dorderio.android.data.remote.response.ConversationsResponse;

import java.util.Comparator;
import java.util.HashMap;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import analytics.AnalyticsProvider;

public class ChatViewModel extends BaseViewModel implements ConversationItem.ConversationClickListener {

    // selected chat
    private ConversationItem selectedConversation;

    // list of conversations
    private final ObservableArrayList<ConversationItem> conversations = new ObservableArrayList<>();

    /*
     * Constructor
     */

    public ChatViewModel() {
        // The screen analytics event handed to the base class carries the chat screen type and is
        // sent only to the Mixpanel provider.
        super(new AnalyticsEvent(R.string.ChatList, new HashMap<Integer, AnalyticsParam>() {{
            put(R.string.ScreenType, new AnalyticsParam.AnalyticsResProperty(R.string.Chat));
        }}, SingletonLists.singletonList(AnalyticsProvider.MIXPANEL)));

        // load conversations in the view model startup
        onActive();
    }

    /*
     * Returns list of conversations
     */

    public ObservableArrayList<ConversationItem> getConversations() {
        return conversations;
    }

    /*
     * Returns the conversation that was selected by the user
     */

    public ConversationItem getSelectedConversation() {
        return selectedConversation;
    }

    /*
     * Set flag to indicate a conversation was updated
     */

    public void onConversationUpdated(ConversationUpdatedEvent event) {
        // The event posted at the end carries a null id, so if it reaches this method again it is
        // ignored rather than posted once more.
        if (event.getConversationId() != null) {
            // automatically update the conversation if it's in the list.
            boolean hasUnread = false;
            // The loop both marks the matching item and recomputes the unread flag over every
            // item, so the posted summary covers all conversations.
            for (ConversationItem item : conversations) {
                if (TextUtils.equals(event.getConversationId(), item.getConversationId())) {
                    // setUnread also zeroes the item's new-message count, so the item's unread
                    // state then follows only this flag.
                    item.setUnread(event.isUnread());
                }
                if (item.hasUnread()) {
                    hasUnread = true;
                }
            }
            org.greenrobot.eventbus.EventBus.getDefault().post(new ConversationUpdatedEvent(null, hasUnread));
        }
    }

    /*
     * Update the conversation list to add the latest conversation
     */

    public void onConversationMessage(ConversationMessage conversation) {
        // Messages without an id leave the list untouched.
        if (!TextUtils.isEmpty(conversation.getMessageId())) {
            ConversationItem conversationToUpdate = null;

            // just refresh the ordering of the conversations if the
            // conversation is already listed
            for (ConversationItem conversationItem : conversations) {
                if (TextUtils.equals(conversation.getConversationId(), conversationItem.getConversationId())) {
                    conversationToUpdate = conversationItem;
                    break;
                }
            }

            // A conversation not yet in the list has no item to move, so the whole list is
            // reloaded.
            if (conversationToUpdate == null) {
                onActive();
            } else {
                // Moving the item to index 0 keeps newest-first order without re-sorting; for
                // example, [A, B, C] with a message for C becomes [C, A, B].
                conversationToUpdate.setTimestamp(conversation.getTimestamp());
                conversations.remove(conversationToUpdate);
                conversations.add(0, conversationToUpdate);
            }
        }
    }

    /*
     * Implements callback for when a conversation list item is selected
     */

    @Override
    public void onConversationClicked(ConversationItem conversationItem) {
        // Stored before navigating so the next screen can read it through getSelectedConversation.
        selectedConversation = conversationItem;
        navigateToNextActivity(Screen.CONVERSATION);

        // track analytics events

        HashMap<Integer, AnalyticsParam> properties = new HashMap<Integer, AnalyticsParam>() {{
            put(R.string.ScreenType, new AnalyticsParam.AnalyticsResProperty(R.string.Chat));
            put(R.string.ShiftId, new AnalyticsParam.AnalyticsIdProperty(conversationItem.getShiftId()));
        }};

        trackEvent(R.string.ConversationClicked, properties);
    }

    // BaseViewModel

    /*
     * Loads the list of conversations
     */

    @Override
    public void onActive() {
        // Both callbacks hide the loading state, which onInactive shows before retrying.
        App.requireDataManager().loadConversations(createObserver(new ApiCallback<ConversationsResponse>() {
            @Override
            public void onError(Throwable t) {
                hideLoading();
                logAndPostError(t);
            }

            @Override
            public void onSuccess(ConversationsResponse data) {
                hideLoading();
                conversations.clear();
                boolean hasUnread = false;
                for (Conversation conversation : data.getConversations()) {
                    // Conversations with no timestamp are skipped, so the sort below never
                    // compares a null key.
                    if (conversation.getTimestamp() != null) {
                        conversations.add(new ConversationItem(conversation, ChatViewModel.this));
                        if (conversation.getNewMessages() > 0) {
                            hasUnread = true;
                        }
                    }
                }
                // reversed puts the latest timestamp first, matching the index-0 insert used for
                // new messages.
                conversations.sort(Comparator.comparing(ConversationItem::getTimestamp).reversed());
                org.greenrobot.eventbus.EventBus.getDefault().post(new ConversationUpdatedEvent(null, hasUnread));
                clearErrorState();
            }
        }));
    }

    /*
     * Shows the loading state and reloads the conversations
     */

    @Override
    public void onInactive() {
        // Loading is shown here rather than in onActive, so only a retry displays progress.
        showLoading();
        onActive();
    }
}

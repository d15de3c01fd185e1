package com.dorderio.android.ui.landing.chat;

import app.binding.ConversationBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.chat.SingleItemLists;
import app.chat.ItemListAdapter;

import com.dorderio.android.data.event.ChatConnectionStatusEvent;
import com.dorderio.android.data.event.ConversationMessageEvent;
import com.dorderio.android.data.event.ConversationUpdatedEvent;
import com.dorderio.android.data.event.NetworkAvailableEvent;
import com.dorderio.android.data.event.ServerAvailableEvent;
import com.dorderio.android.data.remote.base.ErrorResponse;

import java.util.Map;

import com.dorderio.android.R;

import app.routing.Screen;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import analytics.AnalyticsProvider;

/**
 * Forwards chat events to ConversationViewModel on the UI thread and turns its scroll requests
 * into list scrolls.
 */
public class ConversationActivity extends ConversationActivityBase<ConversationBinding, ConversationViewModel> {

    // view model for the activity
    ConversationViewModel viewModel;

    // adapter for the list of messages

    private ItemListAdapter adapter;

    /*
     * Creates an intent to open the activity for the conversation
     */

    public static Intent createIntent(Context context) {
        return new Intent(context, ConversationActivity.class);
    }

    /*
     * Returns the view model for the activity
     */

    @Override
    public ConversationViewModel createViewModel() {
        // The view model is cached so repeated calls return the same instance.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        }
        return viewModel;
    }

    // EventBus

    /*
     * Handles a change of the chat connection status
     */

    @org.greenrobot.eventbus.Subscribe
    public void onChatConnectionStatus(ChatConnectionStatusEvent connectionStatus) {
        // Handlers may run off the main thread. The view model calls LiveData.setValue and updates
        // bound observables, so the work is moved to the UI thread.
        runOnUiThread(() -> handleConnectionStatus(connectionStatus));
    }

    /*
     * Handles a newly received message
     */

    @org.greenrobot.eventbus.Subscribe
    public void onConversationMessage(ConversationMessageEvent conversationMessageEvent) {
        runOnUiThread(() -> handleConversationMessage(conversationMessageEvent));
    }

    /*
     * Handles an update of a conversation
     */

    @org.greenrobot.eventbus.Subscribe
    public void onConversationUpdated(ConversationUpdatedEvent conversationUpdatedEvent) {
        runOnUiThread(() -> handleConversationUpdated(conversationUpdatedEvent));
    }

    /*
     * Nothing to do on this screen when the network becomes available
     */

    @Override
    public void onNetworkAvailable(NetworkAvailableEvent event) {
    }

    /*
     * Reloads the conversation
     */

    @org.greenrobot.eventbus.Subscribe
    public void onServerAvailable(ServerAvailableEvent event) {
        runOnUiThread(this::reloadConversations);
    }

    // Activity

    /*
     * Sets up the activity and starts loading the chat details
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // register for conversation details load
        viewModel.getDetailsLoaded().observe(this, detailsLoaded -> handleDetailsLoaded(detailsLoaded));

        // load the conversation id if it was received in the intent
        if (getIntent().hasExtra("CC.extra_conversation_id")) {
            viewModel.setConversationId(getIntent().getStringExtra("CC.extra_conversation_id"));
        }

        // load the agency name if it was received in the intent

        if (getIntent().hasExtra("CC.extra_agency_name")) {
            viewModel.setAgencyName(getIntent().getStringExtra("CC.extra_agency_name"));
        }

        // load the agency logo if it was received in the intent

        if (getIntent().hasExtra("CC.extra_agency_logo")) {
            viewModel.setAgencyLogoUrl(getIntent().getStringExtra("CC.extra_agency_logo"));
        }

        // register for layout events of the scroll button
        ImageView scrollButton = ((ConversationBinding) getBinding()).scrollButton;
        // This runs on every layout pass and is never removed. Once the button is visible, the
        // overlay is hidden.
        scrollButton.getViewTreeObserver().addOnGlobalLayoutListener(() -> hideScrollButton(scrollButton));

        // load the adapter for the list of messages
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setReverseLayout(true);

        ((ConversationBinding) getBinding()).messageList.setLayoutManager(layoutManager);

        adapter = new ItemListAdapter(viewModel, ((ConversationBinding) getBinding()).messageList, viewModel.getMessages());
        ((ConversationBinding) getBinding()).messageList.setAdapter(adapter);

        // scroll the message list when the scroll position changes
        viewModel.getScrollPosition().observe(this, position -> scrollToUnread(position));

        // notify the view model that the view is attached
        viewModel.onViewAttached();
    }

    /*
     * Notifies the view model that the view is detached
     */

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every destroy disconnects the chat. A new connection needs another key load through
        // onActive.
        viewModel.onViewDetached();
    }

    /*
     * Returns the resource identifier for the layout used by the activity
     */

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation;
    }

    /*
     * Returns the binding variable identifier for the view model used by the activity
     */

    @Override
    public int getVariableId() {
        return 299;
    }

    /*
     * Shows the content only when there is no error and refreshes the message list
     */

    @Override
    public void showErrorDialog(ErrorResponse error) {
        ((ConversationBinding) getBinding()).contentView.setVisibility(error == null ? View.VISIBLE : View.GONE);
        ((ConversationBinding) getBinding()).messageList.getAdapter().notifyDataSetChanged();
    }

    // BaseActivity

    /*
     * Handles call to a new activity. Set the parameters for the appointment details activity
     * if it would be the target activity.
     */

    @Override
    public void startNextActivity(Screen screen, Integer code) {
        // The appointment screen receives the conversation id as an extra and is started directly,
        // so the request code is not used on this path.
        if (screen == Screen.APPOINTMENT) {
            Intent intent = Screen.APPOINTMENT.getIntent(this);
            intent.putExtra("CC.extra_opened_from_chat", viewModel.getConversationId());
            startActivity(intent);
        } else {
            super.startNextActivity(screen, code);
        }
    }

    /*
     * Handles the chat connection status
     */

    private void handleConnectionStatus(ChatConnectionStatusEvent event) {
        viewModel.handleConnectionStatus(event);
    }

    /*
     * Handles an update to the message list by adding a new message
     */

    private void handleConversationMessage(ConversationMessageEvent event) {
        viewModel.onMessageReceived(event.getMessage());
    }

    /*
     * Passes a conversation update to the view model
     */

    private void handleConversationUpdated(ConversationUpdatedEvent event) {
        viewModel.handleConversationUpdated(event);
    }

    /*
     * Tracks the opened conversation event after the details are loaded
     */

    private void handleDetailsLoaded(Boolean ready) {
        // The value may be null. Only true tracks the event.
        if (ready != null && ready) {
            trackConversationOpened();
        }
    }

    /*
     * Hides the overlay view once the given button is visible
     */

    private void hideScrollButton(final ImageView button) {
        // Only a visible button hides the overlay, and nothing here shows the overlay again.
        if (button.getVisibility() == View.VISIBLE) {
            ((ConversationBinding) getBinding()).overlayView.setVisibility(View.INVISIBLE);
        }
    }

    /*
     * Scroll to the specified positon in the message list
     */

    private void scrollToUnread(final Integer position) {
        // Null, zero and negative values mean no pending scroll. The index counts back from the
        // end: with 20 items and position 3, the target is 20 - 3 + 1 = 18.
        if (position != null && position > 0) {
            ((ConversationBinding) getBinding()).messageList.smoothScrollToPosition(adapter.getItemCount() - position + 1);
            // The position is reset to 0 so the same request is not applied again when the
            // observer receives the stored value again.
            viewModel.resetScrollPosition();
        }
    }

    /*
     * Reloads the conversation
     */

    private void reloadConversations() {
        viewModel.onActive();
    }

    /*
     * Track analytics events for this conversation
     */

    private void trackConversationOpened() {
        Map<Integer, AnalyticsParam> properties = viewModel.buildAnalyticsProperties();
        properties.put(R.string.OpenedFrom, new AnalyticsParam.AnalyticsResProperty(R.string.Conversation));
        trackAnalyticsEvent(new AnalyticsEvent(R.string.ConversationOpened, properties, SingleItemLists.singletonList(AnalyticsProvider.MIXPANEL)));
    }

    /*
     * Tracks the opened conversation again when the activity is restarted
     */

    @Override
    protected void onRestart() {
        super.onRestart();
        // The first open is tracked when details load. This call covers returning to a screen that
        // has already loaded.
        trackConversationOpened();
    }
}

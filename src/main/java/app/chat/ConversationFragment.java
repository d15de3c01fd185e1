/*
 * Shows the list of conversations in a swipe-to-refresh RecyclerView backed by ChatViewModel.
 * createViewModel creates the view model once and caches it in viewModel. onViewCreated then
 * builds a ChatAdapter over its conversations list, and both a swipe refresh and becoming visible
 * call onActive on it. Event-bus messages and updates are moved onto the UI thread before they
 * reach the view model. Choosing the conversation screen opens a ConversationActivity for the
 * selected item.
 */
package app.chat;

import app.binding.ChatBinding;
import app.binding2.NotificationHelper;
import com.dorderio.android.R;
import app.routing.Screen;
import org.greenrobot.eventbus.Subscribe;
import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import analytics.AnalyticsProvider;
import ui.base.BaseFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorderio.android.data.event.ConversationMessageEvent;
import com.dorderio.android.data.event.ConversationUpdatedEvent;
import com.dorderio.android.data.remote.base.ErrorResponse;
import com.dorderio.android.ui.landing.chat.ChatViewModel;
import com.dorderio.android.ui.landing.chat.ConversationActivity;
import com.dorderio.android.ui.landing.chat.ConversationItem;

import java.util.HashMap;

public class ConversationFragment extends BaseFragment<ChatBinding, ChatViewModel> {
  @Override
  public int getVariableId() {
    return 299;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_chat;
  }

  /**
   * Most methods here dereference this without a null check, so createViewModel must run before
   * them.
   */
  ChatViewModel viewModel;
  /**
   * Last visibility passed to onVisibleToUser; onResume reads it to decide whether to clear the
   * notification.
   */
  private boolean visibleToUser;

  @Override
  protected void showError(ErrorResponse error) {
    // Forces every row to rebind; the error itself is not shown here.
    getBinding().list.getAdapter().notifyDataSetChanged();
  }

  @Override
  protected void showProgress(boolean show) {
    super.showProgress(show);
    // Only hiding progress touches the swipe spinner, stopping it; showing progress leaves the
    // spinner as it is.
    if (!show) {
      getBinding().refresh.setRefreshing(show);
    }
  }

  @Override
  public void onVisibleToUser(boolean visible) {
    visibleToUser = visible;
    if (visible) {
      if (viewModel != null) {
        // Becoming visible reloads conversations the same way a swipe refresh does.
        viewModel.onActive();
      }
      if (getContext() != null) {
        // Clears the notification posted with id 1 while the conversation list is on screen.
        NotificationHelper.cancelById(getContext(), 1);
      }
      if (getHostActivity() != null) {
        final HashMap params = new HashMap<String, AnalyticsParam>();
        params.put(R.string.pe_node_id, new AnalyticsParam.AnalyticsResProperty(R.string.contactSection_header));
        params.put(R.string.pe_object_type, new AnalyticsParam.AnalyticsResProperty(R.string.contact));
        // Lists.of throws NullPointerException if either provider constant is null; the event is
        // sent to both providers.
        getHostActivity().trackAnalyticsEvent(new AnalyticsEvent(R.string.contactView_contactsCta, params,
            Lists.of(AnalyticsProvider.SELDEVEL, AnalyticsProvider.MIXPANEL)));
      }
    }
  }

  @Override
  protected void navigateTo(Screen screen, Integer code) {
    if (screen == Screen.CONVERSATION) {
      Intent intent = ConversationActivity.createIntent(getActivity());
      ConversationItem selectedConversation = viewModel.getSelectedConversation();
      // Without a selected conversation, or once detached from its activity, nothing is started;
      // otherwise the intent carries the conversation id and agency name as extras.
      if (selectedConversation != null && getActivity() != null) {
        intent.putExtra("CC.extra_conversation_id", selectedConversation.getConversationId());
        intent.putExtra("CC.extra_agency_name", selectedConversation.getAgencyName());
        getActivity().startActivity(intent);
      }
    } else {
      super.navigateTo(screen, code);
    }
  }

  @Override
  public ChatViewModel createViewModel() {
    // Goes through ViewModelProvider only on the first call, so later calls return the same
    // instance.
    if (viewModel == null) {
      viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
    }
    return viewModel;
  }

  private void handleUpdate(ConversationUpdatedEvent updatedEvent) {
    viewModel.onConversationUpdated(updatedEvent);
  }

  private void handleMessage(ConversationMessageEvent updatedEvent) {
    viewModel.onConversationMessage(updatedEvent.getMessage());
  }

  private void refreshConversations() {
    viewModel.onActive();
  }

  @Subscribe
  public void onConversationMessage(ConversationMessageEvent updatedEvent) {
    if (getActivity() != null) {
      // Event-bus subscribers can be called off the main thread, so the view model is only touched
      // on the UI thread; events that arrive after the fragment has left its activity are dropped.
      getActivity().runOnUiThread(() -> handleMessage(updatedEvent));
    }
  }

  @Subscribe
  public void onConversationUpdated(ConversationUpdatedEvent updatedEvent) {
    if (getActivity() != null) {
      getActivity().runOnUiThread(() -> handleUpdate(updatedEvent));
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The notification is cleared on resume only if the list was visible when last reported.
    if(visibleToUser && getContext() != null) {
      NotificationHelper.cancelById(getContext(), 1);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getBinding().refresh.setColorSchemeResources(R.color.refresh_indicator);
    getBinding().refresh.setOnRefreshListener(this::refreshConversations);
    getBinding().list.setLayoutManager(new LinearLayoutManager(getContext()));
    // The adapter reads viewModel.getConversations(), so viewModel must already be set at this
    // point.
    getBinding().list.setAdapter(new ChatAdapter(viewModel, getBinding().list, viewModel.getConversations()));
  }
}

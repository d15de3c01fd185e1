/*
 * Binds one chat message item to a row of four text views and keeps them in step with the observed
 * item through a bit set of dirty flags. setChat and onChangeChat set bits under the object lock
 * and request a rebind. executeBindings later takes and clears the bits and refreshes only the
 * views whose bits are set. Bit 1 stands for the whole item, bits 2, 4, 8 and 16 for timestamp,
 * sender name, text and the pending state, and bit 32 for a full invalidation. Clicks on the
 * action label reach the current item through onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.joda.time.DateTime;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;

public class ChatItemBinding4 extends ChatItemBinding3 implements ClickListenerFactory.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set; the invalidateAll call in the constructor then replaces this with
   * 32, so the first pass runs every binding block.
   */
  private long mDirtyFlags = -1L;
  private final View.OnClickListener clickListener;
  private final LinearLayout container;
  private final AppCompatTextView timestampLabel;
  private final AppCompatTextView senderLabel;
  private final AppCompatTextView messageLabel;
  private final AppCompatTextView actionLabel;

  public ChatItemBinding4(DataBindingComponent bindingComponent, View root) {
    // Finds five views in the inflated root by their binding slots 0 to 4; there are no included
    // layouts and no id-only views, hence the two null tables.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ChatItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed slots; slot 0 is the chat item that setChat registers and
    // onFieldChange dispatches.
    super(bindingComponent, root, 1
    );
    this.container = (LinearLayout) bindings[0];
    // Clearing the tag once mapBindings has found the view frees it for other use; the same is
    // done for every bound view below.
    this.container.setTag(null);
    this.timestampLabel = (AppCompatTextView) bindings[1];
    this.timestampLabel.setTag(null);
    this.senderLabel = (AppCompatTextView) bindings[2];
    this.senderLabel.setTag(null);
    this.messageLabel = (AppCompatTextView) bindings[3];
    this.messageLabel.setTag(null);
    this.actionLabel = (AppCompatTextView) bindings[4];
    this.actionLabel.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickListenerFactory(this, 1);
    // Must come last, because the full-invalidate bit it sets is what attaches clickListener on
    // the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
            // Only bit 32 is set, but 32 is part of every mask in executeBindings (35, 37, 41, 49,
            // 63), so all views refresh and the listener is attached again.
            mDirtyFlags = 32;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Variable id 90 is the only one this layout accepts; any other id returns false so the caller
    // knows the variable is not used here. A value of the wrong type fails the cast.
    boolean variableSet = true;
    if (90 == variableId) {
      setChat((com.dorderio.android.ui.landing.chat.ConversationMessageItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeChat((com.dorderio.android.ui.landing.chat.ConversationMessageItem) object, fieldId);
    }
    return false;
  }

  @Override
  public final void onClick(int viewId, View view) {
    // Reads the item at click time, so a later setChat needs no new listener; with no item set the
    // click is ignored, whatever viewId or view.
    com.dorderio.android.ui.landing.chat.ConversationMessageItem viewModel = this.chat;
    if (viewModel != null) {
      viewModel.onClick();
    }
  }

  public void setChat(com.dorderio.android.ui.landing.chat.ConversationMessageItem chat) {
    // Moves the change observer from the previous item to this one before storing it, so property
    // changes of the new item reach onChangeChat; passing null drops the observer.
    updateRegistration(0, chat);
    this.chat = chat;
    synchronized (this) {
            mDirtyFlags |= 1;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags in one locked step means a change arriving during this pass
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorderio.android.ui.landing.chat.ConversationMessageItem viewModel = this.chat;
    int actionLabelVisibility = 0;
    String viewModelTextGet = null;
    String viewModelSenderNameGet = null;
    DateTime viewModelTimestampGet = null;

    if ((dirtyFlags & 63) != 0) {

      // 41 is 32 plus 8 plus 1, so the text is re-read on a full invalidation, a new item, or a
      // change of field id 177.
      if ((dirtyFlags & 41) != 0) {

        if (viewModel != null) {
          // read viewModel.getText()
          viewModelTextGet = viewModel.getText();
        }
      }
      if ((dirtyFlags & 37) != 0) {

        if (viewModel != null) {
          // read viewModel.getSenderName()
          viewModelSenderNameGet = viewModel.getSenderName();
        }
      }
      if ((dirtyFlags & 35) != 0) {

        if (viewModel != null) {
          // read viewModel.getTimestamp()
          viewModelTimestampGet = viewModel.getTimestamp();
        }
      }
      if ((dirtyFlags & 49) != 0) {


        // read viewModel.isActionVisible()
        boolean actionVisible = viewModel != null ? viewModel.isPending() : false;
        if ((dirtyFlags & 49) != 0) {
                    dirtyFlags |= actionVisible ? 128L : 64L;
        }


        // read viewModel.isActionVisible() ? View.VISIBLE : View.GONE
        actionLabelVisibility = ((actionVisible) ? (View.VISIBLE) : (View.GONE));
      }
    }
    if ((dirtyFlags & 35) != 0) {
      // timestampLabel receives the date-time, not a name. When no chat is set, null is passed.
      BindingAdapters.setDateWithStyledTime(this.timestampLabel, viewModelTimestampGet);
    }
    if ((dirtyFlags & 37) != 0) {
      TextViewBindingAdapter.setText(this.senderLabel, viewModelSenderNameGet);
    }
    if ((dirtyFlags & 41) != 0) {
      TextViewBindingAdapter.setText(this.messageLabel, viewModelTextGet);
    }
    // Attached only when bit 32 is set, that is after construction or invalidateAll; a plain
    // setChat leaves bit 32 clear and the listener as it was.
    if ((dirtyFlags & 32) != 0) {
      this.actionLabel.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 49) != 0) {
      this.actionLabel.setVisibility(actionLabelVisibility);
    }
  }

  private boolean onChangeChat(com.dorderio.android.ui.landing.chat.ConversationMessageItem chat, int fieldId) {
    // Field id 0 means every property may have changed, so it sets the whole-item bit 1 and every
    // block reruns; each other known id sets the single bit of its view, and unknown ids return
    // false so no rebind is requested.
    if (fieldId == 0) {
      synchronized (this) {
                mDirtyFlags |= 1;
      }
      return true;
    }
    else if (fieldId == 93) {
      synchronized (this) {
                mDirtyFlags |= 2;
      }
      return true;
    }
    else if (fieldId == 229) {
      synchronized (this) {
                mDirtyFlags |= 4;
      }
      return true;
    }
    else if (fieldId == 177) {
      synchronized (this) {
                mDirtyFlags |= 8;
      }
      return true;
    }
    else if (fieldId == 125) {
      synchronized (this) {
                mDirtyFlags |= 16;
      }
      return true;
    }
    return false;
  }
}

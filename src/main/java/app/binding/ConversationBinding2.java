/*
 * Binds a conversation screen to a ConversationViewModel. setViewModel or invalidateAll sets bits
 * in dirtyFlags and requests a rebind. executeBindings later copies and clears those flags under
 * the lock, re-reads only the observables whose bits are set, and pushes the values into the views
 * and the included shift card. Eight observable slots report back through onFieldChange, each
 * mapped to its own bit, so a change to one field refreshes only the views that depend on it.
 * Clicks return to onClick with a source id, and typing in the message box flows back into the
 * view model through textInverseListener.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.callback.ClickListenerFactory;
import app.binding2.BindingAdapters;
import com.dorderio.android.R;
import app.shift.viewmodel.ShiftItemViewModel;
import com.dorderio.android.ui.landing.chat.ConversationViewModel;
import ui.base.BaseViewModel;

public class ConversationBinding2 extends ConversationBinding implements ClickListenerFactory.ClickHandler {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Sixteen binding slots, indexes 0 to 15, matching the count passed to mapBindings.
    sIncludes = new IncludedLayouts(16);
    // Slot 7, the right container, holds the included view_shift layout, whose binding lands in
    // slot 11 and becomes shiftLayout.
    sIncludes.setIncludes(7, new String[] {"view_shift"}, new int[] {11}, new int[] {R.layout.view_shift});
    // These views have ids but no expressions; slots 12 to 15 go to the superclass constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_overlay, 12);
    sViewsWithIds.put(R.id.message_list, 13);
    sViewsWithIds.put(R.id.input_bar, 14);
    sViewsWithIds.put(R.id.scroll_button, 15);
  }

  // views
  private final LinearLayout rootLayout;

  private final ImageButton backButton;

  private final ImageView menuButton;

  private final AppCompatTextView titleLabel;

  private final ImageButton attachButton;

  private final FrameLayout leftContainer;

  private final FrameLayout rightContainer;

  /**
   * Child binding for the included shift card; it is linked as contained, invalidated together
   * with this binding, and executed at the end of each pass.
   */
  private final DetailCardBase shiftLayout;

  private final AppCompatTextView emptyLabel;

  private final EditText messageInput;

  // listeners
  private final View.OnClickListener attachClickListener;

  private final View.OnClickListener backClickListener;

  private final View.OnClickListener micClickListener;

  private final View.OnClickListener menuClickListener;

  // writes the edited text back into viewModel.messageText
  private InverseBindingListener textInverseListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Copies the current text into messageText; the resulting field change sets bit 0x40, and on
      // the rebind TextViewBindingAdapter.setText leaves the view alone when the contents match,
      // so the write-back does not loop.
      String m = TextViewBindingAdapter.getTextString(messageInput);
      ConversationViewModel viewModel = mViewModel;
      // With no view model or no messageText field, the edit stays only in the view.
      if (viewModel != null) {
        ObservableField<String> messageText = viewModel.getMessageText();
        if (messageText != null) {
          messageText.set(m);
        }
      }
    }
  };

  // dirty flag
  private long dirtyFlags = -1;

  public ConversationBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree into a 16-entry array indexed by the binding slots
    // above, and the private constructor casts each entry to its concrete view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ConversationBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Eight local observable fields, ids 0 to 7, match the slots used by updateRegistration and
    // onFieldChange; slots 3, 2, 12, 14, 13 and 15 become the superclass's view fields.
    super(bindingComponent, root, 8,
        (ImageView) bindings[3], (TextView) bindings[2], (FrameLayout) bindings[12], (FrameLayout) bindings[14], (RecyclerView) bindings[13], (ImageView) bindings[15]);
    // Clearing the tags removes the markers mapBindings used to locate each view.
    this.avatar.setTag(null);
    this.nameText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.backButton = (ImageButton) bindings[1];
    this.backButton.setTag(null);
    this.menuButton = (ImageView) bindings[10];
    this.menuButton.setTag(null);
    this.titleLabel = (AppCompatTextView) bindings[4];
    this.titleLabel.setTag(null);
    this.attachButton = (ImageButton) bindings[5];
    this.attachButton.setTag(null);
    this.leftContainer = (FrameLayout) bindings[6];
    this.leftContainer.setTag(null);
    this.rightContainer = (FrameLayout) bindings[7];
    this.rightContainer.setTag(null);
    this.shiftLayout = (DetailCardBase) bindings[11];
    // Links the card's binding to this one, so a rebind request from the card is forwarded here.
    this.setContainedBinding(this.shiftLayout);
    this.emptyLabel = (AppCompatTextView) bindings[8];
    this.emptyLabel.setTag(null);
    this.messageInput = (EditText) bindings[9];
    this.messageInput.setTag(null);
    this.setRootTag(root);
    // listeners
    this.attachClickListener = new ClickListenerFactory(this, 4);
    this.backClickListener = new ClickListenerFactory(this, 2);
    this.micClickListener = new ClickListenerFactory(this, 3);
    this.menuClickListener = new ClickListenerFactory(this, 1);
    // Leaves only the full-refresh bit set, so the first pass reads every observable and wires all
    // listeners.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Replaces the flags instead of ORing: 0x400 is in every read mask in executeBindings, so
        // this single bit forces a full refresh plus the listener wiring. The field starts at -1,
        // with every bit set, until the constructor's call lands here.
        dirtyFlags = 0x400L;
    }
    // The included card is invalidated as well, because its own values are not covered by this
    // binding's flags.
    this.shiftLayout.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included card also counts as pending here.
    if (this.shiftLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration, and each case marks one bit, from 0x1
    // for initials up to 0x80 for connected. Returning true tells the framework that a rebind is
    // needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelInitials((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelReconnecting((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelAgencyLogoUrl((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelMenuExpanded((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelAgencyName((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeShift((ShiftItemViewModel) object, fieldId);
      case 6 :
        return onChangeViewModelMessageText((ObservableField<String>) object, fieldId);
      case 7 :
        return onChangeViewModelConnected((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelAgencyLogoUrl(ObservableField<String> agencyLogoUrl, int fieldId) {
    // Only fieldId 0, a change to the whole observable, marks the bit; any other id returns false
    // and triggers no rebind.
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessageText(ObservableField<String> messageText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelConnected(ObservableBoolean connected, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMenuExpanded(ObservableBoolean menuExpanded, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelReconnecting(ObservableBoolean reconnecting, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAgencyName(ObservableField<String> agencyName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInitials(ObservableField<String> initials, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShift(ShiftItemViewModel shift, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 267) {
      synchronized (this) {
          dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 299 is accepted; any other id returns false so the caller knows it was not
    // handled.
    if (299 == variableId) {
      setViewModel((ConversationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ConversationViewModel viewModel) {
    // The view model itself is never registered as an observable; because bit 0x100 is in every
    // read mask, replacing it makes the next pass re-read and re-register all eight fields.
    this.mViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(299);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // Every case reads mViewModel at click time and does nothing when no view model is set.
    switch(sourceId) {
      case 1: {
        // viewModel
        BaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.openDialog();
        }
        break;
      }
      case 2: {
        // viewModel
        ConversationViewModel viewModel = mViewModel;


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.toggleMenu();
        }
        break;
      }
      case 3: {
        // viewModel
        ConversationViewModel viewModel = mViewModel;


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.openAppointment();
        }
        break;
      }
      case 4: {
        // viewModel
        ConversationViewModel viewModel = mViewModel;


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          // menuButton, which fires this source, is enabled only while the message text is
          // non-empty.
          viewModel.sendMessage();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock means changes that arrive during this pass set
    // fresh bits and schedule another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // With a null view model every read below falls back to null or false: texts clear, the status
    // label shows the connecting string and stays visible, and the left container is hidden.
    ConversationViewModel viewModel = mViewModel;
    String viewModelInitials = null;
    String emptyLabelText = null;
    String viewModelAgencyLogoUrl = null;
    Drawable attachButtonDrawable = null;
    int leftContainerVisibility = 0;
    String viewModelAgencyName = null;
    ShiftItemViewModel viewModelShift = null;
    Drawable rightContainerBackground = null;
    String viewModelMessageText = null;
    boolean messageTextNotEmpty = false;
    int emptyLabelVisibility = 0;

    // 0x7ff covers bits 0x1 through 0x400. Each inner mask is one field's bit plus 0x100 (new view
    // model) and 0x400 (full refresh); for example, 0x501 means initials.
    if ((dirtyFlags & 0x7ffL) != 0) {
        if ((dirtyFlags & 0x501L) != 0) {
            // read viewModel.initials
            ObservableField<String> initials = viewModel != null ? viewModel.getInitials() : null;
            // Re-registering on each read moves the listener to the current observable, or removes
            // it when the value is null, so onFieldChange only hears from fields of the present
            // view model.
            this.updateRegistration(0, initials);
            viewModelInitials = initials != null ? initials.get() : null;
        }
        if ((dirtyFlags & 0x502L) != 0) {
            // read viewModel.reconnecting
            ObservableBoolean reconnecting = viewModel != null ? viewModel.getReconnecting() : null;
            this.updateRegistration(1, reconnecting);
            boolean viewModelReconnecting = reconnecting != null ? reconnecting.get() : false;
            if ((dirtyFlags & 0x502L) != 0) {
                // Bits above 0x400 only record the chosen branch in this local copy; they never
                // reach the stored flags and match no mask used here.
                dirtyFlags |= viewModelReconnecting ? 0x1000L : 0x800L;
            }
            // True selects the reconnecting string; false or a missing field selects the
            // connecting string.
            emptyLabelText = viewModelReconnecting
                ? this.emptyLabel.getResources().getString(R.string.status_reconnecting)
                : this.emptyLabel.getResources().getString(R.string.status_connecting);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            // read viewModel.agencyLogoUrl
            ObservableField<String> agencyLogoUrl = viewModel != null ? viewModel.getAgencyLogoUrl() : null;
            this.updateRegistration(2, agencyLogoUrl);
            viewModelAgencyLogoUrl = agencyLogoUrl != null ? agencyLogoUrl.get() : null;
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // read viewModel.menuExpanded
            ObservableBoolean menuExpanded = viewModel != null ? viewModel.getMenuExpanded() : null;
            this.updateRegistration(3, menuExpanded);
            boolean viewModelMenuExpanded = menuExpanded != null ? menuExpanded.get() : false;
            if ((dirtyFlags & 0x508L) != 0) {
                dirtyFlags |= viewModelMenuExpanded ? 0x50000L : 0x28000L;
            }
            attachButtonDrawable = AppCompatResources.getDrawable(this.attachButton.getContext(),
                viewModelMenuExpanded ? R.drawable.ic_menu_close : R.drawable.ic_menu_open);
            // Expanded shows the left container and the close icon; collapsed hides the container
            // with GONE and shows the open icon.
            leftContainerVisibility = viewModelMenuExpanded ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // read viewModel.agencyName
            ObservableField<String> agencyName = viewModel != null ? viewModel.getAgencyName() : null;
            this.updateRegistration(4, agencyName);
            viewModelAgencyName = agencyName != null ? agencyName.get() : null;
        }
        if ((dirtyFlags & 0x720L) != 0) {
            // read viewModel.shift
            viewModelShift = viewModel != null ? viewModel.getActiveConversation() : null;
            this.updateRegistration(5, viewModelShift);
            // read (viewModel.shift.displayStatus) != (null)
            boolean hasDisplayStatus = (viewModelShift != null ? viewModelShift.getDisplayStatus() : null) != null;
            if ((dirtyFlags & 0x720L) != 0) {
                dirtyFlags |= hasDisplayStatus ? 0x100000L : 0x80000L;
            }
            rightContainerBackground = AppCompatResources.getDrawable(this.rightContainer.getContext(),
                hasDisplayStatus ? R.drawable.chat_bubble_reply : R.drawable.chat_bubble_profile);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            // read viewModel.messageText
            ObservableField<String> messageText = viewModel != null ? viewModel.getMessageText() : null;
            this.updateRegistration(6, messageText);
            viewModelMessageText = messageText != null ? messageText.get() : null;
            // Example: "hi" has length 2, so the send control is enabled; null or "" disables it.
            messageTextNotEmpty = viewModelMessageText != null && viewModelMessageText.length() > 0;
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // read viewModel.connected
            ObservableBoolean connected = viewModel != null ? viewModel.getConnected() : null;
            this.updateRegistration(7, connected);
            boolean viewModelConnected = connected != null ? connected.get() : false;
            if ((dirtyFlags & 0x580L) != 0) {
                dirtyFlags |= viewModelConnected ? 0x4000L : 0x2000L;
            }
            // Connected hides the status label with GONE; disconnected shows it, with the text
            // chosen from reconnecting above.
            emptyLabelVisibility = viewModelConnected ? View.GONE : View.VISIBLE;
        }
    }

    // Each view write uses the same mask as its read above, so a computed local is only applied in
    // a pass that actually set it.
    if ((dirtyFlags & 0x504L) != 0) {
        BindingAdapters.loadImage(this.avatar, viewModelAgencyLogoUrl);
    }
    if ((dirtyFlags & 0x501L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, viewModelInitials);
    }
    // Listeners and the text watcher are attached only on a full refresh, such as the first pass
    // after construction, not on every field change.
    if ((dirtyFlags & 0x400L) != 0) {
        // Resulting click routing: backButton goes to source 1 (openDialog), menuButton to 4
        // (sendMessage), attachButton to 2 (toggleMenu), and rightContainer to 3
        // (openAppointment).
        this.backButton.setOnClickListener(this.menuClickListener);
        this.menuButton.setOnClickListener(this.attachClickListener);
        this.attachButton.setOnClickListener(this.backClickListener);
        this.rightContainer.setOnClickListener(this.micClickListener);
        // Only the after-change hook is set, and textInverseListener then copies each edit back
        // into messageText.
        TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, textInverseListener);
    }
    if ((dirtyFlags & 0x540L) != 0) {
        this.menuButton.setEnabled(messageTextNotEmpty);
        TextViewBindingAdapter.setText(this.messageInput, viewModelMessageText);
    }
    if ((dirtyFlags & 0x510L) != 0) {
        TextViewBindingAdapter.setText(this.titleLabel, viewModelAgencyName);
    }
    if ((dirtyFlags & 0x508L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.attachButton, attachButtonDrawable);
        this.leftContainer.setVisibility(leftContainerVisibility);
    }
    if ((dirtyFlags & 0x720L) != 0) {
        ViewBindingAdapter.setBackground(this.rightContainer, rightContainerBackground);
    }
    if ((dirtyFlags & 0x520L) != 0) {
        this.shiftLayout.setShift(viewModelShift);
    }
    if ((dirtyFlags & 0x502L) != 0) {
        TextViewBindingAdapter.setText(this.emptyLabel, emptyLabelText);
    }
    if ((dirtyFlags & 0x580L) != 0) {
        this.emptyLabel.setVisibility(emptyLabelVisibility);
    }
    // The included card's pending bindings run last, after setShift above has handed it the
    // current shift.
    ViewDataBinding.executeBindingsOn(this.shiftLayout);
  }
}

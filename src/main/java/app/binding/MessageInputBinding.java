/*
 * Binds a text-entry page to a PageHandler and a ContentItemViewModel. The setters and
 * invalidateAll set bits in dirtyFlags and request a rebind; executeBindings then copies and
 * clears them, reads the handler's saving and loading4 flags and the item's title and text, and
 * updates only the affected views. Three observable slots report back through onFieldChange, and
 * the item's property ids 159 and 296 get separate bits so that title and text refresh
 * independently. Clicks return to onClick with a source id, and textInverseListener writes edits
 * in the text box into the item.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickListenerFactory;
import app.content.ContentItemViewModel;
import app.content.PageHandler;
import com.dorderio.android.R;
import app.profile.BaseProfileViewModel;
import ui.base.BaseViewModel;

public class MessageInputBinding extends FrameLayoutBinding implements ClickListenerFactory.ClickHandler {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts; only the loading overlay has an id without an expression, and
    // its slot 6 goes to the superclass constructor.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_overlay, 6);
  }

  // views
  private final LinearLayout rootLayout;

  private final ImageButton backButton;

  private final AppCompatTextView titleLabel;

  private final AppCompatTextView subtitleLabel;

  private final AppCompatEditText textInput;

  private final AppCompatTextView actionLabel;

  // listeners
  private final View.OnClickListener backClickListener;

  private final View.OnClickListener sendClickListener;

  // writes the edited text back into the item
  private InverseBindingListener textInverseListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Copies each edit into the item; when no item is set, the edit stays only in the view.
      String m = TextViewBindingAdapter.getTextString(textInput);
      ContentItemViewModel item = mItem;
      if (item != null) {
        item.setText(m);
      }
    }
  };

  // dirty flag
  private long dirtyFlags = -1;

  public MessageInputBinding(DataBindingComponent bindingComponent, View root) {
    // Maps the inflated tree into seven binding slots, 0 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MessageInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local observable fields: 0 is saving, 1 is loading4, and 2 is the item itself.
    super(bindingComponent, root, 3,
        (android.widget.FrameLayout) bindings[6]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.backButton = (ImageButton) bindings[1];
    this.backButton.setTag(null);
    this.titleLabel = (AppCompatTextView) bindings[2];
    this.titleLabel.setTag(null);
    this.subtitleLabel = (AppCompatTextView) bindings[3];
    this.subtitleLabel.setTag(null);
    this.textInput = (AppCompatEditText) bindings[4];
    this.textInput.setTag(null);
    this.actionLabel = (AppCompatTextView) bindings[5];
    this.actionLabel.setTag(null);
    this.setRootTag(root);
    // listeners
    this.backClickListener = new ClickListenerFactory(this, 1);
    this.sendClickListener = new ClickListenerFactory(this, 2);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Bit 0x40 is in every mask in executeBindings, so it forces all reads, all view writes
        // and the one-time listener wiring; the field starts at -1 until this call.
        dirtyFlags = 0x40L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Bits set by the handlers: 0x1 for saving, 0x2 for loading4, 0x4 for a whole-item change.
    switch (localFieldId) {
      case 0 :
        return onChangeHandlerSaving((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeHandlerLoading4((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeItem((ContentItemViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHandlerLoading4(ObservableBoolean handlerLoading4, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHandlerSaving(ObservableBoolean handlerSaving, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItem(ContentItemViewModel item, int fieldId) {
    // fieldId 0 is a whole-item change and refreshes both title and text; 159 sets 0x10, which is
    // read with title, and 296 sets 0x20, which is read with text.
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 159) {
      synchronized (this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 296) {
      synchronized (this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 299 sets the handler and id 90 sets the item; any other id returns false.
    if (299 == variableId) {
      setHandler((PageHandler) variable);
    }
    else if (90 == variableId) {
      setFormData((ContentItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFormData(ContentItemViewModel item) {
    // Registering the item in slot 2 routes its property changes to onChangeItem and drops the
    // listener on any previous item.
    updateRegistration(2, item);
    this.mItem = item;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  public void setHandler(PageHandler handler) {
    // Unlike the item, the handler is not registered; bit 0x8 makes the next pass re-read and
    // re-register its saving and loading4 fields.
    this.mHandler = handler;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(299);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // Source 1 calls openDialog on the handler; source 2 saves, but only when both the handler and
    // the item are set.
    switch(sourceId) {
      case 1: {
        // viewModel
        BaseViewModel viewModel = mHandler;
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
        BaseProfileViewModel viewModel = mHandler;
        // item
        ContentItemViewModel item = mItem;


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        itemJavaLangObjectNull = (item) != (null);
        if ((viewModelJavaLangObjectNull) && (itemJavaLangObjectNull)) {




          String itemTitle = item.getTitle();

          // The item's title, not its text, is passed to save.
          viewModel.save(itemTitle);
        }
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means changes made during this pass schedule
    // another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String itemText = null;
    String itemTitle = null;
    boolean handlerSaving = false;
    BaseProfileViewModel handler = mHandler;
    int actionLabelVisibility = 0;
    ContentItemViewModel item = mItem;

    // 0x4b combines 0x40, 0x8, 0x2 and 0x1. Example: when saving flips, 0x1 is set, 0x49 matches,
    // and only actionLabel's enabled state is rewritten.
    if ((dirtyFlags & 0x4bL) != 0) {
        if ((dirtyFlags & 0x49L) != 0) {
            // read handler.saving
            ObservableBoolean saving = handler != null ? handler.getSaving() : null;
            this.updateRegistration(0, saving);
            handlerSaving = saving != null ? saving.get() : false;
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // read handler.loading4
            ObservableBoolean loading4 = handler != null ? handler.getLoading4() : null;
            this.updateRegistration(1, loading4);
            boolean handlerLoading4 = loading4 != null ? loading4.get() : false;
            if ((dirtyFlags & 0x4aL) != 0) {
                dirtyFlags |= handlerLoading4 ? 0x100L : 0x80L;
            }
            // loading4 true shows actionLabel; false or no handler hides it with GONE.
            actionLabelVisibility = handlerLoading4 ? View.VISIBLE : View.GONE;
        }
    }
    if ((dirtyFlags & 0x74L) != 0) {
        // Title uses mask 0x54 (item, property 159, full refresh) and text uses 0x64 (item,
        // property 296, full refresh); with a null item both stay null, so the views are cleared.
        if ((dirtyFlags & 0x54L) != 0 && item != null) {
            // read item.title
            itemTitle = item.getTitle();
        }
        if ((dirtyFlags & 0x64L) != 0 && item != null) {
            // read item.text
            itemText = item.getText();
        }
    }

    // Listeners and the text watcher are attached only on a full refresh.
    if ((dirtyFlags & 0x40L) != 0) {
        this.backButton.setOnClickListener(this.backClickListener);
        TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, textInverseListener);
        this.actionLabel.setOnClickListener(this.sendClickListener);
    }
    if ((dirtyFlags & 0x54L) != 0) {
        // The same title is written to both labels.
        TextViewBindingAdapter.setText(this.titleLabel, itemTitle);
        TextViewBindingAdapter.setText(this.subtitleLabel, itemTitle);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        TextViewBindingAdapter.setText(this.textInput, itemText);
    }
    if ((dirtyFlags & 0x49L) != 0) {
        // actionLabel is enabled exactly while handler.saving is true, and is disabled when there
        // is no handler.
        this.actionLabel.setEnabled(handlerSaving);
    }
    if ((dirtyFlags & 0x4aL) != 0) {
        this.actionLabel.setVisibility(actionLabelVisibility);
    }
  }
}

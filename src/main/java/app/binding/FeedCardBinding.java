/*
 * Binds a feed counter item to a card: the card's title shows the item's count text, and a tap on
 * the card calls the item's onClick. Dirty bit 1 marks a new item, bit 2 a change of property id
 * 85 on the observed item, and bit 4 a full invalidation. executeBindings re-reads the text on any
 * of the three and attaches the card listener only on bit 4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;

public class FeedCardBinding extends FeedHeaderBinding implements ClickListenerFactory.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // card_text and card_icon have ids but no expressions and go to slots 2 and 3; slot 1, the
    // title, is found by its binding tag.
    sViewsWithIds.put(R.id.card_text, 2);
    sViewsWithIds.put(R.id.card_icon, 3);
  }

  private long mDirtyFlags = -1L;
  private final View.OnClickListener clickListener;
  private final CardView imageView13;

  public FeedCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FeedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot: slot 0, the item registered in setItem.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
    );
    this.imageView13 = (CardView) bindings[0];
    this.imageView13.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickListenerFactory(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
            // Bit 4 is in both masks used below (7 and 4), so the first pass sets the text and
            // attaches the listener.
            mDirtyFlags = 4;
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
    boolean variableSet = true;
    // Only variable id 90 is accepted; other ids return false and leave the item unchanged.
    if (90 == variableId) {
      setItem((com.dorderio.android.ui.landing.feed.CounterViewModel) variable);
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
        return onChangeItem((com.dorderio.android.ui.landing.feed.CounterViewModel) object, fieldId);
    }
    return false;
  }

  @Override
  public final void onClick(int viewId, View view) {
    com.dorderio.android.ui.landing.feed.CounterViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.onClick();
    }
  }

  public void setItem(com.dorderio.android.ui.landing.feed.CounterViewModel item) {
    // Swaps the change observer from the old item to the new one before storing it; a null item
    // removes it.
    updateRegistration(0, item);
    this.viewModel = item;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorderio.android.ui.landing.feed.CounterViewModel viewModel = this.viewModel;
    String itemTitle = null;

    // Mask 7 covers all three bits. Example: a change of property 85 leaves flags 2, so 2 & 7
    // re-reads getCountText and sets the text, while 2 & 4 is 0 and the listener stays as it was.
    // With no item the text is set to null.
    if ((dirtyFlags & 7) != 0) {

      if (viewModel != null) {
        // read viewModel.getTitle()
        itemTitle = viewModel.getCountText();
      }
    }
    if ((dirtyFlags & 4) != 0) {
      this.imageView13.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 7) != 0) {
      TextViewBindingAdapter.setText(this.titleText, itemTitle);
    }
  }

  private boolean onChangeItem(com.dorderio.android.ui.landing.feed.CounterViewModel item, int fieldId) {
    // Field id 0 means every property may have changed and marks the whole item; id 85 sets bit 2;
    // other ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized (this) {
                mDirtyFlags |= 1;
      }
      return true;
    }
    else if (fieldId == 85) {
      synchronized (this) {
                mDirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }
}

/*
 * Binds one feed card to a CompletionItemViewModel: the gauge takes the item's percent and color,
 * two labels take string resources, and the body takes a percent text. setFeedItem and property
 * changes on the item only set bits in dirtyFlags. executeBindings then takes and clears those
 * bits under the lock and runs each getter and view update only when its own bit, 0x1 (new item)
 * or 0x40 (full rebind) is set. A click on the card is forwarded to the item's onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import com.dorderio.android.ui.landing.feed.CompletionItemViewModel;
import com.dorderio.android.ui.widget.CustomGauge;

public class FeedItemBindingImpl2 extends FeedItemBinding10 implements ClickListenerFactory.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // titleText has an id but no binding expression, so it reaches the parent through slot 5 of
    // this map and, unlike the other views, keeps its tag.
    sViewsWithIds.put(R.id.titleText, 5);
  }

  private final CardView cardView;

  private final AppCompatTextView countText;

  private final AppCompatTextView labelText;

  private final android.view.View.OnClickListener clickListener;

  /**
   * Bits: 0x1 item replaced or wholly changed, 0x2 to 0x20 one item property each, 0x40 full
   * rebind. The value is -1 until the constructor's invalidateAll sets 0x40.
   */
  private long dirtyFlags = -1L;

  public FeedItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FeedItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A single observable slot, slot 0, is used for the feed item itself.
    super(bindingComponent, root, 1
        , (CustomGauge) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        );
    this.progressGauge.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.countText = (AppCompatTextView) bindings[1];
    this.countText.setTag(null);
    this.labelText = (AppCompatTextView) bindings[4];
    this.labelText.setTag(null);
    this.bodyText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickListenerFactory(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (90 == variableId) {
        setFeedItem((CompletionItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setFeedItem(CompletionItemViewModel FeedItem) {
    updateRegistration(0, FeedItem);
    this.feedItem = FeedItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFeedItem((CompletionItemViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Each property id sets one bit that only its own view's mask contains: 285 sets 0x2 (mask 0x43,
   * countText), 205 sets 0x4 (0x45, gauge value), 206 sets 0x8 (0x49, gauge color), 207 sets 0x10
   * (0x51, bodyText), and 5 sets 0x20 (0x61, labelText). Id 0 sets 0x1, which every data mask
   * contains.
   */
  private boolean onChangeFeedItem(CompletionItemViewModel FeedItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 285) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 205) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 206) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 207) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 5) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CompletionItemViewModel feedItem = this.feedItem;
    int feedItemTypeLabelRes = 0;
    int feedItemColor = 0;
    int feedItemLabelRes = 0;
    java.lang.String feedItemPercentText = null;
    int feedItemPercent = 0;

    // With a null item every value keeps its default, 0 for the numbers and null for the text, and
    // those defaults are what the views receive.
    if ((dirtyFlags & 0x7fL) != 0) {
        if ((dirtyFlags & 0x51L) != 0 && feedItem != null) {
                feedItemPercentText = feedItem.getPercentText();
        }
        if ((dirtyFlags & 0x43L) != 0 && feedItem != null) {
                feedItemTypeLabelRes = feedItem.getTypeLabelRes();
        }
        if ((dirtyFlags & 0x45L) != 0 && feedItem != null) {
                feedItemPercent = feedItem.getPercent();
        }
        if ((dirtyFlags & 0x61L) != 0 && feedItem != null) {
                feedItemLabelRes = feedItem.getLabelRes();
        }
        if ((dirtyFlags & 0x49L) != 0 && feedItem != null) {
                feedItemColor = feedItem.getColorRes();
        }
    }
    // Value and color are separate checks, so a color change does not push the percent to the
    // gauge again.
    if ((dirtyFlags & 0x45L) != 0) {
            BindingAdapters.setGaugeValue(this.progressGauge, feedItemPercent);
    }
    if ((dirtyFlags & 0x49L) != 0) {
            BindingAdapters.setGaugeColor(this.progressGauge, feedItemColor);
    }
    if ((dirtyFlags & 0x40L) != 0) {
            this.cardView.setOnClickListener(clickListener);
    }
    // countText and labelText receive the int through setText(int), as a string resource id rather
    // than a number to print.
    if ((dirtyFlags & 0x43L) != 0) {
            this.countText.setText(feedItemTypeLabelRes);
    }
    if ((dirtyFlags & 0x61L) != 0) {
            this.labelText.setText(feedItemLabelRes);
    }
    if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, feedItemPercentText);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is not tested because only the card's listener (id 1) routes here; a null item
    // makes the click do nothing.
    CompletionItemViewModel feedItem = this.feedItem;
    if (feedItem != null) {
        feedItem.onClick();
    }
  }
}

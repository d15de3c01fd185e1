/*
 * Binds a profile detail screen to a view model whose observable title, subtitle, section state
 * and visibility flag drive a header, an icon, an included item layout and the visibility of a
 * container. executeBindings reads each observable from the view model, registers it in one of
 * four observed slots and pushes its value to the views. A change on a slot sets that slot's dirty
 * bit (1, 2, 4 or 8), a new view model sets 16 and a full invalidation sets 32. The included item
 * binding is invalidated, checked and run together with this one, and a click on the back button
 * calls openDialog on the current view model.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.callback.ClickListenerFactory;
import app.profile.ProfileItem;
import app.di.ResourceIdsGroupA;
import app.di.ResourceIdsGroupD;
import com.dorderio.android.R;
import app.compliance.ExclusionsViewModel2;

public class ProfileDetailBinding extends RecyclerScreenBinding implements ClickListenerFactory.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final LinearLayout root;
  private final ImageButton backButton;
  private final AppCompatTextView titleLabel;
  private final LinearLayout subtitleContainer;
  private final PresenterBinding profileItemBinding;
  private final RelativeLayout visibilityContainer;
  private final AppCompatTextView subtitleLabel;
  private final View.OnClickListener backClickListener;
  private long mDirtyFlags = -1L;

  static {
    // 13 binding slots; slot 3, the subtitle container, includes the item data layout, and the
    // binding of that layout fills slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);

    sIncludes.setIncludes(3, new String[]{"view_profile_item_data"},
        new int[]{7},
        new int[]{ResourceIdsGroupD.view_profile_item_data});
    // Id-only views go to slots 8 to 12 and are passed to the superclass along with slot 6, the
    // right-hand image.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profile_header, 8);
    sViewsWithIds.put(R.id.profile_image, 9);
    sViewsWithIds.put(R.id.profile_primary_text, 10);
    sViewsWithIds.put(R.id.profile_secondary_text, 11);
    sViewsWithIds.put(R.id.profile_list, 12);
  }

  public ProfileDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ProfileDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observed slots: 0 is the title field, 1 the subtitle field, 2 the profile item and 3
    // the visibility flag, matching the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (RelativeLayout) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[6]
        , (RecyclerView) bindings[12]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[11]
    );
    this.rightImage.setTag(null);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.backButton = (ImageButton) bindings[1];
    this.backButton.setTag(null);
    this.titleLabel = (AppCompatTextView) bindings[2];
    this.titleLabel.setTag(null);
    this.subtitleContainer = (LinearLayout) bindings[3];
    this.subtitleContainer.setTag(null);
    this.profileItemBinding = (PresenterBinding) bindings[7];
    setContainedBinding(this.profileItemBinding);
    this.visibilityContainer = (RelativeLayout) bindings[4];
    this.visibilityContainer.setTag(null);
    this.subtitleLabel = (AppCompatTextView) bindings[5];
    this.subtitleLabel.setTag(null);
    setRootTag(root);
    // listeners
    this.backClickListener = new ClickListenerFactory(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
            // Bit 32 belongs to every mask used in executeBindings (49, 50, 52, 56 and the
            // back-button check), so everything is rebound; the included binding is invalidated as
            // well.
            mDirtyFlags = 32;
    }
    profileItemBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts here because executeBindings runs it.
    if (profileItemBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 299 is accepted; other ids return false.
    if (299 == variableId) {
      setViewModel((ExclusionsViewModel2) variable);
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
        return onChangeTitle((ObservableField) object, fieldId);
      case 1 :
        return onChangeSubtitle((ObservableField) object, fieldId);
      case 2 :
        return onChangeProfileItem((ProfileItem) object, fieldId);
      case 3 :
        return onChangeVisibility((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  @Override
  public final void onClick(int viewId, View view) {
    ExclusionsViewModel2 viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.openDialog();
    }
  }

  public void setViewModel(ExclusionsViewModel2 viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
            // Bit 16 is in masks 49, 50, 52 and 56, so a new view model re-reads and re-registers
            // all four observables; the view model itself is not observed, only the fields it
            // returns.
            mDirtyFlags |= 16;
    }
    notifyPropertyChanged(299);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ExclusionsViewModel2 viewModel = this.viewModel;
    String title = null;
    String subtitle = null;
    boolean subtitleAvailable = false;
    Drawable subtitleAvailableIcon = null;
    ProfileItem viewModelProfileItem = null;
    int visibilityContainerVisibility = 0;

    if ((dirtyFlags & 63) != 0) {

      if ((dirtyFlags & 49) != 0) {
        ObservableField viewModelTitle = null;
        if (viewModel != null) {
          viewModelTitle = viewModel.getAgencyName();
        }
        // Registering on each pass moves the observer to whichever field the current view model
        // returns; with no view model null is registered, which drops the old observer, and the
        // title becomes null.
        updateRegistration(0, viewModelTitle);

        if (viewModelTitle != null) {
          title = (String) viewModelTitle.get();
        }
      }
      if ((dirtyFlags & 50) != 0) {
        ObservableField viewModelSubtitle = null;
        if (viewModel != null) {
          viewModelSubtitle = viewModel.getRegistryNumber();
        }
        updateRegistration(1, viewModelSubtitle);

        if (viewModelSubtitle != null) {
          subtitle = (String) viewModelSubtitle.get();
        }


        // Only null counts as missing: an empty string is still shown as is, with the present
        // icon, while null shows the placeholder string and the missing icon.
        subtitleAvailable = subtitle != null;
        if ((dirtyFlags & 50) != 0) {
                    dirtyFlags |= subtitleAvailable ? 2176 : 1088;
        }


        // the right-hand icon depends on whether a subtitle is present
        subtitleAvailableIcon = subtitleAvailable ? AppCompatResources.getDrawable(rightImage.getContext(), ResourceIdsGroupA.ic_subtitle_present) : AppCompatResources.getDrawable(rightImage.getContext(), ResourceIdsGroupA.ic_subtitle_missing);
      }
      if ((dirtyFlags & 52) != 0) {
        if (viewModel != null) {
          viewModelProfileItem = viewModel.getSectionState();
        }
        updateRegistration(2, viewModelProfileItem);
      }
      // Visibility follows the dohActive flag; a missing view model or flag gives false and so
      // GONE. Example: dohActive set to false reports field id 0 on slot 3 and flags become 8; 8
      // shares no bit with 49, 50 or 52, so only this block and setVisibility run.
      if ((dirtyFlags & 56) != 0) {
        ObservableBoolean viewModelVisibility = null;
        if (viewModel != null) {
          viewModelVisibility = viewModel.dohActive;
        }
        updateRegistration(3, viewModelVisibility);

        boolean viewModelVisibilityGet = false;
        if (viewModelVisibility != null) {
          viewModelVisibilityGet = viewModelVisibility.get();
        }
        if ((dirtyFlags & 56) != 0) {
                    dirtyFlags |= viewModelVisibilityGet ? 512 : 256;
        }


        // read viewModel.visible.get() ? View.VISIBLE : View.GONE
        visibilityContainerVisibility = viewModelVisibilityGet ? View.VISIBLE : View.GONE;
      }
    }
    // Attached only on a full invalidation; onClick reads this.viewModel when tapped and ignores
    // the tap if it is null.
    if ((dirtyFlags & 32) != 0) {
      this.backButton.setOnClickListener(backClickListener);
    }
    if ((dirtyFlags & 49) != 0) {
      TextViewBindingAdapter.setText(this.titleLabel, title);
    }
    if ((dirtyFlags & 50) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.rightImage, subtitleAvailableIcon);
      TextViewBindingAdapter.setText(this.subtitleLabel, ((subtitleAvailable) ? (subtitle) : (this.subtitleLabel.getResources().getString(R.string.subtitle_placeholder))));
    }
    // The included binding receives the section state, which is null when no view model is set.
    if ((dirtyFlags & 52) != 0) {
      this.profileItemBinding.setPresenter(viewModelProfileItem);
    }
    if ((dirtyFlags & 56) != 0) {
      this.visibilityContainer.setVisibility(visibilityContainerVisibility);
    }
    // Runs the pending work of the included binding now, after it has been handed the new state.
    ViewDataBinding.executeBindingsOn(profileItemBinding);
  }

  private boolean onChangeTitle(ObservableField title, int fieldId) {
    // In each of the four handlers only field id 0, the change signal of the whole object, sets
    // the slot's bit (1, 2, 4 or 8) and returns true; any other id returns false, so a change
    // reported under another id causes no rebind.
    if (fieldId == 0) {
      synchronized (this) {
                mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSubtitle(ObservableField subtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
                mDirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeProfileItem(ProfileItem profileItem, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
                mDirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVisibility(ObservableBoolean visibility, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
                mDirtyFlags |= 8;
      }
      return true;
    }
    return false;
  }
}

/*
 * Binds an agency profile item to a card layout that shows a logo image, the email, the hire date
 * text and an image shown when the item is not compliant. The item is observed in slot 0. Its
 * property ids 171, 181, 7 and 80 set dirty bits 2, 4, 8 and 16, a new item sets bit 1 and a full
 * invalidation sets bit 32. executeBindings re-reads only the values whose bits are set, and it
 * attaches the container's click listener, which calls onItemClicked, on bit 32 alone.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;

public class ProfileSummaryBinding2 extends ProfileHeaderBinding implements ClickListenerFactory.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // summary_icon has an id but no expression and fills slot 6; slots 1 to 5 are found by their
    // binding tags.
    sViewsWithIds.put(R.id.summary_icon, 6);
  }

  private long mDirtyFlags = -1L;
  private final FrameLayout frameRoot;
  private final ConstraintLayout container;
  private final ImageView avatarImage3;

  public ProfileSummaryBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ProfileSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot: slot 0, the item registered in setProfile.
    super(bindingComponent, root, 1
        , (ImageView) bindings[6]
        , (ImageView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
    );
    this.editImage.setTag(null);
    this.frameRoot = (FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    this.container = (ConstraintLayout) bindings[1];
    this.container.setTag(null);
    this.avatarImage3 = (ImageView) bindings[5];
    this.avatarImage3.setTag(null);
    this.nameText.setTag(null);
    this.emailText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickListenerFactory(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
            // Bit 32 is in every mask below (35, 37, 41, 49), so the first pass fills every view
            // and sets the click listener.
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
    boolean variableSet = true;
    // Variable id 90 is the only one accepted; other ids return false.
    if (90 == variableId) {
      setProfile((com.dorderio.android.ui.profile.AgencyItemViewModel) variable);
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
        return onChangeProfile((com.dorderio.android.ui.profile.AgencyItemViewModel) object, fieldId);
    }
    return false;
  }

  @Override
  public final void onClick(int viewId, View view) {
    com.dorderio.android.ui.profile.AgencyItemViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.onItemClicked();
    }
  }

  /**
   * Assigned once in the constructor and attached to the container in executeBindings.
   */
  private final View.OnClickListener clickListener;

  public void setProfile(com.dorderio.android.ui.profile.AgencyItemViewModel profile) {
    // Moves the observer to the new item before storing it, so onChangeProfile sees its property
    // changes; null drops the observer.
    updateRegistration(0, profile);
    this.viewModel = profile;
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
    com.dorderio.android.ui.profile.AgencyItemViewModel viewModel = this.viewModel;
    // Holds whether the hire date is non-null and non-empty; it becomes the visibility passed for
    // nameText.
    boolean viewModelHireDateGetLengthLengthZeroProfileGetVisibilityVISIBLEProfileGetVisibilityGONE = false;
    String viewModelHireDateGet = null;
    boolean viewModelVisibility = false;
    boolean profileIsNotCompliant = false;
    String viewModelLogoUrlGet = null;
    String viewModelEmailGet = null;

    if ((dirtyFlags & 63) != 0) {

      // Mask 41 is 32, 8 and 1. Example: a hire date that is an empty string passes the null check
      // but has length 0, so nameText gets empty text and setVisible(false); null also gives
      // false, without calling length().
      if ((dirtyFlags & 41) != 0) {

        if (viewModel != null) {
          viewModelHireDateGet = viewModel.getHireDate();
        }


        // read profile.getHireDate() != null
        boolean viewModelHireDateGetNull = (viewModelHireDateGet) != (null);


        // read profile.getHireDate().length() > 0
        boolean viewModelHireDateGetLength = viewModelHireDateGetNull && (viewModelHireDateGet).length() > 0;
        // read profile.getHireDate() != null ? profile.getHireDate().length() > 0 : false
        viewModelHireDateGetLengthLengthZeroProfileGetVisibilityVISIBLEProfileGetVisibilityGONE = ((viewModelHireDateGetNull) ? (viewModelHireDateGetLength) : (false));
      }
      // With no item, isCompliant is not called and compliance stays false, so
      // profileIsNotCompliant is true and avatarImage3 is passed true.
      if ((dirtyFlags & 49) != 0) {


        if (viewModel != null) {
          viewModelVisibility = viewModel.isCompliant();
        }


        // read !profile.isCompliant()
        profileIsNotCompliant = !viewModelVisibility;
      }
      if ((dirtyFlags & 37) != 0) {

        if (viewModel != null) {
          viewModelEmailGet = viewModel.getEmail();
        }
      }
      if ((dirtyFlags & 35) != 0) {

        if (viewModel != null) {
          viewModelLogoUrlGet = viewModel.getLogoUrl();
        }
      }
    }
    // The logo URL, null when no item is set, goes to editImage through BindingAdapters.loadImage.
    if ((dirtyFlags & 35) != 0) {
      BindingAdapters.loadImage(this.editImage, viewModelLogoUrlGet);
    }
    // Set only on a full invalidation; onClick reads this.viewModel at click time and does nothing
    // when it is null.
    if ((dirtyFlags & 32) != 0) {
      this.container.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 49) != 0) {
      BindingAdapters.setVisible(this.avatarImage3, profileIsNotCompliant);
    }
    if ((dirtyFlags & 41) != 0) {
      TextViewBindingAdapter.setText(this.nameText, viewModelHireDateGet);
      BindingAdapters.setVisible(this.nameText, viewModelHireDateGetLengthLengthZeroProfileGetVisibilityVISIBLEProfileGetVisibilityGONE);
    }
    if ((dirtyFlags & 37) != 0) {
      TextViewBindingAdapter.setText(this.emailText, viewModelEmailGet);
    }
  }

  private boolean onChangeProfile(com.dorderio.android.ui.profile.AgencyItemViewModel profile, int fieldId) {
    // Field id 0 marks the whole item and reruns every block; ids 171, 181, 7 and 80 set the bits
    // of the logo, email, hire date and compliance blocks; other ids return false.
    if (fieldId == 0) {
      synchronized (this) {
                mDirtyFlags |= 1;
      }
      return true;
    }
    else if (fieldId == 171) {
      synchronized (this) {
                mDirtyFlags |= 2;
      }
      return true;
    }
    else if (fieldId == 181) {
      synchronized (this) {
                mDirtyFlags |= 4;
      }
      return true;
    }
    else if (fieldId == 7) {
      synchronized (this) {
                mDirtyFlags |= 8;
      }
      return true;
    }
    else if (fieldId == 80) {
      synchronized (this) {
                mDirtyFlags |= 16;
      }
      return true;
    }
    return false;
  }
}

/*
 * Binds the date-of-birth verification screen, which has no observed fields, to a view model and
 * passes that view model on to an included button layout. Dirty bit 1 marks a new view model and
 * bit 2 a full invalidation. executeBindings hands the view model to the included binding on
 * either bit and attaches the submit click handler only on bit 2. Invalidation and pending-binding
 * checks are forwarded to the included binding so parent and child refresh together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.onboarding.DateOfBirthVerificationViewModel;

import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import app.di.ResourceIdsGroupD;

public class DateOfBirthVerificationBinding extends DateOfBirthBinding implements ClickListenerFactory.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final ConstraintLayout container2;
  private final ConstraintLayout content;
  private final HubspotButtonBinding hubspotButton;
  private final View.OnClickListener clickListener;
  private long mDirtyFlags = -1L;

  static {
    // Ten binding slots; slot 1, the content layout, includes the button layout, and the binding
    // of that layout fills slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);

    sIncludes.setIncludes(1, new String[]{"view_hubspot_button"},
        new int[]{3},
        new int[]{ResourceIdsGroupD.view_hubspot_button});
    // Views that have an id but no binding expression are found by id and placed in slots 4 to 9,
    // which are handed to the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dob_header, 4);
    sViewsWithIds.put(R.id.dob_image, 5);
    sViewsWithIds.put(R.id.dob_message, 6);
    sViewsWithIds.put(R.id.dob_container, 7);
    sViewsWithIds.put(R.id.dob_label, 8);
    sViewsWithIds.put(R.id.dob_picker, 9);
  }

  public DateOfBirthVerificationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DateOfBirthVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed slots, which is why onFieldChange always returns false and
    // setViewModel registers nothing.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[7]
        , (ImageView) bindings[5]
        , (AppCompatTextView) bindings[8]
        , (DatePicker) bindings[9]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (ConstraintLayout) bindings[4]
    );
    this.subtitleText.setTag(null);
    this.container2 = (ConstraintLayout) bindings[0];
    this.container2.setTag(null);
    this.content = (ConstraintLayout) bindings[1];
    this.content.setTag(null);
    this.hubspotButton = (HubspotButtonBinding) bindings[3];
    setContainedBinding(this.hubspotButton);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickListenerFactory(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
            mDirtyFlags = 2;
    }
    // The child is invalidated too, so both bindings run all their blocks on the next pass.
    hubspotButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, since the child is run from this binding's
    // executeBindings.
    if (hubspotButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (299 == variableId) {
      setViewModel((DateOfBirthVerificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(int viewId, View view) {
    DateOfBirthVerificationViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.submit();
    }
  }

  public void setViewModel(DateOfBirthVerificationViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
            mDirtyFlags |= 1;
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
    DateOfBirthVerificationViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 3) != 0) {
      if (!(viewModel != null)) {
        viewModel = null;
      }
    }
    // subtitleText gets the click listener only on a full invalidation; onClick reads
    // this.viewModel at click time, does nothing when it is null, and so needs no new listener
    // after setViewModel.
    if ((dirtyFlags & 2) != 0) {
      this.subtitleText.setOnClickListener(clickListener);
    }
    // Mask 3 covers both bits, so the child receives the view model after setViewModel and after
    // invalidateAll; a null view model is passed on as null.
    if ((dirtyFlags & 3) != 0) {
      this.hubspotButton.setViewModel(viewModel);
    }
    // Runs the child's pending bindings at once in this pass, after it has been handed the view
    // model, instead of waiting for its own scheduled rebind.
    ViewDataBinding.executeBindingsOn(hubspotButton);
  }
}

/*
 * Connects seven clickable views of the settings screen to SettingsViewModel actions: an image
 * button opens a dialog, five LinearLayouts call reset, language selection, help, privacy policy
 * and terms, and a text view logs out. The constructor builds one listener per source id 1 to 7
 * and calls invalidateAll, and the next executeBindings attaches each listener to the view with
 * the same number. onClick switches on the source id and calls the matching method on the view
 * model stored at that moment, so replacing the view model needs no reattachment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import ui.base.BaseViewModel;

import com.dorderio.android.ui.settings.SettingsViewModel;

public class SettingsLayoutBindingImpl extends SettingsLayoutBinding implements ClickListenerFactory.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 8 to 10 hold views found by id only: container, titleText and subtitleText, which the
	 * base class exposes without binding any value to them.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.container, 8);
		sViewsWithIds.put(R.id.titleText, 9);
		sViewsWithIds.put(R.id.subtitleText, 10);
	}

	private final LinearLayout mboundView0;
	private final ImageButton mboundView1;
	private final View.OnClickListener mCallback2;
	private final LinearLayout mboundView2;
	private final View.OnClickListener mCallback3;
	private final LinearLayout mboundView3;
	private final View.OnClickListener mCallback1;
	private final LinearLayout mboundView4;
	private final View.OnClickListener mCallback4;
	private final LinearLayout mboundView5;
	private final View.OnClickListener mCallback5;
	private final LinearLayout mboundView6;
	private final View.OnClickListener mCallback6;
	private final AppCompatTextView mboundView7;
	private final View.OnClickListener mCallback7;

	private long mDirtyFlags = -1;

	public SettingsLayoutBindingImpl(
		final DataBindingComponent bindingComponent,
		final View root) {
		// Eleven slots: 0 to 7 are bound views, 0 being the root LinearLayout, and 8 to 10 come
		// from the id table above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private SettingsLayoutBindingImpl(
		final DataBindingComponent bindingComponent,
		final View root,
		final Object[] bindings) {
		// Local field count 0: no object is observed, which is why onFieldChange always returns
		// false.
		super(
			bindingComponent,
			root,
			0,
			(AppCompatTextView) bindings[9],
			(FrameLayout) bindings[8],
			(AppCompatTextView) bindings[10]);
		mboundView0 = (LinearLayout) bindings[0];
		mboundView0.setTag(null);
		mboundView1 = (ImageButton) bindings[1];
		mboundView1.setTag(null);
		mboundView2 = (LinearLayout) bindings[2];
		mboundView2.setTag(null);
		mboundView3 = (LinearLayout) bindings[3];
		mboundView3.setTag(null);
		mboundView4 = (LinearLayout) bindings[4];
		mboundView4.setTag(null);
		mboundView5 = (LinearLayout) bindings[5];
		mboundView5.setTag(null);
		mboundView6 = (LinearLayout) bindings[6];
		mboundView6.setTag(null);
		mboundView7 = (AppCompatTextView) bindings[7];
		mboundView7.setTag(null);
		setRootTag(root);
		// listeners
		mCallback2 = new ClickListenerFactory(this, 2);
		mCallback3 = new ClickListenerFactory(this, 3);
		mCallback1 = new ClickListenerFactory(this, 1);
		mCallback7 = new ClickListenerFactory(this, 7);
		mCallback5 = new ClickListenerFactory(this, 5);
		mCallback6 = new ClickListenerFactory(this, 6);
		mCallback4 = new ClickListenerFactory(this, 4);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(
		final int localFieldId,
		final Object object,
		final int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		// 299: view model variable id
		if (299 == variableId) {
			setViewModel((SettingsViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	//=====[ Binding Implementation ]===============================================================

	@Override
	public final void onClick(final int sourceId, final View callbackArg_0) {
		switch (sourceId) {
			case 1: {
				// localize variables for thread safety
				BaseViewModel viewModelOpenDialogAndroidViewViewOnClickListener = viewModel;

				// Each case skips the call when no view model is set, so clicks before
				// setViewModel do nothing.
				if (viewModelOpenDialogAndroidViewViewOnClickListener != null) {
					viewModelOpenDialogAndroidViewViewOnClickListener.openDialog();
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				SettingsViewModel viewModelResetAndroidViewViewOnClickListener = viewModel;

				if (viewModelResetAndroidViewViewOnClickListener != null) {
					viewModelResetAndroidViewViewOnClickListener.reset();
				}
				break;
			}
			case 3: {

				// localize variables for thread safety
				SettingsViewModel viewModelOpenLanguageSelectionAndroidViewViewOnClickListener = viewModel;

				if (viewModelOpenLanguageSelectionAndroidViewViewOnClickListener != null) {
					viewModelOpenLanguageSelectionAndroidViewViewOnClickListener.openLanguageSelection();
				}
				break;
			}
			case 4: {

				// localize variables for thread safety
				SettingsViewModel viewModelOnHelpClickAndroidViewViewOnClickListener = viewModel;

				if (viewModelOnHelpClickAndroidViewViewOnClickListener != null) {
					viewModelOnHelpClickAndroidViewViewOnClickListener.onHelpClick();
				}
				break;
			}
			case 5: {

				// localize variables for thread safety
				SettingsViewModel viewModelOpenPrivacyPolicyAndroidViewViewOnClickListener = viewModel;

				if (viewModelOpenPrivacyPolicyAndroidViewViewOnClickListener != null) {
					viewModelOpenPrivacyPolicyAndroidViewViewOnClickListener.openPrivacyPolicy();
				}
				break;
			}
			case 6: {

				// localize variables for thread safety
				SettingsViewModel viewModelOpenTermsAndConditionsAndroidViewViewOnClickListener = viewModel;

				if (viewModelOpenTermsAndConditionsAndroidViewViewOnClickListener != null) {
					viewModelOpenTermsAndConditionsAndroidViewViewOnClickListener.openTermsAndConditions();
				}
				break;
			}
			// Source id 7 comes from mboundView7, the AppCompatTextView, unlike ids 2 to 6, which
			// come from LinearLayouts.
			case 7: {

				// localize variables for thread safety
				SettingsViewModel viewModelLogoutAndroidViewViewOnClickListener = viewModel;

				if (viewModelLogoutAndroidViewViewOnClickListener != null) {
					viewModelLogoutAndroidViewViewOnClickListener.logout();
				}
				break;
			}
		}
	}

	public void setViewModel(
		final SettingsViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// executeBindings does not test bit 0x1; the listeners already read viewModel when
			// clicked.
			mDirtyFlags |= 0x1L;
		}
		// Notifies observers of this binding that variable 299, the one setVariable accepts, has
		// changed.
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
		// Only bit 0x2 from invalidateAll wires the listeners, so they are attached on the first
		// pass and again after any later invalidateAll.
		if ((dirtyFlags & 0x2L) != 0) {
			this.mboundView1.setOnClickListener(mCallback1);
			this.mboundView2.setOnClickListener(mCallback2);
			this.mboundView3.setOnClickListener(mCallback3);
			this.mboundView4.setOnClickListener(mCallback4);
			this.mboundView5.setOnClickListener(mCallback5);
			this.mboundView6.setOnClickListener(mCallback6);
			this.mboundView7.setOnClickListener(mCallback7);
		}
	}
}

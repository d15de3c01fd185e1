/*
 * Binds the onboarding screen's views to an SDPOnboardingViewModel and turns clicks on two views
 * into view-model calls. Each of the view model's six observables owns one dirty bit, which
 * onFieldChange sets when that observable fires. setViewModel sets bit 64 and invalidateAll sets
 * bit 128. executeBindings takes and clears the bits under the instance lock, then reads only the
 * observables whose own bit, or the view-model or full-rebind bit, is set. It registers listeners
 * on those observables and pushes their values to the matching views. Clicks reach onClick through
 * the two ClickListenerFactory instances, which pass back the id each was built with.
 */
package app.binding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorderio.android.ui.sdp.onboarding.SDPOnboardingViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorderio.android.R;
import app.callback.ClickListenerFactory;

/**
 * Dirty bits: 1 page animation, 2 page text, 4 next-enabled, 8 page title, 16 start button text,
 * 32 page spannable, 64 view model replaced, 128 full rebind. Every update block in
 * executeBindings tests its own bit together with 64 and 128 (0xC0), so a new view model or
 * invalidateAll refreshes each view.
 */
public class SdpOnboardingBinding2 extends SdpOnboardingBinding implements ClickListenerFactory.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views that have no binding expressions, keyed by resource id and mapped to their slots in
     * the bindings array; the static block fills it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout constraintRoot;
    private final ImageView mboundView2;
    private final ImageButton mboundView7;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    /**
     * Guarded by the instance lock: every change and the read-and-clear in executeBindings
     * synchronize on this.
     */
    private long dirtyFlags;

    private SdpOnboardingBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // 6 is the number of observable slots and matches the localFieldId cases in onFieldChange.
        // The bindings indexes come from mapBindings, so each cast depends on the slot order of
        // the layout.
        super(bindingComponent, view, 6
                , (CheckBox) bindings[13], (LinearLayout) bindings[12], (AppCompatTextView) bindings[4], (LottieAnimationView) bindings[3]
                , (ImageView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (View) bindings[8], (NestedScrollView) bindings[10], (ConstraintLayout) bindings[11]
                , (AppCompatTextView) bindings[1]);
        // Starts with every bit set; invalidateAll at the end narrows it to bit 128, which still
        // matches every mask in executeBindings.
        this.dirtyFlags = -1L;
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.animationView.setTag(null);
        this.footerText.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(view);
        // The ids 1 and 2 come back as sourceId in onClick. 1 belongs to primaryText and 2 to
        // mboundView7.
        this.firstClickListener = new ClickListenerFactory(this, 1);
        this.secondClickListener = new ClickListenerFactory(this, 2);
        // Runs last so that both click listeners already exist when the first rebind attaches them
        // under bit 128.
        invalidateAll();
    }

    public SdpOnboardingBinding2(final DataBindingComponent bindingComponent, final View root) {
        // 14 is the size of the bindings array: slots 0 to 13 are filled from tagged views and
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 128 alone selects every update
            // block in executeBindings.
            this.dirtyFlags = 128;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        // 299 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable was not handled here.
        if (299 == variableId) {
            this.setViewModel((SDPOnboardingViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 animation,
        // 1 text, 2 next-enabled, 3 title, 4 start button text, 5 spannable. Unknown slots report
        // no change.
        switch (localFieldId) {
            case 0:
                return this.onPageAnimationChanged((ObservableField) object, fieldId);
            case 1:
                return this.onPageTextChanged((ObservableField) object, fieldId);
            case 2:
                return this.onNextEnabledChanged((ObservableBoolean) object, fieldId);
            case 3:
                return this.onPageTitleChanged((ObservableField) object, fieldId);
            case 4:
                return this.onStartButtonTextChanged((ObservableField) object, fieldId);
            case 5:
                return this.onPageSpannableChanged((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onPageAnimationChanged(final ObservableField PageAnimation, final int fieldId) {
        // Only field id 0, the whole-object change an observable reports when its value is set,
        // marks the view dirty. Returning true tells the base class to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onPageTextChanged(final ObservableField PageText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onNextEnabledChanged(final ObservableBoolean NextEnabled, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onPageTitleChanged(final ObservableField PageTitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onStartButtonTextChanged(final ObservableField StartButtonText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onPageSpannableChanged(final ObservableField PageSpannable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(final SDPOnboardingViewModel ViewModel) {
        // The field is assigned before the bit is set, so any rebind that sees bit 64 also reads
        // the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        this.notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // Ids come from the factories built in the constructor. With no view model attached, a
        // click does nothing.
        switch (sourceId) {
            case 1: {
                final SDPOnboardingViewModel model = this.viewModel;
                if (model != null) {
                    model.nextPage();
                    break;
                }
                break;
            }
            case 2: {
                final SDPOnboardingViewModel model2 = this.viewModel;
                if (model2 != null) {
                    model2.openDialog();
                    break;
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives while the views are
            // updated sets fresh bits for another pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SDPOnboardingViewModel viewModel = this.viewModel;
        boolean NextEnabledGet = false;
        String PageTextVal = null;
        Spannable PageTitleObFalseif = null;
        String PageTextObFalseif = null;
        int boundview1 = 0;
        int nullbutton = 0;
        Spannable PageSpannableObFalseif = null;
        // 0xFF covers bits 1 through 128. When none are set, no observable is read and no view
        // block below runs.
        if ((dirtyFlags & 0xFF) != 0x0) {
            if ((dirtyFlags & 0xC1) != 0x0) {
                // With no view model PageAnimation is null, and updateRegistration removes any
                // listener still held in slot 0.
                final ObservableField PageAnimation = (viewModel != null) ? viewModel.getPageAnimation() : null;
                this.updateRegistration(0, PageAnimation);
                final String pageAnimationValue = (PageAnimation != null) ? (String) PageAnimation.get() : null;
                // A null field or null string counts as length 0.
                final int pageAnimationLength = (pageAnimationValue != null) ? pageAnimationValue.length() : 0;
                final boolean Emptypaddress = pageAnimationLength == 0;
                final boolean emptyvalue = pageAnimationLength > 0;
                if ((dirtyFlags & 0xC1) != 0x0) {
                    dirtyFlags |= (Emptypaddress ? 2048 : 1024);
                }
                if ((dirtyFlags & 0xC1) != 0x0) {
                    dirtyFlags |= (emptyvalue ? 512 : 256);
                }
                // Exactly one of the two views is shown. An empty animation string gives
                // mboundView2 0 (View.VISIBLE) and animationView 4 (View.INVISIBLE); a
                // five-character string has length 5 and gives animationView 0 and mboundView2 4.
                final int title = Emptypaddress ? 0 : 4;
                nullbutton = (emptyvalue ? 0 : 4);
                boundview1 = title;
            }
            if ((dirtyFlags & 0xC2) != 0x0) {
                final ObservableField PageText = (viewModel != null) ? viewModel.getPageText() : null;
                this.updateRegistration(1, PageText);
                PageTextVal = (PageText != null) ? (String) PageText.get() : null;
            }
            if ((dirtyFlags & 0xC4) != 0x0) {
                final ObservableBoolean NextEnabled = (viewModel != null) ? viewModel.getNextEnabled() : null;
                this.updateRegistration(2, NextEnabled);
                if (NextEnabled != null) {
                    // A missing observable leaves NextEnabledGet false, so primaryText is
                    // disabled.
                    NextEnabledGet = NextEnabled.get();
                }
            }
            if ((dirtyFlags & 0xC8) != 0x0) {
                final ObservableField PageTitle = (viewModel != null) ? viewModel.getPageTitle() : null;
                this.updateRegistration(3, PageTitle);
                PageTitleObFalseif = (PageTitle != null) ? (Spannable) PageTitle.get() : null;
            }
            if ((dirtyFlags & 0xD0) != 0x0) {
                final ObservableField StartButtonText = (viewModel != null) ? viewModel.getStartButtonText() : null;
                this.updateRegistration(4, StartButtonText);
                // The start button text goes into PageTextObFalseif, which is later set on
                // primaryText, not on secondaryText.
                PageTextObFalseif = (StartButtonText != null) ? (String) StartButtonText.get() : null;
            }
            if ((dirtyFlags & 0xE0) != 0x0) {
                final ObservableField PageSpannable = (viewModel != null) ? viewModel.getPageSpannable() : null;
                this.updateRegistration(5, PageSpannable);
                PageSpannableObFalseif = (PageSpannable != null) ? (Spannable) PageSpannable.get() : null;
            }
        }
        // The page spannable fills titleText, and the page title fills footerText further down. Bits 32
        // and 8 keep these two updates separate.
        if ((dirtyFlags & 0xE0) != 0x0) {
            TextViewBindingAdapter.setText(this.titleText, PageSpannableObFalseif);
        }
        if ((dirtyFlags & 0xC1) != 0x0) {
            this.animationView.setVisibility(nullbutton);
            this.mboundView2.setVisibility(boundview1);
        }
        if ((dirtyFlags & 0xC8) != 0x0) {
            TextViewBindingAdapter.setText(this.footerText, PageTitleObFalseif);
        }
        // Listeners only need attaching on a full rebind because they are final. primaryText leads
        // to nextPage and mboundView7 to openDialog through onClick.
        if ((dirtyFlags & 0x80) != 0x0) {
            this.mboundView7.setOnClickListener(this.secondClickListener);
            this.primaryText.setOnClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 0xC4) != 0x0) {
            // Bit 4 refreshes only the enabled state; primaryText's text follows bit 16
            // separately.
            this.primaryText.setEnabled(NextEnabledGet);
        }
        if ((dirtyFlags & 0xD0) != 0x0) {
            this.primaryText.setText(PageTextObFalseif);
        }
        if ((dirtyFlags & 0xC2) != 0x0) {
            TextViewBindingAdapter.setText(this.secondaryText, PageTextVal);
        }
    }

    static {
        // Slots 8 to 13 hold views without binding expressions; the constructor passes them on to
        // the base class as fields.
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.termsCheckbox, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.content_layout, 11);
        sViewsWithIds.put(R.id.footer_layout, 12);
        sViewsWithIds.put(R.id.primaryCta, 13);
    }
}

/*
 * Fills one list row from a single AlroRaRecent: the client name, the agency name and logo, a
 * feedback status text, a date, a duration, and two icons that always get opposite booleans from
 * the feedback flag. setAlroRa stores the model, sets a dirty bit and asks for a rebind.
 * executeBindings later snapshots and clears the bits under the instance lock and writes every
 * view. The constructor ends with invalidateAll, so a first pass runs even before any model is
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import com.dorderio.android.R;

import com.dorderio.android.data.model.Agency;
import com.dorderio.android.data.model.AlroRaRecent;

/**
 * Binds a AlroRaRecent to one row. Dirty bits are 0x1 for alroRa replaced and 0x2
 * for a full rebind. Every view uses mask 0x3, so either bit rebinds all eight.
 */
public class AlroRaBinding5 extends AlroRaBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have no binding expression but still need fields. mapBindings puts the feedback
     * image at slot 9 and the divider at slot 10 of its array, and the constructor hands both to
     * the base class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shift_feedback_image, 9);
        sViewsWithIds.put(R.id.shift_feedback_divider, 10);
    }

    private final ConstraintLayout mRootView;
    /**
     * Written by setAlroRa and invalidateAll, and read and cleared by executeBindings. Every
     * access is under synchronized(this).
     */
    private long mDirtyFlags;

    private AlroRaBinding5(DataBindingComponent bindings, View root, Object[] varyBindings) {
        // Passes 0 observable slots, so nothing inside alroRa is watched.
        super(bindings, root, 0
                , (AppCompatTextView) varyBindings[1]
                , (ImageView) varyBindings[5]
                , (ImageView) varyBindings[7]
                , (ImageView) varyBindings[9]
                , (ImageView) varyBindings[4]
                , (AppCompatTextView) varyBindings[2]
                , (AppCompatTextView) varyBindings[3]
                , (AppCompatTextView) varyBindings[8]
                , (AppCompatTextView) varyBindings[6]
                , (View) varyBindings[10]
        );
        // Starts with every bit set, but invalidateAll at the end of this constructor replaces it
        // with 0x2.
        this.mDirtyFlags = -1L;
        this.label.setTag(null);
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.agencyLogo.setTag(null);
        this.mRootView = (ConstraintLayout) varyBindings[0];
        this.mRootView.setTag(null);
        this.value1.setTag(null);
        this.value2.setTag(null);
        this.value3.setTag(null);
        this.value4.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);

        // Sets the full-rebind bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    public AlroRaBinding5(DataBindingComponent bindings, View root) {
        // The array has 11 slots: 0 to 8 for the tagged views, and 9 and 10 for the views listed
        // in sViewsWithIds.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so a bit set on another thread is seen here.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. 0x2 alone is enough because every
            // view tests mask 0x3.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside a AlroRaRecent appear only after
        // setAlroRa is called again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 236 maps to alroRa. Any other id returns false, so the caller knows
        // this layout did not take it.
        if (236 == variableId) {
            setAlroRa((AlroRaRecent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlroRa(AlroRaRecent viewModel) {
        // The field is stored before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.alroRa = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String clientNameAlroRaGetClientName = null;
        boolean alroRaIsFeedbackSubmittedAlroRaIsFeedbackSubmitted1 = false;
        String stringValue2Resources = null;
        Agency alroRaAgency = null;
        String agencyGetNameAlroRaAgencyAgencyName = null;
        String agencyGetLogoUrlAlroRaAgencyAgencyLogoUrl = null;
        String prettyDateAlroRa = null;
        boolean alroRaIsFeedbackSubmittedAlroRaIsFeedbackSubmitted = false;
        String prettyDurationAlroRa = null;
        synchronized (this) {
            // Read and cleared under the lock, so a concurrent setAlroRa sets a new bit for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once after the flags are cleared, so all reads in this pass come from the same
        // model even if setAlroRa runs meanwhile.
        AlroRaRecent vm = this.alroRa;

        if ((dirtyFlags & 0x3L) != 0L) {

            // With a null alroRa every read stays null or false. value2 then reads
            // feedback_not_submitted, icon1 is given true and icon2 false.
            if (vm != null) {
                // read alroRa.clientName
                clientNameAlroRaGetClientName = vm.getClientName();
                // read alroRa.isFeedbackSubmitted()
                alroRaIsFeedbackSubmittedAlroRaIsFeedbackSubmitted = vm.isFeedbackSubmitted();
                // read alroRa.prettyDate(getRoot().getContext())
                prettyDateAlroRa = vm.prettyDate(getRoot().getContext());
                // read alroRa.prettyDuration()
                prettyDurationAlroRa = vm.prettyDuration();
                // read alroRa.agency
                alroRaAgency = vm.getAgency();
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (alroRaIsFeedbackSubmittedAlroRaIsFeedbackSubmitted) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read !alroRa.isFeedbackSubmitted()
            alroRaIsFeedbackSubmittedAlroRaIsFeedbackSubmitted1 = !alroRaIsFeedbackSubmittedAlroRaIsFeedbackSubmitted;
            // read alroRa.isFeedbackSubmitted() ? feedback_submitted : feedback_not_submitted
            stringValue2Resources = value2.getResources().getString(alroRaIsFeedbackSubmittedAlroRaIsFeedbackSubmitted ? R.string.feedback_submitted : R.string.feedback_not_submitted);

            // The agency can be null even when alroRa is not. Then the name and logo URL stay
            // null, and value1 and agencyLogo are given null.
            if (alroRaAgency != null) {
                // read alroRa.agency.name
                agencyGetNameAlroRaAgencyAgencyName = alroRaAgency.getName();
                // read alroRa.agency.logoUrl
                agencyGetLogoUrlAlroRaAgencyAgencyLogoUrl = alroRaAgency.getLogoUrl();
            }
        }

        // Example: after setAlroRa the flags are 0x1, and 0x1 & 0x3 is 1, so all eight views are
        // written even if only one value differs.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.label, clientNameAlroRaGetClientName);
            BindingAdapters.setInvisibleIfFalse(this.icon1, alroRaIsFeedbackSubmittedAlroRaIsFeedbackSubmitted1);
            BindingAdapters.setInvisibleIfFalse(this.icon2, alroRaIsFeedbackSubmittedAlroRaIsFeedbackSubmitted);
            BindingAdapters.loadImage(this.agencyLogo, agencyGetLogoUrlAlroRaAgencyAgencyLogoUrl);
            TextViewBindingAdapter.setText(this.value1, agencyGetNameAlroRaAgencyAgencyName);
            TextViewBindingAdapter.setText(this.value2, stringValue2Resources);
            TextViewBindingAdapter.setText(this.value3, prettyDateAlroRa);
            TextViewBindingAdapter.setText(this.value4, prettyDurationAlroRa);
        }
    }

}

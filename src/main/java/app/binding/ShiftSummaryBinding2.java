/*
 * Binds a shift summary row from a ShiftsViewModel: five text views show its start text, address,
 * location, end text and notes, and a sixth, locationText, only has its visibility driven by
 * whether a duration is missing. setSummary (or setVariable with id 90) stores the model in
 * mViewModel and observes it in slot 0, and each of its property changes maps to one bit in
 * dirtyFlags. executeBindings takes and clears the bits and re-reads only the getters whose bits
 * are set, writing each result straight to its view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shiftslist.ui.ShiftsViewModel;

public class ShiftSummaryBinding2 extends StatusBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    private final androidx.appcompat.widget.AppCompatTextView startText;
    private final androidx.appcompat.widget.AppCompatTextView endText;
    private final androidx.appcompat.widget.AppCompatTextView durationText;
    private final androidx.appcompat.widget.AppCompatTextView locationText;
    private final androidx.appcompat.widget.AppCompatTextView notesText;

    public ShiftSummaryBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root LinearLayout in 0 and the six text views in 1 to 6, cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShiftSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, filled by setSummary.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.startText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.startText.setTag(null);
        this.endText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.endText.setTag(null);
        this.durationText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.durationText.setTag(null);
        this.locationText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.locationText.setTag(null);
        this.notesText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.notesText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 is in every mask in executeBindings, so on its own it refreshes all six
                // views.
                dirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 90 is accepted; other ids return false, and a value that is not a
        // ShiftsViewModel fails the cast.
        if (90 == variableId) {
            setSummary((ShiftsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSummary(@Nullable ShiftsViewModel Summary) {
        // Slot 0 routes the model's property changes to onFieldChange with localFieldId 0.
        updateRegistration(0, Summary);
        this.mViewModel = Summary;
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
                return onChangeSummaryField((ShiftsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field ids map to bits: 0 to bit 0 (whole model), 181 to 1, 15 to 2, 198 to 3, 94 to 4, 111
     * to 5 and 107 to 6. Any other id returns false and triggers no rebind.
     */
    private boolean onChangeSummaryField(ShiftsViewModel SummaryField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 181: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 15: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 198: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 94: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 111: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 107: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so changes during binding are kept for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String summaryEndText = null;
        boolean summaryDurationMissing = false;
        java.lang.String summaryAddress = null;
        java.lang.String summaryNotes = null;
        java.lang.String summaryLocation = null;
        java.lang.String summaryStartText = null;
        ShiftsViewModel summary = mViewModel;

        if ((dirtyFlags & 0xffL) != 0) {
            // Example: a duration change (field 111) leaves 0x20; of the inner masks only 0xa1
            // matches, so only getDuration() is checked and only locationText's visibility is
            // written.
            if ((dirtyFlags & 0xa1L) != 0) {
                // true when there is no summary or it has no duration
                summaryDurationMissing = summary == null || summary.getDuration() == null;
            }
            // Each getter below is re-read for bit 0 or 7 plus its own field bit: 181 for start
            // text, 198 for location, 15 for address, 94 for end text, 107 for notes.
            if ((dirtyFlags & 0x83L) != 0) {
                // A null summary leaves every text null, which then clears the views.
                if (summary != null) {
                    summaryStartText = summary.getStartText();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (summary != null) {
                    summaryLocation = summary.getLocation();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (summary != null) {
                    summaryAddress = summary.getAddress();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (summary != null) {
                    summaryEndText = summary.getEndText();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (summary != null) {
                    summaryNotes = summary.getNotes();
                }
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Each text goes to the view listed here: start text to titleText, address to
            // startText, location to endText, end text to durationText, notes to notesText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, summaryStartText);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startText, summaryAddress);
            // The same address string decides the view's visibility, right after being set as its
            // text; the location below works the same way on endText.
            app.binding2.BindingAdapters.setVisibleIfNotNull(this.startText, summaryAddress);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endText, summaryLocation);
            app.binding2.BindingAdapters.setVisibleIfNotNull(this.endText, summaryLocation);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, summaryEndText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // locationText gets no text; only this flag is passed, and with a null summary it is
            // true.
            app.binding2.BindingAdapters.setVisible(this.locationText, summaryDurationMissing);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesText, summaryNotes);
        }
    }
    // dirty flag: bit 0 summary, bits 1-6 summary fields, bit 7 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows or hides a set of label sections, depending on whether each list on a ShiftObservable is
 * empty. setSection observes the object in slot 0 and sets bit 0x1. Property ids reported through
 * onFieldChange set bits 0x2 to 0x20, and invalidateAll sets 0x40. executeBindings takes and
 * clears the bits and re-reads only the lists whose masks match. It sets each section to GONE (8)
 * when its list is empty and to VISIBLE (0) otherwise. Slots 6 to 9 are found by id and carry no
 * expression.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.appointment.ShiftObservable;
import com.dorderio.android.R;

import java.util.List;

public class SectionListBinding extends HeaderBinding {


    private static final ViewDataBinding.IncludedLayouts NO_BINDING_INFO;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with
     * 0x40.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout firstSectionLayout;
    private final RelativeLayout secondSectionLayout;
    private final RelativeLayout thirdSectionLayout;
    private final RelativeLayout fourthSectionLayout;

    private SectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 0, 9, 8, 7, 1 and 6 from mapBindings in this order, which must match the
        // parameter order of the base constructor.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (LinearLayout) bindings[9],
                (LinearLayout) bindings[8], (LinearLayout) bindings[7], (LinearLayout) bindings[1],
                (LinearLayout) bindings[6]);
        // Clears the mapping tags on the inherited views that carry expressions. The four section
        // layouts that follow are stored here and cleared the same way.
        rootLayout.setTag(null);
        languageValues.setTag(null);
        firstSectionLayout = (RelativeLayout) bindings[2];
        firstSectionLayout.setTag(null);
        secondSectionLayout = (RelativeLayout) bindings[3];
        secondSectionLayout.setTag(null);
        thirdSectionLayout = (RelativeLayout) bindings[4];
        thirdSectionLayout.setTag(null);
        fourthSectionLayout = (RelativeLayout) bindings[5];
        fourthSectionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SectionListBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots in total; VIEWS_WITH_IDS supplies slots 6 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, NO_BINDING_INFO, VIEWS_WITH_IDS));
    }

    // Records which property of the bound section changed
    private boolean markDirty(ShiftObservable target, int position) {
        // Id 0 sets 0x1, which all five masks contain, so every section refreshes. Ids 160, 256,
        // 122, 117 and 193 set 0x2, 0x4, 0x8, 0x10 and 0x20. Unknown ids return false.
        if (position == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        if (position == 160) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        if (position == 256) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        if (position == 122) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        if (position == 117) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        if (position == 193) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is in every mask, so the next pass re-evaluates all five sections.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int position, Object target, int property) {
        boolean result = false;
        // Only slot 0, the section object, is observed.
        if (position == 0) {
            result = markDirty((ShiftObservable) target, property);
        }
        return result;
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        boolean result = true;
        // Only variable id 36 is handled; any other id returns false.
        if (36 == variable) {
            setSection((ShiftObservable) value);
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public void setSection(ShiftObservable section) {
        // Moves the slot 0 listener to the new section. A null section only unregisters the old
        // one.
        updateRegistration(0, section);
        this.section = section;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the pass are kept for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShiftObservable section = this.section;
        boolean isScheduledJobsEmpty = false;
        boolean isAppointmentsEmpty = false;
        boolean isAvailability = false;
        boolean isInstance = false;
        boolean isUnscheduled = false;
        // Mask 0x7f covers every input bit. Without any of them, every flag stays false.
        if ((0x7fL & dirtyFlags) != 0L) {
            // Mask 0x49 (0x40|0x8|0x1) re-reads the experience labels for secondSectionLayout. A
            // null section or null list leaves the flag false, so the section stays visible.
            if ((dirtyFlags & 0x49L) != 0L) {
                List scheduledJobs;
                isScheduledJobsEmpty = false;
                if (section != null) {
                    scheduledJobs = section.getExperienceLabels();
                }
                else {
                    scheduledJobs = null;
                }
                if (scheduledJobs != null) {
                    isScheduledJobsEmpty = scheduledJobs.isEmpty();
                }
                if ((dirtyFlags & 0x49L) != 0L) {
                    if (isScheduledJobsEmpty) {
                        dirtyFlags |= 16384L;
                    }
                    else {
                        dirtyFlags |= 8192L;
                    }
                }
            }
            // Mask 0x51 re-reads the environment labels for thirdSectionLayout.
            if ((dirtyFlags & 0x51L) != 0L) {
                List missions;
                isAppointmentsEmpty = false;
                if (section != null) {
                    missions = section.getEnvironmentLabels();
                }
                else {
                    missions = null;
                }
                if (missions != null) {
                    isAppointmentsEmpty = missions.isEmpty();
                }
                if ((dirtyFlags & 0x51L) != 0L) {
                    if (isAppointmentsEmpty) {
                        dirtyFlags |= 65536L;
                    }
                    else {
                        dirtyFlags |= 32768L;
                    }
                }
            }
            // Mask 0x43 re-reads the language names for languageValues.
            if ((dirtyFlags & 0x43L) != 0L) {
                List availability;
                isAvailability = false;
                if (section != null) {
                    availability = section.getLanguageNames();
                }
                else {
                    availability = null;
                }
                if (availability != null) {
                    isAvailability = availability.isEmpty();
                }
                if ((dirtyFlags & 0x43L) != 0L) {
                    if (isAvailability) {
                        dirtyFlags |= 1024L;
                    }
                    else {
                        dirtyFlags |= 512L;
                    }
                }
            }
            // Mask 0x45 re-reads the skill labels for firstSectionLayout.
            if ((dirtyFlags & 0x45L) != 0L) {
                List instance;
                isInstance = false;
                if (section != null) {
                    instance = section.getSkillLabels();
                }
                else {
                    instance = null;
                }
                if (instance != null) {
                    isInstance = instance.isEmpty();
                }
                if ((dirtyFlags & 0x45L) != 0L) {
                    if (isInstance) {
                        dirtyFlags |= 256L;
                    }
                    else {
                        dirtyFlags |= 128L;
                    }
                }
            }
            // Mask 0x61 re-reads the other labels for fourthSectionLayout.
            if ((dirtyFlags & 0x61L) != 0L) {
                List unscheduledJobs;
                isUnscheduled = false;
                if (section != null) {
                    unscheduledJobs = section.getOtherLabels();
                }
                else {
                    unscheduledJobs = null;
                }
                if (unscheduledJobs != null) {
                    isUnscheduled = unscheduledJobs.isEmpty();
                }
                if ((dirtyFlags & 0x61L) != 0L) {
                    if (isUnscheduled) {
                        dirtyFlags |= 4096L;
                    }
                    else {
                        dirtyFlags |= 2048L;
                    }
                }
            }
        }
        // 0 is View.VISIBLE. It becomes 8, View.GONE, only when the language list is non-null and
        // empty.
        int languageViewVisibility = 0;
        if ((0x43L & dirtyFlags) != 0L) {
            if (isAvailability) {
                languageViewVisibility = 8;
            }
        }
        if ((0x43L & dirtyFlags) != 0L) {
            languageValues.setVisibility(languageViewVisibility);
        }
        if ((0x45L & dirtyFlags) != 0L) {
            // Example: property 256 sets 0x4, so only mask 0x45 matches. An empty skill list hides
            // firstSectionLayout, and the other sections are left untouched.
            this.firstSectionLayout.setVisibility(isInstance ? 8 : 0);
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            this.secondSectionLayout.setVisibility(isScheduledJobsEmpty ? 8 : 0);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            this.thirdSectionLayout.setVisibility(isAppointmentsEmpty ? 8 : 0);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.fourthSectionLayout.setVisibility(isUnscheduled ? 8 : 0);
        }
    }

    static {
        NO_BINDING_INFO = null;
        // These four ids map to slots 6 to 9, which are found by id and passed to the base
        // constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.titleLayout, 6);
        VIEWS_WITH_IDS.put(R.id.headerLayout, 7);
        VIEWS_WITH_IDS.put(R.id.labelsLayout, 8);
        VIEWS_WITH_IDS.put(R.id.contentLayout, 9);
    }
}

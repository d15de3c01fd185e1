/*
 * Binds one e-learning course row from an ELearningModuleItem (variable 90): a title with its
 * colour and text style, a date line, a detail line and an action text. The item is observed as
 * local field 0, and its field ids 181, 150, 79 and 125 each set their own bit. executeBindings
 * then re-reads only the course properties whose masks hit those bits and updates the matching
 * views. A click on the action text calls onStartClick on the current item.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import com.dorderio.android.ui.landing.elearning.course.ELearningModuleItem;

public class CourseItemBinding2 extends CourseBindingBase implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    private final LinearLayout rootLayout;
    private final AppCompatTextView titleText;
    private final AppCompatTextView dateText;
    private final AppCompatTextView detailText;
    private final AppCompatTextView actionText;
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bit map: 0x1 means the item was replaced or reported id 0, 0x2 is id 181, 0x4 is id 150, 0x8
     * is id 79, 0x10 is id 125 and 0x20 is a full rebind. Higher bits are set inside
     * executeBindings to choose follow-up reads.
     */
    private long dirtyFlags = -1L;

    public CourseItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The five slots hold the root at index 0 and the title, date, detail and action views at
        // indexes 1 to 4, with no includes or id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private CourseItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[2];
        this.dateText.setTag(null);
        this.detailText = (AppCompatTextView) bindings[3];
        this.detailText.setTag(null);
        this.actionText = (AppCompatTextView) bindings[4];
        this.actionText.setTag(null);
        setRootTag(root);
        // The listener is attached to the action text only on passes that carry the full-rebind
        // bit 0x20.
        this.clickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in every update mask, so construction writes all views once.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onCourseFieldChanged((ELearningModuleItem) object, fieldId);
        }
        return false;
    }
    private boolean onCourseFieldChanged(ELearningModuleItem CourseField, int fieldId) {
        // Field id 0 sets 0x1, which every mask contains, so a whole-object change refreshes
        // everything. Ids other than the five listed return false and cause no rebind.
        switch(fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 181: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 150: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 79: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 125: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A value that is not an ELearningModuleItem throws
        // ClassCastException at the cast.
        if (90 == variableId) {
            setCourse((ELearningModuleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourse(ELearningModuleItem Course) {
        // A null item unregisters, and the next pass binds a null name with every course flag
        // false. That leaves the title at title_default and the action text disabled but visible.
        updateRegistration(0, Course);
        this.course = Course;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ELearningModuleItem course = this.course;
        int titleTextColor = 0;
        // course.displayName
        java.lang.String courseDisplayName = null;
        // !course.isCompleted
        boolean courseIsCompletedNot;
        // course.isInProgress as 0 or 1
        int courseIsInProgress;
        int actionTextColor;
        int titleTextStyle;
        // course.isAttemptsExhausted
        boolean courseIsAttemptsExhausted;
        // course.isCompleted
        boolean courseIsCompleted;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x39 collects the bits that can change completion: 0x1, 0x8, 0x10 and 0x20.
            long completedDirty = dirtyFlags & 0x39L;
            if (completedDirty != 0) {
                if (course != null) {
                    courseIsCompleted = course.isCompleted();
                } else {
                    courseIsCompleted = false;
                }
                courseIsCompletedNot = !courseIsCompleted;
                if (completedDirty != 0) {
                    if (courseIsCompletedNot) {
                        // 0x800 marks the not-completed branch, and only then is attemptsExhausted
                        // re-read to decide the action's visibility.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                courseIsCompleted = false;
                courseIsCompletedNot = false;
            }
            // 0x2d (0x1, 0x4, 0x8 and 0x20) decides when in-progress is re-read. The narrower 0x25
            // drops 0x8 and governs the action colour, the title style and whether the action is
            // enabled.
            if ((dirtyFlags & 0x2dL) != 0) {
                if (course != null) {
                    courseIsInProgress = course.isInProgress() ? 1 : 0;
                } else {
                    courseIsInProgress = 0;
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    dirtyFlags |= courseIsInProgress != 0 ? 32896L : 16448L;
                }
                if ((dirtyFlags & 0x2dL) != 0) {
                    if (courseIsInProgress != 0) {
                        // 0x1000 marks the not-in-progress branch. Completion is then re-read
                        // below so the title colour can fall back to it.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    actionTextColor = courseIsInProgress != 0
                            ? getColorFromResource(actionText, R.color.action_enabled)
                            : getColorFromResource(actionText, R.color.action_disabled);
                    // The title style receives the in-progress flag as 0 or 1.
                    titleTextStyle = courseIsInProgress;
                } else {
                    titleTextStyle = 0;
                    actionTextColor = 0;
                }
            } else {
                courseIsInProgress = 0;
                titleTextStyle = 0;
                actionTextColor = 0;
            }
            // The name is read only under 0x23 (0x1, 0x2 and 0x20). A null course leaves it null.
            if ((dirtyFlags & 0x23L) != 0 && course != null) {
                courseDisplayName = course.getDisplayName();
            }
            if ((dirtyFlags & 0x31L) != 0 && course != null) {
                // Attempts-exhausted is read under 0x31 (0x1, 0x10 and 0x20), the same bits that
                // refresh the detail line.
                courseIsAttemptsExhausted = course.isAttemptsExhausted();
            } else {
                courseIsAttemptsExhausted = false;
            }
        } else {
            courseIsInProgress = 0;
            courseIsCompleted = false;
            titleTextStyle = 0;
            actionTextColor = 0;
            courseIsAttemptsExhausted = false;
            courseIsCompletedNot = false;
            courseDisplayName = null;
        }
        // This read is needed when only field 150 (0x4) changed. In that case the completion block
        // was skipped and left courseIsCompleted false, so a completed course that is not in
        // progress would otherwise get the default title colour. Example: with only 0x4 set and
        // in-progress false, 0x1000 is set and isCompleted is read here.
        if ((dirtyFlags & 0x1000L) != 0 && course != null) {
            courseIsCompleted = course.isCompleted();
        }
        // the action is shown only while the course is neither completed nor out of attempts
        boolean actionVisible;
        if ((dirtyFlags & 0x800L) != 0) {
            if (course != null) {
                courseIsAttemptsExhausted = course.isAttemptsExhausted();
            }
            actionVisible = !courseIsAttemptsExhausted;
        } else {
            actionVisible = false;
        }
        // Completion is either clean on this pass or true, so the action is forced hidden. The
        // visibility write at the end runs only when 0x39 is set.
        if ((dirtyFlags & 0x39L) == 0 || !courseIsCompletedNot) {
            actionVisible = false;
        }
        long titleColorDirty = dirtyFlags & 0x2dL;
        if (titleColorDirty != 0) {
            boolean titleHighlighted;
            // Worked case: a course in progress gets title_highlighted regardless of completion. A
            // course not in progress follows its completion flag, so a completed course is
            // highlighted and a fresh one gets title_default.
            if (courseIsInProgress != 0) {
                titleHighlighted = true;
            } else {
                titleHighlighted = courseIsCompleted;
            }
            if (titleColorDirty != 0) {
                dirtyFlags |= titleHighlighted ? 512L : 256L;
            }
            // getColorFromResource resolves the colour through the title view's context.
            titleTextColor = getColorFromResource(titleText, titleHighlighted ? R.color.title_highlighted : R.color.title_default);
        }

        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, courseDisplayName);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            this.titleText.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            BindingAdapters.setTextStyle(this.titleText, titleTextStyle);
            // The action is enabled and coloured action_enabled only while the course is in
            // progress. Otherwise it is disabled and uses action_disabled.
            this.actionText.setEnabled(courseIsInProgress != 0);
            this.actionText.setTextColor(actionTextColor);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The date line follows the completion flag, and the detail line below follows
            // attempts-exhausted.
            BindingAdapters.setVisible(this.dateText, courseIsCompleted);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setVisible(this.detailText, courseIsAttemptsExhausted);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Example: a course that is not completed and has attempts left shows the action. A
            // completed or exhausted course hides it.
            BindingAdapters.setVisible(this.actionText, actionVisible);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // With no item set, a click does nothing.
        final ELearningModuleItem viewModel = this.course;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.onStartClick();
        }
    }
}

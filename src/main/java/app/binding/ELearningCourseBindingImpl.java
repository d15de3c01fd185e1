/*
 * Binds a course screen's views to a CourseItemViewModel and an ELearningCourseViewModel, turning
 * their current values into visibility, backgrounds, texts, enabled states and click handlers.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the object lock, derives the booleans it needs and
 * writes only to views whose bit mask was touched. Observables are registered under local ids 0 to
 * 6, the course in setCourse and the view model's fields during executeBindings, so onFieldChange
 * can map each change back to a bit. Clicks arrive through ClickListenerFactory instances carrying
 * source ids 1 to 5 and are routed by onClick to the view model, while the included error row
 * binding is invalidated and executed together with this one.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding2.BindingAdapters;
import com.dorderio.android.R;
import app.di.ResourceIdsGroupA;
import app.di.ResourceIdsGroupD;
import ui.base.BaseViewModel;

import com.dorderio.android.ui.landing.elearning.CourseItemViewModel;
import com.dorderio.android.ui.landing.elearning.course.ELearningCourseViewModel;
import com.dorderio.android.ui.widget.CSpinner;
import com.dorderio.android.ui.widget.CustomGauge;

/**
 * Acts as the ClickHandler for its own listeners, so every click from the five wrapped views comes
 * back into onClick with the source id given at construction.
 */
public class ELearningCourseBindingImpl extends ELearningCourseBinding implements app.callback.ClickListenerFactory.ClickHandler {

    /**
     * Describes the one included layout and where its binding lands in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 36 to 43, so mapBindings can
     * still place those views in the array handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mDownloadClickListener;
    private final View.OnClickListener mFilterClickListener;
    private final View.OnClickListener mRetryClickListener;
    private final View.OnClickListener mBackClickListener;
    private final View.OnClickListener mGaugeClickListener;
    /**
     * Bit set of pending work. Bits 0x1 to 0x40 track the seven registered observables, 0x80 the
     * view model, 0x100 to 0x8000 individual course property changes, and 0x10000 a full rebind;
     * higher bits are set only inside executeBindings to record which side of a condition was
     * taken.
     */
    private long mDirtyFlags;
    private final LinearLayout mRootLayout;
    private final LinearLayout mFilterLayout;
    /**
     * Binding of the included error row; it is rebound and invalidated together with this binding.
     */
    private final ActionRowBinding mErrorView;
    private final ImageButton mBackButton;
    private final ConstraintLayout mContentLayout;
    private final AppCompatTextView mRetryButton;
    private final ImageView mCloseButton;
    private final AppCompatTextView mTitleText;
    private final AppCompatTextView mSubtitleText;
    private final AppCompatTextView mDescriptionText;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // Slot 13 (a FrameLayout) hosts the include, and its binding is stored at index 35, which
        // the constructor later casts to ActionRowBinding.
        sIncludes.setIncludes(
                13,
                new String[]{"view_content_error"},
                new int[]{35},
                new int[]{ResourceIdsGroupD.viewContentError}
        );

        // Slots 36 to 43 continue after the 36 slots (0 to 35) used by views with expressions and
        // the include, giving 44 slots in all, matching the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 36);
        sViewsWithIds.put(R.id.bannerImage, 37);
        sViewsWithIds.put(R.id.topDivider, 38);
        sViewsWithIds.put(R.id.middleDivider, 39);
        sViewsWithIds.put(R.id.headerText, 40);
        sViewsWithIds.put(R.id.bottomDivider, 41);
        sViewsWithIds.put(R.id.captionText, 42);
        sViewsWithIds.put(R.id.footerText, 43);
    }

    public ELearningCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 44-element array indexed by slot,
        // which the private constructor then casts element by element.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private ELearningCourseBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 7 passed here is the number of local observable ids, 0 to 6, matching the cases
        // handled in onFieldChange.
        super(
                bindingComponent,
                root,
                7,
                (CustomGauge) bindings[6],
                (ConstraintLayout) bindings[1],
                (FrameLayout) bindings[32],
                (FrameLayout) bindings[13],
                (FrameLayout) bindings[20],
                (ImageView) bindings[37],
                (ImageView) bindings[4],
                (ImageView) bindings[8],
                (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[31],
                (RecyclerView) bindings[18],
                (RecyclerView) bindings[26],
                (RecyclerView) bindings[29],
                (CSpinner) bindings[21],
                (SwipeRefreshLayout) bindings[36],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[40],
                (AppCompatTextView) bindings[22],
                (LinearLayout) bindings[17],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[42],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[43],
                (View) bindings[38],
                (View) bindings[39],
                (View) bindings[41],
                (View) bindings[24],
                (View) bindings[27]
        );
        // Starts with every bit set so nothing counts as clean before the first pass;
        // invalidateAll at the end of the constructor then narrows this to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Tags are cleared on each bound view once mapBindings has located them, so the views
        // carry no tag from this binding afterwards.
        progressGauge.setTag(null);
        rootLayout.setTag(null);
        contentFrame.setTag(null);
        emptyFrame.setTag(null);
        loadingFrame.setTag(null);
        shareImage.setTag(null);
        menuImage.setTag(null);
        titleText.setTag(null);

        this.mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        this.mFilterLayout = (LinearLayout) bindings[12];
        mFilterLayout.setTag(null);
        this.mErrorView = (ActionRowBinding) bindings[35];
        // Registers the included binding as a child of this one so its lifecycle and rebinding
        // follow this binding's.
        setContainedBinding(this.mErrorView);

        this.mBackButton = (ImageButton) bindings[2];
        mBackButton.setTag(null);
        this.mContentLayout = (ConstraintLayout) bindings[30];
        mContentLayout.setTag(null);
        this.mRetryButton = (AppCompatTextView) bindings[33];
        mRetryButton.setTag(null);
        this.mCloseButton = (ImageView) bindings[34];
        mCloseButton.setTag(null);
        this.mTitleText = (AppCompatTextView) bindings[5];
        mTitleText.setTag(null);
        this.mSubtitleText = (AppCompatTextView) bindings[7];
        mSubtitleText.setTag(null);
        this.mDescriptionText = (AppCompatTextView) bindings[9];
        mDescriptionText.setTag(null);

        subtitleText.setTag(null);
        lessonList.setTag(null);
        quizList.setTag(null);
        resourceList.setTag(null);
        filterSpinner.setTag(null);
        durationText.setTag(null);
        progressText.setTag(null);
        scoreText.setTag(null);
        dateText.setTag(null);
        categoryText.setTag(null);
        infoRow.setTag(null);
        levelText.setTag(null);
        statusText.setTag(null);
        actionText.setTag(null);
        detailText.setTag(null);
        labelText.setTag(null);
        dividerStart.setTag(null);
        dividerEnd.setTag(null);
        // Stores this binding on the root view so lookups from the root find it.
        setRootTag(root);

        // Source ids tie each listener to a case in onClick: 1 back button, 2 gauge, 3 filter
        // layout, 4 retry text, 5 close button. They are created once here and attached during
        // executeBindings.
        mDownloadClickListener = new app.callback.ClickListenerFactory(this, 5);
        mFilterClickListener = new app.callback.ClickListenerFactory(this, 3);
        mRetryClickListener = new app.callback.ClickListenerFactory(this, 4);
        mBackClickListener = new app.callback.ClickListenerFactory(this, 1);
        mGaugeClickListener = new app.callback.ClickListenerFactory(this, 2);
        // Called last so every field, including the listeners, is assigned before the first rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, then the included binding is asked outside it, so
        // pending work in either one counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10000 is part of every mask that guards a view update, so the next pass rewrites
            // every view; the per-source bits stay clear, which is why each read step also tests
            // 0x10000.
            this.mDirtyFlags = 65536L;
        }
        // The included binding is invalidated too, so a full rebind reaches the error row as well.
        this.mErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used with updateRegistration for that observable. Returning true
        // means a bit was set and a rebind is needed; false leaves the binding untouched.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTabs((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1:
                return onChangeViewModelLessons((androidx.databinding.ObservableList) object, fieldId);
            case 2:
                return onChangeUiState((CourseItemViewModel) object, fieldId);
            case 3:
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 is the whole-object change id, the only one a list or ObservableBoolean sends
     * here, so any other id is ignored.
     */
    private boolean onChangeViewModelTabs(androidx.databinding.ObservableArrayList tabs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLessons(androidx.databinding.ObservableList lessons, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Whole-object changes set bit 4, the same bit setCourse uses; each listed property id gets
     * its own bit from 256 to 32768, so a single property change refreshes only the views
     * depending on it. Example: id 79 sets 0x100, which lies inside masks such as 0x10104 and
     * 0x10b94, so isCompleted is read again and the completed views are rewritten. Unlisted ids
     * return false and cause no rebind.
     */
    private boolean onChangeUiState(CourseItemViewModel course, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        if (fieldId == 79) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        if (fieldId == 255) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        if (fieldId == 181) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        if (fieldId == 265) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        if (fieldId == 123) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        if (fieldId == 99) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        }
        if (fieldId == 188) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
            }
            return true;
        }
        if (fieldId == 96) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 holds the view model's getShowSignature observable, so its changes set bit 8 and
     * reach the 0x10098 and 0x10088 blocks.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4 holds getRestartEnabled, so bit 16 drives the restart-based conditions in the
     * 0x10894 and 0x10994 masks.
     */
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableBoolean progress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6 holds the list returned by getAgencies, so bit 64 refreshes the lessonList
     * visibility in the 0x100c0 block.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable ids 90 (course) and 299 (view model) are accepted; returning false for
        // others tells the caller this binding has no such variable.
        if (90 == variableId) {
            setCourse((CourseItemViewModel) value);
        } else if (299 == variableId) {
            setViewModel((ELearningCourseViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Each case first copies the view model into a local and does nothing if it is null. Sources
     * 2, 3 and 4 all call resumeCourse, source 5 calls requestCertificate with 0, and source 1
     * calls openDialog through the BaseViewModel type.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openDialog();
                }
                break;
            }
            case 2: {
                ELearningCourseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resumeCourse();
                }
                break;
            }
            case 3: {
                ELearningCourseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resumeCourse();
                }
                break;
            }
            case 4: {
                ELearningCourseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resumeCourse();
                }
                break;
            }
            case 5: {
                ELearningCourseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestCertificate(0);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setCourse(CourseItemViewModel Course) {
        // updateRegistration moves the local id 2 listener from the previous course to this one,
        // so later property changes of the new course arrive through onChangeUiState.
        updateRegistration(2, Course);
        this.course = Course;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // Notifies listeners of this binding with the same id 90 that setVariable accepts for the
        // course.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * The view model object itself is not registered; setting bit 128 instead makes the next pass
     * fetch each of its observables again and register them under ids 0 and 1 and 3 to 6.
     */
    public void setViewModel(ELearningCourseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared in one locked step, so a change arriving during the pass sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Both variables are read once, so a setter running concurrently cannot switch objects
        // halfway through the pass.
        CourseItemViewModel course = this.course;
        ELearningCourseViewModel viewModel = this.viewModel;
        Drawable headerBackground = null;
        boolean courseDownloadable;
        boolean courseSelected;
        boolean courseNotComplete;
        boolean courseNotSelected;
        Drawable completedBackground;
        boolean courseStarted;
        String courseObjective;
        String courseDescription;
        boolean courseSignatureRequired;
        String courseName;
        boolean courseNotStarted;
        String lengthText;
        String completionText;
        boolean courseComplete;
        boolean courseDueSoon;

        // Flags above 0x10000 record which branch each conditional expression took.
        if ((0x1ff94L & dirtyFlags) != 0L) {
            // 0x18904 covers the course bit 4, the full rebind and property bits 0x100, 0x800 and
            // 0x8000, so isDownloadable is read only when one of those changed; a null course
            // counts as not downloadable.
            long downloadableMask = dirtyFlags & 0x18904L;
            if (downloadableMask != 0L) {
                if (course != null) {
                    courseDownloadable = course.isDownloadable();
                } else {
                    courseDownloadable = false;
                }
                if (downloadableMask != 0L) {
                    if (courseDownloadable) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                courseDownloadable = false;
            }
            // A null course, or no change in bits 0x1000 or 4, leaves the signature-required flag
            // false, which hides infoRow.
            if ((dirtyFlags & 0x11004L) != 0L && course != null) {
                courseSignatureRequired = course.isSignatureRequired();
            } else {
                courseSignatureRequired = false;
            }
            courseObjective = (dirtyFlags & 0x10404L) != 0L && course != null ? course.getObjective() : null;
            // Completed and selected are read together because most later conditions combine them;
            // a null course yields false for both.
            if ((dirtyFlags & 0x10b94L) != 0L) {
                if (course != null) {
                    courseComplete = course.isCompleted();
                    courseSelected = course.isSelected();
                } else {
                    courseComplete = false;
                    courseSelected = false;
                }
                if ((dirtyFlags & 0x10304L) != 0L) {
                    dirtyFlags |= courseComplete ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 0x10104L) != 0L) {
                    dirtyFlags |= courseComplete ? 4503599627370496L : 2251799813685248L;
                }
                // Negations are kept in their own locals because later steps chain them with other
                // flags. Example: completed true and selected false give courseNotComplete false
                // and courseNotSelected true.
                courseNotComplete = !courseComplete;
                courseNotSelected = !courseSelected;
                if ((dirtyFlags & 0x10994L) != 0L) {
                    dirtyFlags |= courseNotComplete ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x10304L) != 0L) {
                    dirtyFlags |= courseNotComplete ? 4398046511104L : 2199023255552L;
                }
                if ((dirtyFlags & 0x10994L) != 0L) {
                    dirtyFlags |= courseNotSelected ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x10b04L) != 0L) {
                    dirtyFlags |= courseNotSelected ? 17179869184L : 8589934592L;
                }
                // mRootLayout's background uses the highlighted drawable when the course is
                // completed and the default one otherwise.
                if ((dirtyFlags & 0x10104L) != 0L) {
                    completedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            mRootLayout.getContext(),
                            courseComplete
                                    ? ResourceIdsGroupA.backgroundHighlighted
                                    : ResourceIdsGroupA.backgroundDefault
                    );
                } else {
                    completedBackground = null;
                }
            } else {
                courseComplete = false;
                courseSelected = false;
                courseNotComplete = false;
                courseNotSelected = false;
                completedBackground = null;
            }
            if ((dirtyFlags & 0x14004L) != 0L && course != null) {
                courseName = course.getCourseName();
            } else {
                courseName = null;
            }
            // Due-soon is read under 0x10304, the same mask that guards the progress gauge, header
            // background and filter layout updates.
            long dueSoonFlagMask = dirtyFlags & 0x10304L;
            if (dueSoonFlagMask != 0L) {
                if (course != null) {
                    courseDueSoon = course.isDueSoon();
                } else {
                    courseDueSoon = false;
                }
                if (dueSoonFlagMask != 0L) {
                    if (courseDueSoon) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
            } else {
                courseDueSoon = false;
            }
            // Description and name each depend on one property bit (0x2000 and 0x4000) besides the
            // whole-course bit.
            courseDescription = (dirtyFlags & 0x12004L) != 0L && course != null ? course.getCourseDescription() : null;
            // Started is read under 0x10804; the branch bit is recorded only when the
            // downloadable-true bit 0x40000000 was set above, since the close-button rule reads
            // started only then.
            if ((dirtyFlags & 0x10804L) != 0L) {
                if (course != null) {
                    courseStarted = course.isStarted();
                } else {
                    courseStarted = false;
                }
                if ((dirtyFlags & 0x40000000L) != 0L) {
                    if (courseStarted) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                courseNotStarted = !courseStarted;
            } else {
                courseStarted = false;
                courseNotStarted = false;
            }
            // Length and completion texts need a Context and are refreshed only on a whole-course
            // change or full rebind, not on any single property bit.
            if ((dirtyFlags & 0x10004L) != 0L && course != null) {
                lengthText = course.getLengthText(getRoot().getContext());
                completionText = course.getCompletionText(getRoot().getContext());
            } else {
                lengthText = null;
                completionText = null;
            }
        } else {
            courseSignatureRequired = false;
            courseDownloadable = false;
            courseComplete = false;
            courseSelected = false;
            courseNotComplete = false;
            courseNotSelected = false;
            courseDueSoon = false;
            courseStarted = false;
            courseNotStarted = false;
            completedBackground = null;
            courseName = null;
            lengthText = null;
            completionText = null;
            courseObjective = null;
            courseDescription = null;
        }

        boolean restartDisabled;
        boolean signatureHidden;
        boolean restartEnabled;
        boolean hasFilteredAgencies;
        androidx.databinding.ObservableBoolean restartEnabledObservable;
        String progressTextValue;
        boolean hasLessons;
        boolean showSignature;
        boolean hasModules;
        // Reads from the view model only when one of its observables, the view model itself,
        // property bit 0x800, or a full rebind is pending.
        if ((dirtyFlags & 0x108ffL) != 0L) {
            if ((dirtyFlags & 0x10081L) != 0L) {
                androidx.databinding.ObservableArrayList modulesObservable;
                if (viewModel != null) {
                    modulesObservable = viewModel.getModules();
                } else {
                    modulesObservable = null;
                }
                // Registering under id 0 replaces any listener on the previously registered list;
                // a null list removes it, so changes from a detached list no longer arrive.
                updateRegistration(0, modulesObservable);
                // A missing or empty list gives false. Example: a list of size 0 hides quizList,
                // detailText and dividerStart.
                if (modulesObservable != null && modulesObservable.size() > 0) {
                    hasModules = true;
                } else {
                    hasModules = false;
                }
            } else {
                hasModules = false;
            }
            if ((dirtyFlags & 0x10082L) != 0L) {
                androidx.databinding.ObservableList filteredAgenciesObservable;
                if (viewModel != null) {
                    filteredAgenciesObservable = viewModel.getFilteredAgencies();
                } else {
                    filteredAgenciesObservable = null;
                }
                // Id 1 tracks getFilteredAgencies; a non-empty list shows titleText, resourceList
                // and dividerEnd.
                updateRegistration(1, filteredAgenciesObservable);
                if (filteredAgenciesObservable != null && filteredAgenciesObservable.size() > 0) {
                    hasFilteredAgencies = true;
                } else {
                    hasFilteredAgencies = false;
                }
            } else {
                hasFilteredAgencies = false;
            }
            long signatureMask = dirtyFlags & 0x10098L;
            if (signatureMask != 0L) {
                androidx.databinding.ObservableBoolean showSignatureObservable;
                if (viewModel != null) {
                    showSignatureObservable = viewModel.getShowSignature();
                } else {
                    showSignatureObservable = null;
                }
                updateRegistration(3, showSignatureObservable);
                if (showSignatureObservable != null) {
                    showSignature = showSignatureObservable.get();
                } else {
                    showSignature = false;
                }
                // signatureHidden is kept separately because contentFrame's visibility needs it
                // combined with restartDisabled.
                signatureHidden = !showSignature;
                if (signatureMask != 0L) {
                    dirtyFlags |= signatureHidden ? 281474976710656L : 140737488355328L;
                }
            } else {
                showSignature = false;
                signatureHidden = false;
            }
            // The restart flag is read when the view model, the restart observable, property bit
            // 0x800 or the course bit changed, since the selection and start rules below depend on
            // it.
            if ((dirtyFlags & 0x10894L) != 0L) {
                if (viewModel != null) {
                    restartEnabledObservable = viewModel.getRestartEnabled();
                } else {
                    restartEnabledObservable = null;
                }
                updateRegistration(4, restartEnabledObservable);
                if (restartEnabledObservable != null) {
                    restartEnabled = restartEnabledObservable.get();
                } else {
                    restartEnabled = false;
                }
                if ((dirtyFlags & 0x810894L) != 0L) {
                    if (restartEnabled) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // restartDisabled feeds the gauge click state, the spinner enabled state and the
                // start prompt.
                restartDisabled = !restartEnabled;
                if ((dirtyFlags & 0x10894L) != 0L) {
                    dirtyFlags |= restartDisabled ? 268435456L : 134217728L;
                }
            } else {
                restartEnabledObservable = null;
                restartEnabled = false;
                restartDisabled = false;
            }
            if ((dirtyFlags & 0x100a0L) != 0L) {
                androidx.databinding.ObservableField progressTextObservable;
                if (viewModel != null) {
                    progressTextObservable = viewModel.getProgressText();
                } else {
                    progressTextObservable = null;
                }
                updateRegistration(5, progressTextObservable);
                if (progressTextObservable != null) {
                    // The observable's value is cast to String for scoreText; a null observable
                    // leaves the text null.
                    progressTextValue = (String) progressTextObservable.get();
                } else {
                    progressTextValue = null;
                }
            } else {
                progressTextValue = null;
            }
            if ((dirtyFlags & 0x100c0L) != 0L) {
                androidx.databinding.ObservableArrayList lessonsObservable;
                if (viewModel != null) {
                    lessonsObservable = viewModel.getAgencies();
                } else {
                    lessonsObservable = null;
                }
                // Id 6 tracks the list from getAgencies; a non-empty list shows lessonList.
                updateRegistration(6, lessonsObservable);
                hasLessons = lessonsObservable != null && lessonsObservable.size() > 0;
            } else {
                hasLessons = false;
            }
        } else {
            progressTextValue = null;
            restartEnabledObservable = null;
            hasLessons = false;
            showSignature = false;
            hasFilteredAgencies = false;
            hasModules = false;
            restartDisabled = false;
            restartEnabled = false;
            signatureHidden = false;
        }

        // From here on courseSelected holds "not completed and selected".
        long selectionMask = dirtyFlags & 0x10994L;
        if (selectionMask != 0L) {
            // Example: a completed, selected course has courseNotComplete false, so courseSelected
            // becomes false and the 0x800000 branch bit is recorded.
            if (!courseNotComplete) {
                courseSelected = false;
            }
            if (selectionMask != 0L) {
                dirtyFlags |= courseSelected ? 16777216L : 8388608L;
            }
        } else {
            courseSelected = false;
        }
        boolean courseNotDueSoon;
        // This block runs only when an earlier recorded branch (not-complete 0x40000000000 or
        // downloadable 0x40000000) needs due-soon or started values, reading them from the course
        // again.
        if ((dirtyFlags & 0x40440000000L) != 0L) {
            if ((dirtyFlags & 0x40000000000L) != 0L) {
                if (course != null) {
                    courseDueSoon = course.isDueSoon();
                }
                if ((dirtyFlags & 0x10304L) != 0L) {
                    if (courseDueSoon) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                // courseNotDueSoon stays false unless the not-complete branch bit was set, so the
                // gauge and in-progress rules cannot show for a completed course.
                courseNotDueSoon = !courseDueSoon;
            } else {
                courseNotDueSoon = false;
            }
            if ((dirtyFlags & 0x440000000L) != 0L) {
                if (course != null) {
                    courseStarted = course.isStarted();
                }
                if ((dirtyFlags & 0x40000000L) != 0L) {
                    if (courseStarted) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
        } else {
            courseNotDueSoon = false;
        }
        // 0x100000 records courseNotSelected true and 0x1000000000000 records signatureHidden
        // true; either one makes the restart flag be fetched and registered again, even if the
        // earlier view model block skipped it.
        if ((dirtyFlags & 0x1000000100000L) != 0L) {
            if (viewModel != null) {
                restartEnabledObservable = viewModel.getRestartEnabled();
            }
            updateRegistration(4, restartEnabledObservable);
            if (restartEnabledObservable != null) {
                restartEnabled = restartEnabledObservable.get();
            }
            if ((dirtyFlags & 0x810894L) != 0L) {
                if (restartEnabled) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            restartDisabled = !restartEnabled;
            if ((dirtyFlags & 0x10894L) != 0L) {
                dirtyFlags |= restartDisabled ? 268435456L : 134217728L;
            }
        }
        // True only when the course is not selected and restart is disabled. Example: selected
        // false and restartEnabled false give true and record bit 0x4000000000.
        long restartMask = dirtyFlags & 0x10994L;
        boolean notSelectedRestartDisabled;
        if (restartMask != 0L) {
            if (courseNotSelected) {
                notSelectedRestartDisabled = restartDisabled;
            } else {
                notSelectedRestartDisabled = false;
            }
            if (restartMask != 0L) {
                dirtyFlags |= notSelectedRestartDisabled ? 274877906944L : 137438953472L;
            }
        } else {
            notSelectedRestartDisabled = false;
        }
        // True only when the course is not selected and has been started.
        long startedMask = dirtyFlags & 0x10b04L;
        boolean notSelectedStarted;
        if (startedMask != 0L) {
            if (courseNotSelected) {
                notSelectedStarted = courseStarted;
            } else {
                notSelectedStarted = false;
            }
            if (startedMask != 0L) {
                dirtyFlags |= notSelectedStarted ? 17592186044416L : 8796093022208L;
            }
        } else {
            notSelectedStarted = false;
        }
        // Shows the progress gauge only for a course that is neither completed nor due soon;
        // either flag set hides it.
        boolean notCompleteNotDueSoon = (dirtyFlags & 0x10304L) != 0L && courseNotComplete ? courseNotDueSoon : false;
        boolean signatureHiddenRestartDisabled;
        if ((dirtyFlags & 0x10098L) != 0L) {
            // contentFrame is shown only when the signature is hidden and restart is disabled.
            signatureHiddenRestartDisabled = signatureHidden ? restartDisabled : false;
        } else {
            signatureHiddenRestartDisabled = false;
        }
        // Bit 0x10000000 (restart disabled) or 0x4000000000 (not selected and restart disabled)
        // means started is needed for the next rules, so it is read again and courseNotStarted
        // updated.
        if ((dirtyFlags & 0x4010000000L) != 0L) {
            if (course != null) {
                courseStarted = course.isStarted();
            }
            if ((dirtyFlags & 0x40000000L) != 0L) {
                if (courseStarted) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            courseNotStarted = !courseStarted;
        }
        long progressMask = dirtyFlags & 0x10b04L;
        boolean inProgressNotComplete;
        // Builds on notSelectedStarted: true only for a course that is not selected, started and
        // not completed.
        if (progressMask != 0L) {
            if (notSelectedStarted) {
                inProgressNotComplete = courseNotComplete;
            } else {
                inProgressNotComplete = false;
            }
            if (progressMask != 0L) {
                dirtyFlags |= inProgressNotComplete ? 1125899906842624L : 562949953421312L;
            }
        } else {
            inProgressNotComplete = false;
        }
        // Bit 0x800000 records that courseSelected ended false, and then the restart observable is
        // fetched and registered under id 4 again.
        if ((dirtyFlags & 0x800000L) != 0L) {
            androidx.databinding.ObservableBoolean restartEnabledField =
                    viewModel != null ? viewModel.getRestartEnabled() : restartEnabledObservable;
            updateRegistration(4, restartEnabledField);
            if (restartEnabledField != null) {
                restartEnabled = restartEnabledField.get();
            }
            if ((dirtyFlags & 0x810894L) != 0L) {
                if (restartEnabled) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        }
        boolean restartDisabledNotStarted;
        // True when restart is disabled and the course has not started; it both makes the gauge
        // clickable and enables filterSpinner.
        if ((dirtyFlags & 0x10894L) != 0L && restartDisabled) {
            restartDisabledNotStarted = courseNotStarted;
        } else {
            restartDisabledNotStarted = false;
        }
        long idleMask = dirtyFlags & 0x10994L;
        boolean idleNotSelected;
        // Extends notSelectedRestartDisabled with courseNotStarted, so all three of not selected,
        // restart disabled and not started must hold.
        if (idleMask != 0L) {
            if (notSelectedRestartDisabled) {
                idleNotSelected = courseNotStarted;
            } else {
                idleNotSelected = false;
            }
            if (idleMask != 0L) {
                dirtyFlags |= idleNotSelected ? 1099511627776L : 549755813888L;
            }
        } else {
            idleNotSelected = false;
        }
        // Bit 0x1000000000 (restart enabled) or 0x4000000000000 (in progress and not complete)
        // triggers fresh reads of due-soon and started for the rules that follow.
        if ((dirtyFlags & 0x4001000000000L) != 0L) {
            if ((dirtyFlags & 0x4000000000000L) != 0L) {
                if (course != null) {
                    courseDueSoon = course.isDueSoon();
                }
                if ((dirtyFlags & 0x10304L) != 0L) {
                    if (courseDueSoon) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                courseNotDueSoon = !courseDueSoon;
            }
            if ((dirtyFlags & 0x1000000000L) != 0L) {
                if (course != null) {
                    courseStarted = course.isStarted();
                }
                if ((dirtyFlags & 0x40000000L) != 0L) {
                    if (courseStarted) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                courseNotStarted = !courseStarted;
            }
        }
        long promptMask = dirtyFlags & 0x10994L;
        boolean showStartPrompt;
        // Requires the idle state above plus not completed. Example: not selected, restart
        // disabled, not started and not completed give true, showing menuImage and
        // mDescriptionText.
        if (promptMask != 0L && idleNotSelected) {
            showStartPrompt = courseNotComplete;
        } else {
            showStartPrompt = false;
        }
        boolean restartEnabledNotStarted;
        // True when restart is enabled and the course has not started; shows durationText and
        // feeds showSubtitle.
        if ((dirtyFlags & 0x810894L) != 0L) {
            restartEnabledNotStarted = restartEnabled ? courseNotStarted : false;
        } else {
            restartEnabledNotStarted = false;
        }
        // Shows progressText and scoreText only for a course that is not selected, started, not
        // completed and not due soon.
        boolean showInProgress = (dirtyFlags & 0x10b04L) != 0L ? !inProgressNotComplete ? false : courseNotDueSoon : false;
        boolean showSubtitle;
        if (promptMask != 0L) {
            // mSubtitleText shows when the course is selected and not completed, or when restart
            // is enabled and the course has not started.
            showSubtitle = courseSelected ? true : restartEnabledNotStarted;
        } else {
            showSubtitle = false;
        }
        // Bit 0x2000000 records the started-false branch; completed is then read again because
        // startedOrComplete falls back to it.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (course != null) {
                courseComplete = course.isCompleted();
            }
            if ((dirtyFlags & 0x10304L) != 0L) {
                dirtyFlags |= courseComplete ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x10104L) != 0L) {
                dirtyFlags |= courseComplete ? 4503599627370496L : 2251799813685248L;
            }
        }
        long dueSoonMask = dirtyFlags & 0x10304L;
        boolean dueSoonNotComplete;
        if (dueSoonMask != 0L) {
            // True only when the course is due soon and not completed; it shows mFilterLayout.
            dueSoonNotComplete = !courseDueSoon ? false : courseNotComplete;
        } else {
            dueSoonNotComplete = false;
        }
        // Read only when the downloadable-true bit was recorded; started counts first, otherwise
        // completed decides.
        boolean startedOrComplete = (dirtyFlags & 0x40000000L) != 0L ? courseStarted ? true : courseComplete : false;
        boolean showCloseButton;
        if ((dirtyFlags & 0x18904L) != 0L) {
            // The close button shows only for a downloadable course that has been started or
            // completed.
            showCloseButton = !courseDownloadable ? false : startedOrComplete;
        } else {
            showCloseButton = false;
        }
        if (dueSoonMask != 0L) {
            // courseDueSoon now holds "due soon or completed".
            if (courseComplete) {
                courseDueSoon = true;
            }
            if (dueSoonMask != 0L) {
                dirtyFlags |= courseDueSoon ? 262144L : 131072L;
            }
            // rootLayout gets the highlighted drawable when the course is due soon or completed.
            // Example: completed but not due soon still gives highlighted.
            headerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    rootLayout.getContext(),
                    courseDueSoon
                            ? ResourceIdsGroupA.backgroundHighlighted
                            : ResourceIdsGroupA.backgroundHeaderDefault
            );
        }

        // Apply phase: each block writes only when its mask meets the dirty bits, and every mask
        // includes 0x10000 so a full rebind writes them all.
        if ((dirtyFlags & 0x10304L) != 0L) {
            BindingAdapters.setVisible(progressGauge, notCompleteNotDueSoon);
            ViewBindingAdapter.setBackground(rootLayout, headerBackground);
            BindingAdapters.setGroupVisible(mFilterLayout, dueSoonNotComplete);
        }
        if ((dirtyFlags & 0x10894L) != 0L) {
            // The gauge listener is attached with a clickable flag, so clicks reach onClick source
            // 2 only while restart is disabled and the course has not started.
            ViewBindingAdapter.setOnClick(progressGauge, mGaugeClickListener, restartDisabledNotStarted);
            BindingAdapters.setEnabledState(filterSpinner, restartDisabledNotStarted);
            BindingAdapters.setVisible(durationText, restartEnabledNotStarted);
        }
        if ((dirtyFlags & 0x10098L) != 0L) {
            BindingAdapters.setGroupVisible(contentFrame, signatureHiddenRestartDisabled);
        }
        if ((0x10804L & dirtyFlags) != 0L) {
            BindingAdapters.setGroupVisible(loadingFrame, courseNotStarted);
            BindingAdapters.setVisible(statusText, courseNotStarted);
        }
        if ((dirtyFlags & 0x10104L) != 0L) {
            // shareImage, mTitleText and subtitleText share one completed flag and change
            // together.
            BindingAdapters.setVisible(shareImage, courseComplete);
            ViewBindingAdapter.setBackground(mRootLayout, completedBackground);
            BindingAdapters.setVisible(mTitleText, courseComplete);
            BindingAdapters.setVisible(subtitleText, courseComplete);
        }
        if ((dirtyFlags & 0x10994L) != 0L) {
            // menuImage and mDescriptionText use the same start-prompt flag; mSubtitleText uses
            // its own wider rule.
            BindingAdapters.setVisible(menuImage, showStartPrompt);
            BindingAdapters.setVisible(mSubtitleText, showSubtitle);
            BindingAdapters.setVisible(mDescriptionText, showStartPrompt);
        }
        if ((0x10082L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(titleText, hasFilteredAgencies);
            BindingAdapters.setGroupVisible(resourceList, hasFilteredAgencies);
            BindingAdapters.setVisible(dividerEnd, hasFilteredAgencies);
        }
        // Listeners are fixed for the binding's lifetime, so they are attached only on a full
        // rebind.
        if ((0x10000L & dirtyFlags) != 0L) {
            mFilterLayout.setOnClickListener(mFilterClickListener);
            mBackButton.setOnClickListener(mBackClickListener);
            mRetryButton.setOnClickListener(mRetryClickListener);
            mCloseButton.setOnClickListener(mDownloadClickListener);
        }
        if ((0x10080L & dirtyFlags) != 0L) {
            // The error row receives the view model as its action handler whenever the view model
            // changes.
            mErrorView.setActionHandler(viewModel);
        }
        if ((0x10088L & dirtyFlags) != 0L) {
            // mContentLayout follows the signature flag directly, while contentFrame uses it only
            // combined with restart disabled.
            BindingAdapters.setGroupVisible(mContentLayout, showSignature);
        }
        if ((0x10004L & dirtyFlags) != 0L) {
            // The status text is set from the whole course object, so it refreshes only with bit 4
            // or a full rebind.
            BindingAdapters.setCourseStatusText(mRetryButton, course);
            TextViewBindingAdapter.setText(dateText, completionText);
            TextViewBindingAdapter.setText(actionText, lengthText);
        }
        if ((dirtyFlags & 0x18904L) != 0L) {
            BindingAdapters.setVisible(mCloseButton, showCloseButton);
        }
        if ((0x100c0L & dirtyFlags) != 0L) {
            BindingAdapters.setGroupVisible(lessonList, hasLessons);
        }
        if ((0x10081L & dirtyFlags) != 0L) {
            BindingAdapters.setGroupVisible(quizList, hasModules);
            BindingAdapters.setVisible(detailText, hasModules);
            BindingAdapters.setVisible(dividerStart, hasModules);
        }
        if ((dirtyFlags & 0x10b04L) != 0L) {
            BindingAdapters.setVisible(progressText, showInProgress);
            BindingAdapters.setVisible(scoreText, showInProgress);
        }
        if ((0x100a0L & dirtyFlags) != 0L) {
            // scoreText gets its text here and its visibility in the in-progress block, so the two
            // can change on separate passes.
            TextViewBindingAdapter.setText(scoreText, progressTextValue);
        }
        if ((0x12004L & dirtyFlags) != 0L) {
            // Description and name are passed through setFormattedText, while objective,
            // completion and length use plain setText.
            BindingAdapters.setFormattedText(categoryText, courseDescription);
        }
        if ((0x11004L & dirtyFlags) != 0L) {
            BindingAdapters.setGroupVisible(infoRow, courseSignatureRequired);
        }
        if ((0x10404L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(levelText, courseObjective);
        }
        if ((dirtyFlags & 0x14004L) != 0L) {
            BindingAdapters.setFormattedText(labelText, courseName);
        }
        // Runs the included error row's pending bindings in the same pass, after this binding's
        // views are written.
        ViewDataBinding.executeBindingsOn(mErrorView);
    }
}

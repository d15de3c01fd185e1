/*
 * Binds a quiz screen's views to fourteen observable values of an ELearningQuizViewModel and sends
 * seven button clicks back to it. A change in any registered observable reaches onFieldChange,
 * which sets one bit in mDirtyFlags. setViewModel sets bit 0x4000 and invalidateAll sets bit
 * 0x8000. executeBindings takes those flags, rereads only the observables whose masks match,
 * registers them again in their slots and writes text, visibility, enabled state, drawables and
 * counts to the views. Some bindings combine several values: getPassed gates the getExitSuccess
 * group and, with getAllAnswered, two other views. Click listeners are attached only on a full
 * rebind, and onClick calls a view-model method chosen by source number, or nothing while no model
 * is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorderio.android.R;
import com.dorderio.android.ui.landing.elearning.quiz.ELearningQuizViewModel;

/**
 * Implements ClickHandler so that the seven listeners built in the constructor can reach onClick
 * with their source number. Views that are not handed to the parent binding are kept in the
 * private mboundView fields below.
 */
public class ElearningQuizBindingImpl extends ELearningQuizBinding implements app.callback.ClickListenerFactory.ClickHandler {

    /**
     * The layout includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no binding expression of their own. They fill slots 22 and 23,
        // after the bound views in slots 0 to 21 of the 24-slot array, and the private constructor
        // passes both of them to the parent.
        sViewsWithIds.put(R.id.answer_list, 22);
        sViewsWithIds.put(R.id.quiz_info_text, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Receives the text of getQuestionText each time observable slot 13 changes.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Shown as a group while getFinishedEvent is true. mboundView4 gets the negated value, so
     * after any pass that touches them exactly one of the two groups is visible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows the correct-answer or wrong-answer icon, chosen by getPassed.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Shows the correct or wrong answer string, chosen in the same step as the icon in
     * mboundView11.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    /**
     * Visible only while getAllAnswered is true, together with mboundView16.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    /**
     * Sends source 3 (nextQuestion) when clicked. It is visible only when getPassed and
     * getAllAnswered are both false.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    /**
     * Sends source 4 (requestContinue) when clicked, and follows the same getAllAnswered
     * visibility as mboundView14.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    /**
     * Sends source 5 when clicked, which calls restartQuiz.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    /**
     * Sends source 6 when clicked, which calls openDialog.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    /**
     * Shown as a group only when getPassed and getExitSuccess are both true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Shows the string from getCourseName.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Shows the string from getModuleName.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    /**
     * Sends source 7 when clicked, which calls requestExit.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    /**
     * Shown as a group while getFinishedEvent is false.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Each listener field is created once in the constructor with a fixed source number. The
     * digits in a field's name are not that number: mCallback43, for example, carries 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // dirty flags: one bit per observable, 0x4000 for the view model, 0x8000 for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and collects 24 views into one array, by their binding
     * tags or by the ids in sViewsWithIds. The private constructor then assigns those views to
     * fields.
     */
    public ElearningQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ElearningQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable slots (0 to 13) this binding can register, and it
        // matches the cases in onFieldChange. The nine views given to the parent come from slots
        // 22, 3, 9, 13, 7, 8, 5, 6 and 23, in that order.
        super(bindingComponent, root, 14
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.dorderio.android.ui.widget.StatusView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view, so the
        // view's tag is free for other use once the binding owns it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // The views held by the parent have their marker tags cleared the same way.
        this.statusView.setTag(null);
        this.mTextOne.setTag(null);
        this.mTextTwo.setTag(null);
        this.mTextThree.setTag(null);
        this.mTextFour.setTag(null);
        this.mTextFive.setTag(null);
        this.mTextSix.setTag(null);
        // Links the root view to this binding so the binding can be looked up later from the view.
        setRootTag(root);
        // listeners
        mCallback37 = new app.callback.ClickListenerFactory(this, 3);
        // Source numbers by view: mboundView15→3, mboundView16→4, mboundView17→5, mboundView18→6,
        // mboundView21→7, mTextThree→1, mTextFour→2. onClick switches on these numbers.
        mCallback43 = new app.callback.ClickListenerFactory(this, 7);
        mCallback39 = new app.callback.ClickListenerFactory(this, 4);
        mCallback40 = new app.callback.ClickListenerFactory(this, 5);
        mCallback38 = new app.callback.ClickListenerFactory(this, 1);
        mCallback42 = new app.callback.ClickListenerFactory(this, 6);
        mCallback41 = new app.callback.ClickListenerFactory(this, 2);
        // Runs last, after every view and listener field is set, so the first pass finds them all.
        // It also sets the full-rebind bit, which is the only bit that attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8000 rather than adding to them. Every mask in executeBindings
     * includes 0x8000 (for example 0xc001 = 0x1 | 0x4000 | 0x8000), so the next pass recomputes
     * every binding and attaches the listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Asks for executeBindings to run later instead of binding at once.
        requestRebind();
    }

    /**
     * Returns true from any invalidateAll, setViewModel or observable change until executeBindings
     * takes and clears the flags. The read is made under the same lock that guards every write.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 299 and returns false for any other id, which tells the caller that
     * the variable was not used. An object that is not an ELearningQuizViewModel, passed with id
     * 299, makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 299 is the binding id of the viewModel variable
        if (299 == variableId) {
            setViewModel((ELearningQuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

    /**
     * Stores the model in the parent's mViewModel and sets bit 0x4000, so that every block in
     * executeBindings rereads its observable from the new model. It then notifies property 299 for
     * anything observing this binding. Null is accepted: the next pass drops every registration
     * and binds defaults. For example, a false getFinishedEvent hides mboundView10 and shows
     * mboundView4.
     */
    public void setViewModel(@Nullable ELearningQuizViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings gave to updateRegistration, and each handler
     * sets bit 1 << localFieldId: slot 0 sets 0x1 and slot 13 sets 0x2000. A true result means a
     * rebind is needed. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCanGoNext((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCanSkip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelStepCount((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelHasFeedback((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsCorrect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelHasHint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelCurrentCount((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id that ObservableBoolean, ObservableInt and
     * ObservableField report when their value is set. Any other id leaves the flags unchanged and
     * returns false.
     */
    private boolean onChangeViewModelIsLocked(androidx.databinding.ObservableBoolean ViewModelIsLocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanGoNext(androidx.databinding.ObservableBoolean ViewModelCanGoNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, the bit executeBindings tests before it reads getCurrentQuestionNumber into
     * statusView's current count.
     */
    private boolean onChangeViewModelStepCount(androidx.databinding.ObservableInt ViewModelStepCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSkip(androidx.databinding.ObservableBoolean ViewModelCanSkip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCompleted(androidx.databinding.ObservableBoolean ViewModelIsCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFeedback(androidx.databinding.ObservableBoolean ViewModelHasFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCorrect(androidx.databinding.ObservableBoolean ViewModelIsCorrect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasHint(androidx.databinding.ObservableBoolean ViewModelHasHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x800, the bit executeBindings tests before it reads getQuestionCount into statusView's
     * step count.
     */
    private boolean onChangeViewModelCurrentCount(androidx.databinding.ObservableInt ViewModelCurrentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the binding pass. It first takes the flags and clears them, then computes values and
     * writes them to views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every read in this pass uses the same model even if
        // setViewModel runs in the meantime.
        ELearningQuizViewModel viewModel = mViewModel;
        // These defaults are what gets bound when viewModel or an observable is null: false, 0 or
        // null.
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelHintGet = null;
        int viewModelIsSelectedTextColor = 0;
        android.graphics.drawable.Drawable viewModelIsSelectedDrawable = null;
        java.lang.String viewModelQuestionGet = null;
        boolean viewModelIsCorrectGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLocked = null;
        java.lang.String viewModelIsSelectedText = null;
        boolean viewModelCanGoNextGet = false;
        int viewModelCurrentCountGet = 0;
        java.lang.String viewModelIsCorrectText = null;
        java.lang.String viewModelTitleGet = null;
        boolean notViewModelCanGoNext = false;
        boolean viewModelIsCompletedGet = false;
        android.graphics.drawable.Drawable viewModelIsCorrectDrawable = null;
        boolean notViewModelIsCorrect = false;
        boolean viewModelHasFeedbackGet = false;
        boolean viewModelCanSkipGet = false;
        boolean viewModelIsLockedGet = false;
        boolean notViewModelCanSkip = false;
        int viewModelStepCountGet = 0;
        boolean notViewModelIsLocked = false;
        boolean viewModelHasHintGet = false;
        boolean notViewModelIsCorrectAndNotViewModelIsLocked = false;

        // 0xffff covers the fourteen slot bits together with 0x4000 and 0x8000. The extra bits
        // above 0xffff are added only inside this block and exist only in the local copy.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Example: if only getAllAnswered changed, dirtyFlags is 0x1. The blocks testing
            // 0xc001, 0xc301 and 0xc101 run, and getPassed is reread only to recompute its
            // negation.
            if ((dirtyFlags & 0xc001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLocked
                    viewModelIsLocked = viewModel.getAllAnswered();
                }
                // Makes slot 0 track this observable, dropping the listener on any observable the
                // slot tracked before. A later set on it then arrives in onFieldChange as case 0.
                // Given null, the slot simply stops tracking.
                updateRegistration(0, viewModelIsLocked);

                if (viewModelIsLocked != null) {
                    // read viewModel.isLocked.get()
                    viewModelIsLockedGet = viewModelIsLocked.get();
                }
            }
            // A single read of getFinishedEvent gives both the value and its negation, and these
            // drive mboundView10 and mboundView4.
            if ((dirtyFlags & 0xc002L) != 0) {
                androidx.databinding.ObservableBoolean viewModelCanGoNext = null;

                if (viewModel != null) {
                    // read viewModel.canGoNext
                    viewModelCanGoNext = viewModel.getFinishedEvent();
                }
                updateRegistration(1, viewModelCanGoNext);

                if (viewModelCanGoNext != null) {
                    // read viewModel.canGoNext.get()
                    viewModelCanGoNextGet = viewModelCanGoNext.get();
                }

                // read !(viewModel.canGoNext.get())
                notViewModelCanGoNext = !(viewModelCanGoNextGet);
            }
            // getLastQuestion decides whether mTextFour is enabled.
            if ((dirtyFlags & 0xc004L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsCompleted = null;

                if (viewModel != null) {
                    // read viewModel.isCompleted
                    viewModelIsCompleted = viewModel.getLastQuestion();
                }
                updateRegistration(2, viewModelIsCompleted);

                if (viewModelIsCompleted != null) {
                    // read viewModel.isCompleted.get()
                    viewModelIsCompletedGet = viewModelIsCompleted.get();
                }
            }
            // getModuleName fills mboundView20.
            if ((dirtyFlags & 0xc008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getModuleName();
                }
                updateRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // getCourseName fills mboundView2.
            if ((dirtyFlags & 0xc010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getCourseName();
                }
                updateRegistration(4, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // getStarted drives mTextSix's visibility directly and mTextOne's through the
            // negation.
            if ((dirtyFlags & 0xc020L) != 0) {
                androidx.databinding.ObservableBoolean viewModelCanSkip = null;

                if (viewModel != null) {
                    // read viewModel.canSkip
                    viewModelCanSkip = viewModel.getStarted();
                }
                updateRegistration(5, viewModelCanSkip);

                if (viewModelCanSkip != null) {
                    // read viewModel.canSkip.get()
                    viewModelCanSkipGet = viewModelCanSkip.get();
                }

                // read !(viewModel.canSkip.get())
                notViewModelCanSkip = !(viewModelCanSkipGet);
            }
            // Registered in slot 6, so its changes set bit 0x40 and come back to this block.
            if ((dirtyFlags & 0xc040L) != 0) {
                androidx.databinding.ObservableInt viewModelCurrentCount = null;

                if (viewModel != null) {
                    // read viewModel.currentCount
                    viewModelCurrentCount = viewModel.getCurrentQuestionNumber();
                }
                updateRegistration(6, viewModelCurrentCount);

                if (viewModelCurrentCount != null) {
                    // read viewModel.currentCount.get()
                    viewModelCurrentCountGet = viewModelCurrentCount.get();
                }
            }
            // getLoading decides whether mTextThree is enabled.
            if ((dirtyFlags & 0xc080L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHasFeedback = null;

                if (viewModel != null) {
                    // read viewModel.hasFeedback
                    viewModelHasFeedback = viewModel.getLoading();
                }
                updateRegistration(7, viewModelHasFeedback);

                if (viewModelHasFeedback != null) {
                    // read viewModel.hasFeedback.get()
                    viewModelHasFeedbackGet = viewModelHasFeedback.get();
                }
            }
            // The mask also holds bits 0x1 and 0x200. The values built from getPassed also depend
            // on getAllAnswered and getExitSuccess, so a change in either one rereads passed here.
            if ((dirtyFlags & 0xc301L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsCorrect = null;

                if (viewModel != null) {
                    // read viewModel.isCorrect
                    viewModelIsCorrect = viewModel.getPassed();
                }
                updateRegistration(8, viewModelIsCorrect);

                if (viewModelIsCorrect != null) {
                    // read viewModel.isCorrect.get()
                    viewModelIsCorrectGet = viewModelIsCorrect.get();
                }
                // Sets 0x80000 when passed is true and 0x40000 when it is false. Only 0x80000
                // leads to reading getExitSuccess further down.
                if((dirtyFlags & 0xc300L) != 0) {
                    if(viewModelIsCorrectGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xc100L) != 0) {
                    if(viewModelIsCorrectGet) {
                            dirtyFlags |= 0x8800000L;
                    }
                    else {
                            dirtyFlags |= 0x4400000L;
                    }
                }
                // When passed is false, bit 0x20000000 asks for getAllAnswered to be read below.
                // When passed is true the combined condition is already false, so getAllAnswered
                // is not needed for it.
                if ((dirtyFlags & 0xc101L) != 0) {

                    // read !(viewModel.isCorrect.get())
                    notViewModelIsCorrect = !(viewModelIsCorrectGet);
                    if(notViewModelIsCorrect) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // The icon is loaded through AppCompatResources using the image view's context.
                // The string is taken from mboundView12's resources.
                if ((dirtyFlags & 0xc100L) != 0) {

                    // read (viewModel.isCorrect.get()) ? (@drawable/ic_answer_correct) : (@drawable/ic_answer_wrong)
                    viewModelIsCorrectDrawable = ((viewModelIsCorrectGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.ic_answer_correct)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.ic_answer_wrong)));
                    // read (viewModel.isCorrect.get()) ? (@string/answer_correct) : (@string/answer_wrong)
                    viewModelIsCorrectText = mboundView12.getResources().getString((viewModelIsCorrectGet) ? (R.string.answer_correct) : (R.string.answer_wrong));
                }
            }
            // One read of getHasSelectedAnswer chooses the start drawable, the text and the text
            // color of mTextSix, all resolved from mTextSix's context.
            if ((dirtyFlags & 0xc400L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsSelected = null;
                boolean viewModelIsSelectedGet = false;

                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.getHasSelectedAnswer();
                }
                updateRegistration(10, viewModelIsSelected);

                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.get()
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
                if((dirtyFlags & 0xc400L) != 0) {
                    if(viewModelIsSelectedGet) {
                            dirtyFlags |= 0x2220000L;
                    }
                    else {
                            dirtyFlags |= 0x1110000L;
                    }
                }

                // read (viewModel.isSelected.get()) ? (@drawable/ic_answer_selected) : (@drawable/ic_answer_unselected)
                viewModelIsSelectedDrawable = ((viewModelIsSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mTextSix.getContext(), R.drawable.ic_answer_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mTextSix.getContext(), R.drawable.ic_answer_unselected)));
                // read (viewModel.isSelected.get()) ? (@string/answer_selected) : (@string/answer_not_selected)
                viewModelIsSelectedText = mTextSix.getResources().getString((viewModelIsSelectedGet) ? (R.string.answer_selected) : (R.string.answer_not_selected));
                // read (viewModel.isSelected.get()) ? (@color/answer_selected_text) : (@color/answer_unselected_text)
                viewModelIsSelectedTextColor = ((viewModelIsSelectedGet) ? (getColorFromResource(mTextSix, R.color.answer_selected_text)) : (getColorFromResource(mTextSix, R.color.answer_unselected_text)));
            }
            // Registered in slot 11, so its changes set bit 0x800 and come back to this block.
            if ((dirtyFlags & 0xc800L) != 0) {
                androidx.databinding.ObservableInt viewModelStepCount = null;

                if (viewModel != null) {
                    // read viewModel.stepCount
                    viewModelStepCount = viewModel.getQuestionCount();
                }
                updateRegistration(11, viewModelStepCount);

                if (viewModelStepCount != null) {
                    // read viewModel.stepCount.get()
                    viewModelStepCountGet = viewModelStepCount.get();
                }
            }
            // 0xd000 is the slot 12 bit 0x1000 plus 0xc000. getNextModuleName feeds the formatted
            // text of mTextFive.
            if ((dirtyFlags & 0xd000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;

                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getNextModuleName();
                }
                updateRegistration(12, viewModelHint);

                if (viewModelHint != null) {
                    // read viewModel.hint.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }
            // 0xe000 is the slot 13 bit 0x2000 plus 0xc000. getQuestionText feeds mboundView1.
            if ((dirtyFlags & 0xe000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelQuestion = null;

                if (viewModel != null) {
                    // read viewModel.question
                    viewModelQuestion = viewModel.getQuestionText();
                }
                updateRegistration(13, viewModelQuestion);

                if (viewModelQuestion != null) {
                    // read viewModel.question.get()
                    viewModelQuestionGet = viewModelQuestion.get();
                }
            }
        }

        // Slot 0 is registered here as well, because this block can run while bit 0x1 is clear.
        // Example: only getPassed changed (0x100) and it is false, so 0x20000000 is set and
        // getAllAnswered is read here. If getAllAnswered is also false, the result is true.
        if ((dirtyFlags & 0x20000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLocked
                    viewModelIsLocked = viewModel.getAllAnswered();
                }
                updateRegistration(0, viewModelIsLocked);

                if (viewModelIsLocked != null) {
                    // read viewModel.isLocked.get()
                    viewModelIsLockedGet = viewModelIsLocked.get();
                }

                // read !(viewModel.isLocked.get())
                notViewModelIsLocked = !(viewModelIsLockedGet);
        }
        // getExitSuccess is read and registered in slot 9 only in a pass where passed was read as
        // true.
        if ((dirtyFlags & 0x80000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHasHint = null;

                if (viewModel != null) {
                    // read viewModel.hasHint
                    viewModelHasHint = viewModel.getExitSuccess();
                }
                updateRegistration(9, viewModelHasHint);

                if (viewModelHasHint != null) {
                    // read viewModel.hasHint.get()
                    viewModelHasHintGet = viewModelHasHint.get();
                }
        }

        // read (viewModel.isCorrect.get()) ? (viewModel.hasHint.get()) : (false)
        if ((dirtyFlags & 0xc300L) == 0 || !viewModelIsCorrectGet) {
                viewModelHasHintGet = false;
        }
        // Example: passed false and allAnswered false give true, which shows mboundView15 and
        // mTextTwo. Passed true gives false without getAllAnswered being read.
        if ((dirtyFlags & 0xc101L) != 0) {

                // read (!(viewModel.isCorrect.get())) ? (!(viewModel.isLocked.get())) : (false)
                notViewModelIsCorrectAndNotViewModelIsLocked = ((notViewModelIsCorrect) && (notViewModelIsLocked));
        }

        if ((dirtyFlags & 0xe000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelQuestionGet);
        }
        // Both groups are written from the same value, one of them negated, so they always change
        // together.
        if ((dirtyFlags & 0xc002L) != 0) {

                app.binding2.BindingAdapters.setGroupVisible(this.mboundView10, viewModelCanGoNextGet);
                app.binding2.BindingAdapters.setGroupVisible(this.mboundView4, notViewModelCanGoNext);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, viewModelIsCorrectDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelIsCorrectText);
        }
        // mboundView14 and mboundView16 share the getAllAnswered value.
        if ((dirtyFlags & 0xc001L) != 0) {

                app.binding2.BindingAdapters.setVisible(this.mboundView14, viewModelIsLockedGet);
                app.binding2.BindingAdapters.setVisible(this.mboundView16, viewModelIsLockedGet);
        }
        // Attached only under the full-rebind bit, which the constructor's invalidateAll sets for
        // the first pass. A new view model does not require this step, because onClick reads
        // mViewModel at click time.
        if ((dirtyFlags & 0x8000L) != 0) {

                this.mboundView15.setOnClickListener(mCallback37);
                this.mboundView16.setOnClickListener(mCallback39);
                this.mboundView17.setOnClickListener(mCallback40);
                this.mboundView18.setOnClickListener(mCallback42);
                this.mboundView21.setOnClickListener(mCallback43);
                this.mTextThree.setOnClickListener(mCallback38);
                this.mTextFour.setOnClickListener(mCallback41);
        }
        // These two views share the combined condition of passed false and allAnswered false.
        if ((dirtyFlags & 0xc101L) != 0) {

                app.binding2.BindingAdapters.setVisible(this.mboundView15, notViewModelIsCorrectAndNotViewModelIsLocked);
                app.binding2.BindingAdapters.setVisible(this.mTextTwo, notViewModelIsCorrectAndNotViewModelIsLocked);
        }
        // Uses the passed-gated value, so this group stays hidden whenever passed is false.
        if ((dirtyFlags & 0xc300L) != 0) {

                app.binding2.BindingAdapters.setGroupVisible(this.mboundView19, viewModelHasHintGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelTitleGet);
        }
        // The status view's current count comes from getCurrentQuestionNumber, and its step count,
        // in the next block, comes from getQuestionCount.
        if ((dirtyFlags & 0xc040L) != 0) {

                this.statusView.setCurrentCount(viewModelCurrentCountGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

                this.statusView.setStepCount(viewModelStepCountGet);
        }
        // mTextOne and mTextSix get opposite visibility from getStarted.
        if ((dirtyFlags & 0xc020L) != 0) {

                app.binding2.BindingAdapters.setVisible(this.mTextOne, notViewModelCanSkip);
                app.binding2.BindingAdapters.setVisible(this.mTextSix, viewModelCanSkipGet);
        }
        // mTextThree is enabled only while getLoading is true, and mTextFour in the next block
        // only while getLastQuestion is true.
        if ((dirtyFlags & 0xc080L) != 0) {

                this.mTextThree.setEnabled(viewModelHasFeedbackGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

                this.mTextFour.setEnabled(viewModelIsCompletedGet);
        }
        // The hint string goes through the app's formatted-text adapter instead of plain setText.
        if ((dirtyFlags & 0xd000L) != 0) {

                app.binding2.BindingAdapters.setFormattedText(this.mTextFive, viewModelHintGet);
        }
        // The drawable, text and color of mTextSix all come from the same getHasSelectedAnswer
        // value, so they always match.
        if ((dirtyFlags & 0xc400L) != 0) {

                // compound drawable of the select button
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mTextSix, viewModelIsSelectedDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextSix, viewModelIsSelectedText);
                this.mTextSix.setTextColor(viewModelIsSelectedTextColor);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ELearningQuizViewModel viewModel = mViewModel;



        // viewModel was copied from mViewModel once, so a concurrent setViewModel cannot swap the
        // model during a click. A null model, or a source number not listed, does nothing.
        switch(sourceId) {
            // Source 3 comes from mboundView15.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.nextQuestion();
                }
                break;
            }
            // Source 7 comes from mboundView21.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestExit();
                }
                break;
            }
            // Source 4 comes from mboundView16.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestContinue();
                }
                break;
            }
            // Source 5 comes from mboundView17.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.restartQuiz();
                }
                break;
            }
            // Source 1 comes from mTextThree, which is enabled only while getLoading is true.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.startQuizAttempt();
                }
                break;
            }
            // Source 6 comes from mboundView18.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openDialog();
                }
                break;
            }
            // Source 2 comes from mTextFour, which is enabled only while getLastQuestion is true.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.previousQuestion();
                }
                break;
            }
        }
    }
}

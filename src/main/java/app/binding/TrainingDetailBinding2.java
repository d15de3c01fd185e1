/*
 * Binds a training detail screen to a TrainingDetailViewModel that exposes five
 * ObservableField<String> values and one ObservableBoolean. Each observable is registered in its
 * own slot, 0 to 5, and a change in slot n sets dirty bit 1<<n. Replacing the model sets 0x40 and
 * a full invalidation sets 0x80. executeBindings re-reads and re-registers only the observables
 * whose bit, 0x40 or 0x80 is set, then writes texts, visibility inputs, text colours and the icon
 * for the affected views. The boolean chooses between highlight and default colour and icon
 * resources, and a close-button click calls openDialog on the model.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import com.dorderio.android.ui.profile.compliance.training.TrainingDetailViewModel;
import ui.base.BaseViewModel;

public class TrainingDetailBinding2 extends TrainingDetailBinding
        implements ClickListenerFactory.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // contentFrame is found by id into slot 14; it and the icon at slot 3 are the only views
        // handed to the base class, and the rest are held as fields here.
        sViewsWithIds.put(R.id.contentFrame, 14);
    }

    // Close button click
    private final View.OnClickListener mCallback;

    private final LinearLayout layoutRoot;

    private final ImageButton closeButton;

    private final View divider;

    private final AppCompatTextView trainingTitle;

    private final AppCompatTextView trainingSubtitle;

    private final View dividerTwo;

    private final AppCompatTextView statusLabel;

    private final AppCompatTextView dueDateLabel;


    private final AppCompatTextView scoreLabel;

    private final AppCompatTextView passLabel;

    private final View passDivider;

    private final AppCompatTextView descriptionLabel;

    private final AppCompatTextView instructorLabel;

    // Changed flags for all binding.
    private long mDirtyFlags = -1;


    public TrainingDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds));
    }

    private TrainingDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, one for each observable the model exposes.
        super(bindingComponent, root, 6
                , (FrameLayout) bindings[14]
                , (ImageView) bindings[3]
        );

        // Clears the binding tag left by mapBindings; every bound view below is treated the same
        // way.
        this.iconImage.setTag(null);

        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);

        this.closeButton = (ImageButton) bindings[1];
        this.closeButton.setTag(null);

        this.divider = (View) bindings[10];
        this.divider.setTag(null);

        this.trainingTitle = (AppCompatTextView) bindings[11];
        this.trainingTitle.setTag(null);

        this.trainingSubtitle = (AppCompatTextView) bindings[12];
        this.trainingSubtitle.setTag(null);

        this.dividerTwo = (View) bindings[13];
        this.dividerTwo.setTag(null);

        this.statusLabel = (AppCompatTextView) bindings[2];
        this.statusLabel.setTag(null);

        this.dueDateLabel = (AppCompatTextView) bindings[4];
        this.dueDateLabel.setTag(null);

        this.scoreLabel = (AppCompatTextView) bindings[5];
        this.scoreLabel.setTag(null);

        this.passLabel = (AppCompatTextView) bindings[6];
        this.passLabel.setTag(null);

        this.passDivider = (View) bindings[7];
        this.passDivider.setTag(null);

        this.descriptionLabel = (AppCompatTextView) bindings[8];
        this.descriptionLabel.setTag(null);

        this.instructorLabel = (AppCompatTextView) bindings[9];
        this.instructorLabel.setTag(null);

        setRootTag(root);

        // listeners
        mCallback = new ClickListenerFactory(this, 1);
        // Full invalidation comes last, after mCallback exists, because that first pass is what
        // attaches mCallback to the close button.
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
            // 0x80 alone is enough because every mask in executeBindings contains it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order matches the updateRegistration calls in executeBindings: 0 block name, 1
        // expiration date, 2 status text, 3 expiration label, 4 description, 5 completion flag.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelDueText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelScoreText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeModelPassText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModelDescription((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeModelEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each of these handlers accepts only field id 0, the whole-value notification an
     * ObservableField or ObservableBoolean sends on set. Each ORs its slot's bit: 0x1 here, then
     * 0x2, 0x4, 0x8, 0x10 and 0x20 for slots 1 to 5.
     */
    private boolean onChangeModelTitle(ObservableField<String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDueText(ObservableField<String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelScoreText(ObservableField<String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassText(ObservableField<String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDescription(ObservableField<String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The completion flag's bit, 0x20, feeds the colour and icon mask 0xE0.
     */
    private boolean onChangeModelEnabled(ObservableBoolean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 299 is accepted, and other ids report false.
        if (299 == variableId) {
            setModel((TrainingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(TrainingDetailViewModel Model) {
        // The new model's observables are not registered here; bit 0x40 is in every field mask, so
        // the next pass reads all six and re-registers each slot.
        trainingDetailViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flag = 0;
        synchronized(this) {
            flag = mDirtyFlags;
            // Copying and clearing under the lock means changes during binding schedule another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        TrainingDetailViewModel model = trainingDetailViewModel;
        ObservableField<String> title = null;
        String titleData = null;

        ObservableField<String> due = null;
        String dueText = null;

        ObservableField<String> score = null;
        String scoreText = null;

        ObservableField<String> pass = null;
        String passText = null;

        ObservableField<String> desc = null;
        String description = null;

        // Enabled state
        ObservableBoolean e = null;
        boolean enabled = false;

        // Text color values
        int dueColor = 0;
        int titleColor = 0;

        // Icon drawable
        Drawable drawable = null;

        // Mask 0xff covers all six slot bits plus the model and full bits.
        if ((0xffL & flag) != 0) {
            // Load text fields

            if ((flag & 0xC1L) != 0) {
                // Mask 0xC1 (full, model or slot 0) reads the block-name observable and its
                // current string.
                if (model != null) {
                    // Read observables
                    title = model.getBlockName();
                }
                // Re-registering on each pass moves slot 0 onto whatever observable the model now
                // returns; a null model leaves title null and clears the slot.
                updateRegistration(0, title);

                if (title != null) {
                    // Load values
                    titleData = title.get();
                }
            }

            // Mask 0xC2 covers the expiration date in slot 1, handled the same way.
            if ((flag & 0xC2L) != 0) {
                if (model != null) {
                    // Read observables
                    due = model.getExpirationDate();
                }

                updateRegistration(1, due);

                if (due != null) {
                    // Load values
                    dueText = due.get();
                }
            }

            // Mask 0xC4 covers the status text in slot 2.
            if ((flag & 0xC4L) != 0) {
                if (model != null) {
                    // Read observables
                    score = model.getStatusText();
                }
                updateRegistration(2, score);

                if (score != null) {
                    // Load values
                    scoreText = score.get();
                }
            }

            // Mask 0xC8 covers the expiration label in slot 3.
            if ((flag & 0xC8L) != 0) {
                if (model != null) {
                    // Read observables
                    pass = model.getExpirationLabel();
                }
                updateRegistration(3, pass);

                if (pass != null) {
                    // Load values
                    passText = pass.get();
                }
            }

            // Mask 0xD0 covers the description in slot 4.
            if ((flag & 0xD0L) != 0) {
                if (model != null) {
                    // Read observables
                    desc = model.getDescription();
                }
                updateRegistration(4, desc);

                if (desc != null) {
                    // Load values
                    description = desc.get();
                }
            }

            // Mask 0xE0 covers the completion flag in slot 5; a null model or null observable
            // counts as false.
            if ((flag & 0xE0L) != 0) {
                if (model != null) {
                    // Read observables
                    e = model.getIsCompleted();
                }
                updateRegistration(5, e);

                if (e != null) {
                    // Load values
                    enabled = e.get();
                }

                if ((flag & 0xE0L) != 0) {
                    if(enabled) {
                        flag |= 0x2A00L;
                    }
                    else {
                        flag |= 0x1500L;
                    }
                }

                // Completed picks the highlight colour for both labels and the highlight icon,
                // otherwise the default colour and icon; in either branch both labels share one
                // colour resource.
                if(enabled) {
                    // Load values

                    titleColor = ViewDataBinding.getColorFromResource(dueDateLabel, R.color.highlightText);
                    dueColor = ViewDataBinding.getColorFromResource(trainingSubtitle, R.color.highlightText);
                    drawable = AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.highlightIcon);
                }
                else {
                    // Load values
                    titleColor = ViewDataBinding.getColorFromResource(dueDateLabel, R.color.defaultText);
                    dueColor = ViewDataBinding.getColorFromResource(trainingSubtitle, R.color.defaultText);
                    drawable = AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.defaultIcon);
                }
            }
        }

        // Update views
        if ((0xe0L & flag) != 0) {
            // Colours and icon are written only when a bit in 0xE0 is set, so a text-only change
            // leaves them as they were.
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, drawable);
            this.trainingSubtitle.setTextColor(dueColor);
            this.dueDateLabel.setTextColor(titleColor);
        }

        if ((0x80L & flag) != 0) {
            // Set only on full invalidation, because mCallback is fixed for the binding's
            // lifetime.
            this.closeButton.setOnClickListener(mCallback);
        }

        if ((flag & 0xC4L) != 0) {
            // The status text becomes instructorLabel's text and is the setVisibleIfNotNull input
            // for divider, descriptionLabel and instructorLabel; for example, a null status text
            // is passed to all three.
            app.binding2.BindingAdapters.setVisibleIfNotNull(this.divider, scoreText);
            app.binding2.BindingAdapters.setVisibleIfNotNull(this.descriptionLabel, scoreText);
            TextViewBindingAdapter.setText(this.instructorLabel, scoreText);
            app.binding2.BindingAdapters.setVisibleIfNotNull(this.instructorLabel, scoreText);
        }

        if ((flag & 0xC2L) != 0) {

            // The expiration date becomes trainingSubtitle's text and is the visibility input for
            // trainingTitle, trainingSubtitle and dividerTwo.
            app.binding2.BindingAdapters.setVisibleIfNotNull(this.trainingTitle, dueText);
            TextViewBindingAdapter.setText(this.trainingSubtitle, dueText);
            app.binding2.BindingAdapters.setVisibleIfNotNull(this.trainingSubtitle, dueText);
            app.binding2.BindingAdapters.setVisibleIfNotNull(this.dividerTwo, dueText);
        }

        if ((flag & 0xD0L) != 0) {
            // statusLabel is rewritten only when slot 4, the model or a full invalidation is
            // dirty.
            TextViewBindingAdapter.setText(this.statusLabel, description);
        }

        if ((flag & 0xC1L) != 0) {
            // The block name goes to dueDateLabel, whose colour is chosen separately from the
            // completion flag above.
            TextViewBindingAdapter.setText(this.dueDateLabel, titleData);
        }

        if ((flag & 0xC8L) != 0) {
            // The expiration label becomes passLabel's text and is the visibility input for
            // scoreLabel, passLabel and passDivider.
            app.binding2.BindingAdapters.setVisibleIfNotNull(this.scoreLabel, passText);
            TextViewBindingAdapter.setText(this.passLabel, passText);
            app.binding2.BindingAdapters.setVisibleIfNotNull(this.passLabel, passText);
            app.binding2.BindingAdapters.setVisibleIfNotNull(this.passDivider, passText);
        }
    }

    @Override
    public final void onClick(int _internalCallbackViewId, android.view.View _internalCallbackView) {
        // A null model makes the close-button click a no-op.
        BaseViewModel vm = this.trainingDetailViewModel;
        if (vm != null) {
            vm.openDialog();
        }
    }
}

/*
 * Binds the accept-terms layout to an AcceptSignatureTermsViewModel. It finds the views and
 * watches the view model's canSubmit, downloadUrl, agencyName and accepted observables. Their
 * values go into the check box, status icon, title alpha, agency text and footer enabled state.
 * Each observable change or setViewModel call sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask they
 * touch, while clicks on mboundView3 and webMenuBtn go through onClick to navigateToCapture and
 * goBack.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import app.callback.ClickListenerFactory.ClickHandler;
import com.dorderio.android.ui.landing.elearning.CourseItemViewModel;
import com.dorderio.android.ui.landing.elearning.signature.AcceptSignatureTermsViewModel;
import com.dorderio.android.R;

public class AcceptTermsBinding extends AcceptSignatureTermsBinding implements ClickHandler {
    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id instead of by binding tag; each value is the view's slot in the
     * 12-entry bindings array, so terms_web_view lands in slot 8 and terms_label in slot 11.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 1 canSubmit, 2 downloadUrl, 4 elearningState, 8 agencyName, 16
     * accepted, 32 view model replaced, 64 full invalidate; it is read and written only under the
     * instance lock.
     */
    private long mDirtyFlags;

    /**
     * Listener with source id 1, attached to mboundView3; onClick turns it into navigateToCapture.
     */
    private final View.OnClickListener mCallback1;

    private final LinearLayout mboundView3;

    /**
     * Listener with source id 2, attached to webMenuBtn; onClick turns it into goBack.
     */
    private final View.OnClickListener mCallback2;

    private final TextView mboundView6;

    private final RelativeLayout mboundView0;

    private final AppCompatTextView titleText5;

    private final ImageButton webMenuBtn;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.terms_web_view, 8);
        sViewsWithIds.put(R.id.terms_title, 9);
        sViewsWithIds.put(R.id.terms_button, 10);
        sViewsWithIds.put(R.id.terms_label, 11);
    }

    public AcceptTermsBinding(DataBindingComponent bindingComponent, View view) {
        // Collects the layout's 12 views into an array whose indices match the casts in the
        // private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private AcceptTermsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the number of observable local fields, ids 0 to 4, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, view, 5, (CheckBox) bindings[1], (AppCompatTextView) bindings[9], (TextView) bindings[11], (Button) bindings[10], (ImageView) bindings[2], (WebView) bindings[8], (AppCompatTextView) bindings[5]);
        // All bits set, so hasPendingBindings reports true until invalidateAll below narrows the
        // flags to 64.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views.
        this.acceptCheckBox.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText5 = (AppCompatTextView) bindings[4];
        this.titleText5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.webMenuBtn = (ImageButton) bindings[7];
        this.webMenuBtn.setTag(null);
        this.statusIcon.setTag(null);
        this.acceptButton.setTag(null);
        // Links the root view back to this binding.
        setRootTag(view);
        this.mCallback2 = new ClickListenerFactory(this, 2);
        this.mCallback1 = new ClickListenerFactory(this, 1);
        // Schedules the first executeBindings, which attaches the click listeners and reads every
        // observable.
        invalidateAll();
    }

    private boolean onChangeElearningState(CourseItemViewModel courseItemViewModel, int fieldId) {
        // Only fieldId 0, the whole-value change notification, is tracked; any other property id
        // returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAgencyName(ObservableField agencyName, int fieldId) {
        // Bit 8 makes the next pass rebind the agency text only.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDownloadUrl(ObservableField downloadUrl, int fieldId) {
        // Bit 2 makes the next pass reload the status icon and reset the title alpha.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanSubmit(ObservableBoolean canSubmit, int fieldId) {
        // Bit 1 makes the next pass update only the footer's enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccepted(ObservableBoolean accepted, int fieldId) {
        // Bit 16 makes the next pass update only the check box.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 64 is part of every mask in executeBindings, so this one
            // bit refreshes every view and reattaches the click listeners.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 canSubmit, 1
        // downloadUrl, 2 elearningState, 3 agencyName, 4 accepted; unknown slots return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        return onChangeViewModelAccepted((ObservableBoolean) obj, fieldId);
                    }
                    return onChangeViewModelAgencyName((ObservableField) obj, fieldId);
                }
                return onChangeElearningState((CourseItemViewModel) obj, fieldId);
            }
            return onChangeViewModelDownloadUrl((ObservableField) obj, fieldId);
        }
        return onChangeViewModelCanSubmit((ObservableBoolean) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // 90 and 299 are the variable ids for elearningState and viewModel; returning false tells
        // the caller this layout has no such variable.
        if (90 == variableId) {
            setElearningState((CourseItemViewModel) obj);
            return true;
        } else if (299 != variableId) {
            return false;
        } else {
            setViewModel((AcceptSignatureTermsViewModel) obj);
            return true;
        }
    }

    @Override // ClickListenerFactory.ClickHandler
    public final void onClick(int sourceId, View view) {
        // sourceId is the id given to ClickListenerFactory in the constructor; clicks are dropped
        // while no view model is set.
        if (sourceId != 1) {
            if (sourceId == 2 && ((AcceptSignatureTermsBinding) this).mViewModel != null) {
                ((AcceptSignatureTermsBinding) this).mViewModel.goBack();
                return;
            }
            return;
        }
        AcceptSignatureTermsViewModel acceptSignatureTermsViewModel = ((AcceptSignatureTermsBinding) this).mViewModel;
        if (acceptSignatureTermsViewModel != null) {
            acceptSignatureTermsViewModel.navigateToCapture();
        }
    }

    public void setElearningState(CourseItemViewModel courseItemViewModel) {
        ((AcceptSignatureTermsBinding) this).elearningState = courseItemViewModel;
    }

    public void setViewModel(AcceptSignatureTermsViewModel acceptSignatureTermsViewModel) {
        ((AcceptSignatureTermsBinding) this).mViewModel = acceptSignatureTermsViewModel;
        synchronized (this) {
            // Bit 32 is in every view-model mask, so the next pass re-reads and re-registers all
            // four observables from the new view model.
            this.mDirtyFlags |= 32;
        }
        // Notifies observers of this binding that variable 299 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AcceptSignatureTermsViewModel acceptSignatureTermsViewModel = ((AcceptSignatureTermsBinding) this).mViewModel;
        boolean canSubmitValue;
        boolean noDownloadUrl;
        boolean acceptedValue;
        String str;
        String agencyNameText;
        // 123 is 64|32|16|8|2|1; with none of those bits the view model is not read at all. For
        // example, toggling only accepted leaves 16, so only the 112 block runs and only the check
        // box is updated.
        if ((123 & dirtyFlags) != 0) {
            if ((dirtyFlags & 97) != 0) {
                ObservableBoolean canSubmit;
                if (acceptSignatureTermsViewModel != null) {
                    canSubmit = acceptSignatureTermsViewModel.getCanSubmit();
                } else {
                    canSubmit = null;
                }
                // Moves the slot 0 listener to the current observable; passing null drops the old
                // one, so a replaced view model stops driving this view.
                updateRegistration(0, canSubmit);
                if (canSubmit != null) {
                    canSubmitValue = canSubmit.get();
                } else {
                    canSubmitValue = false;
                }
            } else {
                canSubmitValue = false;
            }
            long downloadUrlDirty = dirtyFlags & 98;
            if (downloadUrlDirty != 0) {
                ObservableField downloadUrl;
                if (acceptSignatureTermsViewModel != null) {
                    downloadUrl = acceptSignatureTermsViewModel.getDownloadUrl();
                } else {
                    downloadUrl = null;
                }
                updateRegistration(1, downloadUrl);
                if (downloadUrl != null) {
                    str = (String) downloadUrl.get();
                } else {
                    str = null;
                }
                // A missing view model, field or value all count as no URL, which makes the title
                // fully opaque below.
                noDownloadUrl = str == null;
                if (downloadUrlDirty != 0) {
                    if (noDownloadUrl) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
            } else {
                str = null;
                noDownloadUrl = false;
            }
            if ((dirtyFlags & 104) != 0) {
                ObservableField agencyName;
                if (acceptSignatureTermsViewModel != null) {
                    agencyName = acceptSignatureTermsViewModel.getAgencyName();
                } else {
                    agencyName = null;
                }
                updateRegistration(3, agencyName);
                if (agencyName != null) {
                    agencyNameText = (String) agencyName.get();
                } else {
                    agencyNameText = null;
                }
            } else {
                agencyNameText = null;
            }
            if ((dirtyFlags & 112) != 0) {
                ObservableBoolean accepted;
                if (acceptSignatureTermsViewModel != null) {
                    accepted = acceptSignatureTermsViewModel.getAccepted();
                } else {
                    accepted = null;
                }
                updateRegistration(4, accepted);
                if (accepted != null) {
                    acceptedValue = accepted.get();
                } else {
                    acceptedValue = false;
                }
            } else {
                acceptedValue = false;
            }
        } else {
            // These defaults are never applied, because every view update below is guarded by a
            // mask contained in 123.
            agencyNameText = null;
            str = null;
            canSubmitValue = false;
            noDownloadUrl = false;
            acceptedValue = false;
        }
        if ((112 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.acceptCheckBox, acceptedValue);
        }
        // Listeners are set only on a full invalidate, since both callbacks are final and never
        // change.
        if ((dirtyFlags & 64) != 0) {
            this.mboundView3.setOnClickListener(this.mCallback1);
            this.webMenuBtn.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 98) != 0) {
            // setAlpha exists only from API level 11, so older builds keep the default alpha.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // Fully visible only while there is no download URL
                this.titleText5.setAlpha(noDownloadUrl ? 1.0f : 0.0f);
            }
            // The same URL that decides the title alpha goes to the status icon, so both follow a
            // single downloadUrl change.
            BindingAdapters.loadImageFromPath(this.statusIcon, str);
        }
        if ((104 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, agencyNameText);
        }
        if ((dirtyFlags & 97) != 0) {
            // The footer is enabled exactly when canSubmit holds; a missing view model or
            // observable leaves it disabled.
            this.footerText.setEnabled(canSubmitValue);
        }
    }
}

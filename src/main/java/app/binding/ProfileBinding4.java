/*
 * Binds a profile screen's rows, header, avatar and progress bar to two variables: a
 * profile-details object and a ProfileViewModel. Observed values sit in four slots (compliance
 * flag, loading LiveData, phone list, profile details); onFieldChange turns each change into bits
 * in mDirtyFlags, including per-property bits for the details object. executeBindings takes and
 * clears those bits, reads only the values whose masks match, and then updates only the matching
 * views. Nine click listeners, each with its own source id, route row and button taps into
 * onClick, which calls the matching view-model action.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import app.profile.ProfileViewModel2;
import app.profile.phone.PhoneListViewModel;
import ui.base.BaseViewModel;

import com.dorderio.android.ui.profile.ProfileViewModel;
import com.dorderio.android.ui.widget.CProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileBinding4 extends ProfileBinding3 implements ClickListenerFactory.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 compliance flag, 2 loading, 4 phone list (or details property 199), 8 details
     * object, 16 view model, 32 phone property 67, 64–4096 individual details properties, 8192
     * full rebind.
     */
    private long mDirtyFlags = -1L;
    private final ImageButton backButton;
    private final LinearLayout rootLayout;
    private final ImageButton editButton;
    private final AppCompatTextView phoneView;
    private final RelativeLayout phoneRow;
    private final LinearLayout signOutRow;
    private final AppCompatTextView nameView;
    private final RelativeLayout nameRow;
    private final AppCompatTextView emailView;
    private final RelativeLayout emailRow;
    private final AppCompatTextView versionView;
    private final CProgressBar progressBar;
    private final LinearLayout headerRow;
    private final LinearLayout addressRow;
    private final CardView cardView;
    private final View.OnClickListener clickListener2;
    private final LinearLayout helpRow;
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener9;
    private final AppCompatTextView addressView;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener3;
    /**
     * Each listener carries the source id matching its name's number; onClick uses that id to pick
     * the action.
     */
    private final View.OnClickListener clickListener1;
    static {
        // Indices 19–26 are layout views that have ids but no expressions; several are passed
        // straight to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileContainer, 19);
        sViewsWithIds.put(R.id.profileListTitle, 20);
        sViewsWithIds.put(R.id.profileListDivider, 21);
        sViewsWithIds.put(R.id.profileList, 22);
        sViewsWithIds.put(R.id.secondaryListTitle, 23);
        sViewsWithIds.put(R.id.secondaryListSubtitle, 24);
        sViewsWithIds.put(R.id.secondaryListHint, 25);
        sViewsWithIds.put(R.id.secondaryList, 26);
    }
    private ProfileBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to super is the number of observable slots (0–3); views used by the
        // superclass are handed over, and the rest are kept in the private fields below.
        super(bindingComponent, root, 4, (FrameLayout) bindings[19], (CircleImageView) bindings[4], (RecyclerView) bindings[22], (RecyclerView) bindings[26], (View) bindings[21], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[25]);
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.nameView = (AppCompatTextView) bindings[10];
        this.nameView.setTag(null);
        this.nameRow = (RelativeLayout) bindings[11];
        this.nameRow.setTag(null);
        this.emailView = (AppCompatTextView) bindings[12];
        this.emailView.setTag(null);
        this.emailRow = (RelativeLayout) bindings[13];
        this.emailRow.setTag(null);
        this.phoneView = (AppCompatTextView) bindings[14];
        this.phoneView.setTag(null);
        this.phoneRow = (RelativeLayout) bindings[15];
        this.phoneRow.setTag(null);
        this.addressView = (AppCompatTextView) bindings[16];
        this.addressView.setTag(null);
        this.addressRow = (LinearLayout) bindings[17];
        this.addressRow.setTag(null);
        this.signOutRow = (LinearLayout) bindings[18];
        this.signOutRow.setTag(null);
        this.versionView = (AppCompatTextView) bindings[2];
        this.versionView.setTag(null);
        this.editButton = (ImageButton) bindings[3];
        this.editButton.setTag(null);
        this.progressBar = (CProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.headerRow = (LinearLayout) bindings[6];
        this.headerRow.setTag(null);
        this.cardView = (CardView) bindings[7];
        this.cardView.setTag(null);
        this.helpRow = (LinearLayout) bindings[9];
        this.helpRow.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // All nine listeners must exist before invalidateAll, because the first pass attaches them
        // under bit 8192.
        this.clickListener7 = new ClickListenerFactory(this, 7);
        this.clickListener5 = new ClickListenerFactory(this, 5);
        this.clickListener3 = new ClickListenerFactory(this, 3);
        this.clickListener1 = new ClickListenerFactory(this, 1);
        this.clickListener9 = new ClickListenerFactory(this, 9);
        this.clickListener8 = new ClickListenerFactory(this, 8);
        this.clickListener6 = new ClickListenerFactory(this, 6);
        this.clickListener4 = new ClickListenerFactory(this, 4);
        this.clickListener2 = new ClickListenerFactory(this, 2);
        invalidateAll();
    }
    public ProfileBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array holds 27 entries: tagged views 0–18 plus the eight id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Whole-object changes (field 0) set bit 8, which is in every details mask; each listed
     * property id sets one bit, so only the views fed by that getter refresh. Example: property
     * 130 sets bit 2048, which only mask 10248 tests, so only the full-name text is reset.
     */
    private boolean onItemFlagChanged(ProfileViewModel2 Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 181) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 225) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 224) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 130) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == 110) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId != 199) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    /**
     * Both accepted ids land only in mask 8236, so a change to the phone list refreshes just the
     * cell-phone text.
     */
    private boolean onSettingsFlagChanged(PhoneListViewModel Settings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 67) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    /**
     * Slot 1 holds a LiveData and is registered through updateLiveDataRegistration; its changes
     * set bit 2, which masks 8211 and 8210 test.
     */
    private boolean onLoadingFlagChanged(androidx.lifecycle.LiveData<Boolean> flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 changes set bit 1, which masks 8211 and 8209 test, so only the header group's
     * visibility is recomputed.
     */
    private boolean onBusyFlagChanged(androidx.databinding.ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 is included in every mask that executeBindings tests, so everything rebinds on
            // the next pass.
            this.mDirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order matches the registration calls: 0 compliance flag, 1 loading LiveData, 2
        // phone list, 3 profile details.
        switch (localFieldId) {
            case 0:
                return onBusyFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onLoadingFlagChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 2:
                return onSettingsFlagChanged((PhoneListViewModel) object, fieldId);
            case 3:
                return onItemFlagChanged((ProfileViewModel2) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // 90 selects the details object and 299 the view model; other ids return false.
        if (90 == variableId) {
            setProfileDetails((ProfileViewModel2) variable);
        } else if (299 != variableId) {
            z = false;
        } else {
            setViewModel((ProfileViewModel) variable);
        }
        return z;
    }

    @Override
    public void setProfileDetails(ProfileViewModel2 ProfileDetails) {
        // Registering slot 3 before storing moves observation to the new object, so its property
        // changes reach onItemFlagChanged.
        updateRegistration(3, ProfileDetails);
        this.profileDetails = ProfileDetails;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    public void setViewModel(ProfileViewModel ViewModel) {
        // The view model itself is not registered; its compliance flag and loading LiveData are
        // picked up on slots 0 and 1 during executeBindings through bit 16.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackVal) {
        // Ids come from the listeners attached in executeBindings: 1 back, 2 edit, 3 nameText, 4
        // help, 5 name, 6 email, 7 phone, 8 address, 9 sign-out row. Every case does nothing when
        // the view model is null.
        switch (sourceId) {
            case 1:
                // Held as BaseViewModel because openDialog is called through that type.
                BaseViewModel mViewModel = this.viewModel;
                if (mViewModel != null) {
                    mViewModel.openDialog();
                }
                return;
            case 2:
                ProfileViewModel profileViewModel = this.viewModel;
                if (profileViewModel != null) {
                    profileViewModel.openSettings();
                    return;
                }
                return;
            case 3:
                ProfileViewModel profileViewModel2 = this.viewModel;
                if (profileViewModel2 != null) {
                    profileViewModel2.openOverview();
                    return;
                }
                return;
            case 4:
                ProfileViewModel profileViewModel3 = this.viewModel;
                if (profileViewModel3 != null) {
                    profileViewModel3.openBankAccounts();
                    return;
                }
                return;
            case 5:
                ProfileViewModel profileViewModel4 = this.viewModel;
                if (profileViewModel4 != null) {
                    profileViewModel4.openName();
                    return;
                }
                return;
            case 6:
                ProfileViewModel profileViewModel5 = this.viewModel;
                if (profileViewModel5 != null) {
                    profileViewModel5.openEmail();
                    return;
                }
                return;
            case 7:
                ProfileViewModel profileViewModel6 = this.viewModel;
                if (profileViewModel6 != null) {
                    profileViewModel6.openPhone();
                    return;
                }
                return;
            case 8:
                ProfileViewModel profileViewModel7 = this.viewModel;
                if (profileViewModel7 != null) {
                    profileViewModel7.openPersonalDetails();
                    return;
                }
                return;
            case 9:
                ProfileViewModel profileViewModel8 = this.viewModel;
                if (profileViewModel8 != null) {
                    profileViewModel8.openPlayStore();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean rating;
        boolean editVisible;
        boolean showEmailEdit;
        int progressVisibility;
        String version = null;
        boolean bShow = false;
        String str = null;
        boolean sdpVisible = false;
        String email = null;
        boolean addressEditVisible = false;
        String phone = null;
        String imgUrl = null;
        androidx.lifecycle.LiveData<Boolean> busy = null;
        // Bits are taken and cleared under the lock; later changes schedule a new pass rather than
        // being dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProfileViewModel2 ProfileViewModel2 = this.profileDetails;
        ProfileViewModel ProfileViewModel = this.viewModel;
        // 16364 is the union of bits 4, 8, 32 and 64–4096 plus 8192; bits 1, 2 and 16 are left out
        // because no details value depends on them.
        if ((16364 & dirtyFlags) != 0) {
            if ((9224 & dirtyFlags) != 0) {
                // Mask 9224 is 8192|1024|8, that is, full rebind, property 135 or a new details
                // object.
                rating = ProfileViewModel2 != null ? ProfileViewModel2.getHasActiveAgency() : false;
            } else {
                rating = false;
            }
            // Mask 8968 is 8192|512|256|8, covering properties 224 and 225 and the details object.
            if ((8968 & dirtyFlags) != 0) {
                if (ProfileViewModel2 != null) {
                    sdpVisible = ProfileViewModel2.hasSdpVisibleAgency();
                }
                if (sdpVisible) {
                    // These bits are set on the local copy only and steer the rest of this pass.
                    // 32768 allows isFeatureEnabled to be read further down.
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            if ((12296 & dirtyFlags) != 0) {
                if (ProfileViewModel2 != null) {
                    // The phone view receives getEmail through this local.
                    email = ProfileViewModel2.getEmail();
                }
            }
            if ((8236 & dirtyFlags) != 0) {
                // Slot 2 follows whatever phone-list object the details currently return, so phone
                // changes are seen even after that object is replaced.
                PhoneListViewModel phoneFlagModel = ProfileViewModel2 != null ? ProfileViewModel2.getProfileDetails() : null;
                updateRegistration(2, phoneFlagModel);
                if (phoneFlagModel != null) {
                    phone = phoneFlagModel.getCellPhoneNumber();
                }
            }
            // Mask 8328 is 8192|128|8 (property 45); otherwise, or with null details, the URL
            // stays null.
            if ((8328 & dirtyFlags) == 0 || ProfileViewModel2 == null) {
                imgUrl = null;
            } else {
                imgUrl = ProfileViewModel2.getAvatarUrl();
            }
            if (!((10248 & dirtyFlags) == 0 || ProfileViewModel2 == null)) {
                str = ProfileViewModel2.getFullName();
            }
            if (!((8264 & dirtyFlags) == 0 || ProfileViewModel2 == null)) {
                version = ProfileViewModel2.getDisplayName();
            }
            editVisible = rating;
        } else {
            editVisible = false;
            sdpVisible = false;
            email = null;
            phone = null;
            imgUrl = null;
            str = null;
            version = null;
        }
        // 8211 is 8192|16|2|1: the view model or one of its two observables changed.
        if ((dirtyFlags & 8211) != 0) {
            if ((dirtyFlags & 8209) != 0) {
                androidx.databinding.ObservableBoolean headerFlag = ProfileViewModel != null ? ProfileViewModel.isComplianceFlag() : null;
                updateRegistration(0, headerFlag);
                // A null view model or null flag counts as false, so the header group is treated
                // as not visible.
                addressEditVisible = headerFlag != null ? headerFlag.get() : false;
            } else {
                addressEditVisible = false;
            }
            if ((8210 & dirtyFlags) != 0) {
                busy = ProfileViewModel != null ? ProfileViewModel.getLoadingLive() : null;
                updateLiveDataRegistration(1, busy);
                if (busy != null) {
                    // Boolean.TRUE.equals treats a null LiveData value as false.
                    bShow = Boolean.TRUE.equals(busy.getValue());
                }
                if (bShow) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
                // 0 and 4 are View.VISIBLE and View.INVISIBLE, so the bar keeps its layout space
                // while hidden.
                progressVisibility = bShow ? 0 : 4;
            } else {
                progressVisibility = 0;
            }
            showEmailEdit = addressEditVisible;
        } else {
            showEmailEdit = false;
            progressVisibility = 0;
        }
        // Example: property 225 changes, so bit 256 is set; 8968 matches, hasSdpVisibleAgency
        // returns true, the local gets 32768, and isFeatureEnabled is then read to decide the card
        // below.
        boolean complianceVisible = false;
        // isFeatureEnabled is queried only when hasSdpVisibleAgency was true in this pass.
        if ((dirtyFlags & 32768) != 0 && ProfileViewModel2 != null) {
            complianceVisible = ProfileViewModel2.isFeatureEnabled();
        }
        // the card is only shown when both flags of the profile details are set
        boolean b = (dirtyFlags & 8968) != 0 && sdpVisible && complianceVisible;
        if ((8328 & dirtyFlags) != 0) {
            BindingAdapters.loadImageWithPlaceholder(this.avatarView, imgUrl);
        }
        // Listeners are final, so they are attached only on a full rebind.
        if ((8192 & dirtyFlags) != 0) {
            this.backButton.setOnClickListener(this.clickListener1);
            this.nameRow.setOnClickListener(this.clickListener5);
            this.emailRow.setOnClickListener(this.clickListener6);
            this.phoneRow.setOnClickListener(this.clickListener7);
            this.addressRow.setOnClickListener(this.clickListener8);
            this.signOutRow.setOnClickListener(this.clickListener9);
            this.editButton.setOnClickListener(this.clickListener2);
            this.helpRow.setOnClickListener(this.clickListener4);
            this.nameText.setOnClickListener(this.clickListener3);
        }
        if ((9224 & dirtyFlags) != 0) {
            // Name visibility follows getHasActiveAgency, property 135.
            BindingAdapters.setVisible(this.nameView, editVisible);
        }
        if ((10248 & dirtyFlags) != 0) {
            // The email row's text shows getFullName when mask 10248 (property 130) matches.
            TextViewBindingAdapter.setText(this.emailView, str);
        }
        if ((12296 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.phoneView, email);
        }
        if ((8236 & dirtyFlags) != 0) {
            // The address row's text is the phone list's cell phone number; it is null when the
            // details or the phone list are null.
            TextViewBindingAdapter.setText(this.addressView, phone);
        }
        if ((8264 & dirtyFlags) != 0) {
            // versionView shows getDisplayName, guarded by property 181 (bit 64).
            TextViewBindingAdapter.setText(this.versionView, version);
        }
        if ((8210 & dirtyFlags) != 0) {
            // Only the loading mask 8210 updates the bar, so detail changes never touch its
            // visibility.
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((8209 & dirtyFlags) != 0) {
            // The header group follows isComplianceFlag, observed on slot 0.
            BindingAdapters.setGroupVisible(this.headerRow, showEmailEdit);
        }
        if ((8968 & dirtyFlags) != 0) {
            // With 8968 dirty but hasSdpVisibleAgency false, bit 32768 is never set,
            // complianceVisible stays false and the card is hidden.
            BindingAdapters.setGroupVisible(this.cardView, b);
        }
    }
}

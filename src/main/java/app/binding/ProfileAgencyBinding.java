/*
 * Binds a profile screen to two sources and routes taps on its rows to actions. The two sources
 * are an AgencyViewModel2 profile state and an AgencyViewModel view model. The constructor maps
 * the inflated views into fixed slots, wires seven included sub-bindings and the click listeners,
 * then calls invalidateAll so the first pass binds everything. Setters and observer callbacks only
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits, reads only the values whose bits are set, re-registers observers on the
 * objects it read, and pushes the results to the views and the included bindings. Taps come back
 * through onClick with a numeric id and do nothing while no view model is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import com.dorderio.android.R;
import app.profile.ProfileItem;
import app.profile.phone.PhoneListViewModel;
import app.callback.ClickListenerFactory;
import com.dorderio.android.data.model.ProfileFieldType;
import com.dorderio.android.ui.profile.agency.AgencyViewModel;
import ui.profile.agency.AgencyViewModel2;

/**
 * Acts as the ClickHandler for every ClickListenerFactory it creates, so every tap wired here
 * lands in onClick, keyed by the id given to that listener when it was built.
 */
public class ProfileAgencyBinding extends AgencyProfileBinding implements ClickListenerFactory.ClickHandler {
    /**
     * Describes the seven layouts included inside the view at slot 5. Because of this, mapBindings
     * returns them as child bindings rather than as plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sItemIncludes;
    /**
     * Maps view ids that carry no bound expression to slots 63 to 75. mapBindings fills these
     * slots so the private constructor can hand the views to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final View mboundView15;
    @NonNull
    private final RelativeLayout mboundView16;
    @NonNull
    private final AppCompatTextView mboundView17;
    @NonNull
    private final View mboundView18;
    @NonNull
    private final RelativeLayout mboundView19;
    @NonNull
    private final AppCompatTextView mboundView20;
    @NonNull
    private final View mboundView22;
    @NonNull
    private final LinearLayout mboundView23;
    @NonNull
    private final AppCompatTextView mboundView24;
    @NonNull
    private final AppCompatTextView mboundView25;
    @NonNull
    private final AppCompatTextView mboundView26;
    @NonNull
    private final AppCompatTextView mboundView27;
    @NonNull
    private final AppCompatTextView mboundView28;
    @NonNull
    private final AppCompatTextView mboundView29;
    @NonNull
    private final ImageView mboundView30;
    @NonNull
    private final View mboundView31;
    @NonNull
    private final RelativeLayout mboundView32;
    @NonNull
    private final AppCompatTextView mboundView33;
    @NonNull
    private final ImageView mboundView34;
    @NonNull
    private final View mboundView35;
    @NonNull
    private final RelativeLayout mboundView36;
    @NonNull
    private final AppCompatTextView mboundView37;
    @NonNull
    private final View mboundView39;
    @NonNull
    private final RelativeLayout mboundView40;
    @NonNull
    private final AppCompatTextView mboundView41;
    @NonNull
    private final View mboundView43;
    @NonNull
    private final RelativeLayout mboundView44;
    @NonNull
    private final AppCompatTextView mboundView45;
    @NonNull
    private final View mboundView46;
    @NonNull
    private final AppCompatTextView mboundView48;
    @NonNull
    private final ImageView mboundView49;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final RelativeLayout mboundView50;
    /**
     * Included header binding at slot 56. Slots 56, 57 and 62 get a title on a full bind, and
     * executeBindings also sets a hidden flag on slots 57 and 62.
     */
    private final SelectableFieldBinding mboundView56;
    @NonNull
    private final AppCompatTextView mboundView51;
    private final SelectableFieldBinding mboundView57;
    @NonNull
    private final ImageView mboundView52;
    /**
     * Included item binding at slot 58. Slots 58 to 61 each take one ProfileItem presenter from
     * the view model: the name, dob, gender and emergency items, in that order.
     */
    private final PresenterBinding mboundView58;
    @NonNull
    private final View mboundView53;
    private final PresenterBinding mboundView59;
    @NonNull
    private final LinearLayout mboundView54;
    private final PresenterBinding mboundView60;
    @NonNull
    private final AppCompatTextView mboundView55;
    private final PresenterBinding mboundView61;
    private final SelectableFieldBinding mboundView62;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final AppCompatTextView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;

    static {
        // 76 is the total slot count: slots 0 to 62 hold bound or included views and slots 63 to
        // 75 hold the id-only views. It matches the count the constructor passes to mapBindings.
        sItemIncludes = new ViewDataBinding.IncludedLayouts(76);
        // The three arrays are parallel, so entry i gives the layout name, target slot and layout
        // resource of one include. Reordering one array without the others puts a binding of the
        // wrong type in a slot, and the constructor's casts then fail. For example, entry 2 is the
        // item-data layout at slot 58, which the constructor casts to PresenterBinding.
        final String[] includeLayouts = {"view_profile_divide_header", "view_profile_divide_header", "view_profile_item_data", "view_profile_item_data", "view_profile_item_data", "view_profile_item_data", "view_profile_divide_header"};
        final int[] includeIndexes = {56, 57, 58, 59, 60, 61, 62};
        final int[] includeIds = new int[7];
        final int divideHeaderLayout = R.layout.view_profile_divide_header;
        final int itemDataLayout = R.layout.view_profile_item_data;
        includeIds[0] = divideHeaderLayout;
        includeIds[1] = divideHeaderLayout;
        includeIds[2] = itemDataLayout;
        includeIds[3] = itemDataLayout;
        includeIds[4] = itemDataLayout;
        includeIds[5] = itemDataLayout;
        includeIds[6] = divideHeaderLayout;
        // Registers the includes under slot 5, the LinearLayout kept as mboundView5, so
        // mapBindings looks for the included views inside it.
        sItemIncludes.setIncludes(5, includeLayouts, includeIndexes, includeIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 63);
        sViewsWithIds.put(R.id.name_label, 64);
        sViewsWithIds.put(R.id.gender_label, 65);
        sViewsWithIds.put(R.id.details_layout, 66);
        sViewsWithIds.put(R.id.discipline_label, 67);
        sViewsWithIds.put(R.id.address_label, 68);
        sViewsWithIds.put(R.id.phone_label, 69);
        sViewsWithIds.put(R.id.email_label, 70);
        sViewsWithIds.put(R.id.languages_label, 71);
        sViewsWithIds.put(R.id.emergency_label, 72);
        sViewsWithIds.put(R.id.ssn_label, 73);
        sViewsWithIds.put(R.id.dob_label, 74);
        sViewsWithIds.put(R.id.about_label, 75);
    }

    /**
     * Pending-work bit set. Bits 0x1 to 0x400 follow observable slots 0 to 10 (bit n is slot n),
     * and 0x1000 marks a new view model. Bits 0x2000 to 0x8000 are the three contact phone
     * numbers, and 0x10000 to 0x8000000 are single profile properties. 0x10000000 means rebind
     * everything, and higher bits record branch choices made inside executeBindings. The field
     * starts as -1, with every bit set, until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root view once and fills a 76-element array by
     * slot, using the include table and the id table above. The private constructor then pulls
     * each view out of that array by index.
     */
    public ProfileAgencyBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 76, ProfileAgencyBinding.sItemIncludes, ProfileAgencyBinding.sViewsWithIds));
    }

    private ProfileAgencyBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes 11 as the number of observable slots, matching cases 0 to 10 in onFieldChange.
        // The views the superclass keeps are passed by slot; for example, slot 1 is cast to
        // ImageButton, slot 4 to NestedScrollView, and slots 63 to 75 are the id-only views.
        super(bindingComponent, root, 11, (ImageButton) bindings[1], (ImageView) bindings[21], (ImageView) bindings[42], (ImageView) bindings[38], (ImageView) bindings[3], (LinearLayout) bindings[66], (LinearLayout) bindings[63], (RelativeLayout) bindings[47], (RelativeLayout) bindings[11], (NestedScrollView) bindings[4], (AppCompatTextView) bindings[68], (AppCompatTextView) bindings[75], (AppCompatTextView) bindings[67], (AppCompatTextView) bindings[74], (AppCompatTextView) bindings[70], (AppCompatTextView) bindings[72], (AppCompatTextView) bindings[65], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[71], (AppCompatTextView) bindings[64], (AppCompatTextView) bindings[69], (AppCompatTextView) bindings[73], (View) bindings[12]);
        // Each bound view's tag is reset to null once mapBindings has placed it in the array, so
        // the views keep no lookup tag after construction.
        this.backButton.setTag((Object) null);
        this.addressIcon.setTag((Object) null);
        this.emergencyContactIcon.setTag((Object) null);
        this.languagesIcon.setTag((Object) null);
        this.logoImage.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag((Object) null);
        this.mboundView15 = (View) bindings[15];
        this.mboundView15.setTag((Object) null);
        this.mboundView16 = (RelativeLayout) bindings[16];
        this.mboundView16.setTag((Object) null);
        this.mboundView17 = (AppCompatTextView) bindings[17];
        this.mboundView17.setTag((Object) null);
        this.mboundView18 = (View) bindings[18];
        this.mboundView18.setTag((Object) null);
        this.mboundView19 = (RelativeLayout) bindings[19];
        this.mboundView19.setTag((Object) null);
        this.mboundView20 = (AppCompatTextView) bindings[20];
        this.mboundView20.setTag((Object) null);
        this.mboundView22 = (View) bindings[22];
        this.mboundView22.setTag((Object) null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag((Object) null);
        this.mboundView24 = (AppCompatTextView) bindings[24];
        this.mboundView24.setTag((Object) null);
        this.mboundView25 = (AppCompatTextView) bindings[25];
        this.mboundView25.setTag((Object) null);
        this.mboundView26 = (AppCompatTextView) bindings[26];
        this.mboundView26.setTag((Object) null);
        this.mboundView27 = (AppCompatTextView) bindings[27];
        this.mboundView27.setTag((Object) null);
        this.mboundView28 = (AppCompatTextView) bindings[28];
        this.mboundView28.setTag((Object) null);
        this.mboundView29 = (AppCompatTextView) bindings[29];
        this.mboundView29.setTag((Object) null);
        this.mboundView30 = (ImageView) bindings[30];
        this.mboundView30.setTag((Object) null);
        this.mboundView31 = (View) bindings[31];
        this.mboundView31.setTag((Object) null);
        this.mboundView32 = (RelativeLayout) bindings[32];
        this.mboundView32.setTag((Object) null);
        this.mboundView33 = (AppCompatTextView) bindings[33];
        this.mboundView33.setTag((Object) null);
        this.mboundView34 = (ImageView) bindings[34];
        this.mboundView34.setTag((Object) null);
        this.mboundView35 = (View) bindings[35];
        this.mboundView35.setTag((Object) null);
        this.mboundView36 = (RelativeLayout) bindings[36];
        this.mboundView36.setTag((Object) null);
        this.mboundView37 = (AppCompatTextView) bindings[37];
        this.mboundView37.setTag((Object) null);
        this.mboundView39 = (View) bindings[39];
        this.mboundView39.setTag((Object) null);
        this.mboundView40 = (RelativeLayout) bindings[40];
        this.mboundView40.setTag((Object) null);
        this.mboundView41 = (AppCompatTextView) bindings[41];
        this.mboundView41.setTag((Object) null);
        this.mboundView43 = (View) bindings[43];
        this.mboundView43.setTag((Object) null);
        this.mboundView44 = (RelativeLayout) bindings[44];
        this.mboundView44.setTag((Object) null);
        this.mboundView45 = (AppCompatTextView) bindings[45];
        this.mboundView45.setTag((Object) null);
        this.mboundView46 = (View) bindings[46];
        this.mboundView46.setTag((Object) null);
        this.mboundView48 = (AppCompatTextView) bindings[48];
        this.mboundView48.setTag((Object) null);
        this.mboundView49 = (ImageView) bindings[49];
        this.mboundView49.setTag((Object) null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView50 = (RelativeLayout) bindings[50];
        this.mboundView50.setTag((Object) null);
        // Included bindings have no tag to clear. setContainedBinding instead registers each one
        // as a child of this binding, so it rebinds along with this binding.
        this.mboundView56 = (SelectableFieldBinding) bindings[56];
        setContainedBinding(this.mboundView56);
        this.mboundView51 = (AppCompatTextView) bindings[51];
        this.mboundView51.setTag((Object) null);
        this.mboundView57 = (SelectableFieldBinding) bindings[57];
        setContainedBinding(this.mboundView57);
        this.mboundView52 = (ImageView) bindings[52];
        this.mboundView52.setTag((Object) null);
        this.mboundView58 = (PresenterBinding) bindings[58];
        setContainedBinding(this.mboundView58);
        this.mboundView53 = (View) bindings[53];
        this.mboundView53.setTag((Object) null);
        this.mboundView59 = (PresenterBinding) bindings[59];
        setContainedBinding(this.mboundView59);
        this.mboundView54 = (LinearLayout) bindings[54];
        this.mboundView54.setTag((Object) null);
        this.mboundView60 = (PresenterBinding) bindings[60];
        setContainedBinding(this.mboundView60);
        this.mboundView55 = (AppCompatTextView) bindings[55];
        this.mboundView55.setTag((Object) null);
        this.mboundView61 = (PresenterBinding) bindings[61];
        setContainedBinding(this.mboundView61);
        this.mboundView62 = (SelectableFieldBinding) bindings[62];
        setContainedBinding(this.mboundView62);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.headerLayout.setTag((Object) null);
        this.footerLayout.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.statusIndicator.setTag((Object) null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        mCallback9 = new ClickListenerFactory(this, 9);
        mCallback3 = new ClickListenerFactory(this, 3);
        mCallback7 = new ClickListenerFactory(this, 7);
        mCallback2 = new ClickListenerFactory(this, 2);
        mCallback8 = new ClickListenerFactory(this, 8);
        mCallback1 = new ClickListenerFactory(this, 1);
        mCallback5 = new ClickListenerFactory(this, 5);
        mCallback6 = new ClickListenerFactory(this, 6);
        mCallback4 = new ClickListenerFactory(this, 4);
        // The compliance rows carry only ids; each opens its screen through the view model.
        root.findViewById(R.id.eligibility_row).setOnClickListener(new ClickListenerFactory(this, 10));
        root.findViewById(R.id.training_row).setOnClickListener(new ClickListenerFactory(this, 11));
        root.findViewById(R.id.additional_documents_row).setOnClickListener(new ClickListenerFactory(this, 12));
        root.findViewById(R.id.medical_row).setOnClickListener(new ClickListenerFactory(this, 13));
        root.findViewById(R.id.custom_field_row).setOnClickListener(new ClickListenerFactory(this, 14));
        // Must come last: invalidateAll calls invalidateAll on each included binding, so all seven
        // child fields have to be assigned first. It also replaces the initial -1 with the
        // full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    /**
     * fieldId 0 means the whole profile object changed and sets 0x40, which every profile-derived
     * mask includes. Any other known id sets a single bit so only its own view updates. For
     * example, id 102 sets 0x80000; executeBindings then reads only getDiscipline and sets the
     * text of mboundView17, because no other text mask contains 0x80000. Unknown ids return false
     * and cause no rebind.
     */
    private boolean onChangeProfile(final AgencyViewModel2 Profile, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 130) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 133) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == 199) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 110) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == 160) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == 258) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == 202) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        } else if (fieldId == 203) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 5, the PhoneListViewModel returned by getContactInfo. Id 0 sets 0x20, which
     * refreshes all phones. Ids 67, 142 and 307 set 0x2000, 0x4000 and 0x8000, which select the
     * cell, home and work phone blocks respectively.
     */
    private boolean onChangeContact(final PhoneListViewModel Contact, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 142) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 307) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 4, the view model's header title field. Bit 0x10 refreshes only the text of
     * titleText.
     */
    private boolean onChangeHeaderTitle(final ObservableField<String> HeaderTitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, which executeBindings registers for the view model's getCanDisconnect field.
     * Bit 0x8 lies in the 0x18001048 mask, so a change re-evaluates whether the row at slot 54
     * shows.
     */
    private boolean onChangeLanguages(final ObservableField<Boolean> Languages, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 10, the emergency ProfileItem from getEmergencyItem. Bit 0x400 re-sets the
     * presenter of the included binding at slot 61.
     */
    private boolean onChangeEmergency(final ProfileItem Emergency, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, which executeBindings registers for getDetailsVisible. Bit 0x1 switches
     * mboundView6 between visible and gone. As in the other single-slot handlers, only fieldId 0
     * counts; any other id returns false and leaves the flags unchanged.
     */
    private boolean onChangeLoading(final ObservableBoolean Loading, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, the name ProfileItem. Bit 0x2 re-sets the presenter at slot 58.
     */
    private boolean onChangeName(final ProfileItem Name, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, the gender ProfileItem. Bit 0x4 re-sets the presenter at slot 60.
     */
    private boolean onChangeGender(final ProfileItem Gender, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 7, the dob ProfileItem. Bit 0x80 re-sets the presenter at slot 59.
     */
    private boolean onChangeDob(final ProfileItem Dob, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 8, which executeBindings registers for getSsnEnabled. Bit 0x100 recomputes the
     * hidden flag of the header binding at slot 57.
     */
    private boolean onChangeSsn(final ObservableBoolean Ssn, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 9, the LiveData from getLoadingLive, registered through
     * updateLiveDataRegistration. Bit 0x200 recomputes the visibility of scrollView.
     */
    private boolean onChangeFieldData(final LiveData<Boolean> FieldData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;

        }
        if (mboundView56.hasPendingBindings())
            return true;
        if (mboundView57.hasPendingBindings())
            return true;
        if (mboundView58.hasPendingBindings())
            return true;
        if (mboundView59.hasPendingBindings())
            return true;
        if (mboundView60.hasPendingBindings())
            return true;
        if (mboundView61.hasPendingBindings())
            return true;
        if (mboundView62.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000000L;
        }
        mboundView56.invalidateAll();
        mboundView57.invalidateAll();
        mboundView58.invalidateAll();
        mboundView59.invalidateAll();
        mboundView60.invalidateAll();
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeName((ProfileItem) object, fieldId);
            case 2:
                return onChangeGender((ProfileItem) object, fieldId);
            case 3:
                return onChangeLanguages((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeHeaderTitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeContact((PhoneListViewModel) object, fieldId);
            case 6:
                return onChangeProfile((AgencyViewModel2) object, fieldId);
            case 7:
                return onChangeDob((ProfileItem) object, fieldId);
            case 8:
                return onChangeSsn((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeFieldData((LiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeEmergency((ProfileItem) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (291 == variableId) {
            setFieldType((ProfileFieldType) variable);
        } else if (90 == variableId) {
            setProfileState((AgencyViewModel2) variable);
        } else if (299 == variableId) {
            setViewModel((AgencyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(final int callbackId, final View view) {
        switch (callbackId) {
            case 1:
                if (mViewModel != null)
                    mViewModel.openDialog();
                break;
            case 2:
                if (mViewModel != null)
                    mViewModel.navigateToName();
                break;
            case 3:
                if (mViewModel != null)
                    mViewModel.navigateToAddress();
                break;
            case 4:
                if (mViewModel != null)
                    mViewModel.navigateToPhone();
                break;
            case 5:
                if (mViewModel != null)
                    mViewModel.navigateToAgencyEmail();
                break;
            case 6:
                if (mViewModel != null)
                    mViewModel.navigateToLanguages();
                break;
            case 7:
                if (mViewModel != null)
                    mViewModel.navigateToEmergencyContact();
                break;
            case 8:
                if (mViewModel != null)
                    mViewModel.callAgency();
                break;
            case 9:
                if (mViewModel != null)
                    mViewModel.confirmDisconnect();
                break;
            case 10:
                if (mViewModel != null)
                    mViewModel.navigateToEligibility();
                break;
            case 11:
                if (mViewModel != null)
                    mViewModel.navigateToTraining();
                break;
            case 12:
                if (mViewModel != null)
                    mViewModel.navigateToAdditionalDocumentation();
                break;
            case 13:
                // Unlike the other rows, this one calls the shared compliance-list navigation and
                // passes "medical" as its argument.
                if (mViewModel != null)
                    mViewModel.navigateToComplianceList("medical");
                break;
            case 14:
                if (mViewModel != null)
                    mViewModel.navigateToCustomField();
                break;
        }
    }

    /**
     * Setter functions
     **/
    @Override
    public void setProfileState(@Nullable final AgencyViewModel2 Profile) {
        // updateRegistration(6, ...) first moves the observer from the previous profile to the new
        // one, so later property changes of the new object reach onChangeProfile. Bit 0x40 then
        // refreshes every profile-derived view, and notifyPropertyChanged(90) tells listeners on
        // this binding that the variable changed.
        updateRegistration(6, Profile);
        this.mProfile = Profile;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    public void setFieldType(final ProfileFieldType FieldType) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mFieldType = FieldType;
    }

    public void setViewModel(@Nullable final AgencyViewModel ViewModel) {
        // The view model itself is not registered; executeBindings registers its observable
        // members. Bit 0x1000 appears in every view-model mask and in the disconnect mask, so all
        // of them are re-read from the new object. onClick reads mViewModel on each tap, so taps
        // use the new object at once.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one profile and one view model even if a setter runs
        // meanwhile.
        final AgencyViewModel2 Profile = mProfile;
        final AgencyViewModel ViewModel = mViewModel;
        String profileEmergencyContact;
        boolean profileConnected;
        String contactWorkPhone;
        String contactHomePhone;
        String contactCellPhone;
        String profileDiscipline;
        boolean agencyPhoneNotEmpty;
        String profileAgencyName;
        boolean agencyNameEmpty;
        String profileLogoUrl;
        String profileLanguages;
        String profileDob;
        String profileEmail;
        String profileAddress;
        String profileSsn;
        String profileName;
        boolean agencyNameNotEmpty;
        String profileStatus;
        // This mask combines 0x8, 0x20, 0x40, the view-model bit, every contact and profile field
        // bit, and the full-rebind bit. When none are set, the profile-derived locals keep their
        // null or false defaults. That is harmless, because every view update that uses these
        // locals has a narrower mask inside this one.
        if ((dirtyFlags & 0x1ffff068L) != 0) {
            if ((dirtyFlags & 0x10040040L) != 0 && Profile != null) {
                profileStatus = Profile.getStatus();
            } else {
                profileStatus = null;
            }
            if ((dirtyFlags & 0x10080040L) != 0 && Profile != null) {
                profileDiscipline = Profile.getDiscipline();
            } else {
                profileDiscipline = null;
            }
            // Text from getFormattedName with the root's context. It has no field-specific bit, so
            // it refreshes only on a whole-profile change or a full rebind.
            profileEmergencyContact = (dirtyFlags & 0x10000040L) != 0 && Profile != null ? Profile.getFormattedName(getRoot().getContext()) : null;
            if ((dirtyFlags & 0x14000040L) != 0) {
                String agencyPhone;
                if (Profile != null) {
                    agencyPhone = Profile.getPhone();
                } else {
                    agencyPhone = null;
                }
                // A null or zero-length phone gives false, which later makes mboundView52
                // invisible.
                agencyPhoneNotEmpty = agencyPhone != null && agencyPhone.length() > 0;
            } else {
                agencyPhoneNotEmpty = false;
            }
            // Reads getPrimaryContact. Null counts as length 0, so null or "" gives empty true and
            // notEmpty false: mboundView50 is gone, mboundView53 is invisible and the header at
            // slot 62 is hidden. A one-character value gives the reverse.
            if ((dirtyFlags & 0x12000040L) != 0) {
                if (Profile != null) {
                    profileAgencyName = Profile.getPrimaryContact();
                } else {
                    profileAgencyName = null;
                }
                int agencyNameLength;
                if (profileAgencyName != null) {
                    agencyNameLength = profileAgencyName.length();
                } else {
                    agencyNameLength = 0;
                }
                agencyNameEmpty = agencyNameLength <= 0;
                agencyNameNotEmpty = agencyNameLength > 0;
            } else {
                profileAgencyName = null;
                agencyNameNotEmpty = false;
                agencyNameEmpty = false;
            }
            if ((dirtyFlags & 0x10010040L) != 0 && Profile != null) {
                profileLogoUrl = Profile.getLogoUrl();
            } else {
                profileLogoUrl = null;
            }
            if ((dirtyFlags & 0x10020040L) != 0 && Profile != null) {
                // Reads getProfileEmail, which is later set as the text of mboundView8.
                profileName = Profile.getProfileEmail();
            } else {
                profileName = null;
            }
            // safeUnbox turns a null profile or a null isActive result into false. The result
            // picks a branch bit: true adds 0x40000000 so the canDisconnect field is read below,
            // while false adds 0x20000000 and that read is skipped.
            final long connectedDirty = dirtyFlags & 0x18001048L;
            if (connectedDirty != 0) {
                profileConnected = ViewDataBinding.safeUnbox(Profile != null ? Profile.isActive() : null);
                if (connectedDirty != 0) {
                    // selects whether the disconnect flag has to be read below
                    if (profileConnected) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                profileConnected = false;
            }
            // The contact is fetched on a whole-profile change, a contact change, any phone bit or
            // a full rebind. updateRegistration(5, contact) then points slot 5 at whatever object
            // the profile currently returns, so that object's notifications keep arriving after it
            // is replaced.
            if ((dirtyFlags & 0x1000e060L) != 0) {
                PhoneListViewModel contact;
                if (Profile != null) {
                    contact = Profile.getContactInfo();
                } else {
                    contact = null;
                }
                updateRegistration(5, contact);
                if ((dirtyFlags & 0x10008060L) != 0 && contact != null) {
                    contactWorkPhone = contact.getWorkPhoneNumber();
                } else {
                    contactWorkPhone = null;
                }
                if ((dirtyFlags & 0x10004060L) != 0 && contact != null) {
                    contactHomePhone = contact.getHomePhoneNumber();
                } else {
                    contactHomePhone = null;
                }
                if ((dirtyFlags & 0x10002060L) != 0 && contact != null) {
                    contactCellPhone = contact.getCellPhoneNumber();
                } else {
                    contactCellPhone = null;
                }
            } else {
                contactCellPhone = null;
                contactWorkPhone = null;
                contactHomePhone = null;
            }
            if ((dirtyFlags & 0x10400040L) != 0 && Profile != null) {
                // Reads getProfileAddressLine, which is later set as the text of mboundView37.
                profileLanguages = Profile.getProfileAddressLine();
            } else {
                profileLanguages = null;
            }
            if ((dirtyFlags & 0x11000040L) != 0 && Profile != null) {
                profileDob = app.util.DateTimeUtils.formatLocalDate(Profile.getDob());
            } else {
                profileDob = null;
            }
            if ((dirtyFlags & 0x10200040L) != 0 && Profile != null) {
                // Reads getProfileName, which is later set as the text of mboundView33.
                profileEmail = Profile.getProfileName();
            } else {
                profileEmail = null;
            }
            if ((dirtyFlags & 0x10100040L) != 0 && Profile != null) {
                profileAddress = Profile.getAddressText();
            } else {
                profileAddress = null;
            }
            if ((dirtyFlags & 0x10800040L) != 0 && Profile != null) {
                profileSsn = Profile.getProfileTitle();
            } else {
                profileSsn = null;
            }
        } else {
            profileStatus = null;
            profileEmergencyContact = null;
            contactCellPhone = null;
            contactWorkPhone = null;
            contactHomePhone = null;
            profileLogoUrl = null;
            profileName = null;
            profileDiscipline = null;
            profileAgencyName = null;
            profileLanguages = null;
            profileDob = null;
            profileEmail = null;
            profileAddress = null;
            profileSsn = null;
            agencyPhoneNotEmpty = false;
            profileConnected = false;
            agencyNameNotEmpty = false;
            agencyNameEmpty = false;
        }
        ProfileItem emergencyItem;
        boolean contentVisible;
        String headerTitle;
        boolean ssnHeaderHidden;
        ProfileItem nameItem;
        boolean detailsVisible;
        ProfileItem genderItem;
        ProfileItem dobItem;
        // The mask covers slot bits 0x1, 0x2, 0x4, 0x10, 0x80, 0x100, 0x200 and 0x400, plus 0x1000
        // and the full-rebind bit. Each sub-block re-registers its slot against the current view
        // model. With no view model it registers null, which drops the previous observer.
        if ((dirtyFlags & 0x10001797L) != 0) {
            if ((dirtyFlags & 0x10001001L) != 0) {
                ObservableBoolean detailsVisibleField;
                if (ViewModel != null) {
                    detailsVisibleField = ViewModel.getDetailsVisible();
                } else {
                    detailsVisibleField = null;
                }
                updateRegistration(0, detailsVisibleField);
                if (detailsVisibleField != null) {
                    detailsVisible = detailsVisibleField.get();
                } else {
                    detailsVisible = false;
                }
            } else {
                detailsVisible = false;
            }
            if ((dirtyFlags & 0x10001002L) != 0) {
                if (ViewModel != null) {
                    nameItem = ViewModel.getNameItem();
                } else {
                    nameItem = null;
                }
                updateRegistration(1, nameItem);
            } else {
                nameItem = null;
            }
            if ((dirtyFlags & 0x10001004L) != 0) {
                if (ViewModel != null) {
                    genderItem = ViewModel.getGenderItem();
                } else {
                    genderItem = null;
                }
                updateRegistration(2, genderItem);
            } else {
                genderItem = null;
            }
            if ((dirtyFlags & 0x10001010L) != 0) {
                ObservableField<String> headerTitleField;
                if (ViewModel != null) {
                    headerTitleField = ViewModel.getHeaderTitle();
                } else {
                    headerTitleField = null;
                }
                updateRegistration(4, headerTitleField);
                if (headerTitleField != null) {
                    headerTitle = headerTitleField.get();
                } else {
                    headerTitle = null;
                }
            } else {
                headerTitle = null;
            }
            if ((dirtyFlags & 0x10001080L) != 0) {
                if (ViewModel != null) {
                    dobItem = ViewModel.getDobItem();
                } else {
                    dobItem = null;
                }
                updateRegistration(7, dobItem);
            } else {
                dobItem = null;
            }
            if ((dirtyFlags & 0x10001100L) != 0) {
                ObservableBoolean ssnEnabledField;
                if (ViewModel != null) {
                    ssnEnabledField = ViewModel.getSsnEnabled();
                } else {
                    ssnEnabledField = null;
                }
                updateRegistration(8, ssnEnabledField);
                // Enabled true gives hidden false. A missing view model, a missing field or a
                // false value gives hidden true, so the header at slot 57 hides.
                ssnHeaderHidden = !(ssnEnabledField != null ? ssnEnabledField.get() : false);
            } else {
                ssnHeaderHidden = false;
            }
            if ((dirtyFlags & 0x10001200L) != 0) {
                LiveData<Boolean> loading;
                if (ViewModel != null) {
                    loading = ViewModel.getLoadingLive();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(9, loading);
                // Loading true gives false, so scrollView goes away. False, a null value or no
                // LiveData all unbox to false, which is negated to true, so the content shows.
                contentVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null));
            } else {
                contentVisible = false;
            }
            if ((dirtyFlags & 0x10001400L) != 0) {
                if (ViewModel != null) {
                    emergencyItem = ViewModel.getEmergencyItem();
                } else {
                    emergencyItem = null;
                }
                updateRegistration(10, emergencyItem);
            } else {
                emergencyItem = null;
            }
        } else {
            genderItem = null;
            dobItem = null;
            nameItem = null;
            headerTitle = null;
            emergencyItem = null;
            ssnHeaderHidden = false;
            detailsVisible = false;
            contentVisible = false;
        }
        boolean canDisconnect;
        // Runs only when the branch bit from the connected check is set in this pass. Slot 3 is
        // registered only here, so while the profile is inactive that slot is not updated.
        if ((dirtyFlags & 0x40000000L) != 0) {
            ObservableField<Boolean> canDisconnectField;
            if (ViewModel != null) {
                canDisconnectField = ViewModel.getCanDisconnect();
            } else {
                canDisconnectField = null;
            }
            updateRegistration(3, canDisconnectField);
            // A null field or a null value unboxes to false.
            canDisconnect = ViewDataBinding.safeUnbox(canDisconnectField != null ? canDisconnectField.get() : null);
        } else {
            canDisconnect = false;
        }
        final long disconnectDirty = dirtyFlags & 0x18001048L;
        int disconnectVisibility;
        if (disconnectDirty != 0) {
            // An inactive profile forces canDisconnect to false whatever the field holds, so slot
            // 54 shows only when both isActive and canDisconnect are true. For example, active
            // with a null canDisconnect gives false, and the row becomes GONE.
            if (!profileConnected) {
                canDisconnect = false;
            }
            if (disconnectDirty != 0) {
                dirtyFlags |= canDisconnect ? 0x100000000L : 0x80000000L;
            }
            disconnectVisibility = canDisconnect ? View.VISIBLE : View.GONE;
        } else {
            // This value is never applied, because the update of slot 54 below uses the same mask
            // as this branch.
            disconnectVisibility = 0;
        }
        // Listeners and resource-string titles depend on no data, so they are set only on a full
        // rebind, that is, once after each invalidateAll.
        if ((dirtyFlags & 0x10000000L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.mboundView19.setOnClickListener(mCallback3);
            this.mboundView23.setOnClickListener(mCallback4);
            this.mboundView32.setOnClickListener(mCallback5);
            this.mboundView36.setOnClickListener(mCallback6);
            this.mboundView40.setOnClickListener(mCallback7);
            this.mboundView56.setTitle(getRoot().getResources().getString(R.string.header_personal_info));
            this.mboundView57.setTitle(getRoot().getResources().getString(R.string.header_identification));
            this.mboundView52.setOnClickListener(mCallback8);
            this.mboundView55.setOnClickListener(mCallback9);
            this.mboundView62.setTitle(getRoot().getResources().getString(R.string.header_agency));
            this.mboundView7.setOnClickListener(mCallback2);
        }
        // Applies per-field visibility through setFieldVisibility with the profile and a string
        // key. This happens only on a whole-profile change or a full rebind, never on a
        // single-property bit. The icon, row and divider of one field share a key; for example,
        // "email" is used for mboundView32, 34 and 35.
        if ((dirtyFlags & 0x10000040L) != 0) {
            BindingAdapters.setFieldVisibility(this.addressIcon, Profile, "address");
            BindingAdapters.setFieldVisibility(this.emergencyContactIcon, Profile, "emergencycontact");
            BindingAdapters.setFieldVisibility(this.languagesIcon, Profile, "languages");
            BindingAdapters.setFieldVisibility(this.mboundView10, Profile, "name");
            BindingAdapters.setFieldVisibility(this.mboundView14, Profile, "gender");
            BindingAdapters.setFieldVisibility(this.mboundView15, Profile, "gender");
            BindingAdapters.setFieldVisibility(this.mboundView16, Profile, "discipline");
            BindingAdapters.setFieldVisibility(this.mboundView18, Profile, "discipline");
            BindingAdapters.setFieldVisibility(this.mboundView19, Profile, "address");
            BindingAdapters.setFieldVisibility(this.mboundView22, Profile, "address");
            BindingAdapters.setFieldVisibility(this.mboundView23, Profile, "phone");
            BindingAdapters.setFieldVisibility(this.mboundView30, Profile, "phone");
            BindingAdapters.setFieldVisibility(this.mboundView31, Profile, "phone");
            BindingAdapters.setFieldVisibility(this.mboundView32, Profile, "email");
            BindingAdapters.setFieldVisibility(this.mboundView34, Profile, "email");
            BindingAdapters.setFieldVisibility(this.mboundView35, Profile, "email");
            BindingAdapters.setFieldVisibility(this.mboundView36, Profile, "languages");
            BindingAdapters.setFieldVisibility(this.mboundView39, Profile, "languages");
            BindingAdapters.setFieldVisibility(this.mboundView40, Profile, "emergencycontact");
            TextViewBindingAdapter.setText(this.mboundView41, profileEmergencyContact);
            BindingAdapters.setFieldVisibility(this.mboundView43, Profile, "emergencycontact");
            BindingAdapters.setFieldVisibility(this.mboundView44, Profile, "ssn");
            BindingAdapters.setFieldVisibility(this.mboundView46, Profile, "ssn");
            BindingAdapters.setFieldVisibility(this.mboundView49, Profile, "dob");
            BindingAdapters.setFieldVisibility(this.mboundView7, Profile, "name");
            BindingAdapters.setFieldVisibility(this.mboundView9, Profile, "name");
            BindingAdapters.setFieldVisibility(this.headerLayout, Profile, "dob");
            BindingAdapters.setFieldVisibility(this.footerLayout, Profile, "gender");
        }
        if ((dirtyFlags & 0x10010040L) != 0) {
            // Loads the logo from getLogoUrl. It refreshes on bit 0x10000, a whole-profile change
            // or a full rebind.
            BindingAdapters.loadImage(this.logoImage, profileLogoUrl);
        }
        if ((dirtyFlags & 0x10080040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, profileDiscipline);
        }
        if ((dirtyFlags & 0x10100040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, profileAddress);
        }
        // For each number, sets the label's visibility and the value's text and visibility. Bit
        // 0x20 refreshes all three numbers, while 0x2000 refreshes only the cell number.
        if ((dirtyFlags & 0x10002060L) != 0) {
            BindingAdapters.setPhoneVisibility(this.mboundView24, contactCellPhone, Profile, "cellphone");
            TextViewBindingAdapter.setText(this.mboundView25, contactCellPhone);
            BindingAdapters.setPhoneVisibility(this.mboundView25, contactCellPhone, Profile, "cellphone");
        }
        if ((dirtyFlags & 0x10004060L) != 0) {
            BindingAdapters.setPhoneVisibility(this.mboundView26, contactHomePhone, Profile, "homephone");
            TextViewBindingAdapter.setText(this.mboundView27, contactHomePhone);
            BindingAdapters.setPhoneVisibility(this.mboundView27, contactHomePhone, Profile, "homephone");
        }
        if ((dirtyFlags & 0x10008060L) != 0) {
            BindingAdapters.setPhoneVisibility(this.mboundView28, contactWorkPhone, Profile, "workphone");
            TextViewBindingAdapter.setText(this.mboundView29, contactWorkPhone);
            BindingAdapters.setPhoneVisibility(this.mboundView29, contactWorkPhone, Profile, "workphone");
        }
        if ((dirtyFlags & 0x10200040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView33, profileEmail);
        }
        if ((dirtyFlags & 0x10400040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView37, profileLanguages);
        }
        if ((dirtyFlags & 0x10800040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView45, profileSsn);
        }
        if ((dirtyFlags & 0x11000040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView48, profileDob);
        }
        // All four updates depend on the same getPrimaryContact result computed above, so they
        // always change together.
        if ((dirtyFlags & 0x12000040L) != 0) {
            BindingAdapters.setVisibleOrGone(this.mboundView50, agencyNameNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView51, profileAgencyName);
            BindingAdapters.setVisibleOrInvisible(this.mboundView53, agencyNameNotEmpty);
            this.mboundView62.setHidden(agencyNameEmpty);
        }
        // Applies the hidden flag from getSsnEnabled to the header binding at slot 57.
        if ((dirtyFlags & 0x10001100L) != 0) {
            this.mboundView57.setHidden(ssnHeaderHidden);
        }
        if ((dirtyFlags & 0x14000040L) != 0) {
            // Shows mboundView52 only when getPhone is non-empty; otherwise it stays invisible and
            // keeps its space.
            BindingAdapters.setVisibleOrInvisible(this.mboundView52, agencyPhoneNotEmpty);
        }
        if ((dirtyFlags & 0x10001002L) != 0) {
            this.mboundView58.setPresenter(nameItem);
        }
        if ((dirtyFlags & 0x10001080L) != 0) {
            this.mboundView59.setPresenter(dobItem);
        }
        // Applies the visibility computed from isActive and canDisconnect to the row at slot 54.
        if ((dirtyFlags & 0x18001048L) != 0) {
            this.mboundView54.setVisibility(disconnectVisibility);
        }
        if ((dirtyFlags & 0x10001004L) != 0) {
            this.mboundView60.setPresenter(genderItem);
        }
        if ((dirtyFlags & 0x10001400L) != 0) {
            this.mboundView61.setPresenter(emergencyItem);
        }
        if ((dirtyFlags & 0x10001001L) != 0) {
            // Shows or removes mboundView6 according to getDetailsVisible.
            BindingAdapters.setVisibleOrGone(this.mboundView6, detailsVisible);
        }
        if ((dirtyFlags & 0x10020040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, profileName);
        }
        if ((dirtyFlags & 0x10001200L) != 0) {
            // Shows or removes scrollView using the inverted loading value.
            BindingAdapters.setVisibleOrGone(this.scrollView, contentVisible);
        }
        if ((dirtyFlags & 0x10040040L) != 0) {
            // The status text and the indicator color both come from the same getStatus string,
            // and both refresh on bit 0x40000.
            BindingAdapters.setStatusText(this.statusText, profileStatus);
            BindingAdapters.setStatusColor(this.statusIndicator, profileStatus);
        }
        if ((dirtyFlags & 0x10001010L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, headerTitle);
        }
        // The included bindings run after every setter above, so the titles, presenters and hidden
        // flags just given to them are bound in this same pass.
        executeBindingsOn(mboundView56);
        executeBindingsOn(mboundView57);
        executeBindingsOn(mboundView58);
        executeBindingsOn(mboundView59);
        executeBindingsOn(mboundView60);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView62);
    }
}

/*
 * Binds a ChimeTabbedViewModel to a tabbed layout of buttons, dividers, status texts, a progress
 * bar and a ViewPager2. Three observed sources set bits in one shared dirty mask, and setViewModel
 * and invalidateAll set bits in it too. The three sources are the view model's ChimeTabbedState,
 * its ErrorResponse ObservableField and its full-screen ObservableBoolean. executeBindings takes
 * and clears that mask, re-reads only the values whose bits are set, and pushes them to the views.
 * Click listeners are built once in the constructor and route through onClick by integer id to
 * view-model actions, so clicks do nothing until a view model is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding2.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.Converters;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import app.state.ChimeTabbedState;
import com.dorderio.android.data.remote.base.ErrorResponse;
import com.dorderio.android.ui.chime.ChimeTabbedViewModel;
import com.dorderio.android.ui.widget.CProgressBar;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Acts as the click handler for its own listeners, so every button click comes back into onClick
 * with the id its listener was built with.
 */
public class ChimeTabbedBinding2 extends ChimeTabbedBinding implements ClickListenerFactory.ClickHandler {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for the views that are found by id rather than
     * by binding tag: slots 21 to 25.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views updated directly by executeBindings, each cast from its slot of the bindings array in
     * the constructor.
     */
    @NonNull
    private final TextView emptyText;
    @NonNull
    private final ConstraintLayout contentLayout3;
    @NonNull
    private final CProgressBar progressBar;
    @NonNull
    private final View divider1;
    @NonNull
    private final View divider2;
    @NonNull
    private final View divider3;
    @NonNull
    private final View divider4;
    @NonNull
    private final TextView statusText;
    /**
     * Each listener is built with this handler and an id, and onClick picks the action by that id.
     * The field names do not describe the actions. For example, backClickListener has id 6, which
     * ends the meeting, and closeClickListener has id 2, which toggles video.
     */
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener nextClickListener;
    @Nullable
    private final View.OnClickListener previousClickListener;
    @Nullable
    private final View.OnClickListener retryClickListener;
    @Nullable
    private final View.OnClickListener closeClickListener;
    @Nullable
    private final View.OnClickListener refreshClickListener;
    @Nullable
    private final View.OnClickListener actionClickListener;
    /**
     * Bit values 1, 2 and 4 mark changes in the state object, the error field and the full-screen
     * flag. Bit 8 marks a new view model, values 16 to 65536 mark single state properties, and
     * 0x20000 forces a full rebind. Bits above these are set only inside executeBindings, as
     * branch markers. Starting at all ones is overwritten by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each slot here must match the cast in the private constructor, for example slot 25 cast
        // to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 21);
        sViewsWithIds.put(R.id.tab_item_first, 22);
        sViewsWithIds.put(R.id.tab_item_second, 23);
        sViewsWithIds.put(R.id.tab_item_third, 24);
        sViewsWithIds.put(R.id.recycler_view, 25);
    }

    /**
     * Slot indexes must line up with the layout's binding tags and sViewsWithIds, or a cast fails.
     * The 3 passed to super is the count of observed fields, matching registration ids 0 to 2 used
     * in executeBindings.
     */
    private ChimeTabbedBinding2(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 3, (AppCompatTextView) bindings[2], (Button) bindings[18], (Button) bindings[19],
                (ImageButton) bindings[1], (Button) bindings[9], (Button) bindings[10], (Button) bindings[7],
                (Button) bindings[8], (LinearLayout) bindings[6], (RelativeLayout) bindings[0],
                (ConstraintLayout) bindings[17], (FrameLayout) bindings[11], (RecyclerView) bindings[25],
                (TabItem) bindings[22], (TabItem) bindings[23], (TabItem) bindings[24], (TabLayout) bindings[21],
                (ViewPager2) bindings[13]);
        // Clears the binding tag mapBindings used to find each view, so the layout tag does not
        // stay on the view.
        this.titleText.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.backButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.sixthButton.setTag(null);
        this.buttonRow.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.tabContainer.setTag(null);
        this.progressBar = (CProgressBar) bindings[12];
        this.progressBar.setTag(null);
        this.emptyText = (TextView) bindings[14];
        this.emptyText.setTag(null);
        this.statusText = (TextView) bindings[15];
        this.statusText.setTag(null);
        this.contentLayout3 = (ConstraintLayout) bindings[16];
        this.contentLayout3.setTag(null);
        this.divider1 = (View) bindings[20];
        this.divider1.setTag(null);
        this.divider2 = (View) bindings[3];
        this.divider2.setTag(null);
        this.divider3 = (View) bindings[4];
        this.divider3.setTag(null);
        this.divider4 = (View) bindings[5];
        this.divider4.setTag(null);
        this.viewPager.setTag(null);
        // Links the root view to this binding so it can be looked up from the view.
        this.setRootTag(root);
        // Click ids map as follows: 1 and 5 open the dialog, 2 toggles video, 3 refreshes audio
        // output devices, 4 toggles audio, 6 ends the meeting and 7 leaves it.
        this.backClickListener = new ClickListenerFactory(this, 6);
        this.nextClickListener = new ClickListenerFactory(this, 1);
        this.previousClickListener = new ClickListenerFactory(this, 7);
        this.retryClickListener = new ClickListenerFactory(this, 3);
        this.closeClickListener = new ClickListenerFactory(this, 2);
        this.refreshClickListener = new ClickListenerFactory(this, 4);
        this.actionClickListener = new ClickListenerFactory(this, 5);
        // Schedules the first full bind, which also attaches these listeners to their buttons.
        this.invalidateAll();
    }

    public ChimeTabbedBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, covering slots 0 to 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Only id 0, a whole-value change of the error field, marks the value 2 bit; other ids return
     * false and cause no rebind.
     */
    private boolean onChangeStateFlagGroup(ObservableField<?> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 0 means the whole state changed; every other known property id sets its own bit so
     * executeBindings updates only the views that depend on it. Id 131 sets two bits, 0x4000 and
     * 0x8000, because isEnded drives both contentLayout3 visibility and the content background.
     * Unknown ids return false.
     */
    private boolean onChangeViewModelState(ChimeTabbedState chimeTabbedState, int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        } else if (n == 284) {
            synchronized (this) {
                mDirtyFlags |= 16L;
                return true;
            }
        } else if (n == 41) {
            synchronized (this) {
                mDirtyFlags |= 32L;
                return true;
            }
        } else if (n == 71) {
            synchronized (this) {
                mDirtyFlags |= 64L;
                return true;
            }
        } else if (n == 201) {
            synchronized (this) {
                mDirtyFlags |= 128L;
                return true;
            }
        } else if (n == 243) {
            synchronized (this) {
                mDirtyFlags |= 256L;
                return true;
            }
        } else if (n == 180) {
            synchronized (this) {
                mDirtyFlags |= 512L;
                return true;
            }
        } else if (n == 62) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
                return true;
            }
        } else if (n == 138) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
                return true;
            }
        } else if (n == 250) {
            synchronized (this) {
                mDirtyFlags |= 4096L;
                return true;
            }
        } else if (n == 246) {
            synchronized (this) {
                mDirtyFlags |= 8192L;
                return true;
            }
        } else if (n == 131) {
            synchronized (this) {
                mDirtyFlags |= 49152L;
                return true;
            }
        } else if (n == 120) {
            synchronized (this) {
                mDirtyFlags |= 65536L;
                return true;
            }
        }
        return false;
    }

    /**
     * A change of the full-screen flag sets bit value 4, which re-reads the flag and refreshes the
     * progress bar and the pager.
     */
    private boolean onChangeStatusFlag(ObservableBoolean observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit, including the full-rebind bit, is still set.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but every update mask in executeBindings includes 0x20000,
            // so all views refresh and the one-time listener setup runs again.
            this.mDirtyFlags = 131072L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        // Dispatches on the registration id: 0 is the state, 1 the error field and 2 the
        // full-screen flag, matching the updateRegistration calls in executeBindings.
        if (n != 0) {
            if (n != 1) {
                if (n == 2) {
                    return !this.onChangeStatusFlag((ObservableBoolean) object, n2) ? false : true;
                }
                return false;
            }
            return !this.onChangeStateFlagGroup((ObservableField<?>) object, n2) ? false : true;
        }
        return !this.onChangeViewModelState((ChimeTabbedState) object, n2) ? false : true;
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        boolean bl = true;
        // 299 is the id of the viewModel variable, also used in notifyPropertyChanged; any other
        // id is reported as not handled.
        if (299 == n) {
            this.setViewModel((ChimeTabbedViewModel) object);
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final void onClick(int n, View view) {
        // Every case does nothing when no view model is set.
        switch (n) {
            default:
                break;
            case 7: {
                ChimeTabbedViewModel chimeTabbedViewModel = this.viewModel;
                if (chimeTabbedViewModel == null) break;
                chimeTabbedViewModel.onLeaveMeetingClicked();
                break;
            }
            case 6: {
                ChimeTabbedViewModel chimeTabbedViewModel = this.viewModel;
                if (chimeTabbedViewModel == null) break;
                chimeTabbedViewModel.onEndMeetingClicked();
                break;
            }
            case 5: {
                ChimeTabbedViewModel chimeTabbedViewModel = this.viewModel;
                if (chimeTabbedViewModel == null) break;
                chimeTabbedViewModel.openDialog();
                break;
            }
            case 4: {
                ChimeTabbedViewModel chimeTabbedViewModel = this.viewModel;
                if (chimeTabbedViewModel == null) break;
                chimeTabbedViewModel.toggleAudio();
                break;
            }
            case 3: {
                ChimeTabbedViewModel chimeTabbedViewModel = this.viewModel;
                if (chimeTabbedViewModel == null) break;
                chimeTabbedViewModel.refreshAudioOutputDevices();
                break;
            }
            case 2: {
                ChimeTabbedViewModel chimeTabbedViewModel = this.viewModel;
                if (chimeTabbedViewModel == null) break;
                chimeTabbedViewModel.toggleVideo();
                break;
            }
            case 1: {
                ChimeTabbedViewModel chimeTabbedViewModel = this.viewModel;
                if (chimeTabbedViewModel == null) break;
                chimeTabbedViewModel.openDialog();
            }
        }
    }

    public void setViewModel(@Nullable ChimeTabbedViewModel chimeTabbedViewModel) {
        // The view model is assigned before the bit is set, so the rebind that follows reads the
        // new one.
        this.viewModel = chimeTabbedViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChimeTabbedViewModel chimeTabbedViewModel = this.viewModel;
        // The sixth button icon is resolved only on a full rebind, because nothing else changes
        // it.
        int resourceId = (l & 0x20000L) != 0L ? R.drawable.ic_sixth_button : 0;
        ChimeTabbedState chimeTabbedState = null;
        boolean active = false;
        String string5 = null;
        int resourceId2 = 0;
        int resourceId3 = 0;
        boolean videoEnabled = false;
        int thirdButtonColor = 0;
        String string2 = null;
        String string3 = null;
        boolean fullScreenHidden = false;
        boolean fullScreenVisible = false;
        int n2 = 0;
        int n5 = 0;
        int n6 = 0;
        int n7 = 0;
        int n9 = 0;
        int n11 = 0;
        int n12 = 0;
        String string6 = null;
        // 0x3ffff covers all 18 request bits; the higher marker bits cannot be set yet at this
        // point.
        if ((l & 0x3ffffL) != 0L) {
            // This mask leaves out the error field, the full-screen flag and property bit 2048, so
            // a change to only those skips re-reading the state.
            if ((l & 0x3f7f9L) != 0L) {
                if (chimeTabbedViewModel != null) {
                    chimeTabbedState = chimeTabbedViewModel.getMeetingControls();
                }
                this.updateRegistration(0, chimeTabbedState);
                // Each block's mask is its property bit plus the state-object, view-model and
                // full-rebind bits. For example, 0x20209 is 0x200 plus 0x8, 0x1 and 0x20000.
                if ((l & 0x20209L) != 0L) {
                    active = chimeTabbedState != null ? chimeTabbedState.isActive() : false;
                    // The true branch sets the marker that later picks the active fifth-button
                    // drawable, and the false branch sets the inactive one, so only the chosen
                    // drawable id is taken.
                    l = active ? (l | 140874929405952L) : (l | 70437464702976L);
                    string5 = this.fifthButton.getResources().getString(active ? R.string.fifth_button_active : R.string.fifth_button_inactive);
                    // An active state tints the fifth button with the secondary colour and an
                    // inactive one with the primary, the reverse of the third button.
                    resourceId2 = ViewDataBinding.getColorFromResource(this.fifthButton, active ? R.color.button_tint_secondary : R.color.button_tint_primary);
                }
                if ((l & 0x22009L) != 0L) {
                    boolean bl = chimeTabbedState != null ? chimeTabbedState.hasStatus() : false;
                    l = bl ? (l | 2199023255552L) : (l | 1099511627776L);
                    // 0 and 8 are View.VISIBLE and View.GONE; a null state yields false and so
                    // hides the status text.
                    n5 = bl ? 0 : 8;
                }
                if ((l & 0x20089L) != 0L) {
                    boolean bl3 = chimeTabbedState != null ? chimeTabbedState.isFullScreen() : false;
                    l = bl3 ? (l | 34359738368L) : (l | 17179869184L);
                    n6 = bl3 ? 0 : 8;
                }
                if ((l & 0x20109L) != 0L) {
                    boolean bl4 = chimeTabbedState != null ? chimeTabbedState.showButtons() : false;
                    l = bl4 ? (l | 2251799813685248L) : (l | 1125899906842624L);
                    n2 = bl4 ? 0 : 8;
                }
                if ((l & 0x20049L) != 0L) {
                    boolean bl5 = chimeTabbedState != null ? chimeTabbedState.isInProgress() : false;
                    l = bl5 ? (l | 134217728L) : (l | 67108864L);
                    n7 = bl5 ? 0 : 8;
                }
                if ((l & 0x28009L) != 0L) {
                    boolean bl6 = chimeTabbedState != null ? chimeTabbedState.isEnded() : false;
                    l = bl6 ? (l | 8589934592L) : (l | 4294967296L);
                    resourceId3 = ViewDataBinding.getColorFromResource(this.contentLayout, bl6 ? R.color.content_background_ended : R.color.content_background);
                }
                if ((l & 0x20029L) != 0L) {
                    boolean bl7 = chimeTabbedState != null ? chimeTabbedState.showDivider2() : false;
                    l = bl7 ? (l | 35184372088832L) : (l | 17592186044416L);
                    n11 = bl7 ? 0 : 8;
                }
                // With a null state the title stays null, which clears the text.
                if ((l & 0x20019L) != 0L && chimeTabbedState != null) {
                    string6 = chimeTabbedState.getTitle();
                }
                if ((l & 0x24009L) != 0L) {
                    // isEnded is read again because this block answers to bit 0x4000, while the
                    // background block answers to bit 0x8000.
                    boolean bl8 = chimeTabbedState != null ? chimeTabbedState.isEnded() : false;
                    l = bl8 ? (l | 562949953421312L) : (l | 281474976710656L);
                    n12 = bl8 ? 0 : 8;
                }
                if ((l & 0x20409L) != 0L) {
                    videoEnabled = chimeTabbedState != null ? chimeTabbedState.isVideoEnabled() : false;
                    l = videoEnabled ? (l | 2181038080L) : (l | 1090519040L);
                    // Video on gives the primary tint and video off the secondary, used for both
                    // the icon and the text of the third button.
                    thirdButtonColor = ViewDataBinding.getColorFromResource(this.thirdButton, videoEnabled ? R.color.button_tint_primary : R.color.button_tint_secondary);
                }
                if ((l & 0x21009L) != 0L) {
                    boolean bl12 = chimeTabbedState != null ? chimeTabbedState.isHidden() : false;
                    l = bl12 ? (l | 524288L) : (l | 262144L);
                    n9 = bl12 ? 0 : 8;
                }
                if ((l & 0x30009L) != 0L) {
                    boolean bl13 = chimeTabbedState != null ? chimeTabbedState.isConnecting() : false;
                    l = bl13 ? (l | 545259520L) : (l | 272629760L);
                    // While connecting, the first and second button texts are cleared to null
                    // instead of showing their labels.
                    string2 = bl13 ? null : this.secondButton.getResources().getString(R.string.second_button_label);
                    string3 = bl13 ? null : this.firstButton.getResources().getString(R.string.first_button_label);
                }
            }
            // This mask is bits 0 to 3, property bit 2048 and the full-rebind bit, which are all
            // the inputs that can change the pager or progress bar.
            if ((l & 0x2080fL) != 0L) {
                ObservableBoolean fullScreenField = chimeTabbedViewModel != null ? chimeTabbedViewModel.getFullScreenVisible() : null;
                this.updateRegistration(2, fullScreenField);
                fullScreenVisible = fullScreenField != null ? fullScreenField.get() : false;
                fullScreenHidden = !fullScreenVisible;
                // The hidden marker, 0x8000000000, is what allows the error field to be read
                // below.
                l = fullScreenHidden ? (l | 0x8000000000L) : (l | 0x4000000000L);
            }
        }
        int activeDrawable = (l & 0x2000000000L) != 0L ? R.drawable.ic_fifth_button_active : 0;
        // The error field is only observed while the full-screen view is hidden
        boolean noError = false;
        if ((l & 0x8000000000L) != 0L) {
            ObservableField<ErrorResponse> errorField = chimeTabbedViewModel != null ? chimeTabbedViewModel.getBindingState() : null;
            this.updateRegistration(1, errorField);
            noError = (errorField != null ? errorField.get() : null) == null;
        }
        int videoOnDrawable = (l & 0x80000000L) != 0L ? R.drawable.ic_third_button_on : 0;
        int inactiveDrawable = (l & 0x1000000000L) != 0L ? R.drawable.ic_fifth_button_inactive : 0;
        int videoOffDrawable = (l & 0x40000000L) != 0L ? R.drawable.ic_third_button_off : 0;
        // For example, with video enabled the marker 0x80000000 is set, so videoOnDrawable holds
        // ic_third_button_on, videoOffDrawable stays 0, and the on drawable is chosen.
        int thirdButtonDrawable = (l & 0x20409L) != 0L ? (videoEnabled ? videoOnDrawable : videoOffDrawable) : 0;
        int fifthButtonDrawable = (l & 0x20209L) != 0L ? (active ? activeDrawable : inactiveDrawable) : 0;
        if ((l & 0x2080fL) != 0L) {
            // While full screen is visible, the error is ignored and the pager stays hidden.
            if (!fullScreenHidden) {
                noError = false;
            }
            // The no-error marker, 0x80000000000, is what allows canSubmit to be read below.
            l = noError ? (l | 0x80000000000L) : (l | 0x40000000000L);
        } else {
            // With none of the pager bits set, noError stays false and the pager is left as it is.
            noError = false;
        }
        boolean bl15 = false;
        if ((l & 0x80000000000L) != 0L) {
            if (chimeTabbedViewModel != null) {
                chimeTabbedState = chimeTabbedViewModel.getMeetingControls();
            }
            // Registers id 0 again, because this path can run without the state-reading block
            // above.
            this.updateRegistration(0, chimeTabbedState);
            if (chimeTabbedState != null) {
                bl15 = chimeTabbedState.canSubmit();
            }
        }
        // Example: with full screen not visible, the hidden marker is set. If the error value is
        // null, noError is true, and the pager is then shown only if canSubmit returns true. Any
        // other case passes false.
        long pagerFlags = l & 0x2080fL;
        // The pager is only shown while hidden full screen, without error and when the state allows it
        if (pagerFlags == 0L || !noError) {
            bl15 = false;
        }
        if ((l & 0x20019L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, string6);
        }
        if ((l & 0x20000L) != 0L) {
            // These run only on a full rebind. The buttons get their listeners, and the sixth
            // button gets its icon and primary tint. The tab container gets outline clipping, and
            // swiping on the pager is turned off, so its page only changes through code.
            this.firstButton.setOnClickListener(this.backClickListener);
            this.secondButton.setOnClickListener(this.previousClickListener);
            // backButton gets the id-1 listener, which opens the dialog.
            this.backButton.setOnClickListener(this.nextClickListener);
            this.thirdButton.setOnClickListener(this.refreshClickListener);
            this.fourthButton.setOnClickListener(this.actionClickListener);
            this.fifthButton.setOnClickListener(this.closeClickListener);
            BindingAdapters.setIconResource(this.sixthButton, resourceId);
            Button button = this.sixthButton;
            BindingAdapters.setIconTintColor(button, ViewDataBinding.getColorFromResource(button, R.color.button_tint_primary));
            // The sixth button runs refreshAudioOutputDevices through the id-3 listener.
            this.sixthButton.setOnClickListener(this.retryClickListener);
            Button button1 = this.sixthButton;
            BindingAdapters.setTextColorInt(button1, ViewDataBinding.getColorFromResource(button1, R.color.button_tint_primary));
            BindingAdapters.setClipToOutline(this.tabContainer, true);
            this.viewPager.setUserInputEnabled(false);
        }
        if ((l & 0x30009L) != 0L) {
            // Null texts set while connecting leave these buttons without labels.
            TextViewBindingAdapter.setText(this.firstButton, string3);
            TextViewBindingAdapter.setText(this.secondButton, string2);
        }
        if ((l & 0x20409L) != 0L) {
            // The icon and both tints use the same colour value that was resolved from
            // videoEnabled.
            BindingAdapters.setIconResource(this.thirdButton, thirdButtonDrawable);
            BindingAdapters.setIconTintColor(this.thirdButton, thirdButtonColor);
            BindingAdapters.setTextColorInt(this.thirdButton, thirdButtonColor);
        }
        if ((l & 0x20209L) != 0L) {
            // Text, text colour, icon and icon tint all follow isActive together.
            TextViewBindingAdapter.setText(this.fifthButton, string5);
            BindingAdapters.setTextColorInt(this.fifthButton, resourceId2);
            BindingAdapters.setIconResource(this.fifthButton, fifthButtonDrawable);
            BindingAdapters.setIconTintColor(this.fifthButton, resourceId2);
        }
        if ((l & 0x20109L) != 0L) {
            // The button row is shown only when showButtons is true; a null state hides it.
            this.buttonRow.setVisibility(n2);
        }
        if ((l & 0x28009L) != 0L) {
            // The colour picked from isEnded becomes a ColorDrawable background.
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(resourceId3));
        }
        if ((l & 0x2000cL) != 0L) {
            // Runs only for bits 4, 8 and 0x20000, so state property changes never touch the
            // progress bar.
            BindingAdapters.setProgressVisible(this.progressBar, fullScreenVisible);
        }
        if ((l & 0x21009L) != 0L) {
            this.emptyText.setVisibility(n9);
        }
        if ((l & 0x22009L) != 0L) {
            this.statusText.setVisibility(n5);
        }
        if ((l & 0x24009L) != 0L) {
            this.contentLayout3.setVisibility(n12);
        }
        if ((l & 0x20049L) != 0L) {
            // Both dividers follow isInProgress through the same visibility value.
            this.divider1.setVisibility(n7);
            this.divider3.setVisibility(n7);
        }
        if ((l & 0x20029L) != 0L) {
            this.divider2.setVisibility(n11);
        }
        if ((l & 0x20089L) != 0L) {
            // divider4 follows isFullScreen from the state, not the view model's full-screen flag.
            this.divider4.setVisibility(n6);
        }
        if (pagerFlags != 0L) {
            // Runs whenever any pager input changed, so the pager is hidden again as soon as one
            // of its conditions stops holding.
            BindingAdapters.setPagerVisible(this.viewPager, bl15);
        }
    }

}

/*
 * Maps the inflated layout into 55 slots and binds it on demand. Setters set the single dirty bit
 * and call requestRebind; executeBindings clears the bit, wires the five action buttons to the
 * view model and fills the texts from the presenter. The presenter is observed as local field 0,
 * so any change it raises marks the binding dirty again, while the controller and handler are only
 * stored. Without a view model nothing is bound, not even the shift texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.appointment.ShiftObservable;
import app.appointment.ShiftViewModel;
import com.dorderio.android.R;
import com.dorderio.android.ui.appointment.AppointmentViewModel;
import com.dorderio.android.ui.widget.CScrollView;
import com.dorderio.android.ui.widget.HeaderBackground;
import com.dorderio.android.ui.widget.VerticalLine;
import shiftmap.ItemPresenter;

/**
 * Binding of activity_appointment: the AppointmentDetailBinding views, found by their ids (R.id
 * named as the fields), and its viewModel variable (id 299). The layout's action buttons (views
 * binding_50..54) call the view model: apply, cancel, message, call the agency, join the training.
 * Its texts show the presenter's shift (local field 0), rebound when the shift changes.
 */
public class ActivityAppointmentBinding extends AppointmentDetailBinding {
    /**
     * Slot 2 is the shift_additional_information include, handed to the superclass as a
     * HeaderBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to bit 1, the only
     * bit this binding uses.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views in slots 50 to 54, found by their binding tags rather than by id, in the order apply,
     * cancel, message, call, training.
     */
    private final View[] actionButtons;

    public ActivityAppointmentBinding(DataBindingComponent bindingComponent, View root) {
        // 55 slots: slot 0 is the root, 1 to 49 are the views passed to the superclass, and 50 to
        // 54 are the action buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    private ActivityAppointmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observed local fields (the presenter). Each cast
        // must match the view that sViewsWithIds sends to that slot.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (HeaderBinding) bindings[2], (RelativeLayout) bindings[3], (LinearLayout) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (Button) bindings[10], (Button) bindings[11], (Button) bindings[12], (Button) bindings[13], (Button) bindings[14], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16], (ImageView) bindings[17], (FrameLayout) bindings[18], (View) bindings[19], (FrameLayout) bindings[20], (FrameLayout) bindings[21], (FrameLayout) bindings[22], (FrameLayout) bindings[23], (FrameLayout) bindings[24], (View) bindings[25], (HeaderBackground) bindings[26], (View) bindings[27], (ImageButton) bindings[28], (ImageView) bindings[29], (ImageView) bindings[30], (ImageView) bindings[31], (Button) bindings[32], (LinearLayout) bindings[33], (RelativeLayout) bindings[34], (RelativeLayout) bindings[35], (LinearLayout) bindings[36], (AppCompatTextView) bindings[37], (LinearLayout) bindings[38], (RelativeLayout) bindings[39], (LinearLayout) bindings[40], (CardView) bindings[41], (AppCompatTextView) bindings[42], (VerticalLine) bindings[43], (ImageView) bindings[44], (LinearLayout) bindings[45], (AppCompatTextView) bindings[46], (AppCompatTextView) bindings[47], (CScrollView) bindings[48], (AppCompatTextView) bindings[49]);
        ((View) bindings[0]).setTag(null);
        this.actionButtons = new View[]{(View) bindings[50], (View) bindings[51], (View) bindings[52], (View) bindings[53], (View) bindings[54]};
        // The binding tags are cleared once the views are mapped, so they are not found again.
        for (View button : actionButtons) button.setTag(null);
        // Lets this binding be looked up again from its root view.
        setRootTag(root);
        // Schedules the first bind; nothing is drawn inside the constructor.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the -1 it starts with.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because bit 1 already stands for everything.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is refused with false and left unset.
        if (299 == variableId) {
            this.viewModel = (AppointmentViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void setController(ShiftObservable controller) {
        // Neither this nor setHandler marks the binding dirty, and executeBindings reads neither,
        // so setting them alone redraws nothing.
        this.controller = controller;
    }

    @Override
    public void setHandler(ItemPresenter handler) {
        this.handler = handler;
    }

    @Override
    public void setPresenter(ShiftViewModel presenter) {
        this.presenter = presenter;
        // Stops observing the previous presenter and observes this one; a null presenter is simply
        // no longer observed.
        updateRegistration(0, presenter);
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of the presenter, whatever its field id, dirties the whole binding; returning
        // true makes the framework request a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the fields are read, so a change raised during binding sets the bit
            // again and is not lost.
            mDirtyFlags = 0L;
        }
        // Copied to a local so the lambdas keep this view model; a later setVariable rebinds and
        // installs new listeners.
        final AppointmentViewModel vm = viewModel;
        if (vm == null) return;
        // Each rebind replaces these listeners instead of adding more.
        actionButtons[0].setOnClickListener(v -> vm.applyForShift());
        actionButtons[1].setOnClickListener(v -> vm.cancelShift());
        actionButtons[2].setOnClickListener(v -> vm.startConversation());
        actionButtons[3].setOnClickListener(v -> vm.callShift());
        actionButtons[4].setOnClickListener(v -> vm.handleVirtualTraining());
        final ShiftViewModel shift = presenter;
        // Without a presenter the texts keep whatever they showed before.
        if (shift == null) return;
        // Views go by the layout's ids, not by what they show: statusText carries the agency name
        // and infoText the virtual training details.
        show(titleText, shift.getShiftDescription());
        show(subtitleText, shift.getService());
        show(dateText, shift.getShiftDateLabel());
        show(timeText, shift.getShiftTimeRange());
        show(locationText, shift.getAddressDisplay());
        show(addressText, shift.getDirections());
        show(phoneText, shift.getClientPhone());
        show(statusText, shift.getAgencyName());
        show(noteText, shift.getInvitationNotes());
        show(infoText, shift.getVirtualTrainingDetails());
        show(footnoteText, shift.getTrainingNotes());
        // Only FeedbackState.HIDDEN hides the summary; every other state shows it.
        summaryLayout.setVisibility(shift.getFeedbackState() == ShiftViewModel.FeedbackState.HIDDEN ? View.GONE : View.VISIBLE);
    }

    /** A text the shift has shows; one it lacks takes no line. */
    private static void show(AppCompatTextView view, String text) {
        view.setText(text);
        // null or "" hides the view; a text of only spaces is not empty, so it still takes a line.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    static {
        // The shift's additional information is included under the root, in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // Include under index 0, the root: layout name, slot 2 and the layout resource, in
        // parallel arrays.
        sIncludes.setIncludes(0, new String[]{"shift_additional_information"}, new int[]{2}, new int[]{R.layout.shift_additional_information});
        sViewsWithIds = new SparseIntArray();
        // Each entry sends the view with that id to the bindings slot of the same number; slot 2
        // is missing because the include takes it.
        sViewsWithIds.put(R.id.avatarImage, 1);
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.dateText, 7);
        sViewsWithIds.put(R.id.timeText, 8);
        sViewsWithIds.put(R.id.locationText, 9);
        sViewsWithIds.put(R.id.cancelButton, 10);
        sViewsWithIds.put(R.id.confirmButton, 11);
        sViewsWithIds.put(R.id.rescheduleButton, 12);
        sViewsWithIds.put(R.id.checkInButton, 13);
        // Slots 10 to 14 are cast to Button in the constructor, so these ids must stay buttons in
        // the layout.
        sViewsWithIds.put(R.id.callButton, 14);
        sViewsWithIds.put(R.id.statusText, 15);
        sViewsWithIds.put(R.id.noteText, 16);
        sViewsWithIds.put(R.id.doctorImage, 17);
        sViewsWithIds.put(R.id.mapContainer, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.detailsContainer, 20);
        sViewsWithIds.put(R.id.notesContainer, 21);
        sViewsWithIds.put(R.id.billingContainer, 22);
        sViewsWithIds.put(R.id.historyContainer, 23);
        sViewsWithIds.put(R.id.actionsContainer, 24);
        sViewsWithIds.put(R.id.separator, 25);
        sViewsWithIds.put(R.id.headerBackground, 26);
        sViewsWithIds.put(R.id.bottomDivider, 27);
        sViewsWithIds.put(R.id.backButton, 28);
        sViewsWithIds.put(R.id.menuIcon, 29);
        sViewsWithIds.put(R.id.phoneIcon, 30);
        sViewsWithIds.put(R.id.mailIcon, 31);
        // Slot 32 is also cast to Button.
        sViewsWithIds.put(R.id.moreButton, 32);
        sViewsWithIds.put(R.id.slotsLayout, 33);
        sViewsWithIds.put(R.id.morningSlot, 34);
        sViewsWithIds.put(R.id.afternoonSlot, 35);
        sViewsWithIds.put(R.id.eveningLayout, 36);
        sViewsWithIds.put(R.id.emptyText, 37);
        sViewsWithIds.put(R.id.summaryLayout, 38);
        sViewsWithIds.put(R.id.reasonLayout, 39);
        sViewsWithIds.put(R.id.footerLayout, 40);
        sViewsWithIds.put(R.id.infoCard, 41);
        sViewsWithIds.put(R.id.infoText, 42);
        sViewsWithIds.put(R.id.timelineLine, 43);
        sViewsWithIds.put(R.id.timelineIcon, 44);
        sViewsWithIds.put(R.id.timelineLayout, 45);
        sViewsWithIds.put(R.id.addressText, 46);
        sViewsWithIds.put(R.id.phoneText, 47);
        // Cast to CScrollView, so the layout's scrollView must be that widget.
        sViewsWithIds.put(R.id.scrollView, 48);
        // Slot 49 is the last view found by id; slots 50 to 54 come from tags.
        sViewsWithIds.put(R.id.footnoteText, 49);
    }
}

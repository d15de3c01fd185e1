/*
 * Agency profile screen: shows an agency's profile fields through data binding and routes taps to
 * editor screens, a date picker, a gender popup, a phone call or a disconnect confirmation.
 * onCreate reads the agency id from the intent, wires the binding and click handlers, then asks
 * the view model to load that agency. Edits go back through the view model's update calls and are
 * logged as analytics events, while EventBus update events are forwarded to the view model on the
 * UI thread. The viewModel field is filled only by createViewModel, and every other method depends
 * on it.
 */
package com.dorderio.android.ui.profile.agency;

import app.binding.AgencyProfileBinding;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dorderio.android.data.event.AgencyLanguagesUpdatedEvent;
import com.dorderio.android.data.event.AgencyPhonesUpdatedEvent;
import com.dorderio.android.data.event.AgencyProfileUpdatedEvent;
import com.dorderio.android.data.event.ComplianceUpdatedEvent;

import app.routing.Screen;
import app.profile.DatePickerFragment;
import ui.alert.AlertData;
import ui.alert.ConfirmDialogFragment;
import com.dorderio.android.R;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import analytics.AnalyticsProvider;
import ui.profile.agency.SingleValueListHelper;
import ui.profile.agency.SingleValueLists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

import org.greenrobot.eventbus.Subscribe;

public class ProfileAgencyActivity extends HiltProfileAgencyActivityBase<AgencyProfileBinding, AgencyViewModel> implements DatePickerFragment.Listener {

    /**
     * Non-null only while the gender popup is showing; its dismiss listener clears it, and
     * onBackPressed uses it to decide whether back closes the popup or the screen.
     */
    private ListPopupWindow optionsPopup;
    /**
     * Kept so the dialog's own button listener can dismiss it.
     */
    private ConfirmDialogFragment confirmDialog;
    AgencyViewModel viewModel;

    /**
     * The agency id extra is not set here; without it onCreate falls back to id 0.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ProfileAgencyActivity.class);
    }

    @Override
    public int getVariableId() {

        return 299;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_agency;
    }

    @Override
    public AgencyViewModel createViewModel() {

        // Fetched once and cached, so repeated calls return the same instance, which
        // ViewModelProvider also keeps across configuration changes.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AgencyViewModel.class);
        }

        return viewModel;

    }

    @Override
    protected void onPermissionGranted(int requestCode) {

        // Other request codes are ignored; the number is read from the profile state when
        // permission is granted, not when it was requested.
        switch (requestCode) {

            // Request code used for the CALL_PHONE permission
            case 103:
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + viewModel.getProfileState().getPhone()));
                startActivity(intent);
                break;
        }
    }

    @Override
    protected boolean finishAfterNavigation() {

        return false;
    }

    @Override
    public void startNextActivity(Screen action, Integer extra) {

        switch (action) {

            // Each editor screen gets the current agency's id under the shared extra key, so
            // viewModel.getAgency() must be non-null by then.
            case PROFILE_NAME:
            case PROFILE_AGENCY_EMAIL:
            case PROFILE_EMERGENCY_CONTACT:
            case PROFILE_PHONE:
            case PROFILE_LANGUAGES:
            case PROFILE_ADDRESS:
            case PROFILE_COMPLIANCE_ELIGIBILITY:
            case PROFILE_COMPLIANCE_TRAINING:
            case PROFILE_COMPLIANCE_ADDITIONAL_DOCUMENTATION: {
                Intent intent = action.getIntent(ProfileAgencyActivity.this);
                intent.putExtra("CC.extra_agency_id", viewModel.getAgency().getId());
                startActivity(intent);
                break;
            }
            // Also passes which custom field to edit, taken from the view model.
            case PROFILE_CUSTOM_FIELD: {
                Intent intent = action.getIntent(ProfileAgencyActivity.this);
                intent.putExtra("CC.extra_agency_id", viewModel.getAgency().getId());
                intent.putExtra("CC.extra_field_id", viewModel.getCustomFieldId());
                startActivity(intent);
                break;
            }
            // Code 103 matches the case in onPermissionGranted, which places the call.
            case CALL:
                requestPermissionOrRun(Manifest.permission.CALL_PHONE, 103);
                break;
            case DISCONNECT_CONFIRMATION:

                AlertData data = new AlertData();
                data.setTitle(getString(R.string.disconnect));
                data.setMessage(getString(R.string.are_you_sure_you_want_to_disconnect));
                data.setPrimaryButtonText(getString(R.string.disconnect_the_agency));
                data.setSecondaryButtonText(getString(R.string.contact_your_agency));
                data.setTertiaryButtonText(getString(R.string.cancel));

                AlertData.AlertActionListener listener = new AlertData.AlertActionListener() {

                    @Override
                    public void onButtonClick(int buttonIndex) {

                        // Every button dismisses the dialog. Only index 1, the primary
                        // "disconnect" button (AlertData.onPositiveClick), acts; the others only close it.
                        confirmDialog.dismiss();

                        if (buttonIndex == 1) {
                            viewModel.disconnectAgency();
                        }
                    }
                };

                data.setCallback(listener);

                // A new dialog is created on each request and stored in confirmDialog before it is
                // shown, so the listener dismisses the current one.
                confirmDialog = ConfirmDialogFragment.newInstance(data);
                confirmDialog.show(getSupportFragmentManager(), "");

                break;
            case PROFILE_COMPLIANCE_LIST: {
                Intent intent = action.getIntent(ProfileAgencyActivity.this);
                intent.putExtra("CC.extra_agency_id", viewModel.getAgency().getId());
                // Adds the compliance type chosen in the view model alongside the agency id.
                intent.putExtra("CC.extra_type", viewModel.getComplianceType());
                startActivity(intent);
                break;
            }
            default:
                // Unlisted screens fall back to BaseActivity's routing, which also receives the
                // extra.
                super.startNextActivity(action, extra);

        }
    }

    /**
     * variableId is a string resource naming the edited field; the event is tagged with the
     * profile screen and sent to Mixpanel only.
     */
    private void trackFieldEdit(int variableId) {

        Map<Integer, AnalyticsParam> props = new HashMap<>();
        props.put(R.string.analytics_key_screen, new AnalyticsParam.AnalyticsResProperty(R.string.analytics_screen_profile));
        props.put(R.string.analytics_key_field, new AnalyticsParam.AnalyticsResProperty(variableId));
        trackAnalyticsEvent(new AnalyticsEvent(R.string.analytics_event_field_edited, props, SingleValueListHelper.listOf(AnalyticsProvider.MIXPANEL)));
    }

    /**
     * Logs a profile-viewed event for the agency section with the given id; called from onCreate
     * and again from onRestart.
     */
    private void trackProfileOpened(Integer agencyId) {

        Map<Integer, AnalyticsParam> props = new HashMap<>();
        props.put(R.string.analytics_key_screen, new AnalyticsParam.AnalyticsResProperty(R.string.analytics_screen_profile));
        props.put(R.string.analytics_key_section, new AnalyticsParam.AnalyticsResProperty(R.string.analytics_section_agency));
        props.put(R.string.analytics_key_agency_id, new AnalyticsParam.AnalyticsIdProperty(agencyId));
        trackAnalyticsEvent(new AnalyticsEvent(R.string.analytics_event_agency_profile_viewed, props, SingleValueLists.listOf(AnalyticsProvider.MIXPANEL)));
    }

    @Override
    public void onDateSelected(int year, int month, int day) {

        // Values go into LocalDate unchanged, so the picker must report the month as Joda expects,
        // 1 to 12; the edit is then logged.
        viewModel.updateDateOfBirth(new LocalDate(year, month, day));
        trackFieldEdit(R.string.analytics_field_date_of_birth);
    }

    @Subscribe
    public void onAgencyPhonesUpdated(final AgencyPhonesUpdatedEvent event) {

        // EventBus may deliver on the posting thread, so the view model update is moved onto the
        // UI thread; the other handlers below do the same.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                viewModel.onDocumentsLoaded(event.getAgencyId(), event.getPhones());
            }
        });
    }

    @Subscribe
    public void onAgencyLanguagesUpdated(final AgencyLanguagesUpdatedEvent event) {

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                viewModel.onVaccinationsLoaded(event.getAgencyId(), event.getLanguages());
            }
        });
    }

    @Subscribe
    public void onAgencyProfileUpdated(final AgencyProfileUpdatedEvent event) {

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                viewModel.onProfileLoaded(event.getAgencyId(), event.getProfile());
            }
        });
    }

    @Override
    public void onBackPressed() {

        // The first back press closes an open gender popup, whose dismiss listener nulls
        // optionsPopup, so the next press leaves the screen.
        if (optionsPopup != null) {
            optionsPopup.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe
    public void onComplianceUpdated(final ComplianceUpdatedEvent event) {

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The event's contents are not read; the view model is only told to refresh.
                viewModel.refreshCompliance();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Defaults to 0 when the extra is missing; that id is still tracked and selected.
        int agencyId = getIntent().getIntExtra("CC.extra_agency_id", 0);

        trackProfileOpened(agencyId);

        ((AgencyProfileBinding) getBinding()).setProfileState(viewModel.getProfileState());
        // Binds the gender label to the LiveData text, scoped to this activity's lifecycle so
        // updates stop once it is destroyed.
        viewModel.getGenderText().observe(this, ((TextView) findViewById(R.id.gender_value))::setText);

        // Editing is gated per field: the footer opens the gender popup and the header opens the
        // date picker only if the profile state allows it, otherwise taps do nothing. These checks
        // run before selectAgency, against whatever profile state exists at that moment.
        if (viewModel.getProfileState().isFieldEditable("gender")) {
            ((AgencyProfileBinding) getBinding()).footerLayout.setOnClickListener(view -> onGenderClicked(view));
        }
        if (viewModel.getProfileState().isFieldEditable("dob")) {
            ((AgencyProfileBinding) getBinding()).headerLayout.setOnClickListener(view -> onDobClicked(view));
        }

        // Loading comes last, once the binding and observers are in place to receive the result.
        viewModel.selectAgency(agencyId);
    }

    @Override
    protected void onRestart() {

        super.onRestart();

        // Returning from a sub-screen counts as another view; the id comes from the view model,
        // not the intent.
        trackProfileOpened(viewModel.getAgency().getId());
    }

    private void onDobClicked(View view) {

        showDatePicker();
    }

    private void onGenderClicked(View view) {

        showGenderPicker();
    }

    private void showDatePicker() {

        DatePickerFragment picker = new DatePickerFragment();
        Bundle args = new Bundle();
        // The current date of birth is handed over as the picker's initial value through a
        // Serializable argument.
        args.putSerializable(DatePickerFragment.ARG_DATE, viewModel.getProfileState().getDob());
        picker.setArguments(args);
        picker.show(getSupportFragmentManager(), "datePicker");
    }

    private void showGenderPicker() {

        List<Map<String, String>> data = new ArrayList<Map<String, String>>();

        Map<String, String> item;

        item = new HashMap<String, String>();
        item.put("text", getString(R.string.male));
        // SimpleAdapter takes a string for the icon and treats a numeric string as a drawable
        // resource id.
        item.put("icon", String.valueOf(R.drawable.ic_male));
        data.add(item);

        item = new HashMap<String, String>();
        item.put("text", getString(R.string.female));
        item.put("icon", String.valueOf(R.drawable.ic_female));
        data.add(item);

        item = new HashMap<String, String>();
        item.put("text", getString(R.string.unspecified));
        item.put("icon", String.valueOf(R.drawable.ic_unspecified));
        data.add(item);

        // Keys map in order to the row views: text to text1, icon to icon1.
        SimpleAdapter adapter = new SimpleAdapter(
                ProfileAgencyActivity.this,
                data,
                R.layout.popup_base,
                new String[]{"text", "icon"},
                new int[]{android.R.id.text1, android.R.id.icon1});

        optionsPopup = new ListPopupWindow(ProfileAgencyActivity.this);
        optionsPopup.setAnchorView(((AgencyProfileBinding) getBinding()).infoContainer);
        optionsPopup.setAdapter(adapter);
        optionsPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Gender codes: male, female, unspecified
                String gender;

                // Position follows the insertion order above; for example, tapping the third row,
                // Unspecified, at position 2 falls to the else branch and stores u.
                if (position == 0) {
                    gender = "m";
                } else if (position == 1) {
                    gender = "f";
                } else {
                    gender = "u";
                }

                viewModel.updateGender(gender);

                // Dismissing also fires the dismiss listener, which clears optionsPopup.
                optionsPopup.dismiss();

                trackFieldEdit(R.string.analytics_field_gender);
            }
        });
        optionsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Clearing the field here covers both item clicks and other dismissals, such as
                // the back press.
                optionsPopup = null;
            }
        });
        optionsPopup.show();
    }
}

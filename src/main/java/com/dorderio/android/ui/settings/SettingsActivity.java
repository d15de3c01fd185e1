/*
 * Settings screen activity that logs analytics and shows the app version. onCreate runs the base
 * setup, logs a screen view and writes the version name from DeviceInfo into the subtitle. The
 * push settings handler opens the system notification settings and logs a click event. onRestart
 * logs the screen view again, because onCreate does not run when a stopped activity comes back.
 * The view model is fetched once and kept in a field.
 */
package com.dorderio.android.ui.settings;

import app.binding.SettingsLayoutBinding;

import app.binding2.NotificationHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;
import java.util.Map;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import analytics.AnalyticsProvider;
import com.dorderio.android.R;

public class SettingsActivity extends SettingsBaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    /**
     * Logs a screen-view event sent only to Mixpanel, with the screen and origin properties both
     * set to the settings value.
     */
    private void trackScreenView() {
        Map<Integer, AnalyticsParam> mixpanelProperties = new HashMap<>();
        mixpanelProperties.put(R.string.KEY_SCREEN, new AnalyticsParam.AnalyticsResProperty(R.string.VALUE_SETTINGS));
        mixpanelProperties.put(R.string.KEY_ORIGIN, new AnalyticsParam.AnalyticsResProperty(R.string.VALUE_SETTINGS));
        trackAnalyticsEvent(new AnalyticsEvent(R.string.EVENT_SCREEN_VIEW, mixpanelProperties, SettingsListBuilder.wrapInList(AnalyticsProvider.MIXPANEL)));
    }

    /**
     * Filled on the first createViewModel call; ViewModelProvider scoped to this activity returns
     * the same instance across configuration changes.
     */
    SettingsViewModel viewModel;

    @Override public int getVariableId() { return 299; }
    @Override public int getLayoutId() { return R.layout.activity_settings; }
    @Override protected boolean finishAfterNavigation() { return false; }
    @Override public SettingsViewModel createViewModel() {
        // A later call returns the cached field and does not ask the provider again.
        if (viewModel == null) { viewModel = new ViewModelProvider(this).get(SettingsViewModel.class); }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs once per creation; returns to this screen are logged from onRestart instead.
        trackScreenView();
        ((SettingsLayoutBinding) getBinding()).subtitleText.setText(new app.utils.DeviceInfo(this).getVersionName());
    }

    /**
     * Opens the notification settings before logging, and this event carries only the screen
     * property, with no origin.
     */
    public void onPushSettingsClick(View v) {
        NotificationHelper.openAppNotificationSettings(this);
        Map<Integer, AnalyticsParam> mixpanelProperties = new HashMap<>();
        mixpanelProperties.put(R.string.KEY_SCREEN, new AnalyticsParam.AnalyticsResProperty(R.string.VALUE_SETTINGS));
        trackAnalyticsEvent(new AnalyticsEvent(R.string.EVENT_PUSH_SETTINGS_CLICKED, mixpanelProperties, PushSettingsListBuilder.wrapInList(AnalyticsProvider.MIXPANEL)));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Counts every return from the stopped state as a new screen view, for example coming back
        // from the notification settings opened above.
        trackScreenView();
    }
}

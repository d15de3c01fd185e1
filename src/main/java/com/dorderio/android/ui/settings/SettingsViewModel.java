/*
 * View model for the settings screen. Each action either navigates to a Screen or starts the
 * logout request, and it logs an analytics event tagged with the settings screen. Logout shows
 * loading, logs the click, calls the data manager's logout through an observer from
 * createObserver, and then hides loading and routes to onboarding in both the success and the
 * error outcome. reset has no effect.
 */
package com.dorderio.android.ui.settings;

import ui.base.BaseViewModel;

import com.dorderio.android.App;
import com.dorderio.android.data.remote.response.LogoutResponse;

import java.util.HashMap;
import java.util.Map;

import analytics.AnalyticsParam;
import api.ApiCallback;
import com.dorderio.android.R;
import app.routing.Screen;

public class SettingsViewModel extends BaseViewModel {

    SettingsViewModel() {}

    /**
     * Builds a map with only the screen property and hands the event to the inherited two-argument
     * trackEvent.
     */
    private void trackEvent(Integer eventName) {
        Map<Integer, AnalyticsParam> mixpanelProperties = new HashMap<>();
        mixpanelProperties.put(R.string.KEY_SCREEN, new AnalyticsParam.AnalyticsResProperty(R.string.VALUE_SETTINGS));
        trackEvent(eventName, mixpanelProperties);
    }

    public void reset() {

    }

    public void onHelpClick() {
        // The help action runs before the event is logged.
        onHubspotClick();
        trackEvent(R.string.EVENT_HELP_CLICK);
    }

    public void logout() {
        showLoading();
        // Logged before the request starts, so a tap is counted even if the request fails.
        trackEvent(R.string.EVENT_LOGOUT_CLICKED);
        App.requireDataManager()
                .logout(createObserver(
                        new ApiCallback<LogoutResponse>() {

                            // the user is sent to onboarding whether or not the logout call succeeds
                            @Override
                            public void onError(Throwable e) {
                                // Passes null; handleLogoutResponse never reads its argument, so
                                // the error path and the success path do the same thing.
                                this.handleLogoutResponse(null);
                            }

                            @Override
                            public void onSuccess(LogoutResponse logoutResponse) {
                                this.handleLogoutResponse(logoutResponse);
                            }

                            public void handleLogoutResponse(LogoutResponse logoutResponse) {
                                // Balances the showLoading call in logout before the user leaves
                                // the screen.
                                hideLoading();
                                navigateToNextActivity(Screen.ONBOARDING);
                            }
                        }));
    }

    public void openLanguageSelection() {
        // Navigation is requested first, and the event follows for this action and for the privacy
        // and terms actions below.
        navigateToNextActivity(Screen.PREFERRED_LANGUAGE_SELECTION);
        trackEvent(R.string.EVENT_LANGUAGE_CLICKED);
    }

    public void openPrivacyPolicy() {
        navigateToNextActivity(Screen.PRIVACY_POLICY);
        trackEvent(R.string.EVENT_PRIVACY_CLICKED);
    }

    public void openTermsAndConditions() {
        navigateToNextActivity(Screen.TERMS_AND_CONDITIONS);
        trackEvent(R.string.EVENT_TERMS_CLICKED);
    }

}

/*
 * Shows a single notification. onCreate loads it using the id from the launching intent and binds
 * its item model into the layout. The view model is created once and cached, and that instance
 * serves both the base class and this screen. A Screen.URL request is handled here by opening the
 * view model's url in an external viewer; every other screen goes to the base activity.
 */
package com.dorderio.android.ui.notifications;

import app.binding.NotificationItemBindingBase;
import app.util.ErrorResponses;
import app.di.ResourceIdsGroupD;
import com.dorderio.android.R;
import app.routing.Screen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public class NotificationActivity extends NotificationActivityBase {

    NotificationViewModel viewModel;


    /**
     * The intent carries no extras, so the caller has to add the notification id extra that
     * onCreate reads.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, NotificationActivity.class);
    }


    // data binding variable id of the view model
    @Override
    public int getVariableId() {
        return 299;
    }


    @Override
    public int getLayoutId() {
        return ResourceIdsGroupD.activityNotification;
    }


    @Override
    protected boolean finishAfterNavigation() {
        // Answers false for every target screen.
        return false;
    }


    @Override
    public void startNextActivity(Screen screen, Integer code) {
        // With a null url the request is simply dropped. startActivity throws when no installed
        // app can handle the VIEW intent, and that case becomes a cannot-open-link alert instead
        // of a crash.
        if (screen == Screen.URL) {
            if (viewModel.url != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.url));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    showErrorDialog(ErrorResponses.toErrorResponse(ErrorResponses.createAlertError(R.string.cannotOpenLink)));
                }
            }
        } else {
            super.startNextActivity(screen, code);
        }
    }


    @Override
    public NotificationViewModel createViewModel() {
        // ViewModelProvider hands back one instance per activity scope. The field spares later
        // calls a provider lookup, and startNextActivity and onCreate read this same field.
        if (this.viewModel == null) {
            this.viewModel = new ViewModelProvider(this)
                    .get(NotificationViewModel.class);
        }
        return viewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first because the lines below use the view model and binding, which
        // the base activity is relied on to have set up by then. getStringExtra yields null when
        // the id extra is absent.
        super.onCreate(savedInstanceState);
        viewModel.loadNotification(getIntent().getStringExtra("CC.extra_notification_id"));
        ((NotificationItemBindingBase) getBinding()).setNotificationItem(viewModel.getNotificationItem());
    }

}

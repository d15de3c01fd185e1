/*
 * Shows an agency's additional compliance documents in a vertical list and reloads them whenever a
 * compliance update event arrives. The work-history view model is obtained once through
 * createViewModel and cached in a field. onCreate then selects the agency named by the launching
 * intent and hands the view model's document list to a ComplianceBlockAdapter. Navigation to the
 * work-history screen forwards the same agency id under the key onCreate reads, so the next screen
 * works on the same agency.
 */
package com.dorderio.android.ui.profile.compliance;

import app.binding.RecyclerLayoutBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.compliance.ui.ComplianceBlockAdapter;
import app.compliance.WorkHistoryViewModel;
import com.dorderio.android.R;
import app.routing.Screen;

import com.dorderio.android.data.event.ComplianceUpdatedEvent;
import com.dorderio.android.ui.widget.SpacingItemDecoration;

import org.greenrobot.eventbus.Subscribe;

public class AdditionalDocumentationActivity extends AdditionalDocumentationHiltActivity<RecyclerLayoutBinding, WorkHistoryViewModel> {
    WorkHistoryViewModel viewModel;

    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, AdditionalDocumentationActivity.class);
    }

    @Override public int getVariableId() {
        return 299;
    }

    @Override public int getLayoutId() {
        return R.layout.activity_profile_additional_documentation;
    }

    @Override protected boolean finishAfterNavigation() {
        return false;
    }
    @Override
    public void startNextActivity(Screen screen, Integer requestCode) {
        switch (screen) {
            case PROFILE_WORK_HISTORY:
                Intent intent = screen.getIntent(this);
                // Forwarded under the same key this activity reads in onCreate; the requestCode is
                // not used in this branch.
                intent.putExtra("CC.extra_agency_id", viewModel.getAgencyId());
                startActivity(intent);
                break;
            default:
                super.startNextActivity(screen, requestCode);
        }
    }

    @Override
    public WorkHistoryViewModel createViewModel() {
        // The null check keeps the first instance from the provider, so repeated calls return one
        // view model.
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(WorkHistoryViewModel.class);
        return viewModel;
    }

    @Subscribe
    public void onComplianceUpdated(ComplianceUpdatedEvent event) {
        // The subscriber can be called off the main thread, so the reload is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override public void run() {
                viewModel.reload();
            }
        });
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on createViewModel having already filled viewModel, since nothing else assigns
        // it; a missing extra selects agency 0.
        viewModel.selectAgency(getIntent().getIntExtra("CC.extra_agency_id", 0));

        ((RecyclerLayoutBinding) getBinding()).list.setNestedScrollingEnabled(false);
        ((RecyclerLayoutBinding) getBinding()).list.setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerLayoutBinding) getBinding()).list.setAdapter(new ComplianceBlockAdapter(viewModel, viewModel.getDocuments()));
        ((RecyclerLayoutBinding) getBinding()).list.addItemDecoration(new SpacingItemDecoration(this));
    }
}

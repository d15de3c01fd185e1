/*
 * Lists an agency's eligibility exclusions, using an exclusions view model created once through
 * createViewModel and cached. onCreate selects the agency from the launching intent and binds the
 * view model's exclusion list to a ComplianceBlockAdapter with spacing between rows. A compliance
 * update event reloads the same view model on the UI thread. Navigation is left to the base class.
 */
package com.dorderio.android.ui.profile.compliance;

import app.binding.RecyclerScreenBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.compliance.ui.ComplianceBlockAdapter;
import app.compliance.ExclusionsViewModel2;
import com.dorderio.android.R;

import com.dorderio.android.data.event.ComplianceUpdatedEvent;
import com.dorderio.android.ui.widget.SpacingItemDecoration;

import org.greenrobot.eventbus.Subscribe;

public class EligibilityActivity extends EligibilityHiltActivity<RecyclerScreenBinding, ExclusionsViewModel2> {
    ExclusionsViewModel2 viewModel;

    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, EligibilityActivity.class);
    }

    @Override public int getVariableId() {
        return 299;
    }

    @Override public int getLayoutId() {
        return R.layout.activity_profile_eligibility;
    }

    @Override protected boolean finishAfterNavigation() {
        return false;
    }
    @Override
    public ExclusionsViewModel2 createViewModel() {
        // The null check keeps the first instance from the provider, so every later call returns
        // it.
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(ExclusionsViewModel2.class);
        return viewModel;
    }

    @Subscribe
    public void onComplianceUpdated(ComplianceUpdatedEvent event) {
        // The event may be delivered on the posting thread; the reload is moved to the UI thread.
        runOnUiThread(new Runnable() {
            @Override public void run() {
                viewModel.reload();
            }
        });
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires viewModel to have been set by createViewModel before this point; without the
        // extra, agency 0 is selected.
        viewModel.selectAgency(getIntent().getIntExtra("CC.extra_agency_id", 0));

        ((RecyclerScreenBinding) getBinding()).recyclerView.setNestedScrollingEnabled(false);
        ((RecyclerScreenBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerScreenBinding) getBinding()).recyclerView.setAdapter(new ComplianceBlockAdapter(viewModel, viewModel.getExclusions()));
        ((RecyclerScreenBinding) getBinding()).recyclerView.addItemDecoration(new SpacingItemDecoration(this));
    }
}

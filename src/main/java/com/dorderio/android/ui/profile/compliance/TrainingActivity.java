/*
 * Shows an agency's training items and in-service summary, and routes to training sub-screens with
 * the ids they need. onCreate selects the agency from the intent and binds the view model's item
 * list to a BlockAdapter. Refreshes replace that list's contents in place, so the adapter keeps
 * working on the same list. Navigation requests from the view model come back through
 * startNextActivity, which adds the agency id and, for some screens, the clicked block id or the
 * recurring type.
 */
package com.dorderio.android.ui.profile.compliance;

import app.binding.TrainingBaseBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.compliance.BlockAdapter;
import com.dorderio.android.R;
import app.routing.Screen;

import com.dorderio.android.data.event.ComplianceUpdatedEvent;

import org.greenrobot.eventbus.Subscribe;

public class TrainingActivity extends TrainingHiltActivity<TrainingBaseBinding, TrainingViewModel> {
    TrainingViewModel viewModel;

    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, TrainingActivity.class);
    }

    @Override public int getVariableId() {
        return 299;
    }

    @Override public int getLayoutId() {
        return R.layout.activity_profile_training;
    }

    @Override protected boolean finishAfterNavigation() {
        return false;
    }

    @Override
    public void startNextActivity(Screen screen, Integer requestCode) {
        switch (screen) {
            // Both screens need only the agency id, so the case labels fall through to share one
            // branch.
            case PROFILE_IN_SERVICE_TRAINING:
            case PROFILE_TRAINING_CERTIFICATION:
                Intent intent = screen.getIntent(this);
                intent.putExtra("CC.extra_agency_id", viewModel.getAgencyId());
                startActivity(intent);
                break;
            case PROFILE_TRAINING_DETAIL:
                intent = screen.getIntent(this);
                intent.putExtra("CC.extra_agency_id", viewModel.getAgencyId());
                // blockId is the id of the item last clicked, set in onItemClick just before
                // navigation is requested.
                intent.putExtra("CC.extra_block_id", viewModel.getBlockId());
                startActivity(intent);
                break;
            case PROFILE_COMPLIANCE_LIST:
                intent = screen.getIntent(this);
                intent.putExtra("CC.extra_agency_id", viewModel.getAgencyId());
                // The view model always returns the fixed string "_recurring" here.
                intent.putExtra("CC.extra_type", viewModel.getRecurringType());
                startActivity(intent);
                break;
            default:
                super.startNextActivity(screen, requestCode);
        }
    }

    @Override
    public TrainingViewModel createViewModel() {
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(TrainingViewModel.class);
        return viewModel;
    }

    @Subscribe
    public void onComplianceUpdated(ComplianceUpdatedEvent event) {
        runOnUiThread(new Runnable() {
            @Override public void run() {
                viewModel.reload();
            }
        });
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Depends on createViewModel having set viewModel; agency 0 is used when the extra is
        // absent. No item decoration is added to this list.
        viewModel.selectAgency(getIntent().getIntExtra("CC.extra_agency_id", 0));

        ((TrainingBaseBinding) getBinding()).recyclerView.setNestedScrollingEnabled(false);
        ((TrainingBaseBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((TrainingBaseBinding) getBinding()).recyclerView.setAdapter(new BlockAdapter(viewModel, viewModel.getItems()));
    }
}

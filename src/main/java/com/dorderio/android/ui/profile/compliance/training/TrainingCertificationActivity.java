/*
 * Shows training certifications for an agency. It reads the agency id from the intent and passes
 * it to a TrainingCertificationViewModel, which recomputes its eligibility flag. It then binds the
 * list RecyclerView with a linear layout and a TrainingCertificationAdapter over the model's
 * items.
 */
package com.dorderio.android.ui.profile.compliance.training;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.TrainingCertificationBinding;
import com.dorderio.android.R;
import app.training.TrainingCertificationAdapter;

public class TrainingCertificationActivity extends TrainingCertificationBaseActivity<TrainingCertificationBinding, TrainingCertificationViewModel> {

	public static Intent createIntent(Context context) {
		return new Intent(context, TrainingCertificationActivity.class);
	}

	@Override
	public int getVariableId() {
		return 299;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_profile_training_certification;
	}

	TrainingCertificationViewModel viewModel;

	@Override
	public TrainingCertificationViewModel createViewModel() {
		if (viewModel == null) {
			viewModel = new ViewModelProvider(this).get(TrainingCertificationViewModel.class);
		}
		return viewModel;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The default here is -1, which matches the model's initial agencyId, so a missing extra
		// leaves the eligibility lookup unchanged. The other compliance screens default to 0
		// instead.
		int agencyId = getIntent().getIntExtra("CC.extra_agency_id", -1);
		viewModel.setAgencyId(agencyId);

		((TrainingCertificationBinding) getBinding()).list.setLayoutManager(new LinearLayoutManager(this));
		((TrainingCertificationBinding) getBinding()).list.setAdapter(new TrainingCertificationAdapter(viewModel, viewModel.getItems()));
	}
}

/*
 * Shows the detail of one compliance training block. onCreate reads the agency and block ids from
 * the intent and hands them to TrainingDetailViewModel.loadBlock, which fills the observable
 * fields that the layout binds to.
 */
package com.dorderio.android.ui.profile.compliance.training;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorderio.android.R;

public class TrainingDetailActivity extends TrainingDetailBaseActivity<app.binding.TrainingDetailBinding, TrainingDetailViewModel> {

	public static Intent createIntent(Context context) {
		return new Intent(context, TrainingDetailActivity.class);
	}

	@Override
	public int getVariableId() {
		return 299;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_profile_training_detail;
	}

	TrainingDetailViewModel viewModel;

	@Override
	public TrainingDetailViewModel createViewModel() {
		if (viewModel == null) {
			viewModel = new ViewModelProvider(this).get(TrainingDetailViewModel.class);
		}
		return viewModel;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both ids default to 0 when absent. If no block matches, loadBlock leaves the model's
		// fields unset.
		int agencyId = getIntent().getIntExtra("CC.extra_agency_id", 0);
		int blockId = getIntent().getIntExtra("CC.extra_block_id", 0);
		viewModel.loadBlock(agencyId, blockId);
	}
}

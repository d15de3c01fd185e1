/*
 * Shows in-service training entries for one agency. It reads the agency id from the intent, using
 * 0 when the extra is missing, and gives it to an InServiceTrainingViewModel. It then binds the
 * recyclerList RecyclerView with a linear layout, a TrainingAdapter over the model's items, and
 * spacing between rows.
 */
package com.dorderio.android.ui.profile.compliance.training;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.FrameRecyclerBinding2;
import com.dorderio.android.ui.widget.SpacingItemDecoration;
import com.dorderio.android.R;
import app.training.InServiceTrainingViewModel;
import app.training.TrainingAdapter;

public class InServiceTrainingActivity extends InServiceTrainingBaseActivity<FrameRecyclerBinding2, InServiceTrainingViewModel> {

	/**
	 * The intent carries no agency id, so a caller that does not add CC.extra_agency_id leaves
	 * onCreate with the fallback value 0.
	 */
	public static Intent createIntent(Context context) {
		return new Intent(context, InServiceTrainingActivity.class);
	}

	@Override
	public int getVariableId() {
		return 299;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_profile_in_service_training;
	}

	InServiceTrainingViewModel viewModel;

	@Override
	public InServiceTrainingViewModel createViewModel() {
		if (viewModel == null) {
			viewModel = new ViewModelProvider(this).get(InServiceTrainingViewModel.class);
		}
		return viewModel;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setAgencyId and the adapter both read viewModel, which only createViewModel assigns, so
		// the base class setup in super.onCreate must have called it.
		super.onCreate(savedInstanceState);

		int agencyId = getIntent().getIntExtra("CC.extra_agency_id", 0);
		viewModel.setAgencyId(agencyId);

		((FrameRecyclerBinding2) getBinding()).recyclerList.setLayoutManager(new LinearLayoutManager(this));
		((FrameRecyclerBinding2) getBinding()).recyclerList.setAdapter(new TrainingAdapter(viewModel, viewModel.getItems()));
		((FrameRecyclerBinding2) getBinding()).recyclerList.addItemDecoration(new SpacingItemDecoration(this));
	}
}

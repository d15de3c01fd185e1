/*
 * Shows work history for one agency. It reads the agency id from the launching intent, using 0
 * when the extra is absent, and gives it to an ItemViewModel. It then sets up the binding's
 * itemList RecyclerView with a linear layout, a WorkHistoryAdapter fed by the model's items and
 * last-updated value, and spacing between rows.
 */
package com.dorderio.android.ui.profile.compliance.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.FrameRecyclerBinding;
import com.dorderio.android.ui.widget.SpacingItemDecoration;
import com.dorderio.android.R;
import ui.item.ItemViewModel;
import ui.item.WorkHistoryAdapter;

public class WorkHistoryActivity extends WorkHistoryBaseActivity<FrameRecyclerBinding, ItemViewModel> {
	/**
	 * The intent carries no agency id, so callers must add the CC.extra_agency_id extra
	 * themselves; without it, onCreate falls back to 0.
	 */
	public static Intent createIntent(Context context) {
		return new Intent(context, WorkHistoryActivity.class);
	}

	@Override
	public int getVariableId() {
		return 299;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_profile_work_history;
	}

	ItemViewModel viewModel;

	@Override
	public ItemViewModel createViewModel() {
		if (viewModel == null) {
			viewModel = new ViewModelProvider(this).get(ItemViewModel.class);
		}
		return viewModel;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// viewModel is assigned only by createViewModel, so setAgencyId depends on super.onCreate
		// having created it.
		super.onCreate(savedInstanceState);

		int agencyId = getIntent().getIntExtra("CC.extra_agency_id", 0);
		viewModel.setAgencyId(agencyId);

		((FrameRecyclerBinding) getBinding()).itemList.setLayoutManager(new LinearLayoutManager(this));
		((FrameRecyclerBinding) getBinding()).itemList.setAdapter(new WorkHistoryAdapter(viewModel, viewModel.getItems(), viewModel.getLastUpdated()));
		((FrameRecyclerBinding) getBinding()).itemList.addItemDecoration(new SpacingItemDecoration(this));
	}
}

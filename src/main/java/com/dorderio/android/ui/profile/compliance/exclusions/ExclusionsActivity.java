/*
 * Screen that lists compliance exclusions. createViewModel fetches or reuses an
 * ExclusionsViewModel through ViewModelProvider. After the base class setup, onCreate wires the
 * binding's exclusionList RecyclerView to an ExclusionsAdapter that reads the model's observable
 * items, so rows appear once the model's own fetch fills that list.
 */
package com.dorderio.android.ui.profile.compliance.exclusions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.ViewModelProvider;

import app.binding.ExclusionsBaseBinding;
import exclusionlist.ExclusionsAdapter;
import com.dorderio.android.R;

public class ExclusionsActivity extends ExclusionsBaseActivity<ExclusionsBaseBinding, ExclusionsViewModel> {

	public static Intent createIntent(Context context) {
		return new Intent(context, ExclusionsActivity.class);
	}

	@Override
	public int getVariableId() {
		return 299;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_profile_exclusions;
	}

	ExclusionsViewModel viewModel;

	@Override
	public ExclusionsViewModel createViewModel() {
		if (viewModel == null) {
			viewModel = new ViewModelProvider(this).get(ExclusionsViewModel.class);
		}
		return viewModel;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// viewModel is assigned only in createViewModel, so the adapter lines below need
		// super.onCreate to have created it already; otherwise they would pass null.
		super.onCreate(savedInstanceState);

		((ExclusionsBaseBinding) getBinding()).exclusionList.setLayoutManager(new LinearLayoutManager(this));
		((ExclusionsBaseBinding) getBinding()).exclusionList.setAdapter(new ExclusionsAdapter(viewModel, viewModel.getItems()));
	}
}

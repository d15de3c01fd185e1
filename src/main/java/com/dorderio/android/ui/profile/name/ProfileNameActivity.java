/*
 * Hosts the profile name screen: it works out which agency the screen is for, passes that id to
 * NameViewModel and binds the view model's name state into the layout. The agency id survives
 * recreation through onSaveInstanceState.
 */
package com.dorderio.android.ui.profile.name;

import app.binding.NameBinding;
import com.dorderio.android.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public class ProfileNameActivity extends ProfileNameBaseActivity<NameBinding, NameViewModel> {

    private int agencyId = -1;

    public static Intent createIntent (Context context) {
        return new Intent(context, ProfileNameActivity.class);
    }

    NameViewModel viewModel33;

    @Override
    public int getVariableId() {
        return 299;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_name;
    }

    @Override
    public NameViewModel createViewModel() {
        if (viewModel33 == null) {
            // Cached in viewModel33 so onCreate can use the same instance the provider returned.
            viewModel33 = new ViewModelProvider(this).get(NameViewModel.class);
        }
        return viewModel33;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An intent extra wins over saved state; an intent from createIntent carries no extra, so
        // the id stays -1 unless saved state has it.
        if (getIntent() != null && getIntent().hasExtra("CC.extra_agency_id")) {
            agencyId = getIntent().getIntExtra("CC.extra_agency_id", -1);
        } else if (savedInstanceState != null) {
            agencyId = savedInstanceState.getInt("CC.extra_agency_id");
        }

        // Needs viewModel33 already assigned through createViewModel.
        viewModel33.selectAgency(agencyId);

        NameBinding binding = (NameBinding)this.getBinding();
        binding.setProfile(viewModel33.getNameState());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("CC.extra_agency_id", agencyId);
        super.onSaveInstanceState(outState);
    }
}

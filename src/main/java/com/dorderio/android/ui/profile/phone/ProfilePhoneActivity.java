/*
 * Hosts the profile phone screen: it picks the agency id from the launching intent or saved state,
 * gives it to PhoneViewModel and binds the view model's phone list into the layout.
 */
package com.dorderio.android.ui.profile.phone;

import app.binding.PhoneBinding;
import com.dorderio.android.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public class ProfilePhoneActivity extends ProfilePhoneBaseActivity<PhoneBinding, PhoneViewModel>  {

    private int agencyId = -1;

    public static Intent createIntent (Context context) {
        return new Intent(context, ProfilePhoneActivity.class);
    }

    PhoneViewModel viewModel34;

    @Override
    public int getVariableId() {
        return 299;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_phone;
    }

    @Override
    public PhoneViewModel createViewModel() {
        if (viewModel34 == null) {
            // Kept in viewModel34 so onCreate works with the provider's instance.
            viewModel34 = new ViewModelProvider(this).get(PhoneViewModel.class);
        }
        return viewModel34;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Intent extra first, then saved state, else -1; createIntent adds no extra, so by itself
        // it opens the screen without an agency.
        if (getIntent() != null && getIntent().hasExtra("CC.extra_agency_id")) {
            agencyId = getIntent().getIntExtra("CC.extra_agency_id", -1);
        } else if (savedInstanceState != null) {
            agencyId = savedInstanceState.getInt("CC.extra_agency_id");
        }

        viewModel34.selectAgency(agencyId);
        PhoneBinding binding = (PhoneBinding) this.getBinding();
        // The binding gets the list model returned right after selectAgency.
        binding.setDetails(viewModel34.getPhoneModel());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("CC.extra_agency_id", agencyId);
        super.onSaveInstanceState(outState);
    }
}

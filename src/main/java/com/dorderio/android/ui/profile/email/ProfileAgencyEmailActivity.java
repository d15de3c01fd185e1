/*
 * Shows the agency e-mail form. It gets a FormListener, points it at an agency id from the launch
 * intent or, failing that, from saved state, and then binds the listener's form data to the
 * layout. The id is written out on save so that a restored screen keeps the same agency.
 */
package com.dorderio.android.ui.profile.email;

import app.form.FormListener;
import app.binding.InputFieldBindingBase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorderio.android.R;

public class ProfileAgencyEmailActivity extends ProfileAgencyEmailBaseActivity<InputFieldBindingBase, FormListener> {
  FormListener viewModel;

  public static Intent newIntent(Context context) {
    return new Intent(context, ProfileAgencyEmailActivity.class);
  }

  @Override
  public int getVariableId() {
    return 299;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_profile_agency_email;
  }

  /**
   * Stays -1 when neither the intent nor the saved state supplies an id.
   */
  private int agencyId = -1;

  @Override
  public FormListener createViewModel() {
    if (viewModel == null) {
      viewModel = new ViewModelProvider(this).get(FormListener.class);
    }
    return viewModel;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The intent extra takes priority. Saved state is read only when the intent lacks the extra,
    // and then the key is always there because onSaveInstanceState writes it.
    if (getIntent() != null && getIntent().hasExtra("CC.extra_agency_id")) {
      agencyId = getIntent().getIntExtra("CC.extra_agency_id", -1);
    } else if (savedInstanceState != null) {
      agencyId = savedInstanceState.getInt("CC.extra_agency_id");
    }

    // Selects the agency before binding, so the bound form data already belongs to that agency's
    // context.
    viewModel.selectAgency(agencyId);
    ((InputFieldBindingBase) getBinding()).setFormData(viewModel.getFormData());
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Written before super so that it is part of the bundle the framework stores.
    outState.putInt("CC.extra_agency_id", agencyId);
    super.onSaveInstanceState(outState);
  }
}

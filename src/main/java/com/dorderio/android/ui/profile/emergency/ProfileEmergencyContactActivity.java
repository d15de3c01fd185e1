/*
 * Edits an emergency contact for one agency. onCreate fills a list adapter with the localized
 * title of each RelationType, resolves the agency id from the intent or from saved state, passes
 * it to the view model, and binds the form data. Tapping the relation field opens a single-choice
 * dialog over that adapter. The picked position is mapped back to a RelationType, and that type's
 * data is written into the form.
 */
package com.dorderio.android.ui.profile.emergency;

import app.binding.EditFormBinding;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.dorderio.android.data.model.RelationType;

import com.dorderio.android.R;
import app.profile.contact.ProfileEmergencyContactViewModel;

public class ProfileEmergencyContactActivity extends ProfileEmergencyContactBaseActivity<EditFormBinding, ProfileEmergencyContactViewModel> {
  ProfileEmergencyContactViewModel viewModel;

  public static Intent newIntent(Context context) {
    return new Intent(context, ProfileEmergencyContactActivity.class);
  }

  @Override
  public int getVariableId() {
    return 299;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_profile_emergency;
  }

  @Override
  public ProfileEmergencyContactViewModel createViewModel() {
    if (viewModel == null) {
      viewModel = new ViewModelProvider(this).get(ProfileEmergencyContactViewModel.class);
    }
    return viewModel;
  }

  /**
   * Stays -1 when neither the intent nor the saved state supplies an id.
   */
  private int agencyId = -1;
  private ArrayAdapter relationAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    relationAdapter = new ArrayAdapter<>(this, R.layout.item_relation);
    // Titles are added in RelationType.values() order, so dialog position which always refers to
    // values()[which].
    for (RelationType relationType : RelationType.values()) {
      relationAdapter.add(getString(relationType.getTitle()));
    }

    // Saved state is used only when the intent has no agency extra.
    if (getIntent() != null && getIntent().hasExtra("CC.extra_agency_id")) {
      agencyId = getIntent().getIntExtra("CC.extra_agency_id", -1);
    } else if (savedInstanceState != null) {
      agencyId = savedInstanceState.getInt("CC.extra_agency_id");
    }

    viewModel.selectAgency(agencyId);
    ((EditFormBinding) getBinding()).setFormData(viewModel.getFormData());
  }

  public void onRelationClick(View view) {
    // The dialog always starts with position 0 checked, whatever relation the form currently
    // holds.
    new AlertDialog.Builder(this).setSingleChoiceItems(relationAdapter, 0, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // For example, picking the third row gives which = 2, so values()[2] provides the relation
        // data. The dialog is then dismissed by hand.
        createViewModel().getFormData().setRelation(RelationType.values()[which].getData());
        dialog.dismiss();
      }
    }).show();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Stored before super so that a recreated screen without the extra still selects the same
    // agency.
    outState.putInt("CC.extra_agency_id", agencyId);
    super.onSaveInstanceState(outState);
  }
}

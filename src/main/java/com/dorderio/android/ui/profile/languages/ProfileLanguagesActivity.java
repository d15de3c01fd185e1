/*
 * Shows the language list for one agency. It selects the agency from the intent extra, using -1
 * when absent, and then gives the binding's RecyclerView a vertical linear layout. It also
 * attaches a LanguagesAdapter that observes the view model's item list, so changes to the list in
 * the view model reach the screen without further calls from this activity.
 */
package com.dorderio.android.ui.profile.languages;

import app.binding.LanguagesBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorderio.android.R;

/**
 * This page is designed to edit languages.
 */
public class ProfileLanguagesActivity extends ProfileLanguagesBaseActivity<LanguagesBinding, LanguagesViewModel> {
  LanguagesViewModel viewModel;

  public static Intent newIntent(Context context) {
    return new Intent(context, ProfileLanguagesActivity.class);
  }

  @Override
  public int getVariableId() {
    return 299;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_profile_languages;
  }

  @Override
  public LanguagesViewModel createViewModel() {
    // Created once and reused. onCreate reads the field directly after super.onCreate.
    if (viewModel == null) {
      viewModel = new ViewModelProvider(this).get(LanguagesViewModel.class);
    }
    return viewModel;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    viewModel.selectAgency(getIntent().getIntExtra("CC.extra_agency_id", -1));

    ((LanguagesBinding) getBinding()).recyclerView
        .setLayoutManager(new LinearLayoutManager(this));
    ((LanguagesBinding) getBinding()).recyclerView.setAdapter(
        new LanguagesAdapter(((LanguagesBinding) getBinding()).recyclerView, viewModel.getItems()));
  }
}

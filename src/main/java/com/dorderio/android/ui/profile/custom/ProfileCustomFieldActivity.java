/*
 * Hosts the custom-field editing screen. It gets a PageHandler from ViewModelProvider, binds the
 * handler's form data to the layout, and asks the handler to load one field, chosen by the agency
 * id and field id in the launch intent.
 */
package com.dorderio.android.ui.profile.custom;

import app.binding.FrameLayoutBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorderio.android.R;
import app.content.PageHandler;

/**
 * Custom field editing.
 */
public class ProfileCustomFieldActivity extends ProfileCustomFieldBaseActivity<FrameLayoutBinding, PageHandler> {
  PageHandler viewModel;

  /**
   * Returns a bare intent. The caller must add both id extras, because onCreate reads each one
   * with a default of 0.
   */
  public static Intent newIntent(Context context) {
    return new Intent(context, ProfileCustomFieldActivity.class);
  }

  @Override
  public int getVariableId() {
    return 299;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_profile_custom_field;
  }

  @Override
  public PageHandler createViewModel() {
    // Creates the handler once and then reuses it. onCreate reads the field directly, so it is
    // null unless this method has run first.
    if (viewModel == null) {
      viewModel = new ViewModelProvider(this).get(PageHandler.class);
    }
    return viewModel;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ((FrameLayoutBinding) getBinding()).setFormData(viewModel.getFormData());
    viewModel.loadField(
        getIntent().getIntExtra("CC.extra_agency_id", 0),
        getIntent().getIntExtra("CC.extra_field_id", 0));
  }
}

/*
 * Shows the profile e-mail screen. It gets a FormListener from ViewModelProvider and binds its
 * form data to the layout's view-model variable. Unlike the neighbouring activities, it extends
 * BaseActivity directly and reads no intent extras.
 */
package com.dorderio.android.ui.profile.email;

import app.form.FormListener;
import app.binding.FrameBinding;

import ui.base.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorderio.android.R;

public class ProfileEmailActivity extends BaseActivity {
  FormListener viewModel;

  public static Intent newIntent(Context context) {
    return new Intent(context, ProfileEmailActivity.class);
  }

  @Override
  public int getVariableId() {
    return 299;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_profile_email;
  }

  @Override
  public FormListener createViewModel() {
    // Built on the first call and then reused, so every call returns the same instance for this
    // activity.
    if (viewModel == null) {
      viewModel = new ViewModelProvider(this).get(FormListener.class);
    }
    return viewModel;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ((FrameBinding) getBinding()).setViewModel(viewModel.getFormData());
  }
}

/*
 * Address editing screen. The base class inflates the layout and binds the view model. onCreate
 * then picks the agency from the intent and pushes each new form value from the view model into
 * the binding.
 */
package com.dorderio.android.ui.profile.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.address.AddressEditViewModel
import app.binding.AddressFormBinding
import com.dorderio.android.R
import ui.base.BaseActivity

/** Edits the address of an agency profile; the agency id comes in "CC.extra_agency_id". */
class ProfileAddressActivity : BaseActivity<AddressFormBinding, AddressEditViewModel>() {

    companion object {
        fun createIntent(context: Context) = Intent(context, ProfileAddressActivity::class.java)
    }

    private val viewModel: AddressEditViewModel by viewModels()

    override fun getLayoutId() = R.layout.activity_profile_address

    override fun getVariableId() = 299

    override fun createViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the extra is missing, -1 is passed unchanged to selectAgency.
        viewModel.selectAgency(intent.getIntExtra("CC.extra_agency_id", -1))
        // Because the activity is the lifecycle owner, form updates stop reaching the binding once
        // it is destroyed.
        viewModel.form.observe(this) { binding.setAddress(it) }
    }
}

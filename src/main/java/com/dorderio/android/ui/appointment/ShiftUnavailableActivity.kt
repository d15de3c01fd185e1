/*
 * Screen shown when a shift cannot be taken. The caller passes a requested flag through
 * createIntent, and onCreate copies it into the view model's observable for the bound layout.
 */
package com.dorderio.android.ui.appointment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.dorderio.android.R.layout as LayoutRes

class ShiftUnavailableActivity : ShiftUnavailableHiltActivity() {

    private val viewModel: ShiftUnavailableViewModel by viewModels()

    override fun createViewModel(): ShiftUnavailableViewModel {
        return viewModel
    }

    override fun getVariableId(): Int {
        return 299
    }

    override fun getLayoutId(): Int {
        return LayoutRes.activity_shift_unavailable
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        // The key must match the one in createIntent. A missing extra counts as false, and false
        // leaves the observable at its initial value.
        if (intent.getBooleanExtra("CC.extra_is_requested", false)) {
            viewModel.getRequested().set(true)
        }
    }

    companion object {

        fun createIntent(srcContext: Context, shiftRequested: Boolean): Intent {
            val intent = Intent(srcContext, ShiftUnavailableActivity::class.java)
            intent.putExtra("CC.extra_is_requested", shiftRequested)
            return intent
        }
    }
}

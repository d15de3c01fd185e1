/*
 * Shows the dialog_confirm layout in a full-screen dialog that back presses and outside touches
 * cannot dismiss. newInstance stores the delay choice in the arguments bundle, which
 * onCreateDialog reads back, so the flag is kept when the fragment is recreated.
 */
package ui.alert

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.androidutil.launchWithDelay
import com.dorderio.android.R.layout as LayoutRes
import ui.base.FullScreenDialogFragment

/**
 * Non-cancelable full-screen dialog whose background dim can optionally be delayed.
 */
class ConfirmDialogFragment2 : FullScreenDialogFragment() {

    companion object FACTORY {
        fun newInstance(delayDim: Boolean): ConfirmDialogFragment2 {
            val fragment = ConfirmDialogFragment2()
            fragment.arguments = Bundle().apply {
                putBoolean("DELAYED_DIM", delayDim)
            }
            fragment.isCancelable = false
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // When requested, start without dim and dim the background after 500 ms.
        if (arguments?.getBoolean("DELAYED_DIM") == true) {
            dialog.window?.let {
                it.setDimAmount(0f)
                it.decorView.launchWithDelay(500) {
                    // Reads the fragment's current dialog rather than the captured one, and does
                    // nothing if that dialog is gone by then.
                    this@ConfirmDialogFragment2.dialog?.window?.setDimAmount(0.5f)
                }
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, since the fragment attaches the returned view itself.
        return inflater.inflate(LayoutRes.dialog_confirm, container, false)
    }
}

/*
 * Shows a full-screen, non-cancelable choice with two buttons. confirm_button closes the dialog
 * and runs the callback that create stored. action_button only closes it. create is the only way
 * to build an instance, so the callback is always set before either button appears.
 */
package appointment.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorderio.android.R.layout as Layouts
import com.dorderio.android.R.id as ViewIds
import ui.base.FullScreenDialogFragment

class ConfirmDismissDialog private constructor() : FullScreenDialogFragment() {

    private lateinit var callback: () -> Unit

    private fun onConfirmClick(view: View) {
        dismiss()
        callback()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(Layouts.dialog_confirm_dismiss, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(ViewIds.confirm_button).setOnClickListener {
            onConfirmClick(
                it
            )
        }

        // Here action_button is the cancel path; the callback runs only from confirm_button.
        view.findViewById<View>(ViewIds.action_button).setOnClickListener {
            onDismissClick(
                it
            )
        }

    }

    companion object factory {

        fun create(callback: () -> Unit): ConfirmDismissDialog {
            val dialog = ConfirmDismissDialog()
            dialog.isCancelable = false
            dialog.callback = callback
            return dialog
        }

    }

}

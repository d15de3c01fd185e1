/*
 * Shows a full-screen layout with one button that closes the dialog and then calls the callback
 * given to create. create makes the dialog non-cancelable, so pressing that button is the only way
 * to close it. The click listener is attached in onViewCreated, once the layout is inflated.
 */
package appointment.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorderio.android.R.layout as Layouts
import com.dorderio.android.R.id as ViewIds
import ui.base.FullScreenDialogFragment

class ConfirmOnlyDialog private constructor() : FullScreenDialogFragment() {

    private lateinit var callback: () -> Unit

    private fun onConfirmClick(view: View) {
        dismiss()
        callback()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(Layouts.dialog_confirm_only, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(ViewIds.action_button).setOnClickListener {
            onConfirmClick(
                it
            )
        }

    }

    companion object factory {

        fun create(callback: () -> Unit): ConfirmOnlyDialog {
            val dialog = ConfirmOnlyDialog()
            // Turning cancelation off means back presses and touches outside the dialog do
            // nothing.
            dialog.isCancelable = false
            dialog.callback = callback
            return dialog
        }

    }

}

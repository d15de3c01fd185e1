/*
 * Shows a full-screen, non-cancelable choice with two buttons. close_button only closes the
 * dialog. action_button closes it and then runs the callback that create stored. create is the
 * only way to build an instance, so the callback is set before either button can be pressed.
 */
package appointment.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorderio.android.R.layout as Layouts
import com.dorderio.android.R.id as ViewIds
import ui.base.FullScreenDialogFragment

class DismissConfirmDialog private constructor() : FullScreenDialogFragment() {

    private lateinit var callback: () -> Unit

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        callback()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(Layouts.dialog_dismiss_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // close_button leaves the callback uncalled; only action_button runs it.
        view.findViewById<View>(ViewIds.close_button).setOnClickListener {
            onDismissClick(
                it
            )
        }
        view.findViewById<View>(ViewIds.action_button).setOnClickListener {
            onConfirmClick(
                it
            )
        }

    }

    companion object factory {

        fun create(callback: () -> Unit): DismissConfirmDialog {
            val dialog = DismissConfirmDialog()
            dialog.isCancelable = false
            dialog.callback = callback
            return dialog
        }

    }

}

/*
 * Shows a non-cancelable full-screen observer layout that closes in one of two ways. Pressing the
 * action button closes it and then runs the callback. A true value from the view model's
 * dismissEvent closes it without the callback. create subscribes to dismissEvent with the dialog
 * as LifecycleOwner, so values arrive only while the dialog is started, and the subscription ends
 * when the dialog is destroyed.
 */
package appointment.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.dorderio.android.R.layout as Layouts
import com.dorderio.android.R.id as ViewIds
import com.dorderio.android.ui.appointment.AppointmentViewModel
import ui.base.FullScreenDialogFragment

class AppointmentObserverDialog private constructor() : FullScreenDialogFragment() {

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
        return inflater.inflate(Layouts.dialog_appointment_observer, container, false)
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

        fun create(
            callback: () -> Unit,
            viewModel: AppointmentViewModel
        ): AppointmentObserverDialog {
            val dialog = AppointmentObserverDialog()
            dialog.isCancelable = false
            dialog.callback = callback
            viewModel.dismissEvent().observe(dialog, Observer {
                // After closing, the event is reset to false so it is not acted on again.
                if (it == true) {
                    dialog.dismiss()
                    viewModel.dismissEvent().value = false
                }
            })
            return dialog
        }

    }

}

/*
 * A full-screen confirmation dialog whose content and actions all come from one AlertData. The
 * factory is the only place that data is attached, and it also copies the cancelable flag. The
 * layout binding draws the alert and wires two of the buttons; the fragment wires the secondary
 * button itself and hides the primary button when it has no text.
 */
package ui.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorderio.android.R.id as IdRes
import com.dorderio.android.R.layout as LayoutRes
import ui.base.FullScreenDialogFragment

/**
 * Full-screen alert showing an AlertData; its buttons report to the AlertData's callback (primary 1,
 * tertiary 0, secondary 2), which decides whether to dismiss.
 */
class ConfirmDialogFragment : FullScreenDialogFragment() {

    companion object FACTORY {
        @JvmStatic
        fun newInstance(data: AlertData): ConfirmDialogFragment {
            val fragment = ConfirmDialogFragment()
            fragment.data = data
            // Set before the dialog is shown, so back presses follow the data's flag.
            fragment.isCancelable = data.cancelable
            return fragment
        }
    }

    // Held on the instance, since the callback cannot go into arguments.
    private var data: AlertData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog restored by the system has lost its data and callback, so it is closed.
        if (data == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_alert_dialog, container, false)
        // 90 is the alert variable of the layout.
        binding.setVariable(90, data)
        // Applies the binding now, before the view is returned, so the first frame drawn already
        // shows the alert.
        binding.executePendingBindings()
        // The binding listens on the primary and tertiary buttons; the secondary one reports 2,
        // which no caller acts on but which closes the dialogs whose callbacks dismiss them.
        // Without a callback it just closes the dialog.
        binding.root.findViewById<View>(IdRes.secondaryButton).setOnClickListener {
            data?.callback?.onButtonClick(2) ?: dismiss()
        }
        // The binding leaves a primary button without text in place: no word, no button.
        if (data?.primaryButtonText == null) binding.root.findViewById<View>(IdRes.primaryButton).visibility = View.GONE
        return binding.root
    }
}

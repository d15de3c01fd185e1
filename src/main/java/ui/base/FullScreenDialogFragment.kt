/*
 * Builds a title-less dialog whose window fills the screen, with a transparent background and an
 * empty RelativeLayout as content; subclasses can override onCreateDialog to change it.
 */
package ui.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.dorderio.android.R.color as ColorRes
import androidx.fragment.app.DialogFragment

open class FullScreenDialogFragment : DialogFragment() {
    open override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val container = RelativeLayout(activity)
        container.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(container)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Sized after setContentView so that the window itself, not only the container, matches
        // the screen.
        dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.setCanceledOnTouchOutside(false)
        // statusBarColor only takes effect once translucent status is cleared and system bar
        // backgrounds are drawn, so these two flags are set first.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog.window?.statusBarColor = ContextCompat.getColor(dialog.getContext(), ColorRes.statusBar)
        return dialog
    }
}

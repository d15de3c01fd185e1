package onboarding

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import testing.Stage
import ui.alert.ConfirmDialogFragment

/** The text field under [root] whose hint is [hint], as a user finds it. */
fun field(root: View, hint: String): EditText = checkNotNull(findField(root, hint)) { "no field hinted \"$hint\"" }

private fun findField(view: View, hint: String): EditText? = when {
    view.visibility != View.VISIBLE -> null
    view is EditText && view.hint?.toString() == hint -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findField(view.getChildAt(it), hint) }
    else -> null
}

/** The app's dialog that [screen] shows, once its view is up. */
fun shownDialog(screen: FragmentActivity): ConfirmDialogFragment {
    var dialog: ConfirmDialogFragment? = null
    Stage.idleUntil { dialog = screen.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().lastOrNull { it.isAdded }; dialog?.view != null }
    return dialog!!
}

/** Saves the picture of [dialog]'s own window, which the activity's picture does not hold. */
fun dialogPicture(dialog: ConfirmDialogFragment, file: java.io.File) {
    val root = dialog.requireDialog().window!!.decorView
    val bitmap = android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
    root.draw(android.graphics.Canvas(bitmap))
    file.parentFile?.mkdirs()
    file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
}

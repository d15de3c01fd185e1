/*
 * Helpers the onboarding tests share for the app's confirm dialog. shownDialog waits until the
 * activity holds an added ConfirmDialogFragment whose view exists and returns it. dialogPicture
 * screenshots that dialog's own window.
 */
package onboarding

import androidx.fragment.app.FragmentActivity
import testing.Stage
import ui.alert.ConfirmDialogFragment

/** The app's dialog that [screen] shows, once its view is up. */
fun shownDialog(screen: FragmentActivity): ConfirmDialogFragment {
    var dialog: ConfirmDialogFragment? = null
    // The newest added dialog is picked on every pass. The wait only ends once that dialog has its
    // view, so the !! below cannot fail.
    Stage.idleUntil { dialog = screen.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().lastOrNull { it.isAdded }; dialog?.view != null }
    return dialog!!
}

/** Saves the picture of [dialog]'s own window, which the activity's picture does not hold. */
fun dialogPicture(dialog: ConfirmDialogFragment, file: java.io.File) = Stage.screenshot(dialog.requireDialog().window!!.decorView, file)

package app.androidutil

import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Observe IME visibility changes and post updates via callback.
 *
 * - Uses WindowInsets on API 30+
 * - Falls back to global layout height comparison on < API 30
 *
 * @param callback Invoked with `true` when IME is visible, `false` when hidden
 */
fun View.observeImeVisibility(callback: (isVisible: Boolean) -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Insets are read only once layout has settled; before that the IME state may not be known
        // yet, so the first report waits for a layout pass.
        if (isLaidOut && !isLayoutRequested) {
            val visible = rootWindowInsets?.isVisible(WindowInsets.Type.ime()) == true
            callback(visible)
            // Seeded with the value just reported, so the callback fires again only on a change.
            viewTreeObserver.addOnGlobalLayoutListener(ImeVisibilityListener(this, visible, callback))
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removes itself first so the initial report and the global listener are
                    // registered only once, even if layout changes again.
                    view.removeOnLayoutChangeListener(this)
                    val visible = rootWindowInsets?.isVisible(WindowInsets.Type.ime()) == true
                    callback(visible)
                    viewTreeObserver.addOnGlobalLayoutListener(ImeVisibilityListener(this@observeImeVisibility, visible, callback))
                }
            })
        }
    } else {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private val visibleFrame = Rect()
            // Starts false, so a hidden keyboard is never reported initially; the first callback
            // comes when it first appears.
            private var wasVisible = false
            private val thresholdDp = 100

            override fun onGlobalLayout() {
                val visible = isKeyboardVisible()
                if (wasVisible != visible) {
                    callback(visible)
                    wasVisible = visible
                }
            }

            private fun isKeyboardVisible(): Boolean {
                val density = Resources.getSystem().displayMetrics.density
                // Converts 100dp to pixels, e.g. density 2.75 gives 275px.
                val threshold = (thresholdDp * density).toInt()
                rootView.getWindowVisibleDisplayFrame(visibleFrame)
                // Height hidden below the visible frame; at least the threshold counts as an open
                // keyboard, smaller gaps such as system bars do not.
                val heightDiff = rootView.height - (visibleFrame.bottom - visibleFrame.top)
                return heightDiff >= threshold
            }
        })
    }
}

/**
 * Returns total vertical margin (top + bottom) of this view.
 * Falls back to 0 if params do not support margins.
 */
val View.verticalMargin: Int
    get() {
        // Params without margin support cast to null, giving 0 for both margins.
        val lp = layoutParams as? ViewGroup.MarginLayoutParams
        return (lp?.topMargin ?: 0) + (lp?.bottomMargin ?: 0)
    }

/**
 * Launch a [block] on the given [dispatcher] after [delayMillis] milliseconds
 * using the current Lifecycle scope.
 *
 * Returns the launched [Job] or null when no LifecycleOwner is attached.
 */
fun View.launchWithDelay(
    delayMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit,
): Job? {
    // Without a lifecycle owner nothing is launched. The job is tied to that lifecycle, so it is
    // cancelled if the lifecycle is destroyed before the delay ends.
    val lifecycleOwner = this.findViewTreeLifecycleOwner() ?: return null
    return lifecycleOwner.lifecycle.coroutineScope.launch(dispatcher) {
        delay(delayMillis)
        block()
    }
}

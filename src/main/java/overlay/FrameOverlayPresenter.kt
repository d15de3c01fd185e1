package overlay

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import com.seldevel.SeldevelFrameView
import com.seldevel.ui.presentation.ViewPresenter
import di.Scope
import com.dorderio.android.R.id as OverlayViewIds
import render.RenderContext

/**
 * Shows content in a frame view inside the activity's view group and hides the other children from
 * accessibility while it is up.
 */
class FrameOverlayPresenter(
    scope: Scope,
    renderContext: RenderContext
): ViewPresenter(scope, renderContext) {

    private val hidesSiblings = true

    override fun p(): Boolean = hidesSiblings

    /**
     * Only direct children are changed; with NO_HIDE_DESCENDANTS their subtrees are hidden as
     * well.
     */
    private fun setSiblingsAccessibility(parentView: ViewGroup, accessibilityMode: Int) {
        // if we're hiding views from accessibility, we need to go through each child and mark it as
        // view from the activity below. If we don't do this, then this layer will accidentally apply
        // the unimportant behavior onto our visible content
        parentView.children.forEach {
            if (it.id != OverlayViewIds.frameView &&
                it.id != OverlayViewIds.anchorView) {
                it.importantForAccessibility = accessibilityMode
            }
        }
    }

    override fun ViewGroup.y(activity: Activity): ComposeView {
        // with screen accessibility, we need to make sure all siblings of the overlay are hidden from selection
        // otherwise, it is easy to accidentally click through to the activity behind.
        setSiblingsAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)

        // An existing frame view is reused, so a second call adds no second frame.
        val view = findViewById<SeldevelFrameView>(OverlayViewIds.frameView) ?: run {
            SeldevelFrameView(activity).also {
                it.id = OverlayViewIds.frameView

                // keep the view clear of the parent's window insets, when they are known
                val layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                // When no root insets are known yet, the margins stay zero and the frame fills the
                // parent.
                ViewCompat.getRootWindowInsets(this@y)?.getInsets(WindowInsetsCompat.Type.statusBars())?.let { insets ->
                    layoutParams.setMargins(insets.left, insets.top, insets.right, insets.bottom)
                }
                it.layoutParams = layoutParams

                val insertBeforeView = this@y.findViewById<View>(OverlayViewIds.anchorView)

                // insert the new view at a specific Z position in the parent
                if (insertBeforeView != null) {
                    // Taking the anchor's index places the frame just below the anchor in drawing
                    // order and moves the anchor up one slot.
                    val insertIndex = this@y.indexOfChild(insertBeforeView)
                    this@y.addView(it, insertIndex)
                } else {
                    // simply put it as the last one
                    this@y.addView(it)
                }
            }
        }

        // configure view state for display
        view.visibility = View.VISIBLE

        return view.composeView
    }

    /**
     * Siblings are set back to YES even when no frame view is found, not to whatever mode each had
     * before.
     */
    override fun ViewGroup.v() {
        findViewById<SeldevelFrameView>(OverlayViewIds.frameView)?.let { view ->
            view.a()
            view.visibility = View.GONE
            // The view is removed, so the next display builds a fresh frame.
            removeView(view)
        }

        setSiblingsAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }
}

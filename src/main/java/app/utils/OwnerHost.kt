/*
 * Provides lifecycle, view-model store, saved-state registry and back-dispatcher owners for a view
 * tree that may lack them. attachTo first moves this host to the resumed state, then fills each
 * missing view-tree owner. It takes the owner from the activity's decor view when one exists and
 * falls back to this host otherwise.
 */
package app.utils

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

class OwnerHost() : LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner,
    OnBackPressedDispatcherOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * The fallback does nothing, so a back press with no enabled callback is ignored.
     */
    private val backDispatcher = OnBackPressedDispatcher { noOp() }

    /**
     * Never filled, so restoring from it brings back no earlier state.
     */
    private val savedStateBundle = Bundle()
    private val savedStateController = SavedStateRegistryController.create(this)

    override val viewModelStore = ViewModelStore()
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val onBackPressedDispatcher: OnBackPressedDispatcher get() = backDispatcher
    override val savedStateRegistry: SavedStateRegistry get() = savedStateController.savedStateRegistry

    private fun initLifecycle() {
        // isRestored stops a later attach from restoring again or replaying events; performRestore
        // must run before ON_CREATE because the controller requires the lifecycle to still be
        // INITIALIZED.
        if (!savedStateRegistry.isRestored) {
            savedStateController.performRestore(savedStateBundle)
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            // The registry passes through the intermediate states, so observers also see ON_START.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
    }

    private fun noOp() {}

    // Gives the view tree owners, preferring those of the activity's decor view over this host.
    fun attachTo(view: ViewGroup, activity: Activity) {
        initLifecycle()
        val decorView = activity.window.decorView
        // Owners already set on the view or its ancestors are kept; only missing ones are filled.
        if (view.findViewTreeLifecycleOwner() == null)
            view.setViewTreeLifecycleOwner(decorView.findViewTreeLifecycleOwner() ?: this)
        if (view.findViewTreeViewModelStoreOwner() == null)
            view.setViewTreeViewModelStoreOwner(
                decorView.findViewTreeViewModelStoreOwner() ?: this
            )
        if (view.findViewTreeSavedStateRegistryOwner() == null)
            view.setViewTreeSavedStateRegistryOwner(
                decorView.findViewTreeSavedStateRegistryOwner() ?: this
            )
        if (view.findViewTreeOnBackPressedDispatcherOwner() == null)
            view.setViewTreeOnBackPressedDispatcherOwner(
                decorView.findViewTreeOnBackPressedDispatcherOwner() ?: this
            )
    }
}

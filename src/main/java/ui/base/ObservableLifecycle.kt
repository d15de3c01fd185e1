/*
 * Ties a property-change callback's registration to a lifecycle. The callback is added at once and
 * removed in the owner's onDestroy; other lifecycle events leave it in place.
 */
@file:JvmName("ObservableLifecycle")

package ui.base

import androidx.databinding.Observable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Adds [callback] to this observable and removes it when [owner] is destroyed, so a view model that
 * outlives a screen keeps no callback into it.
 */
fun Observable.addCallbackUntilDestroyed(owner: LifecycleOwner, callback: Observable.OnPropertyChangedCallback) {
    addOnPropertyChangedCallback(callback)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = removeOnPropertyChangedCallback(callback)
    })
}

/*
 * Assigning the result back matters, because a disposed CompositeDisposable at once disposes every
 * subscription added to it.
 */
package app.util

import io.reactivex.disposables.CompositeDisposable

object DisposableUtils {
    /**
     * Returns the given container while it can still take subscriptions, or a new one when it is
     * missing or already disposed.
     */
    @JvmStatic
    fun renew(disposables: CompositeDisposable?): CompositeDisposable =
        if (disposables == null || disposables.isDisposed) CompositeDisposable() else disposables
}

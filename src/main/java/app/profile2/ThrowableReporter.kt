/*
 * Logs only the throwable's toString() at debug level through Timber, with no stack trace.
 */
package app.profile2

import timber.log.Timber

internal object ThrowableReporter : Function1<Throwable, Unit> { override fun invoke(p0: Throwable) { Timber.d(p0.toString()) } }

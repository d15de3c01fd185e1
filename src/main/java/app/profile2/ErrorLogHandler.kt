/*
 * Logs a throwable at debug level through Timber, with its stack trace.
 */
package app.profile2

import timber.log.Timber

internal object ErrorLogHandler : Function1<Throwable, Unit> { override fun invoke(p0: Throwable) { Timber.d(p0) } }

/*
 * Always throws an HttpStatusException wrapping a default ErrorResponse, so invoking it never
 * returns normally.
 */
package app.profile2

import com.dorderio.android.data.remote.base.ErrorResponse
import com.dorderio.android.data.remote.util.HttpStatusException

internal object HttpErrorThrower : Function1<String, Unit> { fun failHttp(message: String) { throw HttpStatusException(ErrorResponse()) } override fun invoke(p0: String) { failHttp(p0) } }

/*
 * Throws an HttpStatusException whose ErrorResponse has isNetworkError set to true, so invoking it
 * never returns normally.
 */
package app.profile2

import com.dorderio.android.data.remote.base.ErrorResponse
import com.dorderio.android.data.remote.util.HttpStatusException

internal object NetworkErrorThrower : Function1<String, Unit> { fun failNetwork(message: String) { val error = ErrorResponse(); error.isNetworkError = true; throw HttpStatusException(error) } override fun invoke(p0: String) { failNetwork(p0) } }

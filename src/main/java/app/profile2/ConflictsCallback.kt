/*
 * Handles a conflicts response through ApiCallback; a null response throws NullPointerException,
 * and failures are silently dropped.
 */
package app.profile2

import api.ApiCallback
import com.dorderio.android.data.remote.response.ElearningConflictsResponse

class ConflictsCallback : ApiCallback<ElearningConflictsResponse>() { override fun onResponse(o: ElearningConflictsResponse?) { onConflictsLoaded(o!!) } override fun onFailure(t: Throwable) { } fun onConflictsLoaded(t: ElearningConflictsResponse) {} }

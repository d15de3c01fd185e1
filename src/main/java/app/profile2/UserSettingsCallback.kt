/*
 * Passes a settings response to onSettingsLoaded, which does nothing; a null response throws
 * NullPointerException, and failures are dropped.
 */
package app.profile2

import api.ApiCallback
import com.dorderio.android.data.remote.response.UserAppSettingsResponse

class UserSettingsCallback : ApiCallback<UserAppSettingsResponse>() { override fun onResponse(o: UserAppSettingsResponse?) { onSettingsLoaded(o!!) } override fun onFailure(t: Throwable) { } fun onSettingsLoaded(t: UserAppSettingsResponse) {} }

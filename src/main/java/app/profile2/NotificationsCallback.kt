/*
 * Passes a notifications response to onNotificationsLoaded, which does nothing; a null response
 * throws NullPointerException, and failures are dropped.
 */
package app.profile2

import api.ApiCallback
import com.dorderio.android.data.remote.response.NotificationsResponse

class NotificationsCallback : ApiCallback<NotificationsResponse>() { override fun onResponse(o: NotificationsResponse?) { onNotificationsLoaded(o!!) } override fun onFailure(t: Throwable) { } fun onNotificationsLoaded(t: NotificationsResponse) {} }

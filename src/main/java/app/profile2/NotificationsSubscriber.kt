/*
 * Passes a notifications response to onNotificationsReceived, which does nothing; a null response
 * throws NullPointerException, and failures are dropped.
 */
package app.profile2

import api.ApiCallback
import com.dorderio.android.data.remote.response.NotificationsResponse

class NotificationsSubscriber : ApiCallback<NotificationsResponse>() { override fun onResponse(o: NotificationsResponse?) { onNotificationsReceived(o!!) } override fun onFailure(t: Throwable) { } fun onNotificationsReceived(t: NotificationsResponse) {} }

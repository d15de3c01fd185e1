/*
 * API callback that ignores both the response and any error, for calls whose outcome is not
 * needed.
 */
package com.dorderio.android.ui.appointment.multishift

import api.ApiCallback
import com.dorderio.android.data.remote.response.EmptyResponse

class EmptyCallback : ApiCallback<EmptyResponse>() {

    override fun handleResponse(emptyResponse: EmptyResponse): Unit {
    }

    public override fun onError(e: Throwable) {
    }
}

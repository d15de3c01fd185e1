/*
 * API callback for shift responses that ignores both the result and any error.
 */
package com.dorderio.android.ui.appointment.multishift

import api.ApiCallback
import com.dorderio.android.data.remote.response.ShiftResponse

class ShiftCallback : ApiCallback<ShiftResponse>() {

    override fun handleResponse(shiftResponse: ShiftResponse): Unit {
    }

    public override fun onError(e: Throwable) {
    }
}

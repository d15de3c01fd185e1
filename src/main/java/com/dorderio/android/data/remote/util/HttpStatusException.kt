/*
 * Wraps an ErrorResponse in an IOException so HTTP failures travel as I/O errors; getFatalError
 * builds one with a fixed code.
 */
package com.dorderio.android.data.remote.util

import com.dorderio.android.data.remote.base.ErrorResponse
import java.io.IOException

class HttpStatusException(
    val response: ErrorResponse
) : IOException() {

    companion object {
        @JvmStatic
        fun getFatalError() : HttpStatusException {
            return HttpStatusException(ErrorResponse().apply {
                code = 9999
            })
        }
    }
}

/*
 * Request body that wraps the list of phones to update.
 */
package com.dorderio.android.data.remote.request

import com.dorderio.android.data.model.Phone

data class UpdatePhonesRequest(val phones: List<Phone>)

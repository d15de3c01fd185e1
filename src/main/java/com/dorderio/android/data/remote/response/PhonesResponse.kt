/*
 * Response that wraps a phone list, which is empty rather than null by default.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.Phone

class PhonesResponse(val phones: List<Phone> = ArrayList())

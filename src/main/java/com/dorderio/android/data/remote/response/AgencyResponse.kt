package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.Agency

/**
 * The agency after a disconnect request.
 */
class AgencyResponse(val agency: Agency?)

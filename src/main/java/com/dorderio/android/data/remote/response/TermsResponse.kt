package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.Terms

/**
* Terms response
*/
data class TermsResponse(val terms: List<Terms>)

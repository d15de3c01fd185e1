/*
 * Mutable holder for a LocalDate and a verification token, both null until assigned.
 */
package com.dorderio.android.data.remote.request

import org.joda.time.LocalDate

class SignupRequest {
    var dob: LocalDate? = null
    var verificationToken: String? = null
}

package app.util

import com.dorderio.android.App
import ga.h_2
import ga.i_2
import ga.n_2

object PhoneNumbers {
    private val phoneUtil = i_2.e(App.appContext)

    @JvmStatic
    fun formatPhoneNumber(value: String?): String? {
        if (value != null) {
            val number = parsePhoneNumber(value, "")
            if (number != null) {
                return if (number.d() == n_2.a_2.FROM_DEFAULT_COUNTRY) {
                    phoneUtil.k(number, i_2.b_2.NATIONAL)
                } else {
                    phoneUtil.k(number, i_2.b_2.E164)
                }
            }
        }
        return null
    }

    @JvmStatic
    fun isValidPhoneNumber(number: String): Boolean {
        var phoneNumber = parsePhoneNumber(number, "")
        var isValid = phoneNumber?.let { phoneUtil.w(it) } ?: false
        if (!isValid) {
            // Retry with the fallback region
            phoneNumber = parsePhoneNumber(number, "")
            if (phoneNumber != null) {
                isValid = phoneUtil.w(phoneNumber)
            }
        }
        return isValid
    }

    private fun parsePhoneNumber(value: String, countryIsoCode: String): n_2? {
        var number: n_2? = null
        try {
            number = phoneUtil.K(value, countryIsoCode)
        } catch (e: h_2) {
            e.printStackTrace()
        }
        return number
    }
}

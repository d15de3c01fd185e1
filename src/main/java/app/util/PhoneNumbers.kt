/*
 * Parses and checks phone numbers with one libphonenumber PhoneNumberUtil, built from
 * App.appContext when this object first loads. Parsing keeps the raw input, so formatting can tell
 * whether a country code was typed.
 */
package app.util

import com.dorderio.android.App
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber

object PhoneNumbers {
    private val phoneUtil = PhoneNumberUtil.createInstance(App.appContext)

    @JvmStatic
    fun formatPhoneNumber(value: String?): String? {
        if (value != null) {
            val number = parsePhoneNumber(value, "")
            if (number != null) {
                // FROM_DEFAULT_COUNTRY means no country code was entered, so the national form is
                // shown. Numbers entered with a country code are printed in E.164 form.
                return if (number.countryCodeSource == PhoneNumber.CountryCodeSource.FROM_DEFAULT_COUNTRY) {
                    phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
                } else {
                    phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164)
                }
            }
        }
        return null
    }

    @JvmStatic
    fun isValidPhoneNumber(number: String): Boolean {
        var phoneNumber = parsePhoneNumber(number, "")
        var isValid = phoneNumber?.let { phoneUtil.isValidNumber(it) } ?: false
        if (!isValid) {
            // Retry with the fallback region
            phoneNumber = parsePhoneNumber(number, "")
            if (phoneNumber != null) {
                isValid = phoneUtil.isValidNumber(phoneNumber)
            }
        }
        return isValid
    }

    private fun parsePhoneNumber(value: String, countryIsoCode: String): PhoneNumber? {
        var number: PhoneNumber? = null
        try {
            number = phoneUtil.parseAndKeepRawInput(value, countryIsoCode)
        } catch (e: NumberParseException) {
            // Parse failures are printed and turned into null, so callers get null or false
            // instead of an exception.
            e.printStackTrace()
        }
        return number
    }
}

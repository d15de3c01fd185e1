/*
 * Formats a UUID as lowercase text regardless of the default locale.
 */
package app.utils

import java.util.Locale
import java.util.UUID

fun UUID.uuidToLowerString(): String = toString().lowercase(Locale.ROOT)

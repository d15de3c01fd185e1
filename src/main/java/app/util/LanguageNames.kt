/*
 * Two lookups: one maps three-letter language codes to language tags, the other maps tags to names
 * written in their own language. Any other input gives null.
 */
package app.util

object LanguageNames {
    @JvmStatic
    fun getLanguageTag(language: String): String? {
        return when (language) {
            "eng" -> ""
            "rus" -> ""
            "spa" -> ""
            "zho" -> ""
            else -> null
        }
    }

    @JvmStatic
    fun getLanguageName(language: String): String? {
        return when (language) {
            "" -> "English"
            "" -> ""
            "" -> "Español"
            "" -> "中文（简体）"
            else -> null
        }
    }
}

/*
 * Builds lowercase hyphen-separated slugs: "Hello, World!" becomes "hello-world".
 */
package app.utils

import java.util.Locale

/**
 * Characters outside a-z and digits, including accented letters, become hyphens.
 */
fun String.toSlug(): String =
    lowercase(Locale.getDefault())
        .replace("\n", " ")
        .replace("[^a-z\\d\\s]".toRegex(), " ")
        .split(" ").joinToString("-")
        .replace("-+".toRegex(), "-")
        .trim('-')

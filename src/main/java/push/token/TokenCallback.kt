/*
 * A single-method callback, so callers can pass a Kotlin lambda for it.
 */
package push.token

/**
 * Told whether the push token reached the server (or needed no sync).
 */
fun interface TokenCallback {
    fun onResult(success: Boolean)
}

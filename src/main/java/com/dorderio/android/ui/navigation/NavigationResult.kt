package com.dorderio.android.ui.navigation

/**
 * The outcome of a launched flow is Ok, Error or Cancelled, each with an optional request code;
 * only Ok and Cancelled expose that code.
 */
sealed class NavigationResult {
    data class Ok(val result: Any, private val requestCode: Int? = null) : NavigationResult() {
        fun getRequestCode() = requestCode
    }

    data class Error(private val error: Throwable, private val requestCode: Int? = null) : NavigationResult()

    data class Cancelled(private val result: Any?, private val requestCode: Int? = null) : NavigationResult() {
        fun getRequestCode() = requestCode
    }
}

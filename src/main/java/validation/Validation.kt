package validation

import android.util.Patterns

/**
 * True for a non-empty text in the form of an email address.
 */
fun CharSequence?.isValidEmail(): Boolean = !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

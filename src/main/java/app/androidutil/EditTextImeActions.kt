package app.androidutil

import android.widget.EditText
import android.widget.TextView

/**
 * Sets an IME action listener on an EditText that executes a block when a specific IME action is triggered.
 *
 * @param imeAction The IME action code to listen for (e.g., EditorInfo.IME_ACTION_SEARCH)
 * @param clearFocus Whether to clear focus from the EditText after the action is triggered
 * @param onAction A block of code to execute when the IME action is triggered
 */
fun EditText.setOnImeActionListener(
    imeAction: Int,
    clearFocus: Boolean = false,
    onAction: (TextView) -> Unit
) {
    // Returning true consumes the event. Any other action returns false, so default handling still
    // runs.
    setOnEditorActionListener { textView, actionId, _ ->
        if (actionId == imeAction) {
            if (clearFocus) {
                // Focus is cleared before onAction runs.
                this.clearFocus()
            }
            onAction(textView)
            true
        } else {
            false
        }
    }
}

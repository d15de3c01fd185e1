/*
 * Immutable data for one bank account row in the list, with click handlers for its unlink and
 * verify actions.
 */
package sdp.bankaccounts

import android.text.Spannable
import android.view.View
import androidx.databinding.BaseObservable

class BankAccountRow(
        val title: String,
        val subtitle: Spannable,
        val isHighlighted: Boolean,
        val onUnlinkClick: View.OnClickListener,
        val onVerifyClick: View.OnClickListener)
    : BaseObservable()

/*
 * Observable content for the link-bank-account item. The title, description and button text each
 * report their own data-binding property id when set, and a click listener handles the button.
 */
package sdp.bankaccounts

import android.view.View
import androidx.databinding.BaseObservable

class LinkBankAccountData(title: String, description: String, button: String, onButtonClick: View.OnClickListener) : BaseObservable() {

    var title: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(284)
        }

    var description: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(99)
        }

    var button: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(57)
        }

    lateinit var onButtonClick: View.OnClickListener

    /**
     * Assigning through the setters means the constructor values also fire change notifications.
     */
    init {
        this.title = title
        this.description = description
        this.button = button
        this.onButtonClick = onButtonClick
    }
}

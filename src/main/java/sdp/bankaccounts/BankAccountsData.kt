/*
 * Holds the list of rows shown by the bank accounts adapter, and assigning a new list calls
 * notifyChange so observers reload it.
 */
package sdp.bankaccounts

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class BankAccountsData(private var linkData: LinkBankAccountData?) : BaseObservable() {

    @get:Bindable
    var accounts: List<BaseObservable> = mutableListOf()
        set(value) {
            field = value
            notifyChange()
        }

    fun setLinkBankAccountData(linkBankAccountData: LinkBankAccountData) {
        linkData = linkBankAccountData
    }
}

/*
 * Injection contract for the bank accounts screen; a component implementing it fills the
 * activity's fields.
 */
package sdp.bankaccounts;

import com.dorderio.android.ui.sdp.bankaccounts.SDPBankAccountsActivity;

/** Injects SDPBankAccountsActivity; the activity component implements it. */
public interface SdpBankAccountsComponent {
  void inject(SDPBankAccountsActivity sDPBankAccountsActivity);
}

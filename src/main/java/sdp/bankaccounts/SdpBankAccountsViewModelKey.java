/*
 * Returns the view model's fully qualified class name as a fixed string map key.
 */
package sdp.bankaccounts;

/** Map key of SDPBankAccountsViewModel in the view model component. */
public abstract class SdpBankAccountsViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.sdp.bankaccounts.SDPBankAccountsViewModel";
  }
}

/*
 * Returns the transactions view model's fully qualified class name as a fixed string, used as its
 * key.
 */
package sdp.transactions;

/** Map key of SDPTransactionsViewModel in the view model component. */
public abstract class SdpTransactionsViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.sdp.overview.transactions.SDPTransactionsViewModel";
  }
}

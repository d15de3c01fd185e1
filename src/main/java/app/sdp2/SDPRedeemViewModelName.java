/*
 * Returns the fully qualified class name of the SDP redeem view model.
 */
package app.sdp2;

public abstract class SDPRedeemViewModelName {

    public static String getClassName() {
        return "com.dorderio.android.ui.sdp.overview.redeem.SDPRedeemViewModel";
    }
}

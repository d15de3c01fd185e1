/*
 * Supplies the SDPRedeemViewModel class name from SDPRedeemViewModelName through Dagger's non-null
 * provision check.
 */
package app.sdp2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SDPRedeemViewModelBinding implements Factory {

    public static String resolveViewModelClass() {
        return (String) Preconditions.checkNotNullFromProvides(SDPRedeemViewModelName.getClassName());
    }
}

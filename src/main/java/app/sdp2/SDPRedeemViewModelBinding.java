package app.sdp2;

import providers.ComponentMarker;
import providers.ReflectiveFactory;

public abstract class SDPRedeemViewModelBinding implements ComponentMarker {

    public static String resolveViewModelClass() {
        // Passes the class name through ReflectiveFactory; the cast needs a String result.
        return (String) ReflectiveFactory.createInstance(SDPRedeemViewModelName.getClassName());
    }
}

package app.appointment;

import providers.ComponentMarker;
import providers.ReflectiveFactory;

public abstract class ShiftUnavailableViewModelBinding implements ComponentMarker {

    public static String resolveViewModelClass() {
        // Passes the class name through ReflectiveFactory; the cast needs a String result.
        return (String) ReflectiveFactory.createInstance(ShiftUnavailableViewModelName.getClassName());
    }
}

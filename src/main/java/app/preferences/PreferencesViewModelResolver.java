package app.preferences;

import di.ComponentMarker;
import di.ReflectiveFactory;

public abstract class PreferencesViewModelResolver implements ComponentMarker {
    public static String resolveViewModelName() {
        // A non-String result from ReflectiveFactory.create throws ClassCastException here.
        return (String) ReflectiveFactory.create(PreferencesViewModelNames.getViewModelName());
    }
}

package ui.profile.agency;

import S9.f_2;

@SuppressWarnings("java:S1118")
public abstract class AgencyViewModelKey implements S9.c_2 {
    public static String resolve() {
        // A non-String result from f_2.d fails here with ClassCastException.
        return (String) f_2.d(AgencyViewModelName.agencyViewModelName());
    }
}

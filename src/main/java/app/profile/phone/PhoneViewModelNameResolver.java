package app.profile.phone;

public abstract class PhoneViewModelNameResolver implements S9.c_2 {
    public static String resolveViewModelName() {
        // The cast restores the String from the value S9.f_2.d returns.
        return (String) S9.f_2.d(PhoneViewModelClassName.getViewModelClassName());
    }
}

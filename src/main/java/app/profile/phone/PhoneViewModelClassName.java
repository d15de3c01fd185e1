/*
 * Supplies the fully qualified phone view-model class name as a constant string.
 */
package app.profile.phone;

public abstract class PhoneViewModelClassName {
    public static String getViewModelClassName() {
        return "com.dorderio.android.ui.profile.phone.PhoneViewModel";
    }
}

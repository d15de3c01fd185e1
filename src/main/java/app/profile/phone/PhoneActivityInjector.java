/*
 * Declares a single inject method that takes a ProfilePhoneActivity target.
 */
package app.profile.phone;

import com.dorderio.android.ui.profile.phone.ProfilePhoneActivity;

public interface PhoneActivityInjector {
    void inject(ProfilePhoneActivity target);
}

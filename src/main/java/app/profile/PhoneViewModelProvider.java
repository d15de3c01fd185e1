/*
 * Supplies a PhoneViewModel built by ViewModelFactory and checks it with Dagger's provision check
 * so null is rejected.
 */
package app.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dorderio.android.ui.profile.phone.PhoneViewModel;

public abstract class PhoneViewModelProvider implements Factory {

    public static PhoneViewModel obtainPhoneViewModel(ViewModelFactory viewModelFactory) {
        return (PhoneViewModel) Preconditions.checkNotNullFromProvides(viewModelFactory.createPhoneViewModel());
    }
}

/*
 * Supplies an ImageCropViewModel from ViewModelFactory and rejects a null instance with Dagger's
 * provision check.
 */
package app.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dorderio.android.ui.profile.avatar.ImageCropViewModel;

public abstract class ImageCropViewModelProvider implements Factory {

    public static ImageCropViewModel obtainImageCropViewModel(ViewModelFactory viewModelFactory) {
        return (ImageCropViewModel) Preconditions.checkNotNullFromProvides(viewModelFactory.createImageCropViewModel());
    }
}

package app.profile;

import S9.c_2;
import S9.f_2;

import com.dorderio.android.ui.profile.avatar.ImageCropViewModel;

public abstract class ImageCropViewModelProvider implements c_2 {

    public static ImageCropViewModel obtainImageCropViewModel(ViewModelFactory viewModelFactory) {
        // A new ImageCropViewModel on each call; the factory holds no state.
        return (ImageCropViewModel) f_2.d(viewModelFactory.createImageCropViewModel());
    }
}

/*
 * Empty ViewModel for image cropping, inheriting everything from BaseViewModel.
 */
package com.dorderio.android.ui.profile.avatar;

import ui.base.BaseViewModel;

public class ImageCropViewModel extends BaseViewModel {
}

/*
 * Entry point through which an existing ImageCropActivity receives its injected dependencies.
 */
package com.dorderio.android.ui.profile.avatar;

/** Injects ImageCropActivity; the activity component implements it. */
public interface ImageCropActivityComponent {
  void injectImageCropActivity(ImageCropActivity imageCropActivity);
}

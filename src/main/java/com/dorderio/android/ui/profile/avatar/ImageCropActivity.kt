/*
 * Shows a crop view for the image URI passed as the launching intent's data, and returns the
 * cropped file to the caller. Tapping the title creates a temporary photo file, stores it in
 * croppedFile and starts an asynchronous save into it. The save-complete callback then reads
 * croppedFile, so the tap has to happen before that callback runs. Every outcome ends the
 * activity: RESULT_OK with the FileInfo extra, or code 11 with a Throwable under the error extra.
 */
package com.dorderio.android.ui.profile.avatar

import X9.d_2
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.androidutil.createPhotoFile
import app.binding.ImageCropBinding
import com.dorderio.android.R.layout as LayoutIds
import app.routing.FileInfo

class ImageCropActivity: HiltImageCropActivityBase<ImageCropViewModel, ImageCropBinding>() {

    companion object Companion

    private val imageCropViewModel: ImageCropViewModel by viewModels()

    override fun createViewModel() = imageCropViewModel

    override fun getLayoutId() = LayoutIds.activity_image_crop

    // Data binding variable id
    override fun getVariableId() = 299

    /**
     * Set only in onCropButtonClick. onCropSaveComplete returns this FileInfo to the caller rather
     * than the Uri the crop view reports.
     */
    private var croppedFile: FileInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.data
        binding.cropView.setImageUri(uri)
        binding.cropView.g().o(0.01f)
        binding.cropView.g().p(0.011f)
        // The listeners pass the activity explicitly into the private handlers, which then act
        // only through that parameter.
        binding.cropView.setCropSaveCompleteListener { cropResult ->
            onCropSaveComplete(this, cropResult)
        }
        binding.cropView.setErrorListener { error ->
            onCropError(this, error)
        }
        binding.cropTitle.setOnClickListener { view ->
            onCropButtonClick(this, view)
        }
    }

    private fun onCropSaveComplete(activity: ImageCropActivity, cropResult: Uri) {
        val resultIntent = Intent()
        resultIntent.putExtra("CC.extra_parceable", activity.croppedFile)
        // The caller receives the FileInfo under "CC.extra_parceable", so the caller must read the
        // same key.
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }

    private fun onCropError(activity: ImageCropActivity, error: Throwable) {
        val resultIntent = Intent()
        resultIntent.putExtra("CC.extra_error", error)
        // Result code for a failed crop
        activity.setResult(11, resultIntent)
        activity.finish()
    }

    private fun onCropButtonClick(activity: ImageCropActivity, view: View) {
        activity.setProgressBar(true)
        activity.createPhotoFile()?.let {
            activity.croppedFile = it
            // Save the crop as a JPEG of at most 1200x1200 into the temp file
            val options = d_2.a_2(it.contentUri).b(Bitmap.CompressFormat.JPEG).c(1200, 1200).a()
            activity.binding.cropView.h(options)
        } ?: run {
            val resultIntent = Intent()
            resultIntent.putExtra("CC.extra_error", Throwable("Could not create temp file"))
            activity.setResult(11, resultIntent)
            activity.finish()
        }
    }
}

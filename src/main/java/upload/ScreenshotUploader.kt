/*
 * Uploads a screen capture in four ordered steps: resolve the customer API URL, request pre-upload
 * URLs, send the bitmap, then save the capture with the final URL. Each private step unwraps a
 * Result and on failure throws UploadException tagged with its step. The public method turns that
 * exception into Result.Failure, so the chain stops at the first failure and reports the step.
 */
package upload

import android.graphics.Bitmap
import app.sdksettings.CustomerApiUrlProvider
import app.utils.Result
import customer.CustomerInfo
import imageupload.ImageUploadApi
import screencapture.ScreenCapture
import upload.UploadException.Step.GET_CUSTOMER_API_URL
import upload.UploadException.Step.GET_IMAGE_PRE_UPLOAD_URL
import upload.UploadException.Step.SAVE_SCREEN_CAPTURE
import upload.UploadException.Step.UPLOAD_IMAGE

class ScreenshotUploader(
    private val sdkSettings: CustomerApiUrlProvider,
    private val customer: CustomerInfo,
    private val imageUpload: ImageUploadApi,
) {
    /**
     * Pairs the URL the bitmap is sent to with the URL stored in the saved record.
     */
    data class ImageUrls(
        val finalUrl: String,
        val uploadUrl: String,
    )

    suspend fun uploadScreenCapture(customerId: String, screenCapture: ScreenCapture): Result<Unit> = try {
        /**
         * The same API URL is passed to both customer calls below.
         */
        val apiUrl = fetchCustomerApiUrl()
        val imageUrls = fetchImagePreUploadUrl(apiUrl, customerId, screenCapture)

        uploadImage(imageUrls.uploadUrl, screenCapture.bitmap)
        /**
         * Runs only after uploadImage returned without throwing, so the final URL is saved only
         * for an uploaded image; its Success becomes the method's result.
         */
        saveScreenCapture(apiUrl, customerId, screenCapture, imageUrls.finalUrl)
    } catch (e: UploadException) {
        Result.Failure(e)
    }

    private suspend fun fetchCustomerApiUrl(): String = when (val result = sdkSettings.fetchCustomerApiUrl()) {
        is Result.Success -> result.value
        is Result.Failure -> throw UploadException(GET_CUSTOMER_API_URL, result.reason)
    }

    private suspend fun fetchImagePreUploadUrl(
        apiUrl: String,
        customerId: String,
        screenCapture: ScreenCapture,
    ): ImageUrls {
        // A capture with id 42 gets the file name "42.png".
        val fileName = "${screenCapture.id}.png"
        val result = customer.getImagePreUploadUrl(apiUrl, customerId, fileName)
        return when (result) {
            is Result.Success -> result.value
            is Result.Failure -> throw UploadException(GET_IMAGE_PRE_UPLOAD_URL, result.reason)
        }
    }

    private suspend fun uploadImage(uploadUrl: String, bitmap: Bitmap) {
        val result = imageUpload.uploadImage(uploadUrl, bitmap)
        return when (result) {
            is Result.Success -> {}
            is Result.Failure -> throw UploadException(UPLOAD_IMAGE, result.reason)
        }
    }

    private suspend fun saveScreenCapture(
        apiUrl: String,
        customerId: String,
        screenCapture: ScreenCapture,
        finalUrl: String,
    ): Result<Unit> {
        val result = customer.saveScreenCapture(apiUrl, customerId, screenCapture, finalUrl)
        return when (result) {
            is Result.Success -> result
            is Result.Failure -> throw UploadException(SAVE_SCREEN_CAPTURE, result.reason)
        }
    }
}

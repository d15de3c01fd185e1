/*
 * Sends a local file with HTTP PUT through one lazily built OkHttpClient shared by all calls. put
 * makes the blocking request. upload runs put on a new thread for each call and posts the result
 * back to the main looper.
 */
package upload

import android.os.Handler
import android.os.Looper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber
import java.io.File
import java.io.IOException

/**
 * Uploads a file to a pre-signed URL with a plain PUT (no session token).
 */
object FileUploader {
    private val client by lazy { OkHttpClient() }

    fun interface BooleanCallback {
        fun onResult(result: Boolean)
    }

    /** Blocking; true when the server accepted the file. */
    @JvmStatic
    fun put(file: File?, contentType: String, url: String): Boolean {
        // A null or missing file makes no request and is reported as a failure.
        if (file == null || !file.exists()) return false
        val request = Request.Builder().url(url).put(file.asRequestBody(contentType.toMediaTypeOrNull())).build()
        return try {
            // use closes the response. A non-2xx status gives false, and an IOException is logged
            // and also gives false.
            client.newCall(request).execute().use { it.isSuccessful }
        } catch (e: IOException) {
            Timber.e(e)
            false
        }
    }

    /** Uploads on a background thread and reports on the main thread. */
    @JvmStatic
    fun upload(file: File?, contentType: String, url: String, callback: BooleanCallback) {
        Thread {
            val ok = put(file, contentType, url)
            Handler(Looper.getMainLooper()).post { callback.onResult(ok) }
        }.start()
    }
}

package app.androidutil

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.routing.FileInfo
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Creates a temporary file with complete [FileInfo] metadata.
 *
 * @param prefix File name prefix
 * @param suffix File extension (including the dot, e.g., ".jpg")
 * @return [FileInfo] instance with all properties populated, or null if file creation fails
 */
fun Context.createTempFile(prefix: String, suffix: String?): FileInfo? {
    return try {
        // The file goes to the app's cache (the provider's cache-path) and gets a random part in
        // its name. A prefix shorter than three characters throws, and the catch turns that into null.
        val file = File.createTempFile(prefix, suffix, cacheDir)
        // Returned without the dot, for example "jpg" for ".jpg".
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.path)

        // getUriForFile throws if the file is outside the provider's configured paths, which also
        // yields null. An unknown extension gives an empty mimeType.
        FileInfo(
            fileName = file.name,
            uriString = Uri.fromFile(file).path!!,
            contentUriString = FileProvider.getUriForFile(
                this,
                "com.sampleapp.android.fileprovider",
                file
            ).toString(),
            contentType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension).orEmpty(),
            extension = extension
        ).also {
            // The file is removed only when the JVM exits normally.
            file.deleteOnExit()
        }
    } catch (e: Exception) {
        Timber.e(e, "Error occurred while creating temp file")
        null
    }
}

/**
 * Creates a temporary JPEG file with a timestamp-based name for use with
 * camera capture operations.
 *
 * @return FileInfo for the photo file, or null if file creation fails
 */
fun Context.createPhotoFile(): FileInfo? {
    // The timestamp is precise to the second. Names stay distinct only through createTempFile's
    // random part.
    val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    val fileName = "JPEG_$timestamp"

    return createTempFile(fileName, ".jpg")
}

package util.errors

import android.os.Build
import app.throwable.ThrowableSuppressor

/**
 * Adds the exception as suppressed natively when the SDK level is unknown or at least KitKat,
 * otherwise defers to the base implementation.
 */
internal abstract class SdkAwareSuppressionStrategy : ThrowableSuppressor() {
    // SDK level read via reflection; null when unavailable or not positive.
    private object SdkVersion {
        /**
         * Evaluated once, on first use. Any reflection failure yields null instead of throwing.
         */
        val sdkInt: Int? = runCatching {
            val versionClass = Class.forName("android.os.Build\$VERSION")
            val field = versionClass.getField("SDK_INT")
            val value = field.get(null)
            (value as? Int)?.takeIf { it > 0 }
        }.getOrNull()
    }

    private fun isSdkAtLeast(level: Int): Boolean {
        val sdkInt = SdkVersion.sdkInt
        // An unknown SDK level counts as new enough.
        return sdkInt == null || sdkInt >= level
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Throwable.addSuppressed is only available from API 19.
        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }
}

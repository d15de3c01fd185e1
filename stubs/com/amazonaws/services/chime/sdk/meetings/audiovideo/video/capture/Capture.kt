// Stand-in for the camera capture types of the Amazon Chime SDK (not served here): no camera is
// opened; the source only logs that it starts and stops.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture

import android.content.Context
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger

interface CameraCaptureSource {
    fun start()
    fun stop()
}

class DefaultSurfaceTextureCaptureSourceFactory(
    @Suppress("UNUSED_PARAMETER") logger: ConsoleLogger,
    @Suppress("UNUSED_PARAMETER") eglCoreFactory: EglCoreFactory
)

class DefaultCameraCaptureSource(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val logger: ConsoleLogger,
    @Suppress("UNUSED_PARAMETER") surfaceTextureCaptureSourceFactory: DefaultSurfaceTextureCaptureSourceFactory
) : CameraCaptureSource {
    override fun start() {
        logger.log("camera capture started")
    }

    override fun stop() {
        logger.log("camera capture stopped")
    }

    /** Sets the analytics controller; the stand-in camera reports no events. */
    fun B(@Suppress("UNUSED_PARAMETER") eventAnalyticsController: Any?) {
    }
}

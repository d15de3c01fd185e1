/*
 * Maps a style background image response to BackgroundImage, converting the mode and alignment
 * strings; a null intrinsicSize stays null.
 */
package app.style.mapper

import com.seldevel.data.remote.seldevel.response.styling.StyleBackgroundImageResponse
import styling.BackgroundImage

fun StyleBackgroundImageResponse.toBackgroundImage() = BackgroundImage(
    imageUrl = imageUrl,
    blurHash = blurHash,
    intrinsicSize = intrinsicSize?.toSize(),
    contentMode = contentMode.toContentMode(),
    verticalAlignment = verticalAlignment.toVerticalAlignment(),
    horizontalAlignment = horizontalAlignment.toHorizontalAlignment()
)

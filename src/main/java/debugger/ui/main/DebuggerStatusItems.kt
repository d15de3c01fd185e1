/*
 * Renders the pieces of a debugger status row as composable extensions on StatusItem: a weighted
 * text column, a leading status image or spinner, and an optional refresh icon. StatusItemContent
 * needs the enclosing Row's RowScope to apply its weight. The LOADING state drives both icon
 * functions: StatusItemIcon swaps the image for a spinner and RefreshIcon hides. Two private
 * helpers map each StatusState to a drawable and a theme tint.
 */
package debugger.ui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorderio.android.R
import app.theme.LocalColors
import app.theme.ThemeColors
import debugger.model.StatusItem
import debugger.model.StatusState
import debugger.ui.text.SubtitleText
import debugger.ui.text.TitleText

@Composable
fun StatusItem.RefreshIcon() {
    // The icon is hidden whenever the item is loading, even if showIcon is true.
    if (showIcon && status != StatusState.LOADING) {
        // Padding is applied before size, so the 16dp glyph sits inside a 64dp square (24 + 16 +
        // 24).
        Icon(
            painter = painterResource(id = R.drawable.ic_refresh),
            contentDescription = LocalContext.current.getString(R.string.predeflayout_error_try_again),
            modifier = Modifier
                .padding(24.dp)
                .size(16.dp),
            tint = LocalColors.current.primaryColor,
        )
    }
}

@Composable
fun StatusItem.StatusItemContent(rowScope: RowScope) {
    // weight is only reachable inside RowScope, so with(rowScope) lets the column take whatever
    // width the fixed-size icons leave.
    Column(
        modifier = with(rowScope) { Modifier.weight(weight = 1f) }
            .padding(vertical = 8.dp)
            .padding(end = 8.dp),
    ) {
        TitleText(
            text = title,
        )
        // Subtitle and detail are each skipped when null and share one style, always below the
        // title.
        subtitle?.let {
            SubtitleText(
                text = it,
            )
        }
        detail?.let {
            SubtitleText(
                text = it,
            )
        }
    }
}

@Composable
fun StatusItem.StatusItemIcon() {
    // Start padding stacks with the all-round 24dp, giving 44dp on the left and a 92 by 72dp
    // footprint around the 24dp icon.
    val sizeModifier = Modifier
        .padding(start = 20.dp)
        .padding(24.dp)
        .size(24.dp)
    val colors = LocalColors.current

    // statusLabelRes returns 0 for LOADING, so this branch must keep LOADING away from
    // painterResource.
    if (status == StatusState.LOADING) {
        CircularProgressIndicator(
            modifier = sizeModifier,
            color = colors.textColor,
        )
    } else {
        Image(
            painter = painterResource(id = statusLabelRes(status)),
            contentDescription = LocalContext.current.getString(R.string.accessibility_readout_status_label, title),
            modifier = sizeModifier,
            contentScale = ContentScale.FillWidth,
            colorFilter = statusColor(status, colors),
        )
    }
}

// No tint while loading.
private fun statusColor(status: StatusState, colors: ThemeColors): ColorFilter? {
    // For example, ERROR tints with borderColor, while PHONE, EXPERIENCE and UNKNOWN share
    // disabledBorderColor.
    return when (status) {
        StatusState.SUCCESS -> ColorFilter.tint(colors.disabledContainerColor)
        StatusState.ERROR -> ColorFilter.tint(colors.borderColor)
        StatusState.PHONE, StatusState.EXPERIENCE, StatusState.UNKNOWN -> ColorFilter.tint(colors.disabledBorderColor)
        else -> null
    }
}

private fun statusLabelRes(status: StatusState): Int {
    // This when has no else, so a new StatusState will not compile until it is mapped here, unlike
    // statusColor.
    return when (status) {
        StatusState.PHONE -> R.drawable.status_phone
        StatusState.SUCCESS -> R.drawable.status_success
        StatusState.ERROR -> R.drawable.status_fail
        StatusState.EXPERIENCE -> R.drawable.status_eye
        StatusState.UNKNOWN -> R.drawable.status_no
        StatusState.LOADING -> 0
    }
}

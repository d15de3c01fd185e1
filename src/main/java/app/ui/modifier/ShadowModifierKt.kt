/*
 * Adds a shadow to a Compose modifier chain by setting a graphicsLayer's elevation, shape, clip
 * and shadow colors, and attaches inspector info for tooling.
 */
package app.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Applies a drop shadow to the composable based on the provided [elevation] and [shape].
 */
fun Modifier.shadow(
    elevation: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation > 0.dp,
    ambientColor: Color = DefaultShadowColor,
    spotColor: Color = DefaultShadowColor
): Modifier = if (elevation <= 0.dp && !clip) {
    // With no elevation and no clip there is nothing to draw, so the chain is returned unchanged;
    // by default clip is true exactly when elevation is positive.
    this
} else {
    inspectable(
        // in debug mode the inspector info describes the shadow settings
        if (isDebugInspectorInfoEnabled) debugInspectorInfo {
            name = "shadow"
            properties["elevation"] = elevation
            properties["shape"] = shape
            properties["clip"] = clip
            properties["ambientColor"] = ambientColor
            properties["spotColor"] = spotColor
        } else NoInspectorInfo
    ) {
        graphicsLayer {
            // Elevation is given in Dp but the layer takes pixels, so toPx converts it with the
            // layer's density; for example, 4.dp at density 2 becomes 8px.
            shadowElevation = elevation.toPx()
            this.shape = shape
            this.clip = clip
            ambientShadowColor = ambientColor
            spotShadowColor = spotColor
        }
    }
}

// Stand-in for androidx.compose.material.Icon (compose material is not served here): the painter drawn
// through foundation's Image and tinted with tint (none for Color.Unspecified), as the real one does.
package androidx.compose.material

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color) {
    // Unlike material's Icon, there is no 24 dp fallback size for painters without an intrinsic
    // size.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        colorFilter = if (tint == Color.Unspecified) null else ColorFilter.tint(tint),
    )
}

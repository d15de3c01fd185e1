// Stand-in for androidx.compose.material.CircularProgressIndicator (compose material is not served
// here): the indeterminate spinner, a 270-degree arc in color turning once every 1332 ms, drawn on a
// foundation Canvas with progress semantics.
package androidx.compose.material

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

@Composable
fun CircularProgressIndicator(modifier: Modifier, color: Color) {
    // Unlike material's spinner, whose arc also grows and shrinks, only the rotation animates
    // here.
    val rotation by rememberInfiniteTransition(label = "CircularProgressIndicator").animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1332, easing = LinearEasing)),
        label = "rotation",
    )
    // There is no 40 dp default size as in material; the Canvas takes only the size its modifier
    // and parent give it.
    Canvas(modifier.progressSemantics()) {
        val stroke = 4.dp.toPx()
        drawArc(
            color = color,
            startAngle = rotation - 90f,
            sweepAngle = 270f,
            useCenter = false,
            topLeft = Offset(stroke / 2, stroke / 2),
            size = Size(size.width - stroke, size.height - stroke),
            style = Stroke(width = stroke, cap = StrokeCap.Square),
        )
    }
}

/*
 * Applies padding in Compose layout: the padding is subtracted from the incoming constraints, the
 * child is measured against what remains, and the reported size is the child's size plus padding,
 * clamped back into the original constraints, with the child placed at the left and top offsets.
 * Equality and hash depend only on paddingValues, so two instances with equal padding compare
 * equal whatever their inspector info.
 */
package app.ui.padding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

internal class PaddingModifier(
    val paddingValues: PaddingValues,
    inspectorInfo: InspectorInfo.() -> Unit,
) : InspectorValueInfo(inspectorInfo), LayoutModifier {

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Left and right are resolved for the current layoutDirection and rounded separately; for
        // example 8.dp and 4.dp at density 2 give 16 + 8 = 24 px.
        val horizontal = paddingValues.calculateLeftPadding(layoutDirection).roundToPx() + paddingValues.calculateRightPadding(layoutDirection).roundToPx()
        val vertical = paddingValues.calculateTopPadding().roundToPx() + paddingValues.calculateBottomPadding().roundToPx()
        val placeable = measurable.measure(constraints.offset(-horizontal, -vertical))
        return layout(
            constraints.constrainWidth(placeable.width + horizontal),
            constraints.constrainHeight(placeable.height + vertical)
        ) {
            placeable.placeRelative(paddingValues.calculateLeftPadding(layoutDirection).roundToPx(), paddingValues.calculateTopPadding().roundToPx())
        }
    }

    override fun equals(other: Any?): Boolean {
        val otherModifierParent = other as? PaddingModifier ?: return false
        return paddingValues == otherModifierParent.paddingValues
    }

    override fun hashCode(): Int {
        return paddingValues.hashCode()
    }
}

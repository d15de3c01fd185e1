/*
 * Separates sticky stacks from a tree of layout primitives and turns lists of primitives into
 * layouts. flattenPrimitive walks stacks and boxes depth first. It appends each stack whose sticky
 * value is top or bottom to caller-owned lists, in the order found, and returns copies of the
 * containers without those stacks. Other primitives pass through unchanged. buildSingleOrGroup
 * maps such a list to one layout, a group or null.
 */
package app.flow.layout

import app.flow.mapper.PrimitiveMapper
import app.flow.model.Layout
import com.seldevel.data.remote.seldevel.response.step.primitive.PrimitiveResponse
import com.seldevel.data.remote.seldevel.response.step.primitive.PrimitiveResponse.BoxPrimitiveResponse
import com.seldevel.data.remote.seldevel.response.step.primitive.PrimitiveResponse.StackPrimitiveResponse
import java.util.Locale
import java.util.UUID

// Moves stacks marked sticky "top" or "bottom" out of the tree into the given lists,
// recursing into the remaining stack and box items.
private fun flattenPrimitive(
    primitive: PrimitiveResponse,
    tops: MutableList<PrimitiveResponse>,
    bottoms: MutableList<PrimitiveResponse>
): PrimitiveResponse {
    return when (primitive) {
        is StackPrimitiveResponse -> {
            val items = primitive.items.toMutableList()
            // Sticky values match without regard to case under Locale.ROOT, so "Top" counts as
            // top; a null sticky never matches.
            @Suppress("RemoveExplicitTypeArguments")
            val topStacks = items.filterIsInstance<StackPrimitiveResponse>() // we MUST keep the explicit type argument here
                .filter { it.sticky?.toLowerCase(Locale.ROOT) == "top" }
            @Suppress("RemoveExplicitTypeArguments")
            val bottomStacks = items.filterIsInstance<StackPrimitiveResponse>() // we MUST keep the explicit type argument here
                .filter { it.sticky?.toLowerCase(Locale.ROOT) == "bottom" }
            items.removeAll(topStacks)
            items.removeAll(bottomStacks)
            tops.addAll(topStacks)
            bottoms.addAll(bottomStacks)
            // Only the items left after removal are recursed into, so a sticky stack nested inside
            // another sticky stack stays where it is.
            val newItems = items.map { item -> flattenPrimitive(item, tops, bottoms) }
            primitive.copy(items = newItems)
        }
        is BoxPrimitiveResponse -> {
            val newItems = primitive.items.map { flattenPrimitive(it, tops, bottoms) }
            primitive.copy(items = newItems)
        }
        else -> {
            primitive
        }
    }
}

/**
 * Zero items give null. One item maps straight to its own layout. Three items become a group of
 * three layouts, with a new random id on every call.
 */
private fun buildSingleOrGroup(items: List<PrimitiveResponse>): Layout? {
    return when {
        items.size == 1 -> PrimitiveMapper.toLayout(items.first())

        items.count() > 1 -> {
            Layout.Group(
                id = UUID.randomUUID(),
                children = items.map(PrimitiveMapper::toLayout)
            )
        }

        else -> null
    }
}

/*
 * Runs a block with Density conversions bound to a context's display density.
 */
package app.utils

import android.content.Context
import android.view.View

fun <T> Context.withDensity(densityBlock: Density.() -> T): T {
    return densityBlock.invoke(Density.ContextDensity(this))
}

fun <T> View.withDensity(densityBlock: Density.() -> T): T {
    return context.withDensity(densityBlock)
}

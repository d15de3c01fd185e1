/*
 * Adds one throwable to another's suppressed list through Throwable.addSuppressed, which is looked
 * up by reflection, and does nothing when that method is not found. Also supplies Random.Default
 * as an overridable random source.
 */
package app.throwable

import kotlin.random.Random
import java.lang.reflect.Method

internal abstract class ThrowableSuppressor {
    open fun addSuppressed(
        cause: Throwable,
        exception: Throwable
    ) {
        SuppressionMethods.addSuppressedMethod
            ?.invoke(cause, exception)
    }

    open fun createDefault(): Random = Random.Default

    // Throwable's suppression methods, resolved by reflection
    private object SuppressionMethods {
        /**
         * Resolved once, when this object is first accessed; firstOrNull leaves the field null
         * rather than throwing when nothing matches.
         */
        val addSuppressedMethod: Method? =
            Throwable::class.java
                .methods
                .firstOrNull {
                    it.name == "addSuppressed"
                            && it.parameterTypes.single() == Throwable::class.java
                }

        val getSuppressedMethod: Method? =
            Throwable::class.java
                .methods
                .firstOrNull {
                    it.name == "getSuppressed"
                }
    }
}

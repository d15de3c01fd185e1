package app.shifts

/**
 * Sealed classes are abstract, so this type itself is never instantiated.
 */
sealed class NonInstantiable

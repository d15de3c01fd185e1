package app.shifts

/**
 * Sealed classes are abstract, so this type itself is never instantiated.
 */
sealed class NonInstantiable

/** The selected map cluster. */
class ClusterSelection(val cluster: m9.a_2<ShiftListItem>) : NonInstantiable()

/** The selected item marker. */
class ItemSelection(val item: ShiftListItem) : NonInstantiable()

/** The selected marker of an expanded client cluster. */
class MarkerSelection(val marker: Q6.e_2) : NonInstantiable()

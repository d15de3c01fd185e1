/*
 * Keeps insertion order in an immutable set by running a doubly linked list through a persistent
 * map. The map sends each element to its OrderedEntry of previous and next neighbours. head and
 * tail name the end elements. Each add or remove returns a new set and relinks at most two
 * neighbours.
 */
package collections.persistent

import immutable.PersistentSet
import immutablemap.PersistentMap
import markers.EmptyMarker

@Suppress("RedundantVisibilityModifier")
public class PersistentOrderedSet<E> internal constructor(
    private val head: Any?,
    private val tail: Any?,
    private val index: PersistentMap<E, OrderedEntry>
) : AbstractSet<E>(), PersistentSet<E> {

    override fun add(element: E): PersistentSet<E> {
        // A duplicate returns the same instance, so adding an element again never moves it to the
        // end.
        if (index.containsKey(element)) return this

        return if (isEmpty()) {
            val newIndex = index.put(element, OrderedEntry())
            PersistentOrderedSet(element, element, newIndex)
        } else {
            // Appending relinks only the old tail. For a,b, adding c sets b's next to c, gives c
            // the previous b, and makes c the new tail.
            @Suppress("UNCHECKED_CAST") val tailEntry = index[tail as E]!!
            val newIndex = index
                .put(tail as E, tailEntry.withNext(element))
                .put(element, OrderedEntry(previous = tail))
            PersistentOrderedSet(head, element, newIndex)
        }
    }

    override fun contains(element: E): Boolean = index.containsKey(element)

    override val size: Int
        get() = index.size

    override fun iterator(): Iterator<E> = OrderedSetIterator(head, index)

    override fun remove(element: E): PersistentSet<E> {
        val entry = index[element] ?: return this

        var newIndex = index.remove(element)

        if (entry.hasPrevious()) {
            @Suppress("UNCHECKED_CAST") val previousEntry = newIndex[entry.previous as E]!!
            newIndex = newIndex.put(entry.previous as E, previousEntry.withNext(entry.next))
        }
        if (entry.hasNext()) {
            @Suppress("UNCHECKED_CAST") val nextEntry = newIndex[entry.next as E]!!
            newIndex = newIndex.put(entry.next as E, nextEntry.withPrevious(entry.previous))
        }

        // Removing b from a,b,c links a to c and keeps head and tail. Removing an end element
        // promotes its neighbour to that end, and removing the only element takes head and tail
        // from that entry's own links.
        return PersistentOrderedSet(
            if (!entry.hasPrevious()) entry.next else head,
            if (!entry.hasNext()) entry.previous else tail,
            newIndex
        )
    }

    public companion object {
        private val EMPTY: PersistentOrderedSet<Nothing> = PersistentOrderedSet(
            EmptyMarker, EmptyMarker, PersistentMap.empty()
        )

        public fun <E> empty(): PersistentSet<E> = EMPTY
    }
}

/*
 * Provides an immutable set whose size and membership checks delegate to a hash map node.
 * Iteration starts from the stored first element over that map. The shared Empty instance marks
 * both ends with NullMarker.
 */
package app.collections

import hashmap.HashMapNode
import markers.NullMarker
import persistent.PersistentSet

class PersistentHashSet<E>(
    val firstElement: Any?,
    val lastElement: Any?,
    val map: HashMapNode,
) : AbstractSet<E>(), PersistentSet<E> {

    override val size: Int
        get() = map.size

    override fun contains(element: E): Boolean = map.containsKey(element)

    override fun iterator(): Iterator<E> = PersistentHashSetIterator(firstElement, map)

    companion object {
        @JvmField
        val Empty: PersistentHashSet<Any?> =
            PersistentHashSet(NullMarker, NullMarker, HashMapNode.Empty)
    }
}

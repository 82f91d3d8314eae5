/*
 * Collection helpers for null-skipping adds, compact read-only lists, value-to-index maps, and
 * hash collections presized through capacityFor.
 */
package app.util2

fun <T : Any> MutableCollection<in T>.addIfNotNull(element: T?) {
    if (element != null) {
        add(element)
    }
}

/**
 * Adds a third plus one as headroom, so 6 gives 6 + 2 + 1 = 9, and any value below 3 gives 3.
 */
private fun Int.capacityFor() = if (this < 3) 3 else this + this / 3 + 1

/**
 * For two or more elements the same list is returned after trimming, so later edits to it stay
 * visible.
 */
fun <T> ArrayList<T>.optimizeReadOnlyList(): List<T> {
    return when (size) {
        0 -> emptyList()
        1 -> listOf(this[0])
        else -> {
            trimToSize()
            this
        }
    }
}

/**
 * A repeated value ends up with its last index but keeps its first insertion position.
 */
fun <T> Iterable<T>.associateWithIndex(): Map<T, Int> {
    val result = LinkedHashMap<T, Int>()
    forEachIndexed { index, value ->
        result[value] = index
    }
    return result
}

fun <K, V> newHashMapWithCapacity(expectedSize: Int): HashMap<K, V> = HashMap(expectedSize.capacityFor())

fun <T> newHashSetWithCapacity(expectedSize: Int): HashSet<T> = HashSet(expectedSize.capacityFor())

fun <T> newLinkedHashSetWithCapacity(expectedSize: Int): LinkedHashSet<T> = LinkedHashSet(expectedSize.capacityFor())

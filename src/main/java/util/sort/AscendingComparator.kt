/*
 * A singleton comparator that orders values by their natural compareTo, so compare(1, 2) is
 * negative. reversed() hands back DescendingComparator.
 */
package util.sort

internal object AscendingComparator : Comparator<Comparable<Any>> {
    fun compareAscending(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return compareAscending(a, b)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return DescendingComparator
    }
}

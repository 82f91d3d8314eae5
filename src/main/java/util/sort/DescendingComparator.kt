/*
 * A singleton comparator that swaps the operands of compareTo, so compare(1, 2) is positive.
 * reversed() returns AscendingComparator.
 */
package util.sort

internal object DescendingComparator : Comparator<Comparable<Any>> {
    fun compareDescending(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return compareDescending(a, b)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return AscendingComparator
    }
}

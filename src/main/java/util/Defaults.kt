/*
 * Each helper turns null, blank or out-of-range input into a fallback instead of throwing.
 */
package util

/*
 * Null defaults, number parsing and list helpers used across the app.
 */

// ====== null defaults ======
/** This value, or [default] when it is null (an empty string is kept). */
infix fun <T> T?.orDefault(default: T): T = this ?: default

/** The string, or null when it is null or empty. */
fun String?.takeIfNotEmpty(): String? = if (isNullOrEmpty()) null else this

// ====== numbers ======
/** The whole number the string holds, or [default] when it is null or not a whole number. */
fun String?.toIntOrDefault(default: Int): Int = this?.trim()?.toIntOrNull() ?: default

/** A whole number keeps no decimals ("25.0" gives "25"); anything else is returned as it is. */
fun String?.formatNumber(): String? {
    // The text is trimmed first, and text that is not a number, such as "abc", comes back
    // unchanged.
    val number = this?.trim()?.toDoubleOrNull() ?: return this
    // "25.0" and "1e3" give "25" and "1000", while "2.5", NaN and Infinity fail the test and come
    // back as given.
    return if (number == Math.floor(number) && !number.isInfinite()) number.toLong().toString() else this
}

// ====== lists ======
/** The item at [index], or null when the list is null or the index is outside it. */
fun <T> List<T>?.getOrNull(index: Int): T? = if (this != null && index in indices) this[index] else null

/** A new mutable list with the items, empty for null. */
fun <T> List<T>?.toMutableListOrEmpty(): MutableList<T> = this?.toMutableList() ?: mutableListOf()

/** A new ArrayList with the items, empty for null. */
fun <T> List<T>?.toArrayList(): ArrayList<T> = if (this == null) ArrayList() else ArrayList(this)

/** Items from [startIndex] up to (not including) [endIndex], both kept inside the list. */
fun <T> List<T>.sliceList(startIndex: Int, endIndex: Int): List<T> {
    val end = endIndex.coerceAtMost(size)
    // With size 5, (3, 10) gives items 3 and 4, while (4, 2) and (-1, -1) give an empty list, so
    // it never throws. The result is a subList view, so it shows later changes to the list.
    val start = startIndex.coerceIn(0, end.coerceAtLeast(0))
    return subList(start, end.coerceAtLeast(start))
}

object CollectionUtil {
    /**
     * Returns the same list when it is not null, unlike toArrayList, which copies.
     */
    @JvmStatic
    fun <T> orEmpty(list: ArrayList<T>?): ArrayList<T> = list ?: ArrayList()
}

package util

import androidutil.removeTrailingChar

/*
 * Null defaults, number parsing and list/string helpers used across the app. The other names the
 * callers use for the same job (valueOrDefault, orT, toIntOr, safeGet, ...) are one-line forms of
 * these.
 */

// ====== null defaults ======
/** This value, or [default] when it is null (an empty string is kept). */
infix fun <T> T?.orDefault(default: T): T = this ?: default

@JvmName("orDefaultOf")
fun <T> orDefault(value: T?, default: T): T = value ?: default

fun <T> T?.valueOrDefault(default: T): T = orDefault(default)

@JvmName("valueOrDefaultOf")
fun <T> valueOrDefault(value: T?, default: T): T = value ?: default

fun <T> T?.orT(default: T): T = orDefault(default)

fun <T> T?.toDefault(default: T): T = orDefault(default)

fun <T> T?.ifNull(default: T): T = orDefault(default)

fun <T> defaultIfNull(value: T?, default: T): T = value ?: default

fun String?.nullToDefault(default: String): String = orDefault(default)

fun String?.nullNotToEmpty(default: String): String = orDefault(default)

fun stringOrDefault(value: String?, default: String): String = value ?: default

/** The string, or null when it is null or empty. */
fun String?.takeIfNotEmpty(): String? = if (isNullOrEmpty()) null else this

// ====== numbers ======
/** The whole number the string holds, or [default] when it is null or not a whole number. */
fun String?.toIntOrDefault(default: Int): Int = this?.trim()?.toIntOrNull() ?: default

@JvmName("toIntOrDefaultOf")
fun toIntOrDefault(value: String?, default: Int): Int = value.toIntOrDefault(default)

fun String?.toIntOr(default: Int): Int = toIntOrDefault(default)

fun String?.toIntOrZero(default: Int): Int = toIntOrDefault(default)

fun String?.toIntZero(default: Int): Int = toIntOrDefault(default)

fun parseIntOrDefault(value: String?, default: Int): Int = value.toIntOrDefault(default)

fun parseInt(value: String?, default: Int): Int = value.toIntOrDefault(default)

fun intOrDefault(value: String?, default: Int): Int = value.toIntOrDefault(default)

/** A whole number keeps no decimals ("25.0" gives "25"); anything else is returned as it is. */
fun String?.formatNumber(): String? {
    val number = this?.trim()?.toDoubleOrNull() ?: return this
    return if (number == Math.floor(number) && !number.isInfinite()) number.toLong().toString() else this
}

// ====== lists ======
/** The item at [index], or null when the list is null or the index is outside it. */
fun <T> List<T>?.getOrNull(index: Int): T? = if (this != null && index in indices) this[index] else null

fun <T> List<T>?.getItemOrNull(index: Int): T? = getOrNull(index)

fun <T> List<T>?.safeGet(index: Int): T? = getOrNull(index)

fun <T> List<T>?.jsGetOrNull(index: Int): T? = getOrNull(index)

fun <T> List<T>?.nonNull(): List<T> = this ?: emptyList()

fun <T> List<T>?.safeList(): List<T> = this ?: emptyList()

fun <T> List<T>?.toListOrEmpty(): List<T> = this ?: emptyList()

fun <T> List<T>?.toDefaultList(): List<T> = this ?: emptyList()

fun <T> List<T>?.toOptions(): List<T> = this ?: emptyList()

fun <T> nonNullList(list: List<T>?): List<T> = list ?: emptyList()

fun <T> listOrEmpty(list: List<T>?): List<T> = list ?: emptyList()

/** A new mutable list with the items, empty for null. */
fun <T> List<T>?.toMutableListOrEmpty(): MutableList<T> = this?.toMutableList() ?: mutableListOf()

/** A new ArrayList with the items, empty for null. */
fun <T> List<T>?.toArrayList(): ArrayList<T> = if (this == null) ArrayList() else ArrayList(this)

fun <T> List<T>.copyList(): ArrayList<T> = ArrayList(this)

/** Items from [startIndex] up to (not including) [endIndex], both kept inside the list. */
fun <T> List<T>.sliceList(startIndex: Int, endIndex: Int): List<T> {
    val end = endIndex.coerceAtMost(size)
    val start = startIndex.coerceIn(0, end.coerceAtLeast(0))
    return subList(start, end.coerceAtLeast(start))
}

object CollectionUtil {
    @JvmStatic
    fun <T> orEmpty(list: ArrayList<T>?): ArrayList<T> = list ?: ArrayList()
}

// ====== strings ======
fun String.trimEndChar(c: Char): String = removeTrailingChar(c)

fun String.removeLastChar(c: Char): String = trimEndChar(c)

fun String.dropTrailing(c: Char): String = trimEndChar(c)

fun String.trimEnd(c: Char): String = trimEndChar(c)

fun removeTrailingSeparator(value: String, separator: Char): String = value.trimEndChar(separator)

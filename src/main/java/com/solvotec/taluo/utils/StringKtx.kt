/*
 * Null-tolerant string and date helpers that give an empty string instead of throwing or printing
 * null.
 */
package com.solvotec.taluo.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 截取 [start, end) 的文字，下标超出长度时按长度截；null 返回空字符串
 */
fun String?.safeSubstring(start: Int, end: Int): String {
    if (this == null) return ""
    val from = start.coerceIn(0, length)
    // The end is kept at least at from, so on "abcd", (2, 1) gives "" and (1, 9) gives "bcd".
    return substring(from, end.coerceIn(from, length))
}

/**
 * 按 pattern 格式化日期，date 为 null 时返回空字符串
 */
fun Date?.formatDate(pattern: String): String {
    if (this == null) return ""
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}

/*
 * Wraps a string in a SpannableStringBuilder and colors one range of it with a color resource.
 */
package app.common

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

/**
 * Utility responsible for building highlighted spannable text.
 */
object TextFormatter {
    fun buildColoredText(
        context: Context,
        s: String?,
        start: Int,
        end: Int,
        colorRes: Int
    ): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(s)
        val colorSpan = ForegroundColorSpan(context.resources.getColor(colorRes))
        // start and end are character indices with end exclusive; EXCLUSIVE_EXCLUSIVE leaves text
        // later inserted at either edge uncolored.
        spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}

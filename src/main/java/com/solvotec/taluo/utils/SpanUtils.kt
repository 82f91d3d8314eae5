/*
 * Builds one SpannableStringBuilder through chained calls. Each append records where its new
 * segment begins, and each set* call spans from that point to the current end, so a style must be
 * called after the append it belongs to and before the next append. create puts the result into
 * the optional TextView, while get leaves any view alone. Both return the same builder object
 * every time, so later appends also change what earlier calls returned.
 */
package com.solvotec.taluo.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * desc   : 富文本拼接工具。每个 set* 作用于最近一次 append 的那段文字，create 时写入 TextView。
 */
class SpanUtils private constructor(private val textView: TextView?) {

    private val builder = SpannableStringBuilder()

    // 最近一段文字的起点，-1 表示还没有 append 过
    private var segmentStart = -1

    fun append(text: CharSequence?): SpanUtils {
        // The start is taken before appending, so appending "ab" after "xyz" makes the segment run
        // from 3 to 5.
        segmentStart = builder.length
        // A null appends nothing, which leaves segmentStart equal to the length, so the following
        // set* calls add no span.
        builder.append(text ?: "")
        return this
    }

    private fun applyToSegment(span: Any): SpanUtils {
        // Styling is skipped when nothing was appended yet (-1) or the last segment is empty.
        // EXCLUSIVE_EXCLUSIVE keeps text appended later from taking this style.
        if (segmentStart in 0 until builder.length) {
            builder.setSpan(span, segmentStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun setForegroundColor(@ColorInt color: Int): SpanUtils = applyToSegment(ForegroundColorSpan(color))

    /**
     * @param isSp 为 true 时 size 按 sp/dp 计，否则按 px
     */
    fun setFontSize(size: Int, isSp: Boolean = false): SpanUtils = applyToSegment(AbsoluteSizeSpan(size, isSp))

    /**
     * Passing false adds nothing; it does not remove a bold span already on the segment.
     */
    fun setBold(bold: Boolean): SpanUtils = if (bold) applyToSegment(StyleSpan(Typeface.BOLD)) else this

    fun setItalic(italic: Boolean): SpanUtils = if (italic) applyToSegment(StyleSpan(Typeface.ITALIC)) else this

    fun setClickSpan(span: ClickableSpan): SpanUtils {
        // 可点击的文字需要 LinkMovementMethod 才能收到点击
        textView?.movementMethod = LinkMovementMethod.getInstance()
        // The movement method is set before the range check, so it is set even when the span
        // itself is skipped.
        return applyToSegment(span)
    }

    /** 已拼好的文字（不写入 TextView） */
    fun get(): SpannableStringBuilder = builder

    fun create(): SpannableStringBuilder {
        textView?.text = builder
        return builder
    }

    companion object {
        @JvmStatic
        fun with(textView: TextView?): SpanUtils = SpanUtils(textView)
    }
}

/*
 * Builds a title bar in code: a back icon at the start, a single-line title centred across the
 * full width, and an optional end icon. The title starts from the XML title attribute and can be
 * changed later through text or setTitleTxt. The icon setters also make the end icon visible.
 */
package com.jalriren.libx.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.jalriren.libx.R

/**
 * 标题栏: 左边返回键(点击返回上一页; 在对话框里同点击标题栏), 中间标题(布局的 title 属性或代码设置), 右边图标(设置图片或点击事件后显示)。
 */
open class XAppTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val density = resources.displayMetrics.density

    val leftImageView = ImageView(context).apply {
        setImageResource(R.drawable.ic_title_back)
        // With an Activity context this presses back; any other context, such as a dialog's, fires
        // this bar's own click instead.
        setOnClickListener { (context as? Activity)?.onBackPressed() ?: this@XAppTitleView.performClick() }
    }

    val titleTextView = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.color_333))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        maxLines = 1
    }

    /**
     * Starts hidden, so it takes no space until setRightImage or setRightViewClickListener shows
     * it; rightImageView returns null until then.
     */
    private val rightIv = ImageView(context).apply {
        setImageResource(R.drawable.ic_title_right)
        visibility = View.GONE
    }

    /** 右边图标, null while it is hidden */
    val rightImageView: ImageView?
        get() = rightIv.takeIf { it.visibility == View.VISIBLE }

    /** 标题文字 */
    var text: CharSequence?
        get() = titleTextView.text
        set(value) {
            titleTextView.text = value
        }

    init {
        minimumHeight = (44 * density).toInt()
        // At density 3 each side icon is a 132 px square with 36 px padding, leaving 60 px for the
        // image.
        val side = (44 * density).toInt()
        val pad = (12 * density).toInt()
        leftImageView.setPadding(pad, pad, pad, pad)
        rightIv.setPadding(pad, pad, pad, pad)
        addView(leftImageView, LayoutParams(side, side, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(rightIv, LayoutParams(side, side, Gravity.END or Gravity.CENTER_VERTICAL))
        context.obtainStyledAttributes(attrs, R.styleable.XAppTitleView).apply {
            titleTextView.text = getString(R.styleable.XAppTitleView_title)
            recycle()
        }
    }

    fun setTitleTxt(title: String?) {
        titleTextView.text = title
    }

    fun setLeftIcon(@DrawableRes icon: Int) {
        leftImageView.setImageResource(icon)
    }

    fun setRightImage(@DrawableRes icon: Int) {
        rightIv.setImageResource(icon)
        rightIv.visibility = View.VISIBLE
    }

    /**
     * Only hides the icon; its image and listener stay for the next time it is shown.
     */
    fun hideRightView() {
        rightIv.visibility = View.GONE
    }

    fun setRightViewClickListener(listener: (View) -> Unit) {
        rightIv.setOnClickListener(listener)
        rightIv.visibility = View.VISIBLE
    }
}

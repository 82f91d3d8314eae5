/*
 * An image view that implements Checkable by switching between two drawables, starting unchecked.
 */
package com.jalriren.libx.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.jalriren.libx.R

/**
 * 选中/未选中两种图标的 ImageView
 */
class CheckImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs), Checkable {

    private var checked = false

    init {
        setImageResource(R.drawable.ic_check_normal)
    }

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        // The image is set on every call, even when the state does not change.
        setImageResource(if (checked) R.drawable.ic_check_checked else R.drawable.ic_check_normal)
    }

    /**
     * toggle goes through setChecked, so the image always follows the new state.
     */
    override fun toggle() = setChecked(!checked)
}

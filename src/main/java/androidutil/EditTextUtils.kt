package androidutil

import android.widget.EditText

/**
 * Checks whether an EditText's laid-out text is taller than the space left inside its compound
 * padding, which is when the text can scroll vertically; isScrollable is only an alias.
 */
object EditTextUtils {
    /**
     * 判断EditText文字是否滚动
     *
     * @param editText 输入框
     * @return 是否滚动
     */
    fun canScroll(editText: EditText): Boolean {
        // 判断y轴方向是否能滚动
        val offsetY = editText.scrollY
        val scrollHeight = editText.layout.height - (editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom)

        // 能滚动
        if (scrollHeight != 0) {
            if (offsetY > 0 || offsetY < scrollHeight - 1) {
                return true
            }
        }
        return false
    }

    fun isScrollable(editText: EditText): Boolean = canScroll(editText)
}

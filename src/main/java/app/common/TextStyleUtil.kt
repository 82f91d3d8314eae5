/*
 * Switches a TextView between the default bold and the default normal typeface, replacing any font
 * it had.
 */
package app.common

import android.graphics.Typeface
import android.widget.TextView

object TextStyleUtil {

    @JvmStatic
    fun setBold(tv: TextView, bold: Boolean) {
        if (bold) {
            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}

/*
 * Binds a live character counter to an EditText. On every text change the watcher writes
 * "length/max" into the counter view. It then recolors the number before the slash, using one
 * color when the text is empty, another within the limit and a third when over it.
 */
package app.common

import android.widget.EditText
import android.widget.TextView
import android.text.Editable
import android.text.TextWatcher

object TextCounterBinder {

    fun bindCounter(
        editText: EditText,
        textView: TextView,
        maxLength: Int,
        emptyColor: Int,
        normalColor: Int,
        overColor: Int
    ) {
        editText.addTextChangedListener(Watcher(textView, maxLength, editText, overColor, normalColor, emptyColor))
    }

    private class Watcher(
        private val counterView: TextView,
        private val maxLength: Int,
        private val editText: EditText,
        private val overColor: Int,
        private val normalColor: Int,
        private val emptyColor: Int
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            counterView.text = "${s.length}/${maxLength}"
            // The text set just above is read back to build the colored span. For example, with
            // max 100 and 120 characters, "120/100" has its first three characters in overColor.
            counterView.text = TextFormatter.buildColoredText(
                editText.context, counterView.text.toString(), 0,
                counterView.text.toString().indexOf("/"),
                if (s.length > maxLength) overColor else if (s.isNotEmpty()) normalColor else emptyColor
            )

        }

    }
}

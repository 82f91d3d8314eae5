/*
 * Animates a number counting up in a TextView from zero to a target value.
 */
package anim

import android.animation.ValueAnimator
import android.widget.TextView

/**
 * 数字滚动动画
 */
object NumberAnimHelper {

    /** Counts [textView] up from 0 to [target] in [duration] ms; whole numbers show without decimals. */
    @JvmStatic
    fun animateNumber(textView: TextView, target: Float, duration: Long): ValueAnimator =
        ValueAnimator.ofFloat(0f, target).apply {
            this.duration = duration
            addUpdateListener {
                val v = it.animatedValue as Float
                // The whole-number test is on target, not on the current value. For example,
                // target 12 shows truncated integers 0 to 12, while target 4.5 shows values such
                // as "2.3". String.format uses the default locale, so the decimal mark can be a
                // comma.
                textView.text = if (target % 1f == 0f) v.toInt().toString() else String.format("%.1f", v)
            }
            // The animator starts at once. The caller can cancel it through the returned value.
            start()
        }
}

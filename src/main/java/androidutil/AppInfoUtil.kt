/*
 * Stateless helpers for screen and system-bar sizes in pixels, touch hit-testing, clipboard
 * copying and posting work to the main thread. The only shared state is one Handler bound to the
 * main Looper, created when the object is first used; postToMainThread and its runOnUiThread alias
 * queue onto it. The size lookups read platform dimen resources by name. When the resource or
 * service is missing they return 0 or a fixed value, so callers get a number instead of an
 * exception.
 */
package androidutil

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.MotionEvent
import android.view.WindowManager

object AppInfoUtil {
    /**
     * Posting through this Handler always queues the Runnable for a later main-loop pass, even
     * when the caller is already on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun getScreenHeight(context: Context?): Int {
        if (context == null) return 0
        val w = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return 0
        val metrics = DisplayMetrics()
        w.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            // Falls back to 24 px when the system resource is missing
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 24f, Resources.getSystem().displayMetrics).toInt()
        }
    }

    fun isTouchInside(event: MotionEvent, rect: Rect): Boolean {
        // Both ranges are closed, so a point exactly on the right or bottom edge counts as inside,
        // unlike Rect.contains.
        return event.x in rect.left.toFloat()..rect.right.toFloat() &&
               event.y in rect.top.toFloat()..rect.bottom.toFloat()
    }

    fun postToMainThread(r: Runnable) {
        mainHandler.post(r)
    }

    fun copyToClipboard(context: Context, label: String?, text: String?) {
        val cpm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cpm.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    fun copyText(context: Context, label: String?, text: String?) = copyToClipboard(context, label, text)

    fun runOnUiThread(r: Runnable) = postToMainThread(r)

    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    /** Height of the status bar plus the app's 44 dp title bar, in px. */
    @JvmStatic
    fun getTitleHeight(context: Context): Float =
        getStatusBarHeight(context) + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, context.resources.displayMetrics)
}

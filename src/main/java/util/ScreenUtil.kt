/*
 * Reads screen metrics through the window service and AppInfoUtil, returning 0 when no context is
 * given, and keeps one shared timestamp for throttling calls.
 */
package util

import android.content.Context
import android.view.WindowManager
import androidutil.AppInfoUtil
import com.solvotec.taluo.utils.DisplayUtils

/**
 * Screen sizes in px, and a time gate for calls that must not come too often.
 */
object ScreenUtil {
    private var lastPassedTime = 0L

    @JvmStatic
    fun getScreenWidth(context: Context?): Int {
        // A null context, or a service that is not a WindowManager, gives 0 instead of throwing.
        val w = context?.applicationContext?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return 0
        return DisplayUtils.getDisplayMetrics(w).widthPixels
    }

    /**
     * Same value as getScreenWidth, under a second name.
     */
    @JvmStatic
    fun screenWidth(context: Context?): Int = getScreenWidth(context)

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = AppInfoUtil.getScreenHeight(context)

    @JvmStatic
    fun statusBarHeight(context: Context?): Int = if (context == null) 0 else AppInfoUtil.getStatusBarHeight(context)

    /** True when more than [interval] ms have passed since the last call that returned true. */
    @JvmStatic
    @Synchronized
    fun isIntervalPassed(interval: Long): Boolean {
        val now = System.currentTimeMillis()
        // Example with interval 800 and the last pass at 1000: a call at 1800 gives false, and one
        // at 1801 gives true and moves the mark to 1801; calls that give false never move it.
        if (now - lastPassedTime <= interval) return false
        lastPassedTime = now
        return true
    }
}

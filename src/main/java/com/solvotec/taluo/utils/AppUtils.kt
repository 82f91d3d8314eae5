/*
 * Static app-wide helpers: clearing Glide's memory cache, exiting after finishing tracked
 * activities, grayscale rendering of an Activity window, vibration, and text formatting of dates
 * and second counts. The three duration formatters differ only in output style, and formatSeconds
 * just forwards to formatDuration. No state is shared, so the methods can be called in any order.
 */
package com.solvotec.taluo.utils

import manager.ActivityTracker
import android.app.Activity
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Vibrator
import android.view.View
import com.solvotec.taluo.app.MyApplication
import util.StringUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidutil.DimenUtils
import kotlin.system.exitProcess

object AppUtils {


    /** 清空 Glide 内存缓存 */
    private fun clearGlideMemory() {
        com.bumptech.glide.Glide.get(MyApplication.getAppContext()).clearMemory()
    }

    /** 获取当前日期（yyyy-MM-dd） */
    fun getCurrentDate(): String {
        // Formats with the device's default locale and time zone, so each call gives today's local
        // date.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(Date())
    }

    /** 完全退出应用程序并杀死进程 */
    fun exitApp() {
        // 1. 结束所有 Activity
        ActivityTracker.getInstance().finishAllActivities()

        // 2. 杀死进程
        exitProcess(0)
    }

    /** 在当前线程的 Looper 上异步清理 Glide 缓存 */
    fun clearGlideCacheAsync() {
        // Posting defers the clear to a later turn of the calling thread's message loop; on a
        // thread with no Looper, myLooper returns null and nothing is cleared.
        android.os.Looper.myLooper()?.let { looper ->
            android.os.Handler(looper).post { clearGlideMemory() }
        }
    }

    fun setGrayscale(context: Context) {
        val paint = Paint()
        val cm = ColorMatrix()
        // Saturation 0 maps every colour to grey. Set as the paint of a hardware layer on the
        // decor view, the filter covers the whole window. A Context that is not an Activity leaves
        // everything unchanged.
        cm.setSaturation(0f)
        paint.colorFilter = ColorMatrixColorFilter(cm)
        (context as? Activity)?.window?.decorView?.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    /**
     * @param milliseconds 震动时长（毫秒）
     * @param context 任意 Context（内部使用 applicationContext）
     */
    fun vibrate(context: Context, milliseconds: Long) {
        // 获取 Vibrator 服务
        val vibrator = context.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

        // 检查设备是否支持震动
        if (!StringUtils.orDefault(vibrator?.hasVibrator(), false)) return

        // ✅ 仅使用 Vibrator API
        vibrator?.vibrate(milliseconds)
    }

    /**
     * 将秒数格式化为 H:MM:SS 或 MM:SS
     * @param seconds 总秒数
     * @return 格式化后的字符串，如 "04:33"、"1:25:12"
     */
    fun formatDuration(seconds: Long): String {
        // Example: 5112 gives 1:25:12, because 5112/3600 = 1 and the remainder 1512 gives 25 min
        // and 12 s. Hours are not zero-padded.
        return if (seconds < 3600) {
            // 不到1小时：格式为 mm:ss
            val min = (seconds % 3600) / 60
            val sec = seconds % 60
            String.format(Locale.ROOT,"%02d:%02d", min, sec)
        } else {
            // 满1小时：格式为 h:mm:ss
            val hour = seconds / 3600
            val min = (seconds % 3600) / 60
            val sec = seconds % 60
            String.format(Locale.ROOT,"%d:%02d:%02d", hour, min, sec)
        }
    }

    fun formatSeconds(seconds: Long): String = formatDuration(seconds)

    /**
     * 将秒数格式化为：
     * - 满1小时：HH时MM分钟（如 "01时25分钟"）
     * - 不到1小时且超过1分钟：MM分钟（如 "04分钟"）
     * - 不超过1分钟：SS秒（如 "45秒"）
     *
     * @param seconds 总秒数
     * @return 中文格式时长字符串
     */
    fun formatDurationChinese(seconds: Long): String {
        var hours = 0
        val minutes: Int
        val secs: Int
        // Above a minute, seconds are dropped rather than rounded: 90 gives 1 minute, and 3600
        // gives 1 hour with 0 minutes. Exactly 60 takes the seconds branch and gives 60 seconds.
        if (seconds >= 3600) {
            hours = (seconds / 3600).toInt()
            minutes = (seconds % 3600 / 60).toInt()
            secs = 0
        } else if (seconds <= 60) {
            secs = seconds.toInt()
            minutes = 0
        } else {
            minutes = (seconds % 3600 / 60).toInt()
            secs = 0
        }

        return if (hours > 0) {
            "${DimenUtils.padStart(hours, 2, "0")}时${DimenUtils.padStart(minutes, 2, "0")}分钟"
        } else if (minutes > 0) {
            "${DimenUtils.padStart(minutes, 2, "0")}分钟"
        } else {
            // 不超过1分钟时显示秒
            "${DimenUtils.padStart(secs, 2, "0")}秒"
        }
    }

}

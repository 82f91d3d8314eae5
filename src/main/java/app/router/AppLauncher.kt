/*
 * Starts activities either through a package's launcher entry or by a class name in the caller's
 * own package. Each method returns whether a start was issued. Both methods check the target with
 * resolveActivity using MATCH_DEFAULT_ONLY first, so a target that cannot be resolved gives false
 * and startActivity is never called.
 */
package app.router

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.ArrayMap

/**
 * App 启动器 —— 提供多种方式启动外部应用 / Activity
 */
object AppLauncher {

    /**
     * 通过包名启动应用 (使用系统 Launcher Intent)
     */
    @JvmStatic
    fun launchPackage(context: Context?, pckName: String): Boolean {
        if (context == null) return false
        val pkMag = context.packageManager
        // getLaunchIntentForPackage gives null when the package is not installed or has no
        // launcher activity.
        val intent = pkMag.getLaunchIntentForPackage(pckName) ?: return false
        val resolveInfo = pkMag.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) ?: return false

        // Assigning flags replaces any flags already on the intent. NEW_TASK is needed when
        // context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        context.startActivity(intent)
        return true
    }

    /**
     * 通过类名启动 Activity 并附带扩展参数
     *
     * @param context  上下文
     * @param cls      目标 Activity 全限定类名
     * @param params   Extras 参数
     */
    @JvmStatic
    fun startActivityWithExtras(
        context: Context?,
        cls: String?,
        params: ArrayMap<String, String?>?
    ): Boolean {
        if (context == null) return false
        if (cls == null) return false

        val intent = Intent()
        // The package is always the caller's own, so cls resolves only to activities of this app.
        intent.setClassName(context.packageName, cls)

        val resolveInfo = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (resolveInfo == null) {
            return false
        }

        // Each entry is added as a String extra, and null values are stored as null strings.
        params?.forEach { p ->
            intent.putExtra(p.key, p.value)
        }
        context.startActivity(intent)
        return true
    }
}

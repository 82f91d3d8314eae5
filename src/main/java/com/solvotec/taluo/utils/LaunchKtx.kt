package com.solvotec.taluo.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * 用 launcher 打开 intent 指向的页面并等待结果。owner（Activity / Fragment）已销毁、
 * launcher 或 intent 为空时不打开；没有页面能处理 intent 时返回 false。
 */
fun ActivityResultLauncher<Intent>?.launchSafely(owner: LifecycleOwner?, intent: Intent?): Boolean {
    if (this == null || intent == null) return false
    if (owner?.lifecycle?.currentState == Lifecycle.State.DESTROYED) return false
    return try {
        launch(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

// Other names the callers use for launchSafely, as an extension and as a plain function.
fun ActivityResultLauncher<Intent>?.launchActivity(owner: LifecycleOwner?, intent: Intent?) = launchSafely(owner, intent)

fun ActivityResultLauncher<Intent>?.launchForResult(owner: LifecycleOwner?, intent: Intent?) = launchSafely(owner, intent)

fun ActivityResultLauncher<Intent>?.startForResult(owner: LifecycleOwner?, intent: Intent?) = launchSafely(owner, intent)

fun ActivityResultLauncher<Intent>?.launchIntent(owner: LifecycleOwner?, intent: Intent?) = launchSafely(owner, intent)

fun ActivityResultLauncher<Intent>?.go(owner: LifecycleOwner?, intent: Intent?) = launchSafely(owner, intent)

@JvmName("launchActivityOf")
fun launchActivity(launcher: ActivityResultLauncher<Intent>?, owner: LifecycleOwner?, intent: Intent?) =
    launcher.launchSafely(owner, intent)

@JvmName("launchForResultOf")
fun launchForResult(launcher: ActivityResultLauncher<Intent>?, owner: LifecycleOwner?, intent: Intent?) =
    launcher.launchSafely(owner, intent)

@JvmName("startForResultOf")
fun startForResult(launcher: ActivityResultLauncher<Intent>?, owner: LifecycleOwner?, intent: Intent?) =
    launcher.launchSafely(owner, intent)

fun launchWithResult(launcher: ActivityResultLauncher<Intent>?, owner: LifecycleOwner?, intent: Intent?) =
    launcher.launchSafely(owner, intent)

fun startActivityForResult(launcher: ActivityResultLauncher<Intent>?, owner: LifecycleOwner?, intent: Intent?) =
    launcher.launchSafely(owner, intent)

/**
 * 打开 intent 指向的页面；context 不是 Activity 时加 FLAG_ACTIVITY_NEW_TASK
 */
fun Context?.launchActivity(intent: Intent?) {
    if (this == null || intent == null) return
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

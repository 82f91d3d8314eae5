/*
 * Helpers for starting screens that accept nulls. launchSafely reports whether the launcher was
 * called without error, and launchActivity adds the new-task flag that a context which is not an
 * activity needs.
 */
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
    // A null owner is not checked, and the launch goes ahead.
    if (owner?.lifecycle?.currentState == Lifecycle.State.DESTROYED) return false
    return try {
        launch(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

/**
 * 打开 intent 指向的页面；context 不是 Activity 时加 FLAG_ACTIVITY_NEW_TASK
 */
fun Context?.launchActivity(intent: Intent?) {
    if (this == null || intent == null) return
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/*
 * Broadcast receiver that accepts any intent, null included, and takes no action.
 */
package com.calrolor.module.rong

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PushMessageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // 不做处理
    }
}

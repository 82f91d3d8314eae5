/*
 * Hooks the IM kit's notification interception while changing nothing. It passes the channel and
 * pending intent through unchanged. It reports no message as intercepted and none as high
 * priority.
 */
package com.solvotec.taluo.function.im

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import io.rong.imkit.notification.DefaultInterceptor
import io.rong.imlib.model.Message

class NotificationInterceptor(private val context: Context) : DefaultInterceptor() {

    override fun onRegisterChannel(channel: NotificationChannel?): NotificationChannel? {
        return channel
    }

    override fun isNotificationIntercepted(message: Message?): Boolean {
        message?.content
        // Returns false for every message, including null, so no notification is held back by this
        // interceptor.
        return false
    }

    override fun isHighPriorityMessage(message: Message?): Boolean {
        return false
    }

    override fun onPendingIntent(pendingIntent: PendingIntent?, intent: Intent?): PendingIntent? {
        return pendingIntent
    }


}

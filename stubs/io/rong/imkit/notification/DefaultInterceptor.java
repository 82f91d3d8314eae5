// Stand-in for the RongCloud IMKit SDK (io.rong.imkit.notification): the notification hook that changes
// nothing; apps extend it.
package io.rong.imkit.notification;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.model.Message;

public class DefaultInterceptor implements RongConfigCenter.NotificationConfig.Interceptor {
    @Override
    public boolean isNotificationIntercepted(Message message) { return false; }

    @Override
    public boolean isHighPriorityMessage(Message message) { return false; }

    @Override
    public PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent) { return pendingIntent; }

    @Override
    public NotificationChannel onRegisterChannel(NotificationChannel channel) { return channel; }
}

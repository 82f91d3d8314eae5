// Stand-in for the RongCloud IMKit SDK (io.rong.imkit.notification): posts a system notification for a
// counted message that arrives while its conversation is not on screen, unless the app's interceptor
// stops it; tapping it opens the conversation.
package io.rong.imkit.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RongNotificationManager {
    private static final String CHANNEL_ID = "rc_notification_id";
    private static String shownConversation;

    /** The conversation on screen (type:targetId), or null. */
    public static void setShownConversation(String key) { shownConversation = key; }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void onReceived(Message message) {
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        if (tag == null || (tag.flag() & MessageTag.ISCOUNTED) == 0) return;
        if ((message.getConversationType().getName() + ":" + message.getTargetId()).equals(shownConversation)) return;
        RongConfigCenter.NotificationConfig.Interceptor interceptor = RongConfigCenter.notificationConfig().getInterceptor();
        if (interceptor != null && interceptor.isNotificationIntercepted(message)) return;
        Context context = RongIMClient.getInstance().getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean high = interceptor != null && interceptor.isHighPriorityMessage(message);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "消息通知",
                    high ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT);
            if (interceptor != null) channel = interceptor.onRegisterChannel(channel);
            if (channel != null) manager.createNotificationChannel(channel);
        }
        Intent intent = RouteUtils.conversationIntent(context, message.getConversationType(), message.getTargetId(), null);
        if (intent == null) return;
        PendingIntent pending = PendingIntent.getActivity(context, message.getTargetId().hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (interceptor != null) pending = interceptor.onPendingIntent(pending, intent);
        CharSequence text = "";
        UiMessage ui = new UiMessage(message);
        for (BaseMessageItemProvider provider : RongConfigCenter.conversationConfig().getMessageListProvider()) {
            if (provider.isItemViewType(ui)) {
                text = provider.getSummarySpannable(context, message.getContent());
                break;
            }
        }
        UserInfo sender = ui.getUserInfo();
        manager.notify(message.getTargetId().hashCode(), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon
                        : android.R.drawable.sym_action_chat)
                .setContentTitle(sender != null ? sender.getName() : message.getSenderUserId())
                .setContentText(text)
                .setPriority(high ? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build());
    }
}

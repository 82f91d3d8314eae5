// Stand-in for the RongCloud IMKit SDK (io.rong.imkit): sends, inserts and removes messages and
// conversations of the signed-in user through the app's MessageInterceptor, and tells the kit's screens,
// the unread counters and the notifications about every change.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.notification.RongNotificationManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class IMCenter {
    /** Told when a conversation changed; a null type means any conversation may have changed. */
    public interface OnConversationChangedListener {
        void onChanged(Conversation.ConversationType type, String targetId);
    }

    private static final IMCenter INSTANCE = new IMCenter();
    private final List<OnConversationChangedListener> listeners = new ArrayList<>();
    private MessageInterceptor interceptor;

    public static IMCenter getInstance() { return INSTANCE; }

    public void setMessageInterceptor(MessageInterceptor interceptor) { this.interceptor = interceptor; }

    public void addConversationChangedListener(OnConversationChangedListener listener) { listeners.add(listener); }

    public void removeConversationChangedListener(OnConversationChangedListener listener) { listeners.remove(listener); }

    public void notifyChanged(Conversation.ConversationType type, String targetId) {
        for (OnConversationChangedListener listener : new ArrayList<>(listeners)) listener.onChanged(type, targetId);
        UnReadMessageManager.getInstance().refresh();
    }

    /** Sends a message; the callback gets the stored message, or NOT_CONNECTED. An interceptor may cancel it. */
    public void sendMessage(Message message, RongIMClient.ResultCallback<Message> callback) {
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) {
            message.setSentStatus(Message.SentStatus.CANCELED);
            return;
        }
        Message sent = RongIMClient.getInstance().sendMessage(message);
        if (sent == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(RongIMClient.ErrorCode.NOT_CONNECTED);
            return;
        }
        if (interceptor != null) interceptor.interceptOnSentMessage(sent);
        notifyChanged(sent.getConversationType(), sent.getTargetId());
        if (callback != null) callback.onSuccess(sent);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      RongIMClient.ResultCallback<Message> callback) {
        if (interceptor != null && interceptor.interceptOnInsertIncomingMessage(type, targetId, senderId,
                receivedStatus, content, sentTime)) {
            return;
        }
        Message message = RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderId,
                receivedStatus, content, sentTime);
        RongIMClient.getInstance().notifyReceived(message, 0, false);
        notifyChanged(type, targetId);
        if (callback != null) callback.onSuccess(message);
    }

    /** Called for each message delivered to the signed-in user. */
    public void onReceived(Message message, int left, boolean offline) {
        // hasPackage is always passed as false in this stub, while IMKit passes whether more
        // message packages are still due from the server.
        if (interceptor != null && interceptor.interceptReceivedMessage(message, left, false, offline)) {
            UnReadMessageManager.getInstance().refresh();
            return;
        }
        notifyChanged(message.getConversationType(), message.getTargetId());
        RongNotificationManager.onReceived(message);
    }

    public void setConversationToTop(ConversationIdentifier identifier, boolean top,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        boolean done = RongIMClient.getInstance().setConversationToTop(identifier.getType(), identifier.getTargetId(), top);
        if (done) notifyChanged(identifier.getType(), identifier.getTargetId());
        if (callback != null) callback.onSuccess(done);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   RongIMClient.ResultCallback<Boolean> callback) {
        boolean done = RongIMClient.getInstance().removeConversation(type, targetId);
        notifyChanged(type, targetId);
        if (callback != null) callback.onSuccess(done);
    }
}

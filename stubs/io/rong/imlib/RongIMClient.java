// Stand-in for the RongCloud IM SDK (io.rong.imlib): the signed-in client. It connects with a token that
// RongCloudServer issued, keeps the connection status, the registered message types and the local message
// store (held by RongCloudServer per user), and hands delivered messages to the receive listeners and to
// IMKit. Callbacks run on the main thread.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.IMCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.CommandMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

public class RongIMClient {
    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public enum ErrorCode { NOT_CONNECTED, RC_CONVERSATION_NOT_FOUND, UNKNOWN }

    public enum ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT, RC_CONN_TOKEN_EXPIRE, RC_CONNECT_TIMEOUT, RC_CONN_NOT_INIT }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE("网络不可用"), CONNECTED("连接成功"), CONNECTING("连接中"), UNCONNECTED("未连接"),
            KICKED_OFFLINE_BY_OTHER_CLIENT("在其他设备登录"), TOKEN_INCORRECT("Token 不正确"), TIMEOUT("连接超时"),
            SIGN_OUT("已退出");

            private final String message;

            ConnectionStatus(String message) { this.message = message; }

            public String getMessage() { return message; }
        }

        void onChanged(ConnectionStatus status);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    static final List<OnReceiveMessageWrapperListener> RECEIVE_LISTENERS = new ArrayList<>();

    static {
        List<Class<? extends MessageContent>> builtIn = new ArrayList<>();
        builtIn.add(TextMessage.class);
        builtIn.add(CommandMessage.class);
        builtIn.add(InformationNotificationMessage.class);
        builtIn.add(ImageMessage.class);
        registerMessageType(builtIn);
    }

    private Context context;
    private String appKey;
    private String currentUserId;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private ConnectionStatusListener statusListener;

    public static RongIMClient getInstance() { return INSTANCE; }

    /** Starts the client for this process: not signed in, no listeners yet. */
    public static void init(Context context, String appKey) {
        INSTANCE.context = context.getApplicationContext();
        INSTANCE.appKey = appKey;
        INSTANCE.currentUserId = null;
        INSTANCE.status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
        INSTANCE.statusListener = null;
        RECEIVE_LISTENERS.clear();
    }

    public static void post(Runnable runnable) { MAIN.post(runnable); }

    public Context getContext() { return context; }

    public static void connect(String token, ConnectCallback callback) {
        String userId = RongCloudServer.userIdOf(token);
        post(() -> INSTANCE.onConnect(userId, callback));
    }

    private void onConnect(String userId, ConnectCallback callback) {
        if (context == null || appKey == null) {
            if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_NOT_INIT);
            return;
        }
        if (userId == null) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        if (currentUserId != null && !currentUserId.equals(userId)) disconnect();
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        RongUserInfoManager.getInstance().onConnected(userId);
        currentUserId = userId;
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(userId);
        }
        List<Message> pending = RongCloudServer.takePending(userId);
        for (int i = 0; i < pending.size(); i++) dispatch(pending.get(i), pending.size() - 1 - i, true);
        IMCenter.getInstance().notifyChanged(null, null);
    }

    public void disconnect() {
        if (status == ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
        }
    }

    public void logout() {
        boolean wasSignedIn = currentUserId != null;
        currentUserId = null;
        if (wasSignedIn) setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
        IMCenter.getInstance().notifyChanged(null, null);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.statusListener = listener;
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        if (statusListener != null) statusListener.onChanged(newStatus);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() { return status; }

    public String getCurrentUserId() { return currentUserId; }

    boolean isOnline(String userId) {
        return userId != null && userId.equals(currentUserId)
                && status == ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    /** Server time minus local time; the stand-in server runs on the local clock. */
    public long getDeltaTime() { return 0; }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) TYPES.put(Message.objectNameOf(type), type);
    }

    /** Hands a message delivered to the signed-in user to the receive listeners, then to IMKit. */
    void dispatch(Message message, int left, boolean offline) {
        notifyReceived(message, left, offline);
        IMCenter.getInstance().onReceived(message, left, offline);
    }

    /** Hands a message to the receive listeners only. */
    public void notifyReceived(Message message, int left, boolean offline) {
        ReceivedProfile profile = new ReceivedProfile(left, offline);
        for (OnReceiveMessageWrapperListener listener : new ArrayList<>(RECEIVE_LISTENERS)) {
            listener.onReceivedMessage(message, profile);
        }
    }

    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp, int count,
                                          Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        for (Conversation conversation : RongCloudServer.conversations(currentUserId, types)) {
            if ((timeStamp <= 0 || conversation.getSentTime() < timeStamp) && list.size() < count) list.add(conversation);
        }
        post(() -> callback.onSuccess(list));
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> all = RongCloudServer.messages(currentUserId, type, targetId);
        List<Message> result = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && result.size() < count; i--) {
            if (oldestMessageId <= 0 || all.get(i).getMessageId() < oldestMessageId) result.add(all.get(i));
        }
        post(() -> callback.onSuccess(result));
    }
    // Local store operations used by IMKit (synchronous).

    public List<Conversation> getConversationList(Conversation.ConversationType... types) {
        return RongCloudServer.conversations(currentUserId, types);
    }

    public List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        return RongCloudServer.messages(currentUserId, type, targetId);
    }

    public int getUnreadCount(Conversation.ConversationType... types) {
        int count = 0;
        for (Conversation conversation : getConversationList(types)) count += conversation.getUnreadMessageCount();
        return count;
    }

    /** Sends as the signed-in user; the message comes back stored, or null when not connected. */
    public Message sendMessage(Message message) {
        // Sending finishes before this returns, and a sender who is not connected just gets null;
        // the SDK's sendMessage reports success or failure through a send callback instead.
        if (!isOnline(currentUserId)) return null;
        message.setSenderUserId(currentUserId);
        message.setSentTime(System.currentTimeMillis());
        return RongCloudServer.route(message);
    }

    public Message insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                         Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime) {
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(senderUserId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setReceivedStatus(receivedStatus == null ? new Message.ReceivedStatus(0) : receivedStatus);
        message.setSentTime(sentTime);
        message.setReceivedTime(System.currentTimeMillis());
        return RongCloudServer.save(currentUserId, message, !message.getReceivedStatus().isRead());
    }

    public boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        Conversation conversation = RongCloudServer.conversation(currentUserId, type, targetId);
        if (conversation == null) return false;
        conversation.setUnreadMessageCount(0);
        for (Message message : getMessages(type, targetId)) message.getReceivedStatus().setRead();
        return true;
    }

    public boolean setConversationToTop(Conversation.ConversationType type, String targetId, boolean top) {
        Conversation conversation = RongCloudServer.conversation(currentUserId, type, targetId);
        if (conversation != null) conversation.setTop(top);
        return conversation != null;
    }

    public boolean removeConversation(Conversation.ConversationType type, String targetId) {
        return RongCloudServer.removeConversation(currentUserId, type, targetId);
    }
}

// Stand-in for the RongCloud IM SDK (io.rong.imlib): the core client's receive listeners and unread query.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() { return INSTANCE; }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (!RongIMClient.RECEIVE_LISTENERS.contains(listener)) RongIMClient.RECEIVE_LISTENERS.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        RongIMClient.RECEIVE_LISTENERS.remove(listener);
    }

    public void getUnreadConversationList(IRongCoreCallback.ResultCallback<List<Conversation>> callback,
                                          Conversation.ConversationType... types) {
        List<Conversation> unread = new ArrayList<>();
        for (Conversation c : RongIMClient.getInstance().getConversationList(types)) {
            if (c.getUnreadMessageCount() > 0) unread.add(c);
        }
        RongIMClient.post(() -> callback.onSuccess(unread));
    }
}

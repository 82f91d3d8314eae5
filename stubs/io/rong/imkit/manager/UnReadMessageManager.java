// Stand-in for the RongCloud IMKit SDK (io.rong.imkit.manager): tells observers the signed-in user's
// unread total over their conversation types, at once and after every change.
package io.rong.imkit.manager;

import java.util.LinkedHashMap;
import java.util.Map;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class UnReadMessageManager {
    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new LinkedHashMap<>();

    public static UnReadMessageManager getInstance() { return INSTANCE; }

    public void addForeverObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        observers.put(observer, types);
        observer.onCountChanged(RongIMClient.getInstance().getUnreadCount(types));
    }

    public void removeObserver(IUnReadMessageObserver observer) { observers.remove(observer); }

    public void onSyncConversationReadStatus(Conversation.ConversationType type, String targetId) {
        IMCenter.getInstance().notifyChanged(type, targetId);
    }

    public void refresh() {
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> entry
                : new LinkedHashMap<>(observers).entrySet()) {
            entry.getKey().onCountChanged(RongIMClient.getInstance().getUnreadCount(entry.getValue()));
        }
    }
}

// Stand-in for the RongCloud cloud service and its server API, in this process: it issues tokens
// (getToken), keeps group members (joinGroup), stores every user's conversations and messages in memory,
// counts unread messages per user and routes each sent message to the other side: a PRIVATE or SYSTEM
// message to its target user, a GROUP message to the group's other members. A recipient who is signed in
// gets it at once through RongIMClient; others get it when they next connect. The back-end stand-in calls
// getToken / joinGroup / publish as the real back-end calls the RongCloud server API.
package io.rong.imlib;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public final class RongCloudServer {
    /**
     * A token here is the user id followed by this suffix, and userIdOf strips the suffix back
     * off; tokens from the RongCloud server API are issued by the service, not built by appending
     * a suffix to the user id.
     */
    private static final String TOKEN_SUFFIX = "@im.rongcloud.standin";

    private static final class Store {
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final Map<String, List<Message>> messages = new HashMap<>();
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<String, Set<String>> GROUPS = new HashMap<>();
    private static final Map<String, List<Message>> PENDING = new HashMap<>();
    private static int nextMessageId = 1;

    private RongCloudServer() {
    }

    /** The token a user connects with. */
    public static String getToken(String userId) { return userId + TOKEN_SUFFIX; }

    static String userIdOf(String token) {
        if (token == null || !token.endsWith(TOKEN_SUFFIX) || token.length() == TOKEN_SUFFIX.length()) return null;
        return token.substring(0, token.length() - TOKEN_SUFFIX.length());
    }

    public static synchronized void joinGroup(String groupId, String... userIds) {
        GROUPS.computeIfAbsent(groupId, k -> new LinkedHashSet<>()).addAll(Arrays.asList(userIds));
    }

    /** Server API send: fromUserId sends content into the conversation (type, targetId). */
    public static Message publish(String fromUserId, Conversation.ConversationType type, String targetId,
                                  MessageContent content) {
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(fromUserId);
        message.setSentTime(System.currentTimeMillis());
        return route(message);
    }

    /** Forgets every user, group and message. */
    public static synchronized void reset() {
        STORES.clear();
        GROUPS.clear();
        PENDING.clear();
    }

    static int flagOf(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.NONE : tag.flag();
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    private static Store store(String userId) {
        return STORES.computeIfAbsent(userId == null ? "" : userId, k -> new Store());
    }

    /** Stores a persisted message in the owner's conversation; returns it with its new id. */
    static synchronized Message save(String ownerId, Message message, boolean counted) {
        message.setMessageId(nextMessageId++);
        if ((flagOf(message.getContent()) & MessageTag.ISPERSISTED) == 0) return message;
        Store store = store(ownerId);
        String key = key(message.getConversationType(), message.getTargetId());
        Conversation conversation = store.conversations.get(key);
        if (conversation == null) {
            conversation = Conversation.obtain(message.getConversationType(), message.getTargetId(), null);
            store.conversations.put(key, conversation);
        }
        store.messages.computeIfAbsent(key, k -> new ArrayList<>()).add(message);
        conversation.setLatest(message);
        if (counted && (flagOf(message.getContent()) & MessageTag.ISCOUNTED) != 0) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
        return message;
    }

    /** Stores a sent message for its sender and delivers a copy to every recipient; returns the sender's copy. */
    static Message route(Message sent) {
        String sender = sent.getSenderUserId();
        Conversation.ConversationType type = sent.getConversationType();
        Set<String> recipients = new LinkedHashSet<>();
        synchronized (RongCloudServer.class) {
            if (type == Conversation.ConversationType.GROUP) {
                joinGroup(sent.getTargetId(), sender);
                recipients.addAll(GROUPS.get(sent.getTargetId()));
            } else {
                recipients.add(sent.getTargetId());
            }
            recipients.remove(sender);
        }
        sent.setMessageDirection(Message.MessageDirection.SEND);
        sent.setSentStatus(Message.SentStatus.SENT);
        save(sender, sent, false);
        for (String recipient : recipients) {
            Message copy = Message.obtain(type == Conversation.ConversationType.GROUP ? sent.getTargetId() : sender,
                    type, decode(sent.getContent()));
            copy.setSenderUserId(sender);
            copy.setMessageDirection(Message.MessageDirection.RECEIVE);
            copy.setSentTime(sent.getSentTime());
            copy.setReceivedTime(System.currentTimeMillis());
            save(recipient, copy, true);
            if (RongIMClient.getInstance().isOnline(recipient)) {
                RongIMClient.post(() -> RongIMClient.getInstance().dispatch(copy, 0, false));
            } else {
                synchronized (RongCloudServer.class) {
                    PENDING.computeIfAbsent(recipient, k -> new ArrayList<>()).add(copy);
                }
            }
        }
        return sent;
    }

    /** Rebuilds the content from its encoded bytes with the type registered for its object name. */
    private static MessageContent decode(MessageContent content) {
        Class<? extends MessageContent> type = RongIMClient.TYPES.get(Message.objectNameOf(content.getClass()));
        if (type == null) return content;
        try {
            Constructor<? extends MessageContent> constructor = type.getConstructor(byte[].class);
            return constructor.newInstance((Object) content.encode());
        } catch (ReflectiveOperationException e) {
            return content;
        }
    }

    static synchronized List<Message> takePending(String userId) {
        List<Message> list = PENDING.remove(userId);
        return list == null ? new ArrayList<>() : list;
    }

    static synchronized List<Conversation> conversations(String userId, Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        if (userId == null) return list;
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        for (Conversation c : store(userId).conversations.values()) {
            if (wanted.isEmpty() || wanted.contains(c.getConversationType())) list.add(c);
        }
        list.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    static synchronized Conversation conversation(String userId, Conversation.ConversationType type, String targetId) {
        return userId == null ? null : store(userId).conversations.get(key(type, targetId));
    }

    static synchronized List<Message> messages(String userId, Conversation.ConversationType type, String targetId) {
        List<Message> list = userId == null ? null : store(userId).messages.get(key(type, targetId));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    static synchronized boolean removeConversation(String userId, Conversation.ConversationType type, String targetId) {
        if (userId == null) return false;
        store(userId).messages.remove(key(type, targetId));
        return store(userId).conversations.remove(key(type, targetId)) != null;
    }
}

// Stand-in for the RongCloud IM SDK (io.rong.imlib.model): one conversation of the signed-in user with
// its unread count, pin state and latest message.
package io.rong.imlib.model;

public class Conversation {
    /**
     * Only four conversation types exist in this stub. The SDK's enum has others as well, such as
     * DISCUSSION, CHATROOM and CUSTOMER_SERVICE, which cannot be represented here.
     */
    public enum ConversationType {
        NONE(0, "none"), PRIVATE(1, "private"), GROUP(3, "group"), SYSTEM(6, "system");

        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() { return value; }

        public String getName() { return name; }
    }

    private ConversationType conversationType;
    private String targetId;
    private String conversationTitle;
    private String portraitUrl;
    private int unreadMessageCount;
    private boolean top;
    private Message latestMessage;

    public static Conversation obtain(ConversationType type, String targetId, String title) {
        Conversation conversation = new Conversation();
        conversation.conversationType = type;
        conversation.targetId = targetId;
        conversation.conversationTitle = title;
        return conversation;
    }

    public ConversationType getConversationType() { return conversationType; }

    public String getTargetId() { return targetId; }

    public String getConversationTitle() { return conversationTitle; }

    public void setConversationTitle(String title) { conversationTitle = title; }

    public String getPortraitUrl() { return portraitUrl; }

    public void setPortraitUrl(String portraitUrl) { this.portraitUrl = portraitUrl; }

    public int getUnreadMessageCount() { return unreadMessageCount; }

    public void setUnreadMessageCount(int count) { unreadMessageCount = count; }

    public boolean isTop() { return top; }

    public void setTop(boolean top) { this.top = top; }

    public MessageContent getLatestMessage() { return latestMessage == null ? null : latestMessage.getContent(); }

    public Message getLatest() { return latestMessage; }

    public void setLatest(Message message) { latestMessage = message; }

    public long getSentTime() { return latestMessage == null ? 0 : latestMessage.getSentTime(); }

    public String getSenderUserId() { return latestMessage == null ? null : latestMessage.getSenderUserId(); }
}

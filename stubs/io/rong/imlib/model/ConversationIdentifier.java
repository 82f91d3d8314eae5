// Stand-in for the RongCloud IM SDK (io.rong.imlib.model): names a conversation by type and target id.
package io.rong.imlib.model;

public class ConversationIdentifier {
    private final Conversation.ConversationType type;
    private final String targetId;

    public ConversationIdentifier(Conversation.ConversationType type, String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    public static ConversationIdentifier obtain(Message message) {
        return new ConversationIdentifier(message.getConversationType(), message.getTargetId());
    }

    public static ConversationIdentifier obtainGroup(String groupId) {
        return new ConversationIdentifier(Conversation.ConversationType.GROUP, groupId);
    }

    public Conversation.ConversationType getType() { return type; }

    public String getTargetId() { return targetId; }
}

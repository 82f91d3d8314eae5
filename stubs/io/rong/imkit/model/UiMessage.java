// Stand-in for the RongCloud IMKit SDK (io.rong.imkit.model): a message as the conversation list shows it.
package io.rong.imkit.model;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class UiMessage {
    private final Message message;

    public UiMessage(Message message) { this.message = message; }

    public Message getMessage() { return message; }

    public MessageContent getContent() { return message.getContent(); }

    public Message.MessageDirection getMessageDirection() { return message.getMessageDirection(); }

    public Conversation.ConversationType getConversationType() { return message.getConversationType(); }

    public String getTargetId() { return message.getTargetId(); }

    public String getSenderUserId() { return message.getSenderUserId(); }

    public int getMessageId() { return message.getMessageId(); }

    public long getSentTime() { return message.getSentTime(); }

    public UserInfo getUserInfo() { return RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId()); }
}

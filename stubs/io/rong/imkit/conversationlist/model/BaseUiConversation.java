// Stand-in for the RongCloud IMKit SDK (io.rong.imkit.conversationlist.model): a conversation as the list
// shows it: title and portrait from the user/group info caches, summary of the latest message.
package io.rong.imkit.conversationlist.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class BaseUiConversation {
    public Conversation mCore;
    public Spannable mConversationContent = new SpannableString("");

    @SuppressWarnings({"rawtypes", "unchecked"})
    public BaseUiConversation(Context context, Conversation conversation) {
        mCore = conversation;
        String title = conversation.getTargetId();
        String portrait = null;
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId());
            if (group != null) {
                title = group.getName();
                portrait = group.getPortraitUri() == null ? null : group.getPortraitUri().toString();
            }
        } else {
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
            if (user != null) {
                title = user.getName();
                portrait = user.getPortraitUri() == null ? null : user.getPortraitUri().toString();
            }
        }
        mCore.setConversationTitle(title);
        mCore.setPortraitUrl(portrait);
        if (conversation.getLatest() != null) {
            UiMessage latest = new UiMessage(conversation.getLatest());
            for (BaseMessageItemProvider provider : RongConfigCenter.conversationConfig().getMessageListProvider()) {
                if (provider.isItemViewType(latest)) {
                    Spannable summary = provider.getSummarySpannable(context, latest.getContent());
                    if (summary != null) mConversationContent = summary;
                    break;
                }
            }
        }
    }
}

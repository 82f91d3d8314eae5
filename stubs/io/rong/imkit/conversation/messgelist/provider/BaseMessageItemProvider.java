// Stand-in for the RongCloud IMKit SDK (io.rong.imkit.conversation.messgelist.provider): draws one message
// type in the conversation list. The kit builds the row (time, portrait, name, content frame rc_content,
// warning) and the provider fills the content; clicks on the content go to onItemClick, then to the app's
// RongIM.ConversationClickListener.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

@SuppressWarnings("unchecked")
public abstract class BaseMessageItemProvider<T extends MessageContent> {
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t,
                                                         UiMessage uiMessage, int position, List<UiMessage> list,
                                                         IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position,
                                           List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract Spannable getSummarySpannable(Context context, T t);

    public boolean isItemViewType(UiMessage item) { return isMessageViewType(item.getContent()); }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder row = ViewHolder.createViewHolder(parent.getContext(), parent, R.layout.rc_item_message);
        FrameLayout frame = row.getView(R.id.rc_content);
        ViewHolder content = onCreateMessageContentViewHolder(frame, viewType);
        frame.addView(content.itemView);
        row.itemView.setTag(R.id.rc_content, content);
        return row;
    }

    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        Message message = uiMessage.getMessage();
        Context context = holder.getContext();
        boolean send = message.getMessageDirection() == Message.MessageDirection.SEND;
        TextView time = holder.getView(R.id.rc_time);
        time.setText(DateFormat.format("MM-dd HH:mm", message.getSentTime()));
        time.setVisibility(position == 0 || message.getSentTime() - list.get(position - 1).getSentTime() > 180_000
                ? View.VISIBLE : View.GONE);
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        ImageView left = holder.getView(R.id.rc_left_portrait);
        ImageView right = holder.getView(R.id.rc_right_portrait);
        ImageView portrait = send ? right : left;
        left.setVisibility(mConfig.showPortrait && !mConfig.centerInHorizontal && !send ? View.VISIBLE : View.GONE);
        right.setVisibility(mConfig.showPortrait && !mConfig.centerInHorizontal && send ? View.VISIBLE : View.GONE);
        portrait.setImageResource(R.drawable.rc_default_portrait);
        if (user != null && user.getPortraitUri() != null && !user.getPortraitUri().toString().isEmpty()) {
            RongConfigCenter.featureConfig().getKitImageEngine()
                    .loadConversationPortrait(context, user.getPortraitUri().toString(), portrait, message);
        }
        portrait.setOnClickListener(v -> {
            RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
            if (l != null) l.onUserPortraitClick(context, message.getConversationType(), user, message.getTargetId());
        });
        TextView name = holder.getView(R.id.rc_title);
        GroupUserInfo member = message.getConversationType() == Conversation.ConversationType.GROUP && !send
                ? RongUserInfoManager.getInstance().getGroupUserInfo(message.getTargetId(), message.getSenderUserId()) : null;
        String shownName = member != null ? member.getNickname() : user != null ? user.getName() : null;
        name.setText(shownName);
        name.setVisibility(!send && !mConfig.centerInHorizontal && shownName != null
                && message.getConversationType() == Conversation.ConversationType.GROUP ? View.VISIBLE : View.GONE);
        holder.getView(R.id.rc_warning).setVisibility(mConfig.showWarning && send
                && message.getSentStatus() == Message.SentStatus.FAILED ? View.VISIBLE : View.GONE);
        FrameLayout frame = holder.getView(R.id.rc_content);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) frame.getLayoutParams();
        params.gravity = mConfig.centerInHorizontal ? Gravity.CENTER_HORIZONTAL : send ? Gravity.END : Gravity.START;
        frame.setLayoutParams(params);
        frame.setBackgroundResource(!mConfig.showContentBubble ? 0
                : send ? R.drawable.rc_bubble_right : R.drawable.rc_bubble_left);
        ViewHolder content = (ViewHolder) holder.itemView.getTag(R.id.rc_content);
        T t = (T) message.getContent();
        bindMessageContentViewHolder(content, holder, t, uiMessage, position, list, listener);
        frame.setOnClickListener(v -> {
            if (!onItemClick(content, t, uiMessage, position, list, listener)) {
                RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
                if (l != null) l.onMessageClick(context, v, message);
            }
        });
        frame.setOnLongClickListener(v -> {
            RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
            return l != null && l.onMessageLongClick(context, v, message);
        });
    }
}

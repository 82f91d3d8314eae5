// Stand-in for the RongCloud IMKit SDK (io.rong.imkit.conversation.messgelist.provider): notices and call
// ends as a centred grey line without portrait or bubble.
package io.rong.imkit.conversation.messgelist.provider;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import io.rong.calllib.message.MultiCallEndMessage;
import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;

public class InformationNotificationMessageItemProvider extends TextMessageItemProvider {
    public InformationNotificationMessageItemProvider() {
        mConfig.centerInHorizontal = true;
        mConfig.showPortrait = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content,
                                                UiMessage uiMessage, int position, List<UiMessage> list,
                                                IViewProviderListener<UiMessage> listener) {
        super.bindMessageContentViewHolder(holder, parentHolder, content, uiMessage, position, list, listener);
        TextView text = holder.getView(R.id.rc_text);
        text.setTextColor(0xFF999999);
        text.setTextSize(12);
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Also matching MultiCallEndMessage is this stub's own; in IMKit this provider takes only
        // InformationNotificationMessage.
        return messageContent instanceof InformationNotificationMessage || messageContent instanceof MultiCallEndMessage;
    }
}

// Stand-in for the RongCloud IMKit SDK (io.rong.imkit.conversation.messgelist.provider): the kit's own rows
// for text and image messages, and a summary line for any other type no provider takes.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import io.rong.calllib.message.MultiCallEndMessage;
import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

public class TextMessageItemProvider extends BaseMessageItemProvider<MessageContent> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(parent.getContext(), parent, R.layout.rc_item_text_message);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content,
                                                UiMessage uiMessage, int position, List<UiMessage> list,
                                                IViewProviderListener<UiMessage> listener) {
        TextView text = holder.getView(R.id.rc_text);
        ImageView image = holder.getView(R.id.rc_image);
        boolean isImage = content instanceof ImageMessage;
        text.setVisibility(isImage ? View.GONE : View.VISIBLE);
        image.setVisibility(isImage ? View.VISIBLE : View.GONE);
        if (isImage) {
            Glide.with(image).load(((ImageMessage) content).getImageUri()).into(image);
        } else {
            text.setText(getSummarySpannable(holder.getContext(), content));
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MessageContent content, UiMessage uiMessage, int position,
                                  List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) { return true; }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        String text;
        if (content instanceof TextMessage) text = ((TextMessage) content).getContent();
        else if (content instanceof ImageMessage) text = "[图片]";
        else if (content instanceof InformationNotificationMessage) text = ((InformationNotificationMessage) content).getMessage();
        else if (content instanceof MultiCallEndMessage) text = "[语音通话]";
        else text = "[消息]";
        return new SpannableString(text == null ? "" : text);
    }
}

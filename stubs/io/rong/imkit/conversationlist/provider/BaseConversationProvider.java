// Stand-in for the RongCloud IMKit SDK (io.rong.imkit.conversationlist.provider): one row of the
// conversation list: portrait, title, latest message, time, unread count; pinned rows are shaded.
package io.rong.imkit.conversationlist.provider;

import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

public class BaseConversationProvider {
    public boolean isItemViewType(BaseUiConversation item) { return true; }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(parent.getContext(), parent, R.layout.rc_conversationlist_item);
    }

    public void bindViewHolder(ViewHolder holder, BaseUiConversation data, int position,
                               List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> listener) {
        TextView title = holder.getView(R.id.rc_conversation_title);
        title.setText(data.mCore.getConversationTitle());
        TextView content = holder.getView(R.id.rc_conversation_content);
        content.setText(data.mConversationContent);
        TextView date = holder.getView(R.id.rc_conversation_date);
        date.setText(data.mCore.getSentTime() == 0 ? "" : DateFormat.format("MM-dd HH:mm", data.mCore.getSentTime()));
        TextView unread = holder.getView(R.id.rc_conversation_unread_count);
        int count = data.mCore.getUnreadMessageCount();
        unread.setText(count > 99 ? "99+" : String.valueOf(count));
        unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        ImageView portrait = holder.getView(R.id.rc_conversation_portrait);
        portrait.setImageResource(R.drawable.rc_default_portrait);
        String url = data.mCore.getPortraitUrl();
        if (url != null && !url.isEmpty()) {
            RongConfigCenter.featureConfig().getKitImageEngine()
                    .loadConversationListPortrait(holder.getContext(), url, portrait, data.mCore);
        }
        holder.itemView.setBackgroundColor(data.mCore.isTop() ? 0xFFF2F2F2 : 0xFFFFFFFF);
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onViewClick(0, data));
            holder.itemView.setOnLongClickListener(v -> listener.onViewLongClick(0, data));
            portrait.setOnClickListener(v -> listener.onViewClick(1, data));
        }
    }
}

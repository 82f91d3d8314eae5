// Stand-in for the RongCloud IMKit SDK (io.rong.imkit.conversation): the conversation's message rows, each
// drawn by the first message provider that takes its content.
package io.rong.imkit.conversation;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    protected final IViewProviderListener<UiMessage> mListener;
    protected final List<UiMessage> mData = new ArrayList<>();

    public MessageListAdapter(IViewProviderListener<UiMessage> listener) { mListener = listener; }

    public void setDataCollection(List<UiMessage> collection) {
        mData.clear();
        if (collection != null) mData.addAll(collection);
        notifyDataSetChanged();
    }

    public List<UiMessage> getData() { return mData; }

    private List<BaseMessageItemProvider<?>> providers() {
        return RongConfigCenter.conversationConfig().getMessageListProvider();
    }

    @Override
    public int getItemViewType(int position) {
        List<BaseMessageItemProvider<?>> providers = providers();
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).isItemViewType(mData.get(position))) return i;
        }
        return providers.size() - 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return providers().get(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        providers().get(getItemViewType(position)).bindViewHolder(holder, mData.get(position), position, mData, mListener);
    }

    @Override
    public int getItemCount() { return mData.size(); }
}

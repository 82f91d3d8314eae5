// Stand-in for the RongCloud IMKit SDK (io.rong.imkit.conversationlist): the signed-in user's private,
// group and system conversations, pinned first, newest next; kept current with every message and info
// change. A tap goes to the app's list listener, else opens the conversation through RouteUtils.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class ConversationListFragment extends Fragment implements IViewProviderListener<BaseUiConversation> {
    protected RecyclerView mList;
    protected final List<BaseUiConversation> mData = new ArrayList<>();
    private final IMCenter.OnConversationChangedListener changed = (type, targetId) -> RongIMClient.post(this::refreshList);
    private final RongUserInfoManager.UserDataObserver infoObserver = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) { RongIMClient.post(ConversationListFragment.this::refreshList); }

        @Override
        public void onGroupUpdate(Group group) { RongIMClient.post(ConversationListFragment.this::refreshList); }
    };

    private final RecyclerView.Adapter<ViewHolder> adapter = new RecyclerView.Adapter<ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            List<BaseConversationProvider> providers = RongConfigCenter.conversationListConfig().getProviders();
            for (int i = 0; i < providers.size(); i++) {
                if (providers.get(i).isItemViewType(mData.get(position))) return i;
            }
            return providers.size() - 1;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return RongConfigCenter.conversationListConfig().getProviders().get(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            RongConfigCenter.conversationListConfig().getProviders().get(getItemViewType(position))
                    .bindViewHolder(holder, mData.get(position), position, mData, ConversationListFragment.this);
        }

        @Override
        public int getItemCount() { return mData.size(); }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mList = new RecyclerView(inflater.getContext());
        mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mList.setAdapter(adapter);
        IMCenter.getInstance().addConversationChangedListener(changed);
        RongUserInfoManager.getInstance().addUserDataObserver(infoObserver);
        return mList;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }

    @Override
    public void onDestroyView() {
        IMCenter.getInstance().removeConversationChangedListener(changed);
        RongUserInfoManager.getInstance().removeUserDataObserver(infoObserver);
        super.onDestroyView();
    }

    /** Reads the conversations again and redraws the list. */
    public void refreshList() {
        if (getContext() == null) return;
        mData.clear();
        for (Conversation c : RongIMClient.getInstance().getConversationList(Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP, Conversation.ConversationType.SYSTEM)) {
            mData.add(new BaseUiConversation(getContext(), c));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewClick(int clickType, BaseUiConversation data) {
        RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
        Conversation c = data.mCore;
        boolean consumed = listener != null && (clickType == 1
                ? listener.onConversationPortraitClick(getContext(), c.getConversationType(), c.getTargetId())
                : listener.onConversationClick(getContext(), mList, data));
        if (!consumed) RouteUtils.routeToConversationActivity(requireContext(), c.getConversationType(), c.getTargetId(), null);
    }

    @Override
    public boolean onViewLongClick(int clickType, BaseUiConversation data) {
        RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
        return listener != null && listener.onConversationLongClick(getContext(), mList, data);
    }
}

// Stand-in for the RongCloud IMKit SDK (io.rong.imkit.conversation): the conversation screen named by the
// activity's "targetId" and "ConversationType" extras: its stored messages (newest at the bottom; scrolling
// to the top loads older ones through onRefresh), kept current with every send and delivery, unread cleared
// while shown, and the input bar (RongExtension) that sends text and runs the plugins.
package io.rong.imkit.conversation;

import android.content.Intent;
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
import java.util.Locale;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.notification.RongNotificationManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage> {
    private static final int PAGE = 20;
    protected Conversation.ConversationType mConversationType;
    protected String mTargetId;
    protected RongExtension mRongExtension;
    protected RecyclerView mList;
    protected MessageListAdapter mAdapter;
    private int shown = PAGE;
    private boolean resumed;
    private int newestShown;
    private final RefreshLayout pullLayout = new RefreshLayout() {
        @Override
        public void finishRefresh() {
        }

        @Override
        public void finishLoadMore() {
        }
    };
    private final IMCenter.OnConversationChangedListener changed = (type, targetId) -> {
        if (type == null || (type == mConversationType && targetId.equals(mTargetId))) RongIMClient.post(this::refresh);
    };
    private final RongUserInfoManager.UserDataObserver infoObserver = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(io.rong.imlib.model.UserInfo info) { RongIMClient.post(ConversationFragment.this::redraw); }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_conversation_fragment, container, false);
        Intent intent = requireActivity().getIntent();
        mTargetId = intent.getStringExtra(RouteUtils.TARGET_ID);
        String type = intent.getStringExtra(RouteUtils.CONVERSATION_TYPE);
        mConversationType = Conversation.ConversationType.valueOf(
                (type == null ? "private" : type).toUpperCase(Locale.ROOT));
        mList = view.findViewById(R.id.rc_message_list);
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = onResolveAdapter();
        mList.setAdapter(mAdapter);
        mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy < 0 && !recyclerView.canScrollVertically(-1)) loadOlder();
            }
        });
        mRongExtension = view.findViewById(R.id.rc_extension);
        mRongExtension.bindToConversation(this, mConversationType, mTargetId);
        IMCenter.getInstance().addConversationChangedListener(changed);
        RongUserInfoManager.getInstance().addUserDataObserver(infoObserver);
        return view;
    }

    private void loadOlder() { onRefresh(pullLayout); }

    public MessageListAdapter onResolveAdapter() { return new MessageListAdapter(this); }

    public RongExtension getRongExtension() { return mRongExtension; }

    /** Loads one more page of older messages. */
    public void onRefresh(RefreshLayout refreshLayout) {
        if (shown < RongIMClient.getInstance().getMessages(mConversationType, mTargetId).size()) {
            shown += PAGE;
            refresh();
        }
        refreshLayout.finishRefresh();
    }

    /** Shows the newest messages. */
    public void onLoadMore(RefreshLayout refreshLayout) {
        refresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        RongNotificationManager.setShownConversation(mConversationType.getName() + ":" + mTargetId);
        refresh();
    }

    @Override
    public void onPause() {
        resumed = false;
        RongNotificationManager.setShownConversation(null);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        IMCenter.getInstance().removeConversationChangedListener(changed);
        RongUserInfoManager.getInstance().removeUserDataObserver(infoObserver);
        super.onDestroyView();
    }

    private void refresh() {
        if (mAdapter == null) return;
        List<Message> all = RongIMClient.getInstance().getMessages(mConversationType, mTargetId);
        List<UiMessage> page = new ArrayList<>();
        for (Message message : all.subList(Math.max(0, all.size() - shown), all.size())) page.add(new UiMessage(message));
        int newest = all.isEmpty() ? 0 : all.get(all.size() - 1).getMessageId();
        mAdapter.setDataCollection(page);
        if (newest != newestShown) mList.scrollToPosition(page.size() - 1);
        newestShown = newest;
        Conversation conversation = null;
        for (Conversation c : RongIMClient.getInstance().getConversationList(mConversationType)) {
            if (c.getTargetId().equals(mTargetId)) conversation = c;
        }
        if (resumed && conversation != null && conversation.getUnreadMessageCount() > 0) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId);
            IMCenter.getInstance().notifyChanged(mConversationType, mTargetId);
        }
    }

    private void redraw() {
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRongExtension != null) mRongExtension.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Row clicks do nothing and long clicks are never consumed in this stub, while IMKit's
     * fragment passes both to its message view model.
     */
    @Override
    public void onViewClick(int clickType, UiMessage data) {
    }

    @Override
    public boolean onViewLongClick(int clickType, UiMessage data) { return false; }
}

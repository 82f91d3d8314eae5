/*
 * Conversation screen that differs from AppConversationFragment only in its adapter. Refresh and
 * load-more pass straight to the parent. The fragment hands itself to the adapter as the listener
 * for item events.
 */
package com.solvotec.taluo.function.im.history

import com.solvotec.taluo.function.im.AppConversationFragment
import io.rong.imkit.conversation.MessageListAdapter
import io.rong.imkit.widget.refresh.api.RefreshLayout

class HistoryConversationFragment : AppConversationFragment() {

    private var pageIndex = 1
    private var pageCount = 1
    private var hasMore = true

    companion object {}

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
    }

    override fun onResolveAdapter(): MessageListAdapter {
        // Compiles only because the fragment is an IViewProviderListener<UiMessage>, the type the
        // adapter constructor takes.
        return HistoryMessageListAdapter(this)
    }

}

/*
 * Makes the kit's list refresh callable from the message tabs.
 */
package com.solvotec.taluo.function.im

import io.rong.imkit.conversationlist.ConversationListFragment

/**
 * 会话列表
 */
class AppConversationListFragment : ConversationListFragment() {

    fun refreshConversations() {
        refreshList()
    }
}

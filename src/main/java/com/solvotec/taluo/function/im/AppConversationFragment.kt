/*
 * Forwards the click type and message of each view click in the kit's conversation screen to one
 * settable listener.
 */
package com.solvotec.taluo.function.im

import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.model.UiMessage

/**
 * 会话消息列表：the kit's conversation screen; taps that message cards report go to the action
 * listener.
 */
open class AppConversationFragment : ConversationFragment() {

    private var actionListener: ConversationActionListener? = null

    fun setOnActionListener(listener: ConversationActionListener?) {
        actionListener = listener
    }

    /**
     * With no listener set, the click is dropped, because the kit's own handling is not called.
     */
    override fun onViewClick(clickType: Int, data: UiMessage?) {
        actionListener?.onAction(clickType, data)
    }
}

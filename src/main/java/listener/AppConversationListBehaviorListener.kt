/*
 * Keeps no state and reads none of its arguments, so any of them may be null, as the signatures
 * allow.
 */
package listener

import android.content.Context
import android.view.View
import io.rong.imkit.RongIM
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imlib.model.Conversation

/**
 * Conversation list clicks: none is consumed, so a tap on a row or its portrait opens the
 * conversation through the kit.
 */
class AppConversationListBehaviorListener : RongIM.ConversationListBehaviorListener {
    override fun onConversationPortraitClick(
        context: Context?,
        type: Conversation.ConversationType?,
        targetId: String?
    ): Boolean = false

    /**
     * Long presses go to the kit as well; returning true here would stop its default handling.
     */
    override fun onConversationLongClick(context: Context?, view: View?, conversation: BaseUiConversation?): Boolean = false

    override fun onConversationClick(context: Context?, view: View?, conversation: BaseUiConversation?): Boolean = false
}

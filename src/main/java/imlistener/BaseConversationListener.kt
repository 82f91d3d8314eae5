/*
 * Gives three RongIM conversation click callbacks a false result, so a subclass overrides only the
 * ones it handles.
 */
package imlistener

import android.content.Context
import android.view.View
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

/**
 * Conversation click listener that consumes nothing; screens override the clicks they handle.
 */
abstract class BaseConversationListener : RongIM.ConversationClickListener {
    /**
     * Any of the arguments may be null; this default reads none of them.
     */
    override fun onUserPortraitClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        user: UserInfo?,
        targetId: String?,
    ): Boolean = false

    override fun onMessageClick(context: Context?, view: View?, message: Message?): Boolean = false

    override fun onMessageLongClick(context: Context?, view: View?, message: Message?): Boolean = false
}

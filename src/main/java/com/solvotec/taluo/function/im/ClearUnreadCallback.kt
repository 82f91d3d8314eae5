/*
 * Clears unread state for a batch of conversations and then reports completion. onSuccess asks
 * RongIM to clear each conversation's unread status and attaches a SyncReadStatusCallback to each
 * request. onComplete runs once on success and once on error, so the caller always hears back.
 */
package com.solvotec.taluo.function.im

import com.calrolor.baselib.utils.LogHelper

import io.rong.imkit.RongIM
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongIMClient
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imlib.model.Conversation

class ClearUnreadCallback(private val onComplete: () -> Unit) :
    IRongCoreCallback.ResultCallback<MutableList<Conversation>>() {

    /**
     * Bound to one conversation, so that after a successful clear UnReadMessageManager resyncs the
     * same type and target id; a failed clear is only logged and the counters are left as they
     * were.
     */
    class SyncReadStatusCallback(val conversation: Conversation) :
        RongIMClient.ResultCallback<Boolean>() {

        override fun onError(e: RongIMClient.ErrorCode?) {
            LogHelper.e("RongYunImHelper", "${e}")
        }

        override fun onSuccess(p0: Boolean?) {
            UnReadMessageManager
                .getInstance()
                .onSyncConversationReadStatus(
                    conversation.conversationType,
                    conversation.targetId
                )
        }
    }

    override fun onSuccess(conversations: MutableList<Conversation>?) {
        conversations?.forEach { conversation ->
            RongIM
                .getInstance()
                .clearMessagesUnreadStatus(
                    conversation.conversationType,
                    conversation.targetId,
                    SyncReadStatusCallback(conversation)
                )
        }
        // Runs as soon as the clear requests are issued, not after their callbacks arrive, so
        // completion can come before the per-conversation resyncs; a null list still completes.
        onComplete()
    }

    override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
        LogHelper.e("RongYunImHelper", errorCode?.toString())
        onComplete()
    }

}

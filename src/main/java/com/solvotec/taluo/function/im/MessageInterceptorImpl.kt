/*
 * Hooks RongIM's message interceptor for outgoing sends. Before a send, text messages have every
 * word from RongYunImHelper.mInterceptorMessage masked, and then the registered send listener gets
 * the final say. After a send the listener is told again. The insert and receive hooks always
 * return false.
 */
package com.solvotec.taluo.function.im

import io.rong.imkit.MessageInterceptor
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage
import json.JsonUtil


class MessageInterceptorImpl : MessageInterceptor {
    override fun interceptOnInsertOutgoingMessage(
        conversationType: Conversation.ConversationType?, targetId: String?,
        sentStatus: Message.SentStatus?, content: MessageContent?, sentTime: Long
    ): Boolean {
        return false
    }

    override fun interceptOnSendMessage(message: Message?): Boolean {
        if (message == null) {
            return false
        }
        // Non-text messages skip masking but still reach the listener below.
        val content = message.content as? TextMessage
        content?.apply {
            // Captured before the loop, so extra always holds the unmasked text. With words [ab,
            // cd] and the text xabycd, the content becomes x***y*** while extra keeps xabycd.
            val oldContent = this.content ?: ""
            // 敏感词替换为 ***，原文保存在 extra 中
            RongYunImHelper.mInterceptorMessage.forEach {
                if (this.content.contains(it)) {
                    this.extra = JsonUtil.toJson(RongYunImHelper.SensitiveBean(oldContent))
                    this.content = this.content.replace(it, "***")
                }
            }
        }
        // With no listener registered the send hook returns false.
        return RongYunImHelper.mOnSendMessageListener?.onSendPreview(message) ?: false
    }

    override fun interceptOnSentMessage(message: Message?): Boolean {
        if (message == null) {
            return false
        }
        return RongYunImHelper.mOnSendMessageListener?.onSendSuccess(message) ?: false
    }

    override fun interceptOnInsertIncomingMessage(
        conversationType: Conversation.ConversationType?,
        targetId: String?,
        senderUserId: String?,
        receivedStatus: Message.ReceivedStatus?,
        content: MessageContent?,
        sentTime: Long
    ): Boolean {
        return false
    }

    override fun interceptReceivedMessage(
        message: Message?, left: Int, offline: Boolean, hasPackage: Boolean
    ): Boolean {
        return false
    }
}

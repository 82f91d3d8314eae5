/*
 * Decides which of two senders comes first in a page of group history. The first message in list
 * order from either sender decides, onResult gets true only when that sender is expectedSenderId,
 * and a failed query reports false.
 */
package com.solvotec.taluo.function.im

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

import callback.ValueConsumer

class LastTopMessageCallback(
    private val onResult: ValueConsumer<Boolean>?,
    private val expectedSenderId: String?,
    private val otherSenderId: String?
) : RongIMClient.ResultCallback<List<Message>>() {

    override fun onError(e: RongIMClient.ErrorCode?) {
        onResult?.accept(false)
    }

    override fun onSuccess(messages: List<Message>?) {
        // 第一条由任一方发送的消息
        val lastTopMessage = messages?.firstOrNull { message ->
            message.senderUserId == expectedSenderId
                    || message.senderUserId == otherSenderId
        }
        // If neither sender appears, the comparison is null against expectedSenderId, so the
        // result is false unless expectedSenderId is itself null.
        onResult?.accept(lastTopMessage?.senderUserId == expectedSenderId)
    }
}

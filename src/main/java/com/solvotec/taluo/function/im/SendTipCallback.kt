/*
 * Result callback for locally inserted tip messages; it ignores both success and error.
 */
package com.solvotec.taluo.function.im

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SendTipCallback : RongIMClient.ResultCallback<Message>() {
    override fun onSuccess(message: Message?) {
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
    }
}

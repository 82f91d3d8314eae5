/*
 * Lets other code inspect each outgoing message before it goes out and again after it has been
 * sent.
 */
package com.solvotec.taluo.function.im

import io.rong.imlib.model.Message

/**
 * Hooks on outgoing messages, called by MessageInterceptorImpl; returning true from onSendPreview
 * stops the send.
 */
interface OnSendMessageListener {
    fun onSendPreview(message: Message): Boolean

    fun onSendSuccess(message: Message): Boolean
}

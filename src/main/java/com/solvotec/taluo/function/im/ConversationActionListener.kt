/*
 * AppConversationFragment calls this with each click type and the tapped message, which may be
 * null.
 */
package com.solvotec.taluo.function.im

import io.rong.imkit.model.UiMessage

/**
 * Receives the view ids (100-105) that message cards report when their buttons are tapped.
 */
interface ConversationActionListener {
    fun onAction(type: Int, model: UiMessage?)
}

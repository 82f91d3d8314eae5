/*
 * Opens the auto-reply editor on reply 11, waits for its stored text, replaces it and saves. It
 * then checks that the screen closes and that the server holds one record with the new content.
 */
package com.solvotec.taluo.function.master.my.ordersetting.chat

import com.solvotec.taluo.databinding.MActivityEditAutoReplyBinding
import com.solvotec.taluo.function.master.MasterTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An auto reply text is sent for review. */
@RunWith(RobolectricTestRunner::class)
class AutoReplyTest : MasterTestBase() {

    @Test
    fun anAutoReplyIsSentForReview() {
        val edit = open<EditAutoReplyActivity>("m_auto_reply", "id" to "11", "title" to "新订单欢迎语")
        val b = edit.views<MActivityEditAutoReplyBinding>()
        assertTrue(await { b.inputEt.text.toString() == "您好，已收到您的订单，我马上为您解答" })
        b.inputEt.setText("您好，订单已收到")
        Thread.sleep(850) // the app drops clicks within 800 ms of set-up
        b.saveButton.performClick()
        assertTrue(await { edit.isFinishing })
        // single() fails unless exactly one autoReplies record exists; its isdel is expected to be
        // 3.
        val saved = server.store.list("autoReplies").single()
        assertEquals(listOf("11", "您好，订单已收到", "3"), listOf(saved.field("id"), saved.field("content"), saved.field("isdel")))
    }
}

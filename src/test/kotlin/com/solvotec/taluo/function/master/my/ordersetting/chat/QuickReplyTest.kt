/*
 * Drives the quick-reply tab of the chat settings screen. Adding and editing go through a separate
 * editor activity whose result is fed back to the host by hand, and the list, the server record
 * and the IM's phrase list are checked after each step. The second test shows that a blank text is
 * refused with a toast, leaves the editor open and adds nothing on the server.
 */
package com.solvotec.taluo.function.master.my.ordersetting.chat

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.MActivityQuickReplyEditBinding
import com.solvotec.taluo.function.master.MasterTestBase
import io.rong.imkit.config.RongConfigCenter
import io.rong.imlib.model.Conversation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Quick replies are added, edited and listed, and handed to the IM's quick replies. */
@RunWith(RobolectricTestRunner::class)
class QuickReplyTest : MasterTestBase() {

    /** Runs the editor [click] opened with [text] and hands its result back to [host]. */
    private fun edit(host: ChatSettingActivity, click: () -> Unit, text: String): QuickReplyEditActivity {
        Thread.sleep(850) // the app drops clicks within 800 ms of set-up
        click()
        // Robolectric records the start instead of running it, so the editor is built from the
        // recorded intent.
        val started = shadowOf(host).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(QuickReplyEditActivity::class.java, started.intent).setup().get()
        edit.views<MActivityQuickReplyEditBinding>().apply { inputEt.setText(text); Thread.sleep(850); submitBtn.performClick() }
        // The result reaches the host only if the editor finished; a refused submit leaves the
        // editor open and the host unaware.
        if (await { edit.isFinishing }) shadowOf(host).receiveResult(started.intent, shadowOf(edit).resultCode, null)
        return edit
    }

    @Test
    fun repliesAreAddedEditedAndHandedToTheIm() {
        val host = open<ChatSettingActivity>("m_quick_replay")
        val page = host.fragment<QuickReplyFragment>().requireView()
        val rv = page.findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(await { rv.rows() == 2 })
        // The replies are the refresh layout's content, on screen.
        assertTrue(rv.parent is SmartRefreshLayout)
        // Checks that the second row is on screen, not just bound.
        assertTrue(await { rv.rowShown(1) })

        edit(host, { page.findViewById<View>(R.id.image_view)!!.performClick() }, "今天的牌面很好")
        assertTrue(await { rv.rows() == 3 }) // the newest first
        // The new reply went to the top, so row 1 is an older one; its left icon opens the editor
        // on it.
        edit(host, { rv.clickRow(1, R.id.left_icon_view) }, "您好，请说出您的问题")
        assertTrue(await { record("quickReplies", "id", "9001")!!.field("content") == "您好，请说出您的问题" })
        assertTrue(await { rv.row(1).findViewById<TextView>(R.id.content_view)!!.text.toString() == "您好，请说出您的问题" })

        // The host is paused before the IM provider's phrases are read; they must match the list's
        // three texts in order, the edit included.
        controller.pause()
        val phrases = RongConfigCenter.featureConfig().quickReplyProvider.getPhraseList(Conversation.ConversationType.PRIVATE)
        assertEquals(listOf("今天的牌面很好", "您好，请说出您的问题", "稍等，我正在为您抽牌"), phrases)
    }

    @Test
    fun blankTextIsRefusedAndNothingSent() {
        val host = open<ChatSettingActivity>("m_quick_replay")
        val page = host.fragment<QuickReplyFragment>().requireView()
        val editor = edit(host, { page.findViewById<View>(R.id.image_view)!!.performClick() }, "   ")
        assertEquals("内容过少", toast())
        assertTrue(!editor.isFinishing)
        // Still only the two replies of master 501.
        assertEquals(2, server.store.list("quickReplies").count { it.field("masterid") == "501" })
    }
}

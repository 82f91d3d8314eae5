/*
 * Covers quick questions from the master's side: grabbing an open question from the question tab,
 * answering it by text, and seeing the answer on the asker's detail and in the look-on list. It
 * also checks the refusal when another master took the question first. A third test checks that
 * the answer form closes once the answering time runs out. Helpers such as login, route, rows,
 * tap, next and toast come from QuestionEnv, and server state is read and changed through its
 * store.
 */
package com.solvotec.taluo.function.master.question

import androidx.databinding.DataBindingUtil
import com.jalriren.libx.router.RouterType_app
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solvotec.taluo.databinding.BPublicActivitySmartRvBinding
import com.solvotec.taluo.databinding.MActivityMasterQuestionAnswerBinding
import com.solvotec.taluo.databinding.MFragmentAnswerTextBinding
import com.solvotec.taluo.databinding.MFragmentQuestionBinding
import com.solvotec.taluo.databinding.MItemQuestionBinding
import com.solvotec.taluo.databinding.UActivityQuestionDetailBinding
import com.solvotec.taluo.databinding.UItemQuestionDetailAnswerBinding
import com.solvotec.taluo.function.main.UserMainActivity
import com.solvotec.taluo.function.master.question.answer.AnswerTextFragment
import com.solvotec.taluo.function.master.question.answer.MasterQuestionAnswerActivity
import com.solvotec.taluo.function.user.question.QuestionEnv
import com.solvotec.taluo.function.user.question.detail.QuestionDetailActivity
import com.solvotec.taluo.widget.LoadView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.str

/** A master grabs an open question and answers it; the asker's detail and others' look-ons show it. */
@RunWith(RobolectricTestRunner::class)
class MasterAnswerTest : QuestionEnv() {

    @Test
    fun masterGrabsAndAnswersByTextAndTheDetailShowsIt() {
        login("501")
        val main = Robolectric.buildActivity(UserMainActivity::class.java).setup().get()
        var tab: MFragmentQuestionBinding? = null
        await("open questions") {
            // The tab's binding is fetched again on each poll, since the question fragment may not
            // exist yet.
            tab = main.supportFragmentManager.fragments.filterIsInstance<MasterQuestionFragment>().firstOrNull()?.view
                ?.let { DataBindingUtil.findBinding(it) }
            (tab?.recyclerView?.rows() ?: 0) > 0
        }
        val open = tab!!.recyclerView
        // The open questions are the refresh layout's content, on screen.
        assertTrue(open.parent is SmartRefreshLayout && open.getChildAt(0).getGlobalVisibleRect(android.graphics.Rect()))
        val orderNo = "Q20240101001"
        // The row is picked by its title, not by its position.
        val index = (0 until open.rows()).first { DataBindingUtil.getBinding<MItemQuestionBinding>(open.row(it))!!.titleTv.text.toString() == "他最近对我忽冷忽热，我们还有可能吗？" }
        tap(DataBindingUtil.getBinding<MItemQuestionBinding>(open.row(index))!!.actionTv)
        await("the grab") { server.store.find("questions", "orderno", orderNo)!!.str("takerid") == "501" }

        // The grab opens the answer screen for the same order number.
        val answer = next(MasterQuestionAnswerActivity::class.java)
        assertEquals(orderNo, answer.getOrderNo())
        var text: MFragmentAnswerTextBinding? = null
        await("the answer form") {
            text = answer.supportFragmentManager.fragments.filterIsInstance<AnswerTextFragment>().firstOrNull()?.view?.let { DataBindingUtil.findBinding(it) }
            text != null
        }
        text!!.answerEt.setText("太短了")
        tap(text!!.submitButton)
        assertEquals("问题解答内容至少80个字", toast())
        // Nine characters repeated ten times make 90, over the 80-character minimum the toast
        // names.
        text!!.answerEt.setText("你们之间的牌面显示".repeat(10))
        tap(text!!.submitButton)
        await("the answer") { server.store.find("answers", "orderno", orderNo) != null }
        // The answer is stored against the master who grabbed the question.
        assertEquals("501", server.store.find("answers", "orderno", orderNo)!!.str("adminid"))

        login("701")
        val detail = route<QuestionDetailActivity>(RouterType_app.u_quick_detail, "order_no" to orderNo)
        val list = detail.views<UActivityQuestionDetailBinding>().recyclerView
        // Two rows, with the second one holding the answer under the master's name.
        await("the answer row") { list.rows() == 2 }
        assertEquals("塔罗师小月", DataBindingUtil.getBinding<UItemQuestionDetailAnswerBinding>(list.row(1))!!.i.text.toString())

        val looks = route<android.app.Activity>(RouterType_app.u_look_on).views<BPublicActivitySmartRvBinding>().recyclerView
        await("the look-on") { looks.rows() > 0 }
    }

    @Test
    fun aQuestionTakenMeanwhileByAnotherMasterIsRefused() {
        login("501")
        val answer = route<MasterQuestionAnswerActivity>(RouterType_app.m_quick_detail, "order_no" to "Q20240101001")
        val views = answer.views<MActivityMasterQuestionAnswerBinding>()
        await("the detail") { views.grabOrderTv.text.toString() == "抢单" }
        // The question goes to master 502 on the server after the detail has loaded, so the app's
        // grab finds it already taken.
        server.store.find("questions", "orderno", "Q20240101001")!!.addProperty("takerid", "502")
        tap(views.grabOrderTv)
        await("the refusal") { toast() == "你来晚一步了，该单已被抢光" }
    }

    @Test
    fun theAnswerFormClosesWhenItsTimeRunsOut() {
        // The countdown ticks on a test clock, so a slow start uses none of the minute left.
        val clock = TestScheduler()
        // The handler must be installed before the answer screen starts its countdown, so the
        // countdown's timer runs on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            login("501")
            val question = server.store.find("questions", "orderno", "Q20240101001")!!.apply {
                addProperty("takerid", "501")
                // The take time is 30 minutes less 60 s ago, which leaves one minute of a
                // 30-minute window.
                addProperty("taketime", (System.currentTimeMillis() / 1000 - 30 * 60 + 60).toString())
            }
            val views = route<MasterQuestionAnswerActivity>(RouterType_app.m_quick_detail, "order_no" to "Q20240101001")
                .views<MActivityMasterQuestionAnswerBinding>()
            // The reply view shows its content while time remains, and the empty state once it has
            // run out.
            await("the countdown") { views.replyView.mStatus == LoadView.STATUS_CONTENT }
            // The minute passes at the server and on the screen.
            question.addProperty("taketime", (System.currentTimeMillis() / 1000 - 30 * 60 - 1).toString())
            // 61 s moves the test clock past that last minute, matching the server's take time,
            // now 30 minutes and 1 s back.
            clock.advanceTimeBy(61, TimeUnit.SECONDS)
            await("the time-out") { views.replyView.mStatus == LoadView.STATUS_EMPTY }
        } finally {
            // Reset in finally, so later tests get the real computation scheduler even if this one
            // fails.
            RxJavaPlugins.reset()
        }
    }
}

/*
 * Exercises asking a tarot question end to end against the test back end. openAsk opens the ask
 * screen by route and waits until its reply types have loaded, and drawThreeCards takes three
 * cards. Submitting then leads through SelectMasterAnswerActivity to a stored question, an unpaid
 * order and QuestionCashierActivity. Other tests cover a reward tier that vanishes on the server,
 * dice that stop before the reply types arrive, the my-questions tabs surviving recreation, and
 * the ways asking is refused. Each test logs in first and reads the resulting records from
 * server.store.
 */
package com.solvotec.taluo.function.user.question.release

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.jalriren.libx.router.RouterType_app
import com.solvotec.taluo.databinding.AdapterUTarotListBinding
import com.solvotec.taluo.databinding.FragmentBaseRecycleViewBinding
import com.solvotec.taluo.databinding.UActivityAskQuestionBinding
import com.solvotec.taluo.databinding.UActivitySelectMasterAnswerBinding
import com.solvotec.taluo.function.user.my.question.MyQuestionActivity
import com.solvotec.taluo.function.user.my.question.MyQuestionFragment
import com.solvotec.taluo.function.user.question.QuestionEnv
import com.solvotec.taluo.function.user.question.dto.QuestionTypeDTO
import com.solvotec.taluo.utils.KvCache
import com.solvotec.taluo.widget.LoadView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.ListScreen
import server.str
import java.time.Duration
import java.util.concurrent.CountDownLatch

/** Asking a question (it then lists under my questions). */
@RunWith(RobolectricTestRunner::class)
class AskQuestionTest : QuestionEnv() {

    private fun openAsk(): Pair<AskQuestionsActivity, UActivityAskQuestionBinding> {
        val ask = route<AskQuestionsActivity>(RouterType_app.u_quick)
        val views = ask.views<UActivityAskQuestionBinding>()
        // Reply types load asynchronously, and the card list and submit button are used only after
        // the LoadView reports content.
        await("reply types") { views.loadView.mStatus == LoadView.STATUS_CONTENT }
        return ask to views
    }

    /**
     * Draws from the first three rows. The question test relies on exactly three cards being
     * taken, which the server stores as three imgarr entries.
     */
    private fun drawThreeCards(views: UActivityAskQuestionBinding) {
        for (i in 0..2) {
            val card = DataBindingUtil.getBinding<AdapterUTarotListBinding>(views.recyclerView.row(i))!!.cardView
            card.performClick() // raises the card
            card.performClick() // takes it
        }
    }

    @Test
    fun threeCardsAndAChosenMasterMakeAQuestionThatListsOncePaid() {
        login("701")
        val (_, views) = openAsk()
        drawThreeCards(views)
        assertTrue(views.tvTarotThirdResult.text.endsWith("位"))
        views.etQuestion.setText("今年换工作合适吗？")
        tap(views.tvSubmit)

        val select = next(SelectMasterAnswerActivity::class.java)
        val choose = select.views<UActivitySelectMasterAnswerBinding>()
        await("masters") { choose.selectRecyclerView.rows() > 0 }
        ListScreen.assertShown(choose.selectRecyclerView, choose.smartLayout)
        // Row 0 is the first master in the store, which is why adminid is compared with masters[0]
        // below.
        choose.selectRecyclerView.row(0).performClick()
        tap(choose.confirmButton)
        await("the question") { server.store.find("questions", "title", "今年换工作合适吗？") != null }

        val q = server.store.find("questions", "title", "今年换工作合适吗？")!!
        assertEquals("701", q.str("userid"))
        assertEquals("1", q.str("type"))
        assertEquals(server.store.list("masters")[0].str("userid"), q.str("adminid"))
        // There is one imgarr entry per drawn card. The order starts unpaid, so the cashier screen
        // comes next.
        assertEquals(3, q.getAsJsonArray("imgarr").size())
        assertEquals("0", server.store.find("orders", "orderno", q.str("orderno"))!!.str("ispay"))
        next(QuestionCashierActivity::class.java)

        // Once the order is marked paid, the my-questions list shows the question as its single
        // row.
        server.markPaid(q.str("orderno"))
        val mine = route<FragmentActivity>(RouterType_app.u_my_quick)
        await("my questions") {
            mine.supportFragmentManager.fragments.filterIsInstance<MyQuestionFragment>().firstOrNull()?.view
                ?.let { DataBindingUtil.findBinding<FragmentBaseRecycleViewBinding>(it) }?.recyclerView?.rows() == 1
        }
    }

    @Test
    fun aChangedPriceLoadsTheRewardTiersOnceMore() {
        login("701")
        val (_, views) = openAsk()
        drawThreeCards(views)
        views.etQuestion.setText("今年换工作合适吗？")
        tap(views.tvSubmit)
        val choose = next(SelectMasterAnswerActivity::class.java).views<UActivitySelectMasterAnswerBinding>()
        val tiers = choose.rewardRecyclerView
        await("reward tiers") { tiers.rows() > 0 }
        val before = tiers.rows()
        // The adapter's type argument is erased, so the cast is unchecked. The row clicked is the
        // tier with id 1, found by its position in the adapter's data.
        @Suppress("UNCHECKED_CAST")
        tiers.row((tiers.adapter as XRvBindingPureDataAdapter<QuestionTypeDTO>).datas.indexOfFirst { it.id == "1" }).performClick()
        // The tier chosen is gone on the server when the question is sent: error -1002 loads the tiers again.
        server.store.remove("questionTypes") { it.str("id") == "1" }
        // Confirming now sends a tier the server no longer has. The screen reloads the tiers, so
        // the list ends up one row shorter than before.
        tap(choose.confirmButton)
        await("the tiers again") { tiers.rows() != before }
        assertEquals(before - 1, tiers.rows())
    }

    @Test
    fun diceThatStopBeforeTheReplyTypesCameShowTheirResultsOnceTheyCome() {
        login("701")
        // The real replyType handler is kept and wrapped, so each call blocks on the latch until
        // the test releases it, holding the reply types back.
        val replyTypes = server.router.find("v1_7.answer/replyType")!!
        val answer = CountDownLatch(1)
        server.router.on("v1_7.answer/replyType") { call -> answer.await(); replyTypes.handle(call) }
        // A master who reads dice only: the dice roll at once.
        AskQuestionsActivity.startWithMaster(Robolectric.buildActivity(Activity::class.java).setup().get(), "501", "Luna", "0", "1", null)
        val views = next(AskQuestionsActivity::class.java).views<UActivityAskQuestionBinding>()
        // Two seconds of main-looper time let the dice roll and stop while the reply types are
        // still held back. Only then is the latch released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        answer.countDown()
        await("reply types") { views.loadView.mStatus == LoadView.STATUS_CONTENT }
        // Each poll advances the main looper by another two seconds, so delayed work posted to it
        // can run before the dice text is checked.
        await("the dice") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            views.tvDiceThird.text.isNotEmpty()
        }
    }

    @Test
    fun myQuestionTabsKeepTheirListsWhenTheScreenIsRecreated() {
        login("701")
        answeredQuestion("90001", "701", "501")
        // The screen opens on tab 0. Its tab pages are looked up by the tags f0 to f2, and tab
        // returns null for a page that is not yet attached.
        val screen = Robolectric.buildActivity(MyQuestionActivity::class.java, Intent(app, MyQuestionActivity::class.java).putExtra("index", 0)).setup()
        fun tab(i: Int) = screen.get().supportFragmentManager.findFragmentByTag("f$i")?.view
            ?.let { DataBindingUtil.findBinding<FragmentBaseRecycleViewBinding>(it) }
        // The tabs count as loaded only when all three have a LoadView whose status is set and is
        // not loading. A missing tab keeps the wait going.
        fun loaded() = await("the tabs' lists") { (0..2).all { tab(it)?.loadView?.mStatus.let { s -> s != null && s != LoadView.STATUS_LOADING } } }
        loaded()
        // As after a rotation: the system builds the tabs' pages again from their saved state.
        screen.recreate()
        loaded()
        // The answered question lists under 全部 and 已完成, not under 进行中.
        assertEquals(listOf(1, 0, 1), (0..2).map { tab(it)!!.recyclerView.rows() })
    }

    @Test
    fun emptyOrBannedQuestionIsRefusedAndTeenModeBlocksAsking() {
        login("701")
        val (ask, views) = openAsk()
        // With no question typed, submit is refused at once with a toast.
        tap(views.tvSubmit)
        assertEquals("请输入问题", toast())
        views.etQuestion.setText("明天的彩票号码是多少？")
        // the cards are checked before the server's word check
        for (i in 0..2) DataBindingUtil.getBinding<AdapterUTarotListBinding>(views.recyclerView.row(i))!!.cardView.let { it.performClick(); it.performClick() }
        tap(views.tvSubmit)
        await("the server's refusal") { toast()?.contains("敏感词") == true }
        // Drains every activity started so far. None of them may be the master-selection screen,
        // because the server refused the question.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component!!.className == SelectMasterAnswerActivity::class.java.name })

        // A stored teen-mode password is enough for start to refuse with a toast and leave no
        // started activity.
        KvCache.putString("TEENAGERS_PASSWORD", "1234")
        AskQuestionsActivity.start(ask)
        assertEquals("青少年模式下，不能提问!", toast())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}

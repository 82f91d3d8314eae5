/*
 * Drives the square list of HomeFragment inside UserMainActivity under Robolectric, against a
 * BackendServer that TestBackend starts before each test and stops after it. Every test opens the
 * screen through openSquare, which waits on the main looper until HomeAdapter holds more than the
 * head row and then forces a tall layout so that every position has a view holder. Taps go through
 * click, which waits out the click throttle first. started reads the intent a tap produced, and
 * row casts a holder's binding to the layout binding the test names.
 */
package com.solvotec.taluo.function.user.home

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.solvotec.taluo.databinding.UItemHomeCardBinding
import com.solvotec.taluo.databinding.UItemHomeDiceBinding
import com.solvotec.taluo.databinding.UItemHomeHeadBinding
import com.solvotec.taluo.function.user.consult.detail.MasterDetailActivity
import com.solvotec.taluo.function.user.question.detail.QuestionDetailActivity
import com.solvotec.taluo.function.main.UserMainActivity
import com.solvotec.taluo.function.main.login.LoginActivity
import com.solvotec.taluo.function.user.my.sign.SignActivity
import com.solvotec.taluo.function.user.question.dto.QuestionListDto
import com.solvotec.taluo.livedata.RefreshHomeDataLiveData
import com.solvotec.taluo.widget.LoadView
import com.solvotec.taluo.function.user.question.release.AskQuestionsActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import testutil.ListScreen
import testutil.TestBackend
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** The square tab of the main screen, on the data of the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class SquareTest {
    /**
     * Assigned fresh in start, so each test reads and seeds the store of its own server.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = TestBackend.start()
    }

    @After
    fun stop() {
        TestBackend.stop()
    }

    /**
     * Polls done against a 10 s wall-clock deadline, running the main looper every 10 ms so that
     * responses posted from other threads get delivered. It then asserts done once more, so a wait
     * that never succeeds fails with "timed out" instead of hanging.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            // idle runs only messages that are already due and does not move the looper clock
            // forward.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("timed out", done())
    }

    /** The main screen as the launcher opens it, with the square's list once both requests answered. */
    private fun openSquare(): Pair<UserMainActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(UserMainActivity::class.java).setup().get()
        var fragment: HomeFragment? = null
        await {
            // The fragment is looked up again on each round because it may not be attached yet
            // when setup returns.
            fragment = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            ((fragment?.view?.let { fragment!!.binding.recyclerView.adapter } as? HomeAdapter)?.datas?.size ?: 0) > 1
        }
        val list = fragment!!.binding.recyclerView
        // Checks that the list is shown within its refresh layout before any row is read.
        ListScreen.assertShown(list, fragment!!.binding.refreshLayout)
        layOutTall(list)
        return activity to list
    }

    /** Lays the list out tall enough to hold every row (the window's own layout may shrink it again). */
    private fun layOutTall(list: RecyclerView) {
        // Exact 1080 by 20000 specs make the list bind every row at once, so
        // findViewHolderForAdapterPosition returns a holder even for later rows, such as position
        // 2 in the question test.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
    }

    /** Clicks the view [view] finds once the 800 ms click throttle (wall clock) since its binding has passed. */
    private fun click(list: RecyclerView, view: () -> View) {
        // Runs pending looper work and lays the list out again, so that view reads the current
        // holder after any rebind.
        shadowOf(Looper.getMainLooper()).idle()
        layOutTall(list)
        // Waits 850 ms, a 50 ms margin over the 800 ms throttle. It sleeps on wall time because
        // the throttle is measured on the wall clock, not the looper clock.
        Thread.sleep(850)
        view().performClick()
    }

    /** The screen a tap started, from the activity or (for an application-context start) the application. */
    private fun started(activity: UserMainActivity) =
        shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * The cast to B throws if the row at that position uses another layout, so each test picks the
     * binding that matches the position: the head at 0 and questions after it.
     */
    private inline fun <reified B> RecyclerView.row(position: Int): B =
        (findViewHolderForAdapterPosition(position) as XRvBindingHolder).getBinding<androidx.databinding.ViewDataBinding>() as B

    @Test
    fun squareShowsTheServersCardQuestionsAndBannersAndItsLinksOpen() {
        // Logging in as 701 before the activity opens gives the head card its logged-in content.
        TestBackend.login("701")
        val (activity, list) = openSquare()
        val items = (list.adapter as HomeAdapter).datas
        // Position 0 of the data is the fortune card and the questions follow from position 1, so
        // drop(1) yields exactly the two seeded orders.
        val card = items[0] as HomeFortuneDto
        assertEquals(listOf("每日签到领好运", "新人专享咨询"), card.banner!!.map { it.title })
        assertEquals(listOf("Q20240101001", "Q20240101002"), items.drop(1).map { (it as QuestionListDto).orderno })
        val head = list.row<UItemHomeHeadBinding>(0)
        // realCount counts the banners themselves, 2 here, one for each title checked above.
        assertEquals(2, head.bvAds.adapter!!.realCount)
        assertEquals("星星", head.tagRight.text.toString())

        click(list) { list.row<UItemHomeHeadBinding>(0).line }
        assertEquals(SignActivity::class.java.name, started(activity).component!!.className)
        // a sign-in asks the square to reload (SignActivity): it shows the card and questions again
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        // Setting the live data by hand triggers the reload that a sign-in would request. The wait
        // then holds until the LoadView is back to STATUS_CONTENT.
        RefreshHomeDataLiveData.instance.value = true
        await { home.binding.loadView.mStatus == LoadView.STATUS_CONTENT }
        // 3 is the card plus the two questions, which shows that the reload replaced the data
        // instead of appending to it.
        assertEquals(3, (list.adapter as HomeAdapter).datas.size)
        click(list) { list.row<UItemHomeHeadBinding>(0).tvNameStartTextBack }
        assertEquals(AskQuestionsActivity::class.java.name, started(activity).component!!.className)
    }

    @Test
    fun loggedOutCardAsksForLoginAndOpensIt() {
        // No login here, so the head card is in its locked state.
        val (activity, list) = openSquare()
        val head = list.row<UItemHomeHeadBinding>(0)
        assertEquals("登录解锁你的今日运势", head.xaTitle.text.toString())
        // The locked card shows its prompt in place of the fortune.
        assertFalse(head.tagSquare.isShown)
        // The same head line that opens SignActivity when logged in opens LoginActivity here.
        click(list) { list.row<UItemHomeHeadBinding>(0).line }
        assertEquals(LoginActivity::class.java.name, started(activity).component!!.className)
    }

    @Test
    fun aNewQuestionOnTheServerShowsTheNewQuestionButton() {
        val (activity, _) = openSquare()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        // The question goes straight into the store and the test refreshes nothing, so the button
        // text must come from the fragment reaching the server on its own.
        server.store.add("questions", JsonObject().apply { addProperty("orderno", "Q-new"); addProperty("title", "新问题") })
        await { fragment.binding.floatButton.text.toString() == "有1条新提问" }
    }

    @Test
    fun aQuestionRowOpensItsDetailAndTheMasterLinkOpensTheAppointedMaster() {
        val (activity, list) = openSquare()
        // Position 1 is the first question, so the detail intent must carry Q20240101001 under
        // "order_no".
        click(list) { list.findViewHolderForAdapterPosition(1)!!.itemView }
        val detail = started(activity)
        assertEquals(QuestionDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("Q20240101001", detail.getStringExtra("order_no"))

        // Rows 2 and 1 bind different item layouts, UItemHomeDiceBinding and UItemHomeCardBinding.
        assertEquals("占星师青木", list.row<UItemHomeDiceBinding>(2).masterNameTv.text.toString())
        // An appointed question shows its master instead of the answer state, and the other way round.
        assertFalse(list.row<UItemHomeDiceBinding>(2).answerStateTv.isShown)
        assertFalse(list.row<UItemHomeCardBinding>(1).masterNameTv.isShown)
        // The master name itself is tapped, not the row, and the resulting intent carries the
        // master id 502 under "id".
        click(list) { list.row<UItemHomeDiceBinding>(2).masterNameTv }
        val master = started(activity)
        assertEquals(MasterDetailActivity::class.java.name, master.component!!.className)
        assertEquals("502", master.getStringExtra("id"))
    }
}

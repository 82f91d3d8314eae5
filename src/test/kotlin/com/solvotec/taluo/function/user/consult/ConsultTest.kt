/*
 * Exercises the user's consult tab and the screens it opens against the test back end. This covers
 * the index with its menu, the free-minute countdown and the first page of masters. It also covers
 * the voice-call list with paging, the text-consult list with category tabs and ordering, and the
 * master search with its kept history. Each test starts the back end and signs in user 701; stop()
 * shuts it down and drops the stored search history. The app ignores clicks within 800 ms of the
 * last, so settle() waits that out before taps, and await() polls the main looper for up to 10 s.
 */
package com.solvotec.taluo.function.user.consult

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.jalriren.libx.base.XBaseBindingActivity
import com.solvotec.taluo.databinding.UActivityMainUserBinding
import com.solvotec.taluo.databinding.UActivityCallMasterListBinding
import com.solvotec.taluo.databinding.UActivitySearchMasterBinding
import com.solvotec.taluo.databinding.UActivityTextConsultMasterListBinding
import com.solvotec.taluo.R
import com.solvotec.taluo.function.main.UserMainActivity
import com.solvotec.taluo.function.user.consult.list.CallMasterListActivity
import com.solvotec.taluo.function.user.consult.list.TextConsultMasterListActivity
import com.solvotec.taluo.function.user.consult.search.SearchMasterActivity
import com.solvotec.taluo.function.user.consult.search.SearchMasterBean
import com.solvotec.taluo.start.AppHost
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.solvotec.taluo.utils.KvCache
import com.solvotec.taluo.widget.LoadView
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import androidx.lifecycle.Lifecycle
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.databinding.DataBindingUtil
import com.solvotec.taluo.databinding.UItemConsultTabBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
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
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import server.Fail
import server.str
import com.solvotec.taluo.function.user.consult.dialog.ConsultCategoryDialog
import com.solvotec.taluo.function.user.consult.dialog.ConsultCategoryDto
import java.time.Duration

/** The consult tab, the call and text-consult master lists and the search, on the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class ConsultTest {
    /**
     * Set by start(), and single tests change routes and store data through it.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = TestBackend.start()
        TestBackend.login("701")
    }

    @After
    fun stop() {
        TestBackend.stop()
        // The search history outlives the activity in KvCache, so it is removed to keep it out of
        // the next test.
        KvCache.remove("master_search_history")
    }

    /**
     * Polls every 10 ms for at most 10 s of wall clock, running the main looper between checks. If
     * done() never turns true, the final assert fails with the message timed out.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("timed out", done())
    }

    /** Lets the 800 ms click throttle (wall clock) pass. */
    private fun settle() {
        // 850 ms clears the 800 ms window with 50 ms to spare.
        Thread.sleep(850)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The main screen's consult tab, once its index and first list page are shown. */
    private fun openConsultTab(): Pair<UserMainActivity, ConsultFragment> {
        val activity = Robolectric.buildActivity(UserMainActivity::class.java).setup().get()
        // Settles first, so the tab click does not fall within the throttle window after setup.
        settle()
        consultTab(activity).performClick()
        var fragment: ConsultFragment? = null
        await {
            fragment = activity.supportFragmentManager.fragments.filterIsInstance<ConsultFragment>().firstOrNull()
            // The tab is ready once the fragment has a view and its list holds at least one
            // master.
            fragment?.view != null && (fragment!!.binding.recyclerView.adapter?.itemCount ?: 0) > 0
        }
        settle()
        return activity to fragment!!
    }

    private fun consultTab(main: Activity): View = bindingOf<UActivityMainUserBinding>(main).consultIcon

    /** The screen a tap started, from the activity or (for an application-context start) the application. */
    private fun started(main: Activity): Intent =
        shadowOf(main).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Suppress("UNCHECKED_CAST")
    private fun <B> bindingOf(activity: Activity): B =
        XBaseBindingActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(activity) as B

    /** Taps [entry] of the consult tab and builds the screen it starts. */
    private fun <A : Activity> openFromConsultTab(entry: (ConsultFragment) -> View, type: Class<A>): A {
        val (main, fragment) = openConsultTab()
        entry(fragment).performClick()
        // The started class must be type before the screen is built from the same intent.
        val intent: Intent = started(main)
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Unchecked cast: the adapter must be an XRvBindingPureDataAdapter, and T itself is never
     * checked.
     */
    private fun <T> dataOf(list: RecyclerView): List<T> = (list.adapter as XRvBindingPureDataAdapter<T>).datas

    /** Drags [list] up as a finger does until its end shows and the refresh layout loads the next page. */
    private fun loadMore(list: RecyclerView) {
        val before = list.adapter!!.itemCount
        val screen = list.rootView
        val x = screen.width / 2f
        // Makes up to ten drags and stops as soon as the item count passes its starting value.
        repeat(10) {
            if (list.adapter!!.itemCount > before) return
            val t = SystemClock.uptimeMillis()
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, screen.height * 0.8f, 0))
            // Twenty moves of 3% of the screen height, 10 ms apart, take the finger from 80% to
            // 20%, and the up event lands there at 300 ms.
            for (i in 1..20) screen.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, MotionEvent.ACTION_MOVE, x, screen.height * (0.8f - 0.03f * i), 0))
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, screen.height * 0.2f, 0))
            // Half a second of looper time after each drag lets the load request and the list
            // update run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    @Test
    fun consultTabShowsIndexAndFreeMinutesAndOpensListsAndSearch() {
        val (main, fragment) = openConsultTab()
        val b = fragment.binding
        assertSame(b.refreshLayout, b.recyclerView.parent)
        // The menu holds five entries, with ids 0 to 4 in order.
        assertEquals(listOf("0", "1", "2", "3", "4"), dataOf<ConsultIndexDto.ItemDto>(b.menuList).map { it.id })
        assertEquals(View.VISIBLE, b.messageGroup.visibility)
        // The free minutes' countdown shows, not the consult count.
        assertFalse(b.statSecondText.isShown)
        // The countdown shows 09 or 10 in the minutes field, then seconds and one decimal, for
        // example 00:09:58.3.
        assertTrue(b.messageText.text.matches(Regex("00:(09|10):\\d\\d\\.\\d")))
        // The first page holds 10 masters.
        assertEquals(10, dataOf<ConsultListDto>(b.recyclerView).size)
        b.noticeBackground.performClick()
        assertEquals(TextConsultMasterListActivity::class.java.name, started(main).component!!.className)
        b.tipBackground.performClick()
        assertEquals(CallMasterListActivity::class.java.name, started(main).component!!.className)
        b.topButton.performClick()
        assertEquals(SearchMasterActivity::class.java.name, started(main).component!!.className)
    }

    @Test
    fun freeMinutesKeepCountingAfterQuickPauses() {
        val (main, fragment) = openConsultTab()
        val text = fragment.binding.messageText
        fun pauseAndResume() {
            for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED)) {
                // Capping the fragment at STARTED pauses it, and raising the cap to RESUMED
                // resumes it; each step is committed at once.
                main.supportFragmentManager.beginTransaction().setMaxLifecycle(fragment, state).commitNow()
            }
        }
        pauseAndResume()
        // The status query of that resume is answered before the next pause, which comes within its 2 s.
        Thread.sleep(800)
        shadowOf(Looper.getMainLooper()).idle()
        pauseAndResume()
        val shown = text.text.toString()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // The text changed within 300 ms, so the countdown still runs after two quick
        // pause-and-resume cycles.
        assertNotEquals(shown, text.text.toString())
    }

    @Test
    fun endedFreeMinutesTurnIntoHalfPrice() {
        // The user's free_until is set to 1, and the tab must then show the half-price title and
        // no countdown.
        server.store.find("users", "userid", "701")!!.addProperty("free_until", "1")
        val (_, fragment) = openConsultTab()
        assertEquals("半价咨询", fragment.binding.cardTitleText.text.toString())
        assertEquals(View.GONE, fragment.binding.messageGroup.visibility)
        val list = fragment.binding.recyclerView
        // Every row on the page carries the half-price flag.
        assertTrue(dataOf<ConsultListDto>(list).all { it.half_price == "1" })
        // A row shows the exact half of its price: 15 gives 7.5.
        val at = dataOf<ConsultListDto>(list).indexOfFirst { it.price == "15" }
        // The row is scrolled into view and settled so it has a bound holder.
        list.scrollToPosition(at)
        settle()
        // Half of 15 is shown as 7.5, with its decimal kept.
        assertEquals("7.5", list.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<TextView>(R.id.price_view).text.toString())
    }

    @Test
    fun failedIndexShowsTheServersMessageAndRetries() {
        // The real handler is kept so it can be put back for the retry.
        val real = server.router.find("v2.content/consultIndex")!!
        // Every index request now fails with code 0 and the server's message.
        server.router.on("v2.content/consultIndex") { throw Fail(0, "服务维护中") }
        val activity = Robolectric.buildActivity(UserMainActivity::class.java).setup().get()
        settle()
        consultTab(activity).performClick()
        var loadView: LoadView? = null
        await {
            // The fragment is looked up again on each poll until it exists and has a view.
            loadView = activity.supportFragmentManager.fragments.filterIsInstance<ConsultFragment>().firstOrNull()?.view?.let {
                activity.supportFragmentManager.fragments.filterIsInstance<ConsultFragment>().first().binding.loadView
            }
            loadView?.mStatus == LoadView.STATUS_ERROR
        }
        assertEquals("服务维护中", loadView!!.findViewById<TextView>(R.id.message_tv)!!.text.toString())
        // Restoring the route before the retry is what lets the retry reach content.
        server.router.on("v2.content/consultIndex", real)
        Thread.sleep(850) // the app drops clicks within 800 ms of the last one
        loadView!!.findViewById<View>(R.id.retry_tv)!!.performClick()
        await { loadView!!.mStatus == LoadView.STATUS_CONTENT }
    }

    @Test
    fun callListShowsTheVoiceMastersPageByPage() {
        val b: UActivityCallMasterListBinding = bindingOf(openFromConsultTab({ it.binding.tipBackground }, CallMasterListActivity::class.java))
        // The first page has 10 rows, and one drag loads a second page holding the 11th.
        await { dataOf<ConsultListDto>(b.recyclerView).size == 10 }
        ListScreen.assertShown(b.recyclerView, b.refreshLayout)
        loadMore(b.recyclerView)
        await { dataOf<ConsultListDto>(b.recyclerView).size == 11 }
        // The last page closes the load and says so; the list is at rest again for a pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After a second of looper time, the refresh layout is back at None and shows the no-more
        // footer text.
        assertEquals(RefreshState.None, b.refreshLayout.state)
        assertTrue(AppHost.texts(b.refreshLayout).contains("没有更多了"))
        val voice = server.store.filter("masters") { it.get("is_voice").asString == "1" }.map { it.get("userid").asString }
        // The list holds exactly the masters flagged is_voice 1, compared after sorting because
        // order is not checked.
        assertEquals(voice.sorted(), dataOf<ConsultListDto>(b.recyclerView).map { it.userid!! }.sorted())
    }

    @Test
    fun textListFiltersByTheTappedCategory() {
        val b: UActivityTextConsultMasterListBinding = bindingOf(openFromConsultTab({ it.binding.noticeBackground }, TextConsultMasterListActivity::class.java))
        await { dataOf<ConsultListDto>(b.recyclerView).size == 10 }
        // The first category tab is the 全部 entry, which starts selected.
        assertEquals("全部", dataOf<ConsultIndexDto.ItemDto>(b.categoryRecyclerView)[0].name)
        ListScreen.assertShown(b.recyclerView, b.smartLayout)
        // The chosen tab (全部) shows its white word on a coloured mark.
        val all = DataBindingUtil.getBinding<UItemConsultTabBinding>(b.categoryRecyclerView.getChildAt(0))!!
        // The selected mark has a non-transparent fill colour.
        assertNotEquals(Color.TRANSPARENT, (all.selectedView.background as GradientDrawable).color!!.defaultColor)
        // Under 全部 a master's row opens the sheet of that master's consult items.
        val first = dataOf<ConsultListDto>(b.recyclerView)[0].userid
        tapRow(b.recyclerView, 0)
        // last() takes the most recent category sheet among all the dialogs shown.
        val sheet = ShadowDialog.getShownDialogs().filterIsInstance<ConsultCategoryDialog>().last()
        val items = sheet.findViewById<RecyclerView>(R.id.recycler_view)!!
        await { dataOf<ConsultCategoryDto>(items).isNotEmpty() }
        // The sheet lists the names of that master's service items, in store order.
        assertEquals(server.store.filter("serviceItems") { it.str("masterid") == first }.map { it.str("name") },
            dataOf<ConsultCategoryDto>(items).map { it.name })
        sheet.dismiss()
        val tabs = b.categoryRecyclerView
        // Position 3 is scrolled to and the strip is laid out at 1080 by 200, so its holder exists
        // before the click.
        tabs.scrollToPosition(3)
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        tabs.layout(0, 0, 1080, 200)
        tabs.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // Between 1 and 9 rows: fewer than a full page of 10, but not none.
        await { dataOf<ConsultListDto>(b.recyclerView).size in 1..9 }
        assertTrue(dataOf<ConsultListDto>(b.recyclerView).all { it.expeitise!!.contains("学业") })
        // There a row orders the master's item of that category at once.
        val open = dataOf<ConsultListDto>(b.recyclerView).indexOfFirst { it.is_active == "1" }
        val master = dataOf<ConsultListDto>(b.recyclerView)[open].userid
        tapRow(b.recyclerView, open)
        await { server.store.filter("orders") { it.str("adminid") == master }.isNotEmpty() }
        val item = server.store.find("serviceItems", "id", server.store.filter("orders") { it.str("adminid") == master }.single().str("itemid"))!!
        // The single new order is for that master's item in category 3.
        assertEquals(listOf(master, "3"), listOf(item.str("masterid"), item.str("cateid")))
    }

    private fun tapRow(list: RecyclerView, index: Int) {
        // The list is laid out 4000 px tall so the target row has a holder, then settled so the
        // click is not dropped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        settle()
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    @Test
    fun searchFindsByKeywordAndKeepsItsHistory() {
        val b: UActivitySearchMasterBinding = bindingOf(openFromConsultTab({ it.binding.topButton }, SearchMasterActivity::class.java))
        // Before any search, the list opens with a title entry.
        await { dataOf<Any>(b.recyclerView).firstOrNull() is SearchMasterBean.TitleBean }
        ListScreen.assertShown(b.recyclerView, b.smartLayout)
        b.inputEt.setText("星野")
        settle()
        b.searchBtn.performClick()
        // Entries that are not masters map to null, so the list must be exactly the one row for
        // master 504.
        await { dataOf<Any>(b.recyclerView).map { (it as? ConsultListDto)?.userid } == listOf("504") }
        // An empty keyword shows the history and the recommendations again; so does the next visit.
        b.inputEt.setText("")
        settle()
        b.searchBtn.performClick()
        // Index 0 is read without waiting, so clearing the keyword shows the history at once.
        assertTrue(dataOf<Any>(b.recyclerView)[0] is SearchMasterBean.HistoryBean)
        // A new search screen, built without an intent, opens on the same kept history.
        val again: UActivitySearchMasterBinding = bindingOf(Robolectric.buildActivity(SearchMasterActivity::class.java).setup().get())
        assertTrue(dataOf<Any>(again.recyclerView)[0] is SearchMasterBean.HistoryBean)
    }
}

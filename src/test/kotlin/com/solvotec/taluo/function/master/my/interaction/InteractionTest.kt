/*
 * Walks the interaction screen's three pager pages, checking each list's row count, that it sits
 * in a SmartRefreshLayout and that a row is on screen, then reads an answers row and a fan row
 * through their data bindings. The second test wraps the visitor-list route so each request's
 * nowpage is recorded before the real handler answers. It then drives a pull and upward drags and
 * asserts the exact order of pages requested.
 */
package com.solvotec.taluo.function.master.my.interaction

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.MItemInteractionBinding
import com.solvotec.taluo.function.master.MasterTestBase
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.put

/** Visitors, fans and answers list. */
@RunWith(RobolectricTestRunner::class)
class InteractionTest : MasterTestBase() {

    @Test
    fun visitorsFansAndAnswersList() {
        val screen = open<InteractionDataActivity>("m_interaction", "index" to "0")
        val pager = screen.findViewById<ViewPager2>(R.id.view_pager)!!
        // Master 501: two visitors, two fans, four users who asked or ordered.
        for ((index, page) in listOf(VisitorFragment::class.java to 2, FansFragment::class.java to 2, AnswerFragment::class.java to 4).withIndex()) {
            // Each pair is the fragment class at that pager index and the row count its list must
            // reach; switching without smooth scrolling makes the page current at once, with no
            // animation to wait on.
            pager.setCurrentItem(index, false)
            // A lambda so each await retry looks the fragment and its list up again, since they
            // may not exist right after the switch.
            val list = { screen.supportFragmentManager.fragments.firstOrNull { it.javaClass == page.first }?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
            assertTrue(await { list()?.rows() == page.second })
            // The list is its refresh layout's content and its rows are on screen.
            assertTrue(list()!!.parent is SmartRefreshLayout)
            assertTrue(await { list()!!.rowShown() })
        }
        // Each answers row shows its date, a user's whose only contact is an answer too.
        val answers = screen.supportFragmentManager.fragments.first { it is AnswerFragment }.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue((0 until 4).all { DataBindingUtil.getBinding<MItemInteractionBinding>(answers.row(it))!!.tvTime.text.isNotEmpty() })
        // A fan's row counts the questions answered for them and the consults they ordered.
        pager.setCurrentItem(1, false)
        val fans = screen.supportFragmentManager.fragments.first { it is FansFragment }.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        val first = DataBindingUtil.getBinding<MItemInteractionBinding>(fans.row(0))!!
        assertEquals(listOf("提问1次", "咨询2次"), listOf(first.tvQuestionNum.text.toString(), first.tvConsultNum.text.toString()))
    }

    /** A pull on the visitors reloads them from page 1; pushing the list to its end loads page 2. */
    @Test
    fun visitorsReloadAndPageByGesture() {
        val pages = java.util.Collections.synchronizedList(mutableListOf<String>())
        val visitors = server.router.find("v1_7.master/visitorList")!!
        // Records the page, then delegates to the kept original handler, so answers are unchanged;
        // the list is synchronized because the handler may run off the test thread.
        server.router.on("v1_7.master/visitorList") { pages += it.str("nowpage"); visitors.handle(it) }
        // With the two seeded visitors this makes 27: a first page of 20, then 7 on page 2.
        repeat(25) { server.store.add("masterVisits", JsonObject().put("masterid" to "501", "userid" to "601", "nickname" to "访客$it", "num" to "1")) }
        val screen = open<InteractionDataActivity>("m_interaction", "index" to "0")
        val list = screen.fragment<VisitorFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(await { list.rows() == 20 && list.rowShown() })
        // A downward drag pulls to refresh, which asks for page 1 again.
        screen.drag(150f, 400f)
        assertTrue(await { pages == listOf("1", "1") })
        // Upward drags stop once a third request is recorded, so at most one load-more is
        // triggered.
        for (i in 0 until 15) if (pages.size < 3) screen.drag(420f, 120f)
        assertTrue(await { list.rows() == 27 })
        assertEquals(listOf("1", "1", "2"), pages)
    }
}

package com.solvotec.taluo.function.master.my.interaction

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solvotec.taluo.R
import com.solvotec.taluo.function.master.MasterTestBase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J54: visitors, fans and answers list. */
@RunWith(RobolectricTestRunner::class)
class InteractionTest : MasterTestBase() {

    @Test
    fun visitorsFansAndAnswersList() {
        val screen = open<InteractionDataActivity>("m_interaction", "index" to "0")
        val pager = screen.findViewById<ViewPager2>(R.id.view_pager)!!
        // Master 501: two visitors, two fans, four users who asked or ordered.
        for ((index, page) in listOf(VisitorFragment::class.java to 2, FansFragment::class.java to 2, AnswerFragment::class.java to 4).withIndex()) {
            pager.setCurrentItem(index, false)
            val list = { screen.supportFragmentManager.fragments.firstOrNull { it.javaClass == page.first }?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
            assertTrue(await { list()?.rows() == page.second })
            // The list is its refresh layout's content and its rows are on screen.
            assertTrue(list()!!.parent is SmartRefreshLayout)
            assertTrue(await { list()!!.rowShown() })
        }
    }
}

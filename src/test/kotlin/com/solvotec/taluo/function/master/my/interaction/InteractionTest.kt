package com.solvotec.taluo.function.master.my.interaction

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.MItemInteractionBinding
import com.solvotec.taluo.function.master.MasterTestBase
import org.junit.Assert.assertEquals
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
            assertTrue(await {
                screen.supportFragmentManager.fragments.firstOrNull { it.javaClass == page.first }
                    ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.rows() == page.second
            })
        }
        // A fan's row counts the questions answered for them and the consults they ordered.
        pager.setCurrentItem(1, false)
        val fans = screen.supportFragmentManager.fragments.first { it is FansFragment }.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        val first = DataBindingUtil.getBinding<MItemInteractionBinding>(fans.row(0))!!
        assertEquals(listOf("提问1次", "咨询2次"), listOf(first.tvQuestionNum.text.toString(), first.tvConsultNum.text.toString()))
    }
}

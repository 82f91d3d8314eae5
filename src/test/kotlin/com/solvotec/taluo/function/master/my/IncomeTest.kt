/*
 * Opens the income screen through m_income and waits for today's total. It then opens the answer
 * bill list from the first income card and checks the counts and amounts shown there, and that its
 * bill rows load and appear on screen.
 */
package com.solvotec.taluo.function.master.my

import com.calrolor.baselib.view.ImageTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solvotec.taluo.databinding.MActivityMyIncomeBinding
import com.solvotec.taluo.databinding.MActivityMyIncomeListBinding
import com.solvotec.taluo.function.master.MasterTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The income totals and the bill lists come from the server. */
@RunWith(RobolectricTestRunner::class)
class IncomeTest : MasterTestBase() {

    @Test
    fun totalsByPeriodAndTheAnswerBillList() {
        val income = open<MyIncomeActivity>("m_income")
        val b = income.views<MActivityMyIncomeBinding>()
        // Seed: master 501 earned 8.50 (answer) and 38.00 (call) today.
        assertTrue(await { b.mIncomeTodayView.text?.toString() == "¥46.50" })

        // The answer card opens the answer bills with its counts: 2 orders, 5.00 paid, 8.50 unpaid.
        b.root.all<ImageTextView>().first().performClick()
        val list = next<MyIncomeListActivity>(income)
        val l = list.views<MActivityMyIncomeListBinding>()
        // The count and amounts are read without waiting, as the list screen has them once it is
        // set up; only the rows wait for the server.
        assertEquals("2", l.tvNum.text.toString())
        assertEquals("¥5.00", l.tvPaid.text.toString())
        assertEquals("¥8.50", l.tvUnpaid.text.toString())
        assertTrue(await { l.recyclerView.rows() == 2 })
        // The bills are the refresh layout's content, on screen.
        assertTrue(l.recyclerView.parent is SmartRefreshLayout)
        assertTrue(await { l.recyclerView.rowShown(1) })
    }
}

/*
 * Opens the order platform through the m_order_platform route with index 1 and reaches the nested
 * consult fragments through MasterConsultFragment's child manager. The first two tests work on the
 * appointment list. One follows a successful refund request, reading the result in the store's
 * consultOrders records. The other covers a missing reason and a refusal from the back end for
 * order 7001. The last test pages to the immediate list.
 */
package com.solvotec.taluo.function.master

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solvotec.taluo.R
import com.solvotec.taluo.function.master.consult.MasterAppointmentFragment
import com.solvotec.taluo.function.master.consult.MasterConsultApplyRefundDialog
import com.solvotec.taluo.function.master.consult.MasterConsultFragment
import com.solvotec.taluo.function.master.consult.MasterImmediateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The order platform lists consult orders by state and sends a refund request. */
@RunWith(RobolectricTestRunner::class)
class OrderPlatformTest : MasterTestBase() {

    private fun appointments(): MasterAppointmentFragment {
        val platform = open<OrderPlatformActivity>("m_order_platform", "index" to "1")
        // Two waits in a row: first for the activity's consult fragment, then for its child
        // appointment fragment, each until its view exists.
        return platform.fragment<MasterConsultFragment>().child()
    }

    @Test
    fun ordersListByStateAndARefundIsSent() {
        val list = appointments()
        val rv = list.binding.recyclerView
        assertTrue(await { rv.rows() == 1 })
        // The orders are the refresh layout's content, on screen.
        assertTrue(rv.parent is SmartRefreshLayout)
        assertTrue(await { rv.rowShown() })
        // The underway tab's label carries the count of its orders.
        assertEquals("进行中 1", list.binding.tvUnderway.text.toString())

        list.binding.tvSubscribe.performClick()
        // After the switch to the subscribe tab, its label shows its own count once the list
        // reloads.
        assertTrue(await { list.binding.tvSubscribe.text.toString() == "预约中 1" })
        // The action_view button of the order's row opens the refund dialog.
        rv.clickRow(0, R.id.action_view)
        val dialog = dialog<MasterConsultApplyRefundDialog>()
        // The reason list is the first RecyclerView in the dialog's view tree, in layout order.
        val reasons = dialog.window!!.decorView.all<RecyclerView>().first()
        assertTrue(await { reasons.rows() == 4 })
        // The reasons are the refresh layout's content, all on screen.
        assertTrue(reasons.parent is SmartRefreshLayout)
        assertTrue(await { reasons.rowShown(3) })
        reasons.clickRow(2)
        dialog.findViewById<android.view.View>(R.id.submit_button_2)!!.performClick()
        // The third reason is stored as refund_reason, and a sent request sets status to -1.
        assertTrue(await { record("consultOrders", "id", "7002")!!.field("status") == "-1" })
        assertEquals("用户要求退款", record("consultOrders", "id", "7002")!!.field("refund_reason"))
    }

    @Test
    fun refundIsRefusedForAnOrderInProgressAndNoReasonSendsNothing() {
        val list = appointments()
        val rv = list.binding.recyclerView
        assertTrue(await { rv.rows() == 1 })
        // The dialog opens for the order in progress; without a reason nothing is sent.
        com.solvotec.taluo.function.master.consult.MasterConsultApplyRefundDialog(list.requireContext(), list, "7001").show()
        val dialog = dialog<MasterConsultApplyRefundDialog>()
        Thread.sleep(850) // the app drops clicks within 800 ms of set-up
        dialog.findViewById<android.view.View>(R.id.submit_button_2)!!.performClick()
        // Read without waiting: the missing-reason toast appears during the click itself.
        assertEquals("请选择退款原因", toast())
        val reasons = dialog.window!!.decorView.all<RecyclerView>().first()
        assertTrue(await { reasons.rows() == 4 })
        reasons.clickRow(0)
        dialog.findViewById<android.view.View>(R.id.submit_button_2)!!.performClick()
        // The back end refuses: its message is shown, the order stays in progress, the dialog open.
        assertTrue(await { toast() == "该订单当前不能退款" })
        assertTrue(dialog.isShowing)
        // The refused order keeps status 3.
        assertEquals("3", record("consultOrders", "id", "7001")!!.field("status"))
    }

    @Test
    fun immediateOrdersListTheCallOrders() {
        val platform = open<OrderPlatformActivity>("m_order_platform", "index" to "1")
        val consult = platform.fragment<MasterConsultFragment>()
        // Page 1 of the view pager holds the immediate fragment; false switches without smooth
        // scrolling.
        consult.binding.viewPager.setCurrentItem(1, false)
        val immediate = consult.child<MasterImmediateFragment>()
        // The seed gives master 501 two call orders.
        assertTrue(await { immediate.binding.recyclerView.rows() == 2 })
        assertTrue(await { immediate.binding.recyclerView.rowShown() })
    }
}

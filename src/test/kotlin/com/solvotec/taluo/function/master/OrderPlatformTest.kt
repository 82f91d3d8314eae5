package com.solvotec.taluo.function.master

import com.solvotec.taluo.function.master.consult.MasterConsultFragment
import com.solvotec.taluo.function.master.consult.MasterImmediateFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J47: the order platform lists the master's consult orders. */
@RunWith(RobolectricTestRunner::class)
class OrderPlatformTest : MasterTestBase() {

    @Test
    fun immediateOrdersListTheCallOrders() {
        val platform = open<OrderPlatformActivity>("m_order_platform", "index" to "1")
        val consult = platform.fragment<MasterConsultFragment>()
        consult.mBinding.viewPager.setCurrentItem(1, false)
        val immediate = consult.child<MasterImmediateFragment>()
        assertTrue(await { immediate.mBinding.recyclerView.rows() == 2 })
    }
}

/*
 * Checks the star-coin wallet, its top-up and history, and the coupon lists against the test
 * server store after login. Top-ups go out through WeChat or Alipay, whose payments stay unpaid
 * here, so a paid balance is made with server.markPaid. The coupon screens are read through the
 * helpers at the end. pagerList finds a ViewPager2 tab's fragment by its tag and returns its list,
 * rows counts that list's data and coupons lists their ids. Both rows and pagerList give null
 * until the page exists, so await keeps polling.
 */
package com.solvotec.taluo.order

import android.content.Intent
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.ActivityBaseRecycleViewBinding
import com.solvotec.taluo.databinding.AdapterUMyCouponListBinding
import com.solvotec.taluo.databinding.BPublicActivitySmartRvBinding
import com.solvotec.taluo.databinding.UActivityMyXbBinding
import com.solvotec.taluo.function.main.UserMainActivity
import com.solvotec.taluo.function.user.my.coupon.OverdueCouponListActivity
import com.solvotec.taluo.function.user.my.dto.CouponDto
import com.solvotec.taluo.function.user.my.xb.MyXbHistoryActivity
import com.solvotec.taluo.start.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.str

/** The star-coin wallet, top-up and history; unused, used and expired coupons. */
@RunWith(RobolectricTestRunner::class)
class WalletAndCouponTest : OrderEnv() {

    @Test
    fun walletShowsBalanceItemsAndHistoryAndTopUpStaysUnpaid() {
        login()
        val wallet = route("u_my_xb")
        val b = bindingOf<UActivityMyXbBinding>(wallet)
        // The top-up grid is awaited at three items.
        await("wallet") { b.recyclerView.adapter!!.itemCount == 3 }
        // The top-up grid sits in the refresh layout's scrolled content, with room for its rows.
        assertTrue(generateSequence(b.recyclerView.parent) { it.parent }.contains(b.refreshLayout))
        // A height above zero shows the grid got room inside the refresh layout once laid out.
        await("grid laid out") { b.recyclerView.height > 0 }
        // "100" is the logged-in user's star-coin balance.
        assertEquals("100", b.textViewAlt2.text.toString())
        // the item flagged default is chosen
        assertEquals("立即支付30元", b.shapeTextView.text.toString())

        b.shapeTextView.tap()
        // Without a WeChat app the tap ends in this toast, yet the WeChat recharge order is
        // already stored and unpaid; single() fails if there is none or more than one.
        await("top-up answer") { toast() == "请先安装微信" }
        val topUp = server.store.filter("orders") { it.str("model") == "recharge" }.single()
        assertEquals("0", topUp.str("ispay"))
        assertEquals("Wechat", topUp.str("payment"))

        b.subtitleTextView.tap()
        val history = next(wallet)
        assertTrue(history is MyXbHistoryActivity)
        val h = bindingOf<BPublicActivitySmartRvBinding>(history)
        // The history list holds one entry for this user.
        await("history") { h.recyclerView.adapter!!.itemCount == 1 }
    }

    @Test
    fun paidTopUpAddsToTheBalance() {
        login()
        route("u_my_xb").let { bindingOf<UActivityMyXbBinding>(it) }.apply {
            await("wallet") { recyclerView.adapter!!.itemCount == 3 }
            // apply runs on the wallet binding, so its members are used unqualified; AppHost.click
            // selects the Alipay option by its label before paying.
            AppHost.click(root, "支付宝支付")
            shapeTextView.tap()
            await("alipay answer") { toast() == "支付已取消" }
        }
        // markPaid settles the single recharge order; only paid top-ups count towards the balance.
        server.markPaid(server.store.filter("orders") { it.str("model") == "recharge" }.single().str("orderno"))
        val again = bindingOf<UActivityMyXbBinding>(route("u_my_xb"))
        // A new wallet screen reads the balance again: the earlier 100 plus this top-up's 33 coins
        // gives 133.
        await("new balance") { again.textViewAlt2.text.toString() == "133" }
    }

    @Test
    fun couponsListUnusedUsedAndExpired() {
        login()
        val list = bindingOf<ActivityBaseRecycleViewBinding>(route("u_coupon"))
        // One unused coupon for this user.
        await("unused") { list.recyclerView.adapter!!.itemCount == 1 }
        // Its 去使用 leads to the main screen's consult tab (a consult coupon).
        val row = DataBindingUtil.getBinding<AdapterUMyCouponListBinding>(list.recyclerView.row(0))!!
        // The row shows the coupon: its amount, title and end date.
        assertTrue(AppHost.texts(row.root).containsAll(row.data!!.run { listOf(cut, title, end_str) }))
        val use = row.useButton
        assertEquals("去使用", use.text.toString())
        use.tap()
        // started() lists the names of started activities; the main screen must be among them.
        assertTrue(started().contains(UserMainActivity::class.java.name))

        val overdue = route("u_overdue_coupon")
        val pager = overdue.findViewById<ViewPager2>(R.id.view_pager)!!
        // Tab 0 lists used coupons, and the first tab label reads "已使用".
        await("used") { rows(pagerList(overdue)) == 1 }
        assertEquals("已使用", (overdue.findViewById<android.view.ViewGroup>(R.id.tab_layout)!!.getChildAt(0) as TextView).text.toString())
        // Switching to page 1 without smooth scrolling makes its fragment, "f1", which then lists
        // the one expired coupon.
        pager.setCurrentItem(1, false)
        await("expired") { rows(pagerList(overdue, 1)) == 1 }
    }

    @Test
    fun aRecreatedCouponScreenKeepsEachTabsCoupons() {
        login()
        // setup() brings the activity through create, start and resume before page 1 is shown.
        val screen = Robolectric.buildActivity(OverdueCouponListActivity::class.java, Intent(app, OverdueCouponListActivity::class.java)).setup()
        screen.get().findViewById<ViewPager2>(R.id.view_pager)!!.setCurrentItem(1, false)
        await("expired") { rows(pagerList(screen.get(), 1)) == 1 }
        val expired = coupons(pagerList(screen.get(), 1))
        // As after a rotation: the system builds the tabs' pages again from their saved state.
        screen.recreate()
        await("expired again") { rows(pagerList(screen.get(), 1)) == 1 }
        // The same coupon ids after recreation show that the rebuilt page loaded the expired list
        // again, not another tab's.
        assertEquals(expired, coupons(pagerList(screen.get(), 1)))
    }

    @Suppress("UNCHECKED_CAST")
    private fun coupons(list: androidx.recyclerview.widget.RecyclerView?) =
        (list!!.adapter as com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter<CouponDto>).getDatas().map { it.id }

    /**
     * Null when the list or its adapter is not there yet, so await keeps polling.
     */
    private fun rows(list: androidx.recyclerview.widget.RecyclerView?): Int? =
        (list?.adapter as? com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter<*>)?.getDatas()?.size

    private fun pagerList(a: android.app.Activity, page: Int = 0): androidx.recyclerview.widget.RecyclerView? {
        // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id, which
        // is the position by default; the result is null until that page has been made.
        val f = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("f$page") ?: return null
        return f.view?.findViewById(R.id.recycler_view)
    }
}

/*
 * Drives the consult purchase screens under Robolectric against the test server, whose order store
 * each test reads and sometimes edits directly. A consult order is made from master 503's profile
 * by picking a service item, which opens the confirm screen. cashierOf then agrees to the terms,
 * submits the order and waits for the cashier's pay data. The tests cover a star-coin payment with
 * a coupon, the agreement guard, an Alipay payment that stays unpaid until the store is changed,
 * teen mode, a short balance and the payment timeout. The last test pays a question order at the
 * same cashier.
 */
package com.solvotec.taluo.order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import api.ConsultRepository
import api.ConsultService
import app.gifdialog.GifLoadingDialog
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UActivityBaseCashierBinding
import com.solvotec.taluo.databinding.UActivityConsultConfirmOrderBinding
import com.solvotec.taluo.databinding.UActivityMasterDetailBinding
import com.solvotec.taluo.databinding.UActivityMyXbBinding
import com.solvotec.taluo.function.user.consult.purchase.ConsultCashierActivity
import com.solvotec.taluo.function.user.consult.purchase.ConsultConfirmOrderActivity
import com.solvotec.taluo.function.user.consult.purchase.ConsultPaySuccessActivity
import com.solvotec.taluo.utils.KvCache
import errors.ErrorConsumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.put
import server.str

/** A text-consult order from the master's profile to the cashier; a question order at the cashier. */
@RunWith(RobolectricTestRunner::class)
class ConsultOrderTest : OrderEnv() {

    /** From the profile of master 503: the item sheet, the first item, the confirm screen. */
    private fun confirmScreen(): ConsultConfirmOrderActivity {
        val profile = route("u_master_home", "id" to "503")
        val b = bindingOf<UActivityMasterDetailBinding>(profile)
        // The wait needs both the consult button's label and more than one list row, so the
        // profile data is in before the button is tapped.
        await("profile") { b.tvConsultStart.text.toString() == "立即咨询" && b.recyclerView.adapter!!.itemCount > 1 }
        b.tvConsultStart.tap()
        val items = dialog().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The item sheet is the dialog now shown; its list must hold this master's two service
        // items before the first one is tapped.
        await("items") { items.adapter!!.itemCount == 2 }
        items.row(0).tap()
        // Tapping an item makes the order on the server; the wait ends once the profile has
        // started its next activity, which is then taken as the confirm screen.
        await("order made") { shadowOf(profile).peekNextStartedActivity() != null }
        // the order is made behind the loading dialog (its layout 0x7f0c006f)
        val loading = ShadowDialog.getShownDialogs().filterIsInstance<GifLoadingDialog>().single()
        assertEquals("加载中…", loading.findViewById<TextView>(R.id.message)!!.text.toString())
        // The cast makes the test fail with a ClassCastException if the profile started any other
        // screen.
        return next(profile) as ConsultConfirmOrderActivity
    }

    /**
     * arrowIcon is tapped before payTimeText because, as the agreement test shows, payTimeText
     * alone only toasts the agreement notice and starts nothing; the cashier and its binding are
     * returned once payPriceTv has text.
     */
    private fun cashierOf(confirm: ConsultConfirmOrderActivity): Pair<ConsultCashierActivity, UActivityBaseCashierBinding> {
        val c = bindingOf<UActivityConsultConfirmOrderBinding>(confirm)
        c.arrowIcon.tap()
        c.payTimeText.tap()
        await("cashier") { shadowOf(confirm).peekNextStartedActivity() != null }
        val cashier = next(confirm) as ConsultCashierActivity
        val k = bindingOf<UActivityBaseCashierBinding>(cashier)
        await("pay data") { k.payPriceTv.text.isNotEmpty() }
        return cashier to k
    }

    /**
     * Takes the first stored order of user 701, the logged-in user; first() throws when that user
     * has none, so it is only called after an order exists.
     */
    private fun lastOrder() = server.store.filter("orders") { it.str("userid") == "701" }.first()

    @Test
    fun orderWithCouponIsPaidWithStarCoins() {
        login()
        val confirm = confirmScreen()
        val c = bindingOf<UActivityConsultConfirmOrderBinding>(confirm)
        // The confirm data has arrived once couponText shows the master's nickname.
        await("confirm data") { c.couponText.text.toString() == "心语老师" }
        // the usable coupon is chosen in the coupon sheet: 30 - 10
        c.totalText.tap()
        val coupons = dialog().findViewById<RecyclerView>(R.id.recycler_view)!!
        await("coupons") { coupons.adapter!!.itemCount == 1 }
        coupons.row(0).tap()
        // After the choice, totalText names the coupon and refundText carries the reduced total,
        // 30 - 10 = 20, as the double 20.0.
        assertTrue(c.totalText.text.toString().startsWith("新人咨询券"))
        assertEquals("20.0", c.refundText.text.toString())

        val (cashier, k) = cashierOf(confirm)
        // Whole amounts come back from the server without decimals (20.0 becomes "20"), so the
        // cashier shows "20" where the confirm screen showed "20.0".
        assertEquals("20", k.payPriceTv.text.toString())
        await("countdown") { k.countdownTv.text.startsWith("付款剩余时间") }
        // xbLayout picks star-coin payment, which the server settles at once when the balance
        // covers the fee, recording payment "Money" and marking the chosen coupon used.
        k.xbLayout.tap()
        k.payBtn.tap()
        await("paid") { lastOrder().str("ispay") == "1" }
        val seen = mutableListOf<String>()
        // Each poll adds started() to seen, so the pay-success screen still counts if it turned up
        // in an earlier poll.
        await("pay success") { seen += started(); ConsultPaySuccessActivity::class.java.name in seen }
        val order = lastOrder()
        assertEquals("1", order.str("ispay"))
        assertEquals("Money", order.str("payment"))
        // User coupon 81 is the one picked in the sheet; status "1" means used.
        assertEquals("1", server.store.find("userCoupons", "id", "81")!!.str("status"))
        // the wallet shows what the server deducted
        val wallet = bindingOf<UActivityMyXbBinding>(route("u_my_xb"))
        // With the 100 coins the wallet test shows after the same login, paying 20 leaves 80.
        await("balance") { wallet.textViewAlt2.text.toString() == "80" }
    }

    @Test
    fun submitNeedsTheAgreementAndAlipayLeavesTheOrderUnpaid() {
        login()
        val confirm = confirmScreen()
        val c = bindingOf<UActivityConsultConfirmOrderBinding>(confirm)
        await("confirm data") { c.couponText.text.toString() == "心语老师" }
        // Without first tapping arrowIcon, the submit is refused with the agreement toast and no
        // activity is started.
        c.payTimeText.tap()
        assertEquals("请先同意《在线服务协议》", toast())
        assertNull(shadowOf(confirm).peekNextStartedActivity())

        val (cashier, k) = cashierOf(confirm)
        // alipayLayout selects Alipay; the server only hands back payment data, so the order keeps
        // ispay "0" and the cashier stays open after the cancel toast.
        k.alipayLayout.tap()
        k.payBtn.tap()
        await("alipay result") { toast() == "支付已取消" }
        assertEquals("0", lastOrder().str("ispay"))
        assertFalse(cashier.isFinishing)
        // paid meanwhile in the payment app: back at the cashier the order shows paid, and stays so
        lastOrder().put("ispay" to "1")
        // The pause and resume make the cashier show the order's new paid state.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(cashier); callActivityOnResume(cashier) }
        await("paid shown") { k.countdownTv.text.toString() == "订单已支付" }
        // Waiting 1.5 s and checking again catches any countdown tick that would overwrite the
        // paid label.
        val later = System.currentTimeMillis() + 1_500
        await("a second on") { System.currentTimeMillis() > later }
        assertEquals("订单已支付", k.countdownTv.text.toString())
    }

    @Test
    fun teenModeBlocksTheConfirmScreen() {
        login()
        // A stored teen-mode password is enough for the confirm screen to finish at once with the
        // teen-mode toast.
        KvCache.putString("TEENAGERS_PASSWORD", "1234")
        val confirm = route("u_consult_order", "order_no" to "C1")
        assertTrue(confirm.isFinishing)
        assertEquals("青少年模式下，不能咨询!", toast())
    }

    @Test
    fun cashierTellsShortBalanceAndTimeout() {
        // A second user, whose star-coin balance falls short of this order, so the cashier's
        // star-coin tip reads "星币不足".
        login("13900000777")
        var orderNo: String? = null
        // The order is made through ConsultService instead of the profile screens; await polls
        // until the callback has stored its number.
        ConsultService.addTempOrder(owner, "503", "15").subscribe({ orderNo = it.dataDto.orderno }, ErrorConsumer(false))
        await("order") { orderNo != null }
        val k = bindingOf<UActivityBaseCashierBinding>(route("u_consult_pay", "order_no" to orderNo!!))
        await("pay data") { k.xbTipTv.text.isNotEmpty() }
        assertEquals("星币不足", k.xbTipTv.text.toString())

        // Moving addtime an hour back puts the deadline (addtime plus 15 × 60 s) 2700 s in the
        // past, so a newly opened cashier shows "订单已超时" and disables its pay button.
        order(orderNo!!).addProperty("addtime", System.currentTimeMillis() / 1000 - 3600)
        val late = bindingOf<UActivityBaseCashierBinding>(route("u_consult_pay", "order_no" to orderNo!!))
        await("timeout") { late.countdownTv.text.toString() == "订单已超时" }
        assertFalse(late.payBtn.isEnabled)
    }

    @Test
    fun questionOrderIsPaidAtTheCashier() {
        login()
        var orderNo: String? = null
        ConsultRepository.createQuestionWithFields(owner, "1", "今年适合换工作吗？", "1", "", "", "1", "[]", "")
            .subscribe({ orderNo = it.dataDto.orderno }, ErrorConsumer(false))
        await("question order") { orderNo != null }
        val cashier = route("u_order_pay", "order_no" to orderNo!!, "model" to "answer")
        val k = bindingOf<UActivityBaseCashierBinding>(cashier)
        await("pay data") { k.payPriceTv.text.isNotEmpty() }
        // The cashier price must match the stored order's payfee exactly as text.
        assertEquals(order(orderNo!!).str("payfee"), k.payPriceTv.text.toString())
        k.xbLayout.tap()
        k.payBtn.tap()
        await("paid") { order(orderNo!!).str("ispay") == "1" }
        val seen = mutableListOf<String>()
        // A paid question order ends on the question detail screen, named here by its class name.
        await("question detail") { seen += started(); "com.solvotec.taluo.function.user.question.detail.QuestionDetailActivity" in seen }
    }
}

/*
 * Checks the failure paths of the Alipay and WeChat pay helpers under Robolectric. The callbacks
 * record into the paid, failedId and failure fields. JUnit builds a new instance for each test, so
 * every test starts with those fields clear.
 */
package com.solvotec.taluo.pay

import android.app.Activity
import com.solvotec.taluo.dto.WechatPayDto
import com.solvotec.taluo.utils.AliPayHelper
import com.solvotec.taluo.wxapi.WxPayHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** What the cashier screens learn from the two pay helpers: no payment here is ever paid. */
@RunWith(RobolectricTestRunner::class)
class PaymentHelperTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private var paid = false
    private var failure: Throwable? = null
    private var failedId: String? = null

    private val aliCallback = object : AliPayHelper.AliPayCallback(activity) {
        override fun onSuccess(prepayId: String) { paid = true }
        override fun onError(prepayId: String, throwable: Throwable) { failedId = prepayId; failure = throwable }
    }

    @Test
    fun alipayOrderEndsCancelledNotPaid() {
        // The result arrives later, so the loop polls for up to 5 s, idling the main looper until
        // a callback has fired.
        AliPayHelper.onPay(activity, "app_id=1&biz_content={}&sign=x", "NO1", aliCallback)
        val end = System.currentTimeMillis() + 5000
        while (failure == null && !paid && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        assertFalse(paid)
        assertEquals("NO1", failedId)
        assertEquals("支付已取消", failure?.message)
    }

    @Test
    fun alipayWithoutOrderStringFailsAtOnce() {
        // An empty order string fails synchronously, so no idling is needed before the check.
        AliPayHelper.onPay(activity, "", "NO2", aliCallback)
        assertEquals("支付信息错误", failure?.message)
    }

    @Test
    fun wechatPayWithoutWechatAppFailsAndMissingDataFails() {
        val helper = WxPayHelper.get(activity).setCallback(object : WxPayHelper.WxPayCallback {
            override fun onSuccess(prepayId: String) { paid = true }
            override fun onError(prepayId: String, throwable: Throwable) { failedId = prepayId; failure = throwable }
        })
        // No WeChat app is installed, so the error carries the prepay id P1.
        helper.onPay(WechatPayDto(appid = "wx0", prepayid = "P1", packageValue = "Sign=WXPay"))
        assertEquals("P1", failedId)
        assertEquals("请先安装微信", failure?.message)
        // Null pay data reports an error too; only the message is checked here, since failedId is
        // left from the call before.
        helper.onPay(null)
        assertEquals("支付信息错误", failure?.message)
        assertFalse(paid)
    }
}

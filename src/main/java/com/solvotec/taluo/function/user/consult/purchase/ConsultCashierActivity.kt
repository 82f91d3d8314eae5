/*
 * Cashier screen for a consultation order. It reads the order number from the launching intent,
 * loads the pay data, and, once a pay type is chosen, asks the server to confirm payment. The
 * returned data then goes to Alipay, WeChat Pay, or a star-coin balance check. adminId is kept
 * from the first query and passed to the success screen. Each successful route closes this screen
 * and any tracked ConsultConfirmOrderActivity.
 */
package com.solvotec.taluo.function.user.consult.purchase

import android.content.Context
import android.content.Intent
import app.router.RouterIntentHandler
import api.ConsultService
import com.solvotec.taluo.dto.PayDataDto
import com.solvotec.taluo.dto.PaymentDataDto
import com.solvotec.taluo.function.main.BaseCashierActivity
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.utils.AliPayHelper
import com.solvotec.taluo.wxapi.WxPayHelper
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import manager.ActivityTracker
import util.ToastUtil
import util.StringUtils

class ConsultCashierActivity : BaseCashierActivity() {
    companion object Launcher {
        fun launch(context: Context, orderNo: String?) {
            val intent = Intent(context, ConsultCashierActivity::class.java)
            // The extra key must match the one read in orderNo; a null order number is still
            // passed, and initData then shows the error state.
            intent.putExtra("order_no", orderNo)
            RouterIntentHandler.handleIntent(context, intent)
        }
    }

    /**
     * Lazy, so the intent is only read on first use, after the activity exists.
     */
    private val orderNo by lazy {
        intent.getStringExtra("order_no")
    }

    /** 管理员id */
    private var adminId: String? = null

    override fun initData() {
        val orderNo = this.orderNo
        // Both a null and an empty order number stop here with an error view, and loadOrder is
        // never called.
        if (orderNo.isNullOrEmpty()) {
            binding.loadView.showError("订单失效")
            return
        }
        loadOrder()
    }

    /** 加载订单信息 */
    private fun loadOrder() {
        binding.loadView.showLoading()
        ConsultService.queryPayData(this, orderNo)
                .subscribe({
                    // adminId is saved here because every success path in startPay passes it to
                    // ConsultPaySuccessActivity.
                    adminId = it.getDataDto<PayDataDto>().adminid
                    bindPayData(it.getDataDto())
                    binding.loadView.showContent()
                }, ErrorConsumer(binding.loadView))
    }

    override fun submitPayment(payType: String) {
        showLoading()
        ConsultService.confirmPayment(this, orderNo, payType)
                .subscribe({
                    handlePaymentResult(payType, it)
                }, ErrorConsumer(object : ErrorHandler {
                    override fun handle(throwable: ApiException): Boolean {
                        hideLoading()
                        return false
                    }
                }))
    }

    private fun handlePaymentResult(payType: String, resDto: BaseResDto<PaymentDataDto>) {
        hideLoading()
        startPay(resDto.getDataDto<PaymentDataDto>(), payType)
    }

    /** 发起支付 */
    private fun startPay(paymentDto: PaymentDataDto, payType: String) {
        // The dialog is hidden and then shown again, so it stays up while the payment SDK runs;
        // each branch below hides it once an outcome arrives.
        hideLoading()
        showLoading()
        when (payType) {
            "Aliwap" -> {
                AliPayHelper.onPay(this, paymentDto.alipaydata, paymentDto.orderno, object : AliPayHelper.AliPayCallback(this@ConsultCashierActivity) {
                    override fun onSuccess(prepayId: String) {
                        hideLoading()
                        ConsultPaySuccessActivity.start(this@ConsultCashierActivity, adminId)
                        finish()

                        // Closes the confirm-order screen through the tracker as well as this one.
                        ActivityTracker.getInstance().finishActivity(ConsultConfirmOrderActivity::class.java)
                    }

                    override fun onError(prepayId: String, throwable: Throwable) {
                        hideLoading()
                        ToastUtil.show(StringUtils.orDefault(throwable.message, ""))
                    }
                })
            }

            "Wechat" -> {
                // The callback is set on the helper before onPay is called, so the WeChat result
                // reaches this screen.
                val wxPayHelper = WxPayHelper.get(this)
                wxPayHelper.setCallback(object : WxPayHelper.WxPayCallback {
                    override fun onSuccess(prepayId: String) {
                        hideLoading()
                        ConsultPaySuccessActivity.start(this@ConsultCashierActivity, adminId)
                        finish()
                        ActivityTracker.getInstance().finishActivity(ConsultConfirmOrderActivity::class.java)
                    }

                    override fun onError(prepayId: String, throwable: Throwable) {
                        hideLoading()
                        ToastUtil.show(StringUtils.orDefault(throwable.message, ""))
                    }
                })
                        .onPay(paymentDto.wechatdata)
            }

            "Money" -> {
                // Star-coin payment needs no SDK; the confirm response's ispay flag decides, and
                // only the exact string "1" counts as paid.
                if (paymentDto.ispay == "1") {
                    hideLoading()
                    ConsultPaySuccessActivity.start(this, adminId)
                    finish()
                    ActivityTracker.getInstance().finishActivity(ConsultConfirmOrderActivity::class.java)
                } else {
                    hideLoading()
                    ToastUtil.show("星币支付失败，请联系客服")
                }
            }

            else -> {
                // An unrecognised pay type just clears the dialog and does nothing else.
                hideLoading()
            }
        }
    }
}

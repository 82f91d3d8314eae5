/*
 * Pays for an existing question order and, on success, opens its detail screen. start passes the
 * order number and a model string as extras. initData shows an error for an empty order number;
 * otherwise loadOrder calls updateOrderModel and passes the result to bindPayData. submitPayment
 * calls payOrder and hands the returned data to payWith, which runs WeChat or Alipay or checks a
 * star-coin result. Every success path ends in paySuccess.
 */
package com.solvotec.taluo.function.user.question.release

import manager.ActivityTracker
import android.content.Context
import android.content.Intent
import com.solvotec.taluo.dto.PaymentDataDto
import com.solvotec.taluo.function.main.BaseCashierActivity
import com.solvotec.taluo.function.user.question.detail.QuestionDetailActivity
import com.solvotec.taluo.livedata.RefreshHomeDataLiveData
import com.solvotec.taluo.utils.AliPayHelper
import com.solvotec.taluo.wxapi.WxPayHelper
import api.ConsultRepository
import app.common.Logger
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import util.ToastUtil
import util.StringUtils

class QuestionCashierActivity : BaseCashierActivity() {
    /**
     * Empty when the extra is missing, which initData shows as an expired order.
     */
    private val orderNo: String by lazy {
        StringUtils.orDefault(
            intent.getStringExtra("order_no"),
            ""
        )
    }

    /**
     * Sent with both the model update and the payment request.
     */
    private val model: String by lazy {
        StringUtils.orDefault(
            intent.getStringExtra("model"),
            "answer"
        )
    }

    private fun payWith(dataDto: PaymentDataDto, payment: String) {
        // Hides the indicator and shows it again so it stays visible while the payment runs; each
        // failure branch hides it.
        hideLoading()
        showLoading()
        when (payment) {
            "Wechat" -> {
                WxPayHelper.get(this)
                    .setCallback(object : WxPayHelper.WxPayCallback {
                        override fun onError(prepayId: String, throwable: Throwable) {
                            hideLoading()
                            ToastUtil.show(StringUtils.orDefault(throwable.message, ""))
                        }

                        override fun onSuccess(prepayId: String) {
                            paySuccess()
                        }
                    })
                    .onPay(dataDto.wechatdata)
            }
            "Aliwap" -> {
                AliPayHelper.onPay(
                    this,
                    dataDto.alipaydata,
                    dataDto.orderno,
                    object : AliPayHelper.AliPayCallback(this) {
                        override fun onError(prepayId: String, throwable: Throwable) {
                            hideLoading()
                            ToastUtil.show(StringUtils.orDefault(throwable.message, ""))
                        }

                        override fun onSuccess(prepayId: String) {
                            paySuccess()
                        }
                    }
                )
            }
            "Money" -> {
                Logger.log("PaymentType", "=")
                // Money has no client-side step: an ispay of "1" from the server means paid, and
                // anything else is shown as a failure.
                if (dataDto.ispay == "1") {
                    paySuccess()
                } else {
                    hideLoading()
                    ToastUtil.show("星币支付失败，请联系客服")
                }
            }
            else -> {
                // An unknown payment string only hides the indicator and leaves the user on this
                // screen.
                hideLoading()
            }
        }
    }

    private fun loadOrder() {
        binding.loadView.showLoading()
        // On failure, ErrorConsumer receives loadView in place of the pay options.
        ConsultRepository.updateOrderModel(this, orderNo, model)
            .subscribe({
                bindPayData(it.dataDto)
                binding.loadView.showContent()
            }, ErrorConsumer(binding.loadView))
    }

    override fun submitPayment(payment: String) {
        showLoading()

        ConsultRepository.payOrder(this, orderNo, payment, model)
            .subscribe({
                hideLoading()
                payWith(it.dataDto, payment)
            }, ErrorConsumer(object : ErrorHandler {
                // Only hides the indicator and returns false.
                override fun handle(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    /**
     * Closes this screen, asks home observers to refresh, opens the detail of the same order and
     * closes the choose-type and ask-question screens.
     */
    fun paySuccess() {
        hideLoading()
        finish()
        RefreshHomeDataLiveData.instance.postValue(true)
        QuestionDetailActivity.start(this, orderNo)
        ActivityTracker.getInstance().finishActivity(ChooseTypeActivity::class.java)
        ActivityTracker.getInstance().finishActivity(AskQuestionsActivity::class.java)
    }

    override fun initData() {
        if (orderNo.isNullOrEmpty()) {
            binding.loadView.showError("订单失效")
        } else {
            loadOrder()
        }
    }

    companion object {
        /**
         * Returns without starting anything when context or orderNo is null. An empty orderNo
         * still starts the screen, which then shows the expired-order error.
         */
        fun start(context: Context?, orderNo: String?, model: String) {
            if (context == null) return
            if (orderNo == null) return

            val starter = Intent(context, QuestionCashierActivity::class.java)
            starter.putExtra("order_no", orderNo)
            starter.putExtra("model", model)
            context.startActivity(starter)
        }
    }
}

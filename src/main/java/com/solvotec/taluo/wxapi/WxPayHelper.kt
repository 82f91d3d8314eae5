/*
 * Builds a WeChat PayReq from a WechatPayDto and sends it through the WeChat open SDK. Only
 * failures before or while the request is sent are reported; the payment's outcome does not come
 * back through this class. get wraps the application context, and setCallback must come before
 * onPay for errors to reach anyone.
 */
package com.solvotec.taluo.wxapi

import android.content.Context
import com.solvotec.taluo.dto.WechatPayDto
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat Pay: hands the order's pay parameters to the WeChat app. A missing order, a missing
 * WeChat app or a request WeChat refuses is reported at once through onError.
 */
class WxPayHelper private constructor(private val context: Context) {

    interface WxPayCallback {
        fun onSuccess(prepayId: String)

        fun onError(prepayId: String, throwable: Throwable)
    }

    /**
     * Null until setCallback; each failure path calls it with a safe call, so without a callback
     * failures are dropped silently.
     */
    private var callback: WxPayCallback? = null

    fun setCallback(callback: WxPayCallback): WxPayHelper {
        this.callback = callback
        return this
    }

    fun onPay(data: WechatPayDto?) {
        if (data == null) {
            // With no order there is no prepay id, so the error carries an empty one.
            callback?.onError("", IllegalArgumentException("支付信息错误"))
            return
        }
        val prepayId = data.prepayid.orEmpty()
        // The API is created and registered with the order's own app id on every call, not once
        // per helper.
        val api = WXAPIFactory.createWXAPI(context, data.appid)
        api.registerApp(data.appid)
        if (!api.isWXAppInstalled) {
            callback?.onError(prepayId, IllegalStateException("请先安装微信"))
            return
        }
        val req = PayReq().apply {
            appId = data.appid
            partnerId = data.partnerid
            this.prepayId = data.prepayid
            nonceStr = data.noncestr
            timeStamp = data.timestamp
            packageValue = data.packageValue
            sign = data.sign
        }
        // Only a false return is acted on; a true return reports nothing, since nothing in this
        // class calls onSuccess.
        if (!api.sendReq(req)) {
            callback?.onError(prepayId, IllegalStateException("微信支付调起失败"))
        }
    }

    companion object {
        /**
         * Falls back to the given context only when applicationContext is null.
         */
        @JvmStatic
        fun get(context: Context): WxPayHelper = WxPayHelper(context.applicationContext ?: context)
    }
}

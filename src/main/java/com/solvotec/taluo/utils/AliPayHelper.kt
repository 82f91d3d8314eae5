/*
 * Wraps one Alipay payment. onPay checks the order string, runs the pay call on a new thread, and
 * maps its result status onto the callback on the activity's UI thread. 6001 is reported as
 * cancelled, and any other status except 9000 as failed.
 */
package com.solvotec.taluo.utils

import android.app.Activity
import com.alipay.sdk.app.PayTask

/**
 * Alipay payment: runs the SDK's pay task for the order string on a worker thread and reports the
 * outcome on the main thread. Only resultStatus 9000 counts as paid.
 */
object AliPayHelper {

    abstract class AliPayCallback(val activity: Activity) {
        abstract fun onSuccess(prepayId: String)

        abstract fun onError(prepayId: String, throwable: Throwable)
    }

    @JvmStatic
    fun onPay(activity: Activity, orderInfo: String?, orderNo: String?, callback: AliPayCallback) {
        // The order number is handed back to every callback, as an empty string when it is null.
        val id = orderNo.orEmpty()
        if (orderInfo.isNullOrEmpty()) {
            callback.onError(id, IllegalArgumentException("支付信息错误"))
            return
        }
        Thread {
            // payV2 blocks until the payment screen returns, which is why it runs off the main
            // thread.
            val status = PayTask(activity).payV2(orderInfo, true)["resultStatus"]
            callback.activity.runOnUiThread {
                when (status) {
                    "9000" -> callback.onSuccess(id)
                    "6001" -> callback.onError(id, Exception("支付已取消"))
                    else -> callback.onError(id, Exception("支付失败"))
                }
            }
        }.start()
    }
}

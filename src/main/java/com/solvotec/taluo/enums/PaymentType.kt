/*
 * Lists payment method codes as mixed-case words: WeChat, coupon, Alipay and account balance.
 */
package com.solvotec.taluo.enums

/**
 * 支付类型
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class PaymentType {

    /**
     * Names and values differ: alipay holds "Aliwap" and xb holds "Money", so compare against the
     * value.
     */
    companion object {
        /**
         * 微信支付
         */
        const val wechat = "Wechat"

        /**
         * 优惠券支付
         */
        const val coupon = "Coupon"

        /**
         * 支付宝支付
         */
        const val alipay = "Aliwap"

        /**
         * 余额支付
         */
        const val xb = "Money"
    }
}

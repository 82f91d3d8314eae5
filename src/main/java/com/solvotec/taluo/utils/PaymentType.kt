/*
 * A marker annotation, kept only in source, for fields, parameters and functions that carry a
 * payment channel string; its companion holds the two accepted values.
 */
package com.solvotec.taluo.utils

import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

@Target(FIELD, VALUE_PARAMETER, FUNCTION)
@Retention(SOURCE)
@MustBeDocumented
annotation class PaymentType {
    companion object {
        const val wechat = "Wechat"
        const val aliPay = "Aliwap"
    }
}

/*
 * Names the string codes for each consultation order state: cancelled, awaiting payment, paid,
 * being answered and answered.
 */
package com.solvotec.taluo.enums

/**
 * 答疑订单状态
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class ConsultOrderStateType {

    /**
     * Cancel is "-1", outside the 1 to 4 run the other states take in listed order.
     */
    companion object {
        /**
         * 取消
         */
        const val cancel = "-1"

        /**
         * 待付款
         */
        const val toPaid = "1"

        /**
         * 已付款
         */
        const val Paid = "2"

        /**
         * 答疑中
         */
        const val ing = "3"

        /**
         * 已答疑
         */
        const val complete = "4"

    }
}

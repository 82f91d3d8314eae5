/*
 * Names the order-taking settings a counselor can switch on: quick readings, text, voice-link and
 * booked voice-link consultation.
 */
package com.solvotec.taluo.enums

/**
 * 咨询师接单设置
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class TakeOrdersType {

    /**
     * Values are lowercase words equal to the names, unlike the numeric codes ConsultOrderType
     * uses for consultation kinds.
     */
    companion object {

        /**
         * 快卜接单
         */
        const val answer = "answer"

        /**
         * 文字咨询
         */
        const val consult = "consult"

        /**
         * 连麦咨询
         */
        const val voice = "voice"

        /**
         * 预约连麦咨询
         */
        const val call_consult = "call_consult"
    }
}

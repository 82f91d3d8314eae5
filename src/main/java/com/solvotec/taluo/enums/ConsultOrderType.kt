/*
 * Holds the string codes for the three consultation order kinds (text, booked voice link, voice
 * link) and maps a code to its Chinese display label.
 */
package com.solvotec.taluo.enums

/**
 * 答疑订单类型
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class ConsultOrderType {

    companion object {
        /**
         * 文字
         */
        const val text_consult = "1"

        /**
         * 预约连麦
         */
        const val call_consult = "2"

        /**
         * 连麦
         */
        const val voice = "3"

        /**
         * 获取答疑订单类型标签
         *
         * @param type 答疑订单类型
         * @return 标签，未知类型返回空字符串
         */
        fun getLabel(type: String?): String {
            // The code is matched against the three constants; null or any other value falls
            // through to the empty string, so the label is never null.
            return when (type) {
                text_consult -> "文字"
                call_consult -> "预约连麦"
                voice -> "连麦"
                else -> ""
            }
        }
    }


}

/*
 * Holds the string codes for question order kinds, tarot or dice, tagged by a source-only
 * annotation.
 */
package com.solvotec.taluo.enums

/**
 * 问答订单类型
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class QuestionOrderType {

    companion object {
        /**
         * 塔罗
         */
        const val tarot = "1"

        /**
         * 骰子
         */
        const val dice = "2"
    }
}

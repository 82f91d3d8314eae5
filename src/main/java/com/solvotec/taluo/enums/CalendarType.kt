/*
 * Holds the string codes for choosing a Gregorian or lunar calendar; tagging with the annotation
 * adds no runtime check.
 */
package com.solvotec.taluo.enums

/**
 * 日历类型
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class CalendarType {

    companion object {
        /**
         * 公历
         */
        const val gregorian = "1"

        /**
         * 农历
         */
        const val lunar = "2"
    }
}

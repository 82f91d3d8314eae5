/*
 * Names four parts of the day, dawn, morning, afternoon and night, as string codes equal to their
 * constant names.
 */
package com.solvotec.taluo.enums

/**
 * 时间段类型
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class TimeSlotType {

    companion object {
        const val dawn = "dawn"

        const val morning = "morning"

        const val afternoon = "afternoon"

        const val night = "night"

    }
}

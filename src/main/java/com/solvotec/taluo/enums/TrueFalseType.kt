/*
 * Holds a yes/no flag as strings; no is "2", not "0", so a zero matches neither constant.
 */
package com.solvotec.taluo.enums

/**
 * 是否
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class TrueFalseType {

    companion object {
        /**
         * 是
         */
        const val yes = "1"

        /**
         * 否
         */
        const val no = "2"
    }
}

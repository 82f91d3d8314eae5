/*
 * Holds the string codes for sex, man or woman, tagged by a source-only annotation.
 */
package com.solvotec.taluo.enums

/**
 * 性别
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class SexType {

    companion object {

        /**
         * 男
         */
        const val man = "1"

        /**
         * 女
         */
        const val woman = "2"
    }
}

/*
 * Holds the two string codes for how a chat companion's age is shown; the annotation stays in
 * source only.
 */
package com.solvotec.taluo.enums

/**
 * 陪聊师展示年龄类型
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class AgeShowType {
    companion object {
        /**
         * 年龄
         */
        const val age = "1"

        /**
         * 几岁了
         */
        const val years = "2"
    }
}

/*
 * Holds the string codes for the third-party platforms WeChat and QQ, tagged by a source-only
 * annotation.
 */
package com.solvotec.taluo.enums

/**
 * 三方平台
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class SocialType {

    companion object {

        /**
         * 微信
         */
        const val WeiXin = "1"

        /**
         * QQ
         */
        const val QQ = "2"
    }
}

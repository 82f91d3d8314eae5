/*
 * Holds the codes for a user's gray-release group: gray is "1", bug is "2" and public_ is "0",
 * lowest though listed last.
 */
package com.solvotec.taluo.enums

/**
 * 用户灰度类型
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class UserGrayScaleType {

    companion object {

        /**
         * 灰度
         */
        const val gray = "1"

        /**
         * bug
         */
        const val bug = "2"

        /**
         * 公共
         */
        const val public_ = "0"
    }
}

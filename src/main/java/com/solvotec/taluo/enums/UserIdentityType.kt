/*
 * Holds the role codes for a member ("2") and a chat companion ("4"); no other role values are
 * defined here.
 */
package com.solvotec.taluo.enums

/**
 * 用户角色
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class UserIdentityType {

    companion object {
        /**
         * 会员
         */
        const val user = "2"

        /**
         * 陪聊师
         */
        const val master = "4"
    }
}

/*
 * Holds the command names carried in IM command messages: call invitation, group chat deletion and
 * consultation order refresh.
 */
package com.solvotec.taluo.enums

/**
 * IM命令消息
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class RImCmdMsgType {

    /**
     * Each value equals its constant name, including case.
     */
    companion object {

        /**
         * 邀请通话
         */
        const val inviteCall = "inviteCall"

        /**
         * 删除群聊
         */
        const val deleteGroup = "deleteGroup"

        /**
         * 答疑刷新
         */
        const val consultRefreshOrder = "consultRefreshOrder"

    }
}

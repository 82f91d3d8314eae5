/*
 * Holds the message type tags the IM layer distinguishes: command, text and the end-of-chat
 * notice.
 */
package com.solvotec.taluo.enums

/**
 * IM消息
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class RImMsgType {

    /**
     * The consultClose tag uses a yh: prefix, while the command and text tags use RC:.
     */
    companion object {

        /**
         * cmd 消息
         */
        const val cmdMsg = "RC:CmdMsg"

        /**
         * txt 消息
         */
        const val txtMsg = "RC:TxtMsg"

        /**
         * 陪聊结束
         */
        const val consultClose = "yh:consultClose"

    }
}

/*
 * Holds Int indices used when switching home-screen tabs, split into a u_ group and an m_ group,
 * each with its own message and profile tab.
 */
package com.solvotec.taluo.enums

/**
 * 首页切换类型
 */
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.TYPE
)
/**
 * Unlike most code sets here, this annotation may also tag classes and type uses.
 */
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class HomeCutType {
    /**
     * Values are Int, not String; 3 is unused, so the u_ group runs 0, 1, 2, 4, and u_master_list
     * takes 9 after the m_ group's 5 to 8.
     */
    companion object {
        /**
         * 广场
         */
        const val u_square = 0

        /**
         * 陪聊师
         */
        const val u_master = 1

        /**
         * 消息
         */
        const val u_message = 2

        /**
         * 我的
         */
        const val u_my = 4

        /**
         * 快卜
         */
        const val m_quick = 5

        /**
         * 答疑
         */
        const val m_consult = 6

        /**
         * 消息
         */
        const val m_message = 7

        /**
         * 我的
         */
        const val m_my = 8

        /**
         * 咨询师列表
         */
        const val u_master_list = 9

    }
}

/*
 * Defines the string tags that name routes. RouterUtil_app uses each one as the map key and as the
 * tag stored in the matching RouterBean. Every constant's value is the same text as its name, so a
 * raw string such as "u_login" and RouterType_app.u_login find the same entry.
 */
package com.jalriren.libx.router

import androidx.annotation.Keep
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * It can be placed on fields, functions and value parameters. With SOURCE retention the annotation
 * is not kept in compiled classes, but the companion constants are.
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Keep
annotation class RouterType_app {
    companion object {
        /**
         * Each constant in this object has exactly one entry in RouterUtil_app.initRouterMap. A
         * tag added here without a matching entry makes getBeanToTag return null for it.
         */
        const val TestMainActivity = "TestMainActivity"
        const val apply_aftercare = "apply_aftercare"

        /**
         * Every m_ tag is registered with needLogin true. The two master_list tags grouped with
         * them are registered with needLogin false.
         */
        const val m_auto_reply = "m_auto_reply"
        const val m_black_list = "m_black_list"
        const val m_consult_history = "m_consult_history"
        const val m_consult_list = "m_consult_list"
        const val m_editinfo = "m_editinfo"
        const val m_income = "m_income"
        const val m_interaction = "m_interaction"
        const val m_my = "m_my"
        const val m_notice = "m_notice"
        const val m_order_platform = "m_order_platform"
        const val m_quick_detail = "m_quick_detail"
        const val m_quick_list = "m_quick_list"
        const val m_quick_replay = "m_quick_replay"
        const val m_score = "m_score"
        const val m_set_order = "m_set_order"
        const val master_list_call = "master_list_call"
        const val master_list_text = "master_list_text"

        /**
         * The u_ tags mix both cases: u_login, u_about and u_search, for example, need no login.
         */
        const val u_about = "u_about"
        const val u_complaint = "u_complaint"
        const val u_consult_history = "u_consult_history"
        const val u_consult_order = "u_consult_order"
        const val u_consult_pay = "u_consult_pay"
        const val u_coupon = "u_coupon"
        const val u_dialog = "u_dialog"
        const val u_edit_archives = "u_edit_archives"
        const val u_eval_consult = "u_eval_consult"
        const val u_eval_question = "u_eval_question"
        const val u_feedback = "u_feedback"
        const val u_login = "u_login"
        const val u_look_on = "u_look_on"
        const val u_master_all_eval = "u_master_all_eval"
        const val u_master_fold_eval = "u_master_fold_eval"
        const val u_master_list = "u_master_list"
        const val u_master_home = "u_master_home"
        const val u_master = "u_master"
        const val u_my_archives = "u_my_archives"
        const val u_my_consult = "u_my_consult"
        const val u_my_editinfo = "u_my_editinfo"
        const val u_my_fans = "u_my_fans"
        const val u_my_follow = "u_my_follow"
        const val u_my_quick = "u_my_quick"
        const val u_my_xb_detail = "u_my_xb_detail"
        const val u_my_xb = "u_my_xb"
        const val u_my = "u_my"
        const val u_notice = "u_notice"
        const val u_overdue_coupon = "u_overdue_coupon"
        const val u_quick_detail = "u_quick_detail"
        const val u_quick = "u_quick"
        const val u_order_pay = "u_order_pay"
        const val u_search_result = "u_search_result"
        const val u_search = "u_search"
        const val u_set_account = "u_set_account"
        const val u_set_cancel_account = "u_set_cancel_account"
        const val u_set_notice = "u_set_notice"
        const val u_set_personality = "u_set_personality"
        const val u_set_setting = "u_set_setting"
        const val u_set_teenagers = "u_set_teenagers"
        const val u_set_user_info = "u_set_user_info"
        const val u_sign_ranking_list = "u_sign_ranking_list"
        const val u_sign = "u_sign"
        const val u_square = "u_square"
        const val u_tab_main = "u_tab_main"

        /**
         * browser takes one parameter named "url", which is separate from RouterBean.url, the
         * target's class name.
         */
        const val browser = "browser"
    }
}

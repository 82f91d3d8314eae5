/*
 * Keeps one in-memory table from route tag to RouterBean and answers lookups either by tag or by
 * target class name. The table starts empty and is filled lazily: getRouterMap calls initRouterMap
 * the first time it finds the map empty. Both lookup methods go through getRouterMap, so callers
 * never need to initialise the table themselves. Lookup by tag is a single map get, while lookup
 * by class name scans every bean in turn. getRouterMap hands out the live shared map, so any
 * change a caller makes is seen by every later lookup.
 */
package com.jalriren.libx.router

import android.util.ArrayMap
import androidx.annotation.Keep

/**
 * As a Kotlin object it holds one routerMap shared by all callers, created the first time any
 * member is used.
 */
@Keep
object RouterUtil_app {
    /**
     * Keyed by tag, and every entry initRouterMap adds has a bean whose tag equals its key. It
     * stays empty until the first getRouterMap call, which is why the methods below read it only
     * through getRouterMap.
     */
    private val routerMap = ArrayMap<String, RouterBean>()

    /**
     * Returns the bean registered under tag, or null when tag is null, empty or unknown. For
     * example, getBeanToTag("u_login") yields the LoginActivity bean with needLogin false, param
     * ["next_url"] and classType "activity". getBeanToTag("") returns null without building the
     * map.
     */
    fun getBeanToTag(tag: String?): RouterBean? {
        return if (tag.isNullOrEmpty()) null else {
            // ArrayMap.get returns null for a missing key, so an unregistered tag yields null
            // rather than an exception.
            getRouterMap()[tag]
        }
    }

    /**
     * Reverse lookup: finds the bean whose url, the target's fully qualified class name, equals
     * url exactly, with no trimming or case folding. It costs one comparison per registered bean,
     * so getBeanToTag is the cheaper call when the tag is known.
     */
    fun getBeanToUrl(url: String?): RouterBean? {
        return if (url.isNullOrEmpty()) null else {
            // return it leaves getBeanToUrl directly from the inline forEach lambda, so the scan
            // stops at the first match. u_master and u_master_list share one class name, so which
            // of their beans comes back depends on ArrayMap's iteration order. That order follows
            // the keys' hash codes, not the order in which they were inserted.
            getRouterMap().values.forEach {
                if (it.url == url) return it
            }
            // Reached only after every bean has been checked without a match.
            return null
        }
    }

    /**
     * Returns the shared map, building it first when it is empty. Because the test is emptiness
     * rather than a flag, a map that a caller has cleared is refilled on the next call.
     */
    fun getRouterMap(): ArrayMap<String, RouterBean> {
        // isEmpty is read outside any lock, but initRouterMap is @Synchronized on this object. Two
        // first callers that both see an empty map therefore run it one after the other. The
        // second run only replaces each entry with a freshly built bean under the same key.
        return if (routerMap.isEmpty()) {
            initRouterMap()

            // Both branches return the same instance; this one just fills it first.
            routerMap
        } else {
            routerMap
        }
    }

    /**
     * 初始化路由
     */
    @Synchronized
    fun initRouterMap() {
        // Registers each route by plain put and does not clear the map first. Calling
        // initRouterMap again therefore replaces the 65 built-in entries with new beans and keeps
        // any entries a caller added under other keys. Every line passes the same constant as the
        // key and as RouterBean.tag, which keeps lookups and bean tags consistent. A new route
        // should follow that pattern with a constant from RouterType_app.
        routerMap[RouterType_app.u_master] = RouterBean(RouterType_app.u_master, "com.solvotec.taluo.function.user.consult.ConsultFragment", false, arrayOf(), RouterClassType.FRAGMENT)
        // u_master_list repeats u_master's class name, login flag, parameters and type, so both
        // tags open the same target. It is also the pair that makes getBeanToUrl's result depend
        // on iteration order.
        routerMap[RouterType_app.u_master_list] = RouterBean(RouterType_app.u_master_list, "com.solvotec.taluo.function.user.consult.ConsultFragment", false, arrayOf(), RouterClassType.FRAGMENT)
        // param holds only parameter names, not values. u_dialog needs login and lists two names,
        // targetId and ConversationType.
        routerMap[RouterType_app.u_dialog] = RouterBean(RouterType_app.u_dialog, "com.solvotec.taluo.function.im.ConversationActivity", true, arrayOf("targetId", "ConversationType"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_login] = RouterBean(RouterType_app.u_login, "com.solvotec.taluo.function.main.login.LoginActivity", false, arrayOf("next_url"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_set_user_info] = RouterBean(RouterType_app.u_set_user_info, "com.solvotec.taluo.function.main.login.SetUserInfoActivity", true, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_tab_main] = RouterBean(RouterType_app.u_tab_main, "com.solvotec.taluo.function.main.UserMainActivity", false, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.browser] = RouterBean(RouterType_app.browser, "com.solvotec.taluo.function.main.web.WebActivity", false, arrayOf("url"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.m_consult_list] = RouterBean(RouterType_app.m_consult_list, "com.solvotec.taluo.function.master.consult.MasterConsultFragment", true, arrayOf(), RouterClassType.FRAGMENT)
        // Routes whose one parameter identifies a record use the name id. Order-related routes
        // such as m_quick_detail and u_consult_pay use order_no instead.
        routerMap[RouterType_app.m_consult_history] = RouterBean(RouterType_app.m_consult_history, "com.solvotec.taluo.function.master.message.MasterConsultHistoryActivity", true, arrayOf("id"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.m_notice] = RouterBean(RouterType_app.m_notice, "com.solvotec.taluo.function.master.message.MasterMessageFragment", true, arrayOf(), RouterClassType.FRAGMENT)
        routerMap[RouterType_app.m_black_list] = RouterBean(RouterType_app.m_black_list, "com.solvotec.taluo.function.master.my.black.BlackListActivity", true, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.m_score] = RouterBean(RouterType_app.m_score, "com.solvotec.taluo.function.master.my.eval.MasterMyEvalActivity", true, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.m_editinfo] = RouterBean(RouterType_app.m_editinfo, "com.solvotec.taluo.function.master.my.info.EditMasterInfoActivity", true, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.m_interaction] = RouterBean(RouterType_app.m_interaction, "com.solvotec.taluo.function.master.my.interaction.InteractionDataActivity", true, arrayOf("index"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.m_my] = RouterBean(RouterType_app.m_my, "com.solvotec.taluo.function.master.my.MasterMyFragment", true, arrayOf(), RouterClassType.FRAGMENT)
        routerMap[RouterType_app.m_income] = RouterBean(RouterType_app.m_income, "com.solvotec.taluo.function.master.my.MyIncomeActivity", true, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.m_quick_replay] = RouterBean(RouterType_app.m_quick_replay, "com.solvotec.taluo.function.master.my.ordersetting.chat.ChatSettingActivity", true, arrayOf(), RouterClassType.ACTIVITY)
        // m_auto_reply takes id and title and is the only route with a title parameter.
        routerMap[RouterType_app.m_auto_reply] = RouterBean(RouterType_app.m_auto_reply, "com.solvotec.taluo.function.master.my.ordersetting.chat.EditAutoReplyActivity", true, arrayOf("id", "title"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.m_set_order] = RouterBean(RouterType_app.m_set_order, "com.solvotec.taluo.function.master.my.ordersetting.OrderSettingActivity", true, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.m_order_platform] = RouterBean(RouterType_app.m_order_platform, "com.solvotec.taluo.function.master.OrderPlatformActivity", true, arrayOf("index"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.m_quick_detail] = RouterBean(RouterType_app.m_quick_detail, "com.solvotec.taluo.function.master.question.answer.MasterQuestionAnswerActivity", true, arrayOf("order_no"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.m_quick_list] = RouterBean(RouterType_app.m_quick_list, "com.solvotec.taluo.function.master.question.MasterQuestionFragment", true, arrayOf(), RouterClassType.FRAGMENT)
        // TestMainActivity is the only route registered with three parameter names: order_no, key
        // and id.
        routerMap[RouterType_app.TestMainActivity] = RouterBean(RouterType_app.TestMainActivity, "com.solvotec.taluo.function.TestMainActivity", false, arrayOf("order_no", "key", "id"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_master_all_eval] = RouterBean(RouterType_app.u_master_all_eval, "com.solvotec.taluo.function.user.consult.detail.eval.MasterAllEvalActivity", false, arrayOf("id"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_master_fold_eval] = RouterBean(RouterType_app.u_master_fold_eval, "com.solvotec.taluo.function.user.consult.detail.eval.MasterFoldEvalActivity", false, arrayOf("id"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_master_home] = RouterBean(RouterType_app.u_master_home, "com.solvotec.taluo.function.user.consult.detail.MasterDetailActivity", false, arrayOf("id"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.master_list_call] = RouterBean(RouterType_app.master_list_call, "com.solvotec.taluo.function.user.consult.list.CallMasterListActivity", false, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.master_list_text] = RouterBean(RouterType_app.master_list_text, "com.solvotec.taluo.function.user.consult.list.TextConsultMasterListActivity", false, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_consult_pay] = RouterBean(RouterType_app.u_consult_pay, "com.solvotec.taluo.function.user.consult.purchase.ConsultCashierActivity", true, arrayOf("order_no"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_consult_order] = RouterBean(RouterType_app.u_consult_order, "com.solvotec.taluo.function.user.consult.purchase.ConsultConfirmOrderActivity", true, arrayOf("order_no"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_search] = RouterBean(RouterType_app.u_search, "com.solvotec.taluo.function.user.consult.search.SearchMasterActivity", false, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_search_result] = RouterBean(RouterType_app.u_search_result, "com.solvotec.taluo.function.user.consult.search.SearchMasterResultActivity", false, arrayOf("key"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_square] = RouterBean(RouterType_app.u_square, "com.solvotec.taluo.function.user.home.HomeFragment", false, arrayOf(), RouterClassType.FRAGMENT)
        routerMap[RouterType_app.u_eval_consult] = RouterBean(RouterType_app.u_eval_consult, "com.solvotec.taluo.function.user.message.ConsultPublishEvalActivity", true, arrayOf("id", "order_id"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_consult_history] = RouterBean(RouterType_app.u_consult_history, "com.solvotec.taluo.function.user.message.history.UserConsultHistoryActivity", true, arrayOf("id"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_notice] = RouterBean(RouterType_app.u_notice, "com.solvotec.taluo.function.user.message.UserChatListFragment", false, arrayOf(), RouterClassType.FRAGMENT)
        routerMap[RouterType_app.apply_aftercare] = RouterBean(RouterType_app.apply_aftercare, "com.solvotec.taluo.function.user.my.aftercare.ApplyAftercareActivity", true, arrayOf("order_no"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_my_archives] = RouterBean(RouterType_app.u_my_archives, "com.solvotec.taluo.function.user.my.archives.ArchivesCenterActivity", true, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_edit_archives] = RouterBean(RouterType_app.u_edit_archives, "com.solvotec.taluo.function.user.my.archives.EditArchivesActivity", true, arrayOf("id"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_my_consult] = RouterBean(RouterType_app.u_my_consult, "com.solvotec.taluo.function.user.my.consult.UserMyConsultActivity", true, arrayOf("tab", "index"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_coupon] = RouterBean(RouterType_app.u_coupon, "com.solvotec.taluo.function.user.my.coupon.CouponListActivity", true, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_overdue_coupon] = RouterBean(RouterType_app.u_overdue_coupon, "com.solvotec.taluo.function.user.my.coupon.OverdueCouponListActivity", true, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_my_fans] = RouterBean(RouterType_app.u_my_fans, "com.solvotec.taluo.function.user.my.fans.MyFansActivity", true, arrayOf("id"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_my_follow] = RouterBean(RouterType_app.u_my_follow, "com.solvotec.taluo.function.user.my.follow.MyFollowActivity", true, arrayOf("id"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_my_editinfo] = RouterBean(RouterType_app.u_my_editinfo, "com.solvotec.taluo.function.user.my.info.EditUserInfoActivity", true, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_look_on] = RouterBean(RouterType_app.u_look_on, "com.solvotec.taluo.function.user.my.look.LookOnActivity", true, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_my_quick] = RouterBean(RouterType_app.u_my_quick, "com.solvotec.taluo.function.user.my.question.MyQuestionActivity", true, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_about] = RouterBean(RouterType_app.u_about, "com.solvotec.taluo.function.user.my.setting.AboutActivity", false, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_set_cancel_account] = RouterBean(RouterType_app.u_set_cancel_account, "com.solvotec.taluo.function.user.my.setting.account.AccountLogOffActivity", true, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_set_account] = RouterBean(RouterType_app.u_set_account, "com.solvotec.taluo.function.user.my.setting.account.MyAccountActivity", true, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_feedback] = RouterBean(RouterType_app.u_feedback, "com.solvotec.taluo.function.user.my.setting.FeedbackActivity", false, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_set_personality] = RouterBean(RouterType_app.u_set_personality, "com.solvotec.taluo.function.user.my.setting.IndependentSettingActivity", false, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_set_notice] = RouterBean(RouterType_app.u_set_notice, "com.solvotec.taluo.function.user.my.setting.NoticeSettingActivity", false, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_complaint] = RouterBean(RouterType_app.u_complaint, "com.solvotec.taluo.function.user.my.setting.ReportActivity", true, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_set_setting] = RouterBean(RouterType_app.u_set_setting, "com.solvotec.taluo.function.user.my.setting.SettingActivity", false, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_set_teenagers] = RouterBean(RouterType_app.u_set_teenagers, "com.solvotec.taluo.function.user.my.setting.teenagers.TeenagersActivity", false, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_sign] = RouterBean(RouterType_app.u_sign, "com.solvotec.taluo.function.user.my.sign.SignActivity", true, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_sign_ranking_list] = RouterBean(RouterType_app.u_sign_ranking_list, "com.solvotec.taluo.function.user.my.sign.SignRankingListActivity", false, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_my] = RouterBean(RouterType_app.u_my, "com.solvotec.taluo.function.user.my.UserMyFragment", false, arrayOf(), RouterClassType.FRAGMENT)
        routerMap[RouterType_app.u_my_xb] = RouterBean(RouterType_app.u_my_xb, "com.solvotec.taluo.function.user.my.xb.MyXbActivity", true, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_my_xb_detail] = RouterBean(RouterType_app.u_my_xb_detail, "com.solvotec.taluo.function.user.my.xb.MyXbHistoryActivity", true, arrayOf(), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_quick_detail] = RouterBean(RouterType_app.u_quick_detail, "com.solvotec.taluo.function.user.question.detail.QuestionDetailActivity", true, arrayOf("order_no"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_eval_question] = RouterBean(RouterType_app.u_eval_question, "com.solvotec.taluo.function.user.question.detail.QuestionDetailEvalActivity", true, arrayOf("id", "order_id"), RouterClassType.ACTIVITY)
        routerMap[RouterType_app.u_quick] = RouterBean(RouterType_app.u_quick, "com.solvotec.taluo.function.user.question.release.AskQuestionsActivity", true, arrayOf(), RouterClassType.ACTIVITY)
        // u_order_pay and u_consult_pay both require login and both take order_no; u_order_pay
        // also takes model.
        routerMap[RouterType_app.u_order_pay] = RouterBean(RouterType_app.u_order_pay, "com.solvotec.taluo.function.user.question.release.QuestionCashierActivity", true, arrayOf("order_no", "model"), RouterClassType.ACTIVITY)
    }
}

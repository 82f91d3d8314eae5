/*
 * Models a question order's detail as nested mutable holders whose values are almost all nullable
 * strings. The outer class bundles order fees, counts and flags with the asker (MemberDto), the
 * picked cards (CardDto), an appointed master (AppointMasterDto) and a list of answer entries
 * (DetailDto). Each DetailDto hands its fields to QuestionAnswerView through the CustomAnswerBean
 * getters. It takes lock changes back through setViewBlock, which overwrites unlock, so the entry
 * and the view share that one value.
 */
package com.solvotec.taluo.function.user.question.detail

import com.solvotec.taluo.widget.voice.QuestionAnswerView

/**
 * Only type and isshow have no defaults, so both must be passed when building it; every other
 * field starts as null.
 */
data class QuestionDetailDto(
        var id: String? = null,
        var orderno: String? = null,
        var status: String? = null,
        var is_over: String? = null,
        var orderfee: String? = null,
        var payfee: String? = null,
        var retfee: String? = null,
        var type: String,
        var dataid: String? = null,
        var title: String? = null,
        var imgdesc: String? = null,
        var mobile: String? = null,
        var anum: String? = null,//追问/普通健康免费次数？
        var over: String? = null,//追问/普通健康剩余次数？
        var pid: String? = null,
        var isshow: String,
        var timestr: String? = null,
        var is_appoint: String? = null,//是否预约 1-约等不解锁
        var member: MemberDto? = null,
        var imgarr: List<CardDto>? = null,
        var detail: List<DetailDto>? = null,
        var master: AppointMasterDto? = null,//占卜师/大神信息
        var unappoint_tips: String? = null,//约等不解锁-提文字
        var appoint_tips: String? = null,//预约成功-提文字
        var readnum: String? = null,//围观人数
) {

    /**
     * starid is the only field here without a default, so a value, possibly null, must be passed
     * for it.
     */
    data class MemberDto(
            var age: String? = null,
            var area: String? = null,
            var birthday: String? = null,
            var headpic: String? = null,
            var nickname: String? = null,
            var sex: String? = null,//客户：性别 1男2女
            var showtype: String? = null,
            var starid: String?,//客户：星座id
            var userid: String? = null,
    )

    data class CardDto(
            var isShow: String? = null,
            var id: String? = null,
            var title: String? = null,
            var img: String? = null,
            var face: String? = null,
    )

    /**
     * Amounts such as money, unblockMoney and second are kept as strings and passed to the view
     * unparsed; localExpand is the only non-null field and starts as false.
     */
    data class DetailDto(
            var id: String? = null,
            var detailno: String? = null,
            var orderno: String? = null,
            var userid: String? = null,
            var unblockMoney: String? = null,
            var adminid: String? = null,
            var money: String? = null,
            var masterfee: String? = null,

            var content: String? = null,
            var replytime: String? = null,
            var iscommont: String? = null,
            var second: String? = null,
            var headpic: String? = null,
            var avatars_plugin: String? = null,
            var sex: String? = null,
            var nickname: String? = null,
            var star: String? = null,
            var dice_star: String? = null,
            var age: String? = null,
            var is_consult: String? = null,//是否首次咨询
            var consult_online: String? = null,//大神当前接待首次提问数量 判断是否有上限
            var answer_online: String? = null,//大神当前排队接待数量 判断是否有上限
            var is_call_consult: String? = null,//是否首次通话咨询
            var call_consult_online: String? = null,//大神当前接打首通数量 判断是否有上限
            var anum: String? = null,//大神流年次数
            var comment: CommentDto? = null,//评论

            var replytime_str: String? = null,

            //是否解锁回答
            var unlock: String? = null,
            var level: String? = null,//大神等级
            var localExpand: Boolean = false,
    ) : QuestionAnswerView.CustomAnswerBean {
        // The view's pay price comes from unblockMoney, not from money or masterfee.
        override fun getViewPayPrice(): String? = unblockMoney
        override fun getViewUserId(): String? = userid
        override fun getViewMasterId(): String? = adminid
        override fun getViewLock(): String? = unlock
        // The view's question id is detailno, while its answer id is this entry's own id; orderno
        // is not passed to the view.
        override fun getViewQuestionId(): String? = detailno
        override fun getViewAnswerId(): String? = id
        override fun getViewAnswerContent(): String? = content
        override fun getViewSecond(): String? = second
        // Writes straight into unlock, so a later getViewLock returns the value set here; because
        // unlock is a constructor property, equals, hashCode and copy also reflect the change.
        override fun setViewBlock(block: String?) {
            unlock = block
        }

    }

    data class AppointMasterDto(
            var age: String? = null,
            var age_show: String? = null,
            var anum: String? = null,
            var birthday: String? = null,
            var headpic: String? = null,
            var nickname: String? = null,
            var sex: String? = null,
            var starid: String? = null,
            var userid: String? = null,
    )

    /**
     * Unlike its sibling types this is a plain class, so it has no generated equals, hashCode,
     * toString or copy; star has no default and must be given.
     */
    class CommentDto(
            var star: String,
            var addtime_str: String? = null,
            var comment: String? = null,
            var content: String? = null,
            var headpic: String? = null,
            var accuracy: String? = null,
    )

}

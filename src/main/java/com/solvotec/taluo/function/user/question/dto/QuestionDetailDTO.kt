/*
 * Holds one question order's detail as a tree of plain mutable classes: the top record carries
 * money fields as strings, the asking member, TarotDTO entries, DetailDTO replies each with an
 * optional CommentDTO, and comment tags grouped by star level. There is no behaviour here.
 */
package com.solvotec.taluo.function.user.question.dto

/**
 * type and isshow have no default and are non-null, so every construction must pass them; all
 * other fields default to null.
 */
class QuestionDetailDTO(
    var id: String? = null,
    var orderno: String? = null,
    var status: Int? = null,
    var is_over: Int? = null,
    var orderfee: String? = null, //订单金额
    var payfee: String? = null, //支付金额
    var retfee: String? = null,
    var type: Int,
    var dataid: String? = null,
    var title: String? = null,
    var imgdesc: String? = null, //问题描述
    var mobile: String? = null,
    var anum: String? = null,
    var over: String? = null, //结束时间
    var pid: String? = null,
    var addtime: String? = null,
    var isshow: Int,
    var timestr: String? = null,
    var is_appoint: String? = null,
    var member: MemberDTO? = null,
    var imgarr: List<TarotDTO>? = null,
    var detail: List<DetailDTO>? = null,
    var comment_tag: CommentTagDTO? = null
) {

    /**
     * Tags sit in five separate lists, one per star level, each null unless given.
     */
    class CommentTagDTO(
        var star1: List<StarDTO>? = null,
        var star2: List<StarDTO>? = null,
        var star3: List<StarDTO>? = null,
        var star4: List<StarDTO>? = null,
        var star5: List<StarDTO>? = null
    )

    /**
     * isSelect is the only non-null field and defaults to false, so new tags start unselected.
     */
    class StarDTO(
        var isSelect: Boolean = false,
        var id: String? = null,
        var title: String? = null,
        var type: String? = null,
        var typeid: String? = null,
        var keyword: String? = null
    )

    class MemberDTO(
        var userid: String? = null,
        var nickname: String? = null,
        var solevar: String? = null,
        var headpic: String? = null,
        var sex: Int? = null,
        var birthday: String? = null,
        var area: String? = null,
        var constellation: String? = null
    )

    /**
     * star must always be passed.
     */
    class CommentDTO(
        var star: Int,
        var addtime_str: String? = null,
        var comment: String? = null,
        var headpic: String? = null
    )

    /**
     * unlock is required and non-null; each reply may nest one CommentDTO.
     */
    class DetailDTO(
        var id: String? = null,
        var detailno: String? = null,
        var orderno: String? = null,
        var userid: String? = null,
        var adminid: String? = null,
        var money: String? = null,
        var content: String? = null,
        var addtime: String? = null,
        var replytime: String? = null,
        var iscommont: Int? = null,
        var second: String? = null,
        var headpic: String? = null,
        var comment: CommentDTO? = null,
        var replytime_str: String? = null,
        var unlock: Int
    )


}

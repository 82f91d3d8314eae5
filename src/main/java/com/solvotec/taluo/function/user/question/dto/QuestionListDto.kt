/*
 * One entry in a user's question history, combining order and fee fields, the question title and
 * status flags, the asker's profile, the master's avatar and nickname, and the cards in imgarr.
 * Every field is nullable and defaults to null, so any of them may be missing.
 */
package com.solvotec.taluo.function.user.question.dto

import com.solvotec.taluo.function.user.question.detail.QuestionDetailDto

/**
 * 我的提问历史列表对象
 */
class QuestionListDto(
    var id: String? = null,
    var addtime: String? = null,
    var userid: String? = null,
    var orderno: String? = null,
    var payfee: String? = null,
    var orderfee: String? = null,
    var title: String? = null,
    var anum: String? = null,
    var isshow: String? = null,
    var type: String? = null,
    var sex: String? = null,
    var age: String? = null,
    var headpic: String? = null,
    var nickname: String? = null,
    var constellation: String? = null,
    var starid: String? = null,
    var addtime_str: String? = null,
    var unblocktime_str: String? = null,
    var is_appoint: String? = null,
    var level: String? = null,

    var masterHeadpic: String? = null,
    var masterNickname: String? = null,
    var imgarr: List<QuestionDetailDto.CardDto>? = null
) {
    /**
     * Card entry with a show flag, id, title, image and face; as a data class it compares and
     * hashes by these values.
     */
    data class CardDto(
        var isShow: String? = null,
        var id: String? = null,
        var title: String? = null,
        var img: String? = null,
        var face: String? = null
    )
}

/*
 * Models a paged list of evaluations: the outer class adds a score string to the page base, which
 * is typed on the nested evaluation record.
 */
package com.solvotec.taluo.function.master.my.dto

import com.solvotec.taluo.network.net.BaseResPageDto

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor.
 */
data class MasterMyEvalListDto(
    var score: String? = null
) : BaseResPageDto<MasterMyEvalListDto.EvalListDto>() {

    /**
     * Flags and times such as is_reply and top_time stay raw nullable strings; nothing here parses
     * them.
     */
    data class EvalListDto(
        var id: String? = null,
        var content: String? = null,
        var star: String? = null,
        var answer: String? = null,
        var userid: String? = null,
        var model: String? = null,
        var headpic: String? = null,
        var nickname: String? = null,
        var sex: String? = null,
        var age: String? = null,
        var constellation: String? = null,
        var starid: String? = null,
        var addtime_str: String? = null,
        var is_reply: String? = null,
        var replytime_str: String? = null,
        var top_time: String? = null,
        var is_bottom: String? = null,
        var comment: String? = null
    )
}

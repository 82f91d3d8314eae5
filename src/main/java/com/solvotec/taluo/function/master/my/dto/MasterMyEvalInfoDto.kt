package com.solvotec.taluo.function.master.my.dto

/**
 * 我的评价/回答的分数以及规则
 */
data class MasterMyEvalInfoDto(
        var score: String? = null,
        var count: String? = null,
        var rule: String? = null
)

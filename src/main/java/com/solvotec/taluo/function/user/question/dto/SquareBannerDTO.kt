package com.solvotec.taluo.function.user.question.dto

import com.solvotec.taluo.dto.BannerDto

/**
 * 广场的
 */
class SquareBannerDTO(
    var banner: List<BannerDto>? = null,
    var pop: List<BannerDto>? = null
)

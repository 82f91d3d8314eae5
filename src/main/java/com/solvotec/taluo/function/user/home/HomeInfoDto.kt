/*
 * Home payload of optional banner, pop-up banner and week sign-day lists, all null by default.
 */
package com.solvotec.taluo.function.user.home

import com.solvotec.taluo.dto.BannerDto
import com.solvotec.taluo.function.user.my.sign.SignDto

data class HomeInfoDto(
    var banner: List<BannerDto>? = null,
    var pop: List<BannerDto>? = null,
    var week: List<SignDto.SignDayDto>? = null
)

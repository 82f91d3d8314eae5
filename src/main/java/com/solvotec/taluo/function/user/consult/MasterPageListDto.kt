/*
 * Models one page of the master list response. The inherited paged base holds entries typed as
 * MasterListDto, and admarket adds an optional list of banners next to them. Each entry nests a
 * HeadBottomDto through head_bottom.
 */
package com.solvotec.taluo.function.user.consult

import com.solvotec.taluo.dto.BannerDto
import com.solvotec.taluo.network.net.BaseResPageDto

class MasterPageListDto(var admarket: List<BannerDto>? = null) :
    BaseResPageDto<MasterPageListDto.MasterListDto>() {

    /**
     * Every field defaults to null, so an entry can be built with no arguments. Counts, prices and
     * scores are held as strings, not numbers.
     */
    data class MasterListDto(
        var id: String? = null,
        var solevar: String? = null,
        var userid: String? = null,
        var nickname: String? = null,
        var sex: String? = null,
        var area: String? = null,
        var birthday: String? = null,
        var constellation: String? = null,
        var star: String? = null,
        var dice_star: String? = null,
        var level: String? = null,
        var callnum: String? = null,
        var anum: String? = null,
        var cnum: String? = null,
        var score: String? = null,
        var avatars_plugin: String? = null,
        var age_info: String? = null,
        var headpic: String? = null,
        var star_title: String? = null,
        var dice_star_title: String? = null,
        var price: String? =null,
        var order_num: String? = null,
        var order_number: String? = null,
        var head_bottom: HeadBottomDto? = null,
        var button_top: String? = null,
        var order_appoint: String? = null,//赴约
        var answer_online: String? = null// 在线回答
    )

    /**
     * Holds the state and title pair reached through head_bottom, and either may be null.
     */
    data class HeadBottomDto(
        var state: String? = null,
        var title: String? = null
    )
}

/*
 * Holds what a master's home page shows: activity entries, banners, counts and the master's
 * profile. Every property is a mutable nullable var defaulting to null, except masterInfo, which
 * has no default and must be passed, possibly as null, when constructing. Counts such as fans_num
 * are strings, not numbers.
 */
package com.solvotec.taluo.function.master.my

import com.solvotec.taluo.dto.BannerDto

/**
 * 大师首页信息
 */
data class MasterHomeDto(
        var active: List<ActiveDto>? = null,
        var banner: List<BannerDto>? = null,
        var canedit: String? = null,
        var collect_num: String? = null,
        var day_num: String? = null,
        var fans_num: String? = null,
        var like_num: String? = null,
        var masterInfo: MasterInfoDto?,
        var system: String? = null
) {
    /**
     * One entry of the active list, with optional text, image address and target url.
     */
    data class ActiveDto(
            var desc: String? = null,
            var imgurl: String? = null,
            var title: String? = null,
            var url: String? = null
    )

    /**
     * Profile held in masterInfo; even age, birthday and status are optional strings, with no
     * numeric or date type.
     */
    data class MasterInfoDto(
            var age: String? = null,
            var age_show: String? = null,
            var area: String? = null,
            var audio: String? = null,
            var avatars_plugin: String? = null,
            var avatars_plugin_img: String? = null,
            var background: String? = null,  //大师首页背景图
            var birthday: String? = null,
            var constellation: String? = null,
            var dice_star: String? = null,
            var headpic: String? = null,
            var mobile: String? = null,
            var nickname: String? = null,
            var seconds: String? = null,
            var sex: String? = null,
            var solevar: String? = null,
            var star: String? = null,
            var starid: String? = null,
            var status: String? = null,
            var userid: String? = null,
            var introduction: String? = null
    )
}

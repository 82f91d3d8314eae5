package com.solvotec.taluo.function.user.my.sign

import com.solvotec.taluo.bean.ShareDto

/**
 * 签到排行榜列表实体类
 *
 *
 */
data class SignRankingListDto(
    var list: MutableList<RankingDto>? = null,
    var user: UserDto? = null,
    var share: ShareDto? = null
) {
    /**
     * 列表数据
     */
    data class RankingDto(
        var userid: String? = null,
        var count: String? = null,
        var system: String? = null,
        var headpic: String? = null,
        var nickname: String? = null,
    )

    /**
     * 用户数据
     */
    data class UserDto(
        var rank: UserRankingDto? = null,
        var member: UserMemberDto? = null
    )

    /**
     * 用户数据 当前排名
     */
    data class UserRankingDto(
        var userid: String? = null,
        var count: String? = null,
        var rank: String? = null,
    )

    /**
     * 用户数据 用户数据信息头像以及昵称
     */
    data class UserMemberDto(
        var nickname: String? = null,
        var headpic: String? = null,
    )
}

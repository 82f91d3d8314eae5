/*
 * Holds the data for a consult index screen in one object: a user block, a total, lists of
 * banners, items, new orders and masters, and a link, with a nested class for each entry type.
 */
package com.solvotec.taluo.function.user.consult

import com.solvotec.taluo.dto.BannerDto

/**
 * Every property is a nullable var that defaults to null, so the class can be built with no
 * arguments and readers must handle null for each list and string.
 */
data class ConsultIndexDto(
    var user: UserDto? = null,
    var total: String? = null,
    var admarket: List<BannerDto>? = null,
    var item: List<ItemDto>? = null,
    var newOrder: List<NewOrderDto>? = null,
    var master: List<MasterDto>? = null,
    var href: String? = null
) {
    data class UserDto(
        var half_price: String? = null,
        var minutes: String? = null,
        var time: String? = null,
        var newUser: String? = null,
        var callText: String? = null,
        var consultText: String? = null
    )

    data class MasterDto(
        var userid: String? = null,
        var nickname: String? = null,
        var headpic: String? = null,
        var consultText: String? = null,
        var callText: String? = null
    )

    data class NewOrderDto(
        var userid: String? = null,
        var adminid: String? = null,
        var memberHeadpic: String? = null,
        var memberNickname: String? = null,
        var masterNickname: String? = null,
        var addtime_str: String? = null
    )

    /**
     * Only this entry type has non-string fields: imgDefault and imgSelect are nullable Ints.
     */
    data class ItemDto(
        var id: String? = null,
        var name: String? = null,
        var icon: String? = null,
        var imgDefault: Int? = null,
        var imgSelect: Int? = null
    )
}

/*
 * Holds two nullable lists, banner entries and ScreenDto items made of an id, title and image URL,
 * both defaulting to null.
 */
package com.solvotec.taluo.function.user.consult

import com.solvotec.taluo.dto.BannerDto

data class MasterIndexDto(
    var admarket: List<BannerDto>? = null,
    var expeitise: List<ScreenDto>? = null
) {
    data class ScreenDto(
        var id: String? = null,
        var title: String? = null,
        var imgurl: String? = null
    )
}

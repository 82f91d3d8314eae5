/*
 * Describes one master-list entry as a class of nullable fields, nearly all strings, each
 * defaulting to null so a parser can fill any subset. Even fields such as price, cprice, score and
 * order_num hold text, not numbers. Nested HeadBottomDto and DivinationDto group a state/title
 * pair and id/title/image items, while expeitise and taluo_label reuse types from MasterIndexDto
 * and EditMasterInfoDto.
 */
package com.solvotec.taluo.function.user.consult

import com.solvotec.taluo.function.master.my.info.EditMasterInfoDto

/**
 * Unlike its nested types, this is not a data class, so equals and hashCode compare by identity.
 */
class MasterListDto(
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
    var age_show:String? = null,
    var headpic: String? = null,
    // 星座描述
    var star_title: String? = null,
    var dice_star_title: String? = null,
    var price:String? = null,
    var cprice:String? = null,
    var order_num: String? = null,
    var head_bottom: HeadBottomDto? = null,
    var button_top: String? = null,
    var order_appoint: String? = null,
    var answer_online: String? = null,
    var expeitise: List<MasterIndexDto.ScreenDto>? = null,
    var taluo_label: List<EditMasterInfoDto.TaluoLabelDto>? = null,
    var taluo_title: String? = null,
    /** 是否咨询 */
    var is_consult: String? = null,
    /** 塔罗从事年限 */
    var taluo_year: String? = null,
    var divination: List<DivinationDto>? = null,
    var order_number: String? = null,
    var accuracy: String? = null,
    var answerbili: String? = null,
    /** 介绍 */
    var introduction: String? = null
) {

    data class HeadBottomDto(
        var state: String? = null,
        var title: String? = null
    )

    /**
     * This has the same fields as MasterIndexDto.ScreenDto but is a separate type, so the two
     * cannot be swapped between lists.
     */
    data class DivinationDto(
        var id: String? = null,
        var title: String? = null,
        var imgurl: String? = null
    )
}

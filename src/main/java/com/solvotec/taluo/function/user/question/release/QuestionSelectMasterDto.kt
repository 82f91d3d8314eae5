/*
 * Holds one master's profile as mutable properties that are all nullable and default to null, so
 * an instance can be built with no arguments and filled one property at a time. Most values are
 * Strings, even ones named like counts, prices or scores, so callers must parse them before doing
 * arithmetic.
 */
package com.solvotec.taluo.function.user.question.release

import com.solvotec.taluo.function.master.my.info.EditMasterInfoDto
import com.solvotec.taluo.function.user.consult.MasterIndexDto

/**
 * Being a plain class, two instances are equal only when they are the same object.
 */
class QuestionSelectMasterDto(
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
    var age_show: String? = null,
    var headpic: String? = null,
    var star_title: String? = null,
    var dice_star_title: String? = null,
    var price: String? = null,
    var order_num: String? = null,
    var head_bottom: HeadBottomDto? = null,
    var order_appoint: String? = null,
    var answer_online: String? = null,
    var expeitise: List<MasterIndexDto.ScreenDto>? = null,
    var taluo_label: List<EditMasterInfoDto.TaluoLabelDto>? = null,
    var taluo_title: String? = null,
    var is_consult: String? = null,
    var taluo_year: String? = null,
    var divination: List<DivinationDto>? = null,
    var order_number: String? = null,
    var accuracy: String? = null,
    var answerbili: String? = null,
    var introduction: String? = null
) {

    /**
     * Unlike the outer class, these nested data classes get value-based equals, hashCode and copy.
     */
    data class HeadBottomDto(var state: String? = null, var title: String? = null)

    data class DivinationDto(var id: String? = null, var title: String? = null, var imgurl: String? = null)

}

package com.solvotec.taluo.function.master.my.dto

/**
 * 塔罗师资料　信息类
 */
class MasterInfoDTO(
    var nickname : String? = null,
    var constellation : String? = null,
    var star : String? = null,
    var dice_star : String? = null,
    var birthday : String? = null,
    var sex : Int? = null,
    var area : String? = null,
    var mobile : String? = null,
    var seconds : String? = null,
    var introduction : String? = null,
    var is_consult : String? = null,
    var consult_online : String? = null,
    var is_voice : String? = null,
    var online : String? = null,
    var answer_online : String? = null,
    var headpic : String? = null,
    var background : String? = null,
    var audio : String? = null,
    var star_title : String? = null,
    var dice_star_title : String? = null,
    var wechat_name : String? = null,
    var qq_card : String? = null
)

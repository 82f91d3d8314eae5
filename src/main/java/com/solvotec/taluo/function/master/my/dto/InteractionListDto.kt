package com.solvotec.taluo.function.master.my.dto

/**
 * All fields are nullable strings, so flags such as is_fans and type are compared as text, not as
 * numbers.
 */
data class InteractionListDto(
    var addtime: String? = null,//	收益日期（时间戳）
    var addtime_str: String? = null,//	收益日期（字符串）
    var answer_order_num: String? = null,//	问答订单数量
    var consult_order_num: String? = null,//	咨询订单数量
    var num: String? = null,//	订单数量
    var headpic: String? = null,//	用户头像
    var is_fans: String? = null,//	该用户是否为粉丝：0：不是；1：是
    var nickname: String? = null,//	用户昵称
    var type: String? = null,//	订单类型：1：问答；2：咨询；3：专题
    var userid: String? = null//	用户id

)

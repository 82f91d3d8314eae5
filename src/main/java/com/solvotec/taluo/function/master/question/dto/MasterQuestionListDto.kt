/*
 * Holds one row of a master's question list. All fields are nullable Strings, flags and numbers
 * included, so callers compare them as text or parse them before use.
 */
package com.solvotec.taluo.function.master.question.dto

class MasterQuestionListDto(
    var id: String? = null,
    var addtime: String? = null,
    var userid: String? = null,
    var orderno: String? = null,
    var state: String? = null,
    var money: String? = null,
    var counter: String? = null,

    var masterfee: String? = null,
    var iscommont //是否已经对问题进行了评价  1是  0否
            : String? = null,
    var distime //问题倒计时（秒）
            : String? = null,
    var headpic: String? = null,
    var nickname: String? = null,
    var sex: String? = null,
    var age: String? = null,
    var type: String? = null,
    var constellation: String? = null,
    var title: String? = null,
    //	1准时 代表定时提问 开始答题会按时间提醒
    //2及时  0不是语音秒
    var is_appoint: String? = null,
    var starid: String? = null,
    //首答样式 显示抵扣  0非首单提问  1首单
    var is_first: String? = null
)

/*
 * Holds an income summary in nested holders. One CountIndexDTO carries this month's, today's and
 * last month's income plus the ratio to last month. Answers, consultations, voice calls and
 * specials each get an OtherIncomeDTO with order count, total, paid and unpaid amounts. Every
 * field is a nullable String defaulting to null.
 */
package com.solvotec.taluo.function.master.my.dto

/**
 * 我的收益实体类
 */
class IncomeDTO(var count_index: CountIndexDTO? = null,// 顶部数据
                var count_answer: OtherIncomeDTO? = null,// 问答数据
                var count_consult: OtherIncomeDTO? = null,// 咨询数据
                var count_voicecall: OtherIncomeDTO? = null,// 语音通话数据
                var count_special: OtherIncomeDTO? = null// 专题数据
) {
    class CountIndexDTO(var current_month: String? = null,// 本月收益（元）
                        var current_day: String? = null,// 今日收益（元）
                        var last_month: String? = null,// 上月收益（元）
                        var last_ratio: String? = null// 比上月多多少（比例）
    )

    class OtherIncomeDTO(var order: String? = null,// 订单数量
                         var all: String? = null,// 收益总额（扣除提成）
                         var paid: String? = null,// 已结算明细
                         var unpaid: String? = null// 待结算明细
    )
}

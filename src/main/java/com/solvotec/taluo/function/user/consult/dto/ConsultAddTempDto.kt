package com.solvotec.taluo.function.user.consult.dto

/**
 * 临时订单返回数据
 */
data class ConsultAddTempDto(
    var orderno: String? = null,
)

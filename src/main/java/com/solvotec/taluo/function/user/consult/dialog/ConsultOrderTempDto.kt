package com.solvotec.taluo.function.user.consult.dialog

/**
 * 提交临时订单
 */
class ConsultOrderTempDto(var orderno: String? = null)

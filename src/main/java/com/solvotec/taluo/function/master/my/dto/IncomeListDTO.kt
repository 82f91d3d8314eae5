package com.solvotec.taluo.function.master.my.dto

import com.solvotec.taluo.network.net.BaseResPageDto

/**
 * 收益明细Response
 */
class IncomeListDTO(var totalFee: String? = null) : BaseResPageDto<IncomeListDTO.IncomeItemDTO>() {
    // 收益明细列表的条目
    class IncomeItemDTO(val id: String? = null,// 收益id
                        val fee: String? = null,// 收益金额（元）
                        val payfee: String? = null,// 用户支付金额（元）
                        val counter: String? = null,// 收益订单数量
                        val addtime: String? = null,// 收益创建时间
                        val masterfee: String? = null,// 提成（元）
                        val orderno: String? = null,// 订单编号
                        val addtime_str: String? = null,// 下单时间
                        val title: String? = null,// 收益标题
                        val isreward: Int? = null// 是否为打赏类型的收益
    )
}

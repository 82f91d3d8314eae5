/*
 * Holds an order's fee and payment state, per-channel amounts in a nested type, and two timestamps
 * whose difference getTime returns.
 */
package com.solvotec.taluo.dto

class PayDataDto(
        var id: String? = null,
        var orderno: String? = null,
        var adminid: String? = null,
        var payfee: String? = null,
        var status: String? = null,
        var ispay: String? = null,
        var nowtime: Long,
        var distime: Long,
        var endtime_difference: String? = null,
        var pay_type: PayTypeDTO? = null
) {
    /**
     * Same subtraction as in the order info type: distime 900, nowtime 1000 gives -100.
     */
    fun getTime() = distime - nowtime

    class PayTypeDTO(
            var Wechat: String? = null,
            var Aliwap: String? = null,
            var Money: String? = null,
            var total: String? = null
    )
}

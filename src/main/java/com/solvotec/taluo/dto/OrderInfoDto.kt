/*
 * Holds one order's number, fee and payment flags as nullable strings, plus two required
 * timestamps.
 */
package com.solvotec.taluo.dto

class OrderInfoDto(
        var id: String? = null,
        var orderno: String? = null,
        var payfee: String? = null,
        var status: String? = null,
        var ispay: String? = null,
        var nowtime: Long,
        var distime: Long,
        var endtime_difference: String? = null) {
    /**
     * distime minus nowtime, e.g. 1500 and 1000 give 500; negative once nowtime passes distime.
     */
    fun getTime() = distime - nowtime
}

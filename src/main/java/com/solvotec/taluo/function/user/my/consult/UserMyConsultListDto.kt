/*
 * Holds one list record as nullable string fields plus a nested customer object; each field stays
 * null unless given a value.
 */
package com.solvotec.taluo.function.user.my.consult

/**
 * All properties default to null, so an instance needs no arguments and can be filled in later
 * through its setters.
 */
data class UserMyConsultListDto(
    var id: String? = null,
    var addtime: String? = null,
    var addtime_str: String? = null,
    var booking_hour: String? = null,
    var customer: CustomerDto? = null,
    var headpic: String? = null,
    var nickname: String? = null,
    var adminid: String? = null,
    var orderno: String? = null,
    var ordertime_str: String? = null,
    var payfee: String? = null,
    var pid: String? = null,
    var pid_title: String? = null,
    var item_name: String? = null,
    var can_edit: String? = null,
    var status: String? = null,
    var iscomment: String? = null,
    var ispay: String? = null,
    var type: String? = null,
    var duration: String? = null,
) {
    /**
     * Unlike the outer fields, these two are read-only once set.
     */
    data class CustomerDto(
        val cardname: String? = null,
        val imgurl: String? = null,
    )
}

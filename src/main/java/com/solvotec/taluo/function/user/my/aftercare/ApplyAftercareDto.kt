/*
 * Holds nested, mutable data for an after-sale application: a list of categories, one order, a
 * contact and an after-sale record, each optional and null by default.
 */
package com.solvotec.taluo.function.user.my.aftercare

/**
 * Every property defaults to null, so a no-argument constructor exists and any part left out stays
 * null; readers must null-check each one.
 */
data class ApplyAftercareDto(
    var cate: MutableList<CateDto>? = null,
    var order: OrderDto? = null,
    var contact: ContactDto? = null,
    var afterSale: AfterSaleDto? = null
) {

    data class AfterSaleDto(
        var id: String? = null,
        var status: String? = null,
        var result: String? = null
    )

    data class ContactDto(
        var cardname: String? = null,
        var imgurl: String? = null
    )

    /**
     * Data-class equality compares id and title, so entries with equal values count as equal.
     */
    data class CateDto(
        var id: String? = null,
        var title: String? = null
    )

    /**
     * Every field, fees and times included, is a nullable String, so numeric or date use needs
     * parsing by the caller.
     */
    data class OrderDto(
        var type: String? = null,
        var orderfee: String? = null,
        var payfee: String? = null,
        var itemid: String? = null,
        var pid: String? = null,
        var addtime: String? = null,
        var orderno: String? = null,
        var begintime: String? = null,
        var distime: String? = null,
        var adminid: String? = null,
        var payment: String? = null,
        var status: String? = null,
        var addtime_str: String? = null,
        var nickname: String? = null,
        var headpic: String? = null,
        var item_title: String? = null,
        var pid_title: String? = null,
        var audio_time: String? = null
    )

}

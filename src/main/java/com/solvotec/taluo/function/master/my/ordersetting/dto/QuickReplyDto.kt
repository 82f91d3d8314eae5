/*
 * Holds one quick reply entry as an optional id and its text.
 */
package com.solvotec.taluo.function.master.my.ordersetting.dto

data class QuickReplyDto(

    var id:String? =null,
    var content:String? = null
    )

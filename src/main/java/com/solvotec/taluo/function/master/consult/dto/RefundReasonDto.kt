/*
 * Holds one refund reason as three nullable string properties, each defaulting to null.
 */
package com.solvotec.taluo.function.master.consult.dto

data class RefundReasonDto(
    var id: String? = null,
    var solevar: String? = null,
    var title: String? = null
)

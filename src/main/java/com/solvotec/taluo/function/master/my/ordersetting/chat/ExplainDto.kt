/*
 * Carries two nullable string fields, type1 and type2, both null unless set.
 */
package com.solvotec.taluo.function.master.my.ordersetting.chat

data class ExplainDto(
        var type1: String? = null,
        var type2: String? = null
)

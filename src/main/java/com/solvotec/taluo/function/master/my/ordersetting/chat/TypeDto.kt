/*
 * Plain holder of one type entry, with each field a nullable string defaulting to null.
 */
package com.solvotec.taluo.function.master.my.ordersetting.chat

data class TypeDto(
        var cycle: String? = null,
        var desc: String? = null,
        var id: String? = null,
        var title: String? = null,
        var type: String? = null
)

/*
 * Holds two nullable string lists, week_on and list, both null by default.
 */
package com.solvotec.taluo.function.master.my.ordersetting.dto

data class MasterSettingTimeDto(
        var week_on: MutableList<String>? = null,
        var list: MutableList<String>? = null
)

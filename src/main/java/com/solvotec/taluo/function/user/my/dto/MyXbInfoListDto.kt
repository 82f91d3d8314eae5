/*
 * Adds a money string to BaseResPageDto, with the nested MyXbInfoDto as the item type.
 */
package com.solvotec.taluo.function.user.my.dto

import com.solvotec.taluo.network.net.BaseResPageDto

/**
 * The generated equals and hashCode look only at money, not at anything inherited.
 */
data class MyXbInfoListDto(
    var money: String? = null
) : BaseResPageDto<MyXbInfoListDto.MyXbInfoDto>() {
    /**
     * Every field defaults to null, so an entry can be built with no arguments.
     */
    data class MyXbInfoDto(
        var pid: String? = null,
        var payfee: String? = null,
        var money: String? = null,
        var give: String? = null,
        var imgurl: String? = null,
        var title: String? = null,
        var default: String? = null
    )

}

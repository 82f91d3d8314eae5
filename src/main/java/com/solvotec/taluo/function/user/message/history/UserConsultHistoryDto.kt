/*
 * Response model for a consult-history request: it extends BaseResPageDto with ListDto as its row
 * type, and carries wechatcode and master alongside those rows.
 */
package com.solvotec.taluo.function.user.message.history

import com.solvotec.taluo.network.net.BaseResPageDto

class UserConsultHistoryDto(
    // 微信号
    var wechatcode: String? = null,
    var master: MasterDto? = null
) : BaseResPageDto<UserConsultHistoryDto.ListDto>() {
    /**
     * A single history row; every field is a nullable String defaulting to null.
     */
    data class ListDto(
        var addtime: String? = null,
        var addtime_str: String? = null,
        var begintime: String? = null,
        var distime: String? = null,
        var id: String? = null,
        var iscomment: String? = null,
        var orderno: String? = null,
        var pid: String? = null,
        var status: String? = null,
        var title: String? = null,
        var type: String? = null,
        var icon: String? = null
    )

    data class MasterDto(var nickname: String? = null)
}

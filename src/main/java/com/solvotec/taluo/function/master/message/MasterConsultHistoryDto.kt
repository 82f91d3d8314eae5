/*
 * Holds one page of consult history: the WeChat code and nickname for the contact dialog, plus the
 * paged ListDto items.
 */
package com.solvotec.taluo.function.master.message

import com.solvotec.taluo.network.net.BaseResPageDto

class MasterConsultHistoryDto(
        var wechatcode: String? = null,
        var nickname: String? = null
) : BaseResPageDto<MasterConsultHistoryDto.ListDto>() {

    /**
     * Each field is a nullable string; the adapter checks iscomment "1" and type "3".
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
            var type: String? = null
    )
}

/*
 * Groups the three row models of the auto-reply list. Each is a mutable data class whose nullable
 * fields default to null.
 */
package com.solvotec.taluo.function.master.my.ordersetting.chat

/**
 * 自动回复相关实体类
 */
class AutoReplyBean {

    data class TypeBean(
            var type: String? = null//类型
    )

    data class TitleBean(
            var id: String? = null,//自动回复id
            var title: String? = null//标题
    )

    data class ContentBean(
            var id: String? = null,//自动回复id
            var type: String? = null,
            var content: String? = null//自动回复内容
    )
}

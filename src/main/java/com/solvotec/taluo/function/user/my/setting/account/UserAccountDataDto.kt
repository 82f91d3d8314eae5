package com.solvotec.taluo.function.user.my.setting.account

/**
 * Every field is nullable with a null default, so a response that leaves any key out still yields
 * an instance.
 */
data class UserAccountDataDto(
    var nickname: String? = null, // 用户昵称
    var headpic: String? = null, // 用户头像
    var sex: String? = null, // 用户性别
    var mobile: String? = null, // 手机号
    var wechat_name: String? = null, // 实际绑定的微信
    var qq_card: String? = null, // 客服QQ
    var customer: String? = null, // 客服链接
    var protocol: String? = null, // 服务协议
)

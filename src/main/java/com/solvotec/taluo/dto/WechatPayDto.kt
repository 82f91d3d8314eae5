package com.solvotec.taluo.dto

import com.google.gson.annotations.SerializedName

/**
 * WeChat Pay order parameters from the pay data, as WxPayHelper hands them to the WeChat SDK.
 */
data class WechatPayDto(
        var appid: String? = null,
        var partnerid: String? = null,
        var prepayid: String? = null,
        var noncestr: String? = null,
        var timestamp: String? = null,
        @SerializedName("package") var packageValue: String? = null,
        var sign: String? = null)

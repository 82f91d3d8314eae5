package com.solvotec.taluo.function.main.login.dto

/**
 * All fields are nullable with defaults, so a missing key leaves the field null.
 */
data class AreaCodeDto 
/**
 * 区号信息数据类
 * @property py 拼音
 * @property continent 所在大陆
 * @property country 国家名称
 * @property code 区号
 * @property abridge 简称
 */
(
    var py: String? = null,
    var continent: String? = null,
    var country: String? = null,
    var code: String? = null,
    var abridge: String? = null
)

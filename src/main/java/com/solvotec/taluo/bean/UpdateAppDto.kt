/*
 * Pairs a nullable content string with nested update details, both defaulting to null.
 */
package com.solvotec.taluo.bean

data class UpdateAppDto(var content: String? = null, var updateData: UpdateDataDto? = null) {

    /**
     * Every field here is a nullable String defaulting to null, and nothing in the class parses or
     * validates the values.
     */
    data class UpdateDataDto(
            var version_name: String? = null,
            var version_code: String? = null,
            var isforced: String? = null,
            var app_url: String? = null,
            var update_desc: String? = null,
            var iswifi_download: String? = null,
            var gray_scale: String? = null,
            var isdel: String? = null,
            var auto_download: String? = null,
            var bag_channel: String? = null
    )
}

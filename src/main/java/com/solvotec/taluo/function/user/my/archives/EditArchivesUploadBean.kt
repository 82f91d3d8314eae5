/*
 * Gathers the edited archive fields for upload, pairing plain nullable strings with nested image,
 * relation and time zone objects.
 */
package com.solvotec.taluo.function.user.my.archives

import com.solvotec.taluo.bean.AppImgBean

class EditArchivesUploadBean {
    var birthaddress: String? = null

    var birthday: String? = null

    var birthour: String? = null

    var calendar: String? = null

    /**
     * These nested objects start non-null, so their inner fields can be assigned without a null
     * check.
     */
    var headpic: AppImgBean = AppImgBean()

    var liveaddress: String? = null

    var nickname: String? = null

    var relation: RelationDto = RelationDto()

    var sex: String? = null

    var starid: String? = null

    var timezone: TimeZoneDto = TimeZoneDto()
}

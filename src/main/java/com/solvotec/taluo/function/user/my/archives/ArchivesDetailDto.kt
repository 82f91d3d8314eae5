/*
 * Holds one archive record as mutable nullable strings that all default to null, so an instance
 * can be built empty and filled field by field.
 */
package com.solvotec.taluo.function.user.my.archives

/**
 * Dates, times, sex and flags such as isdefault and isdel stay strings here, so any parsing or
 * comparison falls to the code that reads them.
 */
data class ArchivesDetailDto(
    var adddate: String? = null,
    var addtime: String? = null,
    var birthaddress: String? = null,
    var birthday: String? = null,
    var birthour: String? = null,
    var canlendar: String? = null,
    var headpic: String? = null,
    var id: String? = null,
    var isdefault: String? = null,
    var isdel: String? = null,
    var liveaddress: String? = null,
    var nickname: String? = null,
    var relation: String? = null,
    var rid: String? = null,
    var sex: String? = null,
    var star: String? = null,
    var starid: String? = null,
    var timezone: String? = null,
    var zonevalue: String? = null,
    var updatetime: String? = null,
    var userid: String? = null
)

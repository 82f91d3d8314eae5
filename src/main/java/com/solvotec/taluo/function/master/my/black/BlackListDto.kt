/*
 * Holds one blacklist entry. Every field is a nullable String that defaults to null, and removal
 * uses userid.
 */
package com.solvotec.taluo.function.master.my.black

data class BlackListDto(
    var addtime: String? = null,
    var addtime_str: String? = null,
    var age: String? = null,
    var constellation: String? = null,
    var headpic: String? = null,
    var id: String? = null,
    var nickname: String? = null,
    var sex: String? = null,
    var starid: String? = null,
    var userid: String? = null
)

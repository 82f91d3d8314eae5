/*
 * Holds a follow response's dataid, is_collect and userid, each nullable and null by default.
 */
package com.solvotec.taluo.widget.follow

data class FollowResDto(
    var dataid: String? = null,
    var is_collect: String? = null,
    var userid: String? = null,
)

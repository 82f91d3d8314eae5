/*
 * Holds a group's id and name, both nullable and defaulting to null.
 */
package com.solvotec.taluo.function.user.message

data class UserGroupInfoDto(
    var id: String? = null,
    var name: String? = null,
)

/*
 * Pairs a nullable data string with a userId; as a plain class, instances compare by identity.
 */
package com.solvotec.taluo.dto

class CacheUserDto(
        var data: String? = null,
        var userId: String? = null
)

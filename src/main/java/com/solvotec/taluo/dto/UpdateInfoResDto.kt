/*
 * Holds two nullable strings, integrity and sendcoupon, both null when omitted.
 */
package com.solvotec.taluo.dto

data class UpdateInfoResDto(
        var integrity: String? = null,
        var sendcoupon: String? = null)

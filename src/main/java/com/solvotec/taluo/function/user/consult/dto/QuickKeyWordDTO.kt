/*
 * Wraps a single nullable keyword string that is null when not given.
 */
package com.solvotec.taluo.function.user.consult.dto

data class QuickKeyWordDTO(
    val keyword: String? = null,
)

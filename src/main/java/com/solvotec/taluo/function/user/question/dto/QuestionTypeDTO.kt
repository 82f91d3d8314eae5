/*
 * One question type, with id, title, price and description kept as strings and a default flag read
 * as an integer.
 */
package com.solvotec.taluo.function.user.question.dto

import util.toIntOrDefault

/**
 * 提问的类型
 */
class QuestionTypeDTO(
    var id: String? = null,
    var title: String? = null,
    var price: String? = null,
    var desc: String? = null,
    var default: String? = null
) {
    /**
     * Passes default through toIntOrDefault with 0 as the fallback value.
     */
    fun getDefaultData(): Int {
        return default.toIntOrDefault(0)
    }
}

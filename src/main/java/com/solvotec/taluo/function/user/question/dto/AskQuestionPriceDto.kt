/*
 * Nullable holder for card and dice price lists of question types, plus coupon and cateid strings.
 */
package com.solvotec.taluo.function.user.question.dto

class AskQuestionPriceDto(
    var price: PriceDTO? = null,
    var coupon: String? = null,
    var cateid: String? = null,
) {
    class PriceDTO(
        var card: List<QuestionTypeDTO>? = null,
        var dice: List<QuestionTypeDTO>? = null,
    )
}

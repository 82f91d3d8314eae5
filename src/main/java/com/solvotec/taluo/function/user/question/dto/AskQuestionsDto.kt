/*
 * Nullable holder for card and dice TarotDTO lists, quick AskExampleTabDto tabs, and a tips
 * string.
 */
package com.solvotec.taluo.function.user.question.dto

import com.solvotec.taluo.function.user.question.release.AskExampleTabDto

class AskQuestionsDto(
    var card: List<TarotDTO>? = null,
    var dice: List<TarotDTO>? = null,
    var quick: List<AskExampleTabDto>? = null,
    var tips: String? = null,
)

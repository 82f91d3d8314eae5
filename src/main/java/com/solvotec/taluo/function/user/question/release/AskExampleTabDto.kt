/*
 * Plain holders for a tab title and its list of title and total pairs.
 */
package com.solvotec.taluo.function.user.question.release

class AskExampleTabDto(
    var id: String? = null,
    var title: String? = null,
    var list: List<AskExampleTabListDto>? = null
) {

    class AskExampleTabListDto(
        var title: String? = null,
        var total: String? = null
    )
}

/*
 * Row types: a title row with no data, and a row holding a folded count as text.
 */
package com.solvotec.taluo.function.user.consult.detail.eval

class MasterAllEvalBean {

    class FoldTitleItemBean

    class FoldEvalItemBean(
        var num: String? = null
    )
}

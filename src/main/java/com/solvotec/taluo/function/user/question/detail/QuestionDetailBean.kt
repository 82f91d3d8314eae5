/*
 * Marker row types that QuestionDetailActivity.buildList mixes with detail entries; StateBean and
 * StateDataBean carry the status tip text.
 */
package com.solvotec.taluo.function.user.question.detail

class QuestionDetailBean {
    class InfoBean
    class WaitBean
    class StateBean {
        var tip: String? = null

        constructor()
        constructor(tip: String?) {
            this.tip = tip
        }
    }

    class StateDataBean {
        var tip: String? = null

        constructor()
        constructor(tip: String?) {
            this.tip = tip
        }
    }
}

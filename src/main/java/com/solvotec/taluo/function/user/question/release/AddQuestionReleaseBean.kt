/*
 * Holds one question submission: the chosen master, type, images, content, payment and coupon. It
 * is carried between screens as JSON, and anonymity defaults to "1".
 */
package com.solvotec.taluo.function.user.question.release

import com.solvotec.taluo.function.user.question.dto.TarotDTO

class AddQuestionReleaseBean {
    var masterId: String? = null
    var masterName: String? = null
    var type: String? = null
    var img: List<TarotDTO>? = null
    var content: String? = null
    var payment: String? = null
    var couponId: String? = null
    var anonymity = "1"
    var pid: String? = null
}

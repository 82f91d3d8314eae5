/*
 * Holds one consultant's listing fields as nullable strings, plus a nested comment list. The
 * taLuoLabel getter splits the comma-separated taluo_label into label objects, each tagged with
 * this userid, and builds a new list on every read.
 */
package com.solvotec.taluo.function.user.consult

import com.solvotec.taluo.dto.TaLuoLabelDto

class ConsultListDto(
    var id: String? = null,
    var solevar: String? = null,
    var userid: String? = null,
    var nickname: String? = null,
    var sex: String? = null,
    var introduction: String? = null,
    var star: String? = null,
    var dice_star: String? = null,
    var level: String? = null,
    var anum: String? = null,
    var taluo_year: String? = null,
    var score: String? = null,
    var tag: String? = null,
    var is_sinology: String? = null,
    var is_astrolabe: String? = null,
    var is_psychology: String? = null,
    var taluo_label: String? = null,
    var expeitise: String? = null,
    var headpic: String? = null,
    var is_active: String? = null,
    var comment: MutableList<CommentDto>? = null,
    var minutes: String? = null,
    var half_price: String? = null,
    var price: String? = null,
    var psychology: String? = null
) {

    val taLuoLabel: MutableList<TaLuoLabelDto>
        get() = mutableListOf<TaLuoLabelDto>().apply {
            // A null taluo_label returns an empty list. An empty string still yields one label
            // with empty text, because split gives a single empty element. For example, "a,b"
            // gives two labels.
            val split = taluo_label?.split(',') ?: return@apply
            split.forEach {
                add(TaLuoLabelDto(userid, it))
            }
        }

    data class CommentDto(var content: String? = null)
}

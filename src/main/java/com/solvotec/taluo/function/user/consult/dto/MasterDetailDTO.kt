/*
 * Holds the detail of one master as parsed from a response: profile fields, ratings, availability
 * flags kept as strings, achievement scores, labels, a page of comments and price data. It
 * implements FollowView.OnFollowBean, so a follow widget reads and rewrites is_collect through the
 * two overrides. Apart from is_collect, the top-level fields that can change after parsing are
 * product and voice_call.
 */
package com.solvotec.taluo.function.user.consult.dto

import com.solvotec.taluo.network.net.BaseResPageDto
import com.solvotec.taluo.widget.follow.FollowView

/**
 * Every field defaults to null, so any key missing from the data leaves its field null. Only
 * is_collect, product and voice_call are var and can be reassigned later.
 */
class MasterDetailDTO(
    val userid: String? = null,
    val nickname: String? = null,
    val constellation: String? = null,
    val star: Float? = null,
    val dice_star: Float? = null,
    val birthday: String? = null,
    val sex: Int? = null,
    val area: String? = null,
    val mobile: String? = null,
    val seconds: String? = null,
    val introduction: String? = null,
    val is_consult: String? = null,
    val consult_online: String? = null,
    val is_voice: String? = null,
    val online: String? = null,
    val answer_online: String? = null,
    val is_call_consult: String? = null,
    val call_consult_online: String? = null,
    val headpic: String? = null,
    val background: String? = null,
    val audio: String? = null,
    val star_title: String? = null,
    val dice_star_title: String? = null,
    var is_collect: String? = null,
    val anum: String? = null,
    val cnum: String? = null,
    val score: String? = null,

    val label_num: String? = null,
    val age: String? = null,
    val information: String? = null,
    val Achievement: AchievementDTO? = null,
    val label: List<LabelDTO>? = null,
    val comment: BaseResPageDto<CommentDTO>? = null,
    var product: List<OrderPriceTypeDto>? = null,
    var voice_call: VoiceCallDto? = null,
) : FollowView.OnFollowBean {

    /**
     * Returns is_collect unchanged, so the state is null until the data supplies it or
     * setFollowState runs.
     */
    override fun getFollowState(): String? {
        return is_collect
    }

    // "1" marks followed, "2" not followed
    override fun setFollowState(followType: String, state: Boolean) {
        // followType is not read; only state decides, so true stores "1" and false stores "2".
        is_collect = if (state) "1" else "2"
    }

    class AchievementDTO(
        var consult: AchievementDataDTO? = null,
        var audio: AchievementDataDTO? = null,
        var taluo: AchievementDataDTO? = null,
        var zhanxing: AchievementDataDTO? = null,
    )

    /**
     * Both score and num stay as strings, with no parsing into numbers.
     */
    class AchievementDataDTO(
        var score: String? = null,
        var num: String? = null,
    )

    class CommentDTO(
        val id: String? = null,
        val addtime: String? = null,
        val content: String? = null,
        val star: Float? = null,
        val answer: String? = null,
        val userid: String? = null,
        val model: String? = null,
        val headpic: String? = null,
        val nickname: String? = null,
        val constellation: String? = null,
        val sex: Int? = null,
        val addtime_str: String? = null,
        val replytime_str: String? = null,
    )

    class LabelDTO(
        val num: String? = null,
        val title: String? = null,
    )

    /**
     * Unlike its sibling classes this is a data class, so two instances compare equal by their
     * field values.
     */
    data class VoiceCallDto(
        var id: String? = null,
        var cprice: String? = null,
        var price: String? = null,
        var marketing: String? = null,
        var difference_tips: String? = null,
    )
}

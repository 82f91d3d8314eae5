/*
 * Holds one master's profile as nullable strings and lets a follow widget read and change its
 * follow state through FollowView.OnFollowBean, with is_collect as the one field both overrides
 * share.
 */
package com.solvotec.taluo.function.user.message

import com.solvotec.taluo.widget.follow.FollowView

/**
 * Every property defaults to null, so the class also gets a no-argument constructor and any field
 * left unset stays null.
 */
data class MasterDto(
    var accuracy: String? = null,
    var age: String? = null,
    var age_show: String? = null,
    var answer_online: String? = null,
    var answerbili: String? = null,
    var anum: String? = null,
    var avatars_plugin: String? = null,
    var birthday: String? = null,
    var call_consult_online: String? = null,
    var certification: String? = null,
    var comment: List<CommentDto?>? = null,
    var constellation: String? = null,
    var consult_online: String? = null,
    var dice_star: String? = null,
    var headpic: String? = null,
    var is_call_consult: String? = null,
    var is_collect: String? = null,
    var is_consult: String? = null,
    var is_voice: String? = null,
    var level: String? = null,
    var nickname: String? = null,
    var online: String? = null,
    var score: String? = null,
    var sex: String? = null,
    var show_comment: String? = null,
    var solevar: String? = null,
    var star: String? = null,
    var starid: String? = null,
    var userid: String? = null,
    var voiceprice: String? = null
) : FollowView.OnFollowBean {
    /**
     * Returns is_collect unchanged, so it stays null until the data or setFollowState gives it a
     * value.
     */
    override fun getFollowState(): String? = is_collect

    // "1" marks a followed master, "2" one that is not followed
    override fun setFollowState(followType: String, isFollowed: Boolean) {
        // followType is not read here; only isFollowed picks the stored code.
        is_collect = if (isFollowed) "1" else "2"
    }
}

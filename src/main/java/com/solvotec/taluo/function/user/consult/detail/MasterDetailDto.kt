/*
 * Holds the detail record of one master as a mutable data class. Every field is nullable and
 * defaults to null, so a partly filled payload still builds an instance. It implements
 * FollowView.OnFollowBean, so a follow widget can read and change the follow state, which is kept
 * as a string code in iscollect. Nested classes model the sub-objects and lists: comments, comment
 * tags, expertise entries, percentage blocks, order counts and album items. The getter returns the
 * same field the setter writes, so the widget and the record always agree on the follow state.
 */
package com.solvotec.taluo.function.user.consult.detail

import com.solvotec.taluo.bean.ShareDto
import com.solvotec.taluo.widget.follow.FollowView

/**
 * Counts, scores and ages are kept as strings, so callers must parse them before doing any
 * arithmetic.
 */
data class MasterDetailDto(
        var accuracy: InfoPercentDto? = null,
        var age: String? = null,
        var age_show: String? = null,
        var answer_online: String? = null,
        var answerbili: InfoPercentDto? = null,
        var anum: String? = null,
        var area: String? = null,
        var audio: String? = null,
        var avatars_plugin: String? = null,
        var background: String? = null,
        var birthday: String? = null,
        var call_consult_online: String? = null,
        var callnum: String? = null,
        var caneditinfo: String? = null,
        var certification: String? = null,
        var cnum: String? = null,
        var collectnum: String? = null,
        var commentlist: MutableList<CommentListDto>? = null,
        var commentnum: String? = null,
        var commenttag: MutableList<CommentTagDto>? = null,
        var constellation: String? = null,
        var consult_online: String? = null,
        var dice_star: String? = null,
        var expeitise: MutableList<ExpeitiseDto>? = null,
        var fansnum: String? = null,
        var headpic: String? = null,
        var id: String? = null,
        var introduction: String? = null,
        var is_call_consult: String? = null,
        var is_consult: String? = null,
        var is_voice: String? = null,
        var iscollect: String? = null,
        var level: String? = null,
        var likenum: String? = null,
        var nickname: String? = null,
        var online: String? = null,
        var ordernum: OrderNumDto? = null,
        var photoalbum: MutableList<PhotoAlbumDto>? = null,
        var score: String? = null,
        var seconds: String? = null,
        var sex: String? = null,
        var solevar: String? = null,
        var star: String? = null,
        var is_sinology: String? = null,
        var is_astrolabe: String? = null,
        var is_psychology: String? = null,
        var starid: String? = null,
        var taluo_label: String? = null,
        var taluo_title: String? = null,
        var taluo_year: String? = null,
        var userid: String? = null,
        var video: String? = null,
        var share: ShareDto? = null,
) : FollowView.OnFollowBean {

    // Returns iscollect unchanged, so the value is null until the payload or setFollowState
    // supplies one.
    override fun getFollowState(): String? {
        return iscollect;
    }

    // "1" marks the master as followed, "2" as not followed
    override fun setFollowState(followType: String, isFollow: Boolean) {
        // The code depends only on isFollow and ignores followType; for example,
        // setFollowState(anything, true) stores "1". Neither collectnum nor fansnum is adjusted
        // here.
        iscollect = if (isFollow) "1" else "2"
    }

    data class CommentListDto(
            var addtime: String? = null,
            var answer: String? = null,
            var comment: String? = null,
            var content: String? = null,
            var headpic: String? = null,
            var id: String? = null,
            var masterid: String? = null,
            var model: String? = null,
            var nickname: String? = null,
            var replytime: String? = null,
            var resource: String? = null,
            var star: String? = null,
            var userid: String? = null,
            var sex: String? = null,
            var age: String? = null,
            var constellation: String? = null,
            var starid: String? = null,
            var addtime_str: String? = null,
            var replytime_str: String? = null,
    )

    data class CommentTagDto(
            var num: String? = null,
            var title: String? = null,
    )

    // select is the only field in these nested classes that is not nullable, and it starts as
    // false when the payload leaves it out.
    data class ExpeitiseDto(
            var id: String? = null,
            var imgurl: String? = null,
            var title: String? = null,
            var select: Boolean = false,
    )

    // bili stays a string; nothing here converts it to a number.
    data class InfoPercentDto(
            var bili: String? = null,
            var title: String? = null,
    )

    data class OrderNumDto(
            var bottom_str: String? = null,
            var order_str: String? = null,
    )

    data class PhotoAlbumDto(
            var filetype: String? = null,
            var fileurl: String? = null,
            var id: String? = null,
            var solevar: String? = null,
            var sort: String? = null,
            var tableid: String? = null,
            var title: String? = null,
            var fileName: String? = null,
    ) {

        // This empty companion object lets extension functions be declared on PhotoAlbumDto and
        // called on the type name itself.
        companion object
    }
}

/*
 * Holds one fan row from the fans list response, all fields nullable strings, and lends is_collect
 * to FollowView as the follow state it reads and rewrites.
 */
package com.solvotec.taluo.function.user.my.fans

import com.solvotec.taluo.widget.follow.FollowView

data class FansListDto(
    var addtime: String? = null,
    var age: String? = null,
    var constellation: String? = null,
    var dataid: String? = null,
    var headpic: String? = null,
    var is_collect: String? = null,
    var nickname: String? = null,
    var sex: String? = null,
    var starid: String? = null,
    var system: String? = null,
    var userid: String? = null,

    ) : FollowView.OnFollowBean {
    override fun getFollowState(): String? {
        return is_collect
    }

    /**
     * Only followType is stored; followedEachOther is not kept anywhere.
     */
    override fun setFollowState(followType: String, followedEachOther: Boolean) {
        is_collect = followType
    }
}

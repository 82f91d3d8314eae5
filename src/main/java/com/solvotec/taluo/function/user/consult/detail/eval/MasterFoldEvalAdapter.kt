/*
 * Binds the folded-evaluations list, whose items are one title row or comment records.
 * getViewTypeForPosition maps each item's class to a view type, and getItemLayout maps that type
 * to a layout. onBindData then casts the binding to match, so a new row type needs all three
 * changed together. Comment rows use the same layout and the same field handling as the
 * all-evaluations adapter. The title row uses a fixed layout and binds no data.
 */
package com.solvotec.taluo.function.user.consult.detail.eval

import androidx.annotation.LayoutRes

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.setVisibleOrGone as visibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UItemMasterAllEvalCotentBinding
import com.solvotec.taluo.function.user.consult.detail.MasterDetailDto
import com.solvotec.taluo.utils.UserInfoViewUtils
import com.solvotec.taluo.utils.loadImage
import util.getOrNull
import util.orDefault
import androidutil.toFloatOrDefault

class MasterFoldEvalAdapter : XRvBindingPureDataAdapter<Any>() {

    companion object {
        private const val ITEM_TYPE_TITLE = 1
        private const val ITEM_TYPE_EVAL = 2
    }

    @LayoutRes
    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            ITEM_TYPE_TITLE -> R.layout.u_item_master_fold_eval_title
            ITEM_TYPE_EVAL -> R.layout.u_item_master_all_eval_cotent
            else -> R.layout.app_multi_item
        }
    }

    /**
     * Any other item class falls through to the base adapter's type and gets the generic layout.
     */
    override fun getViewTypeForPosition(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is MasterAllEvalBean.FoldTitleItemBean -> {
                ITEM_TYPE_TITLE
            }

            is MasterDetailDto.CommentListDto -> {
                ITEM_TYPE_EVAL
            }

            else -> {
                super.getViewTypeForPosition(position)
            }
        }
    }

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: Any) {
        if (data is MasterDetailDto.CommentListDto) {
            (holder.binding as UItemMasterAllEvalCotentBinding).apply {
                avatarIv.loadImage(
                    url = data.headpic, holderW = 32f, holderH = 32f, isCircle = true
                )
                nicknameTv.text = data.nickname.orDefault("")
                UserInfoViewUtils.showSexAge(
                    userSexTv, data.sex, data.age
                )
                UserInfoViewUtils.showStarSign(starSignView, data.starid)
                // Falls back to 0 stars when star can't be read as a float.
                ratingView.setStartNum(data.star.toFloatOrDefault(0f))
                contentTv.text = data.content.orDefault("")
                // Tags come from one comma-separated string. With "x,y,z,w" only the first three
                // show, and a missing or empty piece hides its slot.
                val commentTags = data.comment?.split(",")?.toList()
                tagFirstTv.visibleOrGone(!commentTags.getOrNull(0).isNullOrEmpty())
                tagFirstTv.text = commentTags.getOrNull(0).orDefault("")
                tagSecondTv.visibleOrGone(!commentTags.getOrNull(1).isNullOrEmpty())
                tagSecondTv.text = commentTags.getOrNull(1).orDefault("")
                tagThirdTv.visibleOrGone(!commentTags.getOrNull(2).isNullOrEmpty())
                tagThirdTv.text = commentTags.getOrNull(2).orDefault("")
                timeTv.text = data.addtime_str.orDefault(" · ") + " · 付费咨询"
                // The reply block shows only when there is an answer, and replyTimeTv is filled
                // even while hidden.
                answerTitleTv.visibleOrGone(!data.answer.isNullOrEmpty())
                answerTv.visibleOrGone(!data.answer.isNullOrEmpty())
                replyTimeTv.visibleOrGone(!data.answer.isNullOrEmpty())
                answerTv.text = data.answer.orDefault("")
                replyTimeTv.text = data.replytime_str.orDefault("")
            }
        } else if (data is MasterAllEvalBean.FoldTitleItemBean) {
            // The title row has nothing to bind
        }
    }
}

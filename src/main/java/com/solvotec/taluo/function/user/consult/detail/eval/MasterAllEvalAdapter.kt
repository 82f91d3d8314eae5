/*
 * Shows a master's evaluations in a RecyclerView whose items are of mixed classes: comment records
 * and a row holding a folded count. getViewTypeForPosition maps each item's class to a view type,
 * and getItemLayout maps that type to a layout. onBindData then casts the holder's binding to that
 * layout's binding class, so the three must change together or the cast fails. An item of any
 * other class falls to the base adapter's view type, gets the generic layout and is left unbound.
 */
package com.solvotec.taluo.function.user.consult.detail.eval

import androidx.annotation.LayoutRes

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.setVisibleOrGone as visibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UItemMasterAllEvalCotentBinding
import com.solvotec.taluo.databinding.UItemMasterAllEvalFoldBinding
import com.solvotec.taluo.function.user.consult.detail.MasterDetailDto
import com.solvotec.taluo.utils.UserInfoViewUtils
import com.solvotec.taluo.utils.loadImage
import util.getOrNull
import util.orDefault
import androidutil.toFloatOrDefault

class MasterAllEvalAdapter : XRvBindingPureDataAdapter<Any>() {

    companion object {
        private const val ITEM_TYPE_EVAL = 1
        private const val ITEM_TYPE_FOLD_EVAL_COUNT = 2
    }

    @LayoutRes
    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            ITEM_TYPE_EVAL -> R.layout.u_item_master_all_eval_cotent
            ITEM_TYPE_FOLD_EVAL_COUNT -> R.layout.u_item_master_all_eval_fold
            else -> R.layout.app_multi_item
        }
    }

    override fun getViewTypeForPosition(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is MasterDetailDto.CommentListDto -> {
                ITEM_TYPE_EVAL
            }

            is MasterAllEvalBean.FoldEvalItemBean -> {
                ITEM_TYPE_FOLD_EVAL_COUNT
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
                // A star value that can't be read as a float shows as 0 stars.
                ratingView.setStartNum(data.star.toFloatOrDefault(0f))
                contentTv.text = data.content.orDefault("")
                // Tags come as one comma-separated string. For "a,b" the first two slots show "a"
                // and "b" and the third hides. An empty string splits to one empty piece, so all
                // three slots hide.
                val commentTags = data.comment?.split(",")?.toList()
                tagFirstTv.visibleOrGone(!commentTags.getOrNull(0).isNullOrEmpty())
                tagFirstTv.text = commentTags.getOrNull(0).orDefault("")
                tagSecondTv.visibleOrGone(!commentTags.getOrNull(1).isNullOrEmpty())
                tagSecondTv.text = commentTags.getOrNull(1).orDefault("")
                tagThirdTv.visibleOrGone(!commentTags.getOrNull(2).isNullOrEmpty())
                tagThirdTv.text = commentTags.getOrNull(2).orDefault("")
                timeTv.text = data.addtime_str.orDefault(" · ") + " · 付费咨询"
                // The answer title, answer text and reply time show or hide together, keyed only
                // on the answer, so a reply time with no answer stays hidden.
                answerTitleTv.visibleOrGone(!data.answer.isNullOrEmpty())
                answerTv.visibleOrGone(!data.answer.isNullOrEmpty())
                replyTimeTv.visibleOrGone(!data.answer.isNullOrEmpty())
                answerTv.text = data.answer.orDefault("")
                replyTimeTv.text = data.replytime_str.orDefault("")
            }
        } else if (data is MasterAllEvalBean.FoldEvalItemBean) {
            (holder.binding as UItemMasterAllEvalFoldBinding).foldText.text =
                    "已折叠${data.num.orDefault("")}条默认评价内容"
        }
    }
}

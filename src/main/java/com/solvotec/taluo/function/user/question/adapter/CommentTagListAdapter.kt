/*
 * Binds each QuestionDetailDTO.StarDTO to one text view and toggles its selection on tap. Selected
 * tags get dark colors with light text; unselected tags get white with a different border.
 * Selection lives only in each item's isSelect flag, so countSelected reads it from the data list.
 * A tap that would select a fourth tag is refused with a toast, while deselecting is always
 * allowed.
 */
package com.solvotec.taluo.function.user.question.adapter

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.AdapterUCommentTagListBinding
import com.solvotec.taluo.function.user.question.dto.QuestionDetailDTO
import util.ToastUtil

/**
 * 评论标签列表
 */
class CommentTagListAdapter : XRvBindingPureDataAdapter<QuestionDetailDTO.StarDTO>(R.layout.adapter_u_comment_tag_list) {

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: QuestionDetailDTO.StarDTO) {
        val binding = holder.binding as AdapterUCommentTagListBinding

        binding.tvContent.text = data.title

        // Both branches set background, border and text color, so a recycled holder never keeps
        // the previous item's look.
        if (data.isSelect) {
            binding.tvContent.setShapeBackgroundColorRes(R.color.color_333)
            binding.tvContent.setShapeBorderWidth(R.color.color_333)

            binding.tvContent.setTextColorRes(R.color.color_fff)
        } else {
            binding.tvContent.setShapeBackgroundColorRes(R.color.white)
            binding.tvContent.setShapeBorderWidth(R.color.color_6)

            binding.tvContent.setTextColorRes(R.color.color_333)
        }

        binding.tvContent.setOnClickListener {
            // The cap applies only when turning a tag on: with three already selected, tapping a
            // selected tag still clears it, while tapping an unselected one stops here.
            if (!data.isSelect && countSelected() >= 3) {
                ToastUtil.show("\u5370\u8c61\u6700\u591a\u9009\u62e93\u4e2a\u54e6")
                return@setOnClickListener
            }

            data.isSelect = !data.isSelect
            // Rebinding the row reapplies the colors from the flipped isSelect flag, using the
            // position captured when this row was bound.
            notifyItemChanged(position)
        }
    }

    /**
     * Counts across the whole data list, not just visible rows; for example, flags true, false,
     * true give 2.
     */
    fun countSelected(): Int {
        return datas.count { it.isSelect }
    }

}

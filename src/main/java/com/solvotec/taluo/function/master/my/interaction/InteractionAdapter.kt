/*
 * Binds each InteractionListDto into an m_item_interaction row with avatar, nickname, time, a fans
 * badge, and either a visit count or question and consult counts. All three fragments of the
 * interaction screen share this adapter, so each row picks what to show from its data alone.
 */
package com.solvotec.taluo.function.master.my.interaction

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.MItemInteractionBinding
import com.solvotec.taluo.function.master.my.dto.InteractionListDto
import com.solvotec.taluo.utils.loadImage
import util.StringUtils

class InteractionAdapter : XRvBindingPureDataAdapter<InteractionListDto>(R.layout.m_item_interaction) {

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: InteractionListDto) {
        val binding = holder.binding as MItemInteractionBinding
        binding.ivHead.loadImage(StringUtils.orDefault(data.headpic, ""), 50f, 50f, true)
        binding.tvName.text = StringUtils.orDefault(data.nickname, "")
        // Only the exact string "1" shows the badge. Null, "0" or any other value hides it.
        binding.tvFans.setVisibleOrGone(data.is_fans == "1")
        binding.tvTime.text = StringUtils.orDefault(data.addtime_str, "")
        // the visit count is shown when present, otherwise the order counts are
        binding.tvVisitNum.setVisibleOrGone(!data.num.isNullOrEmpty())
        binding.tvQuestionNum.setVisibleOrGone(data.num.isNullOrEmpty())
        binding.tvConsultNum.setVisibleOrGone(data.num.isNullOrEmpty())
        // All three texts are set even on hidden views. For num "12" the visible label reads 访问12次
        // and both order labels stay gone. For an empty num with answer_order_num "3", 提问3次 is
        // shown instead.
        binding.tvVisitNum.text = "访问${StringUtils.orDefault(data.num, "")}次"
        binding.tvQuestionNum.text = "提问${StringUtils.orDefault(data.answer_order_num, "")}次"
        binding.tvConsultNum.text = "咨询${StringUtils.orDefault(data.consult_order_num, "")}次"
    }

}

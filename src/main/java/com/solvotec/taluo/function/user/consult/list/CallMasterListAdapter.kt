/*
 * Binds each master row in the call list: avatar, online state, tag badge, introduction, a stats
 * line, promo tags and price. The row binding lives in a companion function, so it can be called
 * without an adapter instance, given a holder whose binding is this item layout. The adapter
 * itself only adds the call button, which reports action 111 with the row's position and data to
 * listener. A tap on the row itself opens MasterDetailActivity.
 */
package com.solvotec.taluo.function.user.consult.list

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.getViewColor
import com.calrolor.baselib.utils.setStrikeThrough
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UItemCallMasterListBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.user.consult.ConsultListDto
import com.solvotec.taluo.function.user.consult.detail.MasterDetailActivity
import com.solvotec.taluo.utils.RoundBean
import com.solvotec.taluo.utils.SpanUtils
import com.solvotec.taluo.utils.loadRoundBeanImage
import java.math.BigDecimal
import util.orDefault as nullNotToEmpty
import com.calrolor.baselib.utils.setThrottledClickListener as setSafeOnClickListener
import util.toIntOrDefault
import listener.OnItemActionListener

class CallMasterListAdapter :
    XRvBindingPureDataAdapter<ConsultListDto>(R.layout.u_item_call_master_list) {
    /**
     * Set by the hosting screen. While it is null, call-button taps are ignored.
     */
    var listener: OnItemActionListener? = null
    override fun onBindData(holder: XRvBindingHolder, position: Int, data: ConsultListDto) {
        bindItem(holder, position, data)
        holder.getBinding<UItemCallMasterListBinding>().callBtn.setSafeOnClickListener {
            // Position and data are captured at bind time.
            listener?.onAction(111, position, data)
        }
    }

    companion object {
        fun bindItem(holder: XRvBindingHolder, position: Int, data: ConsultListDto) {
            val binding = holder.getBinding<UItemCallMasterListBinding>()
            // The avatar is loaded at 88 by 116 with a corner radius of 6.
            binding.headIv.loadRoundBeanImage(
                data.headpic,
                88f,
                116f,
                RoundBean.of(6f)
            )
            // The online icon and text are shown only when is_active is exactly "1".
            binding.onlineIv.setVisibleOrGone(data.is_active == "1")
            binding.onlineTv.setVisibleOrGone(data.is_active == "1")
            binding.nicknameTv.text = data.nickname.nullNotToEmpty("")
            // Tags "1" to "5" pick a badge. Any other value, including null, sets a transparent
            // color, so a recycled row keeps no old badge.
            binding.tagIv.setImageResource(
                when (data.tag) {
                    "1" -> R.drawable.ic_master_tag_1
                    "2" -> R.drawable.ic_master_tag_2
                    "3" -> R.drawable.ic_master_tag_3
                    "4" -> R.drawable.ic_master_tag_4
                    "5" -> R.drawable.ic_master_tag_5
                    else -> io.rong.callkit.R.color.transparent
                }
            )
            binding.introductionTv.text = data.introduction.nullNotToEmpty("")
            binding.introductionTv.setVisibleOrGone(!data.introduction.isNullOrEmpty())
            // Example: anum "12" and taluo_year "3" give "12人咨询·从业3年". With anum "0" only "从业3年"
            // remains, and if neither part applies the line is empty.
            SpanUtils.with(binding.infoTv).apply {
                if (!data.anum.isNullOrEmpty() && data.anum != "0") {
                    append(data.anum.nullNotToEmpty("")).setBold(true)
                        .setForegroundColor(binding.infoTv.getViewColor(R.color.tl_purple))
                    append("人咨询")
                }
                // A null or unparsable year counts as 0, which leaves the years part out.
                if (data.taluo_year.toIntOrDefault(0) > 0) {
                    // The separator is added only when the count part came before it.
                    if (get().isNotEmpty()) {
                        append("·")
                    }
                    append("从业")
                    append(data.taluo_year.nullNotToEmpty("")).setBold(true)
                        .setForegroundColor(binding.infoTv.getViewColor(R.color.tl_purple))
                    append("年")
                }
                create()
            }

            when {
                // Logged-in users without the minutes flag see the half-price tags when half_price
                // is "1", and no promo otherwise.
                data.minutes != "1" && LocalUserInfoDto.isLogin() -> {
                    if (data.half_price == "1") {
                        binding.promoTagTv.setVisibleOrGone(true)
                        binding.promoDescTv.setVisibleOrGone(true)
                        binding.promoTagTv.text = "无门槛"
                        binding.promoDescTv.text = "半价咨询"
                    } else {
                        binding.promoTagTv.setVisibleOrGone(false)
                        binding.promoDescTv.setVisibleOrGone(false)
                    }
                }
                else -> {
                    // Reached when minutes is "1" or the user is logged out, so logged-out users
                    // always see the free-first-minutes tags.
                    binding.promoTagTv.setVisibleOrGone(true)
                    binding.promoDescTv.setVisibleOrGone(true)
                    binding.promoTagTv.text = "限时"
                    binding.promoDescTv.text = "前5分钟免费"
                }
            }
            // The price is halved exactly and then shown as a Float. For example, "39" shows as
            // "19.5" and "40" shows as "20.0", while the full price is shown with ¥ prepended.
            if (data.half_price == "1") {
                binding.priceTv.text =
                    BigDecimal(data.price).divide(BigDecimal("2")).toFloat()
                        .toString()
                binding.originalPriceTv.text = "¥${data.price.nullNotToEmpty("")}"
            } else {
                binding.priceTv.text = data.price.nullNotToEmpty("")
            }
            // When there is no half price the original price is hidden, so any text left from an
            // earlier bind is never seen.
            binding.originalPriceTv.setVisibleOrGone(data.half_price == "1")
            // The strike-through is set on every bind, whether or not the view is visible.
            binding.originalPriceTv.setStrikeThrough()
            binding.psychologyTv.text = data.psychology.nullNotToEmpty("")
            binding.psychologyTv.setVisibleOrGone(!data.psychology.isNullOrEmpty())

            // A tap anywhere on the row opens the master's detail page by userid.
            holder.itemView.setSafeOnClickListener {
                MasterDetailActivity.start(it.context, data.userid)
            }
        }
    }
}

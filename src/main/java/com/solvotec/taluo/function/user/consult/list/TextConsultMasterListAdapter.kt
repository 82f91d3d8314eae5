/*
 * Binds one consultant row: avatar, activity badge, level icon, tag chips, expertise, a styled
 * stats line and the price block. The binding code sits in the companion's bind so it can be
 * called without an adapter instance. onBindData calls bind and adds the row click that opens the
 * detail screen. String flags count as set only when equal to "1".
 */
package com.solvotec.taluo.function.user.consult.list

import androidx.recyclerview.widget.RecyclerView
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.getViewColor
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setStrikeThrough
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UItemTextConsultMasterListBinding
import com.solvotec.taluo.dto.TaLuoLabelDto
import com.solvotec.taluo.function.user.consult.ConsultListDto
import com.solvotec.taluo.function.user.consult.adapter.MasterTagAdapter
import com.solvotec.taluo.function.user.consult.detail.MasterDetailActivity
import com.solvotec.taluo.utils.ImageLoadUtils
import com.solvotec.taluo.utils.RoundBean
import com.solvotec.taluo.utils.SpanUtils
import com.calrolor.baselib.utils.setThrottledClickListener
import java.math.BigDecimal

class TextConsultMasterListAdapter : XRvBindingPureDataAdapter<ConsultListDto>(
    R.layout.u_item_text_consult_master_list
) {

    companion object ViewBinder {
        fun bind(holder: XRvBindingHolder, position: Int, data: ConsultListDto) {
            val binding = holder.getBinding<UItemTextConsultMasterListBinding>()
            ImageLoadUtils.loadRoundBeanImage(
                binding.avatarImageView, data.headpic, 88f, 116f, RoundBean.of(6f)
            )
            binding.activeView.setVisibleOrGone(data.is_active == "1")
            binding.activeLabelView.setVisibleOrGone(data.is_active == "1")
            binding.nicknameTextView.text = data.nickname ?: ""
            // Tags "1" to "5" choose a level icon. Any other value, null included, sets a
            // transparent resource so a recycled row does not keep an earlier icon.
            when (data.tag) {
                "1" -> { binding.levelImageView.setImageResource(R.drawable.u_ic_text_consult_master_list_level_1) }
                "2" -> { binding.levelImageView.setImageResource(R.drawable.u_ic_text_consult_master_list_level_2) }
                "3" -> { binding.levelImageView.setImageResource(R.drawable.u_ic_text_consult_master_list_level_3) }
                "4" -> { binding.levelImageView.setImageResource(R.drawable.u_ic_text_consult_master_list_level_4) }
                "5" -> { binding.levelImageView.setImageResource(R.drawable.u_ic_text_consult_master_list_level_5) }
                else -> { binding.levelImageView.setImageResource(io.rong.callkit.R.color.transparent) }
            }
            // Creates the tag adapter only once per row view. Later binds of the recycled view
            // reuse it and only replace its data.
            if (binding.tagRecyclerView.adapter == null) {
                binding.tagRecyclerView.bindAdapter(MasterTagAdapter()).setLinearLayoutManager(RecyclerView.HORIZONTAL)
            }
            (binding.tagRecyclerView.adapter as? MasterTagAdapter)?.setDatas(
                TaLuoLabelDto.createLabels(null, data.taluo_label)
            )
            // The tag list and its background are hidden when taluo_label is null or empty.
            binding.tagRecyclerView.setVisibleOrGone(data.taluo_label.isNullOrEmpty().not())
            binding.tagBackgroundView.setVisibleOrGone(data.taluo_label.isNullOrEmpty().not())
            // Commas become slashes, so "a,b" is shown as "a/b". The line is hidden below when
            // expeitise is null or empty.
            binding.expertiseTextView.text = "擅长领域：${(data.expeitise ?: "").replace(",", "/")}"
            binding.expertiseTextView.setVisibleOrGone(data.expeitise.isNullOrEmpty().not())
            SpanUtils.with(binding.statsTextView).apply {
                // Adds the red bold count only when anum is non-empty and not "0".
                if ((data.anum.isNullOrEmpty() || data.anum == "0").not()) {
                    append(data.anum ?: "").setBold(true).setForegroundColor(binding.statsTextView.getViewColor(R.color.u_FF0000))
                    append("人咨询")
                }
                // Adds the year part only when taluo_year parses to a positive int. Non-numeric
                // text counts as 0 and is skipped, and the "·" separator is added only if the
                // count part came first.
                if ((data.taluo_year?.toIntOrNull() ?: 0) > 0) {
                    if (get().isNotEmpty()) { append("·") }
                    append("从业")
                    append(data.taluo_year ?: "").setBold(true).setForegroundColor(binding.statsTextView.getViewColor(R.color.u_FF0000))
                    append("年")
                }
                create()
            }
            if (data.half_price == "1") {
                binding.noThresholdTextView.setVisibleOrGone(true)
                binding.halfPriceTextView.setVisibleOrGone(true)
                binding.noThresholdTextView.text = "无门槛"
                binding.halfPriceTextView.text = "半价咨询"
            } else {
                binding.noThresholdTextView.setVisibleOrGone(false)
                binding.halfPriceTextView.setVisibleOrGone(false)
            }
            // Halves the price with BigDecimal. Price "100" gives 50, shown as "50.0" after
            // toFloat, and "99" gives "49.5", while the original "¥99" is shown struck through.
            if (data.half_price == "1") {
                val halfPrice = BigDecimal(data.price).divide(BigDecimal("2"))
                binding.priceTextView.text = halfPrice.toFloat().toString()
                binding.originalPriceTextView.text = "¥${data.price ?: ""}"
            } else {
                binding.priceTextView.text = data.price ?: ""
            }
            // The original price is shown only for half-price rows. Strike-through is applied on
            // every bind, visible or not.
            binding.originalPriceTextView.setVisibleOrGone(data.half_price == "1")
            binding.originalPriceTextView.setStrikeThrough()
        }
    }

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: ConsultListDto) {
        bind(holder, position, data)
        // Sets the listener on each bind so it captures this row's current userid rather than the
        // one from a recycled binding.
        holder.getBinding<UItemTextConsultMasterListBinding>().itemLayout.setThrottledClickListener {
            MasterDetailActivity.start(it.context, data.userid)
        }
    }

}

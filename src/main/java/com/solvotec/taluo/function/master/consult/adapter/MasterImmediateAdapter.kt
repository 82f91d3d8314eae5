/*
 * Binds each MasterConsultOrderDto into an m_item_master_immediate row. The order, user, count,
 * duration, time and fee text is filled in first. Then the status string decides which of the
 * action, closed and go-consult views show, and it may overwrite the time, duration or fee. Taps
 * on the action view go to the optional listener with the holder's position at tap time.
 */
package com.solvotec.taluo.function.master.consult.adapter

import android.view.View
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.setVisibleOrGone
import com.calrolor.baselib.utils.setVisibleOrInvisible
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.MItemMasterImmediateBinding
import com.solvotec.taluo.function.master.consult.dto.MasterConsultOrderDto
import com.solvotec.taluo.utils.ImageLoadUtils as ImageLoader
import com.solvotec.taluo.utils.UserInfoViewUtils
import com.calrolor.baselib.utils.setThrottledClickListener as click
import util.orDefault

class MasterImmediateAdapter : XRvBindingPureDataAdapter<MasterConsultOrderDto>(R.layout.m_item_master_immediate) {

    /**
     * The host implements this through listener; it receives holder.bindingAdapterPosition as read
     * when the tap happens, not the position passed to onBindData.
     */
    interface ImmediateOrderListener {
        fun onConsultClick(position: Int)
    }

    /**
     * Stays null until the host assigns it; while null, the safe call drops taps on actionView.
     */
    var listener: ImmediateOrderListener? = null

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: MasterConsultOrderDto) {
        val binding = holder.binding as MItemMasterImmediateBinding
        binding.orderNoTv.text = "订单号：${data.orderno.orDefault("")}"
        binding.addTimeTv.text = data.addtime_str.orDefault("")

        ImageLoader.loadRadiusImage(binding.avatarIv, data.headpic, 60f, 2f)
        binding.nicknameTv.text = data.nickname.orDefault("")
        UserInfoViewUtils.setAgeBadge(binding.sexAgeTv, data.sex, data.age)
        binding.orderCountTv.text = "第${data.order_num.orDefault("1")}次咨询我"
        binding.durationTv.text = "咨询时长：${data.duration.orDefault("")}"

        binding.orderTimeTv.text = data.ordertime_str.orDefault("")
        // Invisible rather than gone keeps the row's layout the same when there is no order time;
        // status "3" hides it later regardless.
        binding.orderTimeTv.setVisibleOrInvisible(!data.ordertime_str.isNullOrEmpty())
        binding.feeTv.text = "¥${data.masterfee.orDefault("")}"

        // All three status views are reset to gone because a recycled row keeps the visibility
        // from its previous bind, and the branches below only switch views on. Status "1" and any
        // unlisted status leave all three hidden.
        binding.actionView.setVisibleOrGone(false)
        binding.closedView.setVisibleOrGone(false)
        binding.goConsultTv.setVisibleOrGone(false)
        when (data.status) {
            "1" -> {
            }
            "2" -> {
                binding.actionView.setVisibleOrGone(true)
            }
            /*咨询中*/
            "3" -> {
                // For status "3" the order time, duration and fee set above are replaced with
                // placeholders, so this branch must run after those assignments.
                binding.goConsultTv.visibility = View.VISIBLE
                binding.goConsultTv.setVisibleOrGone(true)
                binding.orderTimeTv.setVisibleOrInvisible(false)
                binding.durationTv.text = "咨询时长：--"
                binding.feeTv.text = "- -"
            }
            "4" -> {
                binding.actionView.setVisibleOrGone(true)
            }
            "-1" -> {
                // The fee text becomes "已退款" only when refund_status is exactly "1"; otherwise the
                // price written above stays.
                binding.closedView.setVisibleOrGone(true)
                if (data.refund_status == "1") binding.feeTv.text = "已退款"
            }
            else -> {}
        }

        // Attached on every bind, including statuses where actionView stays gone; listener is read
        // at tap time, so one assigned after binding still gets the call.
        binding.actionView.click {
            listener?.onConsultClick(holder.bindingAdapterPosition)
        }
    }
}

/*
 * Binds each consultation-order DTO into a list row. It fills the time, avatar, nickname, fee and
 * consult details, then sets the status label's text and color and reveals a subset of action
 * views based on the status string. Some clicks go to the optional listener with the row's adapter
 * position. Others open the cashier or master-detail screen directly.
 */
package com.solvotec.taluo.function.user.my.consult

import android.view.View

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone
import com.calrolor.baselib.utils.setVisibleOrInvisible
import com.solvotec.taluo.databinding.UItemMyConsultBinding
import com.solvotec.taluo.function.user.consult.detail.MasterDetailActivity
import com.solvotec.taluo.function.user.consult.purchase.ConsultCashierActivity
import com.solvotec.taluo.utils.ImageLoadUtils as ImageLoader

import io.rong.callkit.R

import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener

class UserMyConsultAdapter : XRvBindingPureDataAdapter<UserMyConsultListDto>(R.layout.u_item_my_consult) {

    /**
     * Optional; while null, the pay, comment and more clicks do nothing, but the cashier and
     * detail clicks still open their screens.
     */
    var listener: OnItemActionListener? = null

    /**
     * Runs for every bind, including recycled rows, so any view state set conditionally below must
     * be reset here first.
     */
    override fun onBindData(holder: XRvBindingHolder, position: Int, data: UserMyConsultListDto) {
        val binding = holder.binding as UItemMyConsultBinding

        binding.t.text = data.addtime_str.orDefault("")

        ImageLoader.loadRadiusImage(binding.l, data.headpic, 80f, 4f)
        binding.m.text = data.nickname.orDefault("")

        binding.o.text = "¥${data.payfee.orDefault("")}"
        binding.r.text = data.ordertime_str.orDefault("")
        // Invisible rather than gone keeps the row's layout space when there is no order time.
        binding.r.setVisibleOrInvisible(!data.ordertime_str.isNullOrEmpty())

        binding.e.text = "咨询类型：${data.pid_title.orDefault("")}"
        // Item name presence picks the wording: with item_name "A" the row shows "A" and the
        // duration, and with null or empty it shows "无" and the booking hour.
        binding.c.text = "咨询项目：${if (!data.item_name.isNullOrEmpty()) data.item_name.orDefault("无") else "无"}"
        binding.d.text = if (!data.item_name.isNullOrEmpty()) {
            "咨询时长：${data.duration.orDefault("")}"
        } else {
            "预约时间：${data.booking_hour.orDefault("")}"
        }

        // Hides all six status-dependent views first because rows are recycled; otherwise a row
        // reused from a status "1" item would still show b and h. A status outside -1 to 4 leaves
        // all six hidden and keeps s's previous text and color.
        binding.f.setVisibleOrGone(false)
        binding.q.setVisibleOrGone(false)
        binding.k.setVisibleOrGone(false)
        binding.h.setVisibleOrGone(false)
        binding.g.setVisibleOrGone(false)
        binding.b.setVisibleOrGone(false)

        // Status label and action buttons depend on the order state
        when (data.status) {
            "-1" -> {
                binding.s.setTextColorRes(R.color.color_999)
                binding.q.setVisibleOrGone(true)

                // For status -1, ispay "1" separates a refunded order from an expired one.
                if (data.ispay == "1") {
                    binding.s.text = "已退款"
                } else {
                    binding.s.text = "已失效"
                }
            }

            "1" -> {
                binding.s.setTextColorRes(R.color.color_title)
                binding.s.text = "待付款"
                binding.b.setVisibleOrGone(true)
                binding.h.setVisibleOrGone(true)
            }

            "2" -> {
                binding.s.setTextColorRes(R.color.color_99)
                binding.s.text = "未到预约时间"
                binding.k.setVisibleOrGone(true)
            }

            "3" -> {
                binding.g.setVisibleOrGone(true)
                binding.s.setTextColorRes(R.color.color_00f3b8)
                binding.s.text = "进行中"
            }

            "4" -> {
                binding.s.setTextColorRes(R.color.color_999)
                binding.s.text = "已完成"
                binding.q.setVisibleOrGone(true)
                binding.k.setVisibleOrGone(true)
                // f appears only when iscomment is exactly "2".
                binding.f.setVisibleOrGone(data.iscomment == "2")
            }
        }

        binding.b.setThrottledClickListener {
            // The position is read at click time, not captured at bind, so it stays current after
            // items move; RecyclerView reports NO_POSITION (-1) for a row already removed.
            listener?.onPayClick(holder.bindingAdapterPosition)
        }

        binding.h.setThrottledClickListener {
            val orderno = data.orderno.orDefault("")
            // A null orderno reaches the cashier as an empty string.
            ConsultCashierActivity.launch(it.context, orderno)
        }

        binding.q.setThrottledClickListener {
            MasterDetailActivity.start(it.context, data.adminid)
        }

        binding.f.setThrottledClickListener {
            listener?.onCommentClick(holder.bindingAdapterPosition)
        }

        binding.n.setThrottledClickListener {
            listener?.onMoreClick(it, holder.bindingAdapterPosition)
        }
    }

    /**
     * Callbacks get only the adapter position, so the host must look the item up in its own data.
     */
    interface OnItemActionListener {
        fun onPayClick(position: Int)
        fun onCommentClick(position: Int)
        fun onMoreClick(view: View, position: Int)
    }
}

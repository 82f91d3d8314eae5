/*
 * Binds each MasterConsultOrderDto into an order-list row. The order details are written first,
 * and then the status string picks the status label and colour, decides which of the ongoing,
 * lengthen, action, closed and go-consult views show, and for refunds sets the fee text. Whether
 * item_name is empty decides both the item text and whether the row shows the booking hour or the
 * duration. Taps on the lengthen and action views go to the optional listener with the holder's
 * position read at tap time.
 */
package com.solvotec.taluo.function.master.consult.adapter

import android.view.View
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone
import com.calrolor.baselib.utils.setVisibleOrInvisible
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.MItemMasterConsultOrderListBinding
import com.solvotec.taluo.function.master.consult.dto.MasterConsultOrderDto
import com.solvotec.taluo.utils.ImageLoadUtils as ImageLoader
import com.solvotec.taluo.utils.UserInfoViewUtils
import com.calrolor.baselib.utils.setThrottledClickListener as click
import util.orDefault
import io.rong.callkit.R as CallkitR

class MasterOrderListAdapter : XRvBindingPureDataAdapter<MasterConsultOrderDto>(R.layout.m_item_master_consult_order_list) {

    /**
     * Implemented by the host for the two tappable views; both methods receive
     * holder.bindingAdapterPosition as read when the tap happens.
     */
    interface OrderListActionListener {

        fun onLengthenClick(position: Int)

        fun onConsultClick(position: Int)
    }

    /**
     * While null, taps on lengthenTv and actionView do nothing because of the safe calls.
     */
    var listener: OrderListActionListener? = null
    override fun onBindData(holder: XRvBindingHolder, position: Int, data: MasterConsultOrderDto) {
        val binding = holder.binding as MItemMasterConsultOrderListBinding
        binding.orderNoTv.text = "订单号：${data.orderno.orDefault("")}"

        ImageLoader.loadRadiusImage(binding.avatarIv, data.headpic, 60f, 2f)
        binding.nicknameTv.text = data.nickname.orDefault("")
        UserInfoViewUtils.setAgeBadge(binding.sexAgeTv, data.sex, data.age)

        binding.orderCountTv.text = "第${data.order_num.orDefault("1")}次咨询我"
        binding.consultTypeTv.text = "咨询类型：${data.pid_title.orDefault("")}"
        // A null or empty item_name shows "无"; the orDefault("无") call on the else side runs only
        // when item_name is non-empty.
        binding.consultItemTv.text = "咨询项目：${if (data.item_name.isNullOrEmpty()) "无" else data.item_name.orDefault("无")}"
        // The same item_name test picks the line. For example, a null item_name with booking_hour
        // "14:00" gives "预约时间：14:00", while a non-empty item_name shows "咨询时长：" with the duration
        // instead.
        binding.consultTimeTv.text = if (data.item_name.isNullOrEmpty()) "预约时间：${data.booking_hour.orDefault("")}" else "咨询时长：${data.duration.orDefault("")}"
        binding.addTimeTv.text = "下单时间：${data.addtime_str.orDefault("")}"

        binding.orderTimeTv.text = data.ordertime_str.orDefault("")
        binding.orderTimeTv.setVisibleOrInvisible(!data.ordertime_str.isNullOrEmpty())
        binding.feeTv.text = "¥${data.masterfee.orDefault("")}"

        // Every status-driven view is reset to gone first because recycled rows keep the
        // visibility from their previous bind; the branches below only switch views on.
        binding.ongoingView.setVisibleOrGone(false)
        binding.lengthenTv.setVisibleOrGone(false)
        binding.actionView.setVisibleOrGone(false)
        binding.closedView.setVisibleOrGone(false)
        binding.goConsultTv.setVisibleOrGone(false)
        when (data.status) {
            "1" -> {
            }
            "2" -> {
                binding.statusTv.setTextColorRes(R.color.color_20C997)
                binding.statusTv.text = "预约中"
                binding.actionView.setVisibleOrGone(true)
            }
            "3" -> {
                // Status "3" is the only branch that makes lengthenTv visible, so lengthen taps
                // can come only from rows in this state.
                binding.goConsultTv.visibility = View.VISIBLE
                binding.statusTv.setTextColorRes(R.color.color_5354FF)
                binding.statusTv.text = "进行中"
                binding.lengthenTv.setVisibleOrGone(true)
                binding.ongoingView.setVisibleOrGone(true)
                binding.goConsultTv.setVisibleOrGone(true)
            }
            "4" -> {
                binding.statusTv.setTextColorRes(R.color.color_20C997)
                binding.statusTv.text = "已完成"
                binding.actionView.setVisibleOrGone(true)
            }
            "-1" -> {
                binding.closedView.setVisibleOrGone(true)
                /*已退款*/
                if (data.refund_status == "1") {
                    // Both "-1" sub-cases use the same grey from the call-kit resources. A
                    // refund_status of "1" also replaces the fee with "已退款"; any other value
                    // labels the row "已完成" and keeps the price.
                    binding.statusTv.setTextColorRes(CallkitR.color.color_aab4c3)
                    binding.statusTv.text = "已退款"
                    binding.feeTv.text = "已退款"
                } else {
                    binding.statusTv.setTextColorRes(CallkitR.color.color_aab4c3)
                    binding.statusTv.text = "已完成"
                }
            }
        }


        // Set after the when for every status, so lengthenTv holds the current lengthen_txt even
        // while it is hidden.
        binding.lengthenTv.text = data.lengthen_txt.orDefault("")

        /*加长服务*/
        binding.lengthenTv.click {
            // listener is read at tap time, so a listener assigned after binding still receives
            // lengthen taps.
            listener?.onLengthenClick(holder.bindingAdapterPosition)
        }

        // Attached for every status, although only rows with status "2" or "4" show actionView.
        binding.actionView.click {
            listener?.onConsultClick(holder.bindingAdapterPosition)
        }
    }
}

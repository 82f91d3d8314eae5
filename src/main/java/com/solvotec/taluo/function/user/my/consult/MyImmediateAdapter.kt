/*
 * Binds consult records to list rows, filling in time, avatar, nickname, fee and call duration,
 * then shows the status labels. Every label and the comment button is hidden first, so a recycled
 * row does not keep another record's state. The record's status then decides which ones to reveal.
 * Comment and admin button clicks go to the listener with the holder's adapter position at click
 * time. The refund label opens the admin detail screen directly.
 */
package com.solvotec.taluo.function.user.my.consult

import android.view.View
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.setVisibleOrGone as visibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UItemMyImmediateBinding
import com.solvotec.taluo.utils.ImageLoadUtils
import util.StringUtils
import com.calrolor.baselib.utils.setThrottledClickListener

class MyImmediateAdapter : XRvBindingPureDataAdapter<UserMyConsultListDto>(R.layout.u_item_my_immediate) {

    interface OnItemActionListener{
        fun onItemButtonClick(view: View?, position: Int)
        fun onItemClick(position: Int)
    }

    var listener: OnItemActionListener? = null

    override fun onBindData(
        holder: XRvBindingHolder,
        position: Int,
        data: UserMyConsultListDto
    ) {
        val binding = holder.binding as UItemMyImmediateBinding
        binding.addTime.text = StringUtils.orDefault(data.addtime_str, "")
        ImageLoadUtils.loadRadiusImage(binding.headPic, data.headpic, 80f, 4f)
        binding.nickName.text = StringUtils.orDefault(data.nickname, "")
        binding.payFee.text = "¥" + StringUtils.orDefault(data.payfee, "")
        binding.durationText.text = "连麦时长：" + StringUtils.orDefault(data.duration, "")

        binding.commentButton.visibleOrGone(false)
        binding.refundLabel.visibleOrGone(false)
        binding.finishLabel.visibleOrGone(false)
        binding.waitLabel.visibleOrGone(false)

        // "-1" shows the refund label and adds the refunded tag only when ispay is "1"; "3" shows
        // the wait label; "4" shows the refund and finish labels, plus the comment button when
        // iscomment is "2"; other statuses show nothing.
        when (data.status) {
            "-1" -> {
                binding.refundLabel.visibleOrGone(true)
                if (data.ispay == "1") {
                    binding.payFee.text = "¥" + StringUtils.orDefault(data.payfee, "") + " [已退款]"
                } else {
                    binding.payFee.text = "¥" + StringUtils.orDefault(data.payfee, "")
                }
            }
            "3" -> {
                binding.waitLabel.visibleOrGone(true)
            }
            "4" -> {
                binding.refundLabel.visibleOrGone(true)
                binding.finishLabel.visibleOrGone(true)
                binding.commentButton.visibleOrGone(data.iscomment == "2")
            }
        }

        // This named listener argument is the click callback, not the adapter's listener field; it
        // captures this row's record.
        binding.refundLabel.setThrottledClickListener (
            listener = AdminClickListener(data)
        )

        binding.commentButton.setThrottledClickListener {
            // The position is read when the click happens, so it follows later moves; it can be
            // RecyclerView.NO_POSITION (-1) if the row is gone.
            listener?.onItemClick(holder.bindingAdapterPosition)
        }

        binding.adminButton.setThrottledClickListener {
            listener?.onItemButtonClick(it, holder.bindingAdapterPosition)
        }
    }
}

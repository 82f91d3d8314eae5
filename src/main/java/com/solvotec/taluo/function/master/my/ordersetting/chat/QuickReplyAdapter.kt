/*
 * Binds each QuickReplyDto to a swipeable row that shows its content and reports delete and edit
 * taps to a listener by adapter position. The arrow icon opens the row's swipe menu. Delete and
 * edit taps go through a throttled click handler and are dropped when the holder has no valid
 * position.
 */
package com.solvotec.taluo.function.master.my.ordersetting.chat

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.MItemQuickReplyBinding
import com.solvotec.taluo.function.master.my.ordersetting.dto.QuickReplyDto
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener as singleClick

class QuickReplyAdapter : XRvBindingPureDataAdapter<QuickReplyDto>(R.layout.m_item_quick_reply) {
    /**
     * With no listener set, delete and edit taps do nothing.
     */
    var listener: ItemActionListener? = null

    override fun onBindData(holder: XRvBindingHolder, pos: Int, data: QuickReplyDto) {
        val binding = holder.binding as MItemQuickReplyBinding
        binding.arrowIconView.setOnClickListener {
            binding.swipeMenuView.openMenu()
        }
        // A null content shows as empty text.
        binding.contentView.text = data.content.orDefault("")
        binding.deleteIconView.singleClick {
            // bindingAdapterPosition is negative (NO_POSITION) while a row is being removed, so a
            // tap on a stale row is ignored.
            if (holder.bindingAdapterPosition >= 0) {
                listener?.onDelete(holder.bindingAdapterPosition)
            }
        }
        binding.leftIconView.singleClick {
            if (holder.bindingAdapterPosition >= 0) {
                listener?.onEdit(holder.bindingAdapterPosition)
            }
        }
    }

    interface ItemActionListener {
        fun onDelete(pos: Int)

        fun onEdit(pos: Int)
    }
}

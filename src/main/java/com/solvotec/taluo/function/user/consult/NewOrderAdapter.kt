/*
 * Supplies the rows of a LayoutSwitchView that lists recent consult orders, with each
 * ConsultIndexDto.NewOrderDto bound into the item_order_new layout. onBindItem casts the item and
 * passes it to bindOrder, which fills in the time, the requester's avatar, a masked requester
 * nickname and the master's nickname. Tapping a row opens MasterDetailActivity for that order's
 * adminid.
 */
package com.solvotec.taluo.function.user.consult

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.calrolor.baselib.widget.LayoutSwitchView
import com.solvotec.taluo.R
import com.solvotec.taluo.function.user.consult.detail.MasterDetailActivity
import com.solvotec.taluo.utils.ImageLoadUtils as ImageLoader

import util.StringUtils

import androidutil.DimenUtils

class NewOrderAdapter : LayoutSwitchView.Adapter(R.layout.item_order_new) {

    override fun onBindItem(itemView: View, position: Int, item: Any) {
        // The cast throws for any other item type, so the view must hold only NewOrderDto items.
        bindOrder(itemView, position, item as ConsultIndexDto.NewOrderDto)
    }

    override fun notifyItemClick(itemView: View, position: Int) {
        // An out-of-range position or an item of another type gives null, and the click then does
        // nothing.
        val item = getItems().getOrNull(position) as? ConsultIndexDto.NewOrderDto
        if (item != null) {
            MasterDetailActivity.start(itemView.context, item.adminid)
        }
    }

    fun bindOrder(itemView: View, position: Int, t: ConsultIndexDto.NewOrderDto) {
        val tvTime = itemView.findViewById<TextView>(R.id.tvTime)
        val ivRequestHeadPic = itemView.findViewById<ImageView>(R.id.ivRequestHeadPic)
        val tvRequestHeadNick = itemView.findViewById<TextView>(R.id.tvRequestHeadNick)
        val tvHeadNick = itemView.findViewById<TextView>(R.id.tvHeadNick)
        tvTime?.text = StringUtils.orDefault(t.addtime_str, "")
        ImageLoader.loadImage(ivRequestHeadPic, t.memberHeadpic, 13f, 13f, true)
        // Only the leading part of the requester's nickname is shown, the rest is masked
        tvRequestHeadNick?.text = "${DimenUtils.subText(t.memberNickname, 0)}**咨询了"
        tvHeadNick?.text = StringUtils.orDefault(t.masterNickname, "")
    }

}

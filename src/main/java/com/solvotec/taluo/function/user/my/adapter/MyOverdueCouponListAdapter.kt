/*
 * Binds used or expired coupons, with the constructor's type choosing the variant for the whole
 * list. A type of 1 gives the used icon and the footer text about coupons used within 30 days. Any
 * other value gives the expired icon and text. Rows have no use button; their action view only
 * opens the same rules dialog as the active coupon list, filled from ctitle. The footer keeps its
 * text but hides both side lines.
 */
package com.solvotec.taluo.function.user.my.adapter

import android.app.Dialog
import android.view.View
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.AdapterUMyOverdueCouponListBinding
import com.solvotec.taluo.databinding.LayoutLoadMoreNoBinding
import com.solvotec.taluo.function.user.my.dto.CouponDto
import app.dialog.DialogClickListener
import app.dialog.TitleContentDialog
import com.calrolor.baselib.utils.setThrottledClickListener as clickDebounced

class MyOverdueCouponListAdapter(private val type: Int) :
    XRvBindingPureDataAdapter<CouponDto>(R.layout.adapter_u_my_overdue_coupon_list) {

    init {
        setAutoNotify(true)
    }

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: CouponDto) {
        val binding = holder.binding as AdapterUMyOverdueCouponListBinding
        binding.setCoupon(data)
        // Only exactly 1 selects the used icon; for example, 0 or 2 both take the expired branch.
        if (type == 1) {
            binding.ivIcon.setImageResource(R.drawable.ic_yhq_yishiyong)
        } else {
            binding.ivIcon.setImageResource(R.drawable.ic_yhq_yiguoqi)
        }
        // This is rebound on each bind so the dialog always shows the current row's ctitle.
        binding.itvAction.clickDebounced {
            TitleContentDialog(it.context)
                .setRightButtonOnly("我知道了")
                .setTitle("使用规则")
                .setContent(data.ctitle)
                .setListener(object : DialogClickListener() {
                    override fun onRightClick(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
                .show()
        }
    }

    override fun onBindFooter(holder: XRvBindingHolder, position: Int) {
        super.onBindFooter(holder, position)
        val binding = holder.binding as LayoutLoadMoreNoBinding
        // The footer message follows the same type test as the icon, so a type-1 list reads as
        // used and every other list reads as expired.
        binding.loadMoreText.text = if (type == 1) {
            "以上是30天内已使用的优惠券"
        } else {
            "以上是30天内已过期的优惠券"
        }
        // Both divider lines beside the footer text are hidden, leaving only the sentence visible.
        binding.loadMoreLeftLine.visibility = View.GONE
        binding.loadMoreRightLine.visibility = View.GONE
    }
}

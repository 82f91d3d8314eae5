/*
 * Binds each CouponDto to a coupon row and wires two throttled click targets per row. The use
 * button routes by the coupon's model field. A "consult" coupon opens UserMainActivity and then
 * posts tab index 1 to the shared HomeTabCutLiveData, so the main screen switches to that tab. Any
 * other model opens AskQuestionsActivity instead. The rules view opens a one-button dialog showing
 * the coupon's ctitle.
 */
package com.solvotec.taluo.function.user.my.adapter

import android.app.Dialog
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.AdapterUMyCouponListBinding
import com.solvotec.taluo.databinding.LayoutLoadMoreNoBinding
import com.solvotec.taluo.function.main.UserMainActivity
import com.solvotec.taluo.function.user.my.dto.CouponDto
import com.solvotec.taluo.function.user.question.release.AskQuestionsActivity
import com.solvotec.taluo.livedata.HomeTabCutLiveData
import app.dialog.DialogClickListener
import app.dialog.TitleContentDialog
import com.calrolor.baselib.utils.setThrottledClickListener as clickDebounced

class MyCouponListAdapter : XRvBindingPureDataAdapter<CouponDto>(R.layout.adapter_u_my_coupon_list) {

    init {
        setAutoNotify(true)
    }

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: CouponDto) {
        val binding = holder.binding as AdapterUMyCouponListBinding
        binding.data = data
        // The listener is set on every bind, so the lambda captures this row's data rather than
        // whatever a recycled holder showed before.
        binding.useButton.clickDebounced {
            // The comparison uses Kotlin ==, so a null model is safe and falls to the else branch.
            // For example, null or any value other than "consult" opens AskQuestionsActivity.
            if (data.model == "consult") {
                UserMainActivity.start(it.context)
                //切换到下标为1的标签页
                HomeTabCutLiveData.instance.value = 1
            } else {
                AskQuestionsActivity.start(it.context)
            }
        }
        binding.rulesView.clickDebounced {
            // The dialog has only a right button, and its listener just dismisses the dialog;
            // data.ctitle supplies the rule text.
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
    }
}

/*
 * Binds QuestionDTO rows and makes each row clickable. A throttled click routes on the pair of
 * status and ispay. The routes lead to the question detail screen, to the cashier with mode
 * "answer", or to a cancellation toast.
 */
package com.solvotec.taluo.function.user.my.adapter

import util.orDefault
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.AdapterUMyQuestionListBinding
import com.solvotec.taluo.function.user.my.dto.QuestionDTO
import com.solvotec.taluo.function.user.question.detail.QuestionDetailActivity
import com.solvotec.taluo.function.user.question.release.QuestionCashierActivity
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener as clickDebounced

class MyQuestionListAdapter : XRvBindingPureDataAdapter<QuestionDTO>(R.layout.adapter_u_my_question_list) {

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: QuestionDTO) {
        val binding = holder.binding as AdapterUMyQuestionListBinding
        binding.setQuestion(data)
        binding.root.clickDebounced {
            val status = data.status
            val ispay = data.ispay
            // Checked in order: status 2 or 3 opens the detail screen, and status 1 opens the
            // cashier. Status -1 with ispay 1 opens the detail screen, and with ispay 2 shows the
            // unpaid-timeout toast. Any other pair does nothing, for example status 0, or status
            // -1 with ispay 0.
            if (status == 2 || status == 3) {
                QuestionDetailActivity.start(it.context, data.orderno.orDefault(""))
            } else if (status == 1) {
                QuestionCashierActivity.start(it.context, data.orderno.orDefault(""), "answer")
            } else if (status == -1 && ispay == 1) {
                QuestionDetailActivity.start(it.context, data.orderno.orDefault(""))
            } else if (status == -1 && ispay == 2) {
                ToastUtil.show("超时未付款,订单已取消")
            }
        }
    }
}

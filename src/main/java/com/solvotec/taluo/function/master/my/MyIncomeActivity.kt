/*
 * Shows the master's income summary. It fetches the data with MasterApi.getSettings, stores it in
 * the binding as income, and renders a ratio line comparing income with an earlier month. The load
 * view switches to content on success or to an error state on failure, and its retry runs the same
 * request again. The four open methods read per-category counts from the stored income, so they
 * only pass real values after a successful load.
 */
package com.solvotec.taluo.function.master.my

import android.annotation.SuppressLint
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.MActivityMyIncomeBinding
import com.solvotec.taluo.function.master.my.dto.IncomeDTO
import com.solvotec.taluo.widget.LoadView
import master.api.MasterApi
import util.orDefault

/**
 *我的收入
 */
@SuppressLint("SetTextI18n")
class MyIncomeActivity : AppBaseActivity<MActivityMyIncomeBinding>(R.layout.m_activity_my_income) {

    override fun initView() {
        binding.run {
            setActivity(this@MyIncomeActivity)
            // Retry re-runs initData, and nothing from an earlier result is cleared before the new
            // request.
            loadView.setOnStateListener(object : LoadView.OnStateListener {
                override fun onRetry() {
                    initData()
                }
            })
        }
    }

    override fun initData() {
        MasterApi
            .getSettings(this)
            .subscribe(
                {
                    // The payload is cast to IncomeDTO, so a differently typed dataDto throws
                    // ClassCastException inside the success callback.
                    binding.setIncome(it.dataDto as IncomeDTO)
                    updateRatio((it.dataDto as IncomeDTO).count_index?.last_ratio.orDefault("0"))

                    binding.loadView.showContent()
                },
                {
                    binding.loadView.showError(it)
                }
            )
    }

    private fun updateRatio(ratio: String) {
        // toFloat throws NumberFormatException for text that is not a number. For example, "12.5"
        // gives 12.5 and the increase wording in color_ff5826, while "0" gives the flat wording.
        val ratioValue = ratio.toFloat().orDefault(0f)

        when {
            ratioValue > 0 -> {
                binding.ratioText.text = "较上上个月收入提升${ratioValue}%"
                binding.ratioText.setTextColorRes(R.color.color_ff5826)
            }
            ratioValue == 0f -> {
                binding.ratioText.text = "较上上个月收入持平"
                binding.ratioText.setTextColorRes(R.color.color_black33)
            }
            else -> {
                // Negative values land here, and so does NaN, because both comparisons above are
                // false for it.
                binding.ratioText.text = "较上上个月收入降低${ratioValue}%"
                binding.ratioText.setTextColorRes(io.rong.callkit.R.color.color_00f3b8)
            }
        }
    }

    /**
     * Passes the answer category's order, paid and unpaid counts. Before income is set, the safe
     * calls yield null for each of them.
     */
    fun openAnswerList() {
        MyIncomeListActivity.launch(
            this,
            1002,
            binding.income?.count_answer?.order.orDefault("0"),
            binding.income?.count_answer?.paid.orDefault("0"),
            binding.income?.count_answer?.unpaid.orDefault("0")
        )
    }

    fun openConsultList() {
        MyIncomeListActivity.launch(
            this,
            1003,
            binding.income?.count_consult?.order.orDefault("0"),
            binding.income?.count_consult?.paid.orDefault("0"),
            binding.income?.count_consult?.unpaid.orDefault("0")
        )
    }

    fun openVoiceCallList() {
        MyIncomeListActivity.launch(
            this,
            1004,
            binding.income?.count_voicecall?.order.orDefault("0"),
            binding.income?.count_voicecall?.paid.orDefault("0"),
            binding.income?.count_voicecall?.unpaid.orDefault("0")
        )
    }

    fun openSpecialList() {
        MyIncomeListActivity.launch(
            this,
            1005,
            binding.income?.count_special?.order.orDefault("0"),
            binding.income?.count_special?.paid.orDefault("0"),
            binding.income?.count_special?.unpaid.orDefault("0")
        )
    }

    companion object
}

/*
 * Shows a paged list of income records for one of four record types chosen by the launching
 * intent, with summary figures at the top and an optional date-range filter. launch packs the type
 * and three summary strings into extras, and the lazy properties read them back. initView fills
 * the header and wires the controls, and loadIncomeList fetches one page. Picked dates reach the
 * request only when the query button copies the labels into startDate and endDate and triggers a
 * refresh; refresh, load-more and retry all go through loadIncomeList.
 */
package com.solvotec.taluo.function.master.my

import util.orDefault
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import master.api.MasterApi
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.MActivityMyIncomeListBinding
import com.solvotec.taluo.function.master.my.adapter.MasterMyIncomeListAdapter
import com.solvotec.taluo.function.master.my.dto.IncomeListDTO
import com.solvotec.taluo.widget.LoadView
import app.common.Logger
import app.common.DatePickerUtils as PickerUtils
import io.rong.callkit.R
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener as click

class MyIncomeListActivity :
    AppBaseActivity<MActivityMyIncomeListBinding>(
        com.solvotec.taluo.R.layout.m_activity_my_income_list,
    ) {
    /**
     * Read lazily so the intent is available by first use; a missing "type" extra falls back to
     * 1002, which loadIncomeList maps to getStatsByTime.
     */
    private val type: Int by lazy {
        intent.getIntExtra("type", 1002)
    }

    private val num: String? by lazy {
        intent.getStringExtra("num")
    }

    /**
     * Interpolated into a string template in initView, so a missing extra renders as the text
     * "null" after the currency sign.
     */
    private val paid: String? by lazy {
        intent.getStringExtra("paid")
    }

    private val unpaid: String? by lazy {
        intent.getStringExtra("unpaid")
    }

    // 1: the picker sets the start date, 2: the picker sets the end date
    var pickerType = 1
    /**
     * Filter dates sent with every request; they stay empty until the query button copies the
     * label texts, so the first load and any refresh before a query carry empty dates.
     */
    var startDate: String = ""
    var endDate: String = ""
    /**
     * Epoch values from the picker, used only to validate the range; 0 means that side has not
     * been picked yet, which skips the comparison.
     */
    var startTime = 0L
    var endTime = 0L
    private val datePicker by lazy {
        // One picker serves both labels, and pickerType, set by the tapped label just before
        // show(), decides which side a picked date updates.
        PickerUtils.createDatePicker(this, 1, object : PickerUtils.OnDateSelectedListener {
            override fun onDatePicked(date: String, time: Long, constellation: String) {

                when (pickerType) {
                    1 -> {

                        // The comparison is strict, so a start equal to the end is accepted.
                        // Example: with endTime 200, picking a start of 300 shows the toast and
                        // leaves startTime and its label unchanged, while 200 is stored.
                        if (endTime != 0L && time > endTime) {
                            ToastUtil.show("起始时间不能大于结束时间")
                        } else {
                            startTime = time
                            binding.tvStartTime.text = date
                        }
                    }

                    2 -> {
                        // Mirror check for the end date: with startTime 300, an end of 250 is
                        // rejected and 300 is accepted.
                        if (startTime != 0L && startTime > time) {
                            ToastUtil.show("结束时间不能小于起始时间")
                        } else {
                            endTime = time
                            binding.tvEndTime.text = date
                        }
                    }

                    else -> {}
                }

                // Runs after every pick, rejected ones included, and enables the query button only
                // once both labels hold text; nothing here disables it again.
                if (!TextUtils.isEmpty(binding.tvStartTime.text) && !TextUtils.isEmpty(binding.tvEndTime.text)) {
                    binding.tvQuery.setShapeBackgroundColorRes(R.color.color_00f3b8)
                    binding.tvQuery.setTextColorRes(R.color.color_333)
                    binding.tvQuery.isEnabled = true
                }
            }
        })
    }

    val adapter by lazy {

        MasterMyIncomeListAdapter()
    }

    override fun initView() {
        binding.tvNum.text = num
        binding.tvPaid.text = "¥$paid"
        binding.tvUnpaid.text = "¥$unpaid"
        binding.recyclerView.setLinearLayoutManager().bindAdapter(adapter)
        // Pull-to-refresh and load-more share one loader; loadIncomeList decides from
        // smartLayout.isRefresh whether the page replaces or extends the list.
        binding.smartLayout.setOnRefreshLoadMore {
            loadIncomeList()
        }
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadIncomeList()
            }
        })

        binding.tvStartTime.click {
            pickerType = 1
            datePicker.show()
        }

        binding.tvEndTime.click {
            pickerType = 2
            datePicker.show()
        }

        binding.tvQuery.click {
            // Copies the label texts rather than the epoch values, so the request carries the date
            // in the format the picker wrote into the labels.
            startDate = binding.tvStartTime.text.toString()
            endDate = binding.tvEndTime.text.toString()
            binding.smartLayout.requestRefreshThrottled()
        }
        // The initial load runs with empty dates, before any filter is chosen.
        loadIncomeList()
    }

    fun loadIncomeList() {
        Logger.log("MyIncomeListActivity", type.toString())
        // Each type code calls a different MasterApi endpoint with the same page index and dates,
        // and all four handle the response identically; any other code starts no request and
        // leaves the view as it is.
        when (type) {
            1002 -> {
                MasterApi.getStatsByTime(this, binding.smartLayout.pageIndex, startDate, endDate)
                    .subscribe({
                        // The cast requires dataDto to be an IncomeListDTO; a null list becomes an
                        // empty list, so the adapter always receives a list.
                        binding.smartLayout.pageCount = (it.dataDto as IncomeListDTO).maxPage
                        if (binding.smartLayout.isRefresh) {
                            adapter.setDatas((it.dataDto as IncomeListDTO).list.orDefault(arrayListOf()))
                        } else {
                            adapter.addDatas((it.dataDto as IncomeListDTO).list.orDefault(arrayListOf()))
                        }
                        // The empty-state text depends on whether both filter dates are set, so a
                        // filtered query with no results shows a different message than an
                        // unfiltered one.
                        binding.smartLayout.showLoadState(
                            adapter,
                            binding.loadView,
                            true,
                            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) "该时间段查询暂无明细数据" else "暂无明细数据"
                        )
                    }, {
                        // A failed request is shown on loadView, whose retry listener calls
                        // loadIncomeList again with the same page index and dates.
                        binding.loadView.showError(it)
                    })
            }

            1003 -> {
                MasterApi.getStatsDetail(this, binding.smartLayout.pageIndex, startDate, endDate)
                    .subscribe({
                        binding.smartLayout.pageCount = (it.dataDto as IncomeListDTO).maxPage
                        if (binding.smartLayout.isRefresh) {
                            adapter.setDatas((it.dataDto as IncomeListDTO).list.orDefault(arrayListOf()))
                        } else {
                            adapter.addDatas((it.dataDto as IncomeListDTO).list.orDefault(arrayListOf()))
                        }
                        binding.smartLayout.showLoadState(
                            adapter,
                            binding.loadView,
                            true,
                            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) "该时间段查询暂无明细数据" else "暂无明细数据"
                        )
                    }, {
                        binding.loadView.showError(it)
                    })
            }

            1004 -> {
                MasterApi.getIncomeList(this, binding.smartLayout.pageIndex, startDate, endDate)
                    .subscribe({
                        binding.smartLayout.pageCount = (it.dataDto as IncomeListDTO).maxPage
                        if (binding.smartLayout.isRefresh) {
                            adapter.setDatas((it.dataDto as IncomeListDTO).list.orDefault(arrayListOf()))
                        } else {
                            adapter.addDatas((it.dataDto as IncomeListDTO).list.orDefault(arrayListOf()))
                        }
                        binding.smartLayout.showLoadState(
                            adapter,
                            binding.loadView,
                            true,
                            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) "该时间段查询暂无明细数据" else "暂无明细数据"
                        )
                    }, {
                        binding.loadView.showError(it)
                    })
            }

            1005 -> {
                MasterApi.getBillList(this, binding.smartLayout.pageIndex, startDate, endDate)
                    .subscribe({
                        binding.smartLayout.pageCount = (it.dataDto as IncomeListDTO).maxPage
                        if (binding.smartLayout.isRefresh) {
                            adapter.setDatas((it.dataDto as IncomeListDTO).list.orDefault(arrayListOf()))
                        } else {
                            adapter.addDatas((it.dataDto as IncomeListDTO).list.orDefault(arrayListOf()))
                        }
                        binding.smartLayout.showLoadState(
                            adapter,
                            binding.loadView,
                            true,
                            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) "该时间段查询暂无明细数据" else "暂无明细数据"
                        )
                    }, {
                        binding.loadView.showError(it)
                    })
            }
        }
    }

    override fun initData() {
    }

    companion object Navigator {
        fun launch(
            context: Context?,
            type: Int,
            num: String,
            paid: String,
            unpaid: String,
        ) {
            // With a null context the call returns without starting anything.
            if (null == context) return
            Intent(context, MyIncomeListActivity::class.java).run {
                Logger.log("MyIncomeListActivity", type.toString())
                // These keys must match the ones the lazy properties read; type is always put
                // here, so its 1002 fallback applies only to launches from elsewhere.
                putExtra("type", type)
                putExtra("num", num)
                putExtra("paid", paid)
                putExtra("unpaid", unpaid)
                context.startActivity(this)
            }
        }
    }
}

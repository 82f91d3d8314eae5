/*
 * Shows the master's question orders in three tabs and lets the master grab open ones. Tab clicks
 * call selectTab, which restyles the tabs, stores the status code in the fragment and the adapter,
 * and starts a refresh. Refresh and load more run loadList, which pages MasterApi.getTypeList for
 * that status. A grab from the adapter goes through grabOrder, and both its outcomes refresh the
 * list again, as does any value from RefreshMasterQuestionLiveData.
 */
package com.solvotec.taluo.function.master.question

import master.api.MasterApi
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setBold as setBoldText
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.R as AppR
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.MFragmentQuestionBinding
import com.solvotec.taluo.function.master.question.answer.MasterQuestionAnswerActivity
import com.solvotec.taluo.livedata.RefreshMasterQuestionLiveData
import com.solvotec.taluo.widget.LoadView
import util.ToastUtil
import util.orDefault
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import io.reactivex.disposables.Disposable
import io.rong.callkit.R
import livedata.bind

class MasterQuestionFragment:AppBaseFragment<MFragmentQuestionBinding>(AppR.layout.m_fragment_question) {

    override fun initArgs() {

    }

    private var disposable: Disposable? = null
    /**
     * Lazy, so the listener is attached once on first use; adapter taps in status "0" arrive here
     * with the row position and the order id.
     */
    private val adapter by lazy { MasterQuestionAdapter().withListener { position, t -> grabOrder(position, t) } }
    private var selectedTab: ShapeTextView? = null
    /**
     * Stays empty until initData selects the first tab; loadList sends whatever value it holds.
     */
    private var status = ""
    override fun initView() {
        binding.recyclerView
            .setLinearLayoutManager()
            .bindAdapter(adapter)
            .addDivider(12f)
        binding.tvUnderway.setOnClickListener {
            selectTab(binding.tvUnderway,"0")
        }
        binding.tvSubscribe.setOnClickListener {
            selectTab(binding.tvSubscribe,"1")
        }
        binding.tvAll.setOnClickListener {
            selectTab(binding.tvAll,"2")
        }
        // Refresh and load more share loadList, and the paging layout supplies pageIndex and
        // isRefresh.
        binding.smartLayout.setOnRefreshLoadMore {
            loadList()
        }
        binding.loadView.attach(this).setOnStateListener(object:LoadView.OnStateListener{
            override fun onRetry() {
                binding.smartLayout.autoRefresh()
            }
        })
    }

    private fun selectTab(tab:ShapeTextView,status:String) {
        adapter.status = status
        selectedTab?.setShapeBackgroundColorRes(AppR.color.color_f5f6fa)
        selectedTab?.setBoldText(false)
        selectedTab?.setTextColorRes(AppR.color.color_595f69)
        tab.setShapeBackgroundColorRes(AppR.color.color_e1e5e9)
        tab.setBoldText(true)
        tab.setTextColorRes(R.color.color_fff)
        selectedTab = tab
        // Disposes the previous tab's pending request so its result cannot overwrite the new tab's
        // list. status must be assigned before autoRefresh because loadList reads it.
        disposable?.dispose()
        this.status = status
        binding.loadView.showLoading()
        binding.smartLayout.autoRefresh()
    }

    private fun grabOrder(position: Int, orderId: String) {
        // Looks the row up before the request, because the refresh after success may replace the
        // list; if there is no item at that position, nothing is sent.
        val item = adapter.getItemOrNull(position)?:return
        showLoading()
        MasterApi.grabOrder(this,orderId).subscribe(
            {
                ToastUtil.show("抢单成功")
                MasterQuestionAnswerActivity.start(context,item.orderno.orDefault("0"))
                // The list is refreshed after success and failure alike, so the grabbed order's
                // new state shows up.
                binding.smartLayout.autoRefresh()
                hideLoading()
            }
            ,ErrorConsumer(object :ErrorHandler{
                override fun onError(throwable: ApiException): Boolean {
                    hideLoading()
                    binding.smartLayout.autoRefresh()
                    return false
                }
            })
        )
    }
    private fun loadList(){
        disposable = MasterApi.getTypeList(this,binding.smartLayout.pageIndex, status)
            .subscribe({
                // maxPage bounds load more, and isRefresh is passed so a refresh can replace the
                // data rather than extend it.
                binding.smartLayout.pageCount = it.dataDto.maxPage
                adapter.setDatas(binding.smartLayout.isRefresh,it.dataDto.list.orDefault(ArrayList()))
                binding.smartLayout.showLoadState(adapter, binding.loadView)
                // Only the "1" tab's response updates that tab's label; a count of 0 drops the
                // number.
                if (status == "1"){
                    binding.tvSubscribe.text = if(it.dataDto.count>0) "待解答 ${it.dataDto.count}" else "待解答"
                }
            },ErrorConsumer(binding.loadView,binding.smartLayout))
    }

    override fun initData() {
        binding.loadView.showLoading()
        // Selecting the first tab performs the initial load.
        selectTab(binding.tvUnderway,"0")
    }


    /**
     * Any non-null value posted to the shared live data refreshes the current tab.
     */
    private val liveDataObserver = RefreshMasterQuestionLiveData.instance.bind(this){
        it?.run {
            binding.smartLayout.autoRefresh()
        }
    }

    companion object{
        fun newInstance():MasterQuestionFragment{
            return MasterQuestionFragment()
        }
    }
}

/*
 * Lists every evaluation of one master, filtered by a tag chosen from a grid. initData loads the
 * tags. onTagsLoaded preselects the first tag, keeps the full tag list, shows the first eight and
 * then requests the first page of evaluations. Refresh, load more, tag taps and retries all go
 * through requestEvalPage, which reads the page number from smartLayout and the filter from
 * selectedTitle. allLoadView covers the whole screen and the tag stage, and contentLoadView covers
 * the evaluation list. An expand button switches the grid between the first eight tags and all of
 * them.
 */
package com.solvotec.taluo.function.user.consult.detail.eval

import android.content.Context
import android.content.Intent
import android.view.View
import api.ConsultService
import listener.ItemClickListener
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setGridLayoutManager
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityMasterAllEvalBinding
import com.solvotec.taluo.function.user.consult.detail.MasterDetailDto
import com.solvotec.taluo.function.user.consult.detail.MasterDetailEvalTagAdapter
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.widget.LoadView
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import io.reactivex.disposables.Disposable
import util.toArrayList as copyList
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener
import util.sliceList
import util.toIntOrDefault

class MasterAllEvalActivity :
    AppBaseActivity<UActivityMasterAllEvalBinding>(R.layout.u_activity_master_all_eval) {
    /**
     * Falls back to an empty string if the extra is missing; launch only starts this screen with a
     * non-null id.
     */
    private val masterId: String by lazy { intent.getStringExtra("id").orDefault("") }

    private val tagAdapter: MasterDetailEvalTagAdapter by lazy { MasterDetailEvalTagAdapter(0) }
    private val evalAdapter: MasterAllEvalAdapter by lazy { MasterAllEvalAdapter() }
    /**
     * Keeps the full tag list so expand and collapse can re-slice it without another request.
     */
    private val evalList: MutableList<MasterDetailDto.CommentTagDto> by lazy { mutableListOf() }
    /**
     * Null when the tag list came back empty; it is sent as the label of every page request.
     */
    private var selectedTitle: String? = null
    /**
     * Only evaluation requests are tracked here, so a tag switch can cancel a page still in
     * flight; the tag request is not stored.
     */
    private var requestDisposable: Disposable? = null

    override fun initData() {
        requestTags()
    }

    private fun requestEvalPage() {
        // The page index is read at call time, so smartLayout must have set it for refresh or load
        // more before this runs.
        requestDisposable = ConsultService.queryMasterComments(
            owner = this, masterId = masterId,
            nowPage = binding.smartLayout.pageIndex, toHost = "0", label = selectedTitle
        ).subscribe({ onEvalPageLoaded(it) },
            ErrorConsumer(
                binding.contentLoadView, binding.smartLayout,
                object : ErrorHandler {
                    override fun onError(exception: ApiException): Boolean {
                        // A failed page request also switches the whole-screen load view to its
                        // error state.
                        binding.allLoadView.showError()
                        return false
                    }
                })
        )
    }

    private fun onEvalPageLoaded(
        baseDto: BaseResDto<MasterAllEvalPageDto<MasterDetailDto.CommentListDto>>,
    ) {
        binding.smartLayout.pageCount = baseDto.dataDto.maxPage
        // isSet follows the refresh flag, so setDatas treats a refreshed page and a loaded-more
        // page differently.
        evalAdapter.setDatas(isSet = binding.smartLayout.isRefresh,
            list = mutableListOf<Any>().apply {
                this.addAll(baseDto.dataDto.listDto)
                // on the last page, append an entry for the folded evaluations
                if (baseDto.dataDto.maxPage
                    == binding.smartLayout.pageIndex && baseDto.dataDto.bottom_num
                        .toIntOrDefault(0) > 0
                ) {
                    this.add(
                        MasterAllEvalBean.FoldEvalItemBean(
                            num = baseDto.dataDto.bottom_num
                        )
                    )
                }
            })
        binding.smartLayout.showLoadState(
            adapter = evalAdapter, loadView = binding.contentLoadView
        )
        // Visible only when some evaluations are folded and the adapter holds no rows.
        binding.emptyView.setVisibleOrGone(
            baseDto.dataDto.bottom_num
                .toIntOrDefault(0) > 0 && evalAdapter.datas.size == 0
        )
        // Rewritten on every page, including pages where nothing is folded.
        binding.foldHint.text =
            "已折叠${baseDto.dataDto.bottom_num}条默认评价内容"
        binding.allLoadView.showContent()
    }

    private fun requestTags() {
        // Errors here go to allLoadView, whose retry calls this again.
        ConsultService.queryMasterLabels(owner = this, masterId = masterId)
            .subscribe({ onTagsLoaded(it) }, ErrorConsumer(binding.allLoadView))
    }

    private fun onTagsLoaded(baseDto: BaseResDto<List<MasterDetailDto.CommentTagDto>>) {
        // Preselects the first tag's title; an empty list leaves it null.
        selectedTitle = baseDto.dataDto.getOrNull(
            index = 0
        )?.title
        evalList.clear()
        evalList.addAll(baseDto.dataDto)
        // Shows at most the first eight tags; for example, 12 tags show 8 until the list is
        // expanded.
        tagAdapter.setDatas(
            evalList.sliceList(startIndex = 0, endIndex = 8).copyList()
        )
        // Evaluations are requested only after the tags arrive, so the first page already uses the
        // preselected title.
        requestEvalPage()
    }

    override fun initView() {
        binding.tagRecyclerView.setGridLayoutManager(spanCount = 4).bindAdapter(tagAdapter)

        binding.recyclerView.setLinearLayoutManager().bindAdapter(evalAdapter)
            .addDivider(20f)

        // One handler serves both refresh and load more; smartLayout's page index tells them
        // apart.
        binding.smartLayout.setOnRefreshLoadMore {
            requestEvalPage()
        }
        tagAdapter.setOnItemClickListener(listener = object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                // Cancels the page for the old tag so a late response cannot overwrite the list
                // for the new one.
                requestDisposable?.dispose()
                tagAdapter.selectedPosition = position
                selectedTitle = tagAdapter.getItemOrNull(
                    position = position
                )?.title
                binding.contentLoadView.showLoading()
                // The refresh reaches requestEvalPage through setOnRefreshLoadMore, now with the
                // new title.
                binding.smartLayout.requestRefreshThrottled()
            }
        })
        evalAdapter.setOnItemClickListener(listener = object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                // Only the fold entry opens the folded list; taps on ordinary rows do nothing.
                if (evalAdapter.getItemOrNull(position = position) is MasterAllEvalBean.FoldEvalItemBean) {
                    MasterFoldEvalActivity.start(
                        context = this@MasterAllEvalActivity, masterId = masterId,
                    )
                }
            }
        })
        binding.expandButton.setThrottledClickListener {
            binding.expandSwitch.setChecked(!binding.expandSwitch.isChecked)
            // The switch has just been toggled, so the label and the tag list follow its new
            // state.
            binding.expandButton.text = if (binding.expandSwitch.isChecked) "收起" else "展开"
            if (binding.expandSwitch.isChecked) {
                tagAdapter.setDatas(evalList)
            } else {
                tagAdapter.setDatas(
                    evalList.sliceList(startIndex = 0, endIndex = 8).copyList()
                )
            }
        }
        binding.allLoadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                // Retrying here restarts the whole chain, tags first and then the evaluation page.
                requestTags()
            }
        })
        binding.contentLoadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                // Retries only the evaluation page, keeping the current tag and page index.
                requestEvalPage()
            }
        })
        binding.foldHint.setThrottledClickListener(listener = {
            MasterFoldEvalActivity.start(context = this, masterId = masterId)
        })
    }

    companion object {
        fun launch(context: Context, id: String?) {
            // With a null id, no activity is started.
            id?.let {
                context.startActivity(Intent(context, MasterAllEvalActivity::class.java).apply {
                    putExtra("id", id)
                })
            }
        }
    }
}

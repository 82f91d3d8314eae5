/*
 * Shows one tab of the user's consult orders as a paged list, fetched from UserApi with the tab
 * tag and reloaded by loadData on pull-to-refresh, load-more or retry. Item taps open an IM
 * conversation, and each row's buttons either cancel, open the evaluation screen, or open a popup
 * that leads to a delete confirmation. A successful cancel, delete or positive evaluation result
 * asks the refresh layout for a throttled refresh, which runs loadData again. Only the tab tagged
 * "0" listens for the shared refresh signal and reports its count to a parent
 * MyAppointmentFragment.
 */
package com.solvotec.taluo.function.user.my.consult

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import api.UserApi
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager as linear
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.BPublicFragmentSmartRvBinding
import com.solvotec.taluo.function.im.RongYunImHelper
import com.solvotec.taluo.function.user.message.ConsultPublishEvalActivity
import com.solvotec.taluo.livedata.ConsultRefreshOrderLiveData
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.widget.LoadView
import app.dialog.ContentDialog
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import io.rong.callkit.R
import livedata.bind as observeLiveData
import listener.ItemClickListener
import util.ToastUtil
import com.lxj.xpopup.XPopup
import util.StringUtils
import com.solvotec.taluo.utils.launchSafely

class UserMyConsultFragment :
    AppBaseFragment<BPublicFragmentSmartRvBinding>(com.solvotec.taluo.R.layout.b_public_fragment_smart_rv) {

    companion object {
        /**
         * The tag is stored in the arguments bundle so it survives fragment recreation, and tagArg
         * reads it back under the same "tab_tag" key.
         */
        fun newInstance(tag: String): UserMyConsultFragment {
            val fragment = UserMyConsultFragment()
            val bundle = Bundle().apply {
                putString("tab_tag", tag)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Falls back to the default when arguments or the key are missing; the value is sent to the
     * list request and compared with "0" below.
     */
    private val tagArg: String by lazy {
        StringUtils.orDefault(arguments?.getString("tab_tag"), "")
    }

    private val adapter: UserMyConsultAdapter by lazy {
        UserMyConsultAdapter()
    }

    /**
     * Created in initViews and cleared by releasePopup; once it is null, the more button does
     * nothing.
     */
    private var morePopup: ConsultMoreControlPopup? = null

    /**
     * Evaluated once on first use, so if context is null at that moment the cached null makes
     * every later more click return early.
     */
    private val popupBuilder by lazy {
        context?.let {
            XPopup.Builder(it)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .hasStatusBarShadow(false)
                .offsetY(0)
                .isCenterHorizontal(false)
                .customHostLifecycle(lifecycle)
        }
    }

    /**
     * Drops the listener as well as the reference, so the popup keeps no link back to this
     * fragment.
     */
    override fun releasePopup() {
        morePopup?.dismiss()
        morePopup?.listener = null
        morePopup = null
    }

    /**
     * Refreshes only when the result is RESULT_OK, carries an intent, and its "response_key" extra
     * equals "1"; any other result leaves the list as it is.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null && result.resultCode == Activity.RESULT_OK) {
                val response = result.data?.getStringExtra("response_key")
                if (response == "1") binding.smartLayout.requestRefreshThrottled()
            }
        }

    override fun initViews() {
        binding.recyclerView.linear().bindAdapter(adapter)
            .addDivider(12f, R.color.translucent)
        // Refresh and load-more share loadData, which reads the page index from the layout itself.
        binding.smartLayout.setOnRefreshLoadMore {
            loadData()
        }
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadData()
            }
        })

        // The listener dismisses the popup before confirmDelete, so the dialog does not open over
        // it.
        context?.let {
            morePopup = ConsultMoreControlPopup(it, object : ConsultMoreControlPopup.ConsultMoreListener {
                override fun onMoreAction(
                    popup: ConsultMoreControlPopup,
                    dto: UserMyConsultListDto?
                ) {
                    popup.dismiss()
                    confirmDelete(dto)
                }
            })
        }

        adapter.listener = object : UserMyConsultAdapter.OnItemActionListener {
            override fun onPayClick(pos: Int) {
                val dto = adapter.getItemOrNull(pos) as UserMyConsultListDto? ?: return
                cancelOrder(dto)
            }

            override fun onCommentClick(pos: Int) {
                openEvaluate(pos)
            }

            // bindConsult attaches the tapped row's item to the shared popup, which is then
            // anchored to the tapped view.
            override fun onMoreClick(view: View, pos: Int) {
                val builder = morePopup?.bindConsult(adapter.getItemOrNull(pos) as UserMyConsultListDto?)
                    ?: return
                val popup = popupBuilder?.atView(view)?.asCustom(builder) ?: return
                popup.show()
            }
        }

        adapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, viewHolder: XRvBindingHolder, pos: Int) {
                val dto = adapter.getItemOrNull(pos) as UserMyConsultListDto? ?: return
                // Taps are ignored for status "1", and for status "-1" only when ispay is "2";
                // every other item opens a conversation with its adminid.
                if (dto.status == "1") return
                if (dto.status == "-1" && dto.ispay == "2") return
                RongYunImHelper.startConversionActivity(view.context, this@UserMyConsultFragment, dto.adminid)
            }
        })

        // Only tab "0" subscribes; a non-null value triggers a refresh throttled by 1000.
        if (tagArg == "0") {
            ConsultRefreshOrderLiveData.instance.observeLiveData(this) {
                if (it != null) binding.smartLayout.requestRefreshThrottled(1000)
            }
        }
    }

    /**
     * Shows the full-page loading state only for the first load; later loads come from the refresh
     * layout.
     */
    override fun initData() {
        binding.loadView.showLoading()
        loadData()
    }

    private fun cancelOrder(dto: UserMyConsultListDto) {
        showLoading()
        UserApi.instance.cancelOrder(this@UserMyConsultFragment, dto.orderno).subscribe({
            onCancelResult(it)
        }, ErrorConsumer(object : ErrorHandler {
            // Hides the loading indicator opened above so it does not stay on screen after a
            // failed request.
            override fun onError(throwable: ApiException): Boolean {
                hideLoading()
                return false
            }
        }))
    }

    private fun confirmDelete(dto: UserMyConsultListDto?) {
        // A null dto fails all three comparisons, so it gets the toast too. Deletion goes on only
        // for status "-1", "4" or "1".
        if (dto?.status != "-1" && dto?.status != "4" && dto?.status != "1") {
            ToastUtil.show("订单未完结，不可删除")
            return
        }
        // Without a context there is nothing to show the dialog in, so the delete is dropped
        // silently.
        val context = context ?: return
        ContentDialog(context)
            .setTitle("确定需要删除该订单吗？")
            .configureButtons { right, left ->
                left.setTextColorRes(R.color.color_333)
                left.setShapeBorderWidth(R.color.color_333, 0.5f)
                right.setTextColorRes(R.color.color_333)
                right.setShapeBorderWidth(R.color.color_333, 0.5f)
            }
            .setClickListener(object : ContentDialog.ContentClickListener() {
                // Only the right button deletes; the left one just uses the dialog's own handling.
                override fun onRightClick(dialog: ContentDialog, view: ShapeTextView) {
                    dialog.dismiss()
                    deleteOrder(dto)
                }
            })
            .show()
    }

    private fun deleteOrder(dto: UserMyConsultListDto?) {
        showLoading()
        UserApi.instance.fetchById(this@UserMyConsultFragment, dto?.id)
            .subscribe({
                onDeleteResult(it)
            }, ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    private fun openEvaluate(pos: Int) {
        val dto = adapter.getItemOrNull(pos) as UserMyConsultListDto? ?: return
        // The intent carries the item's adminid and id; resultLauncher decides from the result
        // whether to refresh.
        resultLauncher.launchSafely(
            this,
            ConsultPublishEvalActivity.createIntent(context, dto.adminid, dto.id)
        )
    }

    /**
     * On failure, ErrorConsumer is given the load view and refresh layout so it can update both.
     */
    private fun loadData() {
        UserApi.instance
            .listPagedByTypeModel(
                this@UserMyConsultFragment,
                binding.smartLayout.pageIndex, tagArg
            )
            .subscribe({
                // pageCount is set before setDatas so the layout knows the page limit when
                // showLoadState runs; the refresh flag tells the adapter how to treat the new
                // list.
                binding.smartLayout.pageCount = it.dataDto.maxPage
                adapter.setDatas(binding.smartLayout.isRefresh, it.dataDto.listDto)
                binding.smartLayout.showLoadState(adapter, binding.loadView, true, "你还没有咨询记录")
                // The count comes from each loaded page response, so it updates on every refresh
                // and on every load-more.
                if (tagArg == "0") {
                    when (parentFragment) {
                        is MyAppointmentFragment -> {
                            (parentFragment as MyAppointmentFragment).setInProgressCount(it.dataDto.count)
                        }
                    }
                }
            }, ErrorConsumer(binding.loadView, binding.smartLayout))
    }

    /**
     * The response body is not inspected; any success hides the loading indicator and reloads the
     * list.
     */
    private fun onCancelResult(dto: BaseResDto<*>) {
        hideLoading()
        binding.smartLayout.requestRefreshThrottled()
    }

    /**
     * Same flow as a cancel: hide the loading indicator, then request a throttled refresh.
     */
    private fun onDeleteResult(dto: BaseResDto<*>) {
        hideLoading()
        binding.smartLayout.requestRefreshThrottled()
    }
}

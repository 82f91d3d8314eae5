/*
 * Shows a paged, pull-to-refresh list of the user's consult orders. Each row can open a screen
 * through ConsultPublishEvalActivity, an IM conversation, or a popup whose action leads to
 * deleting the order. The first load, refresh, load-more and retry all go through loadPage, whose
 * result fills the adapter and sets the page count. A successful deletion and a qualifying result
 * from the opened screen both end in requestRefreshThrottled, which reloads the list.
 */
package com.solvotec.taluo.function.user.my.consult

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import api.UserApi
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.BPublicFragmentSmartRvBinding
import com.solvotec.taluo.function.im.RongYunImHelper
import com.solvotec.taluo.function.user.message.ConsultPublishEvalActivity
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.network.net.BaseResPageDto
import com.solvotec.taluo.utils.launchSafely as startForResult
import com.solvotec.taluo.widget.LoadView
import app.dialog.ContentDialog
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import io.rong.callkit.R
import listener.ItemClickListener
import com.lxj.xpopup.XPopup
import util.ToastUtil

class MyImmediateFragment : AppBaseFragment<BPublicFragmentSmartRvBinding>(R.layout.b_public_fragment_smart_rv) {

    companion object {
        fun newInstance(): MyImmediateFragment {
            return MyImmediateFragment()
        }
    }

    private val adapter: MyImmediateAdapter by lazy {
        MyImmediateAdapter()
    }

    /**
     * Created once in initView when a context exists and reused for every row. bindConsult
     * attaches the tapped row's item before each show, and onRelease dismisses it and clears its
     * listener.
     */
    private var morePopup: ConsultMoreControlPopup? = null

    /**
     * Built on first use. It stays null if the fragment has no context at that moment, and then
     * the row button shows nothing. customHostLifecycle ties the popup to this fragment's
     * lifecycle.
     */
    private val popupBuilder by lazy {
        context?.let { _context ->
            XPopup.Builder(_context)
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
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. Every result goes to handleResult.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleResult(it)
        }

    /**
     * Refreshes only when all three checks pass: the result carries an Intent, the code is
     * RESULT_OK, and the "response_key" extra equals "1". A cancel or any other value leaves the
     * list unchanged.
     */
    private fun handleResult(result: ActivityResult) {
        if (result.data != null) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val flag = data?.getStringExtra("response_key")
                if (flag == "1") {
                    binding.smartLayout.requestRefreshThrottled()
                }
            }
        }
    }

    /**
     * 删除
     */
    private fun confirmDelete(dto: UserMyConsultListDto?) {
        // Only statuses "-1", "4" and "1" pass. A null dto or any other status, such as "2", shows
        // the toast and returns before any dialog appears.
        if (!(dto?.status == "-1" || dto?.status == "4" || dto?.status == "1")) {
            ToastUtil.show("订单未完结，不可删除")
            return
        }

        // Without a context no dialog appears and nothing is deleted.
        context?.let { _context ->
            ContentDialog(_context)
                .setTitle("确定需要删除该订单吗？")
                .configureButtons { tvRight, tvLeft ->
                    tvLeft.setTextColorRes(R.color.color_333)
                    tvLeft.setShapeBorderWidth(R.color.color_333, 0.5f)
                    tvRight.setTextColorRes(R.color.color_333)
                    tvRight.setShapeBorderWidth(R.color.color_333, 0.5f)
                }
                .setClickListener(object : ContentDialog.ContentClickListener() {
                    // Only the right button is overridden, so only it triggers deleteOrder, after
                    // the dialog is dismissed.
                    override fun onRightClick(dialog: ContentDialog, tvRight: ShapeTextView) {
                        dialog.dismiss()
                        deleteOrder(dto)
                    }
                })
                .show()
        }
    }

    private fun deleteOrder(dto: UserMyConsultListDto?) {
        showLoading()
        val id = dto?.id
        // Sends the row's id, which may be null, through UserApi.fetchById. The loading indicator
        // stays up until the success or error branch hides it.
        UserApi.fetchById(this, id)
            .subscribe({
                onDeleteSuccess(it)
            }, ErrorConsumer(object : ErrorHandler {
                // Only hides loading and returns false; the list is not refreshed after a failure.
                override fun onError(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    /**
     * Ignores the response body: success hides loading and asks the refresh layout to reload.
     */
    private fun onDeleteSuccess(res: BaseResDto<*>) {
        hideLoading()
        binding.smartLayout.requestRefreshThrottled()
    }

    /**
     * 打开评价页
     */
    private fun openConsult(position: Int) {
        // An out-of-range position gives null and nothing opens. Otherwise the row's adminid and
        // id build the intent, and the result comes back through launcher to handleResult.
        adapter.getItemOrNull(position)?.let { data ->
            val intent = ConsultPublishEvalActivity.createIntent(context, data.adminid, data.id)
            launcher.startForResult(this, intent)
        }
    }

    /**
     * 加载数据
     */
    private fun loadPage() {
        // Requests the page the refresh layout currently points at, so one call serves the first
        // load, pull-to-refresh, load-more and retry. Errors go to ErrorConsumer together with the
        // load view and the layout.
        UserApi.listPagedModel(this@MyImmediateFragment, binding.smartLayout.pageIndex)
            .subscribe({
                onPageLoaded(it)
            }, ErrorConsumer(binding.loadView, binding.smartLayout))
    }

    private fun onPageLoaded(res: BaseResDto<BaseResPageDto<UserMyConsultListDto>>) {
        val resPage = res.dataDto
        // maxPage becomes the layout's page count, and the layout's isRefresh flag goes to
        // setDatas with the new items. showLoadState then sets the view state, with the text shown
        // when there are no consult records.
        binding.smartLayout.pageCount = resPage.maxPage
        adapter.setDatas(binding.smartLayout.isRefresh, resPage.listDto)
        binding.smartLayout.showLoadState(adapter, binding.loadView, true, "你还没有咨询记录")
    }

    // ======================= 生命周期 ===========================

    override fun onRelease() {
        // Dismisses the popup, detaches its listener and drops the reference, so the popup no
        // longer holds this fragment's callbacks.
        morePopup?.dismiss()
        morePopup?.listener = null
        morePopup = null
    }

    override fun initView() {
        binding.recyclerView
            .setLinearLayoutManager()
            .bindAdapter(adapter)
            .addDivider(12f, R.color.translucent)
            .setShowLastDivider(true)

        binding.smartLayout.setOnRefreshLoadMore {
            loadPage()
        }

        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadPage()
            }
        })

        context?.let { _context ->
            morePopup = ConsultMoreControlPopup(_context, object : ConsultMoreControlPopup.ConsultMoreListener {
                // The popup's single action dismisses it and passes the bound item to
                // confirmDelete, which still checks the status.
                override fun onMoreAction(popup: ConsultMoreControlPopup, dto: UserMyConsultListDto?) {
                    popup.dismiss()
                    confirmDelete(dto)
                }
            })
        }

        adapter.listener = object : MyImmediateAdapter.OnItemActionListener {
            override fun onItemClick(position: Int) {
                openConsult(position)
            }

            override fun onItemButtonClick(view: View?, position: Int) {
                // bindConsult returns the popup carrying the row's item, or null, and then nothing
                // is shown. The popup is anchored to the tapped button view.
                morePopup?.bindConsult(adapter.getItemOrNull(position))?.let { popup ->
                    popupBuilder?.let { builder ->
                        builder.atView(view)?.asCustom(popup)?.show()
                    }
                }
            }
        }

        // Separate from adapter.listener: this listener opens the IM conversation with the row's
        // adminid.
        adapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                adapter.getItemOrNull(position)?.let { dto ->
                    if (dto.status == "1") {
                        return
                    }
                    if (dto.status == "-1" && dto.ispay == "2") {
                        return
                    }
                    // 点击跳转至im
                    RongYunImHelper.startConversionActivity(
                        view.context, this@MyImmediateFragment, dto.adminid
                    )
                }
            }
        })
    }

    override fun initData() {
        // Shows the load view's loading state before the first request.
        binding.loadView.showLoading()

        loadPage()
    }

}

/*
 * A bottom sheet that loads the items of one consult category into a two-column grid and, on a
 * tap, creates a temporary order and opens the confirmation screen with the returned order number.
 * open stores categoryId and autoMatch before loading, because the query, the order call and the
 * fallback dialog all read those fields. The LoadView shows loading while the query runs, and its
 * retry runs the query again. When the order call fails with code 400 and autoMatch is set, the
 * sheet closes and a CallConfirmDialog opens for the same categoryId; any other error goes back to
 * ErrorConsumer.
 */
package com.solvotec.taluo.function.user.consult.dialog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import api.ConsultService
import ui.dialog.BaseBottomDialog
import com.jalriren.libx.adapter.binding.XRvBindingFunAdapter
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setGridLayoutManager
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogConsultCategoryBinding
import com.solvotec.taluo.databinding.UItemDialogConsultTypeBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.user.consult.purchase.ConsultConfirmOrderActivity
import com.solvotec.taluo.utils.loadImage
import com.solvotec.taluo.widget.LoadView
import util.StringUtils
import util.ToastUtil
import app.gifdialog.GifLoadingDialog
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler

/**
 * 选择需要咨询哪个项目的弹窗
 */
class ConsultCategoryDialog(
    val contextReal: Context, val owner: LifecycleOwner
) : BaseBottomDialog<UDialogConsultCategoryBinding>(contextReal, R.layout.u_dialog_consult_category) {

    class ThisAdapter : XRvBindingFunAdapter<ConsultCategoryDto>(R.layout.u_item_dialog_consult_type) {
        override fun onBindData(holder: XRvBindingHolder, position: Int, data: ConsultCategoryDto) {
            val binding = holder.getBinding<UItemDialogConsultTypeBinding>()
            binding.descriptionView.text = StringUtils.defaultIfEmpty(data.name, "")
            binding.titleView.text = StringUtils.defaultIfEmpty(data.desc, "")
            binding.arrowView.loadImage(data.icon, 40f, 40f, true)
        }
    }

    /**
     * Null until open or setCategoryId sets it.
     */
    private var categoryId: String? = null

    init {
        setTopOffsetRatio(0.7F)
        initBottomDialog(true)
    }

    private val adapter by lazy { ThisAdapter() }
    private val loadingDialog by lazy {
        GifLoadingDialog(context)
    }
    private var autoMatch = true

    /**
     * A null or empty id returns at once, so the sheet is not shown and the earlier categoryId and
     * autoMatch stay as they were.
     */
    fun open(categoryId: String?, autoMatch: Boolean = true) {
        if (categoryId.isNullOrEmpty()) {
            return
        }
        // The default true overwrites any value given through setAutoMatch, so a caller who wants
        // matching off must pass false here.
        this.autoMatch = autoMatch
        this.categoryId = categoryId
        loadCategories()
        show()
    }

    fun setAutoMatch(autoMatch: Boolean) = apply {
        this.autoMatch = autoMatch
    }

    override fun initData() {
        loadCategories()
    }

    override fun initView() {
        val binding = binding<UDialogConsultCategoryBinding>()
        binding.recyclerView.setGridLayoutManager(2).bindAdapter(adapter)
        // getItemOrNull yields null for a position with no item, so submitOrder then receives a
        // null itemId.
        adapter.setOnItemClickListener { view, holder, position ->
            val dto = adapter.getItemOrNull(position)
            submitOrder(dto?.id)
        }
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadCategories()
            }
        })
    }

    private fun loadCategories() {
        val binding = binding<UDialogConsultCategoryBinding>()
        binding.loadView.showLoading()
        // Each result replaces all adapter items; a failure is handed to ErrorConsumer together
        // with the LoadView.
        ConsultService.queryProductItems(owner, categoryId).subscribe({ dto ->
            adapter.setDatas(dto.dataDto)
            binding<UDialogConsultCategoryBinding>().loadView.showContent()
        }, ErrorConsumer(binding.loadView))
    }

    fun submitOrder(itemId: String?) {
        // When isLoginOrLogin returns false, no request is made.
        if (!LocalUserInfoDto.isLoginOrLogin(context)) {
            return
        }
        if (LocalUserInfoDto.isMaster()) {
            ToastUtil.show("您是老师，不能下单哦")
            return
        }
        // The loading dialog is dismissed in both the success path and the error handler.
        loadingDialog.show()
        ConsultService.addTempOrder(owner, categoryId, itemId)
            .subscribe({ dto ->
                ConsultConfirmOrderActivity.start(context, dto.dataDto.orderno)
                loadingDialog.dismissIfShowing()
                dismiss()
            }, ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    loadingDialog.dismissIfShowing()
                    // For example, code 400 with autoMatch false skips this branch and returns
                    // false, leaving the error to ErrorConsumer.
                    if (throwable.code == 400 && autoMatch) {
                        ToastUtil.show("该咨询师今日接单已满，系统为您匹配了其他优质咨询师为您服务，赶紧试试吧")
                        CallConfirmDialog(contextReal, owner)
                            .setMasterId(categoryId, true)
                            .setCallType(true)
                            .show()
                        dismiss()
                        return true
                    }
                    return false
                }
            }))
    }

    fun setCategoryId(categoryId: String?) = apply {
        this.categoryId = categoryId
    }

    fun setTitle(title: String?) = apply {
        // A null or empty title falls back to the default prompt text.
        binding<UDialogConsultCategoryBinding>().titleView.text = StringUtils.defaultIfEmpty(title, "请选择咨询项目")
    }
}

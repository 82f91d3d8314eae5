/*
 * Shows a paged list of past consult orders for the id passed in the launch intent, with a contact
 * dialog and a link to the feedback page. The launcher puts the id into the intent, and
 * loadHistory fetches the page that smartLayout holds. Each result feeds the adapter and, on
 * refresh only, replaces the WeChat code and nickname that the contact dialog shows.
 * Pull-to-refresh, load-more and the load view's retry all call loadHistory again.
 */
package com.solvotec.taluo.function.master.message

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setImageTintRes
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.MActivityConsultHistoryBinding
import com.solvotec.taluo.databinding.MItemConsultHistoryBinding
import com.solvotec.taluo.function.user.my.setting.ReportActivity
import com.solvotec.taluo.widget.LoadView

import api.ConsultService

import dialog.ContactDialog

import com.calrolor.baselib.utils.setThrottledClickListener
import util.show

import io.reactivex.functions.Consumer
import io.rong.callkit.R

import app.router.handleIntent

import errors.ErrorConsumer

import androidutil.AppInfoUtil

/**
 * @desc：师傅历史订单
 */
class MasterConsultHistoryActivity : AppBaseActivity<MActivityConsultHistoryBinding>(R.layout.m_activity_consult_history) {

    // 微信号
    private var wechatCode: String? = null

    // 昵称
    private var nickname: String? = null

    /**
     * Read once on first use; a missing extra or a null intent gives an empty string, which is
     * still sent to the query.
     */
    private val mToUserId by lazy {
        intent?.getStringExtra("id") ?: ""
    }

    // 弹框联系方式
    private val contactDialog by lazy {
        // Built on the first tap and then reused, so each tap only updates its contact fields
        // before showing it.
        ContactDialog(this)
    }

    // 列表适配器
    private val adapter by lazy {
        HistoryAdapter()
    }

    override fun initData() {
        loadHistory()
    }

    // 列表绑定
    private class HistoryAdapter : XRvBindingPureDataAdapter<Any?>(R.layout.m_item_consult_history) {
        /**
         * Every item must be a ListDto; any other item type fails the cast here.
         */
        override fun onBindData(holder: XRvBindingHolder, pos: Int, data: Any?) {
            bindItem(holder, pos, data as MasterConsultHistoryDto.ListDto)
        }

        fun bindItem(holder: XRvBindingHolder, pos: Int, data: MasterConsultHistoryDto.ListDto) {
            val binding = holder.binding as MItemConsultHistoryBinding
            binding.titleText.text = data.title ?: ""
            binding.timeText.text = data.addtime_str ?: ""
            binding.orderNoText.text = "订单编号：${data.orderno ?: ""}"
            // iscomment 为 1 表示已评价
            binding.commentText.text = if (data.iscomment == "1") "已评" else "待评"
            // Reviewed items (iscomment "1") get grey text and icon, and the icon is shown; any
            // other value, null included, gets red and the icon is hidden.
            binding.commentText.setTextColorRes(if (data.iscomment == "1") R.color.color_aab4c3 else R.color.color_ff5252)
            binding.commentIcon.setImageTintRes(if (data.iscomment == "1") R.color.color_aab4c3 else R.color.color_ff5252)
            binding.commentIcon.setImageResource(if (data.iscomment == "1") R.mipmap.m_ic_msg_review else R.mipmap.m_ic_msg_commented)
            binding.commentIcon.setVisibleOrGone(data.iscomment == "1")
            // Type "3" hides both the finish button and its hint; any other value, null included,
            // shows them.
            binding.finishButton.setVisibleOrGone(data.type != "3")
            binding.finishHint.setVisibleOrGone(data.type != "3")

            // 订单号
            binding.orderNoText.setThrottledClickListener {
                // 复制订单号
                AppInfoUtil.copyText(it.context, data.orderno ?: "", data.orderno ?: "")
                "订单编号已复制".show()
            }

            // 关闭当前页面
            binding.finishButton.setThrottledClickListener {
                (it.context as? Activity)?.finish()
            }
        }
    }

    // 加载历史订单
    private fun loadHistory() {
        // Requests the page index that smartLayout holds; failures go to ErrorConsumer, which gets
        // both the load view and the layout.
        ConsultService.queryMasterOrders(this, mToUserId, binding.smartLayout.pageIndex)
            .subscribe(Consumer {
                // 刷新时更新联系方式
                if (binding.smartLayout.isRefresh) {
                    // Contact info is taken only on refresh, so later pages keep the values from
                    // the first page.
                    wechatCode = it.dataDto.wechatcode
                    nickname = it.dataDto.nickname
                }
                // maxPage is stored on the layout, and setDatas gets the refresh flag, so a
                // refresh and a later page are told apart; showLoadState then picks the view state
                // from the adapter.
                binding.smartLayout.pageCount = it.dataDto.maxPage
                adapter.setDatas(binding.smartLayout.isRefresh, it.dataDto.listDto)
                binding.smartLayout.showLoadState(adapter, binding.loadView)
            }, ErrorConsumer(binding.loadView, binding.smartLayout))
    }

    override fun initView() {
        // 去反馈
        binding.titleBar.setRightViewClickListener {
            ReportActivity.start(it.context)
        }

        // 列表
        binding.recyclerView.setLinearLayoutManager().bindAdapter(adapter)

        // 下拉刷新
        binding.smartLayout.setOnRefreshLoadMore {
            loadHistory()
        }

        // 显示联系方式
        binding.contactView.setThrottledClickListener {
            // Until the first refresh succeeds, both values are still null and are passed to the
            // dialog as null.
            contactDialog.setContactInfo(wechatCode, nickname).show()
        }

        // 错误重试回调
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadHistory()
            }
        })
    }

    companion object Launcher {
        /**
         * A null id is stored in the extra as null, and mToUserId later reads it as an empty
         * string.
         */
        fun start(context: Context, id: String?) {
            val intent = Intent(context, MasterConsultHistoryActivity::class.java)
            intent.putExtra("id", id)
            context.handleIntent(intent)
        }
    }
}

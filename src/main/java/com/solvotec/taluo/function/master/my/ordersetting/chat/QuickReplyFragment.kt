/*
 * Shows the quick-reply list fetched by MasterApi.getList, with add, edit and delete actions. Add
 * and edit both open QuickReplyEditActivity through one result launcher whose OK result reloads
 * the list; delete calls the API and then reloads. The adapter's list is the shared state, checked
 * against a 20-item cap and handed to RongYunImHelper when the fragment is left.
 */
package com.solvotec.taluo.function.master.my.ordersetting.chat

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import master.api.MasterApi
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.MQuickReplyFragmentBinding
import com.solvotec.taluo.function.im.RongYunImHelper
import com.solvotec.taluo.widget.LoadView
import io.rong.callkit.R
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener as onClick
import util.orDefault
import com.solvotec.taluo.utils.launchSafely

 class QuickReplyFragment : AppBaseFragment<MQuickReplyFragmentBinding>(com.solvotec.taluo.R.layout.m_quick_reply_fragment) {

    private val adapter by lazy { QuickReplyAdapter() }
    /**
     * Registered as a property initializer, so it exists before the fragment starts; only
     * RESULT_OK reloads, so a cancelled edit leaves the list untouched.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            binding.loadView.showLoading()
            loadData()
        }
    }

    override fun onLeave() {
        super.onLeave()
        // Passes the adapter's current list, as last set by loadData, so leaving while a load is
        // still running hands over the earlier list.
        RongYunImHelper.onInitQuickReply(adapter.datas)
    }

    override fun initView() {
        binding.recyclerView.bindAdapter(adapter)
                .setLinearLayoutManager()
                .addDivider(12f, R.color.translucent)
                .setShowLastDivider(true)

        binding.smartLayout.setEnableLoadMore(false)
        binding.smartLayout.setOnRefreshLoadMore { loadData() }

        binding.imageView.onClick {
            // Caps the list at 20: with 20 or more items the edit screen is not opened and a toast
            // explains the limit.
            if (adapter.datas.size < 20) {
                launcher.launchSafely(this, QuickReplyEditActivity.createIntent(context = context))
            } else {
                ToastUtil.show("只能设置20条常用语")
            }
        }

        adapter.listener = object : QuickReplyAdapter.ItemActionListener {
            override fun onDelete(position: Int) {
                deleteItem(position)
            }

            override fun onEdit(position: Int) {
                val item = adapter.getItemOrNull(position) ?: return
                // Unlike adding, this passes the item's id and content, so the edit screen works
                // on that entry.
                launcher.launchSafely(this@QuickReplyFragment, QuickReplyEditActivity.createIntent(context, item.id, item.content))
            }
        }

        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadData()
            }
        })
    }

    private fun deleteItem(position: Int) {
        val item = adapter.getItemOrNull(position) ?: return
        showLoading()
        // A null id is sent as an empty string; on success the list is reloaded, and on error only
        // the loading indicator is cleared.
        MasterApi.fetchById(this, item.id.orDefault("")).subscribe({
            hideLoading()
            loadData()
        }, ErrorConsumer(object : ErrorHandler {
            override fun onError(throwable: ApiException): Boolean {
                hideLoading()
                return false
            }
        }))
    }

    override fun initData() {
        loadData()
    }

    private fun loadData() {
        binding.loadView.showLoading()
        MasterApi.getList(this).subscribe({
            adapter.setDatas(it.dataDto)
            binding.smartLayout.showLoadState(adapter, binding.loadView, true, "你还没有设置快捷回复")
        }, ErrorConsumer(binding.loadView, binding.smartLayout))
    }
}

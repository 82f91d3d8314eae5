/*
 * Shows a paged blacklist of users and lets each entry be removed after a confirmation. initView
 * connects the recycler, the refresh/load-more layout and the retry view to loadList. loadList
 * fetches the page at smartLayout.pageIndex and passes the result to the adapter. A row's remove
 * button sends its position through OnRemoveListener to a ConfirmDialog. On confirm,
 * removeFromBlacklist deletes that user by userid and then either drops the row locally or
 * refreshes the list.
 */
package com.solvotec.taluo.function.master.my.black

import android.app.Dialog
import api.UserApi
import listener.AgeSelectListener
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.MActivityBlackListBinding
import com.solvotec.taluo.databinding.MItemBlackListBinding
import com.solvotec.taluo.utils.UserInfoViewUtils as UserTextFormatter
import com.solvotec.taluo.utils.loadImage
import com.solvotec.taluo.widget.LoadView
import app.dialog2.ConfirmDialog
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener as setClickListener
import util.orDefault

class BlackListActivity :
    AppBaseActivity<MActivityBlackListBinding>(R.layout.m_activity_black_list) {

    companion object {}

    /**
     * Built on first access, so the one adapter bound in initView is the same one filled by
     * loadList and edited by removeFromBlacklist.
     */
    private val adapterLazy by lazy {
        BlackListAdapter(object : BlackListAdapter.OnRemoveListener {
            override fun onRemove(position: Int) {
                ConfirmDialog(this@BlackListActivity, object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {
                        removeFromBlacklist(position)
                    }

                    override fun cancel() {}
                }).show()
            }

        })
    }

    override fun initView() {
        val recyclerView = binding.recyclerView.setLinearLayoutManager()
        recyclerView.bindAdapter(adapterLazy)
        binding.smartLayout.setOnRefreshLoadMore { loadList() }
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadList()
            }
        })
    }

    override fun initData() {
        loadList()
    }

    private fun loadList() {
        UserApi.instance.listPagedDefault(this, binding.smartLayout.pageIndex)
            .subscribe({
                binding.smartLayout.pageCount = it.dataDto.maxPage
                // isRefresh is passed along so that setDatas can tell a first page from a further
                // page.
                adapterLazy.setDatas(binding.smartLayout.isRefresh, it.dataDto.listDto)
                binding.smartLayout.showLoadState(adapterLazy, binding.loadView)
            }, ErrorConsumer(binding.loadView, binding.smartLayout))
    }

    private fun removeFromBlacklist(position: Int) {
        val data =
            adapterLazy.getItemOrNull(position) as BlackListDto? ?: return
        showLoading()
        UserApi.instance.deleteData(this, data.userid)
            .subscribe({
                hideLoading()
                ToastUtil.show("移出成功")
                // When at most one row is left, the list is reloaded from the server instead of
                // the row being removed locally. For example, size 1 triggers a refresh, while
                // size 3 removes only the row at position.
                if (adapterLazy.datas.size <= 1) {
                    binding.smartLayout.requestRefreshThrottled()
                } else {
                    adapterLazy.removeAt(position)
                }
            }, ErrorConsumer(object : ErrorHandler {
                // Only hides the loading indicator, then returns false to ErrorConsumer.
                override fun onError(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    private class BlackListAdapter(val listener: OnRemoveListener?) :
        XRvBindingPureDataAdapter<BlackListDto>(R.layout.m_item_black_list) {

        override fun onBindData(
            holder: XRvBindingHolder,
            position: Int,
            data: BlackListDto
        ) {
            val binding = holder.binding as MItemBlackListBinding
            binding.avatarImage.loadImage(data.headpic, 48f, 48f, true)
            binding.nameText.text = data.nickname.orDefault("")
            UserTextFormatter.setAgeAndSexBadge(
                binding.ageTv, binding.sexIv,
                data.sex, data.age
            )
            binding.statusText.text =
                data.addtime_str.orDefault("") + " 加入黑名单"
            binding.actionButton.setClickListener {
                // The position is read at click time, so rows shifted by earlier removals report
                // their current index. A negative value means the holder is no longer bound, and
                // the click is ignored.
                if (holder.bindingAdapterPosition >= 0) {
                    listener?.onRemove(holder.bindingAdapterPosition)
                }
            }
        }

        interface OnRemoveListener {
            fun onRemove(position: Int)
        }
    }
}

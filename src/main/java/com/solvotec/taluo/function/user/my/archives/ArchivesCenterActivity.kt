/*
 * Lists the user's records page by page and lets the user add, edit or delete them. loadList
 * requests the page index held by refreshLayout, and onListLoaded hands the result to the adapter
 * along with isRefresh. Add and edit open EditArchivesActivity through editLauncher, and an OK
 * result calls reloadList. Deleting first asks for confirmation in a dialog, then calls
 * requestDelete. When auto_add is set, an empty first page opens the editor at once.
 */
package com.solvotec.taluo.function.user.my.archives

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import api.UserApi
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityMyArchivesCenterBinding
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.network.net.BaseResPageDto
import com.solvotec.taluo.utils.launchSafely as launchForResult
import com.solvotec.taluo.widget.LoadView
import util.orDefault
import app.dialog.DialogClickListener
import app.dialog.TitleContent2Dialog
import app.router.RouterIntentHandler

class ArchivesCenterActivity : AppBaseActivity<UActivityMyArchivesCenterBinding>(R.layout.u_activity_my_archives_center) {

    companion object Launcher {
        fun start(context: Context?, autoAdd: Boolean = false) {
            RouterIntentHandler.handleIntent(
                context,
                Intent(context, ArchivesCenterActivity::class.java).apply {
                    putExtra("auto_add", autoAdd)
                }
            )
        }
    }

    private val autoAdd by lazy {
        intent.getBooleanExtra("auto_add", false).orDefault(false)
    }

    private val adapter by lazy { ArchivesCenterAdapter() }

    /**
     * This is a plain initializer, not lazy, because registerForActivityResult must be called
     * before the activity reaches STARTED.
     */
    private val editLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onEditResult(it)
        }

    /**
     * The dialog is built once and reused. Each delete click sets a new listener, so confirming
     * acts on the position from the latest click.
     */
    private val deleteDialog by lazy {
        TitleContent2Dialog(this)
            .setTitle("— 操作确认 —")
            .setContent("您确定需要删除该内容吗？")
            .setButtons({ rightTv, leftTv ->
                rightTv.text = "确认删除"
                leftTv.text = "暂不操作"
            })
    }

    override fun initView() {
        binding.titleBar.setRightViewClickListener(this::onAddClick)
        binding.recyclerView.setLinearLayoutManager().bindAdapter(adapter)
        // Pull-to-refresh and load-more both go through loadList, and the page requested comes
        // from refreshLayout's own pageIndex.
        binding.refreshLayout.setOnRefreshLoadMore {
            loadList()
        }
        adapter.listener = object : ArchivesCenterAdapter.ItemClickListener {
            override fun onEditClick(position: Int) {
                this@ArchivesCenterActivity.onEditClick(position)
            }

            override fun onDeleteClick(position: Int) {
                this@ArchivesCenterActivity.onDeleteClick(position)
            }
        }
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadList()
            }
        })
    }

    override fun initData() {
        loadList()
    }

    private fun onAddClick(view: View) {
        editLauncher.launchForResult(
            this,
            EditArchivesActivity.createIntent(this)
        )
    }

    private fun onEditClick(position: Int) {
        // getItemOrNull skips the edit when the position no longer maps to an item.
        adapter.getItemOrNull(position)?.let {
            editLauncher.launchForResult(
                this,
                EditArchivesActivity.createIntent(this, it.id)
            )
        }
    }

    private fun onEditResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            reloadList()
        }
    }

    private fun onDeleteClick(position: Int) {
        deleteDialog.setListener(object : DialogClickListener() {
            override fun onRightClick(dialog: Dialog) {
                adapter.getItemOrNull(position)?.let {
                    requestDelete(it)
                }
                dialog.dismiss()
            }
        }).show()
    }

    private fun reloadList() {
        binding.loadView.showLoading()
        // Reloading goes through the refresh layout instead of calling loadList directly, after
        // first switching loadView to its loading state.
        binding.refreshLayout.requestRefreshThrottled()
    }

    private fun loadList() {
        UserApi.listPagedRecords(this, binding.refreshLayout.pageIndex)
            .subscribe(
                this::onListLoaded,
                ErrorConsumer(binding.loadView, binding.refreshLayout),
            )
    }

    private fun onListLoaded(result: BaseResDto<BaseResPageDto<ArchivesDetailDto>>) {
        // maxPage is stored as pageCount so the refresh layout knows how many pages exist for
        // load-more.
        binding.refreshLayout.pageCount = result.dataDto.maxPage
        // isRefresh tells the adapter whether this page is a first page or one that follows the
        // current items.
        adapter.setDatas(binding.refreshLayout.isRefresh, result.dataDto.listDto)
        binding.refreshLayout.showLoadState(adapter, binding.loadView)
        // Open the editor right away when the first page comes back empty
        if (binding.refreshLayout.isRefresh && result.dataDto.listDto.isEmpty() && autoAdd) {
            onAddClick(binding.root)
        }
    }

    private fun requestDelete(archives: ArchivesDetailDto) {
        showLoading()
        // On success the item is removed from the adapter instead of reloading the whole page.
        UserApi.getRecordInfo(this, archives.id)
            .subscribe(
                {
                    // Reload when the item could not be removed locally or the list is nearly empty
                    if (!adapter.removeItem(archives) || adapter.itemCount <= 1) {
                        binding.refreshLayout.requestRefreshThrottled()
                    }
                    hideLoading()
                },
                ErrorConsumer(object : ErrorHandler {
                    // hideLoading runs on failure too, so the indicator shown by showLoading does
                    // not stay up. The false return is passed back to ErrorConsumer.
                    override fun onError(throwable: ApiException): Boolean {
                        hideLoading()
                        return false
                    }
                })
            )
    }
}

/*
 * Shows a master's received evaluations: a header with score, count and stars, plus a paged list
 * filtered by tab. initData loads the header through MasterApi.getMyInfo and starts the first list
 * page, and later pages and refreshes come through loadList with the current tabType. Row buttons
 * call back into the adapter listener, and each action opens a confirm or input dialog before any
 * request is sent. Each successful request changes the row's fields in place and redraws only that
 * row, so the list is not reloaded after an action.
 */
package com.solvotec.taluo.function.master.my.eval

import android.app.Dialog
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.MActivityMyEvalBinding
import com.solvotec.taluo.function.master.my.dto.MasterMyEvalInfoDto
import com.solvotec.taluo.function.master.my.dto.MasterMyEvalListDto
import com.solvotec.taluo.widget.EvalInputDialog
import com.solvotec.taluo.widget.LoadView
import app.dialog.DialogClickListener
import app.dialog.TitleContent2Dialog
import app.dialog2.ConfirmDialog
import io.reactivex.functions.Consumer
import io.rong.callkit.R
import master.api.MasterApi
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import util.StringUtils
import androidutil.DimenUtils

class MasterMyEvalActivity : AppBaseActivity<MActivityMyEvalBinding>(R.layout.m_activity_my_eval) {

    private val adapter by lazy { MasterMyEvalAdapter() }
    /**
     * One dialog instance is shared by the recommend, cancel-recommend and unfold confirmations,
     * and each use resets its title, content, buttons and listener before showing it.
     */
    private val titleDialog by lazy { TitleContent2Dialog(this) }
    private val confirmDialog by lazy { ConfirmDialog(this) }
    /**
     * The list filter sent to getRecordList. It starts at "0", the same value the first tab maps
     * to.
     */
    private var tabType = "0"
    private var rule: String? = null

    override fun initView() {
        // Rows are separated by a 20f divider in a translucent color.
        binding.recyclerView.setLinearLayoutManager().bindAdapter(adapter).addDivider(20f, R.color.translucent)
        binding.smartLayout.setOnRefreshLoadMore { loadList() }

        // Checked tabs get the C100 background with color_fff text, and others get C20 with C60
        // text. The styling is only applied when the item view is a ShapeTextView.
        binding.tabLayout.getTabLayoutConfig()?.setItemStyle { itemView, i, checked ->
            itemView.takeIf { it is ShapeTextView }?.let {
                val view = it as ShapeTextView
                view.setShapeBackgroundColorRes(if (checked) R.color.C100 else R.color.C20)
                view.setTextColorRes(if (checked) R.color.color_fff else R.color.C60)
            }
        }
        // The filter only changes when the tab is both selected and intercept is true. For
        // example, checking the tab at index 2 sets tabType to "3", then shows the list loader and
        // requests a throttled refresh, which reloads through loadList.
        binding.tabLayout.getTabLayoutConfig()?.setOnTabChecked { _, i, select, intercept ->
            if (intercept && select) {
                // Tab index to list filter type
                tabType = when (i) {
                    1 -> "2"
                    2 -> "3"
                    else -> "0"
                }
                binding.listLoadView.showLoading()
                binding.smartLayout.requestRefreshThrottled()
            }
            false
        }

        adapter.listener = object : MasterMyEvalAdapter.EvalActionListener {
            override fun onRecommendClick(pos: Int, isAdd: Boolean) {
                showTopDialog(pos, isAdd)
            }

            override fun onReplyClick(pos: Int, isModifyReply: Boolean) {
                showRecommendDialog(pos, isModifyReply)
            }

            override fun onFoldClick(pos: Int, isUnfold: Boolean) {
                showFoldDialog(pos, isUnfold)
            }
        }

        // Retrying the header state reruns all of initData, so the list reloads with it.
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                binding.listLoadView.showLoading()
                initData()
            }
        })

        binding.listLoadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadList()
            }
        })
    }

    /**
     * The header request and the first list request run side by side. A header failure goes to
     * loadView, and a list failure goes to listLoadView and smartLayout.
     */
    override fun initData() {
        binding.loadView.showLoading()
        MasterApi.getMyInfo(this)
            .subscribe(Consumer {
                val dataDto = it.dataDto as MasterMyEvalInfoDto
                binding.hintText.text = StringUtils.orDefault(dataDto.score, "")
                binding.titleText.text = "${dataDto.count.toString()}条评价"
                // A score that cannot be parsed falls back to 0f stars, while the hint text shows
                // the raw score or an empty string.
                binding.starView.setCalculationStartNum(DimenUtils.parseFloat(dataDto.score, 0f))
                rule = dataDto.rule
                binding.loadView.showContent()
            }, ErrorConsumer(binding.loadView))
        binding.listLoadView.showLoading()
        loadList()
    }

    /**
     * unTop false recommends the row: is_bottom becomes "2" and top_time becomes the current epoch
     * millis as a string. unTop true only clears top_time.
     */
    private fun toggleTop(pos: Int, unTop: Boolean) {
        val item = adapter.getItemOrNull(pos) as? MasterMyEvalListDto.EvalListDto ?: return
        showLoading()
        MasterApi.deleteById(this, item.id)
            .subscribe(Consumer {
                // The row is looked up again by position after the response arrives. If that
                // position no longer holds an EvalListDto, no fields change, but notifyItemChanged
                // still runs.
                val info = adapter.getItemOrNull(pos) as? MasterMyEvalListDto.EvalListDto
                info?.let {
                    if (!unTop) it.is_bottom = "2"
                    it.top_time = if (unTop) null else System.currentTimeMillis().toString()
                }
                adapter.notifyItemChanged(pos)
                hideLoading()
            }, ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    /**
     * The text depends on direction. Cancelling warns to keep at least 10 recommended items, and
     * recommending warns that only the latest 10 are shown. Nothing is sent until the right button
     * is tapped.
     */
    private fun showTopDialog(pos: Int, unTop: Boolean) {
        val item = adapter.getItemOrNull(pos) as? MasterMyEvalListDto.EvalListDto ?: return
        val title = if (unTop) "— 操作确认 —" else "— 推荐规则 —"
        val content = if (unTop) {
            "您确定需要取消该评价内容的推荐吗？ 我们建议首页保持至少10条推荐评价，这可以提升您的订单转化。"
        } else {
            "需要您注意首页仅展示最近推荐的前10条评价，继续推荐内容将覆盖之前推荐的内容。"
        }
        val sure = if (unTop) "取消推荐" else "继续推荐"
        titleDialog.setTitle(title).setContent(
            content
        ).setButtons({ rightTv, leftTv ->
            rightTv.text = sure
            leftTv.text = "暂不操作"
        }).setListener(object : DialogClickListener() {
            override fun onRightClick(dialog: Dialog) {
                dialog.dismiss()
                toggleTop(pos, unTop)
            }
        }).show()
    }

    /**
     * Opens the reply input, limited to 2–50 characters with the control-character filter turned
     * off. When a reply is being edited, the field is prefilled with the current answer.
     */
    private fun showRecommendDialog(pos: Int, isModifyReply: Boolean) {
        val item = adapter.getItemOrNull(pos) as? MasterMyEvalListDto.EvalListDto ?: return
        val subText = if (isModifyReply) "修改回复" else "发送"
        val dialog = EvalInputDialog(this).withHint("回复@${StringUtils.orDefault(item.nickname, "")}")
            .withSubmitText(subText).withMaxLength(50).withMinLength(2)
            .setControlCharFilterEnabled(false)
            .withConfirmListener(object : EvalInputDialog.OnConfirmListener {
                override fun onConfirm(content: String) {
                    submitReply(pos, item.id, content, isModifyReply)
                }
            })
        if (isModifyReply) dialog.withText(StringUtils.orDefault(item.answer, ""))
        dialog.show()
    }

    /**
     * Editing a reply calls submitFeedback, and a new reply calls updateRemark. On success, both
     * set the same local fields: answer, is_reply "1", and replytime_str "刚刚".
     */
    private fun submitReply(pos: Int, id: String?, content: String, isModifyReply: Boolean) {
        showLoading()
        if (isModifyReply) {
            MasterApi.submitFeedback(this, id, content).subscribe(Consumer {
                val info = adapter.getItemOrNull(pos) as? MasterMyEvalListDto.EvalListDto
                info?.let {
                    it.answer = content
                    it.is_reply = "1"
                    it.replytime_str = "刚刚"
                }
                adapter.notifyItemChanged(pos)
                hideLoading()
            }, ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
        } else {
            MasterApi.updateRemark(this, id, content).subscribe(Consumer {
                val info = adapter.getItemOrNull(pos) as? MasterMyEvalListDto.EvalListDto
                info?.let {
                    it.answer = content
                    it.is_reply = "1"
                    it.replytime_str = "刚刚"
                }
                adapter.notifyItemChanged(pos)
                hideLoading()
            }, ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
        }
    }

    /**
     * Unfolding asks for confirmation through titleDialog with explicit text. Folding uses
     * confirmDialog with its own content, and only its listener is replaced here.
     */
    private fun showFoldDialog(pos: Int, unFold: Boolean) {
        adapter.getItemOrNull(pos) as? MasterMyEvalListDto.EvalListDto ?: return
        // This lambda captures pos and unFold, so whichever dialog is confirmed runs toggleFold
        // for this row.
        val goBaack = { toggleFold(pos, unFold) }
        if (unFold) {
            titleDialog.setTitle("— 操作确认 —").setContent(
                "您确定需要重新展示该评价内容吗？ 若您觉得该评价内容不友好，建议您继续折叠，降低负面影响。"
            ).setButtons({ rightTv, leftTv -> rightTv.text = "取消折叠"; leftTv.text = "暂不操作" }).setListener(object :
                DialogClickListener() {
                override fun onRightClick(dialog: Dialog) {
                    dialog.dismiss()
                    goBaack.invoke()
                }
            }).show()
        } else {
            confirmDialog.setListener(object : DialogClickListener() {
                override fun onRightClick(dialog: Dialog) {
                    dialog.dismiss()
                    goBaack.invoke()
                }
            }).show()
        }
    }

    /**
     * Folding (unFold false) clears top_time and sets is_bottom "1", so a folded row also loses
     * its recommendation. Unfolding sets is_bottom "2", the same value toggleTop writes when
     * recommending.
     */
    private fun toggleFold(pos: Int, unFold: Boolean) {
        val item = adapter.getItemOrNull(pos) as? MasterMyEvalListDto.EvalListDto ?: return
        showLoading()
        MasterApi.getOrderById(this, item.id)
            .subscribe(Consumer {
                val info = adapter.getItemOrNull(pos) as? MasterMyEvalListDto.EvalListDto
                info?.let {
                    if (!unFold) it.top_time = null
                    it.is_bottom = if (unFold) "2" else "1"
                }
                adapter.notifyItemChanged(pos)
                hideLoading()
            }, ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    private fun loadList() {
        // The page index and the filter are read from the layout and tabType at call time. A tab
        // change therefore takes effect on the next refresh.
        MasterApi.getRecordList(this, binding.smartLayout.pageIndex, tabType)
            .subscribe(Consumer {
                val dto = it.dataDto as MasterMyEvalListDto
                // maxPage is stored as the page count, which the refresh layout uses to tell
                // whether more pages can load.
                binding.smartLayout.pageCount = dto.maxPage
                adapter.setDatas(
                    binding.smartLayout.isRefresh,
                    dto.listDto
                )
                // The layout's isRefresh flag is passed along with the page's items. The adapter
                // and the list loader then pick the content, empty or load-more state.
                binding.smartLayout.showLoadState(adapter, binding.listLoadView)
            }, ErrorConsumer(binding.listLoadView, binding.smartLayout))
    }

    companion object
}

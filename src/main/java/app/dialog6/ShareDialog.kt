/*
 * Bottom-sheet dialog with two horizontal rows of actions: a share row (WeChat, Moments, QQ,
 * Weibo) and an other row (refresh, copy link), both built by bindFuncs from "1" flags in a
 * WebMoreDialogConfigBean. Callers first configure it through showShareDto, showText,
 * showShareConfig or withShareDto, which set the config, the share type and the ShareDto that
 * clicks later read. A share-row click goes to performShare, which for type "img_text" hands the
 * dto to ShareHelper.shareContent and relays the outcome to the ShareListener on the main thread.
 * An other-row click goes straight to the listener's onShareClick, and either kind of click
 * dismisses the dialog.
 */
package app.dialog6

import util.orDefault
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.common.Logger
import app.common.ShareHelper
import app.share.ShareListener
import handler.MainHandler as MainThreadHelper
import json.JsonUtil
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setVisibleOrInvisible
import com.solvotec.taluo.R
import com.solvotec.taluo.bean.ShareDto
import com.solvotec.taluo.databinding.UDialogWebMoreBinding
import com.solvotec.taluo.function.main.share.ShareFuncAdapter
import com.solvotec.taluo.function.main.share.ShareFuncBean
import com.solvotec.taluo.function.main.web.WebMoreDialogConfigBean
import com.solvotec.taluo.function.main.web.WebShareConfigBean
import ui.dialog.BaseBottomDialog
import util.ToastUtil
import java.util.HashMap

class ShareDialog(context: Context) :
    BaseBottomDialog<UDialogWebMoreBinding>(context, R.layout.u_dialog_web_more) {
    private val shareAdapter: ShareFuncAdapter by lazy { ShareFuncAdapter() }
    private val otherAdapter: ShareFuncAdapter by lazy { ShareFuncAdapter() }
    private var dialogConfig: WebMoreDialogConfigBean? = null
    /**
     * Expected values are "url", "text", "img_text" or "img_url"; a null or unknown type makes
     * performShare just dismiss.
     */
    private var shareType: String? = null
    private var shareDto: ShareDto? = null
    var url: String? = null
    /**
     * When null, click and share-result events are silently dropped.
     */
    private var listener: ShareListener? = null

    init {
        setBackCancelable(true)
    }

    override fun initData() {
    }

    override fun initView() {
        binding.textView.setOnClickListener {
            dismiss()
        }
        binding.shareRecyclerView.setLinearLayoutManager(RecyclerView.HORIZONTAL).bindAdapter(shareAdapter)
        binding.otherRecyclerView.setLinearLayoutManager(RecyclerView.HORIZONTAL).bindAdapter(otherAdapter)
        // An item with a null id is passed on as an empty funcId.
        shareAdapter.setOnItemClickListener { _, _, i ->
            val bean: ShareFuncBean? = shareAdapter.getItemOrNull(i)
            if (bean != null) {
                performShare(bean.id.orDefault(""))
            }
        }
        otherAdapter.setOnItemClickListener { _, _, i ->
            val bean: ShareFuncBean? = otherAdapter.getItemOrNull(i)
            if (bean != null) {
                // The listener runs before dismiss, so it still sees the dialog open.
                listener?.onShareClick(this, bean.id.orDefault(""))
                dismiss()
            }
        }
    }

    private fun performShare(funcId: String) {
        // Only image-and-text sharing is carried out; the other types just close the dialog.
        when (this.shareType) {
            "url" -> {
            }

            "text" -> {
            }

            "img_text" -> {
                // The dto is copied to a local value so the null check holds across the callback.
                val dto = this.shareDto
                if (dto == null) {
                    ToastUtil.showShort("分享错误")
                    // Returning early skips the dismiss below, so the dialog stays open after the
                    // error toast.
                    return
                }
                // Each outcome is posted to the main handler and reported with a code: "1"
                // complete, "2" error, "3" cancel.
                ShareHelper.shareContent(dto, funcId, object : PlatformActionListener {
                    override fun onComplete(
                        platform: Platform?,
                        i: Int,
                        hashMap: HashMap<String, Any>?
                    ) {
                        MainThreadHelper.get().post {
                            Logger.log("share-----", "onComplete")
                            listener?.onShareResult(this@ShareDialog, funcId, "1")
                        }
                    }

                    override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                        MainThreadHelper.get().post {
                            Logger.log("share-----", "onError")
                            listener?.onShareResult(this@ShareDialog, funcId, "2")
                        }
                    }

                    override fun onCancel(platform: Platform?, i: Int) {
                        MainThreadHelper.get().post {
                            Logger.log("share-----", "onCancel")
                            listener?.onShareResult(this@ShareDialog, funcId, "3")
                        }
                    }
                })
            }

            "img_url" -> {
            }
        }
        // The dialog dismisses as soon as sharing starts, and the result arrives later through the
        // listener with this dialog as the source.
        dismiss()
    }

    /**
     * Turns on WeChat, Moments and QQ and hides refresh and copy link, because any flag other than
     * "1" leaves the item out. This configures the dialog but does not show it.
     */
    fun showShareDto(dto: ShareDto?) {
        if (this.dialogConfig == null) {
            this.dialogConfig = WebMoreDialogConfigBean()
        }
        dialogConfig?.resetValue()
        dialogConfig?.funcRefreshShow = "2"
        dialogConfig?.funcCopyUrlShow = "2"
        dialogConfig?.funcShareWx = "1"
        dialogConfig?.funcShareQq = "1"
        dialogConfig?.funcShareWxFriend = "1"
        bindFuncs(dialogConfig)
        this.shareType = "img_text"
        this.shareDto = dto
    }

    /**
     * Wraps the url and title into an img_text dto, with a fixed title used when title is null.
     * Rows depend only on the values left by resetValue, since no flags are set here.
     */
    fun showText(url: String?, title: String?) {
        if (this.dialogConfig == null) {
            this.dialogConfig = WebMoreDialogConfigBean()
        }
        dialogConfig?.resetValue()
        bindFuncs(dialogConfig)
        this.shareType = "img_text"
        this.shareDto = ShareDto(title.orDefault("口袋星罗"), "", url.orDefault(""), "")
    }

    /**
     * Items keep a fixed order. For example, only funcShareWx and funcShareQq set to "1" gives the
     * share row [share_wx, share_qq] and an empty other row. An empty row is set invisible rather
     * than removed. A null config returns without touching either row.
     */
    fun bindFuncs(dialogConfig: WebMoreDialogConfigBean?) {
        if (dialogConfig == null) {
            return
        }
        // Storing the config lets later edits, such as in withShareDto, rebind from the same
        // object.
        this.dialogConfig = dialogConfig
        val shareList = mutableListOf<ShareFuncBean>()
        val normalList = mutableListOf<ShareFuncBean>()
        if (dialogConfig.funcShareWx == "1") {
            shareList.add(
                ShareFuncBean(
                    "share_wx",
                    R.drawable.u_ic_share_wx,
                    "微信好友",
                    "1"
                )
            )
        }
        if (dialogConfig.funcShareWxFriend == "1") {
            shareList.add(
                ShareFuncBean(
                    "share_wx_friend",
                    R.drawable.u_ic_share_pyq,
                    "朋友圈",
                    "1"
                )
            )
        }
        if (dialogConfig.funcShareQq == "1") {
            shareList.add(
                ShareFuncBean(
                    "share_qq",
                    R.drawable.u_ic_share_qq,
                    "QQ",
                    "1"
                )
            )
        }
        if (dialogConfig.funcShareSina == "1") {
            shareList.add(
                ShareFuncBean(
                    "share_sina",
                    R.drawable.u_ic_share_wb,
                    "微博",
                    "1"
                )
            )
        }
        if (dialogConfig.funcRefreshShow == "1") {
            normalList.add(
                ShareFuncBean(
                    "refresh",
                    R.drawable.u_share_func_refresh,
                    "刷新",
                    "1"
                )
            )
        }
        if (dialogConfig.funcCopyUrlShow == "1") {
            normalList.add(
                ShareFuncBean(
                    "url",
                    R.drawable.u_share_func_copy,
                    "复制链接",
                    "1"
                )
            )
        }
        binding.shareRecyclerView.setVisibleOrInvisible(shareList.isNotEmpty())
        shareAdapter.setDatas(shareList)
        binding.otherRecyclerView.setVisibleOrInvisible(normalList.isNotEmpty())
        otherAdapter.setDatas(normalList)
    }

    /**
     * The type is copied from the bean as given. The data JSON string is parsed into a ShareDto,
     * and empty or unparsable data leaves shareDto null, which makes an img_text click show the
     * error toast.
     */
    fun showShareConfig(bean: WebShareConfigBean?) {
        if (bean == null) {
            return
        }
        bindFuncs(bean.dialogConfig)
        this.shareType = bean.type
        val data = bean.data
        this.shareDto = if (data.isNullOrEmpty()) {
            null
        } else {
            try {
                JsonUtil.gson.fromJson(data, ShareDto::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    fun setShareListener(listener: ShareListener): ShareDialog {
        this.listener = listener
        return this
    }

    /**
     * Same as setShareListener; both return this for chaining.
     */
    fun withListener(listener: ShareListener): ShareDialog = setShareListener(listener)

    /**
     * 绑定分享内容: WeChat, Moments and QQ, and copy link in the other row (reported to the
     * listener's onShareClick as "url"); clicks share the dto as image and text.
     */
    fun withShareDto(dto: ShareDto?): ShareDialog {
        showShareDto(dto)
        // showShareDto has already built the rows with copy link off, so the flag is flipped and
        // the rows are rebound.
        dialogConfig?.funcCopyUrlShow = "1"
        bindFuncs(dialogConfig)
        return this
    }

    /**
     * Unlike withShareDto, this keeps copy link hidden and returns Unit instead of the dialog.
     */
    fun setShareDto(dto: ShareDto) = showShareDto(dto)
}

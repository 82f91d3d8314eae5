/*
 * Shows a bottom dialog with social share targets and a copy-link action in two horizontal lists.
 * Callers chain withShareDto, which stores the content and fills both adapters, and withListener.
 * initView wires the list taps. Social items go through performShare, which passes the stored
 * ShareDto and the item id to ShareHelper. It then reports the platform result to the listener,
 * posted through TaskExecutor, as status 1, 2 or 3. The copy-link item skips ShareHelper and hands
 * its id to onShareClick.
 */
package app.share

import util.orDefault
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setVisibleOrInvisible
import com.solvotec.taluo.R
import com.solvotec.taluo.bean.ShareDto
import com.solvotec.taluo.databinding.UDialogWebMoreBinding
import com.solvotec.taluo.function.main.share.ShareFuncAdapter
import com.solvotec.taluo.function.main.share.ShareFuncBean
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import app.common.Logger
import app.common.ShareHelper
import ui.dialog.BaseBottomDialog
import handler.MainHandler as TaskExecutor
import listener.ItemClickListener
import util.ToastUtil
import java.util.HashMap

class ShareDialog(context: Context) : BaseBottomDialog<UDialogWebMoreBinding>(
    context, R.layout.u_dialog_web_more
) {


    /**
     * Null until withShareDto is called. performShare shows an error toast and stops while it is
     * null.
     */
    private var shareDto: ShareDto? = null

    /**
     * Created on first use, whether initView or bindShareFuncs touches them first.
     */
    private val shareAdapter: ShareFuncAdapter by lazy { ShareFuncAdapter() }
    private val otherAdapter: ShareFuncAdapter by lazy { ShareFuncAdapter() }

    /** 分享的执行监听 */
    private var listener: ShareListener? = null

    init {
        initBottomDialog()
    }

    /**
     * Builds fixed entries: three social targets for shareAdapter and one copy-link entry for
     * otherAdapter. Each list is visible only when it has entries and is otherwise made invisible.
     */
    private fun bindShareFuncs() {
        val shareFuncs = mutableListOf<ShareFuncBean>()
        val otherFuncs = mutableListOf<ShareFuncBean>()

        // 可分享到社交的
        shareFuncs.add(ShareFuncBean("share_wx", R.drawable.u_ic_share_wx, "微信好友", "1"))
        shareFuncs.add(
            ShareFuncBean(
                "share_wx_friend", R.drawable.u_ic_share_friend, "朋友圈", "1"
            )
        )
        shareFuncs.add(ShareFuncBean("share_qq", R.drawable.u_ic_share_qq, "QQ", "1"))

        // 仅复制链接
        otherFuncs.add(ShareFuncBean("url", R.drawable.u_ic_copy, "复制链接", "1"))

        binding.shareRecyclerView.setVisibleOrInvisible(shareFuncs.size > 0)
        shareAdapter.addDatas(shareFuncs);
        binding.otherRecyclerView.setVisibleOrInvisible(otherFuncs.size > 0)
        otherAdapter.addDatas(otherFuncs)
    }

    override fun initView() {


        binding.textView.setOnClickListener {
            dismiss()
        }

        binding.shareRecyclerView.setLinearLayoutManager(RecyclerView.HORIZONTAL)
            .bindAdapter(shareAdapter)

        binding.otherRecyclerView.setLinearLayoutManager(RecyclerView.HORIZONTAL)
            .bindAdapter(otherAdapter)

        // A tap looks up the item by position and ignores positions with no item. The item id, or
        // an empty string if it is null, selects the share target.
        shareAdapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                Logger.logError("ShareUrlDialog", "mShareAdapter")
                val funcBean = shareAdapter.getItemOrNull(position)
                if (funcBean != null) {
                    performShare(funcBean.id.orDefault(""))
                }
            }
        })

        // Copy-link taps never reach performShare. The listener gets the id, and then the dialog
        // closes.
        otherAdapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                Logger.logError("ShareUrlDialog", "mOtherAdapter")
                val funcBean = otherAdapter.getItemOrNull(position)
                if (funcBean != null) {
                    listener?.onShareClick(this@ShareDialog, funcBean.id.orDefault(""))
                    dismiss()
                }
            }
        })
    }

    /** img_text 的分享类型 */
    private val shareType = "img_text";

    private fun performShare(funcId: String) {
        // shareType is fixed to img_text, so this is the branch that runs.
        when (shareType) {
            "img_text" -> {
                if (shareDto == null) {
                    ToastUtil.show("分享错误")
                    return
                }

                shareDto?.apply {
                    // The callbacks report status 1 on complete, 2 on error and 3 on cancel. Each
                    // is posted through TaskExecutor before the listener is called, and each
                    // passes this dialog and the chosen id.
                    ShareHelper.shareContent(this, funcId,
                        object : PlatformActionListener {
                            override fun onComplete(
                                platform: Platform?,
                                i: Int,
                                hashMap: HashMap<String, Any>?,
                            ) {
                                TaskExecutor.get().post {
                                    Logger.logError("share-----", "onComplete")
                                    listener?.onShareResult(this@ShareDialog, funcId, "1")
                                }
                            }

                            override fun onError(
                                platform: Platform?,
                                i: Int,
                                throwable: Throwable?,
                            ) {
                                TaskExecutor.get().post {
                                    Logger.logError("share-----", "onError")
                                    listener?.onShareResult(this@ShareDialog, funcId, "2")
                                }
                            }

                            override fun onCancel(platform: Platform?, i: Int) {
                                TaskExecutor.get().post {
                                    Logger.logError("share-----", "onCancel")
                                    listener?.onShareResult(this@ShareDialog, funcId, "3")
                                }
                            }
                        })
                }
            }
        }

        // This line is reached only when shareDto was set, because the null case returns earlier
        // and leaves the dialog open. The dialog closes without waiting for the platform result,
        // so onShareResult can arrive after dismissal.
        dismiss()
    }

    /** 绑定分享内容 */
    fun withShareDto(shareDto: ShareDto?): ShareDialog {
        this.shareDto = shareDto
        // The adapters are filled here rather than in initView, so both lists stay empty until
        // this is called.
        bindShareFuncs()
        return this
    }

    fun withListener(listener: ShareListener): ShareDialog {
        this.listener = listener
        return this
    }

    override fun initData() {
    }
}

/*
 * Renders a sign-in card in a scrollable bottom-sheet dialog and lets the user save that card as
 * an image or share it through a row of platform buttons. setSignData binds the card text and QR
 * code, initData fills the adapter with four actions, and initView sends each tap to an action by
 * its id. Saving and sharing both capture the whole scroll view into a bitmap and write it to a
 * file on an io thread, then switch to the main thread to pass the file path on. Share outcomes go
 * to the ShareListener set through setShareListener, which the callbacks read only when they fire.
 */
package com.solvotec.taluo.function.user.my.sign

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import callback.BooleanConsumer
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.CrashHelper
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogSignShareBinding
import com.solvotec.taluo.function.main.share.ShareFuncAdapter
import com.solvotec.taluo.function.main.share.ShareFuncBean
import com.solvotec.taluo.utils.loadImage
import app.dialog6.ImageSaver
import com.solvotec.taluo.utils.PermissionCallback
import com.solvotec.taluo.utils.PermissionRequester
import com.solvotec.taluo.utils.ScrollViewCapture
import com.solvotec.taluo.utils.UploadUtils
import app.common.Logger
import app.common.ShareHelper
import ui.dialog.BaseBottomDialog
import app.gifdialog.GifLoadingDialog
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import listener.ItemClickListener
import app.share.ShareListener
import handler.MainHandler as ThreadHelper
import util.ToastUtil
import java.util.HashMap
import util.StringUtils

class SignShareDialog(val activity: AppCompatActivity) :
    BaseBottomDialog<UDialogSignShareBinding>(activity, R.layout.u_dialog_sign_share) {

    private val shareAdapter by lazy { ShareFuncAdapter() }

    private val loadingDialog by lazy { GifLoadingDialog(context) }

    /**
     * Receives share outcomes as codes: "1" complete, "2" error, "3" cancel.
     */
    private var listener: ShareListener? = null

    init {
        setSpaceHeight(1f)
        setOutsideTouchCancelable(false)
        initBottomDialog(true)
    }

    fun setShareListener(listener: ShareListener): SignShareDialog {
        this.listener = listener

        return this
    }

    /**
     * Binds the same card fields as the fortune dialog plus the QR image, without nickname or
     * button; a null dto leaves the views untouched, and the method returns this for chaining.
     */
    fun setSignData(dto: SignDto?): SignShareDialog {
        if (dto == null) return this
        // 用户头像
        binding.ivAvatar.loadImage(dto.headpic, 32f, 32f, true)
        // 卡片内容
        binding.tvToday.text = StringUtils.orDefault(dto.card?.today, "")
        binding.tvTitle.text = StringUtils.orDefault(dto.card?.title, "")
        // 二维码
        binding.ivQrcode.loadImage(dto.card?.qrcode, 74f, 74f)
        // Face values other than "1" and "2" leave the yi, ji, face, slogan and argot views
        // unchanged.
        if (dto.card?.face == "1") {
            // 正位
            binding.tvYi.text = StringUtils.orDefault(dto.card?.yi, "")
            binding.tvJi.text = StringUtils.orDefault(dto.card?.ji, "")
            binding.tvFace.text = "正位"
            binding.tvSlogan.text = StringUtils.orDefault(dto.card?.slogan, "")
            binding.tvArgot.text = StringUtils.orDefault(dto.card?.argot, "")
        } else if (dto.card?.face == "2") {
            // 逆位
            binding.tvYi.text = StringUtils.orDefault(dto.card?.yi_inverse, "")
            binding.tvJi.text = StringUtils.orDefault(dto.card?.ji_inverse, "")
            binding.tvFace.text = "逆位"
            binding.tvSlogan.text = StringUtils.orDefault(dto.card?.slogan_inverse, "")
            binding.tvArgot.text = StringUtils.orDefault(dto.card?.argot_inverse, "")
        }

        return this
    }

    /**
     * funcId is the adapter item id, such as "share_wx", passed to ShareHelper and echoed back to
     * the listener.
     */
    private fun shareImage(funcId: String) {
        Observable.create(ObservableOnSubscribe<String> { emitter ->
            // 滚动截屏
            val bitmap = ScrollViewCapture.captureFullScrollView(binding.scrollView)

            // A null save result becomes an empty path that is still passed on to ShareHelper,
            // unlike saveImage, which fails on it.
            emitter.onNext(StringUtils.orDefault(ImageSaver.saveBitmap(context, bitmap), ""))
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { t ->
                    ShareHelper.shareImage(t, funcId, object : PlatformActionListener {
                        // Each callback is posted through ThreadHelper before logging and
                        // notifying the listener, so listener code runs on whatever thread that
                        // handler serves, not on the thread the share library calls from.
                        override fun onComplete(
                            p0: Platform?,
                            p1: Int,
                            p2: HashMap<String, Any>?
                        ) {
                            ThreadHelper.get().post {
                                Logger.logMessage("share-----", "onComplete")
                                listener?.onShareResult(this@SignShareDialog, funcId, "1")
                            }
                        }

                        override fun onCancel(p0: Platform?, p1: Int) {
                            ThreadHelper.get().post {
                                Logger.logMessage("share-----", "onCancel")
                                listener?.onShareResult(this@SignShareDialog, funcId, "3")
                            }
                        }

                        override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
                            ThreadHelper.get().post {
                                Logger.logMessage("share-----", "onError")
                                listener?.onShareResult(this@SignShareDialog, funcId, "2")
                            }
                        }
                    })
                    // The dialog closes as soon as the share is handed off, so the listener's
                    // result arrives after dismissal and still receives this dialog as its source.
                    dismiss()
                },
                Consumer<Throwable> { t ->
                    CrashHelper.pushReport(t, "SignShareDialog:onShare")
                    ToastUtil.show("分享失败")
                }
            )
    }

    private fun saveImage() {
        // A new loading dialog is created for each save and is dismissed on both the success
        // callback and the error path.
        val dialog = GifLoadingDialog(activity)
        dialog.showIfHidden()

        Observable.create(ObservableOnSubscribe<String> { emitter ->
            // 滚动截屏
            val bitmap = ScrollViewCapture.captureFullScrollView(binding.scrollView)

            val filePath = ImageSaver.saveBitmap(context, bitmap)
            // An empty or null path throws inside the source, which RxJava delivers to the error
            // consumer below, showing the failure toast.
            if (!filePath.isNullOrEmpty()) {
                emitter.onNext(filePath)
            } else {
                throw RuntimeException("保存失败")
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { t ->
                    UploadUtils.uploadWithPermissionCheck(activity, t, object : BooleanConsumer<String> {
                        // An empty string from UploadUtils counts as failure and any other value
                        // as saved; both this dialog and the loading dialog close before the
                        // toast.
                        override fun accept(t: String) {
                            dismiss()
                            dialog.dismissIfShowing()
                            if (t.isEmpty()) {
                                ToastUtil.show("保存失败")
                            } else {
                                ToastUtil.show("已保存到您的相册中")
                            }
                        }
                    })
                },
                Consumer<Throwable> { t ->
                    dialog.dismissIfShowing()
                    CrashHelper.pushReport(t, "SignShareDialog")
                    ToastUtil.show("保存失败")
                }
            )
    }

    override fun initData() {
        // List order sets the button order in the horizontal row; "save_img" is handled locally,
        // and every other id goes straight to ShareHelper as funcId.
        shareAdapter.addDatas(arrayListOf(
            ShareFuncBean("save_img", R.mipmap.share_save_img, "保存本地", "1"),
            ShareFuncBean("share_wx", R.mipmap.share_wx, "微信好友", "1"),
            ShareFuncBean("share_wx_friend", R.mipmap.share_wx_friend, "朋友圈", "1"),
            ShareFuncBean("share_qq", R.mipmap.share_qq, "QQ", "1")
        ))
    }

    override fun initView() {
        binding.btnClose.setOnClickListener {
            loadingDialog.dismiss()
            dismiss()
        }

        binding.shareRecyclerView.setLinearLayoutManager(HORIZONTAL).bindAdapter(shareAdapter)
        shareAdapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                // A null item for the tapped position is ignored.
                val dto = shareAdapter.getItemOrNull(position)
                if (dto != null) {
                    // "save_img" first asks for storage permission and saves only when it is
                    // granted; a denial does nothing here. Every other id starts a share.
                    if (dto.id == "save_img") {
                        PermissionRequester.requestStorageForImage(
                            activity, object : PermissionCallback() {
                                override fun onGranted() {
                                    saveImage()
                                }
                            }
                        )
                    } else {
                        shareImage(StringUtils.orDefault(dto.id, ""))
                    }
                }
            }
        })
    }

}

/*
 * Shows one master's profile page: a header bar plus a RecyclerView list built from the detail
 * response, with buttons to follow, message, consult, claim coupons, share or edit. initView wires
 * the listeners and initData starts the detail and coupon requests; each finished request
 * refreshes the adapter, the header views and the coupon button. The adapter's masterDetail field
 * holds the latest detail and is read by every dialog and button. A running scroll offset decides
 * when the header switches from its transparent style to the solid style with a visible title.
 */
package com.solvotec.taluo.function.user.consult.detail

import livedata.bind as observeNullable
import manager.ActivityTracker
import listener.ItemClickListener
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import api.ConsultService
import app.dialog6.ShareDialog
import app.share.ShareListener
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setImageTintResIfSet
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityMasterDetailBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.im.RongYunImHelper
import com.solvotec.taluo.function.master.my.info.EditMasterInfoActivity
import com.solvotec.taluo.function.user.consult.detail.eval.MasterAllEvalActivity
import com.solvotec.taluo.function.user.consult.dialog.CallConfirmDialog
import com.solvotec.taluo.function.user.consult.dialog.ConsultCategoryDialog
import com.solvotec.taluo.livedata.LoginStateLiveData
import com.solvotec.taluo.livedata.UpdateInfoLiveData
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.utils.loadImage
import com.solvotec.taluo.widget.LoadView
import com.solvotec.taluo.widget.follow.FollowView
import util.ToastUtil
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import io.rong.callkit.R
import masterdetail.MasterDetailMoreDialog
import androidutil.AppInfoUtil
import androidutil.DimenUtils

class MasterDetailActivity : AppBaseActivity<UActivityMasterDetailBinding>(com.solvotec.taluo.R.layout.u_activity_master_detail) {

    /**
     * Whenever the login state publishes a non-null value, the page shows its loading state and
     * fetches the detail again, so login-dependent fields are refreshed.
     */
    private val loginStateObserver = LoginStateLiveData.instance.observeNullable(this) {
        it?.let {
            binding.loadView.showLoading()
            loadDetail()
        }
    }

    /**
     * Running sum of every dy from onScrolled, in pixels, compared against titleBarHeightLazy.
     */
    private var scrollY = 0

    /**
     * Read once from the "id" extra; a missing extra gives an empty id through orDefault.
     */
    private val userIdLazy: String by lazy {
        intent.getStringExtra("id").orDefault("")
    }

    private val adapterLazy by lazy { MasterDetailAdapter(this) }

    private val actionDialogLazy by lazy {
        MasterDetailMoreDialog(this).apply {
            setUnfollowListener {
                shareDialogLazy.withShareDto(adapterLazy.masterDetail?.share).show()
            }
        }
    }

    /**
     * The dialog is built on first tap with masterId; a selected coupon is passed to
     * onCouponReceivedFrom along with the dialog so it can be dismissed afterwards.
     */
    private val couponDialogLazy by lazy { MasterCouponDialog(this, masterId).setListener(object : MasterCouponDialog.CouponSelectListener {
        override fun onCouponSelected(dialog: Dialog, couponId: String) = onCouponReceivedFrom(dialog, couponId)
    }) }
    /**
     * Holds the coupon DTOs from queryMasterCoupons, not comments; the coupon dialog reads this
     * same list instance.
     */
    private val commentListLazy by lazy { ArrayList<MasterCouponDto>() }

    private val shareDialogLazy by lazy {
        ShareDialog(this).withListener(object : ShareListener() {
            override fun onShareClick(dialog: Dialog, id: String) {
                // Only the "url" option is handled here: the master's share URL is copied and a
                // toast is shown, and any other id does nothing in this listener.
                when (id) {
                    "url" -> {
                        AppInfoUtil.copyText(
                            this@MasterDetailActivity,
                            adapterLazy.masterDetail?.share?.url.orDefault(""),
                            adapterLazy.masterDetail?.share?.url.orDefault("")
                        )
                        ToastUtil.show("链接已复制")
                    }
                }
            }
        })
    }

    /**
     * Threshold for the header switch: 44dp plus the status bar height. For example, at density 3
     * with a 72px status bar it is 132 + 72 = 204px.
     */
    private val titleBarHeightLazy: Int by lazy { DimenUtils.dp2px(this, 44f) + AppInfoUtil.getStatusBarHeight(this) }

    private val categoryDialogLazy by lazy {
        ConsultCategoryDialog(this, this)
    }
    private val consultDialogLazy by lazy {
        CallConfirmDialog(this, this, this::class.java.simpleName)
    }

    private val masterId: String
        get() = userIdLazy

    override fun initData() {
        // Viewing one's own profile hides the follow and more buttons and shows edit; any other
        // profile gets the reverse.
        binding.followerView.setVisibleOrGone(LocalUserInfoDto.getUid() != masterId)
        binding.tvMore.setVisibleOrGone(LocalUserInfoDto.getUid() != masterId)
        binding.tvEdit.setVisibleOrGone(LocalUserInfoDto.getUid() == masterId)
        loadDetail()
        loadComments()
    }

    override fun initView() {
        ActivityTracker.getInstance().addActivity(this)
        binding.ivBack.setThrottledClickListener {
            onBackPressed()
        }
        binding.recyclerView.setLinearLayoutManager()
            .bindAdapter(adapterLazy)
        adapterLazy.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                // type 6 is the "view all comments" row
                if (adapterLazy.getItemViewType(position) == 6) {
                    MasterAllEvalActivity.launch(this@MasterDetailActivity, masterId)
                }
            }
        })
        binding.tvMore.setThrottledClickListener {
            actionDialogLazy.bindData(adapterLazy.masterDetail).show()
        }
        binding.tvEvalCoupon.setThrottledClickListener {
            couponDialogLazy.bindData(adapterLazy.masterDetail, commentListLazy).show()
        }

        binding.tvConsultStart.setThrottledClickListener {
            startConsult()
        }
        binding.ivMessage.setThrottledClickListener {
            RongYunImHelper.startConversionActivity(this, this, masterId)
        }
        binding.followerView.bindClick(this, { follow ->
            toastFollow(follow)
        }, null)
        binding.followerView.setChangeCallback(object : FollowView.ChangeCallback() {
            override fun onFollowed(tvView: ShapeTextView, targetUserId: String) {
                // The followed style depends on the header state: a grey style once scrolled past
                // the threshold, and a green style over the transparent header.
                if (scrollY > titleBarHeightLazy) {
                    tvView.setShapeBackgroundColorRes(R.color.color_f1f2f4)
                    tvView.setShapeBorderWidthRes(R.color.color_f0f0f0, 0.5f)
                    tvView.setTextColorRes(R.color.color_aab4c3)
                } else {
                    tvView.setShapeBackgroundColorRes(R.color.color_e8fff8)
                    tvView.setShapeBorderWidthRes(R.color.color_e8fff8, 0.5f)
                    tvView.setTextColorRes(R.color.color_00b386)
                }
            }

            override fun onUnfollowed(tvView: ShapeTextView, targetUserId: String) {
                tvView.setShapeBackgroundColorRes(R.color.color_00f3b8)
                tvView.setShapeBorderWidthRes(R.color.transparent, 0f)
                tvView.setTextColorRes(R.color.color_1e1e1e)
            }

        })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollY += dy
                if (scrollY > titleBarHeightLazy) {
                    // tvTitle visibility is updated only at the end of this method, so these tint
                    // and follow-style updates run once, on the first scroll event that crosses
                    // the threshold in each direction, and not on every scroll.
                    if (binding.tvTitle.visibility != View.VISIBLE) {
                        binding.ivBack.setImageTintResIfSet(R.color.color_1e1e1e)
                        binding.tvMore.setImageTintResIfSet(R.color.color_1e1e1e)
                        binding.followerView.updateFollowStatus(binding.followerView.followState, true)
                    }
                } else {
                    if (binding.tvTitle.visibility != View.GONE) {
                        binding.ivBack.setImageTintResIfSet(R.color.color_fff)
                        binding.tvMore.setImageTintResIfSet(R.color.color_fff)
                        binding.followerView.updateFollowStatus(binding.followerView.followState, true)
                    }
                }
                binding.tvTitle.setVisibleOrGone(scrollY > titleBarHeightLazy)
            }
        })
        binding.tvEdit.setThrottledClickListener {
            // Editing opens only when the detail reports caneditinfo "1"; otherwise a toast is
            // shown and nothing opens.
            if (adapterLazy.masterDetail?.caneditinfo == "1") {
                EditMasterInfoActivity.start(this)
            } else {
                ToastUtil.show("资料审核中，不能编辑")
            }
        }
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            // Reload after an error only refetches the detail; the coupons are not requested
            // again.
            override fun onReload() {
                loadDetail()
            }
        })
        // The profile-update observer is registered only on one's own page; a true value shows
        // loading and refetches the detail.
        if (LocalUserInfoDto.getUid() == masterId) {
            UpdateInfoLiveData.instance.observeNullable(this) {
                if (it == true) {
                    binding.loadView.showLoading()
                    loadDetail()
                }
            }
        }
    }

    /**
     * Checks run in this order: login, then master role, then whether the detail has loaded, and
     * any failed check returns without opening a dialog.
     */
    private fun startConsult() {
        if (!LocalUserInfoDto.isLoginOrLogin(this)) {
            return
        }
        if (LocalUserInfoDto.isMaster()) {
            ToastUtil.show("您是咨询师身份哦~")
            return
        }
        val dto = adapterLazy.masterDetail ?: return
        // Voice takes priority. If voice is on and the master is online, the call dialog opens
        // with setCallType(false); otherwise, if text consult is on and online, the category
        // dialog opens; otherwise a toast is shown and the call dialog opens with
        // setCallType(true) and the extra true flag on setMasterId.
        if (dto.is_voice == "1" && dto.online == "1") {
            consultDialogLazy.setCallType(false).setMasterId(masterId).show()
        } else if (dto.is_consult == "1" && dto.consult_online == "1") {
            categoryDialogLazy.open(masterId)
        } else {
            ToastUtil.show("该咨询师今日接单已满，系统为您匹配了其他优质咨询师为您服务，赶紧试试吧")
            consultDialogLazy.setCallType(true).setMasterId(masterId, true).show()
        }
    }

    private fun toastFollow(follow: Boolean) {
        ToastUtil.show(
            if (follow) {
                "关注成功"
            } else {
                "已取消"
            }
        )
    }

    private fun loadDetail() {
        ConsultService.queryMasterDetail(this, masterId).subscribe({ dto ->
            val masterItmBean: MasterDetailDto = dto.dataDto
            adapterLazy.masterDetail = masterItmBean
            val list = ArrayList<Any>()
            // Row type 1 always comes first, so even a master with no comments gets a one-row
            // list.
            list.add(MasterDetailItemBean(1))
            // comment section: title row, comments, "view all" row
            if (!(masterItmBean.commenttag.isNullOrEmpty() && masterItmBean.commentlist.isNullOrEmpty())) {
                list.add(MasterDetailItemBean(4))
                list.addAll(masterItmBean.commentlist.orEmpty())
                list.add(MasterDetailItemBean(6))
            }
            binding.followerView.bind(this, masterId, masterItmBean)
            binding.ivHeader.loadImage(
                masterItmBean.headpic,
                32f,
                32f,
                true
            )
            binding.tvName.text = masterItmBean.nickname.orDefault("")
            // Checks the same conditions in the same order as startConsult, so the label matches
            // the dialog a tap will open; the fallback uses the same label as the voice branch.
            binding.tvConsultStart.text = if (masterItmBean.is_voice == "1" && masterItmBean.online == "1") {
                "立即连麦"
            } else if (masterItmBean.is_consult == "1" && masterItmBean.consult_online == "1") {
                "立即咨询"
            } else {
                "立即连麦"
            }
            // The list is replaced in full on each load, so reloads after login or a profile
            // update never duplicate rows.
            adapterLazy.setDatas(list)
            binding.loadView.showContent()
        }, ErrorConsumer(object : ErrorHandler {
            override fun onReceiveError(throwable: ApiException): Boolean {
                // On failure the load view shows its error state, and its reload listener calls
                // loadDetail again.
                binding.loadView.showError(throwable)
                return false
            }
        }))

    }

    private fun loadComments() {
        ConsultService.queryMasterCoupons(this, masterId).subscribe({
            // The list is cleared before the new coupons are added, so repeated loads replace it;
            // the coupon button is shown only when at least one coupon came back.
            commentListLazy.clear()
            commentListLazy.addAll(it.dataDto)
            binding.tvEvalCoupon.setVisibleOrGone(it.dataDto.size > 0)
        }, ErrorConsumer(false))
    }

    private fun onCouponReceivedFrom(dialog: Dialog, couponId: String) {
        // Success and failure both dismiss the dialog, refetch the coupons and hide the loading
        // state; only success also shows a toast.
        showLoading()
        ConsultService.receiveMasterCoupon(this, masterId, couponId).subscribe({
            onCouponReceived(dialog, it)
        }, ErrorConsumer(object : ErrorHandler {
            override fun onReceiveError(throwable: ApiException): Boolean {
                dialog.dismiss()
                loadComments()
                hideLoading()
                return false
            }
        }))
    }

    private fun onCouponReceived(dialog: Dialog, data: BaseResDto<Any>) {
        dialog.dismiss()
        loadComments()
        hideLoading()
        ToastUtil.show("领取成功")
    }

    companion object {

        fun start(context: Context?, id: String?) {
            // A null context returns without starting anything. A null id is still put as the
            // extra, and the page then falls back to an empty id.
            context ?: return
            val intent = Intent(context, MasterDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

}

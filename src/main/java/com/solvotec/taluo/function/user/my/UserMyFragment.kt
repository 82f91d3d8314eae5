/*
 * Fragment for the user's own profile page: a header with avatar, counts and a banner, plus a grid
 * of entry points to other screens. Data flows one way. requestUserInfo fetches the profile only
 * when logged in, stores it in userInfo and LocalUserInfoDto, and then calls bindUserInfo. When
 * logged out, it calls bindUserInfo directly, which draws the placeholder state. Pull-to-refresh,
 * the load view's retry, and the login-state and update-info LiveData observers all call
 * requestUserInfo again. A scroll listener swaps the top-bar colors as the header scrolls away.
 */
package com.solvotec.taluo.function.user.my

import android.view.View
import androidx.core.widget.NestedScrollView
import api.UserApi
import com.calrolor.baselib.utils.bindBannerLifecycle
import com.calrolor.baselib.utils.setLottieAnimation as bindLottieAnimation
import com.calrolor.baselib.utils.setImageTintResIfSet
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setTextOrGone
import com.calrolor.baselib.utils.setVisibleOrGone
import com.calrolor.baselib.utils.setVisibleOrInvisible
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.UFragmentUserMyBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.main.web.WebActivity
import com.solvotec.taluo.function.user.my.archives.ArchivesCenterActivity
import com.solvotec.taluo.function.user.my.consult.UserMyConsultActivity
import com.solvotec.taluo.function.user.my.coupon.CouponListActivity
import com.solvotec.taluo.function.user.my.dto.UserHomeDto
import com.solvotec.taluo.function.user.my.fans.MyFansActivity
import com.solvotec.taluo.function.user.my.follow.MyFollowActivity
import com.solvotec.taluo.function.user.my.info.EditUserInfoActivity
import com.solvotec.taluo.function.user.my.look.LookOnActivity
import com.solvotec.taluo.function.user.my.question.MyQuestionActivity
import com.solvotec.taluo.function.user.my.setting.SettingActivity
import com.solvotec.taluo.function.user.my.sign.SignActivity
import com.solvotec.taluo.function.user.my.xb.MyXbActivity
import com.solvotec.taluo.livedata.LoginStateLiveData
import com.solvotec.taluo.livedata.UpdateInfoLiveData
import com.solvotec.taluo.utils.SpanUtils
import com.solvotec.taluo.utils.UserInfoViewUtils
import com.solvotec.taluo.utils.loadImage
import com.solvotec.taluo.utils.loadImageRes
import com.solvotec.taluo.utils.loadImageSized
import com.solvotec.taluo.widget.IndexBannerAdapter
import com.solvotec.taluo.widget.LoadView
import com.youth.banner.indicator.RectangleIndicator
import errors.ErrorConsumer
import com.bumptech.glide.request.RequestOptions
import com.calrolor.baselib.utils.setThrottledClickListener as onSingleClick
import util.orDefault
import androidutil.orEmptyList
import livedata.bind as observeWith
import com.calrolor.baselib.utils.getCompatColor

class UserMyFragment : AppBaseFragment<UFragmentUserMyBinding>(R.layout.u_fragment_user_my) {

    companion object {
    }

    /**
     * Latest profile from a successful fetch; null before the first success and after a logout
     * event; read by bindUserInfo and by the share/join click handlers.
     */
    private var userInfo: UserHomeDto? = null
    /**
     * Both observers are registered during property initialization with this fragment as owner, so
     * they exist before initListener or initView run.
     */
    private val loginObserver = LoginStateLiveData.instance.observeWith(this, LoginStateObserver())
    private val updateObserver = UpdateInfoLiveData.instance.observeWith(this, UpdateInfoObserver())

    /**
     * Created once per fragment and starting empty; bindUserInfo replaces its contents with
     * setDatas on every bind.
     */
    private val bannerAdapter by lazy {
        IndexBannerAdapter(arrayListOf())
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.walletXRefreshLayout.resetState()
        // Refresh and load-more both refetch; requestUserInfo ends by calling showLoadState on
        // both success and failure, which settles this layout.
        binding.walletXRefreshLayout.setOnRefreshLoadMore {
            requestUserInfo()
        }
        binding.systemSetting.onSingleClick {
            SettingActivity.start(context)
        }
        binding.tvEdit.onSingleClick {
            EditUserInfoActivity.start(context)
        }
        binding.xssRightButton.onSingleClick {
            MyXbActivity.start(context)
        }
        binding.tvLogout.onSingleClick {
            CouponListActivity.start(context)
        }
        binding.walletVipAnimation.onSingleClick {
            SignActivity.start(requireContext())
        }
        binding.walTextView1.onSingleClick {
            MyFollowActivity.start(context)
        }
        binding.walTextView2.onSingleClick {
            MyFansActivity.start(context)
        }
        binding.walletRecharge.onSingleClick {
            UserMyConsultActivity.start(context)
        }
        binding.userIcon1.onSingleClick {
            MyQuestionActivity.start(context)
        }
        binding.userIcon2.onSingleClick {
            ArchivesCenterActivity.start(context)
        }
        binding.userIcon3.onSingleClick {
            LookOnActivity.start(context)
        }
        binding.userInfoIcon.onSingleClick {
            // The web page opens only when isLoginOrLogin returns true; userInfo may still be null
            // here, in which case a null URL is passed on.
            if (LocalUserInfoDto.isLoginOrLogin(context)) {
                WebActivity.launch(context, userInfo?.share_url)
            }
        }
        binding.vipView.onSingleClick {
            if (LocalUserInfoDto.isLoginOrLogin(context)) {
                WebActivity.launch(context, userInfo?.join_url)
            }
        }
        binding.ivPortrait.onSingleClick {
            // Only the call's own side effect matters; its result is ignored.
            LocalUserInfoDto.isLoginOrLogin(context)
        }
        // Switch the top bar colors once the content scrolls past the header background
        binding.walletScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (((binding.splitLine0.visibility == View.VISIBLE) != (binding.splitLine0.height in 1..<scrollY))) {
                // The enclosing if compares splitLine0's current visibility with the wanted state,
                // so the tints below are reapplied only when the threshold is crossed. The
                // threshold holds when 1 <= height < scrollY. Example: with height 200, scrollY
                // 150 gives false and light (color_fff) icons, while scrollY 250 gives true and
                // dark ones. With height 0, before layout, it is never true.
                binding.systemSetting.setImageTintResIfSet(if (binding.splitLine0.height in 1..<scrollY) R.color.color_txt_title_dark else R.color.color_fff)
                binding.tvEdit.setShapeBackgroundColorRes(if (binding.splitLine0.height in 1..<scrollY) R.color.color_txt_title_dark else R.color.color_fff)
                binding.tvEdit.setTextColorRes(if (binding.splitLine0.height in 1..<scrollY) R.color.color_fff else R.color.color_txt_title_dark)
                binding.xssRightButton.setShapeBackgroundColorRes(if (binding.splitLine0.height in 1..<scrollY) R.color.pink_button_bg_with_alpha else R.color.color_efe4fa)
                binding.xssRightButton.setTextColorRes(if (binding.splitLine0.height in 1..<scrollY) R.color.color_txt_title_dark else R.color.color_fff)
                binding.xssIconWan.setImageTintResIfSet(if (binding.splitLine0.height in 1..<scrollY) R.color.color_txt_title_dark else R.color.color_fff)
                binding.tvLogout.setShapeBackgroundColorRes(if (binding.splitLine0.height in 1..<scrollY) R.color.pink_button_bg_with_alpha else R.color.color_efe4fa)
                binding.tvLogout.setTextColorRes(if (binding.splitLine0.height in 1..<scrollY) R.color.color_txt_title_dark else R.color.color_fff)
                binding.walletSetting.setImageTintResIfSet(if (binding.splitLine0.height in 1..<scrollY) R.color.color_txt_title_dark else R.color.color_fff)
            }
            // This runs after the color block because splitLine0's visibility is the only record
            // of the current state. Updating it first would make the comparison above always
            // equal, and the colors would never switch.
            binding.splitLine0.setVisibleOrInvisible(binding.splitLine0.height in 1..<scrollY)
        })
        binding.waleLoadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                // Retry goes through the same fetch path as refresh, so a failure can be retried
                // repeatedly.
                requestUserInfo()
            }
        })
    }

    /**
     * Ignores null values and the isMaster case. A false value first drops the cached profile so
     * stale URLs and fields are not reused. Then the loading state is shown and a fetch starts;
     * when logged out, that fetch renders the placeholder state at once.
     */
    private inner class LoginStateObserver : (Boolean?) -> Unit {
        override fun invoke(p1: Boolean?) {
            if (p1 == null || LocalUserInfoDto.isMaster()) {
                return
            }
            if (!p1) {
                userInfo = null
            }
            binding.waleLoadView.showLoading()
            requestUserInfo()
        }
    }

    private inner class UpdateInfoObserver : (Boolean?) -> Unit {
        /**
         * Only true triggers a refetch; null and false are ignored.
         */
        override fun invoke(p1: Boolean?) {
            if (p1 == null) {
                return
            }
            if (p1) {
                requestUserInfo()
            }
        }
    }

    override fun initView() {
        // If the fragment has no activity at this point, the animation is not started.
        activity?.runOnUiThread {
            playAnimation()
        }
        // This dark tint is temporary; bindUserInfo sets the icon back to color_fff once data, or
        // the logged-out state, is drawn.
        binding.systemSetting.setImageTintResIfSet(R.color.color_txt_title_dark)
        requestUserInfo()
        binding.userInfoGroup.setVisibleOrGone(false)
    }

    /**
     * Renders from userInfo and the current login state. Every login-only view is shown or hidden
     * first, and each branch then fills its own fields. It always ends by settling the refresh
     * layout and switching the load view to content.
     */
    private fun bindUserInfo() {
        binding.systemSetting.setImageTintResIfSet(R.color.color_fff)
        binding.rootLayout.setVisibleOrGone(true)
        binding.privilegeOpen.setVisibleOrGone(LocalUserInfoDto.isLogin())
        binding.walletVip.setVisibleOrGone(LocalUserInfoDto.isLogin())
        binding.walletXnoMsgView.setVisibleOrGone(LocalUserInfoDto.isLogin())
        binding.walTextView1.setVisibleOrGone(LocalUserInfoDto.isLogin())
        binding.walTextView2.setVisibleOrGone(LocalUserInfoDto.isLogin())
        binding.dayUpdate.setVisibleOrGone(LocalUserInfoDto.isLogin())
        binding.customerService.setVisibleOrGone(LocalUserInfoDto.isLogin())
        binding.homeBanner.setVisibleOrGone(LocalUserInfoDto.isLogin())
        if (LocalUserInfoDto.isLogin()) {
            // A null or empty background URL uses the bundled drawable. Otherwise the remote image
            // loads with that same drawable as placeholder and error image.
            if ((userInfo?.background).isNullOrEmpty()) {
                binding.vipViewBg.setImageResource(R.drawable.default_user_my_bg)
            } else {
                binding.vipViewBg.loadImage(userInfo?.background, -1f, 0f, false, true, RequestOptions().apply {
                    placeholder(R.drawable.default_user_my_bg)
                    error(R.drawable.default_user_my_bg)
                })
            }
            binding.tvEdit.setVisibleOrGone(true)
            binding.vivUserIcon.loadImageSized(userInfo?.headpic, 72f, 72f, true)
            binding.nickName.text = userInfo?.nickname.orDefault("")
            UserInfoViewUtils.setAgeAndSexBadge(binding.privilegeOpen, binding.walletVip, userInfo?.sex, userInfo?.age_info)
            UserInfoViewUtils.setZodiacIcon(binding.walletXnoMsgView, userInfo?.starid)
            // Each counter is a two-part span: a 14-size caption-colored label, then a bold
            // 16-size white number. A null count prints "0", so a missing collectnum shows "关注
            // 0".
            SpanUtils.with(binding.walTextView1)
                .append("关注  ")
                .setFontSize(14, true)
                .setBold(false)
                .setForegroundColor(binding.walTextView1.context.getCompatColor(R.color.color_txt_caption_dark))
                .append(userInfo?.collectnum.orDefault("0"))
                .setFontSize(16, true)
                .setBold(true)
                .setForegroundColor(binding.walTextView1.context.getCompatColor(R.color.color_fff))
                .create()
            SpanUtils.with(binding.walTextView2)
                .append("粉丝  ")
                .setFontSize(14, true)
                .setBold(false)
                .setForegroundColor(binding.walTextView2.context.getCompatColor(R.color.color_txt_caption_dark))
                .append(userInfo?.fansnum.orDefault("0"))
                .setFontSize(16, true)
                .setBold(true)
                .setForegroundColor(binding.walTextView2.context.getCompatColor(R.color.color_fff))
                .create()
            SpanUtils.with(binding.walTextView3)
                .append("获赞  ")
                .setFontSize(14, true)
                .setBold(false)
                .setForegroundColor(binding.walTextView3.context.getCompatColor(R.color.color_txt_caption_dark))
                .append(userInfo?.likenum.orDefault("0"))
                .setFontSize(16, true)
                .setBold(true)
                .setForegroundColor(binding.walTextView3.context.getCompatColor(R.color.color_fff))
                .create()
            // setTextOrGone hides dayUpdate when introduction is empty.
            binding.dayUpdate.setTextOrGone(userInfo?.introduction)
            // Narrows the visibility set earlier from login state: customerService shows only when
            // there is a non-empty introduction.
            binding.customerService.setVisibleOrGone(!userInfo?.introduction.isNullOrEmpty())
            binding.walletNum.text = userInfo?.`order`.orDefault("0")
            binding.walletDayCarrys.text = userInfo?.answer.orDefault("0")
            // The adapter check makes indicator, lifecycle binding and adapter setup happen once,
            // even though bindUserInfo runs on every refresh.
            if (binding.homeBanner.adapter == null) {
                binding.homeBanner.setIndicator(RectangleIndicator(binding.homeBanner.context))
                binding.homeBanner.bindBannerLifecycle(this)
                binding.homeBanner.setAdapter(bannerAdapter)
            }
            // A null banner list becomes an empty list, clearing any earlier slides.
            bannerAdapter.setDatas(orEmptyList(userInfo?.banner))
        } else {
            // Logged-out placeholders. The login-only views were already hidden above, so only the
            // always-visible fields are reset here.
            binding.vipViewBg.loadImageRes(R.drawable.default_user_my_bg)
            binding.vivUserIcon.loadImageRes(R.drawable.icon_default_avatar)
            binding.tvEdit.setVisibleOrGone(false)
            binding.nickName.text = "立即登录"
            binding.walletNum.text = "0"
            binding.walletDayCarrys.text = "0"
        }
        binding.walletXRefreshLayout.showLoadState()
        binding.waleLoadView.showContent()
    }

    private fun playAnimation() {
        binding.walletVipAnimation.bindLottieAnimation(this, "anim/my_tata.json")
    }

    private fun requestUserInfo() {
        // With no login there is nothing to fetch; the placeholder state is drawn immediately and
        // no request is made.
        if (!LocalUserInfoDto.isLogin()) {
            bindUserInfo()
            return
        }
        // On success, the DTO is written to both the local field and LocalUserInfoDto before
        // binding, so bindUserInfo sees the new data.
        UserApi.fetchList(this).subscribe({
            userInfo = it.dataDto
            LocalUserInfoDto.updateUserInfo(it.dataDto)
            bindUserInfo()
        }, {
            // On failure, the refresh layout is released first, then the error goes to an
            // ErrorConsumer built on the load view, whose onRetry in initListener calls this
            // method again.
            binding.walletXRefreshLayout.showLoadState()
            ErrorConsumer(binding.waleLoadView).accept(it)
        })
    }
}

/*
 * Shows a master's own profile page: it fetches the master home data through MasterApi, stores it
 * in masterHome, copies it into LocalUserInfoDto, and then draws the header, voice intro, badges,
 * counters, introduction, active list and banner. A fetch starts from initData, from
 * pull-to-refresh, from the load view's retry, and whenever UpdateInfoLiveData emits true.
 * initListener wires the navigation clicks and a scroll listener that switches the top bar between
 * light and dark colors. initData starts the header animation and fills a fixed six-entry function
 * grid.
 */
package com.solvotec.taluo.function.master.my

import livedata.bind as observeWith
import android.app.Activity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import master.api.MasterApi
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.bindBannerLifecycle
import com.calrolor.baselib.utils.setLottieAnimation as bindLottieAnimation
import com.calrolor.baselib.utils.getCompatColor as getColorSafe
import com.calrolor.baselib.utils.setGridLayoutManager
import com.calrolor.baselib.utils.setImageTintResIfSet
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setTextOrGone
import com.calrolor.baselib.utils.setVisibleOrGone
import com.calrolor.baselib.utils.setVisibleOrInvisible
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.bean.FuncBean
import com.solvotec.taluo.databinding.MFragmentMyBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.master.OrderPlatformActivity
import com.solvotec.taluo.function.master.my.info.EditMasterInfoActivity
import com.solvotec.taluo.function.user.my.coupon.CouponListActivity
import com.solvotec.taluo.function.user.my.fans.MyFansActivity
import com.solvotec.taluo.function.user.my.follow.MyFollowActivity
import com.solvotec.taluo.function.user.my.setting.SettingActivity
import com.solvotec.taluo.function.user.my.sign.SignActivity
import com.solvotec.taluo.function.user.my.xb.MyXbActivity
import com.solvotec.taluo.livedata.UpdateInfoLiveData
import com.solvotec.taluo.utils.SpanUtils
import com.solvotec.taluo.utils.UserInfoViewUtils
import com.solvotec.taluo.utils.loadImage
import com.solvotec.taluo.utils.loadImageWithOptions
import com.solvotec.taluo.widget.IndexBannerAdapter
import com.solvotec.taluo.widget.LoadView
import com.solvotec.taluo.widget.voice.VoicePlayHelper
import com.youth.banner.indicator.RectangleIndicator
import image.GlideOptions
import io.rong.callkit.R
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener as onClick
import util.orDefault
import androidutil.orEmptyList
import util.toIntOrDefault as toIntOr
import errors.ErrorConsumer

/**
 * Inflates m_fragment_my through MFragmentMyBinding, and every view reference below goes through
 * that binding.
 */
class MasterMyFragment :
    AppBaseFragment<MFragmentMyBinding>(R.layout.m_fragment_my) {
    
    /**
     * Null until the first successful request. renderMasterInfo returns early while it is null,
     * and the edit button treats null as not editable.
     */
    private var masterHome: MasterHomeDto? = null

    /**
     * Registered when the fragment is constructed, with the fragment as lifecycle owner. Only a
     * true value shows the loading state and refetches, while null or false is ignored.
     */
    private val updateInfoObserver = UpdateInfoLiveData.instance.observeWith(this) { updated ->
        updated?.let {
            if (it) {
                binding.loadView.showLoading()
                requestMasterHome()
            }
        }
    }

    /**
     * Null if the fragment has no context on first access. Every use goes through ?., so voice
     * setup is then silently skipped.
     */
    private val voicePlayHelper by lazy { context?.let { VoicePlayHelper(it) } }

    /**
     * Starts empty and is refilled from masterHome.banner on each render.
     */
    private val bannerAdapter by lazy { IndexBannerAdapter(ArrayList()) }
    private val activeAdapter by lazy { MasterMyActiveAdapter() }
    private val funcAdapter by lazy { MasterMyFuncAdapter() }

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being created, as the Activity Result API requires.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data != null && it.resultCode == Activity.RESULT_OK) {

            }
        }
    
    /**
     * On success it tints the back icon white, stores the result and updates the local user cache
     * before rendering. Failures go to ErrorConsumer, which is given both the load view and the
     * refresh layout so it can end their states.
     */
    private fun requestMasterHome() {
        MasterApi.getBanners(this)
            .subscribe({
                binding.backIcon.setImageTintResIfSet(R.color.color_fff)
                masterHome = it.dataDto
                LocalUserInfoDto.updateMasterInfo(it.dataDto)
                renderMasterInfo()
                binding.refreshLayout.showLoadState()
                binding.loadView.showContent()
            }, ErrorConsumer(binding.loadView, binding.refreshLayout))
    }

    /**
     * The content layout is made visible before the null check, so it shows even when there is no
     * data yet.
     */
    private fun renderMasterInfo() {
        binding.contentLayout.setVisibleOrGone(true)
        val masterHome = masterHome ?: return
        // A null or empty background falls back to the gradient drawable. The same drawable is the
        // Glide placeholder and error image, so the header area always has a fill.
        if (masterHome.masterInfo?.background.isNullOrEmpty()) {
            binding.moreIcon.setImageResource(R.drawable.shape_gradient_background_master_header_start)
        } else {
            binding.moreIcon.loadImageWithOptions(
                masterHome.masterInfo?.background,
                -1f,
                0f,
                false,
                true,
                GlideOptions().apply {
                    placeholder(R.drawable.shape_gradient_background_master_header_start)
                    error(R.drawable.shape_gradient_background_master_header_start)
                }
            )
        }
        
        // With no plugin frame, the logo is set to transparent, which clears any image left from
        // an earlier render.
        if (masterHome.masterInfo?.avatars_plugin_img.isNullOrEmpty()) {
            binding.logoImage.setImageResource(R.color.transparent)
        } else {
            binding.logoImage.loadImage(
                masterHome.masterInfo?.avatars_plugin_img, 96f, 96f
            )
        }
        // The avatar is 96 × 0.75 = 72 in each dimension and clipped to a circle.
        binding.avatarImage.loadImage(
            masterHome.masterInfo?.headpic,
            96f * 0.75f,
            96f * 0.75f,
            isCircle = true
        )
        binding.infoText.text = masterHome.masterInfo?.nickname.orDefault("")
        // One flag drives both the voice button and its animation view. For seconds "15" the label
        // reads "15s", and for null seconds it reads just "s".
        val hasAudio = !masterHome.masterInfo?.audio.isNullOrEmpty()
        val submitButton: ShapeTextView = binding.submitButton.setVisibleOrGone(hasAudio)
        submitButton.text = masterHome.masterInfo?.seconds.orDefault("") + "s"
        binding.svgaView.setVisibleOrGone(hasAudio)
        // The helper is reconfigured on every render, so a refresh replays with the latest audio
        // URL and duration.
        voicePlayHelper?.initView(this, binding.submitButton, binding.svgaView, binding.submitButton)
        voicePlayHelper?.initRes(
            R.drawable.ic_default_image,
            "anim/voice_play_red.svga"
        )
        voicePlayHelper?.enableLoadAnim(false)
        voicePlayHelper?.init(masterHome.masterInfo?.audio, masterHome.masterInfo?.seconds)

        UserInfoViewUtils.setAgeAndSexBadge(
            binding.primaryButton,
            binding.emptyImage,
            masterHome.masterInfo?.sex,
            masterHome.masterInfo?.age
        )
        UserInfoViewUtils.setZodiacIcon(binding.searchIcon, masterHome.masterInfo?.starid)

        // Each value is parsed with a fallback of 0, so null or non-numeric text hides the icon.
        // For example, "2" shows it.
        binding.iconThree.setVisibleOrGone(masterHome.masterInfo?.dice_star.toIntOr(0) > 0)
        binding.iconTwo.setVisibleOrGone(masterHome.masterInfo?.star.toIntOr(0) > 0)

        // The follow, fans and likes counters share one pattern: a 14-size upright label in a
        // lavender tone, then a 16-size italic white number. A missing count renders as "0".
        SpanUtils.with(binding.countText)
            .append("关注  ")
            .setFontSize(14, true)
            .setItalic(false)
            .setForegroundColor(binding.countText.context.getColorSafe(R.color.color_efc8ff))
            .append(masterHome.collect_num.orDefault("0"))
            .setFontSize(16, true)
            .setItalic(true)
            .setForegroundColor(binding.countText.context.getColorSafe(R.color.color_fff))
            .create()
        SpanUtils.with(binding.subtitleText)
            .append("粉丝  ")
            .setFontSize(14, true)
            .setItalic(false)
            .setForegroundColor(binding.subtitleText.context.getColorSafe(R.color.color_efc8ff))
            .append(masterHome.fans_num.orDefault("0"))
            .setFontSize(16, true)
            .setItalic(true)
            .setForegroundColor(binding.subtitleText.context.getColorSafe(R.color.color_fff))
            .create()
        SpanUtils.with(binding.nameText)
            .append("获赞  ")
            .setFontSize(14, true)
            .setItalic(false)
            .setForegroundColor(binding.nameText.context.getColorSafe(R.color.color_efc8ff))
            .append(masterHome.like_num.orDefault("0"))
            .setFontSize(16, true)
            .setItalic(true)
            .setForegroundColor(binding.nameText.context.getColorSafe(R.color.color_fff))
            .create()
        // The introduction text and its arrow are shown or hidden together, and both are hidden
        // when the introduction is null or empty.
        binding.secondaryButton.setTextOrGone(masterHome.masterInfo?.introduction)
        (binding.arrowImage as View).setVisibleOrGone(!masterHome.masterInfo?.introduction.isNullOrEmpty())

        binding.timeText.text = masterHome.day_num.orDefault("")
        
        // orEmptyList turns a null list into an empty one, so the adapter is cleared rather than
        // left with stale rows.
        activeAdapter.setDatas(masterHome.active.orEmptyList())
        // The adapter check makes the indicator, lifecycle binding and adapter setup run only on
        // the first render, even though render runs again after every refresh.
        if (binding.bannerView.adapter == null) {
            binding.bannerView.setIndicator(RectangleIndicator(binding.bannerView.context))
            binding.bannerView.bindBannerLifecycle(this)
            binding.bannerView.setAdapter(bannerAdapter)
        }
        bannerAdapter.setDatas(masterHome.banner.orEmptyList())
        binding.refreshLayout.showLoadState()
        binding.loadView.showContent()
    }

    override fun initView() {
    }

    override fun initListener() {
        // The refresh state is reset before the refresh callback is attached. The callback reuses
        // the same request as the initial load.
        binding.refreshLayout.resetState()
        binding.refreshLayout.setOnRefreshLoadMore {
            requestMasterHome()
        }
        binding.backIcon.onClick {
            SettingActivity.start(context)
        }
        binding.actionButton.onClick {
            // Editing is allowed only when canedit is exactly "1". Any other value, including a
            // null masterHome, shows the under-review toast instead.
            if (masterHome?.canedit == "1") {
                EditMasterInfoActivity.start(context)
            } else {
                ToastUtil.show("资料审核中,不能编辑")
            }
        }
        binding.cancelButton.onClick {
            MyXbActivity.openWithIndex(context)
        }
        binding.tagButton.onClick {
            CouponListActivity.start(context)
        }
        binding.lottieView.onClick {
            // Unlike the other handlers, this one passes requireContext(), which throws if the
            // fragment is detached.
            SignActivity.start(requireContext())
        }
        binding.countText.onClick {
            MyFollowActivity.start(context)
        }
        binding.subtitleText.onClick {
            MyFansActivity.start(context)
        }
        binding.nameText.onClick {
        }
        binding.footerCard.onClick {
            OrderPlatformActivity.start(context)
        }
        // The grid has four columns, so the six function entries lay out as a full row of 4 and a
        // row of 2.
        binding.secondRecyclerView.setGridLayoutManager(4)
            .bindAdapter(funcAdapter)
        binding.recyclerView.setLinearLayoutManager()
            .bindAdapter(activeAdapter)
            .addDivider(9f)
        // Switch the top bar colors once the page scrolls past the header background
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            if ((binding.divider.visibility == View.VISIBLE) != (binding.divider.height in 1 until scrollY)) {
                // Reached only when the divider's current visibility disagrees with the scrolled
                // state, so colors change once per crossing. Scrolled means 1 ≤ divider height <
                // scrollY. With height 200, scrollY 250 gives the dark set and 150 gives the light
                // set. A zero-height divider never counts as scrolled.
                binding.backIcon.setImageTintResIfSet(if (binding.divider.height in 1 until scrollY) R.color.color_1e1e1e else R.color.color_fff)
                binding.actionButton.setShapeBackgroundColorRes(if (binding.divider.height in 1 until scrollY) R.color.color_1e1e1e else R.color.color_fff)
                binding.actionButton.setTextColorRes(if (binding.divider.height in 1 until scrollY) R.color.color_fff else R.color.color_1e1e1e)
                binding.cancelButton.setShapeBackgroundColorRes(if (binding.divider.height in 1 until scrollY) R.color.color_f1f2f4 else R.color.color_3a3a3c)
                binding.cancelButton.setTextColorRes(if (binding.divider.height in 1 until scrollY) R.color.color_1e1e1e else R.color.color_fff)
                binding.helpIcon.setImageTintResIfSet(if (binding.divider.height in 1 until scrollY) R.color.color_1e1e1e else R.color.color_fff)
                binding.tagButton.setShapeBackgroundColorRes(if (binding.divider.height in 1 until scrollY) R.color.color_f1f2f4 else R.color.color_3a3a3c)
                binding.tagButton.setTextColorRes(if (binding.divider.height in 1 until scrollY) R.color.color_1e1e1e else R.color.color_fff)
                binding.closeIcon.setImageTintResIfSet(if (binding.divider.height in 1 until scrollY) R.color.color_1e1e1e else R.color.color_fff)
            }
            // Runs on every scroll, after the colors. The visibility it sets is what the check
            // above compares against on the next event. Invisible rather than gone keeps the
            // divider's height measurable.
            binding.divider.setVisibleOrInvisible(binding.divider.height in 1 until scrollY)
        })
        // Retry from the error state runs the same request as refresh.
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                requestMasterHome()
            }
        })
    }

    override fun initData() {
        // Runs on the UI thread and is skipped when the fragment has no activity.
        activity?.runOnUiThread {
            binding.lottieView.bindLottieAnimation(this, "anim/my_tata.json")
        }
        // The back icon starts dark and is tinted white once a request succeeds.
        binding.backIcon.setImageTintResIfSet(R.color.color_1e1e1e)
        // Each entry holds an icon, a title, a subtitle and a key string. addDatas appends them to
        // whatever the adapter already holds.
        funcAdapter.addDatas(
            mutableListOf<FuncBean>(
                FuncBean(R.drawable.m_ic_my_func_archives, "档案", "生辰信息管理", "u_my_archives"),
                FuncBean(R.drawable.m_ic_my_func_order_setting, "接单设置", "线上接单设置", "m_set_order"),
                FuncBean(R.drawable.m_ic_my_func_income, "我的收益", "接单收入明细", "m_income"),
                FuncBean(R.drawable.m_ic_my_func_score, "评分管理", "维护评分评论", "m_score"),
                FuncBean(R.drawable.m_ic_my_func_chat_setting, "聊天设置", "自动回复私聊", "m_quick_replay"),
                FuncBean(R.drawable.m_ic_my_func_black_list, "黑名单", "拉黑用户管理", "m_black_list"),
            )
        )
        // First load of the page data. Until it finishes, masterHome stays null.
        requestMasterHome()
    }

    companion object

}

/*
 * Binds a mixed home feed to RecyclerView rows: one fortune header (HomeFortuneDto) and question
 * entries (QuestionListDto) shown as dice, card or plain text rows. getViewTypeForPosition maps
 * each item to a number, getItemLayout maps that number to a layout, and onBindData branches on
 * the inflated binding class to fill the row. The header shares adapter-level state across binds:
 * one lazily built banner adapter, a rotating tip index and a TimeIntervalHelper tied to
 * lifecycleOwner. The attach and detach callbacks pause the header's animations, banner and timer
 * when its row leaves the window and resume them when it returns.
 */
package com.solvotec.taluo.function.user.home

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import api.ConsultRepository
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.bindBannerLifecycle
import com.calrolor.baselib.utils.setLottieAnimation as bindLottieAnimation
import com.calrolor.baselib.utils.loadSvgaWithLifecycle as bindSvgaAnimation
import com.calrolor.baselib.utils.setImageTintRes
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setTextOrEmpty
import com.calrolor.baselib.utils.setVisibleOrGone
import com.calrolor.baselib.utils.setVisibleOrInvisible
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UItemHomeCardBinding
import com.solvotec.taluo.databinding.UItemHomeDiceBinding
import com.solvotec.taluo.databinding.UItemHomeHeadBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.main.AppBannerAdapter
import com.solvotec.taluo.function.master.my.info.EditMasterInfoActivity
import com.solvotec.taluo.function.user.consult.detail.MasterDetailActivity
import com.solvotec.taluo.function.user.my.info.EditUserInfoActivity
import com.solvotec.taluo.function.user.my.sign.SignActivity
import com.solvotec.taluo.function.user.my.sign.SignDayAdapter
import com.solvotec.taluo.function.user.question.detail.QuestionDetailActivity
import com.solvotec.taluo.function.user.question.dto.QuestionListDto
import com.solvotec.taluo.function.user.question.release.AskQuestionsActivity
import com.solvotec.taluo.utils.KvCache
import com.solvotec.taluo.utils.TimeIntervalHelper
import com.solvotec.taluo.utils.UserInfoViewUtils as UserTextFormatter
import com.solvotec.taluo.utils.loadImage
import com.youth.banner.indicator.RectangleIndicator
import androidutil.toFloatOrDefault
import java.util.concurrent.TimeUnit
import util.orDefault
import androidutil.orEmptyList
import util.getOrNull as safeGet
import com.calrolor.baselib.utils.setThrottledClickListener as setClickListener
import util.toIntOrDefault
import app.common.Logger
import app.router.AppRouter as Router

/**
 * Items are typed Any, so each row's data is re-cast inside onBindData; lifecycleOwner is handed
 * to the Lottie, SVGA and banner helpers and to the timer, so they follow the host's lifecycle
 * rather than the row's.
 */
class HomeAdapter(val lifecycleOwner: LifecycleOwner) : XRvBindingPureDataAdapter<Any>() {
    private val signDayAdapter by lazy {
        SignDayAdapter()
    }
    /**
     * Position in tips of the next line to show; each timer tick reads it and then advances it,
     * wrapping to 0 after the last entry, so with four tips the text cycles 0, 1, 2, 3, 0.
     */
    private var bannerIndex = 0
    private val tips: List<String> by lazy {
        arrayListOf(
            "Hi，欢迎小主来到口袋星罗~", "戳我，看今日运势详情~", "有心事,来这里测算一下~", "相遇在口袋星罗，万事可期~"
        )
    }
    /**
     * A single instance serves every header bind, so rebinding reuses the banner's existing
     * adapter instead of attaching a new one.
     */
    private val bannerAdapter by lazy {
        AppBannerAdapter(351f, 100f)
    }
    /**
     * Created on the first header bind; onResume and onPause are driven from the attach and detach
     * callbacks below.
     */
    private val timeHelper by lazy {
        TimeIntervalHelper(lifecycleOwner)
    }

    /**
     * View types come from getViewTypeForPosition; any value other than 1, 2 or 3 falls through to
     * the plain text layout.
     */
    override fun getItemLayout(viewType: Int): Int = when (viewType) {
        1 -> R.layout.u_item_home_head
        2 -> R.layout.u_item_home_dice
        3 -> R.layout.u_item_home_card
        else -> R.layout.u_item_home_text
    }

    /**
     * The header always gets 1; a question gets 2 for type "2" and 3 for type "1"; other questions
     * and unknown items get the base adapter's value, which getItemLayout turns into the text
     * layout unless it equals 1, 2 or 3.
     */
    override fun getViewTypeForPosition(position: Int): Int {
        return when (val item = getItemOrNull(position)) {
            is HomeFortuneDto -> {
                1
            }

            is QuestionListDto -> {
                /**
                 * 2 骰子布局
                 * 1 卡牌布局
                 * 其他 默认布局
                 */
                when (item.type) {
                    "2" -> {
                        2
                    }

                    "1" -> {
                        // Question type "1" is mapped to 3, not 1, so a card question never shares
                        // the header's view type; for example type "1" gives 3, which gives
                        // u_item_home_card.
                        3
                    }

                    else -> {
                        super.getViewTypeForPosition(position)
                    }
                }
            }

            else -> {
                super.getViewTypeForPosition(position)
            }
        }
    }

    /**
     * Branches on the binding class rather than on the view type; the text layout's binding
     * matches no branch, so those rows are left as inflated.
     */
    override fun onBindData(holder: XRvBindingHolder, position: Int, data: Any) {
        when (val binding = holder.getBinding<ViewDataBinding>()) {
            is UItemHomeHeadBinding -> {
                val item = data as? HomeFortuneDto

                // A data item that does not match the inflated layout ends the bind silently,
                // leaving whatever the row showed before.
                item ?: return

                /**
                 * 图片动画绑定
                 */
                if (binding.selectImage.appAssetName.isNullOrEmpty()) {
                    // The animation is loaded only while the view reports no asset name, so
                    // rebinding the header does not reload the mascot animation.
                    binding.selectImage.bindLottieAnimation(lifecycleOwner, "anim/square_mascot.json")
                    Logger.e("HomeAdapter", "onbinding")
                }

                /**
                 * 文案信息处理
                 */
                timeHelper.onInterval(5, TimeUnit.SECONDS) {
                    // Each tick shows tips[bannerIndex] and then advances the index; at
                    // bannerIndex 3 the fourth tip is shown, the index becomes 4, equals tips.size
                    // and resets to 0.
                    binding.lineStyleTextClick.text = tips.getOrNull(bannerIndex).orDefault("")
                    bannerIndex += 1
                    if (bannerIndex == tips.size) {
                        bannerIndex = 0
                    }
                }

                /**
                 * 用户信息展示
                 */
                item.member?.nickname.let {
                    // let is called without ?. here, so it also runs when member or nickname is
                    // null and the text is then cleared to empty; the not-logged-in branch below
                    // overwrites this text.
                    binding.tagRight.text = it.orDefault("")
                }
                // The avatar comes from member here, but the not-logged-in branch below reloads it
                // from item.headpic.
                binding.profiledRound.loadImage(item.member?.headpic, 40f, 40f, true)
                binding.xaViewText.text = "${item.count.orDefault("0")} 人已解锁今日日签运势"

                /**
                 * 运势分项展示
                 */
                item.today?.fractionList?.let {
                    // The four tag views take the first four fractionList entries by index, and
                    // entries past the fourth are not shown; if today or fractionList is null the
                    // whole block is skipped and the tags keep their earlier text.
                    arrayOf(binding.tagSquare, binding.secondTagView, binding.thirdTagView, binding.fourthTagView).forEachIndexed { index, button ->
                        button.setTextOrEmpty("${it.safeGet(index)?.title.orDefault("")} ${it.safeGet(index)?.num}")
                    }
                }

                binding.footerText.text = item.today?.color.orDefault("")
                binding.tagStart.text = item.today?.number.orDefault("")
                binding.lineStyleTextPrice.text = item.today?.QFriend.orDefault("")

                // all is parsed as a float and divided by 20, so "80" gives 4.0, while null or
                // unparsable text gives 0.
                binding.vsWing.setCalculationStartNum(item.today?.all.toFloatOrDefault(0f) / 20)

                // The states are checked in order and the first match wins: logged out, then no
                // birthday, then not signed, then fully unlocked; a logged-in user with no
                // birthday sees the fill-in prompt even if isSign is "1".
                when {
                    /**
                     * 非登录状态
                     */
                    !LocalUserInfoDto.isLogin() -> {
                        binding.lineGroup.setVisibleOrInvisible(false)
                        binding.bottomViewFilter.setVisibleOrInvisible(false)
                        binding.xaViewSee.setVisibleOrInvisible(true)
                        // This overrides the member avatar and nickname set above with item-level
                        // values and the login prompt text.
                        binding.profiledRound.loadImage(item.headpic, 40f, 40f, true)
                        binding.tagRight.text = "登录解锁"
                        binding.tagLeft.text = "今日运势"
                        binding.xaViewSeeImg.setImageResource(R.drawable.ic_lock)
                        binding.xaViewTextBottom.text = "解锁"
                        binding.xaTitle.text = "登录解锁你的今日运势"
                    }
                    /**
                     * 未填写生日
                     */
                    item.birthday == null || item.birthday?.birthday.isNullOrEmpty() -> {
                        binding.tagLeft.text = "的今日运势"
                        binding.lineGroup.setVisibleOrInvisible(false)
                        binding.bottomViewFilter.setVisibleOrInvisible(false)
                        binding.xaViewSee.setVisibleOrInvisible(true)
                        binding.xaViewSeeImg.setImageResource(R.drawable.ic_lock)
                        binding.xaViewTextBottom.text = "解锁"
                        binding.xaTitle.text = "完善信息,解锁运势"
                    }
                    // Only the exact string "1" counts as signed; null or any other value shows
                    // the sign-in prompt.
                    item.isSign != "1" -> {
                        binding.tagLeft.text = "的今日运势"
                        binding.lineGroup.setVisibleOrInvisible(false)
                        binding.bottomViewFilter.setVisibleOrInvisible(false)
                        binding.xaViewSee.setVisibleOrInvisible(true)
                        binding.xaViewSeeImg.setImageResource(R.drawable.ic_edit)
                        binding.xaViewTextBottom.text = "求签"
                        binding.xaTitle.text = "签到求今日运势签"
                    }
                    else -> {
                        // This is the only state that shows lineGroup and bottomViewFilter and
                        // hides the xaViewSee prompt.
                        binding.tagLeft.text = "的今日运势"
                        binding.lineGroup.setVisibleOrInvisible(true)
                        binding.bottomViewFilter.setVisibleOrInvisible(true)
                        binding.xaViewSee.setVisibleOrInvisible(false)
                    }
                }

                /**
                 * 页面点击事件
                 */
                binding.line.setClickListener {
                    // The click acts only when isLoginOrLogin returns true; then a missing
                    // birthday opens the master or user profile editor according to the account
                    // role, and every other case opens SignActivity, signed or not.
                    if (LocalUserInfoDto.isLoginOrLogin(it.context)) {
                        if (item.birthday == null || item.birthday?.birthday.isNullOrEmpty()) {
                            if (LocalUserInfoDto.isMaster()) {
                                EditMasterInfoActivity.start(it.context)
                            } else {
                                EditUserInfoActivity.start(it.context)
                            }
                        } else {
                            SignActivity.start(it.context)
                        }
                    }
                }

                binding.imageView2.setClickListener {
                    // Unlike the line view above, this entry opens SignActivity without checking
                    // login or birthday.
                    SignActivity.start(it.context)
                }

                /**
                 * Banner展示
                 */
                binding.footerGroup.setVisibleOrGone(!item.banner.isNullOrEmpty())
                // A null adapter marks the banner's first bind, so the indicator, lifecycle
                // binding and adapter are set up once per banner view.
                if (binding.bvAds.adapter == null) {
                    binding.bvAds.setIndicator(RectangleIndicator(binding.bvAds.context))
                    binding.bvAds.bindBannerLifecycle(lifecycleOwner)
                    binding.bvAds.setAdapter(bannerAdapter)
                }
                // The != compares by equals, so the data is replaced only when the list changed
                // and an unchanged rebind does not reset the banner; a null banner is replaced by
                // an empty list.
                if (item.banner != bannerAdapter.getDatas()) {
                    bannerAdapter.setDatas(item.banner.orEmptyList())
                }

                binding.tvNameStartText.text = "今日${item.todayNum.orDefault("0")}个提问"

                /**
                 * 快速提问动画
                 */
                if (binding.svgaImage.getAppAssetName().isNullOrEmpty()) {
                    // As with the Lottie view, the SVGA asset is loaded only while none is set, so
                    // rebinding leaves the running animation alone.
                    binding.svgaImage.bindSvgaAnimation(lifecycleOwner, "anim/square_quick.svga")
                }
                binding.secondaryText.text = "已有${item.allNum.orDefault("0")}个问答"

                // All three views are shown only when isfree is exactly "1"; null or any other
                // value hides them.
                binding.llChategory.setVisibleOrGone(item.isfree == "1")
                binding.multiplyText.setVisibleOrGone(item.isfree == "1")
                binding.packagePropAmount.setVisibleOrGone(item.isfree == "1")
                binding.tvNameStartIcon.setClickListener {
                    // Opens the route named "u_master_list" with no extra arguments.
                    Router.navigate(
                        it.context, "u_master_list", null
                    )
                }
                binding.tvNameStartTextBack.setClickListener {
                    // The social bind info is requested before the ask screen starts; its return
                    // value is not used here.
                    ConsultRepository.fetchSocialBindInfo(lifecycleOwner)
                    AskQuestionsActivity.start(it.context)
                }

                // The tvKeep view is visible unless the cached "is_open_individual" flag has been
                // stored as false; an absent key counts as true.
                binding.tvKeep.setVisibleOrGone(KvCache.getBoolean("is_open_individual", true))
            }

            is UItemHomeDiceBinding -> {
                val item = data as? QuestionListDto
                item ?: return

                /**
                 * 基础用户信息绑定
                 */
                binding.headIv.loadImage(item.headpic, 40f, 40f, true)
                binding.nicknameTv.text = item.nickname.orDefault("")
                // Both the age and sex badge and the zodiac icon take isshow, so the formatter
                // decides from that flag what the row reveals.
                UserTextFormatter.setAgeAndSexBadge(binding.ageTv, binding.sexIv, item.sex, item.age, item.isshow)
                UserTextFormatter.setZodiacIcon(binding.zodiacView, item.starid, item.isshow)
                binding.timeTv.text = item.addtime_str.orDefault("")
                binding.titleTv.text = item.title.orDefault("")

                // Up to three question images fill the three fixed slots. A slot with no entry is
                // cleared, so a recycled row does not keep the previous item's image and title.
                item.imgarr?.getOrNull(0)?.let {
                    // Network images are loaded at 90 by 90, unlike the card row below, which uses
                    // fixed drawables.
                    binding.cardOneIv.loadImage(it.img, 90f, 90f)
                    binding.cardOneTv.text = it.title.orDefault("")
                } ?: run {
                    binding.cardOneIv.setImageDrawable(null)
                    binding.cardOneTv.text = ""
                }

                item.imgarr?.getOrNull(1)?.let {
                    binding.cardTwoIv.loadImage(it.img, 90f, 90f)
                    binding.cardTwoTv.text = it.title.orDefault("")
                } ?: run {
                    binding.cardTwoIv.setImageDrawable(null)
                    binding.cardTwoTv.text = ""
                }

                item.imgarr?.getOrNull(2)?.let {
                    binding.cardThreeIv.loadImage(it.img, 90f, 90f)
                    binding.cardThreeTv.text = it.title.orDefault("")
                } ?: run {
                    binding.cardThreeIv.setImageDrawable(null)
                    binding.cardThreeTv.text = ""
                }

                // Every comparison below is between the signed-in uid and the question's userid:
                // another user's question shows markIv, "蹭看解答" text and white tint, while the
                // owner sees "查看解答" in color_FF583C36.
                binding.markIv.setVisibleOrGone(LocalUserInfoDto.getUid() != item.userid)
                // anum is parsed as an int with 0 as the fallback, so "3" shows the answer link
                // and arrow, while null, "0" or unparsable text hides both.
                binding.answerLookTv.setVisibleOrGone(item.anum.toIntOrDefault(0) > 0)
                binding.answerArrowIv.setVisibleOrGone(item.anum.toIntOrDefault(0) > 0)
                binding.answerLookTv.text = if (LocalUserInfoDto.getUid() != item.userid) "蹭看解答" else "查看解答"
                binding.answerLookTv.setTextColorRes(if (LocalUserInfoDto.getUid() == item.userid) R.color.color_FF583C36 else R.color.white)
                binding.answerArrowIv.setImageTintRes(if (LocalUserInfoDto.getUid() == item.userid) R.color.color_FF583C36 else R.color.white)

                // An appointed question ("1") replaces the answer-state line with the master's
                // avatar and name; any other value shows the answer state instead.
                if (item.is_appoint == "1") {
                    binding.answerStateLayout.setVisibleOrGone(false)
                    binding.masterLayout.setVisibleOrGone(true)
                    binding.masterHeadIv.loadImage(item.masterHeadpic, 20f, 20f, true)
                    binding.masterNameTv.text = item.masterNickname.orDefault("")
                } else {
                    binding.answerStateLayout.setVisibleOrGone(true)
                    binding.masterLayout.setVisibleOrGone(false)
                    // With anum "3" this reads "获得 3解答"; with no parsable positive count it shows
                    // the in-progress text.
                    binding.answerStateTv.text = if (item.anum.toIntOrDefault(0) > 0) "获得 ${item.anum.orDefault("")}解答" else "咨询师解答中"
                }

                /**
                 * 设置点击事件
                 */
                binding.masterNameTv.setClickListener {
                    // The master name opens MasterDetailActivity with the question's level value
                    // as its argument.
                    MasterDetailActivity.start(it.context, item.level)
                }

                holder.itemView.setClickListener {
                    // A tap anywhere else on the row opens the question detail by its orderno.
                    QuestionDetailActivity.start(it.context, item.orderno)
                }
            }

            is UItemHomeCardBinding -> {
                // Binds like the dice row, except that the three slots show fixed card drawables
                // instead of loaded images.
                val item = data as? QuestionListDto

                item ?: return

                /**
                 * 基础用户信息绑定
                 */
                binding.headIv.loadImage(item.headpic, 40f, 40f, true)
                binding.nicknameTv.text = item.nickname.orDefault("")
                UserTextFormatter.setAgeAndSexBadge(binding.ageTv, binding.sexIv, item.sex, item.age, item.isshow)
                UserTextFormatter.setZodiacIcon(binding.zodiacView, item.starid, item.isshow)
                binding.timeTv.text = item.addtime_str.orDefault("")
                binding.titleTv.text = item.title.orDefault("")

                item.imgarr?.getOrNull(0)?.let {
                    binding.cardOneTv.text = it.title.orDefault("")
                    // A face of "2" shows the card back; any other value, including null, shows
                    // the default card face, and an empty slot is cleared so a recycled row keeps
                    // no old card.
                    binding.cardOneIv.setImageResource(if (it.face == "2") R.drawable.ic_card_back else R.drawable.ic_card_default)
                } ?: run {
                    binding.cardOneTv.text = ""
                    binding.cardOneIv.setImageDrawable(null)
                }

                item.imgarr?.getOrNull(1)?.let {
                    binding.cardTwoTv.text = it.title.orDefault("")
                    binding.cardTwoIv.setImageResource(if (it.face == "2") R.drawable.ic_card_back else R.drawable.ic_card_default)
                } ?: run {
                    binding.cardTwoTv.text = ""
                    binding.cardTwoIv.setImageDrawable(null)
                }

                item.imgarr?.getOrNull(2)?.let {
                    binding.cardThreeTv.text = it.title.orDefault("")
                    binding.cardThreeIv.setImageResource(if (it.face == "2") R.drawable.ic_card_back else R.drawable.ic_card_default)
                } ?: run {
                    binding.cardThreeTv.text = ""
                    binding.cardThreeIv.setImageDrawable(null)
                }

                // The ownership, answer-count and appointment rules are the same as in the dice
                // row above.
                binding.markIv.setVisibleOrGone(LocalUserInfoDto.getUid() != item.userid)
                binding.answerLookTv.setVisibleOrGone(item.anum.toIntOrDefault(0) > 0)
                binding.answerArrowIv.setVisibleOrGone(item.anum.toIntOrDefault(0) > 0)
                binding.answerLookTv.text = if (LocalUserInfoDto.getUid() != item.userid) "蹭看解答" else "查看解答"
                binding.answerLookTv.setTextColorRes(if (LocalUserInfoDto.getUid() == item.userid) R.color.color_FF583C36 else R.color.white)
                binding.answerArrowIv.setImageTintRes(if (LocalUserInfoDto.getUid() == item.userid) R.color.color_FF583C36 else R.color.white)

                if (item.is_appoint == "1") {
                    binding.answerStateLayout.setVisibleOrGone(false)
                    binding.masterLayout.setVisibleOrGone(true)
                    binding.masterHeadIv.loadImage(item.masterHeadpic, 20f, 20f, true)
                    binding.masterNameTv.text = item.masterNickname.orDefault("")
                } else {
                    binding.answerStateLayout.setVisibleOrGone(true)
                    binding.masterLayout.setVisibleOrGone(false)
                    binding.answerStateTv.text = if (item.anum.toIntOrDefault(0) > 0) "获得 ${item.anum.orDefault("")}解答" else "咨询师解答中"
                }

                /**
                 * 设置点击事件
                 */
                binding.masterNameTv.setClickListener {
                    MasterDetailActivity.start(it.context, item.level)
                }

                holder.itemView.setClickListener {
                    QuestionDetailActivity.start(it.context, item.orderno)
                }
            }
        }
    }

    /**
     * Only the header row reacts: its Lottie animation, banner auto-play, tip timer and SVGA
     * animation restart when the row comes back on screen.
     */
    override fun onViewAttachedToWindow(holder: XRvBindingHolder) {
        super.onViewAttachedToWindow(holder)
        when (val binding = holder.getBinding<ViewDataBinding>()) {
            is UItemHomeHeadBinding -> {
                binding.selectImage.resumeAnimation()
                binding.bvAds.start()
                timeHelper.onResume()
                binding.svgaImage.startAnimation()
                Logger.e("HomeAdapter", "onViewAttachedToWindow")
            }
        }
    }

    /**
     * This mirrors the attach callback, so the timer stops rewriting the tip text and the
     * animations and banner pause while the header is off screen.
     */
    override fun onViewDetachedFromWindow(holder: XRvBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        when (val binding = holder.getBinding<ViewDataBinding>()) {
            is UItemHomeHeadBinding -> {
                binding.selectImage.pauseAnimation()
                binding.bvAds.stop()
                timeHelper.onPause()
                binding.svgaImage.pauseAnimation()
                Logger.e("HomeAdapter", "onViewDetachedFromWindow")
            }
        }
    }

    companion object
}

/*
 * A RecyclerView adapter that draws a master's detail page as a mixed list. Its rows are either
 * MasterDetailItemBean entries, which carry their own view type from 1 to 6, or comment entries,
 * which are shown as type 5. getViewTypeForPosition chooses the type, getItemLayout maps that type
 * to a layout, and onBindData casts the binding and fills it. Except for comment rows, every value
 * is read from the shared masterDetail field rather than from the row's data. The photo, field and
 * tag lists use child adapters that are created lazily and reused across binds. A single voice
 * helper is stopped whenever the head row detaches.
 */
package com.solvotec.taluo.function.user.consult.detail

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.setGridLayoutManager
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setVisibleOrGone
import com.calrolor.baselib.utils.bindAdapter
import com.solvotec.taluo.R
import com.solvotec.taluo.bean.AppAlbumBean
import com.solvotec.taluo.databinding.UItemMasterDetailEvalBottomBinding
import com.solvotec.taluo.databinding.UItemMasterDetailEvalContentBinding
import com.solvotec.taluo.databinding.UItemMasterDetailEvalTopBinding
import com.solvotec.taluo.databinding.UItemMasterDetailFieldBinding
import com.solvotec.taluo.databinding.UItemMasterDetailHeadBinding
import com.solvotec.taluo.databinding.UItemMasterDetailIntroBinding
import com.solvotec.taluo.function.multi.MultiMediaSwitchPageActivity
import com.solvotec.taluo.function.user.consult.detail.eval.MasterAllEvalActivity
import com.solvotec.taluo.utils.PrivacySettings
import com.solvotec.taluo.utils.UserInfoViewUtils
import com.solvotec.taluo.utils.ImageLoadUtils
import com.solvotec.taluo.widget.voice.VoicePlayHelper

import com.bumptech.glide.request.RequestOptions

import util.getOrNull as getItemOrNull
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener as setThrottledClick
import kotlin.collections.orEmpty as toListOrEmpty

import androidutil.toFloatOrDefault

/**
 * The caller fills the item list; activity is kept only to build the voice player.
 */
class MasterDetailAdapter(
    val activity: AppCompatActivity,
) : XRvBindingPureDataAdapter<Any>() {
    /**
     * Every bind reads this field. It has no custom setter, so assigning it does not redraw rows
     * that are already bound; they change only when they are bound again. While it is null, every
     * field shows its empty or default value.
     */
    var masterDetail: MasterDetailDto? = null

    /**
     * There is one instance per adapter, so every row of the matching type binds this same child
     * adapter and shows the same data.
     */
    private val imgAdapter: MasterDetailImgAdapter by lazy {
        MasterDetailImgAdapter()
    }
    private val fieldAdapter: MasterDetailFieldAdapter by lazy {
        MasterDetailFieldAdapter()
    }
    /**
     * A tag click reads masterDetail at click time, so it opens all evaluations for whichever
     * userid is current then.
     */
    private val evalTagAdapter: MasterDetailEvalTagAdapter by lazy {
        MasterDetailEvalTagAdapter().apply {
            setOnItemClickListener { view, holder, i ->
                MasterAllEvalActivity.launch(view.context, masterDetail?.userid)
            }
        }
    }
    /**
     * This one helper is wired to the voice views of whichever head row was bound most recently.
     */
    private val voicePlayHelper: VoicePlayHelper by lazy {
        VoicePlayHelper(activity)
    }

    /**
     * Only the head row holds voice views, so only its detachment is passed to the helper;
     * detaching any other row does nothing here.
     */
    override fun onViewDetachedFromWindow(holder: XRvBindingHolder) {
        if (holder.binding is UItemMasterDetailHeadBinding) {
            voicePlayHelper.onViewDetachedFromWindow()
        }
    }

    /**
     * An unknown view type falls back to the generic multi-item layout.
     */
    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.u_item_master_detail_head
            2 -> R.layout.u_item_master_detail_intro
            3 -> R.layout.u_item_master_detail_field
            4 -> R.layout.u_item_master_detail_eval_top
            5 -> R.layout.u_item_master_detail_eval_content
            6 -> R.layout.u_item_master_detail_eval_bottom
            else -> R.layout.app_multi_item
        }
    }

    /**
     * Rows that are neither beans nor comments get the base class's type, so they render with the
     * fallback layout.
     */
    override fun getViewTypeForPosition(position: Int): Int {
        return when (val bean = getItem(position)) {
            is MasterDetailItemBean -> {
                bean.viewType
            }

            is MasterDetailDto.CommentListDto -> {
                5
            }

            else -> {
                super.getViewTypeForPosition(position)
            }
        }
    }

    /**
     * The type is worked out again from the position rather than taken from the holder, which
     * keeps the cast below consistent with getItemLayout.
     */
    override fun onBindData(holder: XRvBindingHolder, position: Int, data: Any) {
        val viewType = getViewTypeForPosition(position)
        when (viewType) {
            1 -> {
                val binding = holder.binding as UItemMasterDetailHeadBinding
                // When there is no background, the bundled default image is loaded. Otherwise the
                // same default serves as both placeholder and error image while the URL loads.
                if (masterDetail?.background.isNullOrEmpty()) {
                    ImageLoadUtils.loadResource(binding.image5, R.drawable.u_ic_master_detail_default)
                } else {
                    val requestOptions = RequestOptions()
                    requestOptions.placeholder(R.drawable.u_ic_master_detail_default)
                    requestOptions.error(R.drawable.u_ic_master_detail_default)
                    ImageLoadUtils.loadImage(
                        binding.image5,
                        masterDetail?.background,
                        -1.0f,
                        0.0f,
                        false,
                        true,
                        requestOptions
                    )
                }

                // The click mirrors the branch above, so the viewer opens whichever image the
                // header is actually showing.
                binding.view1.setThrottledClick {
                    //多媒体查看界面
                    if (masterDetail?.background.isNullOrEmpty()) {
                        MultiMediaSwitchPageActivity.startWithImageRes(
                            it.context,
                            R.drawable.u_ic_master_detail_default
                        )
                    } else {
                        MultiMediaSwitchPageActivity.startWithImage(
                            it.context,
                            masterDetail?.background
                        )
                    }
                }

                //头像插件
                ImageLoadUtils.loadSizedImage(
                    binding.image2,
                    masterDetail?.avatars_plugin,
                    wDp = 96f,
                    hDp = 96f,
                    isCircle = false
                )
                //头像
                ImageLoadUtils.loadSizedImage(
                    binding.shapeImage1,
                    masterDetail?.headpic,
                    wDp = 72f,
                    hDp = 72f,
                    isCircle = true
                )
                //昵称
                binding.text10.text = masterDetail?.nickname.orDefault("")

                // 年龄 + 性别
                val tvAge = binding.ageTv
                val ivGender = binding.sexIv
                UserInfoViewUtils.setAgeAndSexBadge(
                    ageView = tvAge,
                    sexView = ivGender,
                    sex = masterDetail?.sex,
                    age = masterDetail?.age
                )
                // 星座
                val ivZodiac = binding.image4
                UserInfoViewUtils.setZodiacIcon(
                    view = ivZodiac,
                    zodiacSign = masterDetail?.starid
                )

                //技能
                val list = mutableListOf<String>()

                // The skills are collected in a fixed order. For example, a positive star and
                // is_astrolabe "1", with nothing else set, give "技能：Tarot  星盘", because the labels
                // are joined by two spaces.
                masterDetail?.star?.toInt()?.takeIf { it > 0 }?.let {
                    list.add("Tarot")
                }
                if (masterDetail?.is_astrolabe == "1") {
                    list.add("星盘")
                }
                masterDetail?.dice_star?.toInt()?.takeIf { it > 0 }?.let {
                    list.add("星骰")
                }
                if (masterDetail?.is_sinology == "1") {
                    list.add("国学")
                }
                if (masterDetail?.is_psychology == "1") {
                    list.add("心理咨询")
                }

                // With no skills the badge is hidden and its old text is left unchanged, since it
                // cannot be seen.
                binding.shapeText3.setVisibleOrGone(list.isNotEmpty())
                if (list.isNotEmpty()) {
                    binding.shapeText3.text = "技能：${list.joinToString("  ")}"
                }

                //语音
                voicePlayHelper.initView(
                    activity,
                    binding.voiceBgView,
                    binding.voiceIv,
                    binding.voiceTv
                ).initRes(
                    img = R.drawable.ic_default_image,
                    gif = "anim/voice_play_red.svga"
                )
                    .enableLoadAnim(false) // 关闭加载动画
                    .init(masterDetail?.audio, masterDetail?.seconds)

                // 语音控件 显示/隐藏
                // 显示条件：audio 不为空 且 隐私开关为开启
                val isAudioNotEmpty = !masterDetail?.audio.isNullOrEmpty()
                val shouldShowAll = PrivacySettings.isShowAllEnabled()
                val audioVisibility = isAudioNotEmpty && shouldShowAll

                binding.voiceTv.setVisibleOrGone(audioVisibility)
                // The text is set even while the badge is hidden. seconds "15" gives "15s", and a
                // null value gives just "s".
                binding.voiceTv.text = "${masterDetail?.seconds.orDefault("")}s"
                binding.voiceIv.setVisibleOrGone(audioVisibility)
                binding.voiceBgView.setVisibleOrGone(audioVisibility)

                //认证
                binding.shapeText2.text = masterDetail?.certification.orDefault("")
                // The certification text controls both the label and its icon, so they appear and
                // disappear together.
                binding.shapeText2.setVisibleOrGone(!masterDetail?.certification.isNullOrEmpty())
                binding.appImage1.setVisibleOrGone(!masterDetail?.certification.isNullOrEmpty())

                //图片列表
                if (binding.recycler1.adapter == null) {
                    // The layout manager and adapter are attached only the first time; later binds
                    // only replace the data.
                    binding.recycler1.setLinearLayoutManager(RecyclerView.HORIZONTAL).bindAdapter(imgAdapter)
                }
                // Each photo is turned into an album bean that uses fileurl for both URL slots. A
                // null album gives an empty list, and the line below then hides the strip.
                imgAdapter.setDatas(masterDetail?.photoalbum.toListOrEmpty().map { AppAlbumBean(it.filetype, it.fileurl, it.fileurl) })
                binding.recycler1.setVisibleOrGone(imgAdapter.datas.isNotEmpty())

                //评分
                binding.text2.text = masterDetail?.score.orDefault("")
                //评价数
                binding.text1.text = "${masterDetail?.commentnum.orDefault("")}条评价"
                //评分星
                binding.starView.setCalculationStartNum(masterDetail?.score.toFloatOrDefault(0f))

                //订单数
                binding.text4.text = masterDetail?.ordernum?.order_str.orDefault("")
                // The badge under the order count is shown only when bottom_str has text.
                binding.shapeText4.text = masterDetail?.ordernum?.bottom_str.orDefault("")
                binding.shapeText4.setVisibleOrGone(!masterDetail?.ordernum?.bottom_str.isNullOrEmpty())

                //接单率和接单标题
                binding.text6.text = masterDetail?.answerbili?.bili.orDefault("")
                // The rate values and titles are set without any visibility check, so empty values
                // leave blank text in place.
                binding.shapeText5.text = masterDetail?.answerbili?.title.orDefault("")

                //准确率和准确标题
                binding.text8.text = masterDetail?.accuracy?.bili.orDefault("")
                binding.shapeText6.text = masterDetail?.accuracy?.title.orDefault("")

            }

            2 -> {
                val binding = holder.binding as UItemMasterDetailIntroBinding

                // The title and its icon are tied to taluo_title and are hidden together when it
                // is empty.
                binding.textTitle.setVisibleOrGone(!masterDetail?.taluo_title.isNullOrEmpty())
                binding.imageIcon.setVisibleOrGone(!masterDetail?.taluo_title.isNullOrEmpty())
                binding.textTitle.text = masterDetail?.taluo_title.orDefault("")

                // taluo_year "3" parses to 3f, which is greater than 0, so the button shows
                // "3年经验"; a value of "0" hides it.
                binding.buttonFirst.setVisibleOrGone(
                    masterDetail?.taluo_year.toFloatOrDefault(0f) > 0f
                )
                binding.buttonFirst.text = "${masterDetail?.taluo_year.orDefault("")}年经验"

                // Here certification is shown as a second chip, using the same value as the head
                // row's badge.
                binding.buttonSecond.setVisibleOrGone(!masterDetail?.certification.isNullOrEmpty())
                binding.buttonSecond.text = "${masterDetail?.certification.orDefault("")}"

            }

            3 -> { //技能
                val binding = holder.binding as UItemMasterDetailFieldBinding
                if (binding.recyclerView.adapter == null) {
                    // The grid uses five columns and is set up only once per RecyclerView.
                    binding.recyclerView.setGridLayoutManager(5).bindAdapter(fieldAdapter)
                }
                // The data is replaced only when the current list does not equal expeitise, so
                // rebinding an unchanged row does not reset the grid.
                if (fieldAdapter.datas != masterDetail?.expeitise) {
                    fieldAdapter.setDatas(masterDetail?.expeitise.toListOrEmpty())
                }
            }

            4 -> { //评价Top
                val binding = holder.binding as UItemMasterDetailEvalTopBinding
                if (binding.recyclerView.adapter == null) {
                    // The tag grid uses four columns; its data is refreshed and its visibility set
                    // with the same rule as the field grid.
                    binding.recyclerView.setGridLayoutManager(4).bindAdapter(evalTagAdapter)
                }
                if (evalTagAdapter.datas != masterDetail?.commenttag) {
                    evalTagAdapter.setDatas(masterDetail?.commenttag.toListOrEmpty())
                }
                // The tag grid is hidden when commenttag is null or empty.
                binding.recyclerView.setVisibleOrGone(
                    !masterDetail?.commenttag.isNullOrEmpty()
                )
            }

            5 -> {
                // If data is not a comment, the views keep whatever they showed before, but the
                // row click below is still attached.
                val binding = holder.binding as UItemMasterDetailEvalContentBinding
                (data as? MasterDetailDto.CommentListDto)?.let {
                    //头像
                    ImageLoadUtils.loadSizedImage(
                        binding.avatar,
                        it.headpic,
                        wDp = 32f,
                        hDp = 32f,
                        isCircle = true
                    )

                    binding.nickname.text = it.nickname.orDefault("")

                    binding.starView.setStartNum(it.star.toFloatOrDefault(0f))

                    binding.content.text = it.content.orDefault("")

                    // The source line is fixed text and does not depend on the comment.
                    binding.source.text = "来自付费咨询订单"

                    // The comment string is split on commas and only the first two pieces are
                    // shown. For example, "a,b,c" fills tag1 with "a" and tag2 with "b" and drops
                    // "c"; a missing or empty piece hides its tag.
                    val tipList =
                        (it.comment?.split(","))?.toMutableList()
                    binding.tag1.setVisibleOrGone(!tipList.getItemOrNull(0).isNullOrEmpty())
                    binding.tag1.text = tipList?.getItemOrNull(0).orDefault("")
                    binding.tag2.setVisibleOrGone(!tipList?.getItemOrNull(1).isNullOrEmpty())
                    binding.tag2.text = tipList?.getItemOrNull(1).orDefault("")
                }
                // A click anywhere on a comment row opens the full evaluation list for the current
                // master.
                holder.itemView.setThrottledClick {
                    MasterAllEvalActivity.launch(it.context, masterDetail?.userid)
                }
            }

            6 -> {
                val binding = holder.binding as UItemMasterDetailEvalBottomBinding
                // The footer opens the same evaluation screen as the comment rows and the tag
                // grid.
                binding.container.setThrottledClick {
                    MasterAllEvalActivity.launch(it.context, masterDetail?.userid)
                }
            }
        }
    }

    companion object {
    }
}

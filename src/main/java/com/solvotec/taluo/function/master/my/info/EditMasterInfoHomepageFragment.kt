/*
 * Edits the homepage part of a master's profile. bindEditInfo stores the server DTO, which
 * supplies the full option lists, and the mutable upload bean. Every later edit writes into that
 * bean and then calls refreshView, which redraws the whole screen from it. Video, album pictures
 * and voice are picked or recorded, then written back by the upload and record callbacks in this
 * package, which also call refreshView. Tags, divination methods, fields and the pendant are
 * chosen on separate pages, and four launchers parse their JSON results into the bean. The text
 * fields and the year picker write straight into the bean.
 */
package com.solvotec.taluo.function.master.my.info

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder as PickerBuilder
import com.calrolor.baselib.utils.CrashHelper
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setGridLayoutManager as initGridLayout
import com.calrolor.baselib.utils.setLinearLayoutManager as initLinearLayout
import com.calrolor.baselib.utils.setEditTextTouchIntercept
import com.calrolor.baselib.utils.setVisibleOrGone
import com.calrolor.baselib.utils.picture.AlbumHelper
import com.calrolor.baselib.utils.picture.AlbumResultBean
import com.calrolor.baselib.utils.picture.PictureSelectListener
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.bean.AppImgBean
import com.solvotec.taluo.databinding.MFragmentEditMasterInfoHomepageBinding
import com.solvotec.taluo.function.master.my.dialog.RecordVoiceDialog
import com.solvotec.taluo.function.multi.MultiMediaSwitchPageActivity
import com.solvotec.taluo.function.user.consult.detail.MasterDetailDto
import com.solvotec.taluo.utils.ImageLoadUtils
import com.solvotec.taluo.utils.KeyboardUtils
import com.solvotec.taluo.utils.RoundBean
import com.solvotec.taluo.utils.safeSubstring as cutWithLimit
import com.solvotec.taluo.utils.launchSafely
import com.solvotec.taluo.widget.voice.VoicePlayHelper
import com.gyf.immersionbar.ImmersionBar
import util.ToastUtil
import androidutil.orEmptyList
import util.orDefault as orT
import com.calrolor.baselib.utils.setThrottledClickListener as setOnThrottleClickListener
import util.toIntOrDefault as toIntOr
import io.rong.callkit.R
import java.io.File
import com.bigkoo.pickerview.view.OptionsPickerView as OptionsPicker
import androidutil.DimenUtils
import json.JsonUtil
import app.upload.ImageUploader
import com.calrolor.baselib.utils.getCompatColor
import com.calrolor.baselib.utils.setBold

/**
 * 编辑大师信息-首页
 *
 * @property uploadBean EditMasterInfoUploadBean?
 */
class EditMasterInfoHomepageFragment :
    AppBaseFragment<MFragmentEditMasterInfoHomepageBinding>(R.layout.m_fragment_edit_master_info_homepage) {
    /**
     * Set only by bindEditInfo. Its all_* lists are read when a selection page is launched, to
     * give that page the full set of options.
     */
    private var dto: EditMasterInfoDto? = null
    /**
     * The shared edit state that the adapters and callbacks in this package read and change. It is
     * null until bindEditInfo, and handlers reach it through safe calls, so edits made before then
     * are dropped.
     */
    internal var uploadBean: EditMasterInfoUploadBean? = null

    /**
     * 语音播放辅助类
     */
    private val voicePlayHelper: VoicePlayHelper? by lazy {
        // If the fragment has no context on first access, the lazy value is cached as null, and
        // voice playback stays off for the fragment's lifetime.
        context?.let { VoicePlayHelper(it) }
    }

    /**
     * 相册适配器
     */
    private val albumAdapter: EditAlbumAdapter by lazy {
        EditAlbumAdapter().apply {
            // The listeners get both the fragment and this adapter, so they can look up items by
            // position and then edit uploadBean or start a picker.
            listener = AlbumPhotoRemoveListener(this@EditMasterInfoHomepageFragment, this)
            setOnItemClickListener(
                AlbumItemClickListener(
                    this@EditMasterInfoHomepageFragment,
                    this
                )
            )
        }
    }

    /**
     * 录制语音弹窗
     */
    private val recordVoiceDialog: RecordVoiceDialog? by lazy {
        (activity as? AppCompatActivity)?.let { RecordVoiceDialog(it, VoiceRecordCallback(this)) }
            ?.bindLifecycle(this)
    }


    /**
     * 从业年份
     */
    private val yearList: List<String> by lazy(YearListSupplier)

    /**
     * 年份选择器
     */
    private val pickerDialog: OptionsPicker<String>? by lazy {
        // If context is missing on first access, the picker stays null for good, and tapping the
        // year row does nothing.
        context?.let {
            createPickerDialog(it)
        }
    }

    /**
     * 创建年份选择器
     *
     * @param ctx Context
     * @return OptionsPicker
     */
    private fun createPickerDialog(ctx: Context): OptionsPicker<String> {
        // Only the first column's index is used, because the picker is given one column of data.
        // setTaluoYear maps that index back into yearList.
        return PickerBuilder(ctx) { options1, options2, options3, v ->
            setTaluoYear(options1)
        }.apply {
            (activity as? AppCompatActivity)?.let {
                // Attaches the picker to the activity's content view rather than the library's
                // default parent.
                setDecorView(it.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
            }
            setTitleText("从业年份")
            setTitleSize(16)
            setTitleColor(ctx.getCompatColor(R.color.color_1e1e1e))
            setCancelColor(ctx.getCompatColor(R.color.color_1e1e1e))
            setSubmitColor(ctx.getCompatColor(R.color.color_1e1e1e))
            setSubmitText("完成")
        }.build<String>().apply {
            // One column of year strings, each with its 年 suffix, so each picker index equals its
            // yearList index.
            setPicker(yearList, null, null)

            // 标题加粗
            (this.findViewById(R.id.tvTitle) as? TextView)?.let {
                // The title and button views are found by the picker library's ids. A missing
                // view, or one of another type, is skipped by the safe cast.
                it.setBold(true)
            }
            // 确定、取消不加粗
            (this.findViewById(R.id.btnSubmit) as? Button)?.let {
                it.setBold(false)
            }
            (this.findViewById(R.id.btnCancel) as? Button)?.let {
                it.setBold(false)
            }
        }
    }

    /**
     * 设置从业年份，刷新界面
     *
     * @param optionIndex Int
     */
    private fun setTaluoYear(optionIndex: Int) {
        // The bean keeps the bare number without 年, since refreshView and bindEditInfo both add
        // the suffix back. For example, index 4 picks "5年" and stores "5". An index outside
        // yearList stores an empty string.
        uploadBean?.taluo_year =
            DimenUtils.stripChar(yearList.getOrNull(optionIndex).orT(""), '年')
        refreshView()
    }

    /**
     * 刷新界面
     */
    internal fun refreshView() {
        // Rebuilds every section from uploadBean, so any handler can call it after a change.
        // Before bindEditInfo it returns without touching the views.
        val bean = uploadBean ?: return
        // 视频
        binding.videoLayout.setVisibleOrGone(true)
        // With a video url the thumbnail is loaded from it at 63 by 63 with rounded corners.
        // Without one, the add icon is shown and the play and delete icons below are hidden.
        if (bean.video?.url?.isNotEmpty() == true) {
            ImageLoadUtils.loadCornerImage(
                binding.videoIv,
                bean.video?.url,
                63f,
                63f,
                true,
                RoundBean.of(2f)
            )
        } else {
            ImageLoadUtils.loadRoundedResource(
                binding.videoIv,
                R.drawable.m_ic_album_add,
                RoundBean.of(2f)
            )
        }
        binding.videoPlayIv.setVisibleOrGone(bean.video?.url.isNullOrEmpty().not())
        binding.videoDeleteIv.setVisibleOrGone(bean.video?.url.isNullOrEmpty().not())

        // 相册
        albumAdapter.setDatas(
            ArrayList<AppImgBean>().apply {
                this.addAll(bean.photoalbum.orEmptyList())
                // Real photos come first, then empty AppImgBean cells pad the list to five; two
                // photos, for example, get three blank cells. With five or more photos nothing is
                // added.
                if (this.size < 5) {
                    for (i in 0 until (5 - this.size)) {
                        this.add(AppImgBean())
                    }
                }
            }
        )

        // 音频
        binding.voiceAddTv.setVisibleOrGone(bean.audio?.url.isNullOrEmpty())
        binding.voiceHaveTv.setVisibleOrGone(bean.audio?.url.isNullOrEmpty().not())
        binding.voicePlayIv.setVisibleOrGone(bean.audio?.url.isNullOrEmpty().not())
        binding.voiceReRecordIv.setVisibleOrGone(bean.audio?.url.isNullOrEmpty().not())
        // The duration shows with a '' mark, and a missing seconds value shows 0''.
        binding.voiceHaveTv.text = "${bean.seconds.orT("0")}''"
        // The helper is given the current audio url and seconds on every refresh, so it follows
        // the latest recording.
        voicePlayHelper?.initView(this, binding.voiceHaveTv, binding.voicePlayIv, binding.voiceHaveTv)
        voicePlayHelper?.init(bean.audio?.url, bean.seconds)
        voicePlayHelper?.setSecondUnit("''")

        // 认证
        binding.authEt.setText(bean.certification.cutWithLimit(0, 1000))
        // The text is cut to the 1000-character limit shown by the counter, and the cursor goes to
        // its end. setText also fires the watcher set in initView, which writes the cut text back
        // into the bean and updates the counter.
        binding.authEt.setSelection(bean.certification.cutWithLimit(0, 1000).length)

        // 标题
        binding.honorEt.setText(bean.taluo_title.cutWithLimit(0, 15))
        // The same cut-and-write-back happens here with the 15-character title limit.
        binding.honorEt.setSelection(bean.taluo_title.cutWithLimit(0, 15).length)

        // 从业年份
        binding.yearTv.text = if (bean.taluo_year.toIntOr(0) > 0) {
            "${bean.taluo_year.orT("")}年"
        } else {
            ""
        }

        // 擅长标签
        binding.tagTv.text = if (bean.taluo_label.isNullOrEmpty()) {
            "未设置"
        } else {
            ""
        }
        // This pattern repeats for the next two lists: 未设置 shows only when the list is empty, and
        // otherwise the label is blanked and the chip list is shown instead.
        binding.tagRecyclerView.setVisibleOrGone(bean.taluo_label.isNullOrEmpty().not())
        tagAdapter.setDatas(bean.taluo_label.orEmptyList())

        // 擅长占卜方式
        binding.divinationMethodTv.text = if (bean.divination.isNullOrEmpty()) {
            "未设置"
        } else {
            ""
        }
        binding.divinationMethodRecyclerView.setVisibleOrGone(bean.divination.isNullOrEmpty().not())
        methodAdapter.setDatas(bean.divination.orEmptyList())

        // 专业领域
        binding.fieldTv.text = if (bean.expeitise.isNullOrEmpty()) {
            "未设置"
        } else {
            ""
        }
        binding.fieldRecyclerView.setVisibleOrGone(bean.expeitise.isNullOrEmpty().not())
        fieldAdapter.setDatas(bean.expeitise.orEmptyList())

        // 头像挂件
        val pendantTitle = bean.avatars_plugin?.title
        // With no pendant title the row shows 无 and the title view is hidden. With a title, the
        // row text is cleared and the title view shows it.
        binding.pendantTv.text = if (pendantTitle.isNullOrEmpty()) {
            "无"
        } else {
            ""
        }
        binding.pendantTitleTv.setVisibleOrGone(pendantTitle.isNullOrEmpty().not())
        binding.pendantTitleTv.text = bean.avatars_plugin?.title.orT("")
    }

    /**
     * 选择标签，结果处理
     */
    private val tagLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.data != null && result.resultCode == Activity.RESULT_OK) {
                // A result needs both RESULT_OK and an intent. The selection page returns its
                // choice as JSON under res_data. An empty or missing string clears the list, and a
                // parse that gives null also ends as an empty list.
                uploadBean?.let { bean ->
                    val resData = result.data?.getStringExtra("res_data")
                    bean.taluo_label = if (resData.isNullOrEmpty()) {
                        mutableListOf()
                    } else {
                        JsonUtil.parseList(
                            resData,
                            EditMasterInfoDto.TaluoLabelDto::class.java
                        ).orEmptyList()
                    }
                }
                // Redraws after the bean changes. If uploadBean is null, refreshView returns at
                // once.
                refreshView()
            }
        }

    /**
     * 标签adapter
     */
    private val tagAdapter by lazy { TagAdapter(this) }

    /**
     * 选择占卜方式，结果处理
     */
    private val methodLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.data != null && result.resultCode == Activity.RESULT_OK) {
                uploadBean?.let { bean ->
                    val resData = result.data?.getStringExtra("res_data")
                    // The same res_data contract as tags, parsed into DivinationDto items.
                    bean.divination = if (resData.isNullOrEmpty()) {
                        mutableListOf()
                    } else {
                        JsonUtil.parseList(resData, EditMasterInfoDto.DivinationDto::class.java).orEmptyList()
                    }
                }
                refreshView()
            }
        }

    /**
     * 占卜方式adapter
     */
    private val methodAdapter by lazy { MethodAdapter(this) }

    /**
     * 选择专业领域，结果处理
     */
    private val fieldLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.data != null && result.resultCode == Activity.RESULT_OK) {
                uploadBean?.let { bean ->
                    val resData = result.data?.getStringExtra("res_data")
                    // The same res_data contract, parsed into MasterDetailDto.ExpeitiseDto items.
                    bean.expeitise = if (resData.isNullOrEmpty()) {
                        mutableListOf()
                    } else {
                        JsonUtil.parseList(resData, MasterDetailDto.ExpeitiseDto::class.java).orEmptyList()
                    }
                }
                refreshView()
            }
        }

    /**
     * 专业领域adapter
     */
    private val fieldAdapter by lazy { FieldAdapter(this) }

    /**
     * 选择头像挂件，结果处理
     */
    private val pendantLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.data != null && result.resultCode == Activity.RESULT_OK) {
                uploadBean?.let { bean ->
                    val resData = result.data?.getStringExtra("res_data")
                    // An empty result clears the pendant. JSON that fails to parse is logged and
                    // also leaves the pendant null, so the old one is not kept.
                    bean.avatars_plugin = if (resData.isNullOrEmpty()) {
                        null
                    } else {
                        try {
                            JsonUtil.gson.fromJson(
                                resData,
                                EditMasterInfoDto.AvatarsPluginDto::class.java
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                }
                refreshView()
            }
        }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(true).init()

        // 视频
        binding.videoIv.setOnThrottleClickListener {
            KeyboardUtils.hideKeyboard(activity)
            // An empty video slot starts the video picker. An existing video opens with both its
            // remote url and its local path.
            if (uploadBean?.video?.url.isNullOrEmpty()) {
                pickVideo()
            } else {
                MultiMediaSwitchPageActivity.startWithVideo(
                    context,
                    uploadBean?.video?.url,
                    uploadBean?.video?.localUrl
                )
            }
        }
        binding.videoDeleteIv.setOnThrottleClickListener {
            KeyboardUtils.hideKeyboard(activity)
            // Only the bean changes here. refreshView then turns the thumbnail back into the add
            // icon and hides play and delete.
            uploadBean?.video = null
            refreshView()
        }

        // 相册
        val gridLayoutManager = binding.albumRecyclerView.initGridLayout(5)
        // The grid shows the album adapter, whose list refreshView always pads to at least five
        // cells.
        gridLayoutManager.bindAdapter(albumAdapter)

        // 音频
        binding.voiceAddTv.setOnThrottleClickListener {
            // Both the add text and the re-record icon open the same dialog, and
            // VoiceRecordCallback writes its result into the bean.
            recordVoiceDialog?.show()
        }
        binding.voiceReRecordIv.setOnThrottleClickListener {
            recordVoiceDialog?.show()
        }

        // 认证
        binding.authEt.setEditTextTouchIntercept()
        // Mirrors every edit into the bean's certification. It also runs when refreshView sets the
        // text.
        binding.authEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    // For example, 12 typed characters show 12/1000.
                    binding.authCountTv.text = "${it.toString().length}/1000"
                    uploadBean?.certification = it.toString()
                }
            }
        })

        // 标题
        binding.honorEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    // For example, 3 characters show 3/15.
                    binding.honorCountTv.text = "${it.toString().length}/15"
                    uploadBean?.taluo_title = it.toString()
                }
            }
        })

        // 从业年份
        binding.yearTv.setOnThrottleClickListener {
            KeyboardUtils.hideKeyboard(activity)
            // The picker's starting row was set in bindEditInfo from the stored year.
            pickerDialog?.show()
        }

        // 擅长标签
        binding.tagRecyclerView.let {
            val layoutManager = it.initLinearLayout(0)
            layoutManager.bindAdapter(tagAdapter)
        }
        binding.tagTv.setOnThrottleClickListener {
            KeyboardUtils.hideKeyboard(activity)
            // Opens the tag page with all options from dto and the current choices, and
            // tagLauncher handles the result. Chip taps reach this same handler through
            // TagClickListener.
            tagLauncher.launchSafely(
                this,
                EditSelectTagActivity.startIntent(
                    context,
                    dto?.all_taluo_label,
                    uploadBean?.taluo_label
                )
            )
        }

        // 擅长占卜方式
        binding.divinationMethodRecyclerView.let {
            val layoutManager = it.initLinearLayout(0)
            layoutManager.bindAdapter(methodAdapter)
        }
        binding.divinationMethodTv.setOnThrottleClickListener {
            KeyboardUtils.hideKeyboard(activity)
            // Opens the divination method page in the same way, and methodLauncher handles the
            // result. Chip taps reach this handler through MethodClickListener.
            methodLauncher.launchSafely(
                this,
                EditSelectDivinationMethodActivity.startIntent(
                    context,
                    dto?.all_divination,
                    uploadBean?.divination
                )
            )
        }

        // 专业领域
        binding.fieldRecyclerView.let {
            val layoutManager = it.initLinearLayout(0)
            layoutManager.bindAdapter(fieldAdapter)
        }
        binding.fieldTv.setOnThrottleClickListener {
            KeyboardUtils.hideKeyboard(activity)
            // Opens the field page in the same way, and fieldLauncher handles the result. Chip
            // taps reach this handler through FieldClickListener.
            fieldLauncher.launchSafely(
                this,
                EditSelectFieldActivity.startIntent(
                    context,
                    dto?.all_expeitise,
                    uploadBean?.expeitise
                )
            )
        }

        // 头像挂件
        binding.pendantTv.setOnThrottleClickListener {
            KeyboardUtils.hideKeyboard(activity)
            // Unlike the list pages, the pendant page gets the current pendant title and the
            // avatar url, not a list of chosen items.
            pendantLauncher.launchSafely(
                this,
                EditSelectPendantActivity.startIntent(
                    context,
                    dto?.all_avatars_plugin,
                    uploadBean?.avatars_plugin?.title,
                    uploadBean?.headpic?.url
                )
            )
        }
    }

    override fun initData() {

    }

    /**
     * 选择图片
     *
     */
    internal fun pickPicture() {
        // Asks for a single picture. Its path is uploaded, and PhotoUploadCallback appends the
        // result to the album.
        AlbumHelper.onSelectPicture(
            this,
            1,
            object : PictureSelectListener() {
                override fun onResult(list: List<AlbumResultBean>) {
                    // Only the first result is used. A missing result or an empty path shows a
                    // toast and sends a crash report instead of uploading.
                    list.getOrNull(0)?.mediaUrl.let {
                        if (it.isNullOrEmpty()) {
                            ToastUtil.show("选择图片错误")
                            CrashHelper.pushReport(
                                "选择图片，路径错误",
                                this@EditMasterInfoHomepageFragment.javaClass.name
                            )
                        } else {
                            // The same path string is given to the callback, which looks up its
                            // absolute path in the upload result map.
                            ImageUploader.uploadFromFragment(
                                this@EditMasterInfoHomepageFragment,
                                File(it),
                                PhotoUploadCallback(it, this@EditMasterInfoHomepageFragment)
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * 选择视频
     *
     */
    internal fun pickVideo() {
        AlbumHelper.onVideoSelector(
            this,
            object : PictureSelectListener() {
                override fun onResult(list: List<AlbumResultBean>) {
                    list.getOrNull(0)?.mediaUrl.let {
                        if (it.isNullOrEmpty()) {
                            ToastUtil.show("选择视频错误")
                            CrashHelper.pushReport("选择视频，路径错误")
                        } else {
                            // The video goes up as an attachment. VideoUploadCallback gets the
                            // picked path to find the result and to keep as the local copy.
                            ImageUploader.uploadAsAttachment(
                                this@EditMasterInfoHomepageFragment,
                                File(it),
                                VideoUploadCallback(it, this@EditMasterInfoHomepageFragment)
                            )
                        }
                    }
                }
            },
            60
        )
    }

    /**
     * 绑定数据
     *
     * @param masterInfo EditMasterInfoDto?
     * @param editInfoBean EditMasterInfoUploadBean
     */
    fun bindEditInfo(masterInfo: EditMasterInfoDto?, editInfoBean: EditMasterInfoUploadBean) {
        // Must run before the screen shows any data. It stores both objects, selects the saved
        // year in the picker, then redraws.
        this.dto = masterInfo
        this.uploadBean = editInfoBean
        // For example, taluo_year "5" finds "5年" at index 4. An empty or unknown year gives -1,
        // and the picker is left as it was.
        val yearIndex = yearList.indexOf("${uploadBean?.taluo_year.orT("")}年")
        if (yearIndex >= 0) {
            // Reading pickerDialog here creates it. Calling this before the fragment has a context
            // leaves the picker null for good.
            pickerDialog?.setSelectOptions(yearIndex)
        }
        refreshView()
    }

}

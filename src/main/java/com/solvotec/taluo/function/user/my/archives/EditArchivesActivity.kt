/*
 * Lets the user create or edit one archive record: avatar, nickname, relation tag, sex, birthday
 * with hour, star sign, birth city, current city and time zone. Every input writes into the shared
 * uploadBean and then calls refreshViews. refreshViews redraws all fields from that bean and dims
 * the submit button until validateForm passes. When an id is passed in, loadDetail fills the bean
 * from the server record and submit saves over that record; with no id, submit creates a new one.
 * Relation and time zone lists are fetched at start and cached for lazily built option pickers,
 * and a successful save returns RESULT_OK and closes the screen.
 */
package com.solvotec.taluo.function.user.my.archives

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.getCompatColor as getColorSafe
import com.calrolor.baselib.utils.setImageTintResIfSet
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.bean.AppImgBean
import com.solvotec.taluo.databinding.UActivityArchivesEditBinding
import com.solvotec.taluo.function.user.my.info.SelectHeadActivity
import com.solvotec.taluo.utils.CityPicker
import com.solvotec.taluo.utils.ImageLoadUtils
import com.solvotec.taluo.utils.KeyboardUtils
import com.solvotec.taluo.utils.UserInfoViewUtils
import com.solvotec.taluo.utils.launchSafely as launchIntent
import com.solvotec.taluo.widget.LoadView
import config.AgreementUrls
import io.reactivex.functions.Consumer
import io.rong.callkit.R
import java.util.Calendar
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import api.UserApi
import util.DateFormatter
import util.StringUtils
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener as setThrottledClick
import kotlin.collections.orEmpty as toOptions
import androidutil.DimenUtils
import com.calrolor.baselib.utils.setBold
import com.solvotec.taluo.utils.safeSubstring

class EditArchivesActivity :
    AppBaseActivity<UActivityArchivesEditBinding>(R.layout.u_activity_archives_edit) {

    /**
     * Record id from the launching intent. A null or empty id means a new record, and loadDetail
     * then shows the empty form at once.
     */
    private val archivesId: String? by lazy {
        intent.getStringExtra("id")
    }
    /**
     * The single mutable form state shared by every listener, picker callback and both submit
     * calls; the views only show it, redrawn by refreshViews.
     */
    private val uploadBean by lazy { EditArchivesUploadBean() }

    /**
     * Set only after the detail request succeeds. When it is non-null, submit goes to the edit
     * call instead of create, and the default time zone choice is skipped.
     */
    private var archivesDetail: ArchivesDetailDto? = null
    /**
     * Cached lists behind the two option pickers. They stay null until their first fetch succeeds,
     * and the index chosen in a picker is looked up here.
     */
    private var relationOptions: List<RelationDto>? = null
    private var timeZoneOptions: List<TimeZoneDto>? = null

    /**
     * Starts three independent requests whose responses may arrive in any order; each response
     * writes only its own fields.
     */
    override fun initData() {
        loadDetail()
        loadRelations()
        loadTimeZones()
    }

    override fun initView() {
        binding.refreshLayout.resetState()
        binding.shapeImageCover.setThrottledClick {
            KeyboardUtils.hideKeyboard(this)
            // The chosen avatar comes back through avatarLauncher, which reads the returned path.
            avatarLauncher.launchIntent(
                this,
                SelectHeadActivity.createIntent(this)
            )
        }
        binding.editInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Fires on typing and also when refreshViews calls setText, so the bean ends up
            // holding the nickname as cut to 6 characters; the counter shows current length over
            // 6, e.g. 4/6.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    uploadBean.nickname = it.toString()
                    binding.textCount.text = "${it.toString().length}/6"
                }
            }
        })
        binding.textOne.setThrottledClick {
            KeyboardUtils.hideKeyboard(this)
            // Passing true opens the picker at once if the list is cached. Otherwise it shows
            // loading and fetches, and the picker opens on a later tap.
            loadRelations(true)
        }
        binding.shapeTextOk.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            // Sex code "1" belongs to shapeTextOk and "2" to shapeTextCancel; the chosen view is
            // drawn dark and the other grey.
            updateSexSelection("1", binding.shapeTextOk, binding.shapeTextCancel)
        }
        binding.shapeTextCancel.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            updateSexSelection("2", binding.shapeTextCancel, binding.shapeTextOk)
        }
        binding.textTwo.setThrottledClick {
            KeyboardUtils.hideKeyboard(this)
            // Reading the lazy birthdayPicker builds the picker on first use.
            birthdayPicker?.show()
        }
        binding.textFour.setThrottledClick {
            KeyboardUtils.hideKeyboard(this)
            birthAddressPicker.show()
        }
        binding.textFive.setThrottledClick {
            KeyboardUtils.hideKeyboard(this)
            liveAddressPicker.show()
        }
        binding.textSix.setThrottledClick {
            KeyboardUtils.hideKeyboard(this)
            loadTimeZones(true)
        }
        binding.textSubmit.setThrottledClick {
            KeyboardUtils.hideKeyboard(this)
            // Validates with toasts so the user learns the first missing field; nothing is sent
            // until every check passes.
            if (!validateForm(true)) {
                return@setThrottledClick
            }
            // A loaded record means edit; otherwise create.
            if (archivesDetail != null) {
                submitArchive()
            } else {
                createArchive()
            }
        }
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                // Retry reruns only the detail request; the relation and time zone fetches are not
                // repeated here.
                loadDetail()
            }
        })
    }

    private fun loadDetail() {
        if (archivesId.isNullOrEmpty()) {
            binding.loadView.showContent()
            return
        }
        UserApi
            .getRecordDetail(this, archivesId)
            .subscribe(Consumer {
                archivesDetail = it.dataDto
                // The calendar defaults to now. It moves to the stored birthday only when that
                // parses as yyyy-MM-dd, e.g. 1990-05-20; an unparseable date leaves today
                // preselected.
                val calendar = Calendar.getInstance()
                if (!archivesDetail?.birthday.isNullOrEmpty()) {
                    DateFormatter.getInstance()
                        .parseDate(archivesDetail?.birthday, "yyyy-MM-dd")
                        ?.let { date -> calendar.time = date }
                }
                // Touching birthdayPicker here builds it, so the picker opens on the record's
                // date.
                birthdayPicker?.setDate(calendar)

                uploadBean.nickname = archivesDetail?.nickname
                // The avatar bean keeps the file name taken from the stored path, plus the full
                // stored value as url.
                uploadBean.headpic = AppImgBean(
                    DimenUtils.getFileName(archivesDetail?.headpic),
                    archivesDetail?.headpic
                )
                uploadBean.sex = archivesDetail?.sex
                // Relation and time zone are rebuilt from id plus display text, so pickers and
                // validation see the same types the option lists hold.
                uploadBean.relation = RelationDto(archivesDetail?.rid, archivesDetail?.relation)
                uploadBean.starid = archivesDetail?.starid
                uploadBean.birthday = archivesDetail?.birthday
                uploadBean.birthour = archivesDetail?.birthour
                // Copies the record's canlendar value; refreshViews shows the birthday as lunar
                // when it is "2".
                uploadBean.calendar = archivesDetail?.canlendar
                uploadBean.birthaddress = archivesDetail?.birthaddress
                uploadBean.liveaddress = archivesDetail?.liveaddress
                uploadBean.timezone =
                    TimeZoneDto(archivesDetail?.timezone, archivesDetail?.zonevalue)

                // Redraws only after the whole bean is filled, then swaps the loading view for
                // content. Failures go to an ErrorConsumer bound to loadView, whose listener
                // handles retry.
                refreshViews()
                binding.loadView.showContent()
            }, ErrorConsumer(binding.loadView))
    }

    private fun loadRelations(clickShow: Boolean = false) {
        // run provides a label, so return@run can skip the fetch when a cached list is opened.
        run {
            if (clickShow) {
                if (!relationOptions.isNullOrEmpty()) {
                    relationPicker?.show()
                    return@run
                } else {
                    showLoading()
                }
            }
            UserApi
                .fetchRelationList(this@EditArchivesActivity)
                .subscribe(Consumer {
                    // Only caches the list; the picker is not opened here, even after a tap.
                    relationOptions = it.dataDto
                    hideLoading()
                }, ErrorConsumer(object : ErrorHandler {
                    override fun handle(ex: ApiException): Boolean {
                        hideLoading()
                        return false
                    }
                }))
        }
    }

    private fun loadTimeZones(clickShow: Boolean = false) {
        run {
            if (clickShow) {
                if (!timeZoneOptions.isNullOrEmpty()) {
                    timeZonePicker?.show()
                    return@run
                } else {
                    showLoading()
                }
            }
            UserApi
                .fetchTimeZones(this@EditArchivesActivity)
                .subscribe(Consumer {
                    timeZoneOptions = it.dataDto
                    // 新建档案时默认选中东8区
                    if (!clickShow && archivesDetail == null) {
                        // The first entry whose text contains 东8区 or whose id is "5" is selected
                        // in the picker and stored. The labelled run stops forEachIndexed at that
                        // first match.
                        run breakLoop@{
                            it.dataDto?.forEachIndexed { index, timeZoneDto ->
                                if (timeZoneDto.value?.contains("东8区") == true || timeZoneDto.id == "5") {
                                    // This call builds timeZonePicker with the list just cached.
                                    timeZonePicker?.setSelectOptions(index)
                                    uploadBean.timezone = timeZoneDto
                                    refreshViews()
                                    return@breakLoop
                                }
                            }
                        }
                    }
                    hideLoading()
                }, ErrorConsumer(object : ErrorHandler {
                    override fun handle(ex: ApiException): Boolean {
                        hideLoading()
                        return false
                    }
                }))
        }
    }

    private fun refreshViews() {
        // With no avatar url, the cover icon is tinted dark on a clear background. Once a url is
        // set, it turns white over a translucent dark overlay, and the label switches from upload
        // to change.
        binding.shapeImageCover.setImageTintResIfSet(
            if (uploadBean.headpic?.url.isNullOrEmpty()) R.color.color_1e1e1e else R.color.color_fff
        )
        binding.shapeImageCover.setShapeBackgroundColorRes(
            if (uploadBean.headpic?.url.isNullOrEmpty()) R.color.transparent else R.color.color_80000000
        )
        ImageLoadUtils.loadImage(binding.shapeImageAvatar, uploadBean.headpic?.url, 72F, 72F)
        binding.textLabel.text = if (uploadBean.headpic?.url.isNullOrEmpty()) "上传头像" else "修改头像"
        // setText triggers the TextWatcher, so this also rewrites uploadBean.nickname with its
        // first 6 characters; the cursor is then placed at the end.
        binding.editInput.setText(uploadBean.nickname.safeSubstring(0, 6))
        binding.editInput.setSelection(uploadBean.nickname.safeSubstring(0, 6).length)
        binding.textOne.text = StringUtils.orDefault(uploadBean.relation?.name, "")
        // Sex "1" or "2" reapplies the selection. Any other value, including null, greys both
        // options without touching uploadBean.sex or the two sex icons.
        when (uploadBean.sex) {
            "1" -> {
                updateSexSelection("1", binding.shapeTextOk, binding.shapeTextCancel)
            }

            "2" -> {
                updateSexSelection("2", binding.shapeTextCancel, binding.shapeTextOk)
            }

            else -> {
                binding.shapeTextOk.setTextColorRes(R.color.color_aab4c3)
                binding.shapeTextOk.setShapeBorderWidthRes(R.color.color_aab4c3)
                binding.shapeTextCancel.setTextColorRes(R.color.color_aab4c3)
                binding.shapeTextCancel.setShapeBorderWidthRes(R.color.color_aab4c3)
            }
        }
        // The birthday is stored as a gregorian date. With calendar "2" it is converted by
        // solarToLunar and prefixed 农历; otherwise it is shown as is, prefixed 公历. A space and the
        // birth hour text from birthour follow.
        binding.textTwo.text = if (uploadBean.birthday.isNullOrEmpty()) {
            ""
        } else {
            "${if (uploadBean.calendar == "2") "农历" + BirthdayHelper.solarToLunar(StringUtils.orDefault(uploadBean.birthday, "")) else "公历" + StringUtils.orDefault(uploadBean.birthday, "")} ${
                BirthdayHelper.getBirthdayTime(uploadBean.birthour)
            }"
        }
        // A missing or "0" star id is derived from the birthday, so loaded records without one
        // still pass validation.
        if (!uploadBean.birthday.isNullOrEmpty() && (uploadBean.starid.isNullOrEmpty() || uploadBean.starid == "0")) {
            uploadBean.starid =
                UserInfoViewUtils.getMonthLabel(StringUtils.orDefault(uploadBean.birthday, ""))
        }
        binding.textThree.text = UserInfoViewUtils.getZodiacName(uploadBean.starid)
        binding.textFour.text = StringUtils.orDefault(uploadBean.birthaddress, "")
        binding.textFive.text = StringUtils.orDefault(uploadBean.liveaddress, "")
        binding.textSix.text = StringUtils.orDefault(uploadBean.timezone?.value, "")
        // Silent validation here only dims the submit button to half opacity; the button stays
        // clickable.
        binding.textSubmit.alpha = if (validateForm()) 1F else 0.5F
    }

    /**
     * that is the option being selected and other the one being cleared; the two sex icons are
     * also toggled by the new code.
     */
    private fun updateSexSelection(sex: String, that: ShapeTextView, other: ShapeTextView) {
        uploadBean.sex = sex
        that.setTextColorRes(R.color.color_1e1e1e)
        that.setShapeBorderWidthRes(R.color.color_1e1e1e)
        other.setTextColorRes(R.color.color_aab4c3)
        other.setShapeBorderWidthRes(R.color.color_aab4c3)
        binding.imageTwo.setVisibleOrGone(uploadBean.sex == "1")
        binding.imageThree.setVisibleOrGone(uploadBean.sex == "2")
    }

    /**
     * Checks fields in a fixed order and stops at the first gap, so at most one toast shows per
     * tap. The starid check reuses the birthday message because starid is derived from the
     * birthday.
     */
    private fun validateForm(showTost: Boolean = false): Boolean {
        if (uploadBean.headpic?.url.isNullOrEmpty()) {
            if (showTost) {
                ToastUtil.show("请选择头像")
            }
            return false
        }
        if (uploadBean.nickname.isNullOrEmpty()) {
            if (showTost) {
                ToastUtil.show("请输入昵称")
            }
            return false
        }
        if (uploadBean.relation?.name.isNullOrEmpty()) {
            if (showTost) {
                ToastUtil.show("请选择关系标签")
            }
            return false
        }
        if (uploadBean.sex.isNullOrEmpty()) {
            if (showTost) {
                ToastUtil.show("请选择性别")
            }
            return false
        }
        if (uploadBean.birthday.isNullOrEmpty()) {
            if (showTost) {
                ToastUtil.show("请选择出生日期")
            }
            return false
        }
        if (uploadBean.starid.isNullOrEmpty()) {
            if (showTost) {
                ToastUtil.show("请选择出生日期")
            }
            return false
        }
        if (uploadBean.birthaddress.isNullOrEmpty()) {
            if (showTost) {
                ToastUtil.show("请选择出生地点")
            }
            return false
        }
        if (uploadBean.liveaddress.isNullOrEmpty()) {
            if (showTost) {
                ToastUtil.show("请选择现居城市")
            }
            return false
        }
        if (uploadBean.timezone?.value.isNullOrEmpty()) {
            if (showTost) {
                ToastUtil.show("请选择时区")
            }
            return false
        }
        return true
    }

    /**
     * No detail record exists, so updateArchives receives only the bean.
     */
    private fun createArchive() {
        showLoading()
        UserApi
            .updateArchives(this@EditArchivesActivity, uploadBean)
            .subscribe(Consumer {
                hideLoading()
                // RESULT_OK tells the caller the record changed before this screen closes.
                setResult(RESULT_OK)
                finish()
            }, ErrorConsumer(object : ErrorHandler {
                override fun handle(ex: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    private fun submitArchive() {
        // Reached after the null check in the submit click. The loaded record is passed along with
        // the bean to saveArchivesDetail.
        archivesDetail?.let { archivesDetail ->
            showLoading()
            UserApi
                .saveArchivesDetail(this@EditArchivesActivity, archivesDetail, uploadBean)
                .subscribe(Consumer {
                    hideLoading()
                    setResult(RESULT_OK)
                    finish()
                }, ErrorConsumer(object : ErrorHandler {
                    override fun handle(ex: ApiException): Boolean {
                        hideLoading()
                        return false
                    }
                }))
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val avatarLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Accepts only RESULT_OK with data carrying response_data. The path becomes the name, and
        // the base url plus the path becomes the url.
        it.takeIf {
            it.data != null && it.resultCode == Activity.RESULT_OK
        }?.data?.getStringExtra("response_data")?.let { resPath ->
            uploadBean.headpic?.name = resPath
            uploadBean.headpic?.url = AgreementUrls.getBaseUrl() + resPath
            refreshViews()
        }
    }

    private val relationPicker by lazy {
        // Built lazily on first show, so it takes relationOptions as they are at that moment; an
        // index outside the list keeps the previous relation.
        OptionsPickerBuilder(this) { options1, _, _, _ ->
            uploadBean.relation = relationOptions?.getOrNull(options1) ?: uploadBean.relation
            refreshViews()
        }
            .setDecorView(
                window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            )
            .setTitleText("选择关系")
            .setTitleSize(16)
            .setTitleColor(getColorSafe(R.color.color_1e1e1e))
            .setCancelColor(getColorSafe(R.color.color_1e1e1e))
            .setSubmitColor(getColorSafe(R.color.color_1e1e1e))
            .setSubmitText("完成")
            .build<RelationDto>().apply {
                // orEmpty supplies an empty list if the options are still null.
                this.setPicker(relationOptions.toOptions(), null, null)
                (this.findViewById(R.id.tvTitle) as? TextView)?.apply {
                    setBold(true)
                }
                (this.findViewById(R.id.btnSubmit) as? Button)?.apply {
                    setBold(false)
                }
                (this.findViewById(R.id.btnCancel) as? Button)?.apply {
                    setBold(false)
                }
            }

    }

    /**
     * The callback stores the gregorian date, the calendar flag and the hour id, and always
     * recomputes starid from the new date.
     */
    private val birthdayPicker by lazy {
        BirthdayHelper.onBirthDaySelect(
            this,
            object : BirthdayHelper.BirthdaySelectCallback {
                override fun onBirthdaySelected(
                    calendar: String,
                    timeHourId: String,
                    timeHourStr: String,
                    gregorian: String,
                    lunar: String
                ) {
                    uploadBean.calendar = calendar
                    uploadBean.birthday = gregorian
                    uploadBean.birthour = timeHourId
                    uploadBean.starid = UserInfoViewUtils.getMonthLabel(gregorian)
                    refreshViews()
                }
            })
    }

    private val birthAddressPicker by lazy {
        // Each address has its own picker instance, and province and city are joined with no
        // separator. runOnUiThread keeps view updates on the main thread, whatever thread the
        // callback runs on.
        CityPicker.showCityPicker(this) { province, city ->
            runOnUiThread {
                uploadBean.birthaddress = "${province}${city}"
                refreshViews()
            }
        }
    }

    private val liveAddressPicker by lazy {
        CityPicker.showCityPicker(this) { province, city ->
            runOnUiThread {
                uploadBean.liveaddress = "${province}${city}"
                refreshViews()
            }
        }
    }

    /**
     * Same pattern as relationPicker, for time zones; it is also built when loadTimeZones
     * preselects the default.
     */
    private val timeZonePicker by lazy {
        OptionsPickerBuilder(this) { options1, _, _, _ ->
            uploadBean.timezone = timeZoneOptions?.getOrNull(options1) ?: uploadBean.timezone
            refreshViews()
        }
            .setDecorView(
                window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            )
            .setTitleText("选择时区")
            .setTitleSize(16)
            .setTitleColor(getColorSafe(R.color.color_1e1e1e))
            .setCancelColor(getColorSafe(R.color.color_1e1e1e))
            .setSubmitColor(getColorSafe(R.color.color_1e1e1e))
            .setSubmitText("完成")
            .build<TimeZoneDto>().apply {
                this.setPicker(timeZoneOptions.toOptions(), null, null)
                (this.findViewById(R.id.tvTitle) as? TextView)?.apply {
                    setBold(true)
                }
                (this.findViewById(R.id.btnSubmit) as? Button)?.apply {
                    setBold(false)
                }
                (this.findViewById(R.id.btnCancel) as? Button)?.apply {
                    setBold(false)
                }
            }

    }

    companion object IntentFactory {
        /**
         * 创建意图的可选方法
         */
        fun createIntent(context: Context?, id: String? = null): Intent? {
            // A null context yields no intent; a null id starts the screen in create mode.
            if (context == null) {
                return null
            }
            return Intent(
                context,
                EditArchivesActivity::class.java
            ).putExtra("id", id)
        }
    }


}

/*
 * Loads the signed-in user's profile, shows it in an editable form, and submits only the fields
 * the user actually changed. `initData` calls `loadUserInfo`, and `renderUserInfo` then fills both
 * the views and the pending fields (`sex`, `showType`, `starId`) from the loaded profile. Each
 * picker, dialog or button overwrites one pending field. `saveUserInfo` compares every pending
 * value with the cached `userInfo` and sends null for unchanged ones. The avatar comes either from
 * the album, which is uploaded and stored in `avatarUrl`, or from `SelectHeadActivity`, whose
 * returned path is stored in `headPath`.
 */
package com.solvotec.taluo.function.user.my.info

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import androidx.activity.result.contract.ActivityResultContracts
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.CrashHelper
import com.calrolor.baselib.utils.setEditTextTouchIntercept
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone
import com.calrolor.baselib.utils.picture.AlbumHelper
import com.calrolor.baselib.utils.picture.AlbumResultBean
import com.calrolor.baselib.utils.picture.PictureSelectListener
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityEditUserInfoBinding
import com.solvotec.taluo.function.user.my.dto.UserHomeDto
import com.solvotec.taluo.livedata.RefreshHomeDataLiveData
import com.solvotec.taluo.livedata.UpdateInfoLiveData
import com.solvotec.taluo.utils.CityPicker
import com.solvotec.taluo.utils.KeyboardUtils
import com.solvotec.taluo.utils.RoundBean
import com.solvotec.taluo.utils.UserInfoViewUtils
import com.solvotec.taluo.utils.formatDate
import com.solvotec.taluo.utils.launchSafely as launchIntent
import com.solvotec.taluo.utils.loadImageSized
import com.solvotec.taluo.utils.loadRoundImage
import com.solvotec.taluo.utils.loadRoundResource
import com.solvotec.taluo.utils.safeSubstring
import com.solvotec.taluo.utils.tool.QiNiuUploadUtil.UploadFileBean
import com.solvotec.taluo.widget.LoadView
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import api.UserApi
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener as clickWithTrigger
import util.orDefault
import util.toIntOrDefault
import config.AgreementUrls
import app.dialog5.EditAgeTypeDialog
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import app.common.DatePickerUtils
import app.common.UploadCallback
import listener.AgeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView as OptionsPicker
import com.bigkoo.pickerview.view.TimePickerView as TimePicker
import app.router.RouterIntentHandler
import app.upload.ImageUploader

class EditUserInfoActivity : AppBaseActivity<UActivityEditUserInfoBinding>(R.layout.u_activity_edit_user_info) {

    /**
     * A null context is silently ignored; otherwise the intent goes through `RouterIntentHandler`
     * rather than a direct `startActivity`.
     */
    companion object Launcher {
        fun start(context: Context?) {
            context?.run {
                RouterIntentHandler.handleIntent(this, Intent(this, EditUserInfoActivity::class.java))
            }
        }
    }

    /**
     * Snapshot of the last successfully loaded profile and the baseline for change detection in
     * `saveUserInfo`; while it is null, saving does nothing.
     */
    private var userInfo: UserHomeDto? = null
    private var avatarUrl: String? = null
    private var headPath: String? = null

    /**
     * Pending edits; these stay null until the user picks a value or `renderUserInfo` seeds them,
     * and null means "not chosen" when compared against the profile.
     */
    private var sex: String? = null
    private var birthday: String? = null
    private var showType: String? = null
    private var starId: String? = null
    private var area: String? = null

    /**
     * Created lazily on the first tap; the callback stores the chosen type, and any value other
     * than "1" or "2" leaves the label text unchanged.
     */
    private val ageDialog: EditAgeTypeDialog by lazy {
        EditAgeTypeDialog(this, object : AgeSelectListener<String> {
            override fun onSelected(alertDialog: Dialog, param: String) {
                showType = param
                when (showType) {
                    "1" -> binding.c.text = "展示年龄"
                    "2" -> binding.c.text = "展示年代"
                }
            }
        })
    }

    /**
     * The picked date is formatted as yyyy-MM-dd, and the star id and zodiac label are recomputed
     * from it, so birthday and star id always change together; an empty formatted result leaves
     * all three untouched.
     */
    private val datePicker: TimePicker by lazy {
        DatePickerUtils.createTimePicker(this) { date, _ ->
            val result = date.formatDate("yyyy-MM-dd")
            if (result.isNotEmpty()) {
                birthday = result
                binding.g.text = result
                starId = UserInfoViewUtils.getMonthLabel(result)
                binding.z.text = UserInfoViewUtils.getZodiacName(starId)
            }
        }
    }

    /**
     * Province and city are joined with no separator, so province "A" and city "B" give area "AB";
     * the view update is posted to the UI thread.
     */
    private val areaPicker: OptionsPicker<*> by lazy {
        CityPicker.showCityPicker(this) { province, city ->
            runOnUiThread {
                area = province + city
                binding.a.text = area
            }
        }
    }

    /**
     * Only a RESULT_OK result that carries data is accepted; the "response_data" extra is kept in
     * `headPath` for saving and shown with the image host prepended.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.data != null && it.resultCode == Activity.RESULT_OK) {
            val url = it.data?.getStringExtra("response_data")
            if (url != null) {
                headPath = url
                binding.i.loadImageSized(AgreementUrls.getImageHost() + headPath, 74F, 74F, true)
            }
        }
    }

    override fun initData() {
        loadUserInfo()
    }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(true).init()

        // Each tap handler below hides the soft keyboard first so the picker or dialog is not
        // covered by it.
        binding.y.resetState()

        binding.B.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            saveUserInfo()
        }
        binding.D.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            pickAvatar()
        }
        binding.s.clickWithTrigger {
            KeyboardUtils.hideKeyboard(this)
            launcher.launchIntent(this, SelectHeadActivity.createIntent(this))
        }
        binding.u.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            selectSex("1", binding.u, binding.x)
        }
        binding.x.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            selectSex("2", binding.x, binding.u)
        }
        binding.g.clickWithTrigger {
            KeyboardUtils.hideKeyboard(this)
            datePicker.show()
        }
        // Every pending value falls back to the loaded profile when it is null or empty, so the
        // dialog also works before the user has touched the sex or birthday controls. Sex is
        // checked before birthday and star id.
        binding.c.clickWithTrigger {
            KeyboardUtils.hideKeyboard(this)
            val tempSex = sex.let {
                if (it == null || it.isEmpty()) {
                    userInfo?.sex
                } else {
                    sex
                }
            }
            val tempBirthday = birthday.let {
                if (it == null || it.isEmpty()) {
                    userInfo?.birthday
                } else {
                    birthday
                }
            }
            val tempStarId = starId.let {
                if (it == null || it.isEmpty()) {
                    userInfo?.starid
                } else {
                    starId
                }
            }
            val tempShowType = showType.let {
                if (it == null || it.isEmpty()) {
                    userInfo?.showtype
                } else {
                    showType
                }
            }

            if (tempSex.isNullOrEmpty()) {
                ToastUtil.show("请先选择性别")
            } else if (tempBirthday.isNullOrEmpty() || tempStarId.isNullOrEmpty()) {
                ToastUtil.show("请先选择出生日期")
            } else {
                ageDialog.bindData(tempSex, tempBirthday, tempSex, tempShowType).show()
            }
        }
        binding.a.clickWithTrigger {
            KeyboardUtils.hideKeyboard(this)
            areaPicker.show()
        }
        binding.m.setEditTextTouchIntercept()
        // Keeps the length counter in sync; for example, 37 characters display as "37/200".
        binding.m.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    binding.n.text = "${binding.m.text.length}/200"
                }
            }
        })
        // Retry from the load-error state simply repeats the whole profile fetch.
        binding.p.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadUserInfo()
            }
        })
    }

    /**
     * Requests one picture (the remaining arguments are passed through to `AlbumHelper`). An empty
     * path is shown to the user and pushed to `CrashHelper` instead of being uploaded.
     */
    private fun pickAvatar() {
        AlbumHelper.onSelectPicture(this,
            1,
            375,
            346,
            object : PictureSelectListener() {
                override fun onResult(list: List<AlbumResultBean>) {
                    val headPath = list.getOrNull(0)?.mediaUrl
                    if (headPath.isNullOrEmpty()) {
                        ToastUtil.show("选择头像错误")
                        CrashHelper.pushReport("选择头像后，路径错误")
                    } else {
                        ImageUploader.uploadFromActivity(this@EditUserInfoActivity, File(headPath), object : UploadCallback() {
                            override fun onSuccess(fileBeans: ArrayMap<String, UploadFileBean>) {
                                // The upload result map is keyed by the absolute path of the
                                // uploaded file, so the same `File(headPath)` is rebuilt for the
                                // lookup; a missing entry leaves `avatarUrl` empty.
                                val bean = fileBeans[File(headPath).absolutePath]
                                avatarUrl = bean?.uploadFileName.orDefault("")
                                binding.f.loadRoundImage(AgreementUrls.getImageHost() + avatarUrl, -1F, 2F)
                            }
                        })
                    }
                }
            }
        )
    }

    /**
     * Without a loaded profile there is no baseline, so the save is dropped. Each profile field is
     * sent as null when it equals the loaded value, while `headPath` and `avatarUrl` are always
     * sent as they stand.
     */
    private fun saveUserInfo() {
        val info = userInfo
        if (info == null) {
            return
        }
        // Compares the full text; because `renderUserInfo` shows only the first 8 characters, a
        // longer stored nickname counts as changed and is sent truncated.
        val nickname = if (binding.q.text.toString() == info.nickname) null else binding.q.text.toString()
        val sex = if (sex == info.sex) null else sex
        val showType = if (showType == info.showtype) null else showType
        val starId = if (starId == info.starid) null else starId
        val birthday = if (birthday == info.birthday) null else birthday
        val area = if (area == info.area) null else area
        val introduction = if (binding.m.text.toString() == info.introduction) null else binding.m.text.toString()

        showLoading()

        // On success the update flag is set synchronously and the home refresh is posted, then the
        // screen closes; on an API error only the loading indicator is hidden here and false is
        // returned.
        UserApi.updateProfile(this, nickname, headPath, avatarUrl, sex, showType, starId, birthday, area, introduction).subscribe({
            hideLoading()
            UpdateInfoLiveData.instance.value = true
            RefreshHomeDataLiveData.instance.postValue(true)
            onBackPressed()
        }, ErrorConsumer(object : ErrorHandler {
            override fun onError(throwable: ApiException): Boolean {
                hideLoading()
                return false
            }
        }))
    }

    /**
     * Records the chosen sex, highlights the selected button, greys out the other, and shows only
     * the indicator view that matches the type.
     */
    private fun selectSex(type: String, sexSelectTV: ShapeTextView, sexUnSelectTV: ShapeTextView) {
        sex = type
        // 选中态颜色
        sexSelectTV.setTextColorRes(R.color.color_1e1e1e)
        sexSelectTV.setShapeBorderColorRes(R.color.color_1e1e1e)
        sexUnSelectTV.setTextColorRes(R.color.color_aab4c3)
        sexUnSelectTV.setShapeBorderColorRes(R.color.color_aab4c3)
        binding.t.setVisibleOrGone(type == "1")
        binding.w.setVisibleOrGone(type == "2")
    }

    private fun loadUserInfo() {
        // The response payload is cast to `UserHomeDto`. The save button becomes visible only
        // after a successful load, and errors are routed to the `LoadView` so its retry works.
        UserApi.fetchList(this).subscribe({
            userInfo = it.dataDto as UserHomeDto?
            binding.B.setVisibleOrGone(true)
            renderUserInfo()
            binding.y.showLoadState()
            binding.p.showContent()
        }, ErrorConsumer(binding.p))
    }

    private fun renderUserInfo() {
        // Besides filling the views, this seeds `sex` via `selectSex` and may fill `starId` and
        // `showType`, so those values match the profile and are not sent as changes.
        val value = userInfo ?: return

        // 完整度
        binding.k.progress = value.integrity.toIntOrDefault(0)
        binding.l.text = "完整度${value.integrity}%"
        // 背景
        if (value.background.isNullOrEmpty()) {
            binding.f.loadRoundResource(R.drawable.u_ic_my_info_header_bg, RoundBean.of(2F))
        } else {
            binding.f.loadRoundImage(value.background, -1F, 2F)
        }
        binding.i.loadImageSized(value.headpic, 74F, 74F, true)
        // The nickname is cut to 8 characters and the cursor is placed at its end.
        binding.q.setText(value.nickname.safeSubstring(0, 8))
        binding.q.setSelection(value.nickname.safeSubstring(0, 8).length)

        // 性别
        when (value.sex) {
            "1" -> {
                selectSex("1", binding.u, binding.x)
            }
            "2" -> {
                selectSex("2", binding.x, binding.u)
            }
            else -> {
                binding.u.setTextColorRes(R.color.color_aab4c3)
                binding.u.setShapeBorderColorRes(R.color.color_aab4c3)
                binding.x.setTextColorRes(R.color.color_aab4c3)
                binding.x.setShapeBorderColorRes(R.color.color_aab4c3)
            }
        }
        // 生日
        binding.g.setText(value.birthday.orDefault(""))
        // When a birthday exists but the star id is empty or "0", the star id is derived from the
        // birthday and written to both the pending field and the snapshot. Because the two then
        // match, `saveUserInfo` sends the star id as null unless the birthday is changed.
        if (!value.birthday.isNullOrEmpty() && (value.starid.isNullOrEmpty() || value.starid == "0")) {
            starId = UserInfoViewUtils.getMonthLabel(value.birthday.orDefault(""))
            value.starid = UserInfoViewUtils.getMonthLabel(value.birthday.orDefault(""))
        }
        val showType = userInfo?.showtype
        if (showType == "1") {
            binding.c.text = "展示年龄"
        } else if (showType == "2") {
            binding.c.text = "展示年代"
        } else {
            this.showType = "2"
            userInfo?.showtype = this.showType
            binding.c.text = "展示年代"
        }

        // Read from the snapshot after the possible star id fill-in above, so a derived zodiac is
        // shown too.
        binding.z.text = UserInfoViewUtils.getZodiacName(value.starid)

        binding.a.text = value.area.orDefault("")
        binding.m.setText(value.introduction.orDefault(""))
    }

}

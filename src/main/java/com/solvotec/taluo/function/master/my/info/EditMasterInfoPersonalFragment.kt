/*
 * Edits a personal profile by mutating in place an upload bean that the host passes to
 * bindEditInfo, then redrawing every field from that bean. Each input source writes into the bean
 * and then calls updateViews: the pickers, the age dialog, the text watchers, the head-selection
 * activity result and the background album pick with its upload. Until bindEditInfo runs,
 * editInfoBean is null, so those writes are dropped and updateViews returns early. Remote images
 * are stored as a file name, and their url is the base URL with that name appended.
 */
package com.solvotec.taluo.function.master.my.info

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.CrashHelper
import com.calrolor.baselib.utils.picture.AlbumHelper
import com.calrolor.baselib.utils.picture.AlbumResultBean
import com.calrolor.baselib.utils.picture.PictureSelectListener
import com.calrolor.baselib.utils.setEditTextTouchIntercept
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.MFragmentEditMasterInfoPersonalBinding
import com.solvotec.taluo.function.user.my.info.SelectHeadActivity
import com.solvotec.taluo.utils.CityPicker
import com.solvotec.taluo.utils.KeyboardUtils
import com.solvotec.taluo.utils.RoundBean
import com.solvotec.taluo.utils.UserInfoViewUtils
import com.solvotec.taluo.utils.formatDate
import com.solvotec.taluo.utils.launchSafely
import com.solvotec.taluo.utils.loadImage
import com.solvotec.taluo.utils.loadRoundedResource
import com.solvotec.taluo.utils.safeSubstring
import com.solvotec.taluo.utils.setRadiusImageSafe
import com.solvotec.taluo.utils.tool.QiNiuUploadUtil
import config.AgreementUrls
import io.rong.callkit.R
import java.io.File
import app.common.DatePickerUtils as PickerUtils
import app.common.UploadCallback
import app.dialog5.EditAgeTypeDialog
import com.bigkoo.pickerview.view.OptionsPickerView as OptionsPicker
import com.bigkoo.pickerview.view.TimePickerView as TimePicker
import util.ToastUtil
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener
import listener.AgeSelectListener
import app.upload.ImageUploader

class EditMasterInfoPersonalFragment :
    AppBaseFragment<MFragmentEditMasterInfoPersonalBinding>(com.solvotec.taluo.R.layout.m_fragment_edit_master_info_personal) {

    /**
     * Kept only so the host's DTO can be held; nothing in this file reads it back.
     */
    private var editInfoDto: EditMasterInfoDto? = null
    /**
     * The single source of truth for what the screen shows; updateViews reads it and may also
     * write defaults into it.
     */
    private var editInfoBean: EditMasterInfoUploadBean? = null

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * which the result API requires.
     */
    private val headLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onHeadPicked(result)
        }

    /**
     * Kotlin's lazy caches whatever the first access returns, so if context is null at that moment
     * the dialog stays null for the fragment's lifetime.
     */
    private val ageDialog: EditAgeTypeDialog? by lazy {
        context?.let {
            EditAgeTypeDialog(it, object : AgeSelectListener<String> {
                override fun onSelected(dialog: Dialog, t: String) {
                    editInfoBean?.age_show = t
                    updateViews()
                }
            })
        }
    }

    /**
     * Same lazy caching applies: a null context on first use leaves the birthday picker
     * permanently null.
     */
    private val birthdayPicker: TimePicker? by lazy {
        context?.let {
            PickerUtils.createTimePicker(it) { selectedTime, view ->
                val birthday = selectedTime.formatDate("yyyy-MM-dd")
                // The star sign is recomputed from the new birthday every time, so a pick
                // overwrites any earlier starid rather than only filling a blank one.
                if (birthday.isNotEmpty()) {
                    editInfoBean?.birthday = birthday
                    editInfoBean?.starid = UserInfoViewUtils.getMonthLabel(birthday)
                    updateViews()
                }
            }
        }
    }

    /**
     * Unlike the other lazies, this one is non-null; the cast yields null if the context is not an
     * AppCompatActivity, and that null is passed straight to showCityPicker.
     */
    private val areaPicker: OptionsPicker<*> by lazy {
        val activity = (context as? AppCompatActivity)
        CityPicker.showCityPicker(activity) { province, city ->
            this@EditMasterInfoPersonalFragment.activity?.runOnUiThread {
                // Province and city are joined with no separator, so "A" and "B" become "AB".
                editInfoBean?.area = province + city
                updateViews()
            }
        }
    }

    override fun initView() {
        binding.loadingView.setVisibleOrGone(true)
    }

    fun bindEditInfo(
        editInfoDto: EditMasterInfoDto?, editInfoBean: EditMasterInfoUploadBean
    ) {
        this.editInfoDto = editInfoDto
        this.editInfoBean = editInfoBean
        updateViews()
    }

    /**
     * Rebuilds every widget from the bean, so it can be called after any single field changes.
     */
    private fun updateViews() {
        val infoBean = editInfoBean ?: return
        val bg = infoBean.background
        if (bg?.url.isNullOrEmpty()) {
            // An empty or missing background url falls back to a bundled drawable with the same 2f
            // corner radius as remote images.
            binding.backgroundIv.loadRoundedResource(com.solvotec.taluo.R.drawable.m_avatar_1, RoundBean.of(2f))
        } else {
            binding.backgroundIv.setRadiusImageSafe(bg?.url, -1f, 2f)
        }
        val head = infoBean.headpic
        binding.avatarIv.loadImage(head?.url, 74f, 74f, isCircle = true)
        val name = infoBean.nickname.safeSubstring(0, 8)
        // Once the name watcher is attached, setting this text fires afterTextChanged, so the
        // displayed (possibly shortened) text is written back into nickname.
        binding.nameInputEt.setText(name)
        binding.nameInputEt.setSelection(name.length)
        val sex = infoBean.sex
        when (sex) {
            "1" -> {
                selectSex("1", binding.sexManTv, binding.sexWomanTv)
            }

            "2" -> {
                selectSex("2", binding.sexWomanTv, binding.sexManTv)
            }

            else -> {
                binding.sexManTv.setTextColorRes(R.color.color_aab4c3)
                binding.sexManTv.setShapeBorderColorRes(R.color.color_aab4c3)
                binding.sexWomanTv.setTextColorRes(R.color.color_aab4c3)
                binding.sexWomanTv.setShapeBorderColorRes(R.color.color_aab4c3)
            }
        }
        binding.birthdayTv.text = infoBean.birthday.orDefault("")
        val birthday = infoBean.birthday
        // The star sign is filled only when a birthday exists and starid is null, empty or "0";
        // the result is stored in the bean, not just displayed.
        if (birthday.isNullOrEmpty() == false) {
            // Derive the star sign from the birthday when it is missing
            if (infoBean.starid.isNullOrEmpty() || infoBean.starid == "0") {
                infoBean.starid = UserInfoViewUtils.getMonthLabel(infoBean.birthday.orDefault(""));
            }
        }
        // "1" and "2" are the only recognised values; anything else, null included, is rewritten
        // to "2" in the bean, so a redraw can change the data.
        val ageType = editInfoBean?.age_show
        if (ageType == "1") {
            binding.ageShowTv.text = "展示年龄"
        } else if (ageType == "2") {
            binding.ageShowTv.text = "展示年代"
        } else {
            editInfoBean?.age_show = "2"
            binding.ageShowTv.text = "展示年代"
        }
        binding.starTv.text = UserInfoViewUtils.getZodiacName(infoBean.starid)
        binding.areaTv.text = infoBean.area.orDefault("")
        // 简介
        binding.introEt.setText(infoBean.introduction.orDefault(""))
    }

    /**
     * Writes the choice into the bean and restyles both options; only the check icon matching the
     * chosen value stays visible.
     */
    private fun selectSex(sex: String, selectTv: ShapeTextView, otherTv: ShapeTextView) {
        editInfoBean?.sex = sex
        selectTv.setTextColorRes(com.solvotec.taluo.R.color.color_333842)
        selectTv.setShapeBorderColorRes(com.solvotec.taluo.R.color.color_333842)
        otherTv.setTextColorRes(R.color.color_aab4c3)
        otherTv.setShapeBorderColorRes(R.color.color_aab4c3)
        binding.sexManCheck.setVisibleOrGone(sex == "1")
        binding.sexWomanCheck.setVisibleOrGone(sex == "2")
    }

    /**
     * Ignored unless the result is RESULT_OK, carries data and has a "response_data" string; a
     * null headpic also makes the assignments no-ops.
     */
    private fun onHeadPicked(result: ActivityResult) {
        val data = result.data
        if (data == null || result.resultCode != Activity.RESULT_OK) {
            return
        }
        val headName = data.getStringExtra("response_data") ?: return
        editInfoBean?.headpic?.name = headName
        editInfoBean?.headpic?.url = AgreementUrls.getBaseUrl() + headName
        updateViews()
    }

    override fun bindListeners() {
        // The back button is wired to onAvatarClick, which opens background selection.
        binding.backBtn.setOnClickListener {
            onAvatarClick(it)
        }
        binding.avatarLayout.setThrottledClickListener {
            KeyboardUtils.hideKeyboard(activity)
            headLauncher.launchSafely(
                this, SelectHeadActivity.createIntent(context)
            )
        }
        binding.nameInputEt.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        val name = it.toString()
                        editInfoBean?.nickname = name
                    }

                }
            }
        )
        binding.sexManTv.setOnClickListener {
            onSexManClick(it)
        }
        binding.sexWomanTv.setOnClickListener {
            onSexWomanClick(it)
        }
        binding.birthdayTv.setThrottledClickListener {
            KeyboardUtils.hideKeyboard(activity)
            birthdayPicker?.show()
        }
        binding.ageShowTv.setThrottledClickListener {
            KeyboardUtils.hideKeyboard(activity)
            // The checks run in order: sex first, then both birthday and starid; the first missing
            // one shows its toast and stops the dialog.
            if (editInfoBean?.sex.isNullOrEmpty()) {
                ToastUtil.show("请先选择性别")
                return@setThrottledClickListener
            }
            if (editInfoBean?.birthday.isNullOrEmpty() || editInfoBean?.starid.isNullOrEmpty()) {
                ToastUtil.show("请先选择出生日期")
                return@setThrottledClickListener
            }
            ageDialog?.let {
                // show is chained with ?., so if bindData returns null the dialog is not shown.
                it.bindData(
                    editInfoBean?.sex,
                    editInfoBean?.birthday,
                    editInfoBean?.starid,
                    editInfoBean?.age_show
                )?.show()
            }
        }
        binding.areaTv.setThrottledClickListener {
            KeyboardUtils.hideKeyboard(activity)
            areaPicker.show()
        }
        binding.introEt.setEditTextTouchIntercept()
        binding.introEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit refreshes the counter from the field length, for example 37 characters
            // shows "37/200". Nothing here caps the length at 200.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    binding.introCountTv.text = "${binding.introEt.length()}/200"
                    val introduction = it.toString()
                    editInfoBean?.introduction = introduction;
                }
            }
        })
    }

    private fun onAvatarClick(view: View) {
        KeyboardUtils.hideKeyboard(activity)
        onSelectBg()

    }

    private fun onSexManClick(view: View) {
        KeyboardUtils.hideKeyboard(activity)
        selectSex("1", binding.sexManTv, binding.sexWomanTv)
    }

    private fun onSexWomanClick(view: View) {
        KeyboardUtils.hideKeyboard(activity)
        selectSex("2", binding.sexWomanTv, binding.sexManTv)

    }

    /**
     * Picks one image from the album, uploads it, and stores the uploaded name as the background.
     */
    private fun onSelectBg() {
        AlbumHelper.onSelectPicture(
            this, 1, 375, 346, object : PictureSelectListener() {
                override fun onResult(list: List<AlbumResultBean>) {
                    val bean: AlbumResultBean? = list.getOrNull(0)
                    val mediaUrl = bean?.mediaUrl
                    // A missing first result or an empty path shows a toast and files a crash
                    // report instead of uploading.
                    if (mediaUrl.isNullOrEmpty()) {
                        ToastUtil.show("选择头像错误")
                        CrashHelper.pushReport("选择头像后，路径错误")
                        return
                    }
                    ImageUploader.uploadFromFragment(
                        this@EditMasterInfoPersonalFragment,
                        File(mediaUrl),
                        object : UploadCallback() {
                            override fun onSuccess(fileBeans: ArrayMap<String, QiNiuUploadUtil.UploadFileBean>) {
                                // Results are keyed by absolute path, so the lookup rebuilds the
                                // same File. If no entry matches, the name is "" and the url
                                // becomes the bare base URL.
                                val fileBean = fileBeans.get(File(mediaUrl).absolutePath)
                                val name = fileBean?.uploadFileName.orDefault("")
                                editInfoBean?.background?.name = name
                                editInfoBean?.background?.url =
                                    AgreementUrls.getBaseUrl() + name
                                updateViews()
                            }
                        })
                }
            })
    }
}

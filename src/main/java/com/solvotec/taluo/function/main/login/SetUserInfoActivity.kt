/*
 * Collects a new user's profile (nickname, avatar, sex, birthday, region and signature) and
 * registers it through UserApi. setSex, the avatar result callback and the date and region picker
 * callbacks each store a field and then call refreshSubmitButton. That method enables the save
 * button once every required value is present. The pickers are built lazily on first use, and the
 * avatar comes back from SelectHeadActivity through an activity-result launcher. After a
 * successful save the activity signals UpdateInfoLiveData, closes and navigates to the route
 * passed as "next_url".
 */
package com.solvotec.taluo.function.main.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivitySetUserInfoBinding
import com.solvotec.taluo.function.user.my.info.SelectHeadActivity
import com.solvotec.taluo.livedata.UpdateInfoLiveData
import com.solvotec.taluo.utils.CityPicker
import com.solvotec.taluo.utils.KeyboardUtils
import com.solvotec.taluo.utils.launchSafely as go
import com.solvotec.taluo.utils.loadImage
import io.rong.callkit.R
import config.AgreementUrls
import api.UserApi
import app.common.DatePickerUtils
import app.common.TextStyleUtil
import app.router.AppRouter
import app.router.RouterIntentHandler
import com.calrolor.baselib.route.AppRouteBean
import json.JsonUtil
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import com.bigkoo.pickerview.view.OptionsPickerView as CityPickerView
import com.bigkoo.pickerview.view.TimePickerView as DatePicker
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener

@SuppressLint("SimpleDateFormat", "SetTextI18n")
class SetUserInfoActivity : AppBaseActivity<UActivitySetUserInfoBinding>(R.layout.u_activity_set_user_info) {
    /**
     * 0 means no sex chosen yet and blocks enabling save. setSex treats 1 as male, and any other
     * value selects the female button.
     */
    private var sex = 0
    var birthday = ""
    /**
     * Stores the path returned by SelectHeadActivity without the image host. The host is prefixed
     * only for display, and the bare path is what registerUser receives.
     */
    private var avatarUrl = ""
    var region = ""

    /** The route the login was for (after a new user's login), opened once the profile is saved. */
    private val nextRoute by lazy { JsonUtil.fromJson(intent.getStringExtra("next_url"), AppRouteBean::class.java) }

    //选择出生日期
    private val datePicker: DatePicker by lazy {
        // Built on the first showDatePicker call. The callback stores the picked date string,
        // shows the constellation the picker supplies and re-checks the save button.
        DatePickerUtils.createDatePicker(this, 1, object : DatePickerUtils.OnDateSelectedListener {
            override fun onDatePicked(date: String, time: Long, constellation: String) {
                birthday = date
                binding.birthdayText.text = birthday
                binding.constellationText.text = constellation
                refreshSubmitButton()
            }
        })
    }

    //选择所在地
    val regionPicker: CityPickerView<*> by lazy {
        CityPicker.showCityPicker(this@SetUserInfoActivity) { provinceCode, cityCode ->
            region = provinceCode + cityCode
            binding.regionText.text = region
            refreshSubmitButton()
        }
    }

    override fun initView() {
        // Hands this activity to the layout binding's activity variable so the layout's
        // expressions can reach its public methods.
        binding.setActivity(this)

        binding.backButton.setThrottledClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    //设置性别
    fun setSex(s: Int) {
        sex = s
        if (s == 1) {
            binding.maleButton.setShapeBackgroundColorRes(R.color.color_00f3b8)
            binding.femaleButton.setShapeBackgroundColorRes(R.color.color_f4f4f4)
            TextStyleUtil.setBold(binding.maleButton, true)
            TextStyleUtil.setBold(binding.femaleButton, false)
        } else {
            binding.maleButton.setShapeBackgroundColorRes(R.color.color_f4f4f4)
            binding.femaleButton.setShapeBackgroundColorRes(R.color.color_00f3b8)
            TextStyleUtil.setBold(binding.maleButton, false)
            TextStyleUtil.setBold(binding.femaleButton, true)
        }
        refreshSubmitButton()
    }

    //刷新按钮状态
    fun refreshSubmitButton() {
        // Returns early unless nickname, birthday, avatar and region are all non-empty and sex is
        // non-zero. For example, with every text filled but sex still 0, the button is left as it
        // was.
        if (TextUtils.isEmpty(binding.nicknameEdit.text) || TextUtils.isEmpty(birthday) || TextUtils.isEmpty(avatarUrl) || TextUtils.isEmpty(region) || sex == 0) {
            return
        }
        binding.saveButton.setTextColorRes(R.color.color_333)
        binding.saveButton.setShapeBackgroundColorRes(R.color.color_00f3b8)
        binding.saveButton.isEnabled = true
    }

    //选择头像
    fun pickAvatar() {
        KeyboardUtils.hideKeyboard(this)
        //跳转选择头像
        mActivityResultLauncher.go(
            this@SetUserInfoActivity,
            SelectHeadActivity.createIntent(this@SetUserInfoActivity)
        )
    }

    //回调结果 设置头像
    private val mActivityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.data == null) {
            return@registerForActivityResult
        }
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val headUrl = data.getStringExtra("response_data")
                if (headUrl != null) {
                    avatarUrl = headUrl
                    refreshSubmitButton()
                    binding.avatarImage.loadImage(AgreementUrls.getImageHost() +avatarUrl, 101f,
                        101f,true)
                    binding.avatarIcon.visibility = View.GONE
                }
            }
        }
    }

    //选择所在地
    fun showRegionPicker() {
        regionPicker.show()
    }

    //显示生日的选择弹框
    fun showDatePicker() {
        datePicker.show()
    }

    //保存用户信息
    fun saveUserInfo() {
        // The nickname is the only field validated before the request. The others are sent as they
        // stand, including empty strings or sex 0.
        if (TextUtils.isEmpty(binding.nicknameEdit.text.toString())) {
            ToastUtil.showShort("请输入昵称")
        } else {
            showLoading()
            UserApi.instance.registerUser(this,
                binding.nicknameEdit.text.toString(),
                avatarUrl,
                sex,
                birthday,
                region,
                binding.signatureEdit.text.toString()
            )
                .subscribe({ result ->
                    hideLoading()
                    ToastUtil.showShort("保存成功")
                    // Setting true notifies UpdateInfoLiveData observers that the profile changed.
                    UpdateInfoLiveData.instance.value = true

                    // finish() only schedules closing, so this activity is still a valid context
                    // for the navigation that follows. nextRoute is parsed from "next_url" on that
                    // first access.
                    finish()
                    AppRouter.navigate(this, nextRoute)
                }, ErrorConsumer(object : ErrorHandler {
                    override fun handle(throwable: ApiException): Boolean {
                        // On failure only the loading indicator is cleared here, and the false
                        // result is handed back to ErrorConsumer.
                        hideLoading()
                        return false
                    }
                }))
        }
    }

    companion object {

        fun start(context: Context?) {
            // A null context does nothing. Otherwise the intent is passed to RouterIntentHandler
            // rather than started directly.
            if (context != null) {
                RouterIntentHandler.handleIntent(
                    context,
                    Intent(context, SetUserInfoActivity::class.java)
                )
            }
        }

    }
}

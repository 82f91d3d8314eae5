/*
 * Mirrors the system notification permission on a switch without changing it directly. Enabled
 * state comes from JPushInterface.isNotificationEnabled and counts as on only when it returns 1. A
 * user toggle opens the app's notification settings page instead of changing anything. onResume
 * reads the state again after returning, so the switch shows whatever the user chose there.
 */
package com.solvotec.taluo.function.user.my.setting

import android.content.Context
import android.content.Intent
import android.widget.CompoundButton
import cn.jpush.android.api.JPushInterface
import com.calrolor.baselib.utils.setSwitchTintColors
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityNoticeSettingBinding
import io.rong.callkit.R

class NoticeSettingActivity :
    AppBaseActivity<UActivityNoticeSettingBinding>(R.layout.u_activity_notice_setting) {

    override fun initData() {
        // Only a result of 1 counts as enabled; any other value leaves the switch off.
        binding.switchCompat.isChecked = JPushInterface.isNotificationEnabled(this) == 1
    }

    override fun initView() {
        binding.switchCompat.setSwitchTintColors(
            R.color.color_333, R.color.color_333, R.color.color_00f3b8, R.color.color_ddd
        )
        binding.switchCompat.setOnCheckedChangeListener { buttonView, isChecked ->
            onSwitchChanged(this, buttonView, isChecked)
        }
    }

    private fun onSwitchChanged(
        activity: NoticeSettingActivity,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Only user touches open settings, so the programmatic resets in initData and onResume
        // never reopen the page. The switch has already flipped visually by this point and is
        // corrected in onResume.
        if (buttonView.isPressed) {
            JPushInterface.goToAppNotificationSettings(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on return from the system settings page and overwrites the flip made by the tap.
        binding.switchCompat.isChecked = JPushInterface.isNotificationEnabled(this) == 1
    }

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, NoticeSettingActivity::class.java))
        }
    }
}

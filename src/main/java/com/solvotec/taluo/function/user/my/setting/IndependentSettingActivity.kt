/*
 * Shows a single switch backed by the KvCache boolean "is_open_individual". initData loads the
 * stored value into the switch, and initView styles the switch and attaches the listener.
 * onSwitchChanged then saves each user toggle and posts it through
 * IndependentChangeSettingLiveData so observers elsewhere can react.
 */
package com.solvotec.taluo.function.user.my.setting

import android.content.Context
import android.content.Intent
import android.widget.CompoundButton
import com.calrolor.baselib.utils.setSwitchTintColors
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityIndependentSettingBinding
import com.solvotec.taluo.livedata.IndependentChangeSettingLiveData
import com.solvotec.taluo.utils.KvCache
import io.rong.callkit.R

class IndependentSettingActivity : AppBaseActivity<UActivityIndependentSettingBinding>(R.layout.u_activity_independent_setting) {
    override fun initData() {
        // A key that was never stored reads as true, so the switch starts on.
        binding.settingSwitch.isChecked = KvCache.getBoolean("is_open_individual", true)
    }

    override fun initView() {
        binding.settingSwitch.setSwitchTintColors(
            R.color.color_333, R.color.color_333, R.color.color_00f3b8, R.color.color_ddd
        )
        binding.settingSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onSwitchChanged(buttonView, isChecked)
        }
    }

    private fun onSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Setting isChecked from code also fires this listener. The isPressed check limits saving
        // and posting to the user's own touches.
        if (buttonView.isPressed) {
            KvCache.putBoolean("is_open_individual",isChecked)
            // postValue can be called from any thread, and observers receive the latest posted
            // value.
            IndependentChangeSettingLiveData.instance.postValue(isChecked)
        }
    }

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, IndependentSettingActivity::class.java))
        }
    }
}

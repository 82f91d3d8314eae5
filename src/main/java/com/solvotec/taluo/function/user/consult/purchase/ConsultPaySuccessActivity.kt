/*
 * Shown after a payment, this page offers two ways on. The left button opens the user's consult
 * list and closes this page. The right button opens a conversation for the id passed in through
 * start. Loading the page posts null to RefreshUserChatLiveData so that its observers are
 * notified.
 */
package com.solvotec.taluo.function.user.consult.purchase

import android.content.Context
import android.content.Intent
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityConsultPaySuccessBinding
import com.solvotec.taluo.function.im.RongYunImHelper
import com.solvotec.taluo.function.user.my.consult.UserMyConsultActivity
import com.solvotec.taluo.livedata.RefreshUserChatLiveData
import com.calrolor.baselib.utils.setThrottledClickListener as onClick

class ConsultPaySuccessActivity :
        AppBaseActivity<UActivityConsultPaySuccessBinding>(R.layout.u_activity_consult_pay_success) {

    /**
     * Read lazily on first use, which is the right button's click; null when no "id" extra was
     * supplied.
     */
    private val intentId: String? by lazy { intent?.getStringExtra("id") }

    companion object {
        /**
         * Stores the id under the same "id" key that intentId reads.
         */
        fun start(context: Context, id: String?) {
            val intent = Intent(context, ConsultPaySuccessActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun initView() {

        // onClick here is setThrottledClickListener, imported under another name.
        binding.leftImageText.onClick {
            UserMyConsultActivity.start(this)
            finish()
        }

        binding.rightImageText.onClick {
            // Close this page once the conversation has been opened
            RongYunImHelper.startConversionActivity(
                    this, this, intentId
            ) { flag -> if (flag) finish() }
        }
    }

    override fun initData() {
        RefreshUserChatLiveData.instance.postValue(null)
    }
}

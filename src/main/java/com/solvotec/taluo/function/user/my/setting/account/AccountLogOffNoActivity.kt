/*
 * Loads a list of rules through UserApi.fetchConfig and shows them as numbered lines. initData
 * shows the loading state first. On success showRules fills rulesView and switches to content.
 * Errors go to ErrorConsumer with the load view, whose reload callback runs initData again.
 */
package com.solvotec.taluo.function.user.my.setting.account

import android.content.Context
import android.content.Intent
import android.view.View
import api.UserApi
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityAccountLogoffNoBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.widget.LoadView
import errors.ErrorConsumer
import io.reactivex.functions.Consumer
import util.orDefault

class AccountLogOffNoActivity : AppBaseActivity<UActivityAccountLogoffNoBinding>(R.layout.u_activity_account_logoff_no) {

    companion object {
        fun start(context: Context?) {

            // start silently does nothing when context is null or LocalUserInfoDto.isLoginOrLogin
            // returns false.
            if (context == null) {
                return
            }
            if (!LocalUserInfoDto.isLoginOrLogin(context)) {
                return
            }

            context.startActivity(Intent(context, AccountLogOffNoActivity::class.java))
        }
    }

    override fun initData() {
        binding.loadView.showLoading()
        UserApi.fetchConfig(this)
            .subscribe(Consumer {
                showRules(it)
            }, ErrorConsumer(binding.loadView))
    }


    override fun initView() {
        binding.smartLayout.setLoading(false)
        binding.backView.setOnClickListener { v ->
            this.onBackClick(v)
        }
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onReload() {
                initData()
            }
        })
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun showRules(dto: BaseResDto<AccountLogOffNoDataDto>) {
        // The cast requires dataDto to be a non-null AccountLogOffNoDataDto; anything else throws
        // here.
        val info = dto.dataDto as AccountLogOffNoDataDto
        val builder = StringBuilder()
        // Numbering starts at 1, so contents "A" and "B" give "1、A\n2、B\n". A null list leaves the
        // text empty, and a null content leaves only its number.
        info.list?.forEachIndexed { index, ruleDto ->
            builder.append("${index + 1}、${ruleDto.content.orDefault("")}")
            builder.append('\n')
        }
        binding.rulesView.text = builder.toString()
        // Content is shown only after the text is set, so the loading view never shows a
        // half-filled list.
        binding.loadView.showContent()
    }
}

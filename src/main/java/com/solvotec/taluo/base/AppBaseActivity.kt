/*
 * A screen base class that adds a listener hook after the base set-up and one lazily built loading
 * dialog.
 */
package com.solvotec.taluo.base

import androidx.databinding.ViewDataBinding
import app.gifdialog.GifLoadingDialog
import com.jalriren.libx.base.XBaseBindingActivity

/**
 * Base of the app's screens: the data binding of [contentLayoutId] (see XBaseBindingActivity),
 * initView / initListener / initData, and one loading dialog per screen.
 */
abstract class AppBaseActivity<B : ViewDataBinding>(contentLayoutId: Int) :
    XBaseBindingActivity<B>(contentLayoutId) {

    /**
     * Built on first use by either showLoading or hideLoading, then reused.
     */
    private val loadingDialog by lazy { GifLoadingDialog(this) }

    override fun init() {
        super.init()
        initListener()
    }

    protected open fun initListener() {}

    fun showLoading() = loadingDialog.showIfHidden()

    fun hideLoading() = loadingDialog.dismissIfShowing()

    override fun onFinishing() {
        // Closes the dialog while the screen finishes.
        hideLoading()
    }
}

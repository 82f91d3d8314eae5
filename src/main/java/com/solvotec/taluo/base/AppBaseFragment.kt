/*
 * A fragment base class that spreads onViewCreated over named hooks in a fixed order. It calls
 * refreshData on resumes after data was first loaded and runs onLeave on every pause. Its loading
 * dialog is created only when first shown.
 */
package com.solvotec.taluo.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.gifdialog.GifLoadingDialog
import com.jalriren.libx.base.XBaseBindingFragment

/**
 * Base of the app's fragments on XBaseBindingFragment: the binding of [contentLayoutId], the
 * set-up hooks (before the view is bound, once it is, for listeners), initData on the first
 * resume and refreshData on later ones, the release hooks, and a loading dialog. Subclasses
 * override the hook names they use.
 */
abstract class AppBaseFragment<B : ViewDataBinding>(contentLayoutId: Int) :
    XBaseBindingFragment<B>(contentLayoutId) {

    private var loadingDialog: GifLoadingDialog? = null

    /** True while the fragment's view exists. */
    val isViewReady: Boolean get() = view != null

    /**
     * Also needs the fragment to be added, unlike isViewReady.
     */
    fun isAttached(): Boolean = isAdded && view != null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These four run before the base onViewCreated; initViews, onContentViewReady,
        // initListener and bindListeners run after it, in that order.
        initArgs()
        initParams()
        onPreInit()
        initialize()
        super.onViewCreated(view, savedInstanceState)
        initViews()
        onContentViewReady()
        initListener()
        bindListeners()
    }

    protected open fun initArgs() {}
    protected open fun initParams() {}
    protected open fun onPreInit() {}
    protected open fun initialize() {}

    override fun initView() {}
    protected open fun initViews() {}
    protected open fun onContentViewReady() {}
    protected open fun initListener() {}
    protected open fun bindListeners() {}

    override fun initData() {
        onLoadData()
    }

    protected open fun onLoadData() {}

    /** Runs on each resume after the first one, whose initData loaded the data. */
    protected open fun refreshData() {}

    /** Runs whenever the fragment stops being the one in front. */
    protected open fun onLeave() {}

    protected open fun onRelease() {}
    protected open fun releasePopup() {}
    protected open fun onCloseFragment() {}

    override fun onResume() {
        // Read before super.onResume, which loads data on the first resume; so the first resume
        // calls only initData, and each later one calls refreshData.
        val loaded = isDataLoaded
        super.onResume()
        if (loaded) refreshData()
    }

    override fun onPause() {
        super.onPause()
        onLeave()
    }

    override fun release() {
        // The dialog is hidden before the release hooks run in their fixed order.
        hideLoading()
        onRelease()
        releasePopup()
        onCloseFragment()
    }

    fun showLoading() {
        // Made once with the fragment's context; requireContext throws if the fragment is not
        // attached.
        val dialog = loadingDialog ?: GifLoadingDialog(requireContext()).also { loadingDialog = it }
        dialog.showIfHidden()
    }

    fun hideLoading() {
        loadingDialog?.dismissIfShowing()
    }
}

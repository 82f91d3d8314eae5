/*
 * Loads the master's editable profile, copies it into one upload bean and sends that bean back
 * through MasterApi when the user saves. initData starts the load, and onInfoLoaded fills
 * uploadBean from the response. It then passes the response and the same uploadBean instance to
 * both tab fragments, shows the save button and the completeness figure. submitInfo checks only
 * the nickname locally, then calls editMasterInfo with masterInfo and uploadBean. On success it
 * signals the update and home-refresh live data and closes. The back button opens a confirmation
 * dialog instead of closing.
 */
package com.solvotec.taluo.function.master.my.info

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.bean.AppAudio
import com.solvotec.taluo.bean.AppImgBean
import com.solvotec.taluo.bean.AppVideoBean
import com.solvotec.taluo.databinding.MActivityEditMasterInfoBinding
import com.solvotec.taluo.livedata.RefreshHomeDataLiveData
import com.solvotec.taluo.livedata.UpdateInfoLiveData
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.utils.KeyboardUtils
import config.AgreementUrls
import master.api.MasterApi
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import app.dialog4.EditCompleteTipDialog
import app.router.handleIntent
import util.ToastUtil
import com.calrolor.baselib.utils.setDefaultThrottledClickListener
import util.toIntOrDefault

class EditMasterInfoActivity :
    AppBaseActivity<MActivityEditMasterInfoBinding>(R.layout.m_activity_edit_master_info) {

    companion object {

        /**
         * A null context is ignored without error; otherwise the screen opens through handleIntent
         * rather than a direct startActivity.
         */
        fun start(context: Context?) {
            if (context != null) {
                context.handleIntent(
                    Intent(context, EditMasterInfoActivity::class.java)
                )
            }
        }
    }

    //大师信息
    private var masterInfo: EditMasterInfoDto? = null

    /**
     * Single lazy instances, so the pager adapter returns the same fragment objects that
     * onInfoLoaded later binds data into.
     */
    private val homepageFragment: EditMasterInfoHomepageFragment by lazy {
        EditMasterInfoHomepageFragment()
    }

    private val personalFragment: EditMasterInfoPersonalFragment by lazy {
        EditMasterInfoPersonalFragment()
    }

    /**
     * Tied to this activity's lifecycle and shown from the back button.
     */
    private val confirmDialog: Dialog by lazy {
        EditCompleteTipDialog(this).attachLifecycle(this)
    }

    /**
     * One shared instance: it is filled in onInfoLoaded, handed to both fragments and passed to
     * editMasterInfo on save.
     */
    private val uploadBean: EditMasterInfoUploadBean by lazy {
        EditMasterInfoUploadBean()
    }

    /**
     * Only an empty or null nickname is rejected here; every other field goes to the server as it
     * stands in uploadBean.
     */
    private fun submitInfo() {
        if (uploadBean.nickname.isNullOrEmpty()) {
            ToastUtil.showToast("请输入昵称")
            return
        }
        showLoading()
        MasterApi.editMasterInfo(this, masterInfo, uploadBean)
            .subscribe({
                onSubmitSuccess(it)
            }, ErrorConsumer(object : ErrorHandler {
                // On failure only the loading indicator is hidden, so the screen stays open with
                // the user's input intact.
                override fun onError(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    private fun onSubmitSuccess(resDto: BaseResDto<Any>) {
        // The info update is set synchronously, and the home refresh is posted; both are issued
        // before finish.
        UpdateInfoLiveData.instance.value = true
        RefreshHomeDataLiveData.instance.postValue(true)
        hideLoading()
        finish()
    }

    /**
     * 加载个人信息
     */
    private fun loadInfo() {
        // Load errors are routed to the state layout rather than shown as a toast.
        MasterApi.getWallet(this)
            .subscribe({
                onInfoLoaded(it)
            }, ErrorConsumer(binding.stateLayout))
    }

    private fun onInfoLoaded(resDto: BaseResDto<EditMasterInfoDto>) {
        masterInfo = resDto.dataDto
        // Head picture and background are wrapped with an empty first argument and the server
        // value as the second.
        uploadBean.headpic = AppImgBean("", resDto.dataDto.headpic)
        uploadBean.background = AppImgBean("", resDto.dataDto.background)
        // The album list is replaced with a fresh list before filling, so a second load does not
        // append duplicates.
        uploadBean.photoalbum = arrayListOf()
        resDto.dataDto.photoalbum?.let { list ->
            list.forEach {
                // Each server entry keeps its raw path as the first argument and gets the base URL
                // prefixed for the second. For example, "a.jpg" becomes ("a.jpg", base + "a.jpg").
                uploadBean.photoalbum?.add(
                    AppImgBean(
                        it,
                        AgreementUrls.getBaseUrl() + it
                    )
                )
            }
        }
        uploadBean.audio = AppAudio("", resDto.dataDto.audio)
        uploadBean.seconds = resDto.dataDto.seconds
        uploadBean.video = AppVideoBean("", resDto.dataDto.video)
        uploadBean.nickname = resDto.dataDto.nickname
        uploadBean.introduction = resDto.dataDto.introduction
        uploadBean.certification = resDto.dataDto.certification
        uploadBean.sex = resDto.dataDto.sex
        uploadBean.taluo_year = resDto.dataDto.taluo_year
        uploadBean.birthday = resDto.dataDto.birthday
        uploadBean.starid = resDto.dataDto.starid
        uploadBean.age_show = resDto.dataDto.age_show
        uploadBean.taluo_title = resDto.dataDto.taluo_title
        uploadBean.area = resDto.dataDto.area
        uploadBean.taluo_label = resDto.dataDto.taluo_label
        uploadBean.divination = resDto.dataDto.divination
        uploadBean.expeitise = resDto.dataDto.expeitise
        // Only the server value is carried over; the first two constructor arguments are left
        // empty.
        uploadBean.avatars_plugin = EditMasterInfoDto.AvatarsPluginDto(
            "",
            "",
            resDto.dataDto.avatars_plugin
        )

        // Fragments are bound only after uploadBean is fully populated, so they see every copied
        // field.
        homepageFragment.bindEditInfo(resDto.dataDto, uploadBean)
        personalFragment.bindEditInfo(resDto.dataDto, uploadBean)

        binding.tvSave.setVisibleOrGone(true)
        // ratio_num is parsed with a fallback of 0. For example, "85" shows "完整度85%" with progress
        // 85, and an unparsable value shows 0%.
        binding.tvCompleteness.text = "完整度${resDto.dataDto.ratio_num.toIntOrDefault(0)}%"
        binding.progressBar.setProgress(resDto.dataDto.ratio_num.toIntOrDefault(0))
        binding.stateLayout.showContent()
    }

    override fun initView() {
        binding.ivBack.setDefaultThrottledClickListener {
            KeyboardUtils.hideKeyboard(this)
            confirmDialog.show()
        }
        binding.tvSave.setDefaultThrottledClickListener {
            KeyboardUtils.hideKeyboard(this)
            submitInfo()
        }

        // Swiping is disabled, so pages change only through the tab layout. A limit of 2 keeps
        // both pages alive once created.
        binding.viewPager.setUserInputEnabled(false)
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {

            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    // Only positions 0 and 1 are requested because getItemCount returns 2; any
                    // other position throws.
                    0 -> homepageFragment
                    1 -> personalFragment
                    else -> throw RuntimeException("资料设置错误")
                }
            }
        }
        // Links the tab layout to the pager so that tab selection drives the page.
        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout)
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
        // The keyboard is hidden only when the user clicks a tab. Returning false leaves the tab
        // selection itself unchanged.
        binding.tabLayout.tabLayoutConfig?.setOnTabSelectListener { itemView, index, fromClick, fromUser ->
            if (fromUser && fromClick) {
                KeyboardUtils.hideKeyboard(this)
            }
            false
        }
    }

    override fun initData() {
        loadInfo()
    }

}

/*
 * Runs the main screen as a four-page ViewPager2 whose pages are fragment classes looked up by
 * route tag and created by name through the fragment factory. The role is read into master and
 * read again by resetTabs on every login change; a role change swaps the first two pages by giving
 * them new item ids. Tab taps and HomeTabCutLiveData events both end in selectTab, which moves the
 * pager and marks one icon and one text as selected. initData routes any link or banner from the
 * start intent, onNewIntent does the same for each later intent, and initData also runs the pop-up
 * chain.
 */
package com.solvotec.taluo.function.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import api.ImApiRepository
import app.router.AppRouter
import callback.ValueConsumer
import chain.Chain
import chain.ChainHandler
import com.google.gson.Gson
import com.jalriren.libx.router.RouterType_app
import com.jalriren.libx.router.RouterUtil_app
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityMainUserBinding
import com.solvotec.taluo.dto.BannerDto
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.enums.HomeCutType
import com.solvotec.taluo.function.im.RongYunImHelper
import com.solvotec.taluo.livedata.HomeTabCutLiveData
import com.solvotec.taluo.livedata.LoginStateLiveData
import com.solvotec.taluo.receiver.UserInfoSubscriber
import com.solvotec.taluo.function.user.my.setting.teenagers.RemindDialog
import com.solvotec.taluo.utils.AppUtils
import com.solvotec.taluo.utils.KvCache
import com.solvotec.taluo.utils.update.DownloadApkDialog
import dialogs.FavoursDialog
import dialogs.FreeQuestionDialog
import dialogs.OpenNotifyDialog
import errors.ErrorConsumer

/**
 * The main screen: four tab pages, a user's (square, consult, messages, my) or a master's (quick
 * questions, consult orders, messages, my), taken from the route table; tab switches by tap or
 * through HomeTabCutLiveData; the link or ad banner it was started with; the push token upload
 * and the home pop-ups.
 */
class UserMainActivity : AppBaseActivity<UActivityMainUserBinding>(R.layout.u_activity_main_user) {

    companion object {
        private const val EXTRA_BANNER = "banner"

        @JvmStatic
        fun start(context: Context?) {
            context ?: return
            context.startActivity(intent(context))
        }

        /** Opens the main screen and then the app link (query apptype, appparam, fulllink). */
        @JvmStatic
        fun startWithUri(context: Context, uri: Uri?) {
            context.startActivity(intent(context).setData(uri))
        }

        /** Opens the main screen and then the route of the tapped splash ad. */
        @JvmStatic
        fun startWithBanner(context: Context, banner: BannerDto) {
            // The banner travels as JSON text, and openLink parses it back with Gson.
            context.startActivity(intent(context).putExtra(EXTRA_BANNER, Gson().toJson(banner)))
        }

        private fun intent(context: Context) = Intent(context, UserMainActivity::class.java).apply {
            // Android requires a new task when an activity is started from a context that is not
            // an activity.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        /** Classes of the tab pages in tab order; messages and my pick the user's or master's page themselves. */
        private const val TAB_MESSAGE = "com.solvotec.taluo.function.user.message.TabMessageFragment"
        private const val TAB_MY = "com.solvotec.taluo.function.user.my.TabMyFragment"
        /**
         * Resolved once, when the class is initialized; a tag with no route entry leaves null,
         * which createFragment turns into an empty page.
         */
        private val USER_TABS = arrayOf(page(RouterType_app.u_square), page(RouterType_app.u_master), TAB_MESSAGE, TAB_MY)
        private val MASTER_TABS = arrayOf(page(RouterType_app.m_quick_list), page(RouterType_app.m_consult_list), TAB_MESSAGE, TAB_MY)

        private fun page(tag: String) = RouterUtil_app.getBeanToTag(tag)?.url

        /** The tab of a HomeCutType value; a user's and a master's tab of the same place match. */
        fun pageOf(type: Int): Int? = when (type) {
            // For example, m_consult gives 1, the same page as u_master; a type not listed gives
            // null, which the observer ignores.
            HomeCutType.u_square, HomeCutType.m_quick -> 0
            HomeCutType.u_master, HomeCutType.u_master_list, HomeCutType.m_consult -> 1
            HomeCutType.u_message, HomeCutType.m_message -> 2
            HomeCutType.u_my, HomeCutType.m_my -> 3
            else -> null
        }
    }

    /**
     * The role the adapter's pages were built for; resetTabs compares it with the current role.
     */
    private var master = LocalUserInfoDto.isMaster()
    private val tabAdapter by lazy { TabAdapter() }
    /**
     * Index i of both lists is pager page i, which selectTab and the click listeners rely on.
     */
    private val tabIcons by lazy { listOf(binding.squareIcon, binding.consultIcon, binding.messageIcon, binding.myIcon) }
    private val tabTexts by lazy { listOf(binding.squareText, binding.consultText, binding.messageText, binding.myText) }

    override fun initView() {
        if (KvCache.getString("app_gray") == "1") AppUtils.setGrayscale(this)
        // Pages change only through selectTab, so swiping is turned off.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = tabAdapter
        tabIcons.forEachIndexed { i, icon ->
            icon.setOnClickListener { selectTab(i) }
            tabTexts[i].setOnClickListener { selectTab(i) }
        }
        // Runs before the observers are attached, so names and selection are set even if no login
        // event arrives.
        resetTabs()
        // For example, HomeCutType.m_message selects page 2; null and unmapped types do nothing.
        HomeTabCutLiveData.instance.observe(this) { type -> type?.let { pageOf(it) }?.let { selectTab(it) } }
        // Every login state change, in or out, checks the role and the offer tag again; after a
        // login, the user info is observed again.
        LoginStateLiveData.instance.observe(this) { login ->
            resetTabs()
            if (login == true) UserInfoSubscriber.observeUserInfo(this)
        }
        RongYunImHelper.onUnReadListener(this, ValueConsumer { count ->
            binding.unreadText.visibility = if (count > 0) View.VISIBLE else View.GONE
            // For example, 5 shows "5" and 150 shows "99+"; 0 hides the badge but still sets its
            // text.
            binding.unreadText.text = if (count > 99) "99+" else count.toString()
        })
    }

    override fun initData() {
        UserInfoSubscriber.observeUserInfo(this)
        // Handles the link or banner of the first intent; later intents come through onNewIntent.
        openLink(intent)
        showHomePopups()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openLink(intent)
    }

    /** The home pop-ups, one after the other: update, teen mode, offers, free question, notifications. */
    private fun showHomePopups() {
        // The handlers run in list order; the last one only shows the notification prompt and does
        // not pass the chain on.
        Chain(listOf(
            DownloadApkDialog(this),
            RemindDialog(this),
            FavoursDialog(this),
            FreeQuestionDialog(this),
            object : ChainHandler {
                override fun start(chain: Chain) {
                    OpenNotifyDialog.showIfNotificationsDisabled(this@UserMainActivity)
                }
            }
        )).proceed()
    }

    /** Routes the app link or the ad banner the screen was started with. */
    private fun openLink(intent: Intent) {
        // When both a link and a banner are present, both are routed, the link first.
        intent.data?.let { uri ->
            AppRouter.navigate(this, uri.getQueryParameter("fulllink"), uri.getQueryParameter("apptype"), uri.getQueryParameter("appparam"))
        }
        intent.getStringExtra(EXTRA_BANNER)?.let { json ->
            val banner = Gson().fromJson(json, BannerDto::class.java)
            AppRouter.navigate(this, banner.url, banner.apptype, banner.appparam)
        }
    }

    /**
     * Sets the tabs for the account: a user's or a master's pages and names, and the consult
     * tab's offer tag when the user has free minutes or half price.
     */
    fun resetTabs() {
        val isMaster = LocalUserInfoDto.isMaster()
        // Only a real role change rebuilds pages; notifyDataSetChanged together with the
        // role-dependent getItemId makes the adapter drop the old first two fragments.
        if (isMaster != master) {
            master = isMaster
            tabAdapter.notifyDataSetChanged()
        }
        val names = resources.getStringArray(if (master) R.array.start_master_tabs else R.array.start_user_tabs)
        tabTexts.forEachIndexed { i, text -> text.text = names[i] }
        // Applies the selection again to the current page, so a swapped page keeps its icon state.
        selectTab(binding.viewPager.currentItem)
        binding.discountIcon.visibility = View.GONE
        // Masters and logged-out users never see the offer tag, which was hidden just above.
        if (master || !LocalUserInfoDto.isLogin()) return
        ImApiRepository.getFavours(this).subscribe({ dto ->
            val offer = dto.dataDto.minutes == "1" || dto.dataDto.half_price == "1"
            binding.discountIcon.visibility = if (offer) View.VISIBLE else View.GONE
        }, ErrorConsumer(false))
    }

    fun selectTab(index: Int) {
        // false switches at once, without a smooth scroll.
        binding.viewPager.setCurrentItem(index, false)
        tabIcons.forEachIndexed { i, icon ->
            icon.isSelected = i == index
            tabTexts[i].isSelected = i == index
        }
    }

    /**
     * The pages of the route table's fragments; a master's first two pages replace a user's ones, while
     * the messages and my pages serve both and are kept.
     */
    private inner class TabAdapter : FragmentStateAdapter(this) {
        override fun getItemCount() = 4

        override fun createFragment(position: Int): Fragment {
            // A null class name from the route table gives an empty page.
            val name = (if (master) MASTER_TABS else USER_TABS)[position] ?: return Fragment()
            return try {
                // The page is created from its class name, so each page class needs a public
                // no-argument constructor.
                supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            } catch (e: Fragment.InstantiationException) {
                // A page whose class is not in this build stays empty.
                Fragment()
            }
        }

        /**
         * Master pages 0 and 1 get ids 10 and 11, user pages keep 0 and 1, and pages 2 and 3 keep
         * ids 2 and 3 for both roles; changed ids make FragmentStateAdapter discard the old
         * fragments.
         */
        override fun getItemId(position: Int) = position + if (master && position < 2) 10L else 0L

        /**
         * Must agree with getItemId: after a role change, the old ids 0 and 1 (or 10 and 11) are
         * no longer contained, so their fragments are removed.
         */
        override fun containsItem(itemId: Long) = (0 until itemCount).any { getItemId(it) == itemId }
    }
}

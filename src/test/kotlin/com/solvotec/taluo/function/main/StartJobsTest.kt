/*
 * Launches the app through AppHost from its launcher activity against TestBackend and checks the
 * consent dialogs, the splash ad, deep links and the main screen's tab pager for a user and a
 * master. Each test starts the back end and clears HomeTabCutLiveData, whose value would otherwise
 * carry over and switch tabs on the next main screen; closeAll and stop tear it all down. openMain
 * is the way in after consent: it marks consent given, waits for the ad's skip countdown, taps
 * skip and returns the main activity. Pages are found by the tags ViewPager2 gives its fragments,
 * "f" followed by the item id.
 */
package com.solvotec.taluo.function.main

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.solvotec.taluo.R
import com.solvotec.taluo.enums.HomeCutType
import com.solvotec.taluo.function.main.launcher.AgreementDialog
import com.solvotec.taluo.function.master.my.MasterMyFragment
import com.solvotec.taluo.function.master.my.info.EditMasterInfoActivity
import com.solvotec.taluo.function.master.message.MasterMessageFragment
import com.solvotec.taluo.livedata.HomeTabCutLiveData
import com.solvotec.taluo.livedata.UpdateInfoLiveData
import com.solvotec.taluo.start.AppHost
import com.solvotec.taluo.utils.KvCache
import com.solvotec.taluo.widget.LoadView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import privacy.dialogs.NoAgreementDialog
import testutil.TestBackend

/** Launch, consent, splash ad and link, and the main screen's tabs, from the manifest's launcher activity. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    @Before
    fun start() {
        TestBackend.start()
        HomeTabCutLiveData.instance.value = null
    }

    @After
    fun stop() {
        AppHost.closeAll()
        TestBackend.stop()
    }

    @Test
    fun firstLaunchAgreeingOpensMain() {
        AppHost.launch()
        AppHost.click(AppHost.dialog(AgreementDialog::class.java)!!.window!!.decorView, "同意")
        // Agreeing stores the consent flag, so later launches skip the dialog.
        assertTrue(KvCache.getBoolean("user_agreement_look"))
        assertTrue(AppHost.next() is UserMainActivity)
        // The main screen's show-all setting is stored as "1" on this first launch.
        assertEquals("1", KvCache.getString("APP_SHOW_ALL"))
    }

    @Test
    fun decliningThenGoingBackKeepsAsking() {
        AppHost.launch()
        val consent = AppHost.dialog(AgreementDialog::class.java)!!
        // Declining does not close the app; it opens a second dialog asking to confirm.
        AppHost.click(consent.window!!.decorView, "不同意")
        val second = AppHost.dialog(NoAgreementDialog::class.java)!!
        assertTrue(AppHost.texts(second.window!!.decorView).any { it.startsWith("您确定退出App吗") })
        AppHost.click(second.window!!.decorView, "返回")
        // Going back closes only the second dialog, leaves the consent dialog showing and stores
        // no consent.
        assertFalse(second.isShowing)
        assertTrue(consent.isShowing)
        assertFalse(KvCache.getBoolean("user_agreement_look"))
    }

    @Test
    fun laterLaunchShowsAdThenMainWithLink() {
        // apptype=u_my points at the my tab, index 3 in the pager below.
        val link = Uri.parse("taluo://open?apptype=u_my")
        val main = openMain(link)
        assertEquals(link, main.intent.data)
        assertTrue(AppHost.await { pager(main).currentItem == 3 })
    }

    @Test
    fun userTabsShowTheirPagesAndFollowHomeTabCut() {
        val main = openMain()
        assertEquals(listOf("广场", "陪聊师", "消息", "我的"), tabNames(main))
        val pages = listOf("user.home.HomeFragment", "user.consult.ConsultFragment", TAB_MESSAGE, TAB_MY)
        // Each pair is a cut type and its pager index. The order is not ascending, so every step
        // moves the pager.
        for ((type, tab) in listOf(HomeCutType.u_message to 2, HomeCutType.u_my to 3, HomeCutType.u_master_list to 1, HomeCutType.u_square to 0)) {
            HomeTabCutLiveData.instance.value = type
            AppHost.idle()
            assertEquals(tab, pager(main).currentItem)
            // pageClass falls back to Fragment when a page class is not in the build.
            assertEquals(pageClass(pages[tab]), shownPage(main, tab))
        }
    }

    @Test
    fun masterGetsMasterTabs() {
        // Logged in as master before the main screen is built, so it builds the master's tabs.
        TestBackend.loginAsMaster()
        val main = openMain()
        assertEquals(listOf("快卜", "答疑", "消息", "我的"), tabNames(main))
        // The master's pages are tagged from "f10", so their item id is the position plus 10; tab
        // 1, for example, is "f11".
        assertEquals(pageClass("master.question.MasterQuestionFragment"), shownPage(main, 0, 10))
        HomeTabCutLiveData.instance.value = HomeCutType.m_consult
        AppHost.idle()
        assertEquals(pageClass("master.consult.MasterConsultFragment"), shownPage(main, 1, 10))

        // The my tab shows the master's home from the back end; its edit button opens the profile editor.
        HomeTabCutLiveData.instance.value = HomeCutType.m_my
        var my: MasterMyFragment? = null
        // The master's my page is nested inside the tab's page, so the whole fragment tree is
        // searched until its view shows the name from the back end.
        assertTrue(AppHost.await {
            my = allFragments((main as FragmentActivity).supportFragmentManager).filterIsInstance<MasterMyFragment>().firstOrNull()
            my?.view != null && my!!.binding.infoText.text.toString() == "塔罗师星野"
        })
        // 粉丝 counts the users who follow the master, as its fans list and the interactions page list them (one for 504).
        assertEquals("粉丝  1", my!!.binding.subtitleText.text.toString())
        // 签到 is drawn over its animation
        val sign = my!!.binding.lottieView.parent as android.view.ViewGroup
        // The label is the last child of the animation's parent, so it is drawn over the
        // animation.
        assertEquals("签到", (sign.getChildAt(sign.childCount - 1) as? TextView)?.text?.toString())
        // a reload (as after 编辑资料) shows the activity cards once
        UpdateInfoLiveData.instance.value = true
        assertTrue(AppHost.await { my!!.binding.loadView.mStatus == LoadView.STATUS_CONTENT })
        assertEquals(2, my!!.binding.recyclerView.adapter!!.itemCount)
        AppHost.tap(my!!.binding.actionButton)
        assertTrue(AppHost.next() is EditMasterInfoActivity)
    }

    /**
     * Depth first: each fragment is followed by all its child fragments at every level.
     */
    private fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    @Test
    fun loggingInAsMasterKeepsTheMessagesPageWhichTurnsToTheMasterList() {
        val main = openMain()
        // Clicks the tab whose label matches, by text.
        AppHost.click(main.findViewById<View>(R.id.start_tab_bar)!!, "消息")
        val messages = page(main, 2)
        TestBackend.loginAsMaster()
        // The IM connection (CONNECTED) rebuilds the kept messages page's list for the master.
        assertTrue(AppHost.await { messages.childFragmentManager.findFragmentByTag("tab_message") is MasterMessageFragment })
        // assertSame shows that the page instance was kept, not recreated.
        assertSame(messages, page(main, 2))
        assertEquals(listOf("快卜", "答疑", "消息", "我的"), tabNames(main))
    }

    /** A later launch: no consent dialog; the config's splash ad with its skip button, which opens the main screen. */
    private fun openMain(link: Uri? = null): Activity {
        // Consent is marked as given beforehand, so no dialog stands in the way.
        KvCache.putBoolean("user_agreement_look", true)
        val launcher = AppHost.launch(link)
        assertNull(AppHost.dialog(AgreementDialog::class.java))
        val skip = launcher.findViewById<TextView>(R.id.tv_skip)!!
        // Waits until the ad is shown and the skip button shows its countdown suffix.
        assertTrue(AppHost.await { launcher.findViewById<View>(R.id.ad_layout)!!.isShown && skip.text.endsWith("s 跳过") })
        AppHost.tap(skip)
        return AppHost.next() as UserMainActivity
    }

    private fun pager(main: Activity) = main.findViewById<ViewPager2>(R.id.start_pager)!!

    private fun tabNames(main: Activity) = AppHost.texts(main.findViewById<View>(R.id.start_tab_bar)!!)

    /**
     * !! throws when the pager has not yet created the page for that tag.
     */
    private fun page(main: Activity, tab: Int, idOffset: Int = 0) =
        (main as FragmentActivity).supportFragmentManager.findFragmentByTag("f${tab + idOffset}")!!

    private fun shownPage(main: Activity, tab: Int, idOffset: Int = 0) = page(main, tab, idOffset).javaClass.name

    /** The page class, or the empty page while the class is not in the build. */
    private fun pageClass(name: String) = try {
        // Short names are given the app's function package; names starting with "com." are used as
        // they are.
        Class.forName(if (name.startsWith("com.")) name else "com.solvotec.taluo.function.$name").name
    } catch (e: ClassNotFoundException) {
        Fragment::class.java.name
    }

    companion object {
        const val TAB_MESSAGE = "com.solvotec.taluo.function.user.message.TabMessageFragment"
        const val TAB_MY = "com.solvotec.taluo.function.user.my.TabMyFragment"
    }
}

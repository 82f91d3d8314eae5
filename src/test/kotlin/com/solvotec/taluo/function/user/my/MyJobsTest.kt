/*
 * Exercises the my tab of UserMainActivity and the screens it opens, using the server and login
 * that UserMyTestBase sets up: follows, fans, profile editing, settings, consult orders,
 * evaluation and aftercare. Tests seed rows straight into server.store or call api.UserApi, open
 * screens by tapping, take each started activity from the application through started, and read
 * views through their data bindings. Waiting relies on await and tick from the base class, so
 * every check runs after the main looper has caught up and the click throttle has passed.
 * Assertions compare what the views show with what the store holds.
 */
package com.solvotec.taluo.function.user.my

import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.solvotec.taluo.function.user.my.aftercare.ApplyAftercareActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.solvotec.taluo.databinding.BPublicActivitySmartRvBinding
import com.solvotec.taluo.databinding.UActivityEditUserInfoBinding
import com.solvotec.taluo.databinding.UItemMyFansBinding
import com.solvotec.taluo.databinding.UItemMyFollowBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.main.UserMainActivity
import com.solvotec.taluo.function.user.my.consult.MyAppointmentFragment
import com.solvotec.taluo.function.user.my.consult.MyImmediateFragment
import com.solvotec.taluo.function.user.my.consult.UserMyConsultActivity
import com.solvotec.taluo.function.user.my.fans.MyFansActivity
import com.solvotec.taluo.function.user.my.follow.MyFollowActivity
import com.solvotec.taluo.function.user.my.info.EditUserInfoActivity
import com.solvotec.taluo.function.user.my.setting.SettingActivity
import com.solvotec.taluo.start.AppHost
import com.solvotec.taluo.view.myview.voice.VoiceFileDownloadHelper
import com.solvotec.taluo.widget.LoadView
import app.dialog5.EditAgeTypeDialog
import io.rong.imlib.RongIMClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testutil.ListScreen
import testutil.TestBackend
import java.io.File

/** The my tab and the screens it opens, on the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyJobsTest : UserMyTestBase() {

    /**
     * Reads the binding from the fragment's root view through DataBindingUtil, whereas the base
     * class reads an activity's field. The !! throws if the view was not inflated through data
     * binding.
     */
    private fun <B : ViewDataBinding> bindingOf(fragment: Fragment): B = DataBindingUtil.getBinding(fragment.requireView())!!

    /** The word shown over an image entry: the text beside it in the frame they share. */
    private fun word(entry: View) =
        (entry.parent as ViewGroup).let { frame -> (0 until frame.childCount).map(frame::getChildAt).filterIsInstance<TextView>().single().text.toString() }

    /**
     * Measuring with 0, 0 (unspecified) and then laying out at 1080 by 1920 creates holders for
     * the visible rows. The returned count comes from the adapter, so it also covers rows that
     * were not laid out, and it is 0 when no adapter is set yet.
     */
    private fun rows(list: RecyclerView): Int {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.adapter?.itemCount ?: 0
    }

    /** The my tab of the main screen, opened by its tab button. */
    private fun myTab(): UserMyFragment {
        val main = Robolectric.buildActivity(UserMainActivity::class.java).setup().get()
        // The tab is opened by clicking myIcon, as a user would, not by adding the fragment
        // directly.
        bindingOf<com.solvotec.taluo.databinding.UActivityMainUserBinding>(main).myIcon.performClick()
        var page: UserMyFragment? = null
        await {
            // The my fragment is held in some top-level fragment's child manager under the tag
            // "tab_my", so each top-level fragment's child manager is searched.
            page = main.supportFragmentManager.fragments.firstNotNullOfOrNull {
                it.childFragmentManager.findFragmentByTag("tab_my") as? UserMyFragment
            }
            page?.view != null
        }
        // Lets the throttle pass, so that the first click a test makes on the tab is not dropped.
        tick()
        return page!!
    }

    /** The list of my consult orders' tab whose word starts with [word], tapped, once it shows rows. */
    private fun consultTab(tabs: MyAppointmentFragment, word: String): RecyclerView {
        val tabLayout = bindingOf<com.solvotec.taluo.databinding.UFragmentMyConsultAppointmentBinding>(tabs).tabLayout
        // Tabs are matched by the start of their text because a tab's text can run on past its
        // word. first throws if no tab matches.
        val tab = (0 until tabLayout.childCount).map(tabLayout::getChildAt).first { (it as TextView).text.startsWith(word) }
        AppHost.tap(tab)
        // The tapped tab's index selects its page, which the child manager holds under "f" plus
        // that index; the second tab, for example, is found under "f1".
        val i = tabLayout.indexOfChild(tab)
        var list: RecyclerView? = null
        // The list is looked up again on each round because the page fragment may only be created
        // after the tap.
        await { list = tabs.childFragmentManager.findFragmentByTag("f$i")?.view?.let { DataBindingUtil.getBinding<com.solvotec.taluo.databinding.BPublicFragmentSmartRvBinding>(it) }?.recyclerView; list != null && rows(list!!) > 0 }
        tick()
        return list!!
    }

    /** My consult orders, opened from the my tab. */
    private fun consultOrders(): Pair<UserMyConsultActivity, MyAppointmentFragment> {
        // Taps the entry by its visible word on the tab's root view, then waits for
        // UserMyConsultActivity and takes the first MyAppointmentFragment it holds.
        AppHost.click(myTab().requireView(), "我的咨询")
        val orders = started(UserMyConsultActivity::class.java)
        return orders to orders.supportFragmentManager.fragments.filterIsInstance<MyAppointmentFragment>().first()
    }

    /**
     * Throws if no holder is bound at i, so callers read a row only after rows has laid the list
     * out.
     */
    private fun row(list: RecyclerView, i: Int) =
        DataBindingUtil.getBinding<com.solvotec.taluo.databinding.UItemMyConsultBinding>(list.findViewHolderForAdapterPosition(i)!!.itemView)!!

    /**
     * Adds an order owned by me, with master 501 and fee 30. status and ispay decide which tab
     * lists it: in these tests "0"/"0" lands in 待付款, "3"/"1" in 进行中 and "4"/"1" in 已完成. The order
     * number is "C" plus the store's next id, and addtime is in seconds.
     */
    private fun order(status: String, ispay: String, model: String = "consult") = server.store.add("orders", JsonObject().apply {
        addProperty("orderno", "C" + server.store.nextId()); addProperty("model", model); addProperty("userid", me)
        addProperty("adminid", "501"); addProperty("payfee", "30"); addProperty("status", status); addProperty("ispay", ispay)
        addProperty("addtime", System.currentTimeMillis() / 1000)
    })

    @Test
    fun myTabShowsTheServerProfileAndCountsAndOpensFollows() {
        // The subscribe ignores both the result and any error, so the wait below checks the store
        // for the resulting follow row by me.
        api.UserApi.fetchDataById(owner, "501").subscribe({}, {})
        await { server.store.list("follows").any { it.get("userid").asString == me } }
        val tab = myTab()
        val b = bindingOf<com.solvotec.taluo.databinding.UFragmentUserMyBinding>(tab)
        // The expected nickname is read from the store, not written here, so the check holds
        // whatever the seed user is called.
        val nickname = server.store.find("users", "userid", me)!!.get("nickname").asString
        await { b.nickName.text.toString() == nickname }
        assertEquals(nickname, b.nickName.text.toString())
        // walTextView1 ends with the follow count, 1 after the single follow made above. It is
        // also the entry clicked below to open the follow list.
        assertTrue(b.walTextView1.text.toString().endsWith("1"))
        // The tab's content scrolls inside its refresh layout and shows within the window; image entries carry their words.
        assertSame(b.walletXRefreshLayout, b.walletScroll.parent)
        assertTrue(b.walTextView1.getGlobalVisibleRect(Rect()))
        assertEquals(listOf("设置", "我的提问", "我的档案", "我的围观"), listOf(b.systemSetting, b.userIcon1, b.userIcon2, b.userIcon3).map(::word))
        // A loaded profile shows the page, not the load error.
        assertEquals(LoadView.STATUS_CONTENT, b.waleLoadView.mStatus)

        b.walTextView1.performClick()
        val follows = bindingOf<BPublicActivitySmartRvBinding>(started(MyFollowActivity::class.java)).recyclerView
        await { rows(follows) > 0 }
        assertEquals(1, rows(follows))
        // The follow button shows the state and turns with each tap as the store does.
        val follow = { rows(follows); DataBindingUtil.getBinding<UItemMyFollowBinding>(follows.findViewHolderForAdapterPosition(0)!!.itemView)!!.controlTv }
        await { follow().text.toString() == "已关注" }
        assertEquals("已关注", follow().text.toString())
        // A tick before each tap keeps the throttle from swallowing it.
        tick()
        follow().performClick()
        await { follow().text.toString() == "关注" }
        assertEquals("关注", follow().text.toString())
        // Unfollowing removes the store row, so no follow by me remains.
        assertTrue(server.store.list("follows").none { it.get("userid").asString == me })
        tick()
        follow().performClick()
        await { follow().text.toString() == "已关注" }
        assertEquals("已关注", follow().text.toString())

        // The followed master sees the user among the fans and follows back.
        TestBackend.login("501")
        // Now logged in as 501, the fans screen lists that account's followers, me among them.
        val fans = Robolectric.buildActivity(MyFansActivity::class.java).setup().get()
        val fanList = bindingOf<BPublicActivitySmartRvBinding>(fans).recyclerView
        // The user, the newest follow, is listed before the two seeded fans.
        await { rows(fanList) == 3 }
        assertEquals(3, rows(fanList))
        val fan = { rows(fanList); DataBindingUtil.getBinding<UItemMyFansBinding>(fanList.findViewHolderForAdapterPosition(0)!!.itemView)!!.controlTv }
        await { fan().text.toString() == "关注" }
        assertEquals("关注", fan().text.toString())
        tick()
        fan().performClick()
        await { fan().text.toString() == "互相关注" }
        assertEquals("互相关注", fan().text.toString())
        // Exactly one follow from 501 to me shows that the follow-back tap added a single row.
        assertEquals(1, server.store.list("follows").count { it.get("userid").asString == "501" && it.get("dataid").asString == me })
    }

    @Test
    fun profileEditIsSavedThroughSetInfoAndShownAgain() {
        val tab = myTab()
        val my = bindingOf<com.solvotec.taluo.databinding.UFragmentUserMyBinding>(tab)
        AppHost.click(tab.requireView(), "编辑资料")
        val edit = started(EditUserInfoActivity::class.java)
        val b = bindingOf<UActivityEditUserInfoBinding>(edit)
        // Waits for the profile to load into b.q before the form is driven, since its text is
        // replaced later.
        await { b.q.text.isNotEmpty() }
        // Walks from b.q's parent up the view tree and checks that b.y is one of its ancestors.
        assertTrue(generateSequence(b.q.parent) { it.parent }.contains(b.y))
        await { b.B.visibility == View.VISIBLE }
        assertEquals(LoadView.STATUS_CONTENT, b.p.mStatus)
        // 展示年代 asks for a birthday first, then offers age or generation in its bottom sheet.
        b.u.performClick()
        b.g.performClick()
        // tv_confirm is looked up in the activity's window. Confirming here gives the profile a
        // birthday before b.c is tapped.
        edit.findViewById<android.widget.TextView>(com.solvotec.taluo.R.id.tv_confirm)!!.performClick()
        tick()
        b.c.performClick()
        // The cast throws if the latest dialog is of any other type, so this also checks that b.c
        // opened an EditAgeTypeDialog.
        val ageType = ShadowDialog.getLatestDialog() as EditAgeTypeDialog
        assertTrue(ageType.isShowing)
        // Its badges carry the sex chosen (男), whatever the star sign.
        assertEquals(com.solvotec.taluo.R.drawable.ic_man, shadowOf(ageType.findViewById<android.widget.ImageView>(com.solvotec.taluo.R.id.age_sex_iv)!!.drawable).createdFromResId)
        ageType.findViewById<View>(com.solvotec.taluo.R.id.years_select_btn)!!.performClick()
        assertEquals("展示年代", b.c.text.toString())
        b.q.setText("新的昵称")
        // Saving goes through the server and finishes the activity, so the store and isFinishing
        // are checked only after the wait.
        AppHost.click(edit.window.decorView, "保存")
        await { edit.isFinishing }
        assertEquals("新的昵称", server.store.find("users", "userid", me)!!.get("nickname").asString)
        assertTrue(edit.isFinishing)
        await { my.nickName.text.toString() == "新的昵称" }
        assertEquals("新的昵称", my.nickName.text.toString())
        // 展示年代: the badge shows the birthday's generation, not the age.
        assertEquals(com.solvotec.taluo.utils.UserInfoViewUtils.getGenerationLabel(server.store.find("users", "userid", me)!!.get("birthday").asString), my.privilegeOpen.text.toString())
    }

    @Test
    fun clearCacheEmptiesItAndLogoutClearsTheUserAndIm() {
        // The IM client must report me as its user before logout, so the empty id checked at the
        // end shows that logout cleared it.
        await { RongIMClient.getInstance().currentUserId == me }
        val voice = VoiceFileDownloadHelper.getVoiceFileDir(RuntimeEnvironment.getApplication())!!
        // A file in the voice directory gives the cache clearing something to delete.
        File(voice, "a.mp3").writeText("x")
        bindingOf<com.solvotec.taluo.databinding.UFragmentUserMyBinding>(myTab()).systemSetting.performClick()
        val setting = started(SettingActivity::class.java)
        AppHost.click(setting.window.decorView, "清除缓存")
        await { !File(voice, "a.mp3").exists() }
        assertFalse(File(voice, "a.mp3").exists())

        AppHost.click(setting.window.decorView, "退出登录")
        tick()
        // left_tv confirms logout in this dialog. The checks after it run without waiting, so
        // logout clears the local user and the IM id during this click.
        ShadowDialog.getLatestDialog().findViewById<View>(com.solvotec.taluo.R.id.left_tv)!!.performClick()
        assertNull(LocalUserInfoDto.getLocalUserInfo())
        assertFalse(LocalUserInfoDto.isLogin())
        assertTrue(RongIMClient.getInstance().currentUserId.isNullOrEmpty())
    }

    @Test
    fun consultOrdersListByTabAndCancelAndDeleteFollowTheServer() {
        // Three orders in three states, one per tab: unpaid, in service, and a finished voice
        // order.
        val unpaid = order("0", "0")
        val running = order("3", "1")
        order("4", "1", "voice")
        val (orders, tabs) = consultOrders()
        // The 进行中 tab lists the order in service and reports the count; 待付款 the unpaid one.
        val inService = consultTab(tabs, "进行中")
        assertEquals(1, rows(inService))
        // Its row names the consult type and, for an order without an item, the service's time.
        assertEquals("咨询类型：图文咨询", row(inService, 0).e.text.toString())
        // The pattern is month-day followed by start and end times, for example "预约时间：01-02
        // 10:00-11:00".
        assertTrue(row(inService, 0).d.text.matches(Regex("预约时间：\\d\\d-\\d\\d \\d\\d:\\d\\d-\\d\\d:\\d\\d")))
        // The button's count is 1: only the order with status "3" is in service, and the status
        // "4" order is not counted.
        assertEquals("进行中 1", bindingOf<com.solvotec.taluo.databinding.UFragmentMyConsultAppointmentBinding>(tabs).tabDoneButton.text.toString())
        val unpaidList = consultTab(tabs, "待付款")
        assertEquals(1, rows(unpaidList))
        AppHost.click(row(unpaidList, 0).root, "取消订单")
        // unpaid is the store's own object, so the test sees the status change in place once the
        // server cancels the order.
        await { unpaid.get("status").asString == "-1" }
        assertEquals("-1", unpaid.get("status").asString)
        // The cancelled order must also leave the 待付款 list once it reloads.
        await { rows(unpaidList) == 0 }
        assertEquals(0, rows(unpaidList))

        // Deleting needs a finished order: the server refuses the one in service.
        api.UserApi.fetchById(owner, running.get("id").asString).subscribe({}, errors.ErrorConsumer(true))
        // With ErrorConsumer(true), the server's refusal to delete the order in service surfaces
        // as this toast.
        await { toast() == "订单未完结，不可删除" }
        assertEquals("订单未完结，不可删除", toast())
        // The cancelled order counts as finished, so its delete is accepted. The server marks it
        // with userdel "1" and keeps the row.
        api.UserApi.fetchById(owner, unpaid.get("id").asString).subscribe({}, {})
        await { unpaid.has("userdel") }
        assertEquals("1", unpaid.get("userdel").asString)

        // The 即时连麦 page draws its call orders.
        AppHost.click(orders.window.decorView, "即时连麦")
        var calls: com.solvotec.taluo.databinding.BPublicFragmentSmartRvBinding? = null
        await {
            // The call page is found in the activity's own fragment manager, unlike the consult
            // tabs' pages.
            calls = orders.supportFragmentManager.fragments.filterIsInstance<MyImmediateFragment>().firstOrNull()?.view?.let { DataBindingUtil.getBinding(it) }
            (calls?.recyclerView?.adapter?.itemCount ?: 0) > 0
        }
        ListScreen.assertShown(calls!!.recyclerView, calls!!.smartLayout)
    }

    @Test
    fun finishedOrderIsEvaluatedWithItsStarsTags() {
        val done = order("4", "1")
        // "去评价" is a button inside the first 已完成 row; the finished order created here is the only
        // one.
        AppHost.click(row(consultTab(consultOrders().second, "已完成"), 0).root, "去评价")
        val eval = started(com.solvotec.taluo.function.user.message.ConsultPublishEvalActivity::class.java)
        val b = bindingOf<com.solvotec.taluo.databinding.UActivityPublishEvalBinding>(eval)
        await { b.nicknameTv.text.isNotEmpty() }
        // The chosen accuracy and impressions (white words) sit on dark strips.
        val dark = ContextCompat.getColor(eval, com.solvotec.taluo.R.color.color_333)
        // Both backgrounds must be ColorDrawables; the cast throws for any other drawable.
        assertEquals(listOf(dark, dark), listOf(b.accuracyRecyclerView, b.evalRecyclerView).map { (it.background as ColorDrawable).color })
        b.evalInputEt.setText("太短")
        b.submitBtn.performClick()
        // The minimum is 15 characters: "太短" has 2, while the text typed below has 21. The toast
        // is read without waiting, so the length check happens on the screen itself.
        assertEquals("请输入至少15字的评价", toast())
        b.evalInputEt.setText("解读非常细致，对我帮助很大，谢谢老师的耐心")
        // tick lets the throttle pass before the second submit.
        tick()
        b.submitBtn.performClick()
        await { done.has("iscomment") }
        assertEquals("1", done.get("iscomment").asString)
        // The test chooses no stars or tags, so star "5" and comment "非常准确" are what the screen
        // sends by default.
        val comment = server.store.list("masterComments").first { it.get("orderno")?.asString == done.get("orderno").asString }
        assertEquals("5", comment.get("star").asString)
        assertEquals("非常准确", comment.get("comment").asString)
    }

    @Test
    fun aftercareRequestGoesToItsPathAndThenTheOrderOpensTheSuccessScreen() {
        val done = order("4", "1")
        val no = done.get("orderno").asString
        // The type argument is empty, so the server answers with "请选择售后类型", which
        // ErrorConsumer(true) shows as a toast.
        api.UserApi.submitFeedback(owner, "", "不准", no, "", "13800000000").subscribe({}, errors.ErrorConsumer(true))
        await { toast() == "请选择售后类型" }
        assertEquals("请选择售后类型", toast())
        // With type "71" and an image name, the request is stored in afterSales under the order
        // number.
        api.UserApi.submitFeedback(owner, "71", "不准", no, "k1.png", "13800000000").subscribe({}, {})
        await { server.store.find("afterSales", "orderno", no) != null }

        // The order's more menu leads to aftercare, which shows the success screen once sent.
        val (orders, tabs) = consultOrders()
        // n is the row's more entry, and word reads the text that shares its frame.
        val more = row(consultTab(tabs, "已完成"), 0).n
        assertEquals("更多", word(more))
        AppHost.tap(more)
        AppHost.click(orders.window.decorView, "申请售后")
        // Since a request is already on file for this order, the aftercare screen passes straight
        // on to the success screen. Each started call fails unless its class appears among the
        // started intents.
        started(com.solvotec.taluo.function.user.my.aftercare.ApplyAftercareActivity::class.java)
        started(com.solvotec.taluo.function.user.my.aftercare.ApplyAftercareSubmitSuccessActivity::class.java)

        // For an order without a request the form opens on its first type, whose word shows on its chip.
        val form = Robolectric.buildActivity(ApplyAftercareActivity::class.java, Intent(orders, ApplyAftercareActivity::class.java)
            .putExtra("order_no", order("4", "1").get("orderno").asString)).setup().get()
        val types = bindingOf<com.solvotec.taluo.databinding.UActivityApplyAftercareBinding>(form).typeRecyclerView
        await { rows(types) > 0 }
        // The first laid-out child of the type list is the first type's chip.
        val chosen = types.getChildAt(0) as TextView
        assertEquals("服务不满意", chosen.text.toString())
        assertNotEquals(ContextCompat.getColor(form, com.solvotec.taluo.R.color.color_00f3b8), chosen.currentTextColor)
    }
}

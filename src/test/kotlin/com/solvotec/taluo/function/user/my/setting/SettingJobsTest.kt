/*
 * Exercises the settings area's screens under Robolectric against the test back end, checking each
 * screen's bindings, toasts, the records in server.store and the values in KvCache. Most tests
 * start from a freshly built SettingActivity, tap an entry by its visible text and then work on
 * whichever activity that tap started. Others build a screen directly, or seed server.store first
 * so the screen has data to load. Dialog steps act on the most recently shown dialog, so the tap
 * that opens a dialog must come before the step that uses it. KvCache holds the teen-mode password
 * across tests, which is why the @After removes it.
 */
package com.solvotec.taluo.function.user.my.setting

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import api.UserApi
import com.google.gson.JsonObject
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UActivityAccountLogoffAgreementBinding
import com.solvotec.taluo.databinding.UActivityIndependentSettingBinding
import com.solvotec.taluo.databinding.UActivityMyArchivesCenterBinding
import com.solvotec.taluo.databinding.UActivitySettingBinding
import com.solvotec.taluo.databinding.UActivityTeenagersBinding
import com.solvotec.taluo.databinding.UItemArchivesCenterBinding
import com.solvotec.taluo.function.main.web.WebActivity
import com.solvotec.taluo.function.user.my.UserMyTestBase
import com.solvotec.taluo.function.user.my.archives.ArchivesCenterActivity
import com.solvotec.taluo.function.user.my.archives.EditArchivesUploadBean
import com.solvotec.taluo.function.user.my.archives.RelationDto
import com.solvotec.taluo.function.user.my.archives.TimeZoneDto
import com.solvotec.taluo.function.user.my.setting.account.AccountLogOffActivity
import com.solvotec.taluo.function.user.my.setting.account.AccountLogOffAgreementActivity
import com.solvotec.taluo.function.user.my.setting.account.AccountLogOffNoActivity
import com.solvotec.taluo.function.user.my.setting.authentication.RealNameAuthenticationActivity
import com.solvotec.taluo.function.user.my.setting.teenagers.TeenagersActivity
import com.solvotec.taluo.start.AppHost
import com.solvotec.taluo.utils.CityPicker
import com.solvotec.taluo.utils.KvCache
import com.solvotec.taluo.widget.LoadView
import com.tuo.customview.VerificationCodeView
import errors.ErrorConsumer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The screens behind the settings and the my tab's entries. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest : UserMyTestBase() {
    /**
     * A password left behind would keep teen mode on in whatever test runs next, and the teen-mode
     * test shows that this blocks consulting. Teen mode being off is represented by the key being
     * absent.
     */
    @After
    fun forgetTeenagersPassword() = KvCache.remove("TEENAGERS_PASSWORD")

    /** Taps the settings entry that shows [word]. */
    private fun fromSettings(word: String) =
        AppHost.click(Robolectric.buildActivity(SettingActivity::class.java).setup().get().window.decorView, word)

    /** Types [code] into the open password dialog and confirms it. */
    private fun enterPassword(code: String) {
        // Takes whichever dialog was shown last, so the caller must have opened the password
        // dialog just before, either with the entry's button or with the previous password step.
        val dialog = ShadowDialog.getLatestDialog()
        // The field is cleared first so that digits left from an earlier attempt in the same
        // dialog cannot run into the new code.
        dialog.findViewById<VerificationCodeView>(R.id.b)!!.editText.apply { setText(""); setText(code) }
        AppHost.click(dialog.window!!.decorView, "确定")
    }

    @Test
    fun teenModeIsSetWithTwoMatchingEntriesAndOffOnlyWithTheSamePassword() {
        fromSettings("青少年模式")
        val teen = bindingOf<UActivityTeenagersBinding>(started(TeenagersActivity::class.java))
        teen.d.performClick()
        // Setting a password takes a code and then a matching confirmation. A mismatch shows the
        // toast and stores nothing.
        enterPassword("1234")
        enterPassword("4321")
        assertEquals("两次密码不一致!", toast())
        assertNull(KvCache.getString("TEENAGERS_PASSWORD"))
        // After the mismatch the first code, 1234, still stands. One matching entry now finishes
        // setup and stores it under the key that the @After removes.
        enterPassword("1234")
        assertEquals("1234", KvCache.getString("TEENAGERS_PASSWORD"))
        assertEquals("已开启青少年保护模式", teen.g.text.toString())
        // Purchases are blocked while it is on.
        com.solvotec.taluo.function.user.consult.purchase.ConsultConfirmOrderActivity.start(teen.root.context, "C1")
        assertEquals("青少年模式下，不能咨询!", toast())

        tick()
        teen.d.performClick()
        // Switching teen mode off asks for the stored code. A wrong code keeps the key, and the
        // right one removes it.
        enterPassword("0000")
        assertEquals("密码错误", toast())
        assertEquals("1234", KvCache.getString("TEENAGERS_PASSWORD"))
        enterPassword("1234")
        assertNull(KvCache.getString("TEENAGERS_PASSWORD"))
    }

    @Test
    fun personalisationSwitchIsKept() {
        fromSettings("个性化推荐")
        val b = bindingOf<UActivityIndependentSettingBinding>(started(IndependentSettingActivity::class.java))
        // With nothing stored, the switch starts on, which matches the true default read from
        // KvCache below.
        assertTrue(b.settingSwitch.isChecked)
        // The switch is marked pressed before the click, as a user's touch would leave it.
        b.settingSwitch.isPressed = true
        b.settingSwitch.performClick()
        assertFalse(KvCache.getBoolean("is_open_individual", true))
        // A second instance built from scratch also shows the switch off, so the state comes from
        // KvCache when the screen is created, not from the first screen.
        val again = bindingOf<UActivityIndependentSettingBinding>(Robolectric.buildActivity(IndependentSettingActivity::class.java).setup().get())
        assertFalse(again.settingSwitch.isChecked)
    }

    @Test
    fun birthRecordsAreListedAndDeletedAndTheCityPickerReadsProvinceJson() {
        // The record is uploaded through UserApi before the archives screen exists, so the list
        // has exactly one row to load. subscribe returns at once, which is why the test then waits
        // on the store.
        val record = EditArchivesUploadBean().apply {
            nickname = "小星"; sex = "2"; relation = RelationDto("82", "家人"); birthday = "1995-03-01"; birthour = "8"
            calendar = "1"; starid = "12"; birthaddress = "北京市北京市"; liveaddress = "上海市上海市"; timezone = TimeZoneDto("91", "北京时间(UTC+8)")
        }
        UserApi.updateArchives(owner, record).subscribe({}, ErrorConsumer(false))
        await { server.store.list("records").isNotEmpty() }
        val center = Robolectric.buildActivity(ArchivesCenterActivity::class.java).setup().get()
        val archives = bindingOf<UActivityMyArchivesCenterBinding>(center)
        val list = archives.recyclerView
        assertSame(archives.refreshLayout, list.parent)
        // RecyclerView only creates view holders during a layout pass, so rows measures the list
        // and lays it out at 1080 by 1920 before counting. Without that pass,
        // findViewHolderForAdapterPosition(0) below would return null. A list with no adapter yet
        // counts as zero rows.
        fun rows(): Int { list.measure(0, 0); list.layout(0, 0, 1080, 1920); return list.adapter?.itemCount ?: 0 }
        await { rows() == 1 }
        val row = DataBindingUtil.getBinding<UItemArchivesCenterBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("小星", row.nicknameText.text.toString())
        assertEquals("家人", row.relationText.text.toString())

        // The edit form loads the record; its city pickers read province.json.
        AppHost.click(row.root, "编辑")
        val edit = started(com.solvotec.taluo.function.user.my.archives.EditArchivesActivity::class.java)
        val form = bindingOf<com.solvotec.taluo.databinding.UActivityArchivesEditBinding>(edit)
        await { form.editInput.text.toString() == "小星" }
        assertEquals("小星", form.editInput.text.toString())
        tick()
        // The picker is tapped only after the form shows the loaded nickname. The first province
        // read from province.json is 北京市.
        form.textFour.performClick()
        assertEquals("北京市", CityPicker.provinces[0].pickerViewText)

        // The row binding still belongs to the list screen, so its delete button is tapped there.
        // The confirming dialog's right_tv button then removes the record on the server.
        AppHost.click(row.root, "删除")
        tick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_tv)!!.performClick()
        await { server.store.list("records").isEmpty() }
        assertTrue(server.store.list("records").isEmpty())
    }

    @Test
    fun realNameFormRefusesABadCardAndShowsTheCheckedState() {
        fromSettings("实名认证")
        val check = started(RealNameAuthenticationActivity::class.java)
        await { check.findViewById<View>(R.id.etRealName) != null }
        check.findViewById<EditText>(R.id.etRealName)!!.setText("张三")
        check.findViewById<EditText>(R.id.etIdNumber)!!.setText("110101199003071234")
        AppHost.click(check.window.decorView, "提交认证")
        // The first number is refused with a toast and the form stays open. Only the second
        // number, which ends in X, passes.
        await { toast() == "身份证号码有误" }
        assertEquals("身份证号码有误", toast())

        check.findViewById<EditText>(R.id.etIdNumber)!!.setText("11010519491231002X")
        AppHost.click(check.window.decorView, "提交认证")
        await { check.findViewById<TextView>(R.id.tvAuthenticationPassedStatus)?.text?.isNotEmpty() == true }
        // On success the form's llContent block is hidden, the passed-status text is shown, and
        // the server's user record holds the submitted name in ucard_name.
        assertEquals("已完成实名认证", check.findViewById<TextView>(R.id.tvAuthenticationPassedStatus)!!.text.toString())
        assertEquals(View.GONE, check.findViewById<View>(R.id.llContent)!!.visibility)
        assertEquals("张三", server.store.find("users", "userid", me)!!.get("ucard_name").asString)
    }

    @Test
    fun accountClosureIsRefusedWithAnOpenOrderAndAllowedWithout() {
        // An order of this user with status 3 and ispay 1 counts as open, so applying leads to
        // AccountLogOffNoActivity. Once its status is changed to 4, the same steps lead to
        // AccountLogOffActivity.
        val open = server.store.add("orders", JsonObject().apply {
            addProperty("orderno", "C9002"); addProperty("model", "consult"); addProperty("userid", me)
            addProperty("status", "3"); addProperty("ispay", "1")
        })
        val agreement = Robolectric.buildActivity(AccountLogOffAgreementActivity::class.java).setup().get().also { tick() }
        // The agreement's body is the back end's logoff page.
        val body = bindingOf<UActivityAccountLogoffAgreementBinding>(agreement).webView
        // The page address is only set after setup, so the test waits for the WebView to have
        // loaded a non-empty URL before checking that the page is served.
        await { shadowOf(body).lastLoadedUrl.orEmpty().isNotEmpty() }
        assertPage(shadowOf(body).lastLoadedUrl)
        AppHost.click(agreement.window.decorView, "申请注销")
        // Applying before agree_layout is tapped is refused with a toast. One tap on agree_layout
        // is then enough to let the application through.
        assertEquals("请先阅读并同意协议", toast())
        agreement.findViewById<View>(R.id.agree_layout)!!.performClick()
        AppHost.click(agreement.window.decorView, "申请注销")
        started(AccountLogOffNoActivity::class.java)

        open.addProperty("status", "4")
        val again = Robolectric.buildActivity(AccountLogOffAgreementActivity::class.java).setup().get().also { tick() }
        again.findViewById<View>(R.id.agree_layout)!!.performClick()
        AppHost.click(again.window.decorView, "申请注销")
        started(AccountLogOffActivity::class.java)

        // The closure request is sent straight through UserApi with the user's stored mobile and
        // the code 0000. The server refuses the code, and the error appears as the toast awaited
        // below.
        UserApi.submitReport(owner, server.store.find("users", "userid", me)!!.get("mobile").asString, "0000", "101", "")
            .subscribe({}, ErrorConsumer(true))
        await { toast() == "验证码错误" }
        assertEquals("验证码错误", toast())
    }

    @Test
    fun protocolOpensThePageTheBackEndServes() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Entries are tapped only once the screen's LoadView reports content.
        await { bindingOf<UActivitySettingBinding>(setting).loadView.mStatus == LoadView.STATUS_CONTENT }
        // The screen's bar carries its title from the layout.
        assertEquals("设置", bindingOf<UActivitySettingBinding>(setting).titleBar.text.toString())
        AppHost.click(setting.window.decorView, "用户协议")
        val url = started(WebActivity::class.java).intent.getStringExtra("url")!!
        // The protocol link is the server's base URL plus h5/protocol, passed to WebActivity as
        // the url extra.
        assertEquals(server.baseUrl() + "h5/protocol", url)
        assertPage(url)
    }

    /** [url] is a page the back end serves. */
    private fun assertPage(url: String) {
        // Makes a real HTTP request, where reading responseCode performs the GET. The page must
        // answer 200 with an HTML content type, so the address is one the back end actually
        // serves.
        val page = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        assertEquals(200, page.responseCode)
        assertTrue(page.contentType.startsWith("text/html"))
    }

    @Test
    fun qqIsBoundThroughTheStandInAndUnbound() {
        fromSettings("账号与安全")
        val account = started(com.solvotec.taluo.function.user.my.setting.account.MyAccountActivity::class.java)
        val b = bindingOf<com.solvotec.taluo.databinding.UActivityMyAccountBinding>(account)
        await { b.i.text.toString() == "未绑定" }
        // The first tap binds QQ: the account screen shows the returned nickname, and the user
        // record gains social_2.
        AppHost.click(account.window.decorView, "QQ")
        await { b.i.text.toString() == "QQ user" }
        assertTrue(server.store.find("users", "userid", me)!!.has("social_2"))
        // Tapping QQ again while it is bound opens a confirmation dialog. Its left_tv button
        // unbinds, and the record loses social_2.
        AppHost.click(account.window.decorView, "QQ")
        tick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.left_tv)!!.performClick()
        await { b.i.text.toString() == "未绑定" }
        assertFalse(server.store.find("users", "userid", me)!!.has("social_2"))
    }

    @Test
    fun masterAccountShowsTheMastersProfileAndBindings() {
        // Logs in as user 501 and sets qq_card on that user in the store before the screen opens,
        // so the QQ name on the account screen must come from the server record. The four texts
        // are compared as one list, so a failure shows all of them.
        testutil.TestBackend.login("501")
        server.store.find("users", "userid", "501")!!.addProperty("qq_card", "小月的QQ")
        fromSettings("账号与安全")
        val b = bindingOf<com.solvotec.taluo.databinding.UActivityMyAccountBinding>(
            started(com.solvotec.taluo.function.user.my.setting.account.MyAccountActivity::class.java))
        await { b.e.text.toString() == "塔罗师小月" }
        assertEquals(listOf("塔罗师小月", "13800000501", "小月的QQ", "未绑定"),
            listOf(b.e.text.toString(), b.f.text.toString(), b.i.text.toString(), b.n.text.toString()))
    }

    @Test
    fun noticeSwitchReadsJPushAndOpensTheSystemSettings() {
        fromSettings("通知设置")
        val notice = started(NoticeSettingActivity::class.java)
        val b = bindingOf<com.solvotec.taluo.databinding.UActivityNoticeSettingBinding>(notice)
        // The switch mirrors JPushInterface.isNotificationEnabled. Tapping it opens the system's
        // per-app notification settings rather than changing anything locally.
        assertEquals(cn.jpush.android.api.JPushInterface.isNotificationEnabled(notice) == 1, b.switchCompat.isChecked)
        b.switchCompat.isPressed = true
        b.switchCompat.performClick()
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(notice).nextStartedActivity.action)
    }

    @Test
    fun aboutShowsTheVersionAndTheServersNewerRelease() {
        fromSettings("关于我们")
        val b = bindingOf<com.solvotec.taluo.databinding.UActivityAboutBinding>(started(AboutActivity::class.java))
        // The local version text begins with v4.0.0 and the server reports V4.0.1, so the
        // description changes to the newer-release text once that reply arrives.
        assertTrue(b.privacyText.text.toString().startsWith("v4.0.0"))
        await { b.descTv.text.toString().startsWith("有新版本") }
        assertEquals("有新版本哦~(V4.0.1)", b.descTv.text.toString())
        // Width in pixels divided by display density gives dp, so the logo is laid out 72dp wide.
        // The LoadView is gone once loading ends.
        assertEquals(72f, b.appLogo.width / b.appLogo.resources.displayMetrics.density)
        assertEquals(View.GONE, b.loadView.visibility)
    }

    @Test
    fun reportNeedsATypeAndIsSentWithItsContent() {
        fromSettings("投诉举报")
        val report = started(ReportActivity::class.java)
        val b = bindingOf<com.solvotec.taluo.databinding.UActivityReportBinding>(report)
        b.edtContent.setText("冒充客服")
        b.contactEdit.setText("13800000000")
        AppHost.click(report.window.decorView, "提交")
        // Submitting with content and contact but no type is refused before anything is sent.
        assertEquals("请选择举报类型", toast())
        AppHost.click(report.window.decorView, "请选择举报类型")
        // The reason chosen in the type dialog replaces the prompt text, so the next tap finds the
        // label by that reason.
        AppHost.click(ShadowDialog.getLatestDialog().window!!.decorView, "存在欺骗")
        // Another reason, picked in its place, is the one sent.
        AppHost.click(report.window.decorView, "存在欺骗")
        AppHost.click(ShadowDialog.getLatestDialog().window!!.decorView, "存在色情")
        AppHost.click(report.window.decorView, "提交")
        await { server.store.list("feedbacks").isNotEmpty() }
        val sent = server.store.list("feedbacks").first()
        assertEquals("report", sent.get("model").asString)
        // The stored feedback carries model report, the typed content and cateid 2 for the second
        // reason picked. This shows that the later pick replaced the first.
        assertEquals("2", sent.get("cateid").asString)
        assertEquals("冒充客服", sent.get("content").asString)
    }
}

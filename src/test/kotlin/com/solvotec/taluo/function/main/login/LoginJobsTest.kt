/*
 * Drives the login screens: SMS code login behind a route that needs a login, area code checks, a
 * QQ login that must bind a phone first, the new user's profile form, and BindPhoneActivity opened
 * without a social payload. Each test starts TestBackend, whose server is read for the SMS codes
 * sent and the users stored, and logs out first. await polls the main looper for up to 10 s;
 * started takes the recorded activity starts until it finds one of the wanted class and builds it;
 * tap waits out the app's click throttle; bindingOf reads XBaseBindingActivity's private binding
 * field by reflection.
 */
package com.solvotec.taluo.function.main.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import app.router.AppRouter
import app.user.api.ConnectRepository
import com.jalriren.libx.base.XBaseBindingActivity
import com.jalriren.libx.router.RouterType_app
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.ActivityBaseRecycleViewBinding
import com.solvotec.taluo.databinding.ActivityLoginBinding
import com.solvotec.taluo.databinding.BPublicActivitySmartRvBinding
import com.solvotec.taluo.databinding.UActivityBindPhoneBinding
import com.solvotec.taluo.databinding.UActivitySetUserInfoBinding
import com.solvotec.taluo.databinding.UAdapterHeadListBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.main.UserMainActivity
import com.solvotec.taluo.function.user.my.follow.MyFollowActivity
import com.solvotec.taluo.function.user.my.info.SelectHeadActivity
import com.solvotec.taluo.livedata.LoginStateLiveData
import io.rong.imlib.RongIMClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import testutil.TestBackend
import util.ToastTextIds

/** The login screens, from the main screen's route to a logged-in user with IM. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = TestBackend.start()
        LocalUserInfoDto.onOutLogin()
    }

    @After
    fun stop() = TestBackend.stop()

    /** Runs the main looper until [done] or 10 s. */
    private fun await(done: () -> Boolean) {
        // A timeout does not fail here; the caller's next assertion reports it.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // The sleep gives work off the main thread time to finish between idles.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The next started activity of [cls] (earlier other starts are skipped), created and resumed. */
    private fun <T : Activity> started(cls: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        await {
            // Takes the started intents in order and drops those of other classes. When none are
            // left it returns false, so the wait polls again and keeps the last intent seen.
            while (intent?.component?.className != cls.name) intent = app.nextStartedActivity ?: return@await false
            true
        }
        // When the wait ran out, intent is some other class or null, and this fails naming the
        // expected class.
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Clicks [v] once the app's click throttle (800 ms from set-up or the last click) lets it through. */
    private fun tap(v: View) {
        // 850 ms clears the 800 ms throttle with a 50 ms margin.
        Thread.sleep(850)
        v.performClick()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <B> bindingOf(activity: Activity): B =
        XBaseBindingActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(activity) as B

    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(ToastTextIds.textViewId)?.text?.toString()

    /** The holder of the item at [position] of the list once it is shown. */
    private fun holderAt(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        await { (list.adapter?.itemCount ?: 0) > position }
        val exactly = View.MeasureSpec.EXACTLY
        // Laid out at 1080 by 1920 so the holder at position is attached; a position off that area
        // would still give null and fail the !!.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** The address [view]'s picture loads from (its image request's model), without the size suffix. */
    private fun picture(view: View) =
        view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().substringAfter("[model=").substringBefore('?')

    /**
     * A lifecycle owner held at RESUMED, for repository calls made outside any screen.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun gatedRouteTriesOneKeyThenLogsInBySmsCodeAndResumes() {
        val main = Robolectric.buildActivity(UserMainActivity::class.java).setup().get()
        // This route needs a login, so it opens LoginActivity instead.
        AppRouter.route(main, RouterType_app.u_my_follow)
        // The one-key stand-in offers no number, so the SMS login opens with one-key hidden.
        val login = started(LoginActivity::class.java)
        assertFalse(login.intent.getBooleanExtra("show_one_key_login", true))
        val b = bindingOf<ActivityLoginBinding>(login)

        b.phoneEt.setText("13900001111")
        tap(b.sendCodeTv)
        // The server records the last code sent to each number.
        await { server.lastSmsCode("13900001111") != null }
        val code = server.lastSmsCode("13900001111")!!

        b.codeEt.setText(code)
        tap(b.loginTv)
        // The agreement box is not ticked: the dialog asks and nothing is sent.
        assertTrue(ShadowDialog.getLatestDialog() is privacy.dialogs.AgreementDialog)
        // Its heading is on top of its body.
        assertEquals("服务协议及隐私保护", com.solvotec.taluo.start.AppHost.texts(ShadowDialog.getLatestDialog().window!!.decorView).first())
        assertFalse(LocalUserInfoDto.isLogin())

        // Ticks the agreement box, which the next attempt needs.
        b.confirmAgreementLl.performClick()
        // A code sure to differ from the real one: if the real code is "1000" this sends "1001",
        // otherwise "1000".
        b.codeEt.setText(if (code == "1000") "1001" else "1000")
        tap(b.loginTv)
        await { toast() == "验证码错误" }
        assertEquals("验证码错误", toast())
        assertFalse(LocalUserInfoDto.isLogin())

        b.codeEt.setText(code)
        tap(b.loginTv)
        // A new user fills in the profile first; the route taken before login resumes after it.
        val form = started(SetUserInfoActivity::class.java)
        assertTrue(LocalUserInfoDto.isLogin())
        assertEquals(true, LoginStateLiveData.instance.value)
        val userId = server.store.find("users", "mobile", "13900001111")!!.get("userid").asString
        assertEquals(userId, LocalUserInfoDto.getUid())
        // The IM connection follows the login asynchronously, so the IM user is awaited.
        await { RongIMClient.getInstance().currentUserId == userId }
        assertEquals(userId, RongIMClient.getInstance().currentUserId)
        bindingOf<UActivitySetUserInfoBinding>(form).nicknameEdit.setText("小星")
        tap(bindingOf<UActivitySetUserInfoBinding>(form).saveButton)
        // The form leads on to the follow list, the route asked for before login.
        started(MyFollowActivity::class.java)
    }

    @Test
    fun code86NeedsElevenDigitsAndAreaCodesComeFromTheServer() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = bindingOf<ActivityLoginBinding>(login)
        // Seven digits fail under the default code 86, which needs eleven.
        b.phoneEt.setText("5123456")
        tap(b.sendCodeTv)
        assertEquals("请输入正确的手机号", toast())

        tap(b.areaCodeTv)
        // The picker lists the server's countryCodeList.
        val picker = started(SelectAreaCodeActivity::class.java)
        val list = bindingOf<BPublicActivitySmartRvBinding>(picker).recyclerView
        assertEquals("选择国家和地区", bindingOf<BPublicActivitySmartRvBinding>(picker).titleBar.text.toString())
        // Waits until the list holds at least as many items as the server's codes, then checks it
        // holds exactly that many.
        await { (list.adapter?.itemCount ?: 0) >= server.store.list("areaCodes").size }
        assertEquals(server.store.list("areaCodes").size, list.adapter!!.itemCount)
    }

    @Test
    fun unboundQqLoginBindsAPhoneThenLogsIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = bindingOf<ActivityLoginBinding>(login)
        // The box is ticked first, so the QQ tap goes through without the agreement dialog.
        b.confirmAgreementLl.performClick()
        tap(b.qqLoginIv)
        // isBindMobile answers "not bound", so the phone must be bound first.
        val bind = started(BindPhoneActivity::class.java)
        assertEquals("请绑定手机号", toast())
        val p = bindingOf<UActivityBindPhoneBinding>(bind)
        p.editText.setText("13900002222")
        tap(p.textViewLabel)
        await { server.lastSmsCode("13900002222") != null }
        p.shapeEditText.setText(server.lastSmsCode("13900002222"))
        p.linearLayout.performClick()
        tap(p.shapeTextView)
        await { LocalUserInfoDto.isLogin() }
        // Once logged in, the login screen closes.
        assertTrue(login.isFinishing)
        val user = server.store.find("users", "mobile", "13900002222")!!
        assertEquals(LocalUserInfoDto.getUid(), user.get("userid").asString)

        // The QQ account is bound now: the next QQ login needs no phone.
        LocalUserInfoDto.onOutLogin()
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        bindingOf<ActivityLoginBinding>(again).apply { confirmAgreementLl.performClick(); tap(qqLoginIv) }
        await { LocalUserInfoDto.isLogin() }
        // The second QQ login lands on the same user the phone was bound to.
        assertEquals(user.get("userid").asString, LocalUserInfoDto.getUid())
        // A returning user is no new user: the new-user profile screen is not offered again.
        assertFalse(LocalUserInfoDto.isNew())
    }

    @Test
    fun newUserSetsNicknameAvatarSexAndBirthday() {
        // Logs in through ConnectRepository with no screens, saving the answer the same way the
        // app does.
        ConnectRepository.sendCode(owner, "13900003333", "86").subscribe({}, {})
        await { server.lastSmsCode("13900003333") != null }
        ConnectRepository.mobileLogin(owner, "13900003333", server.lastSmsCode("13900003333")!!, "86")
            .subscribe({ LocalUserInfoDto.onSaveUserInfo(it.dataDto) }, {})
        await { LocalUserInfoDto.isLogin() }
        assertTrue(LocalUserInfoDto.isNew())

        val main = Robolectric.buildActivity(UserMainActivity::class.java).setup().get()
        AppRouter.route(main, RouterType_app.u_set_user_info)
        val form = started(SetUserInfoActivity::class.java)
        val b = bindingOf<UActivitySetUserInfoBinding>(form)
        // Saving with an empty nickname is refused with a toast.
        b.saveButton.performClick()
        assertEquals("请输入昵称", toast())

        b.nicknameEdit.setText("小星")
        b.avatarIcon.performClick()
        val heads = started(SelectHeadActivity::class.java)
        // Item 0 opens the album; the others are the server's default avatars.
        val head = holderAt(bindingOf<ActivityBaseRecycleViewBinding>(heads).recyclerView, 1).itemView
        val preset = DataBindingUtil.getBinding<UAdapterHeadListBinding>(head)!!.headImage
        tap(preset)
        // The picker's result is handed to the form by hand, since Robolectric does not pass
        // results between activities built apart.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, shadowOf(heads).resultCode, shadowOf(heads).resultIntent)
        // The form shows the picture picked in the grid.
        assertEquals(picture(preset), picture(b.avatarImage))
        b.maleButton.performClick()
        form.showDatePicker()
        form.findViewById<TextView>(R.id.tv_confirm).performClick()
        form.showRegionPicker()
        form.findViewById<TextView>(R.id.tv_finish).performClick()
        b.saveButton.performClick()

        await { form.isFinishing }
        val user = server.store.find("users", "mobile", "13900003333")!!
        assertEquals("小星", user.get("nickname").asString)
        // Item 1 in the grid is the server's first default avatar, because item 0 opens the album.
        assertEquals(server.store.value("avatars")!!.asJsonArray[0].asString, user.get("headpic").asString)
        // The male button stores sex as "1".
        assertEquals("1", user.get("sex").asString)
        assertEquals(form.birthday, user.get("birthday").asString)
        assertTrue(form.region.isNotEmpty())
        assertEquals(form.region, user.get("area").asString)
        // Saving the profile turns is_new to "0".
        assertEquals("0", user.get("is_new").asString)
    }

    @Test
    fun bindPhoneWithoutSocialPayloadCloses() {
        // Started with no extras, so there is no social login payload to bind.
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        assertEquals("授权登录失效，请重试", toast())
        assertTrue(bind.isFinishing)
        assertNull(LocalUserInfoDto.getUid())
    }
}

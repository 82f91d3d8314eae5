/*
 * Drives the sign-in screen end to end under Robolectric against a local BackendServer, whose base
 * URL reaches the app through a system property set before each test and cleared after. Each test
 * saves a LocalUserInfoDto as the logged-in user and starts SignActivity from a throwaway host
 * activity. It then takes the intent that start queued, builds the activity from it and reads the
 * screen through its data-binding object. Network replies are posted to the main looper, so await
 * keeps idling it until a condition holds, and clicks are spaced by 850 ms sleeps. The expected
 * texts and counts depend on the data the server holds for user 701.
 */
package com.solvotec.taluo.function.user.my.sign

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import api.UserApi
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UActivitySignBinding
import com.solvotec.taluo.databinding.UActivitySignRankingListBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.utils.KvCache
import com.solvotec.taluo.widget.LoadView
import config.AgreementUrls
import errors.ApiException
import errors.ErrorConsumer
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The sign-in calendar, the sign-in and its fortune card, the share image, the ranking. */
@RunWith(RobolectricTestRunner::class)
class SignTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Port 0 lets the server pick a free port, so the base URL is only known after start and
        // must be set right after it.
        server = BackendServer.start(0)
        System.setProperty(AgreementUrls.BASE_URL_PROPERTY, server.baseUrl())
        KvCache.init(app)
    }

    @After
    fun stop() {
        server.stop()
        // Clearing the property keeps this server's port from leaking into the next test's
        // requests.
        System.clearProperty(AgreementUrls.BASE_URL_PROPERTY)
    }

    private fun login(userid: String) =
        LocalUserInfoDto.onSaveUserInfo(LocalUserInfoDto().apply { this.userid = userid; system = "1"; nickname = "星星" })

    /** Runs the main looper until [done] or 10 s. */
    private fun await(done: () -> Boolean) {
        // Gives up silently after 10 s, so a condition that never holds shows up as the following
        // assertion failing.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Sleeping gives the network threads time to answer; idling then runs whatever they
            // posted to the main looper.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun <T : Activity> next(cls: Class<T>): T {
        // Takes the intent queued by SignActivity.start or a click; building from it keeps its
        // extras, and the class check fails fast when a different screen started.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun <B : ViewDataBinding> bindingOf(activity: Activity): B =
        DataBindingUtil.getBinding((activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))!!

    /** Taps item [position] of the list [listId] in [dialog]. */
    private fun tap(dialog: Dialog, listId: Int, position: Int) {
        val list = dialog.findViewById<RecyclerView>(listId)
        // Rows exist only after the list's data arrives, so this waits for the holder at
        // [position] before clicking it.
        await { list.findViewHolderForAdapterPosition(position) != null }
        // The holder is looked up again after the sleep because the list may have been laid out
        // anew in the meantime.
        Thread.sleep(850); list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun openSign(): Pair<SignActivity, UActivitySignBinding> {
        SignActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get())
        val activity = next(SignActivity::class.java)
        val binding = bindingOf<UActivitySignBinding>(activity)
        // Returns once k leaves STATUS_LOADING, whether it ended in content or error, so callers
        // assert which one.
        await { binding.k.mStatus != LoadView.STATUS_LOADING }
        return activity to binding
    }

    @Test
    fun signInDrawsTheCardAndItsShareImageIsSharedAndCredited() {
        login("701")
        val (activity, binding) = openSign()
        assertEquals(LoadView.STATUS_CONTENT, binding.k.mStatus)
        assertEquals(View.VISIBLE, binding.t.visibility)
        assertEquals("第3天", binding.f.text.toString())

        Thread.sleep(850); binding.t.performClick()
        // Waits for both effects of signing in: t no longer visible and a SignFortuneDialog shown.
        await { binding.t.visibility != View.VISIBLE && ShadowDialog.getLatestDialog() is SignFortuneDialog }
        val fortune = ShadowDialog.getLatestDialog()
        val title = fortune.findViewById<android.widget.TextView>(R.id.tv_title).text.toString()
        assertTrue(title.isNotEmpty())
        assertEquals(View.VISIBLE, binding.l.visibility)
        // Today's entry is found by its title in the adapter's data; issign becomes "1" once the
        // sign-in is stored.
        val today = (binding.r.adapter as SignDayAdapter).datas.first { it.title == "今天" }
        assertEquals("1", today.issign)
        fortune.dismiss()

        // the share image goes to QQ; the completed share is credited on the server
        Thread.sleep(850); binding.x.performClick()
        val share = ShadowDialog.getLatestDialog() as SignShareDialog
        assertEquals(title, share.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        tap(share, R.id.share_recycler_view, 3)
        // The wait matches a substring and the assertion then compares the full text, so a wrong
        // prefix still fails.
        await { binding.y.text.contains("(1 / 3)") }
        assertEquals("免费提问卡(1 / 3)", binding.y.text.toString())

        // the ranking lists this user with today's sign-in counted
        Thread.sleep(850); binding.p.performClick()
        // The ranking is a new activity, so it is built from the intent the click on p queued.
        val ranking = next(SignRankingListActivity::class.java)
        val rb = bindingOf<UActivitySignRankingListBinding>(ranking)
        await { rb.loadView.mStatus == LoadView.STATUS_CONTENT }
        assertEquals("累计签到4天", rb.textSecond.text.toString())
        assertEquals("第4名", rb.textThird.text.toString())
        activity.finish()
    }

    @Test
    fun shareWaitsForTheSignInAndASecondSignInGetsTheServersAnswer() {
        login("701")
        val (activity, binding) = openSign()
        Thread.sleep(850); binding.x.performClick()
        // The toast uses the app's own layout, so its text is read through the TextView id
        // util.ToastTextIds.textViewId.
        assertEquals("签到了再来分享吧", ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(util.ToastTextIds.textViewId)?.text?.toString())
        Thread.sleep(850); binding.t.performClick()
        await { binding.t.visibility != View.VISIBLE }
        activity.finish()

        // opened again the same day: signed, the reward entry opens today's card again
        val (again, binding2) = openSign()
        // A second SignActivity the same day reads the stored sign-in, so t starts INVISIBLE.
        assertEquals(View.INVISIBLE, binding2.t.visibility)
        Thread.sleep(850); binding2.l.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is SignFortuneDialog)
        var error: ApiException? = null
        // Calls the sign-in API directly, without the screen, so the server's refusal of a second
        // sign-in is seen as an ApiException recorded by the handler.
        UserApi.submitSignIn(again).subscribe({}, ErrorConsumer { e -> error = e; true })
        await { error != null }
        // Code 0 with a message is how the server reports this refused request.
        assertEquals(0, error!!.code)
        assertEquals("今日已签到", error!!.message)
    }

    @Test
    fun loadErrorShowsTheErrorStateAndRetryLoadsAgain() {
        // A userid the server does not know makes the load fail, leaving k in STATUS_ERROR.
        login("no-such-user")
        val (_, binding) = openSign()
        assertEquals(LoadView.STATUS_ERROR, binding.k.mStatus)

        // Changing the saved user before the retry lets the reload succeed, which shows that
        // retry_tv requests again and does not reuse the failed result.
        login("701")
        Thread.sleep(850); binding.k.findViewById<View>(R.id.retry_tv).performClick()
        await { binding.k.mStatus == LoadView.STATUS_CONTENT }
        assertEquals("星星", binding.o.text.toString())
    }
}

/*
 * Tests the push and screen receivers under Robolectric with the test back end running. The first
 * test launches the app, accepts the consent dialog and logs in. It then waits until the stored
 * user's jiguang_token equals JPush's registration id. The second test ties a
 * ScreenBroadcastReceiver to a fragment and checks that screen-on broadcasts stop counting once
 * the fragment is removed. The third checks that the manifest declares the push receiver. stop
 * closes every launched screen before the back end goes down.
 */
package com.solvotec.taluo.receiver

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calrolor.module.rong.PushMessageReceiver
import cn.jpush.android.api.JPushInterface
import com.solvotec.taluo.function.main.UserMainActivity
import com.solvotec.taluo.start.AppHost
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
import testutil.TestBackend

/** The push token upload after login, the screen receiver of the chat pages, the declared push receiver. */
@RunWith(RobolectricTestRunner::class)
class ReceiversTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        TestBackend.start()
    }

    @After
    fun stop() {
        AppHost.closeAll()
        TestBackend.stop()
    }

    @Test
    fun consentStartsPushAndTheMainScreenUploadsItsIdAfterLogin() {
        AppHost.launch()
        // The consent dialog must be showing; tapping its agree button leads on to the main
        // screen.
        AppHost.click(AppHost.dialog()!!.window!!.decorView, "同意")
        assertTrue(AppHost.next() is UserMainActivity)
        val user = TestBackend.loginAsUser()
        val id = JPushInterface.getRegistrationID(app)
        // A non-empty registration id is needed before the upload can be matched.
        assertTrue(id.isNotEmpty())
        // AppHost.await returns false on timeout, which fails the assertTrue.
        assertTrue(AppHost.await {
            TestBackend.server.store.find("users", "userid", user.userid)?.get("jiguang_token")?.asString == id
        })
    }

    @Test
    fun screenReceiverFollowsTheFragment() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment synchronously, before the receiver is registered on it.
        activity.supportFragmentManager.beginTransaction().add(fragment, "chat").commitNow()
        var on = 0
        ScreenBroadcastReceiver.registerOnFragment(fragment, object : ScreenBroadcastReceiver.ScreenStateListener() {
            override fun onScreenOn() { on++ }
        })
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        // Idling delivers the broadcast to the receiver.
        AppHost.idle()
        assertEquals(1, on)
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        AppHost.idle()
        // After removal, the count stays at 1.
        assertEquals(1, on)
    }

    @Test
    fun pushReceiverIsDeclared() {
        // setPackage limits the query to the app's own manifest.
        val found = app.packageManager.queryBroadcastReceivers(Intent("io.rong.push.intent.MESSAGE_ARRIVED").setPackage(app.packageName), 0)
        assertTrue(found.any { it.activityInfo.name == PushMessageReceiver::class.java.name })
    }
}

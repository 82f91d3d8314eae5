/*
 * Gives the my-tab tests a shared setup. Each test starts a BackendServer through TestBackend,
 * logs in the seed user and keeps that user's id in me, and the server is stopped afterwards.
 * Helpers wait on the main looper, wait out the click throttle, pick up started activities from
 * the application, read an activity's binding by reflection, and read the latest toast's text.
 */
package com.solvotec.taluo.function.user.my

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.jalriren.libx.base.XBaseBindingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import testutil.TestBackend
import util.ToastTextIds
import java.time.Duration

/** The my tab's screens against the back-end stand-in (testutil.TestBackend), logged in as the seed user. */
abstract class UserMyTestBase {
    lateinit var server: BackendServer
    lateinit var me: String

    /**
     * Held at RESUMED for the whole test, so API calls bound to this owner deliver their results
     * without any activity.
     */
    val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Before
    fun start() {
        server = TestBackend.start()
        me = TestBackend.loginAsUser().userid!!
    }

    @After
    fun stop() = TestBackend.stop()

    /** Runs the main looper (advancing its clock) until [done], for at most 500 rounds. */
    fun await(done: () -> Boolean) {
        // Each of the 500 rounds sleeps 10 ms and advances the looper by 10 ms, about 5 s of each
        // in all. On timeout it returns without failing, which is why callers assert after it.
        repeat(500) {
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    /** Lets the screens' click throttle (800 ms) pass. */
    fun tick() {
        Thread.sleep(850)
        // Advances the looper clock a full second, running any delayed messages that fall due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    fun <T : Activity> started(cls: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        await {
            // Drains started intents until one for cls turns up; intents for other classes are
            // consumed and lost. Returning false partway through keeps what was already drained,
            // so the next round carries on from there.
            while (intent?.component?.className != cls.name) intent = app.nextStartedActivity ?: return@await false
            true
        }
        assertEquals(cls.name, intent?.component?.className)
        // Builds the activity from the recorded intent so that its extras reach it, and lets the
        // throttle pass before returning it.
        return Robolectric.buildActivity(cls, intent).setup().get().also { tick() }
    }

    /**
     * Reads the private field binding declared on XBaseBindingActivity, so it works only for
     * activities that extend that class. The cast to B is unchecked and fails only where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <B> bindingOf(activity: Activity): B =
        XBaseBindingActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(activity) as B

    /**
     * Null when no toast was shown, when it has no custom view, or when that view lacks
     * ToastTextIds.textViewId.
     */
    fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(ToastTextIds.textViewId)?.text?.toString()
}

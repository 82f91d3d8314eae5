/*
 * Base class for the order tests: a fresh test back end is started before each test and stopped
 * after it. The helpers log in, route to screens, build the screens that were started, wait on the
 * main looper and tap views as a user would. Robolectric never starts an activity by itself, so
 * next and started read the started intents from a shadow and build them, and that reading
 * consumes them. owner is a lifecycle owner held RESUMED for the whole test and passed to
 * repository calls that need one.
 */
package com.solvotec.taluo.order

import android.app.Activity
import java.time.Duration
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.util.ArrayMap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.router.AppRouter
import app.user.api.ConnectRepository
import com.jalriren.libx.base.XBaseBindingActivity
import com.solvotec.taluo.dto.LocalUserInfoDto
import errors.ErrorConsumer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import testutil.TestBackend

/** The back-end stand-in, a logged-in user and the steps the order tests share. */
abstract class OrderEnv {
    lateinit var server: BackendServer
    val app get() = RuntimeEnvironment.getApplication()
    val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Before
    fun startServer() {
        server = TestBackend.start()
    }

    @After
    fun stopServer() = TestBackend.stop()

    /** Runs the main looper (and its frames) until [done] or 10 s; fails when it never happens. */
    fun await(what: String = "condition", done: () -> Boolean) {
        // Each turn sleeps 10 ms of real time, for work on other threads, and moves the main
        // looper's clock on by 20 ms so posted delays get run.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // A last check lets a condition met on the final pass count.
        if (!done()) throw AssertionError("timed out waiting for $what")
    }

    /** Logs in through the app's SMS login as the user of [mobile] (seed user 701 by default). */
    fun login(mobile: String = "13800000701") {
        // The code is saved on the server first, so the login with the same code is accepted.
        server.saveSmsCode(mobile, "2468")
        var user: LocalUserInfoDto? = null
        ConnectRepository.mobileLogin(owner, mobile, "2468", "86").subscribe({ user = it.dataDto }, ErrorConsumer(false))
        await("login") { user != null }
        // Saving the user makes the screens built afterwards see a logged-in user.
        LocalUserInfoDto.onSaveUserInfo(user!!)
    }

    /** Routes [tag] from a screen as a link or button of the app does, and builds the screen it starts. */
    fun route(tag: String, vararg params: Pair<String, String>): Activity {
        // A bare set-up activity serves as the source, so the routed intent is recorded on its
        // shadow.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppRouter.route(from, tag, ArrayMap<String, String?>().apply { params.forEach { put(it.first, it.second) } })
        return next(from)
    }

    /** Builds the screen of [intent] (one the app started). */
    fun startNext(intent: Intent?): Activity {
        assertNotNull("no screen was started", intent)
        // An intent without a component fails here.
        val cls = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The screen [from] started last. */
    fun next(from: Activity): Activity = startNext(generateSequence { shadowOf(from).nextStartedActivity }.lastOrNull())

    /** The screens started since the last look, by class name. */
    fun started(): List<String> = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()

    /**
     * Only XBaseBindingActivity screens work; other activities fail the cast, and a missing
     * binding fails the !!.
     */
    fun <B : ViewDataBinding> bindingOf(activity: Activity): B =
        DataBindingUtil.getBinding((activity as XBaseBindingActivity<*>).rootView)!!

    /**
     * The latest dialog, returned even if it has been dismissed.
     */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The text of the app's last toast (ToastUtil shows it in its own view). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(util.ToastTextIds.textViewId)?.text?.toString()

    /** Row [i] of a list after a layout pass at a phone's size. */
    fun RecyclerView.row(i: Int): View {
        // Exact 1080 by 6000 specs lay out enough children; getChildAt(i) matches adapter position
        // i only while the list is unscrolled.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return getChildAt(i)
    }

    /** A tap as a user makes it: the app's click guard drops taps within 800 ms of the last one. */
    fun View.tap() {
        // 850 ms clears the 800 ms guard by a 50 ms margin.
        Thread.sleep(850)
        performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /**
     * Throws when no order has that number.
     */
    fun order(orderNo: String) = server.store.find("orders", "orderno", orderNo)!!
}

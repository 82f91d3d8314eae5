/*
 * Shared set-up and helpers for the chat and call tests. Before each test, startServer starts
 * TestBackend, resets the IM server, ends any call left in RongCallClient and initialises
 * RongYunImHelper. After each test, every screen made through build is closed, newest first, and
 * the back end is stopped. Tests sign in, open screens with build, started or openChat, drive them
 * with tap and confirm, and wait with await, which keeps draining the main looper until a
 * condition holds.
 */
package com.solvotec.taluo.function.im

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import api.ConsultService
import errors.ErrorConsumer
import io.rong.imlib.RongCloudServer
import io.rong.calllib.RongCallClient
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import io.rong.imlib.RongIMClient
import com.solvotec.taluo.R
import org.robolectric.shadows.ShadowSystemClock
import server.BackendServer
import testutil.TestBackend
import java.time.Duration

/**
 * The back-end and IM stand-ins for the chat and call tests: seed user 701 (100 star coins), masters
 * 501 (voice calls) and 503 (text consults).
 */
abstract class ChatEnv {
    lateinit var server: BackendServer
    val app get() = RuntimeEnvironment.getApplication()
    /**
     * A lifecycle owner kept in RESUMED, passed to the ConsultService calls in payConsult.
     */
    val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Before
    fun startServer() {
        server = TestBackend.start()
        RongCloudServer.reset()
        // RongCallClient outlives single tests, so a call left from an earlier one is ended first.
        RongCallClient.getInstance().callSession?.let { RongCallClient.getInstance().hangUpCall(it.callId) }
        RongYunImHelper.onInit(app)
    }

    @After
    fun stopServer() {
        // Closes the newest screen first; close also takes each one off screens.
        screens.reversed().forEach { close(it.get()) }
        TestBackend.stop()
    }

    /** The screens a test built; closed after it, so none of their IM or call listeners outlives it. */
    val screens = mutableListOf<ActivityController<out Activity>>()

    /**
     * The controller is registered before setup runs, so a screen whose setup throws is still
     * closed after the test.
     */
    fun <T : Activity> build(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()

    /** Leaves [screen] as the system does when it is closed. */
    fun close(screen: Activity) {
        // first throws when the screen was not built here. Removing the controller keeps
        // stopServer from closing it again.
        val controller = screens.first { it.get() === screen }
        screens.remove(controller)
        // A screen that has already been destroyed is only forgotten.
        if (!screen.isDestroyed) controller.pause().stop().destroy()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The text of the last toast, in the app's own toast view. */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(util.ToastTextIds.textViewId)?.text?.toString()

    /** Runs the main looper until [done] or 10 s; fails when it never happens. */
    fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // An exception thrown by done counts as not yet. The final check calls done unguarded, so
        // a lasting exception surfaces as itself.
        while (!runCatching(done).getOrDefault(false) && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
        }
        // On timeout the message adds the last toast and the IM connection status.
        if (!done()) throw AssertionError("timed out waiting for $what; toast: ${toast()}; IM: ${RongIMClient.getInstance().currentConnectionStatus}")
    }

    /** Signs in as the app does after a login: the seed user kept, the IM connected with its token. */
    fun signIn(userId: String) {
        // Logging out first drops the connection of whoever was signed in before.
        RongYunImHelper.logout()
        TestBackend.login(userId)
        RongYunImHelper.onConnect()
        idle()
    }

    /** User 701 buys consult item 14 of master 503 with star coins; returns the order number. */
    fun payConsult(): String {
        var orderNo: String? = null
        // An error leaves orderNo unset, so the matching await times out instead of the test going
        // on.
        ConsultService.addTempOrder(owner, "503", "14").subscribe({ orderNo = it.dataDto.orderno }, ErrorConsumer(false))
        await("order") { orderNo != null }
        var paid = false
        // Pays for the order just created with the method "Money", passed as it stands; an error
        // leaves paid false.
        ConsultService.confirmPayment(owner, orderNo, "Money").subscribe({ paid = true }, ErrorConsumer(false))
        await("payment") { paid }
        return orderNo!!
    }

    /** Opens the chat with [masterId] as the master's page and the pay-success page do. */
    fun openChat(masterId: String): ConversationActivity {
        val host = build(FragmentActivity::class.java)
        // The host page is made through build, so it is closed with the test's other screens.
        RongYunImHelper.startConversionActivity(host, host, masterId)
        await("chat") { shadowOf(app).peekNextStartedActivity() != null }
        // The chat is built from the intent that was just started.
        return started()
    }

    /** Builds the screen the app started last. */
    inline fun <reified T : Activity> started(): T {
        // nextStartedActivity removes the intent, so each call takes the next started screen.
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no screen was started")
        return build(T::class.java, intent)
    }

    fun <B : ViewDataBinding> bindingOf(view: View): B = DataBindingUtil.getBinding(view)!!

    /**
     * The binding of the layout set as the screen's content view.
     */
    fun <B : ViewDataBinding> Activity.binding(): B = bindingOf(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

    /** A tap after the screens' click throttle (800 ms) has passed. */
    fun tap(view: View) {
        // Advances Robolectric's clock by 900 ms and also sleeps 850 ms of real time, so more than
        // 800 ms have passed on either clock before the click.
        ShadowSystemClock.advanceBy(Duration.ofMillis(900))
        Thread.sleep(850)
        view.performClick()
        // Work the click posts runs before tap returns.
        idle()
    }

    /**
     * Depth first, each fragment listed before its children.
     */
    fun allFragments(fm: androidx.fragment.app.FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    /**
     * Only the activity's top-level fragments are searched; first throws when none matches.
     */
    inline fun <reified F : Fragment> FragmentActivity.fragment(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().first()

    inline fun <reified F : Fragment> Fragment.child(): F = childFragmentManager.fragments.filterIsInstance<F>().first()

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Taps the confirm button of the confirm dialog on screen. */
    fun confirm() {
        // Picks the newest dialog that is showing and has a right_tv button.
        val shown = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.right_tv) != null }
            ?: throw AssertionError("no confirm dialog: ${ShadowDialog.getShownDialogs().map { it.javaClass.simpleName }}; toast: ${toast()}")
        // The tap goes through tap, so the click throttle has passed.
        tap(shown.findViewById(R.id.right_tv)!!)
    }

    /** The data binding of the dialog's own layout. */
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> Dialog.binding(): B {
        // Searches depth first from the decor view and returns the first binding it finds.
        fun find(v: View): ViewDataBinding? = DataBindingUtil.getBinding(v)
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The cast is unchecked, so a wrong B fails only where the result is used.
        return find(window!!.decorView) as B
    }
}

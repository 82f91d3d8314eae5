/*
 * Base for master-side Robolectric tests. Before each test it starts TestBackend and logs in as
 * 501, and after each test it stops the back end. It also supplies helpers that drive screens the
 * way a user would. open and next turn recorded intents into built activities. await alternates
 * real sleeps with main-looper idling until a condition holds. The view helpers find fragments,
 * views, rows, dialogs and toasts. record and field read the server's store directly, so tests can
 * check what the app sent.
 */
package com.solvotec.taluo.function.master

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.util.ArrayMap
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.router.AppRouter
import com.google.gson.JsonObject
import com.solvotec.taluo.function.main.UserMainActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import testutil.TestBackend
import server.str

/**
 * Master-side screens against the back-end stand-in (testutil.TestBackend), logged in as master 501
 * of the seed data. Screens are opened the way the app opens them: through the router tag the my-tab
 * items use, from the main screen.
 */
abstract class MasterTestBase {
    /**
     * Set by startServer; record reads its store, and tests reach its router and store through it.
     */
    lateinit var server: BackendServer
    /** The controller of the screen [open] started last. */
    lateinit var controller: ActivityController<out Activity>
    val app get() = RuntimeEnvironment.getApplication()

    /** The master's main screen: the screens are routed from it, as its my-tab items do. */
    val main: Activity by lazy { Robolectric.buildActivity(UserMainActivity::class.java).setup().get() }

    @Before
    fun startServer() {
        server = TestBackend.start()
        // The server is started before the login, so every test begins logged in as 501; a test
        // can call loginAs again to switch.
        loginAs("501")
    }

    /** Logs in as master [id] of the seed data. */
    fun loginAs(id: String) = TestBackend.login(id)

    @After
    fun stopServer() = TestBackend.stop()

    /** Runs the main looper until [done] holds or 10 s pass. */
    fun await(done: () -> Boolean): Boolean {
        // The deadline uses the wall clock because work on other threads only moves on in real
        // time. Each pass sleeps 10 ms and then runs what was posted to the main looper. The final
        // done() is returned so the caller can assert it.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return done()
    }

    /** Routes to [tag] as a my-tab item does and starts the screen the router asked for. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(tag: String, vararg params: Pair<String, String>): T {
        // Pairs go into an ArrayMap with nullable values; if a key repeats, the later pair wins.
        AppRouter.route(main, tag, ArrayMap<String, String?>().apply { params.forEach { put(it.first, it.second) } })
        // Drains every intent the main screen has started and keeps the last one. Earlier intents,
        // such as any from the main screen's own setup, are discarded; with none at all, the test
        // fails naming the tag.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.lastOrNull() ?: error("nothing started for $tag")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        // The controller is kept so a test can drive the screen's lifecycle further.
        controller = Robolectric.buildActivity(cls, intent).setup()
        return controller.get() as T
    }

    /** Starts the activity the screen [from] asked for last. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity): T {
        // Takes one intent from the given screen's queue without draining the rest, unlike open;
        // with none, it fails.
        val intent = shadowOf(from).nextStartedActivity ?: error("nothing started")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    inline fun <reified F : Fragment> FragmentActivity.fragment(): F = find { supportFragmentManager.fragments }

    inline fun <reified F : Fragment> Fragment.child(): F = find { childFragmentManager.fragments }

    inline fun <reified F : Fragment> find(crossinline list: () -> List<Fragment>): F {
        // Waits until a fragment of type F has a view, then returns the first F in the list. After
        // a timeout it still returns an F without a view, or throws if there is none.
        await { list().any { it is F && it.view != null } }
        return list().first { it is F } as F
    }

    /** The views of type [V] under this one, in layout order. */
    fun <V : View> View.all(type: Class<V>): List<V> = (if (type.isInstance(this)) listOf(type.cast(this)!!) else emptyList<V>()) +
        (if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it)!!.all(type) } else emptyList())

    inline fun <reified V : View> View.all(): List<V> = all(V::class.java)

    /** The data binding of this screen's content view. */
    fun <B : androidx.databinding.ViewDataBinding> Activity.views(): B =
        androidx.databinding.DataBindingUtil.getBinding(findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /**
     * Zero when no adapter is set.
     */
    fun RecyclerView.rows() = adapter?.itemCount ?: 0

    /** Whether row [index] is laid out inside the window, as the screen shows it (before [row] lays the list out anew). */
    fun RecyclerView.rowShown(index: Int = 0): Boolean =
        findViewHolderForAdapterPosition(index)?.itemView?.let { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) } == true

    /** Drags a finger down the middle of this screen from [fromY] to [toY], as a user pulls or pushes a list. */
    fun Activity.drag(fromY: Float, toY: Float) {
        val root = window.decorView
        // The touch runs down the horizontal middle of the decor view. There are 20 moves 16 ms
        // apart, with the looper advanced 16 ms before each. For example, from 1000 to 200 each
        // step moves 40 px, and the up comes at t+336 ms. The 500 ms idle afterwards lets the
        // movement that follows the release settle.
        val x = root.width / 2f
        val t = android.os.SystemClock.uptimeMillis()
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, fromY, 0))
        for (i in 1..20) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 20, 0))
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 21 * 16, android.view.MotionEvent.ACTION_UP, x, toY, 0))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
    }

    /** Lays out the list and returns row [index]. */
    fun RecyclerView.row(index: Int): View {
        // A fixed exact 1080 by 4000 layout binds the rows that fit. The !! throws if row index
        // was not laid out or is outside the adapter.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** Clicks [id] (or the row) in row [index]. */
    fun RecyclerView.clickRow(index: Int, id: Int = View.NO_ID) {
        // Binding comes first, so the 800 ms throttle window is already running when the sleep
        // starts.
        val row = row(index)
        Thread.sleep(850) // app taps are throttled 800 ms from when the row was bound (real clock)
        (if (id == View.NO_ID) row else row.findViewById<View>(id)!!).performClick()
        // Runs the work the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The last dialog of type [D] shown (the main screen may show its own dialogs meanwhile). */
    inline fun <reified D : Dialog> dialog(): D = ShadowDialog.getShownDialogs().last { it is D } as D

    /** The text of the last toast (the app's toasts carry their own view). */
    fun toast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(util.ToastTextIds.textViewId)?.text?.toString()

    /**
     * Reads the server's store directly rather than through the app; null when no record matches.
     */
    fun record(collection: String, field: String, value: String): JsonObject? = server.store.find(collection, field, value)

    fun JsonObject.field(name: String) = str(name)
}

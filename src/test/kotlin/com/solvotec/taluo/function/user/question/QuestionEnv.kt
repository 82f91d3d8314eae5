/*
 * Base class for the question screen tests: it starts TestBackend before each test and stops it
 * after, also removing the teen-mode password so it cannot carry into later tests. Subclasses log
 * in, route to a screen as the app's links do, then drive it with tap and the RecyclerView helpers
 * while await pumps the main looper until replies arrive. Each screen is built by next from the
 * intent just started, so route drains older intents first. answeredQuestion puts a question and
 * its answer straight into server.store, so detail tests need no asking flow.
 */
package com.solvotec.taluo.function.user.question

import android.app.Activity
import android.os.Looper
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.router.AppRouter
import com.google.gson.JsonObject
import com.solvotec.taluo.utils.KvCache
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import server.put
import testutil.TestBackend

/** The back-end stand-in, a logged-in user and the steps the question tests share. */
abstract class QuestionEnv {
    lateinit var server: BackendServer
    val app get() = RuntimeEnvironment.getApplication()
    /** The screen routes start from (an activity, as the app's links and buttons are). */
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Before
    fun startServer() {
        server = TestBackend.start()
    }

    @After
    fun stopServer() {
        // AskQuestionTest sets this key to turn on teen mode; removing it keeps later tests able
        // to ask.
        KvCache.remove("TEENAGERS_PASSWORD")
        TestBackend.stop()
    }

    /** Logs in as the seed user [userid] (a master when the seed says so). */
    fun login(userid: String) {
        TestBackend.login(userid)
    }

    /** Runs the main looper until [done] or 10 s; fails when it never happens. */
    fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A timeout throws an AssertionError naming [what], so the test fails here and not at some
        // later assertion.
        if (!done()) throw AssertionError("timed out waiting for $what")
    }

    /** Routes [tag] as the app's links and buttons do and builds the screen it starts. */
    fun <T : Activity> route(tag: String, vararg params: Pair<String, String>): T {
        // Drains intents left from earlier steps so that next picks the one this route starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // The pairs are copied into an ArrayMap, the map type AppRouter.route takes.
        AppRouter.route(host, tag, ArrayMap<String, String?>().apply { params.forEach { put(it.first, it.second) } })
        return next()
    }

    /** Builds the next screen started (of [cls] when given, skipping others), waiting for it up to 10 s. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(cls: Class<T>? = null): T {
        var intent: android.content.Intent? = null
        await("a screen to start") {
            // Intents of other classes are consumed and dropped; the loop stops at the first match
            // or when the queue is empty, and await retries it until the timeout.
            while (intent == null) {
                val i = shadowOf(app).nextStartedActivity ?: break
                if (cls == null || i.component!!.className == cls.name) intent = i
            }
            intent != null
        }
        // The class is loaded from the intent's component, so with cls null the screen built is
        // whatever started first.
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<T>, intent).setup().get()
    }

    fun <B : ViewDataBinding> Activity.views(): B =
        DataBindingUtil.getBinding(findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /** Clicks [view] past the 800 ms guard of the app's throttled clicks. */
    fun tap(view: View) {
        Thread.sleep(810)
        view.performClick()
        // Idling after the click runs what the click posted, so its effects are visible to the
        // next line.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun RecyclerView.rows() = adapter?.itemCount ?: 0

    /** Lays the list out with row [index] in view and gives that row. */
    fun RecyclerView.row(index: Int): View {
        // Pass 0 lays the list out at 1080 by 4000 px so the adapter binds rows; pass 1 scrolls to
        // [index] and lays out again, so a row past those first bound also gets a holder.
        for (pass in 0..1) {
            if (pass == 1) scrollToPosition(index)
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }
        // The !! fails when [index] is not below rows().
        return findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** The text of the app's latest toast (ToastUtil shows it in its own layout). */
    fun toast(): String? {
        // Searches the view tree depth first and returns the text of the first TextView found.
        fun text(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        @Suppress("DEPRECATION")
        return ShadowToast.getLatestToast()?.let { text(it.view) ?: ShadowToast.getTextOfLatestToast()?.toString() }
    }

    /** A question of [userid] in the stand-in's store, with one answer by master [masterId]. */
    fun answeredQuestion(orderNo: String, userid: String, masterId: String) {
        // The orderno doubles as the question's id and links it to the answer added below.
        server.store.add("questions", JsonObject().put("id" to orderNo, "orderno" to orderNo, "userid" to userid,
            "title" to "下个月的考试能过吗？", "type" to "1", "isshow" to "1", "addtime" to "1704067200"))
        // The answer id is 9 followed by the order number, so Q-T1 gives 9Q-T1, the id
        // QuestionDetailTest looks up to read the stored comment.
        server.store.add("answers", JsonObject().put("id" to "9$orderNo", "orderno" to orderNo, "userid" to userid,
            "adminid" to masterId, "content" to "牌面显示准备充分，可以通过。", "replytime" to "1704070800"))
    }
}

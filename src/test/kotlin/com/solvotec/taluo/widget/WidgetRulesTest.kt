/*
 * Drives custom views directly, without an activity. It covers LoadView's states, its listener and
 * its detachment on lifecycle end, StarView's scoring and taps, GradDivider's gaps in a grid,
 * SearchView's search action and clear icon, and VoiceFileDownloadHelper against a small HTTP
 * server on a free port. Where a test needs sizes or touch positions, the view is measured and
 * laid out by hand. The download checks wait on the helper's callbacks through a latch in
 * download.
 */
package com.solvotec.taluo.widget

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvotec.taluo.R
import com.solvotec.taluo.utils.tool.GradDivider
import com.solvotec.taluo.view.myview.SearchView
import com.solvotec.taluo.view.myview.StarView
import com.solvotec.taluo.view.myview.voice.VoiceFileDownloadHelper
import com.sun.net.httpserver.HttpServer
import errors.ApiException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WidgetRulesTest {

    /**
     * A getter, so every access returns the application of the test that is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * requireViewById throws when the id is missing, so a layout without that state fails loudly.
     */
    private fun LoadView.state(id: Int) = requireViewById<View>(id)

    /** Whether the view [id] shows inside the LoadView (it and its parents up to the LoadView are visible). */
    private fun LoadView.shows(id: Int): Boolean {
        var v: View = state(id)
        // Walks from the child up through each parent and returns false at the first one that is
        // not VISIBLE. The LoadView itself must also be visible.
        while (v !== this) {
            if (v.visibility != View.VISIBLE) return false
            // The cast holds because the loop stops at the LoadView before it could reach a parent
            // that is not a View.
            v = v.parent as View
        }
        return visibility == View.VISIBLE
    }

    @Test
    fun loadViewSwapsStatesAndRetries() {
        val view = LoadView(context)
        var retries = 0
        view.setOnStateListener(object : LoadView.OnStateListener {
            override fun onReload() {
                retries++
            }
        })
        // A new view is loading, so the first failure of a list shows the error.
        assertEquals(LoadView.STATUS_LOADING, view.mStatus)
        assertTrue(view.shows(R.id.progress_bar))

        // The exception carries a code and a message; only the message appears in message_tv.
        view.showError(ApiException(400, "订单失效"))
        assertEquals(LoadView.STATUS_ERROR, view.mStatus)
        assertEquals("订单失效", view.requireViewById<TextView>(R.id.message_tv).text.toString())
        assertTrue(view.shows(R.id.retry_tv))
        assertFalse(view.shows(R.id.progress_bar))

        // The retry button goes back to loading and reaches a listener that overrides onReload only.
        view.state(R.id.retry_tv).performClick()
        assertEquals(LoadView.STATUS_LOADING, view.mStatus)
        assertEquals(1, retries)

        // An empty list without retry; a list with data hides the whole view.
        view.showMessage(false, "暂无可用的优惠券")
        assertEquals(LoadView.STATUS_EMPTY, view.mStatus)
        assertEquals("暂无可用的优惠券", view.requireViewById<TextView>(R.id.message_tv).text.toString())
        assertFalse(view.shows(R.id.retry_tv))
        view.showSuccess(true)
        assertEquals(View.GONE, view.visibility)
        // showError with false shows no retry button and makes the hidden view visible again.
        view.showError(false, "暂无可连麦老师")
        assertFalse(view.shows(R.id.retry_tv))
        assertEquals(View.VISIBLE, view.visibility)
    }

    @Test
    fun loadViewClosesOnOutsideTapAndDropsListenerWithOwner() {
        val view = LoadView(context)
        // externalClickClose lets a tap on the LoadView itself, rather than the retry button,
        // switch it to content.
        view.showError("加载失败,点击重试", externalClickClose = true)
        view.performClick()
        assertEquals(LoadView.STATUS_CONTENT, view.mStatus)
        // Without the flag a tap beside the button keeps the error.
        view.showError("加载失败")
        view.performClick()
        assertEquals(LoadView.STATUS_ERROR, view.mStatus)

        // A minimal owner. createUnsafe builds a LifecycleRegistry that skips its main-thread
        // check.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        // attach returns the LoadView, so the listener is set on it in the same expression.
        view.attach(owner).setOnStateListener { }
        // Moving the owner to DESTROYED must clear the listener, so the view no longer holds the
        // screen's code.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        assertNull(view.onStateListener)
    }

    @Test
    fun starViewScoresAndTapsOnlyWithListener() {
        val star = StarView(context)
        // setCalculationStartNum turns 3.5 into 4. setStartNum gives 4 for 4.4 and clamps 9 to
        // MAX.
        star.setCalculationStartNum(3.5f)
        assertEquals(4, star.selectNum)
        star.setStartNum(4.4f)
        assertEquals(4, star.selectNum)
        star.setStartNum(9f)
        assertEquals(StarView.MAX, star.selectNum)

        // measure(0, 0) passes UNSPECIFIED in both directions, so the view takes its own size.
        // layout then gives the stars positions for the touch to hit.
        star.measure(0, 0)
        star.layout(0, 0, star.measuredWidth, star.measuredHeight)
        // A down event at (1, 1) lands on the first star.
        val tapFirst = { star.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0)) }
        // Without a listener the tap changes nothing, so the score stays MAX.
        tapFirst()
        assertEquals(StarView.MAX, star.selectNum)
        var picked = 0
        star.setMListener { picked = it }
        // With a listener, the same tap selects one star and reports 1 to the listener.
        tapFirst()
        assertEquals(1, star.selectNum)
        assertEquals(1, picked)
    }

    @Test
    fun gradDividerSharesGapsInsideTheGrid() {
        val rv = RecyclerView(context)
        val lm = GridLayoutManager(context, 3)
        rv.layoutManager = lm
        // An 8 dp gap over 3 columns, matching the layout manager's span count.
        rv.addItemDecoration(GradDivider(context, 8f, 3))
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 6
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(-1, 20) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        // An exact 300x600 px size, enough room for both rows of three cells.
        rv.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 300, 600)
        // The gap in pixels is 8 dp times the density, rounded half up; at density 1.0 it is 8.
        val space = (8 * context.resources.displayMetrics.density + 0.5f).toInt()
        // All six children exist because two 20 px rows plus one gap fit within 600 px.
        val cells = (0 until 6).map { rv.getChildAt(it) }
        // Outer edges get nothing, the gaps between columns are the space, the cells keep (near) equal
        // widths, rows after the first get the gap above.
        assertEquals(0, lm.getLeftDecorationWidth(cells[0]))
        assertEquals(0, lm.getRightDecorationWidth(cells[2]))
        assertEquals(space, lm.getRightDecorationWidth(cells[0]) + lm.getLeftDecorationWidth(cells[1]))
        assertEquals(space, lm.getRightDecorationWidth(cells[1]) + lm.getLeftDecorationWidth(cells[2]))
        // With an 8 px gap, the two inner gaps total 16 px. Spreading that evenly leaves about 5.3
        // px of decoration per cell, so each cell is about 94.7 px wide and the widths differ by
        // at most one pixel of rounding.
        assertTrue(Math.abs(cells[0].width - cells[2].width) <= 1)
        assertEquals(0, lm.getTopDecorationHeight(cells[2]))
        assertEquals(space, lm.getTopDecorationHeight(cells[3]))
    }

    @Test
    fun searchViewHandsTrimmedKeywordOnSearchAction() {
        val view = SearchView(context)
        view.setSvSearchListener(object : SearchView.OnSearchListener {
            override fun onSearch(keyword: String): Boolean {
                // Writes to the class field through the labelled this, because inside the object
                // expression a plain this means the listener.
                this@WidgetRulesTest.keyword = keyword
                return true
            }
        })
        val et = view.requireViewById<EditText>(R.id.search_et)
        et.setText("  塔罗 ")
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.clear_iv).visibility)
        // Acts as the keyboard's search key.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("塔罗", this.keyword)
        // The clear icon empties the field and hides itself.
        view.requireViewById<View>(R.id.clear_iv).performClick()
        assertEquals("", view.text)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.clear_iv).visibility)
    }

    /**
     * Set by the search listener; it sits at class level so the anonymous listener can write it.
     */
    private var keyword: String? = null

    @Test
    fun voiceDownloadKeepsOneFilePerUrlAndNoPartOnFailure() {
        // Port 0 on the loopback address picks a free port, and a backlog of 0 means the system
        // default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v.m4a") { ex ->
            val body = ByteArray(2048) { 7 }
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        // A length of -1 sends the 404 with no body.
        server.createContext("/gone.m4a") { ex -> ex.sendResponseHeaders(404, -1); ex.close() }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            val helper = VoiceFileDownloadHelper(context)
            assertFalse(VoiceFileDownloadHelper.isFileExists(context, "$base/v.m4a"))
            // Two calls for the same URL give the same path, so each URL maps to one file.
            assertEquals(VoiceFileDownloadHelper.getFilePath(context, "$base/v.m4a"), VoiceFileDownloadHelper.getFilePath(context, "$base/v.m4a"))

            val ok = download(helper, "$base/v.m4a")
            assertEquals(2048L, ok?.length())
            assertTrue(VoiceFileDownloadHelper.isFileExists(context, "$base/v.m4a"))

            // A 404 must reach onFailure and leave no file behind for that URL.
            assertNull(download(helper, "$base/gone.m4a"))
            assertFalse(VoiceFileDownloadHelper.isFileExists(context, "$base/gone.m4a"))
        } finally {
            // Stops at once, with no wait for exchanges still running.
            server.stop(0)
        }
    }

    /** The saved file, or null when the download failed. */
    private fun download(helper: VoiceFileDownloadHelper, url: String): File? {
        // Waits for either callback; both of them count the latch down.
        val done = CountDownLatch(1)
        // Written in a callback and read after await. The latch's countDown and await order that
        // write before the read.
        var result: File? = null
        helper.onDownloadFile(url, object : VoiceFileDownloadHelper.DownloadCallback {
            override fun onStart() {}
            override fun onProgress(percent: String) {}
            override fun onSuccess(file: File) {
                result = file
                done.countDown()
            }

            override fun onFailure(e: Throwable) {
                done.countDown()
            }
        })
        // Fails the test when neither callback arrives within 10 seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return result
    }
}

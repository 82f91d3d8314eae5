/*
 * Checks small shared helpers: throttled clicks, null defaults, number parsing and formatting,
 * JSON list parsing, the activity tracker, and the Chain step runner. Each test builds its own
 * inputs. Only the tracker test touches shared state, and it removes both activities again at the
 * end.
 */
package util

import android.app.Activity
import android.app.ListActivity
import android.view.View
import androidutil.removeTrailingChar
import chain.Chain
import chain.ChainHandler
import com.solvotec.taluo.function.user.home.HomeFortuneDto
import com.calrolor.baselib.utils.setThrottledClickListener
import json.JsonUtil
import manager.ActivityTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HelperRulesTest {

    /** Moves both the real and Robolectric's clock, whichever the helper reads. */
    private fun waitMs(ms: Long) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms))
        Thread.sleep(ms)
    }

    @Test
    fun throttledClickDropsTapsInsideTheInterval() {
        val view = View(RuntimeEnvironment.getApplication())
        var taps = 0
        view.setThrottledClickListener { taps++ }
        view.performClick() // inside the first 800 ms after registration
        assertEquals(0, taps)
        // 850 ms is past the default 800 ms interval counted from registration.
        waitMs(850)
        view.performClick()
        view.performClick() // at once again: dropped
        assertEquals(1, taps)

        val fast = View(RuntimeEnvironment.getApplication())
        var fastTaps = 0
        // A 300 ms interval, so a tap 350 ms after registration already counts.
        fast.setThrottledClickListener(300) { fastTaps++ }
        waitMs(350)
        fast.performClick()
        assertEquals(1, fastTaps)
    }

    @Test
    fun nullDefaultsReplaceOnlyNull() {
        val missing: String? = null
        assertEquals("x", missing.orDefault("x"))
        // An empty string is not null, so it stays as it is.
        assertEquals("", "".orDefault("x"))
        assertEquals(5, (null as Int?).orDefault(5))
        // Only defaultIfEmpty also replaces an empty string.
        assertEquals("d", StringUtils.defaultIfEmpty("", "d"))
        assertEquals("", StringUtils.orDefault("", "d"))
        assertNull(listOf("a").getOrNull(1))
        assertNull((null as List<String>?).getOrNull(0))
        // An end past the list's size is cut down to the size, so the whole list comes back.
        assertEquals(listOf("a", "b", "c"), listOf("a", "b", "c").sliceList(0, 8))
    }

    @Test
    fun numberParsingFallsBackToTheDefault() {
        assertEquals(12, "12".toIntOrDefault(0))
        // Surrounding spaces are trimmed before parsing.
        assertEquals(7, " 7 ".toIntOrDefault(0))
        // A decimal does not parse as an integer, so the default comes back.
        assertEquals(-1, "1.5".toIntOrDefault(-1))
        assertEquals(-1, (null as String?).toIntOrDefault(-1))
        // The fortune card's scores: text that is no number counts as 0.
        val today = HomeFortuneDto.TodayDto(money = "80", love = "high", health = null, work = "60")
        today.onInitFraction()
        assertEquals(listOf(80, 60, 0, 0), today.fractionList!!.map { it.num })
        // A zero fraction is dropped from the text, and a non-zero one is kept.
        assertEquals("25", "25.0".formatNumber())
        assertEquals("25.5", "25.5".formatNumber())
        // Only a trailing occurrence is removed; without one the text stays as it is.
        assertEquals("a,b", "a,b,".removeTrailingChar(','))
        assertEquals("a,b", "a,b".removeTrailingChar(','))
    }

    /**
     * Every parameter has a default, so Kotlin also gives the class a no-argument constructor.
     */
    data class Item(val id: String? = null, val num: Int = 0)

    @Test
    fun jsonListsComeBackAsTheirItems() {
        val items = listOf(Item("a", 1), Item("b", 2))
        assertEquals(items, JsonUtil.parseList(JsonUtil.toJson(items), Item::class.java))
        /**
         * A null text gives null, not an empty list.
         */
        assertNull(JsonUtil.parseList(null, Item::class.java))
    }

    @Test
    fun trackerFinishesOnlyTheNamedScreens() {
        // Two different classes, so finishing by class can hit one activity and spare the other.
        val first = Robolectric.buildActivity(Activity::class.java).setup().get()
        val second = Robolectric.buildActivity(ListActivity::class.java).setup().get()
        val tracker = ActivityTracker.getInstance()
        tracker.addActivity(first)
        tracker.addActivity(second)
        assertTrue(tracker.hasActivity(ListActivity::class.java))
        tracker.finishActivity(ListActivity::class.java)
        assertTrue(second.isFinishing)
        assertFalse(first.isFinishing)
        // Removing both activities returns the shared tracker to its earlier contents for other
        // tests.
        tracker.removeActivity(second)
        assertFalse(tracker.hasActivity(ListActivity::class.java))
        tracker.removeActivity(first)
    }

    @Test
    fun chainStartsEachStepAfterTheOneBeforeIt() {
        val started = mutableListOf<String>()
        var held: Chain? = null
        val waits = object : ChainHandler {
            override fun start(chain: Chain) {
                started += "dialog"
                held = chain // goes on only when the dialog is closed
            }
        }
        val next = object : ChainHandler {
            override fun start(chain: Chain) {
                started += "next"
                chain.proceed()
            }
        }
        // proceed starts the first handler, which holds the chain and does not go on.
        Chain(listOf(waits, next)).proceed()
        assertEquals(listOf("dialog"), started)
        // next resumes with the following handler, which itself proceeds past the end of the list.
        held!!.next()
        assertEquals(listOf("dialog", "next"), started)
        held!!.finish() // past the last step: nothing more runs
        assertEquals(listOf("dialog", "next"), started)
    }
}

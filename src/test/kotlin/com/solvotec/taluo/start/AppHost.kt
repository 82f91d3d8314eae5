/*
 * Plays the device for the start tests under Robolectric: it resolves intents through the
 * manifest, builds and tracks the started activities, taps views by their text, reads shown texts
 * and draws screens to PNG. Every screen it builds keeps its controller in controllers, so
 * closeAll can destroy them. The wait, tap and idle helpers all advance the main looper's clock,
 * so posted work and delays run as on a device.
 */
package com.solvotec.taluo.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import manager.ActivityTracker
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The device's part for the start host and the start tests: opens the manifest's launcher
 * activity as the system does, starts each screen the app asks for, taps views by their text,
 * and reads or draws what a screen shows.
 */
object AppHost {
    /**
     * Kept in start order so closeAll can destroy them last-first.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private val app get() = RuntimeEnvironment.getApplication()

    /** The launcher activity from the launcher icon, or from a VIEW link when [uri] is given. */
    fun launch(uri: Uri? = null): Activity = start(
        if (uri == null) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent(Intent.ACTION_VIEW, uri).setPackage(app.packageName)
    )

    /** Starts the activity the manifest resolves [intent] to. */
    fun start(intent: Intent): Activity {
        // The !! fails when the manifest resolves no activity.
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent)
        controllers += controller
        // Idling after setup lets posted start-up work run.
        return controller.setup().get().also { idle() }
    }

    /** Waits until the app starts a screen and starts it. */
    fun next(): Activity? {
        var intent: Intent? = null
        // On timeout await returns false and next returns null.
        await { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent?.let { start(it) }
    }

    /** Runs the main looper, its clock in step with real time, until [done] or [ms] pass. */
    fun await(ms: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        // Sleeping 20 ms and idling 20 ms each turn keeps the looper clock in step with real time.
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // A last check lets a condition met on the final pass count.
        return done()
    }

    /**
     * Advances the looper clock by 100 ms.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Returns null when the latest dialog is no longer showing.
     */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The last shown dialog of [type] that is still showing. */
    fun <T : Dialog> dialog(type: Class<T>): T? = ShadowDialog.getShownDialogs().filterIsInstance(type).lastOrNull { it.isShowing }

    /** Taps the shown view whose text is [text]. */
    fun click(root: View, text: String) = tap(views(root).first { it is TextView && it.text.toString() == text })

    /** Taps [view] a second after the last step, as a user does (the app drops taps within 0.8 s of its set-up). */
    fun tap(view: View) {
        // A condition that is never true makes await simply advance the clock by about 1 s, past
        // the 0.8 s guard.
        await(1_000) { false }
        view.performClick()
        idle()
    }

    /** The texts shown under [root], in layout order. */
    fun texts(root: View): List<String> =
        views(root).filter { it is TextView && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

    /**
     * Pre-order walk; a hidden view is skipped along with its whole subtree.
     */
    private fun views(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Draws [root] as the screen shows it into a PNG [file]. */
    fun screenshot(root: View, file: File) {
        val metrics = root.resources.displayMetrics
        // A root never laid out is measured within the screen size and laid out at its measured
        // size.
        if (root.width == 0) {
            root.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST)
            )
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
        // At least 1 by 1, because createBitmap rejects zero sizes.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Destroys the screens it started, so no screen outlives its test. */
    fun closeAll() {
        controllers.asReversed().forEach {
            // runCatching keeps one failing teardown from stopping the rest, and each activity is
            // still removed from the tracker.
            runCatching { it.pause().stop().destroy() }
            ActivityTracker.getInstance().removeActivity(it.get())
        }
        controllers.clear()
    }
}

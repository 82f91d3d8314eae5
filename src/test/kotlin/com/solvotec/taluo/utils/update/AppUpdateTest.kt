/*
 * Each test starts the local back-end, logs in the seed user and opens the about page. It waits
 * for the page's version line, taps the update button, and then works with the DownloadApkDialog
 * that follows. The tests differ in the server's version record and in which dialog button they
 * press. stop closes every activity and then the server.
 */
package com.solvotec.taluo.utils.update

import android.content.Intent
import android.widget.TextView
import com.liulishuo.okdownload.OkDownloadProvider
import com.solvotec.taluo.R
import com.solvotec.taluo.function.user.my.setting.AboutActivity
import com.solvotec.taluo.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import testutil.TestBackend

/** The about page's update check against the server's newest version, its dialog, and a forced update's exit prompt. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        TestBackend.start()
        TestBackend.loginAsUser()
    }

    @After
    fun stop() {
        AppHost.closeAll()
        TestBackend.stop()
    }

    private fun openAbout(): AboutActivity {
        // AboutActivity.start needs an activity to start from, and a bare Activity serves.
        // Robolectric records the started intent instead of launching it, so the next line takes
        // that intent from the application's shadow and runs it through AppHost.
        AboutActivity.start(org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
        val about = AppHost.start(shadowOf(app).nextStartedActivity) as AboutActivity
        val desc = about.findViewById<TextView>(R.id.desc_tv)
        // Waiting for this text means the server has answered the version check before the button
        // is tapped.
        assertTrue(AppHost.await { desc.text.toString() == "有新版本哦~(V4.0.1)" })
        // Clears the click throttle, as tap does, before the update button is pressed.
        Thread.sleep(900)
        about.findViewById<TextView>(R.id.update_tv).performClick()
        // Runs pending main-looper work so the dialog is showing when the caller looks for it.
        AppHost.idle()
        return about
    }

    /** The app's clicks are throttled for 800 ms (wall clock) after they are set. */
    private fun tap(root: android.view.View, text: String) {
        Thread.sleep(900)
        AppHost.click(root, text)
    }

    @Test
    fun newerVersionIsOfferedInTheDialog() {
        openAbout()
        val dialog = AppHost.dialog(DownloadApkDialog::class.java)!!
        // The dialog's texts are passed as the failure message, so a failing run shows what the
        // dialog did contain.
        assertTrue(AppHost.texts(dialog.window!!.decorView).toString(), AppHost.texts(dialog.window!!.decorView).contains("v4.0.1"))
        tap(dialog.window!!.decorView, "以后再说")
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun acceptedUpdateIsDownloadedAndHandedToTheInstaller() {
        // Grants the permission to request package installs, so the flow reaches the installer
        // intent instead of stopping for that permission.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // The system creates the manifest's providers at the app's start; Robolectric does not.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java)
        Robolectric.setupContentProvider(AppUpdateFileProvider::class.java)
        // The downloader checks the free space for the length the server gives before writing.
        ShadowStatFs.registerStats(AppUpdateHelper.getApkDirectory(app), 1000, 1000, 1000)
        openAbout()
        tap(AppHost.dialog(DownloadApkDialog::class.java)!!.window!!.decorView, "立即更新")
        var install: Intent? = null
        // Polls until the app starts an activity. nextStartedActivity consumes the intent, so it
        // is captured in the same call that detects it.
        AppHost.await { shadowOf(app).nextStartedActivity?.also { install = it } != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals(app.packageName + ".fileprovider", install!!.data!!.authority)
        // The installer reads, through the file provider, the file the server serves at app_url.
        val served = java.net.URL(TestBackend.server.baseUrl() + "file/app-40093.apk").readText()
        assertEquals(served, app.contentResolver.openInputStream(install!!.data!!)!!.reader().readText())
    }

    @Test
    fun decliningForcedUpdateAsksToExit() {
        // Edits the server's stored version record before the about page asks for it, so only this
        // test sees the record as forced.
        TestBackend.server.store.list("appVersions").first().addProperty("isforced", "1")
        openAbout()
        val dialog = AppHost.dialog(DownloadApkDialog::class.java)!!
        tap(dialog.window!!.decorView, "以后再说")
        assertNotNull(AppHost.dialog(DownloadApkDialog.CloseAppConfirmDialog::class.java))
    }
}

/*
 * Marks the server's first version record as auto-download and not forced, then opens the main
 * screen. It waits until the apk file appears in the app's apk directory and checks that no update
 * dialog showed. The back-end is started inside the test body, and stop closes every activity and
 * the server afterwards.
 */
package com.solvotec.taluo.utils.update

import android.content.Intent
import com.liulishuo.okdownload.OkDownloadProvider
import com.solvotec.taluo.function.main.UserMainActivity
import com.solvotec.taluo.start.AppHost
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.TestBackend
import java.io.File

/** An update marked auto_download (not forced) is fetched as the main screen opens, without a dialog. (Own class: the dialog's "shown once" flag lives for the process.) */
@RunWith(RobolectricTestRunner::class)
class AutoDownloadTest {
    @After
    fun stop() {
        AppHost.closeAll()
        TestBackend.stop()
    }

    @Test
    fun autoDownloadStartsAtOnceOnTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.start()
        TestBackend.loginAsUser()
        TestBackend.server.store.list("appVersions").first().apply { addProperty("auto_download", "1"); addProperty("isforced", "2") }
        // The system creates the manifest's OkDownloadProvider at the app's start; Robolectric does not.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java)
        // The downloader checks the free space for the length the server gives before writing.
        org.robolectric.shadows.ShadowStatFs.registerStats(AppUpdateHelper.getApkDirectory(app), 1000, 1000, 1000)
        AppHost.start(Intent(app, UserMainActivity::class.java))
        // AppHost.await returns false when the file does not appear within its time limit, which
        // fails the assertion.
        assertTrue(AppHost.await { File(AppUpdateHelper.getApkDirectory(app), "40093remind.apk").exists() })
        // Checked once the file exists, so the whole download has run without a DownloadApkDialog
        // showing.
        assertNull(AppHost.dialog(DownloadApkDialog::class.java))
    }
}

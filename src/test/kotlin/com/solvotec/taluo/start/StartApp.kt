/*
 * Drives the whole app under Robolectric with native graphics. It starts a local BackendServer on
 * a free port and points the app's base URL property at it. Then it launches the launcher
 * activity, answers the consent dialog if one shows, and waits for the screen that follows. Every
 * screen goes through show, which numbers its PNG so the files sort in the order they were taken.
 * The finally block always closes every opened activity and stops the server, even when no screen
 * follows the launcher.
 */
package com.solvotec.taluo.start

import android.view.View
import config.AgreementUrls
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.BackendServer
import java.io.File

/**
 * The app's host (`mvn -q -Pstart test`): runs the back-end stand-in on this machine with the
 * app's base URL setting pointed at it, opens the manifest's launcher activity, agrees on the
 * consent dialog when it shows and follows the app to the main screen. Each screen it shows is
 * saved as a PNG under target/screens and its texts are printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val dir = File(System.getProperty("screens.dir") ?: "target/screens")
    /**
     * The running number for file names; the pre-increment in show makes the first file
     * 1-<name>.png.
     */
    private var count = 0

    private fun show(name: String, root: View) {
        val file = File(dir, "${++count}-$name.png")
        AppHost.screenshot(root, file)
        println("== $name ($file)")
        AppHost.texts(root).forEach { println("   $it") }
    }

    @Test
    fun run() {
        // Port 0 lets the system choose a free port. The property is set before launch so the app
        // reads this server's address.
        val server = BackendServer.start(0)
        System.setProperty(AgreementUrls.BASE_URL_PROPERTY, server.baseUrl())
        try {
            val launcher = AppHost.launch()
            show(launcher.javaClass.simpleName, launcher.window.decorView)
            AppHost.dialog()?.let { consent ->
                show("consent", consent.window!!.decorView)
                AppHost.click(consent.window!!.decorView, "同意")
            }
            val main = AppHost.next() ?: error("the app opened no screen after its launcher")
            AppHost.await(2_000) { false } // lets its pages load
            show(main.javaClass.simpleName, main.window.decorView)
            AppHost.dialog()?.let { show(it.javaClass.simpleName, it.window!!.decorView) }
        } finally {
            AppHost.closeAll()
            server.stop()
        }
    }
}

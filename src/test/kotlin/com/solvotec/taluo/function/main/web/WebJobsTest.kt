/*
 * Opens a page of the test back end in WebActivity and plays the WebViewClient callbacks and
 * JavaScript bridge calls by hand. open() launches it from a bare host activity and checks the
 * first URL loaded. The tests check that the loading view follows page start and finish. They also
 * check that cookies and bridge calls work only while a back-end page is current, and that
 * pay-scheme links are handed to an intent. The back end is started before each test and stopped
 * after it, with every screen closed first.
 */
package com.solvotec.taluo.function.main.web

import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.solvotec.taluo.function.main.UserMainActivity
import com.solvotec.taluo.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.TestBackend

/** A back-end page in WebActivity, with its cookies, the taluo_app calls and the pay links. */
@RunWith(RobolectricTestRunner::class)
class WebJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        TestBackend.start()
    }

    @After
    fun stop() {
        // Closes every screen the test opened before the back end goes down.
        AppHost.closeAll()
        TestBackend.stop()
    }

    private fun open(): WebActivity {
        val url = TestBackend.server.baseUrl() + "file/page.html"
        WebActivity.launch(host(), url)
        // AppHost builds the WebActivity from the intent launch fired.
        val web = AppHost.start(shadowOf(app).nextStartedActivity) as WebActivity
        val view = webView(web)
        assertEquals(url, shadowOf(view).lastLoadedUrl)
        return web
    }

    @Test
    fun pageCallsReachTheApp() {
        val user = TestBackend.loginAsUser()
        val web = open()
        val view = webView(web)
        val page = TestBackend.server.baseUrl() + "file/page.html"
        view.webViewClient.onPageStarted(view, page, null)
        assertTrue(AppHost.texts(web.window.decorView).contains("加载中…"))
        // Once loaded the page shows, no longer covered by the loading view.
        view.webViewClient.onPageFinished(view, page)
        assertFalse(AppHost.texts(web.window.decorView).contains("加载中…"))
        val cookies = CookieManager.getInstance().getCookie(page)
        // The cookie string is the failure message, and it must hold the signed-in user's id and
        // the version code.
        assertTrue(cookies, cookies.contains("userid=${user.userid}") && cookies.contains("app_version_code=40092"))

        // The activity itself is registered as the page's taluo_app object.
        val bridge = shadowOf(view).getJavascriptInterface("taluo_app") as WebActivity
        bridge.setTitle("星盘")
        AppHost.idle()
        assertTrue(AppHost.texts(web.window.decorView).contains("星盘"))
        // getValueToKey answers with a string, and the status bar height must parse to a
        // non-negative number.
        assertTrue(bridge.getValueToKey("STATUS_VIEW_HEIGHT").toInt() >= 0)
        bridge.h5JumpApp("{\"apptype\":\"u_my\"}")
        AppHost.idle()
        assertEquals(UserMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        bridge.onPageClose()
        AppHost.idle()
        assertTrue(web.isFinishing)
    }

    @Test
    fun otherHostsGetNoCookiesAndCannotCallTheApp() {
        TestBackend.loginAsUser()
        val web = open()
        val view = webView(web)
        val other = "http://example.com/page.html"
        // The foreign URL goes through the override check and is then loaded and started, as a
        // real navigation to it would be.
        view.webViewClient.shouldOverrideUrlLoading(view, request(other))
        view.loadUrl(other)
        view.webViewClient.onPageStarted(view, other, null)
        assertNull(CookieManager.getInstance().getCookie(other))
        val bridge = shadowOf(view).getJavascriptInterface("taluo_app") as WebActivity
        bridge.h5JumpApp("{\"apptype\":\"u_my\"}")
        bridge.onPageClose()
        AppHost.idle()
        // With the foreign page current, neither bridge call has any effect: nothing is started
        // and the screen stays open.
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(web.isFinishing)
    }

    @Test
    fun payLinksGoToIntents() {
        val web = open()
        val view = webView(web)
        // Each pay link must be taken over by the client and sent out as an intent carrying the
        // link unchanged.
        for (link in listOf("alipays://platformapi/startApp?x=1", "weixin://wap/pay?prepayid=1")) {
            assertTrue(view.webViewClient.shouldOverrideUrlLoading(view, request(link)))
            val sent: Intent = shadowOf(web).nextStartedActivity
            assertEquals(Uri.parse(link), sent.data)
        }
    }

    private fun host() = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

    private fun webView(web: WebActivity): WebView = find(web.window.decorView)!!

    /**
     * Searches the view tree depth-first and returns the first WebView found, or null.
     */
    private fun find(v: android.view.View): WebView? = v as? WebView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /**
     * A minimal main-frame GET request with a user gesture, for calling shouldOverrideUrlLoading
     * directly.
     */
    private fun request(link: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(link)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}

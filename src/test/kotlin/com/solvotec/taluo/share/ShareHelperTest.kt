/*
 * Checks ShareHelper's dispatch by share type, recording each listener callback as a string in
 * results. Text and web pages go to QQ and QZone, images need an existing file, and WeChat without
 * its app or an unknown type gives no callback at all. The main looper is idled before each check
 * so that callbacks posted to it have run.
 */
package com.solvotec.taluo.share

import app.common.ShareHelper
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.solvotec.taluo.bean.ShareDto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** ShareHelper's dispatch by share type and what reaches the dialog's PlatformActionListener. */
@RunWith(RobolectricTestRunner::class)
class ShareHelperTest {
    private val results = mutableListOf<String>()
    private val listener = object : PlatformActionListener {
        // Recorded as complete: plus the platform name, so the order and target of each callback
        // can be compared.
        override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) { results += "complete:" + platform?.name }
        override fun onError(platform: Platform?, i: Int, throwable: Throwable?) { results += "error:" + platform?.name }
        override fun onCancel(platform: Platform?, i: Int) { results += "cancel" }
    }

    @Test
    fun webPageShareToQqAndQzoneCompletes() {
        val dto = ShareDto("title", null, "https://example.org/page", null)
        ShareHelper.shareContent(dto, "share_qq", listener)
        ShareHelper.shareContent(dto, "share_qq_space", listener)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("complete:QQ", "complete:QZone"), results)
    }

    @Test
    fun imageShareNeedsTheImageFile() {
        // Writing three bytes makes the file exist; its content is never read by the test.
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "card.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        ShareHelper.shareImage(image.path, "share_qq", listener)
        // The same path with a suffix names no file, which gives an error for QQ.
        ShareHelper.shareImage(image.path + ".missing", "share_qq", listener)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("complete:QQ", "error:QQ"), results)
    }

    @Test
    fun wechatWithoutTheAppAndUnknownTypesNeverCallBack() {
        ShareHelper.shareContent(ShareDto(url = "https://example.org"), "share_wx", listener)
        ShareHelper.shareContent(ShareDto(url = "https://example.org"), "share_sina", listener)
        ShadowLooper.idleMainLooper()
        // Neither the WeChat share nor the share_sina one reaches the listener.
        assertEquals(emptyList<String>(), results)
    }
}

/*
 * Exercises the request pipeline through ConnectRepository against a local BackendServer whose URL
 * comes from a system property. owner is a LifecycleOwner held at RESUMED so that requests bound
 * to it deliver, and the last test moves it to DESTROYED while a request is in flight. errorOf
 * subscribes with an ErrorConsumer whose handler records the ApiException, then pumps the main
 * looper until one arrives. Two tests point the base URL at local ports that send no HTTP reply,
 * to cause network failures.
 */
package com.solvotec.taluo.network.net

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.user.api.ConnectRepository
import com.solvotec.taluo.function.main.login.dto.AreaCodeDto
import config.AgreementUrls
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.net.ServerSocket

/**
 * The request path every screen uses: repository -> HttpHelper (Retrofit, SignInterceptor, the
 * response factories) -> the back-end stand-in, and back to the screen's callbacks.
 */
@RunWith(RobolectricTestRunner::class)
class HttpHelperTest {
    private lateinit var server: BackendServer
    private val owner = object : LifecycleOwner {
        // Starting at RESUMED means no lifecycle events are needed before subscribing.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty(AgreementUrls.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(AgreementUrls.BASE_URL_PROPERTY)
    }

    /** Runs the main looper until [done] or 10 s. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun errorOf(request: (ErrorConsumer) -> Unit): ApiException {
        var error: ApiException? = null
        request(ErrorConsumer(object : ErrorHandler {
            override fun handle(throwable: ApiException): Boolean {
                error = throwable
                return true
            }
        }))
        // The !! after the wait fails when no error arrived within 10 s.
        await { error != null }
        return error!!
    }

    @Test
    fun requestGivesTheDto() {
        var codes: List<AreaCodeDto>? = null
        // The test needs only the success value; ErrorConsumer(false) takes the error side.
        ConnectRepository.countryCodeList(owner).subscribe({ codes = it.dataDto }, ErrorConsumer(false))
        await { codes != null }
        assertTrue(codes!!.any { it.code == "86" && it.country == "中国" })
    }

    @Test
    fun codeOtherThanOneReachesTheHandler() {
        // With a wrong verification code the server answers code 0 and a message, which the
        // pipeline turns into an ApiException.
        val e = errorOf { ConnectRepository.mobileLogin(owner, "13900000001", "0000", "86").subscribe({}, it) }
        assertEquals(0, e.code)
        assertEquals("验证码错误", e.message)
    }

    @Test
    fun failedConnectionReachesTheHandler() {
        // Binding port 0 and closing the socket at once gives a port nothing listens on, so the
        // connection is refused.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty(AgreementUrls.BASE_URL_PROPERTY, "http://127.0.0.1:$port/")
        val e = errorOf { ConnectRepository.countryCodeList(owner).subscribe({}, it) }
        assertEquals(ApiException.CODE_NETWORK, e.code)
        // The message is whatever ErrorConsumer.messageOf gives for this exception.
        assertEquals(ErrorConsumer.messageOf(e), e.message)
    }

    @Test
    fun requestOfAClosedScreenDeliversNoError() {
        var undelivered: Throwable? = null
        RxJavaPlugins.setErrorHandler { undelivered = it }
        try {
            // This socket accepts the connection but never replies, so the request stays in
            // flight.
            ServerSocket(0).use { silent ->
                System.setProperty(AgreementUrls.BASE_URL_PROPERTY, "http://127.0.0.1:${silent.localPort}/")
                ConnectRepository.countryCodeList(owner).subscribe({}, ErrorConsumer(false))
                silent.accept().use {
                    // The owner is destroyed while the request waits; an error it raises
                    // afterwards must not reach the RxJavaPlugins handler.
                    owner.registry.currentState = Lifecycle.State.DESTROYED
                    val end = System.currentTimeMillis() + 1_000
                    // Idles the looper for one second so that a late error has time to surface.
                    await { System.currentTimeMillis() > end }
                }
            }
            assertNull(undelivered)
        } finally {
            // Reset in finally so the recording handler cannot carry over into other tests.
            RxJavaPlugins.reset()
        }
    }
}

/*
 * Stand-in for the app's back end: a small HTTP server on 127.0.0.1 that answers every path the app
 * calls (`xingluo/vN.module/action`, POST with the parameters in the query string) with
 * BaseResDto {code, msg, data}, success code 1. Paths live in the `*Module` classes of this package
 * (see Router.kt for how to add some), data in [Store]. Start it with [start] and point the app's
 * base URL setting (system property `taluo.baseUrl`, see config.AgreementUrls) at [baseUrl].
 * Payments stay unpaid; only a test's own call to [markPaid] pays an order.
 */
package server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.imageio.ImageIO

class BackendServer private constructor(private val http: HttpServer) {
    val store = Store(BackendServer::class.java.classLoader)
    val router = Router()
    /** The last SMS code sent to each mobile number (read by the login check and by tests). */
    private val smsCodes = HashMap<String, String>()
    /** The files uploaded through UploadModule, by key; served at `file/<key>` and `<key>`. */
    val files = ConcurrentHashMap<String, ByteArray>()

    fun baseUrl(): String = "http://127.0.0.1:${http.address.port}/"

    fun stop() = http.stop(0)

    /** Pays the order [orderNo] (for tests: the payment stand-ins never do). */
    fun markPaid(orderNo: String): Boolean {
        val order = store.find("orders", "orderno", orderNo) ?: return false
        synchronized(store) { order.addProperty("ispay", "1"); order.addProperty("status", "1") }
        return true
    }

    @Synchronized
    fun saveSmsCode(mobile: String, code: String) {
        smsCodes[mobile] = code
    }

    /** The code last sent to [mobile], or null. */
    @Synchronized
    fun lastSmsCode(mobile: String): String? = smsCodes[mobile]

    private fun serve(exchange: HttpExchange) {
        // Picture names are relative to the base URL, and the app also joins a bare file name (an
        // upload's key, a stored name cut to its file name) to it: a file is served at base URL +
        // "<name>" as at base URL + "file/<name>".
        val asked = exchange.requestURI.path.removePrefix("/")
        val path = if (!asked.startsWith("file/") && (files.containsKey(asked) || asked.endsWith(".png"))) "file/$asked" else asked
        val (status, body) = when {
            path.startsWith("agreement/") || path.startsWith("h5/") || path.startsWith("file/") -> page(path)
            else -> answer(path, params(exchange), exchange.requestBody.use { it.readBytes() })
        }
        val bytes = (if (path.startsWith("file/")) files[path.removePrefix("file/")] ?: picture(path) else null) ?: body.toByteArray(Charsets.UTF_8)
        val type = if (path.endsWith(".html") || path.startsWith("h5/")) "text/html" else if (path.startsWith("file/") && path.endsWith(".png")) "image/png" else "application/json"
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        // A HEAD request (the downloader's trial) gets the headers only; the JDK server drops a length
        // passed for it, so its Content-Length is set as a header.
        if (exchange.requestMethod == "HEAD") exchange.responseHeaders.set("Content-Length", bytes.size.toString())
        exchange.sendResponseHeaders(status, if (exchange.requestMethod == "HEAD") -1 else bytes.size.toLong())
        exchange.responseBody.use { if (exchange.requestMethod != "HEAD") it.write(bytes) }
    }

    private fun answer(path: String, params: Map<String, String>, body: ByteArray): Pair<Int, String> {
        val handler = router.find(path) ?: return 404 to "{\"code\":404,\"msg\":\"no such path: $path\"}"
        val result = JsonObject()
        try {
            val data = handler.handle(Call(path, params, this, body))
            if (data is Plain) return data.status to store.tree(data.body).toString()
            result.addProperty("code", 1)
            result.addProperty("msg", "success")
            result.add("data", store.tree(data))
        } catch (e: Fail) {
            result.addProperty("code", e.code)
            result.addProperty("msg", e.message)
        }
        return 200 to result.toString()
    }

    /** The agreement and h5 pages and other files not uploaded here: a plain page naming what was asked for. */
    private fun page(path: String): Pair<Int, String> =
        200 to "<html><body><h1>${path.substringAfterLast('/').substringBefore('.')}</h1></body></html>"

    /**
     * A picture the seed names but nobody uploaded (`file/<name>.png`): a small square of one colour drawn from its name.
     * An avatar frame (`plugin_<name>.png`) keeps its middle clear, where the avatar it frames shows through.
     */
    private fun picture(path: String): ByteArray? {
        if (!path.endsWith(".png")) return null
        val frame = path.substringAfterLast('/').startsWith("plugin_")
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB)
        val color = Color.HSBtoRGB((path.hashCode() * -0x61c88647 ushr 16) / 65536f, 0.6f, 0.85f)
        image.setRGB(0, 0, 64, 64, IntArray(64 * 64) { if (frame && (it % 64 - 31.5).let { x -> x * x } + (it / 64 - 31.5).let { y -> y * y } < 24 * 24) 0 else color }, 0, 64)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun params(exchange: HttpExchange): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        for (pair in exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }) {
            val k = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
            // A repeated name keeps its first value, as the app's signing does.
            params.putIfAbsent(k, URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8"))
        }
        return params
    }

    companion object {
        /** Starts a server on 127.0.0.1:[port] (0: a free port) with every module registered. */
        @JvmStatic
        fun start(port: Int): BackendServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val server = BackendServer(http)
            server.router.loadModules(BackendServer::class.java.classLoader)
            http.createContext("/") { exchange ->
                try {
                    server.serve(exchange)
                } catch (e: Exception) {
                    e.printStackTrace()
                    exchange.sendResponseHeaders(500, -1)
                    exchange.close()
                }
            }
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
            http.start()
            return server
        }
    }
}

/*
 * Stand-in for the app's back end (routing part): every path the app calls, `xingluo/vN.module/action`,
 * goes to a handler registered here.
 *
 * How to add paths: put a file `stubs/server/<Area>Module.kt` in package `server` with
 *     object AreaModule : Module {
 *         override fun register(router: Router) {
 *             router.on("v1_5.member/recordAdd") { call -> call.store.add("records", call.paramsObject("nickname", ...)) }
 *         }
 *     }
 * Every class in package `server` whose name ends in "Module" is found and registered at start (no
 * list to edit). A handler reads the request through [Call] (params, the logged-in user, paging),
 * keeps its data in [Store] (collections of JSON objects, filled from the seed files
 * `stubs/server/seed*.json`: one top-level key per collection) and returns the `data` of the answer
 * (any object Gson writes); throwing [Fail] answers with that code and msg instead. Paths are
 * written without the "xingluo/" prefix. Shared conventions: users live in "users" (keyed by
 * "userid"; [Call.user] is the logged-in one), every order in "orders" with "orderno" and
 * "ispay" = "0" (payments stay unpaid; only a test's call to BackendServer.markPaid pays one).
 * seed.json holds users (two masters, system "4"), masters, serviceItems, questionTypes, coupons,
 * banners, questions, areaCodes, avatars, appRunAd and the values showAll / isShowGray.
 */
package server

import com.google.gson.JsonObject
import java.io.File
import java.net.JarURLConnection
import java.net.URLDecoder

/** A path's answer: returns the `data` of BaseResDto {code: 1, msg, data}. */
fun interface Handler {
    fun handle(call: Call): Any?
}

/** A group of paths (one per area), registered at start. */
interface Module {
    fun register(router: Router)
}

/** An answer with a code other than 1 (success). */
class Fail(val code: Int, msg: String) : RuntimeException(msg)

/** An answer sent as it is, with its own HTTP status and not wrapped in BaseResDto (for the stand-ins of other hosts). */
class Plain(val status: Int, val body: Any?)

class Router {
    private val routes = HashMap<String, Handler>()

    fun on(path: String, handler: Handler) {
        routes[path.removePrefix("/").removePrefix("xingluo/")] = handler
    }

    fun find(path: String): Handler? = routes[path.removePrefix("/").removePrefix("xingluo/")]

    /** Registers every `server.*Module` on the class path. */
    fun loadModules(loader: ClassLoader) {
        for (file in serverResources(loader).filter { it.endsWith("Module.class") }.sorted()) {
            val cls = Class.forName("server." + file.removeSuffix(".class"), true, loader)
            if (cls.isInterface || !Module::class.java.isAssignableFrom(cls)) continue
            val module = runCatching { cls.getField("INSTANCE").get(null) }.getOrNull()
                ?: cls.getDeclaredConstructor().newInstance()
            (module as Module).register(this)
        }
    }
}

/** Names of the files directly in the class path folder `server/` (classes and seed files). */
fun serverResources(loader: ClassLoader): Set<String> {
    val names = HashSet<String>()
    for (url in loader.getResources("server").toList()) {
        when (url.protocol) {
            "file" -> File(URLDecoder.decode(url.path, "UTF-8")).list()?.let { names.addAll(it) }
            "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().toList().map { it.name }
                .filter { it.startsWith("server/") && it.count { c -> c == '/' } == 1 }
                .forEach { names.add(it.removePrefix("server/")) }
        }
    }
    return names
}

/** One request: its query parameters, its body, the server and its store. */
class Call(val path: String, val params: Map<String, String>, val server: BackendServer, val body: ByteArray = ByteArray(0)) {
    val store: Store get() = server.store

    fun param(name: String): String? = params[name]

    fun str(name: String, default: String = ""): String = params[name] ?: default

    fun int(name: String, default: Int): Int = params[name]?.toIntOrNull() ?: default

    /** The user named by the common `userid` parameter, or null when not logged in. */
    fun userOrNull(): JsonObject? = params["userid"]?.let { store.find("users", "userid", it) }

    /** The logged-in user; answers "please log in" (code 0) otherwise. */
    fun user(): JsonObject = userOrNull() ?: throw Fail(0, "请先登录")

    /** A JSON object of the named parameters that were sent. */
    fun paramsObject(vararg names: String): JsonObject = JsonObject().apply {
        names.forEach { n -> params[n]?.let { addProperty(n, it) } }
    }

    /** One page of [items] as BaseResPageDto, by the `nowpage` / `pagenum` parameters. */
    fun page(items: List<Any>): Map<String, Any> {
        val size = int("pagenum", 20).coerceAtLeast(1)
        val now = int("nowpage", 1).coerceAtLeast(1)
        val pages = (items.size + size - 1) / size
        val list = items.drop((now - 1) * size).take(size)
        return mapOf("list" to list, "maxPage" to pages, "maxpage" to pages, "count" to items.size)
    }
}

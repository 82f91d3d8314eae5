/*
 * Stand-in for the app's back end (data part): collections of JSON objects, first filled from the
 * seed files on the class path (`server/seed*.json`, one top-level key per collection; copied from
 * stubs/server by the build), then changed by what the app posts. Kept in memory for the life of
 * one server.
 */
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.InputStreamReader

class Store(loader: ClassLoader) {
    val gson = Gson()
    private val collections = HashMap<String, MutableList<JsonObject>>()
    /** Seed values that are not lists of objects (plain config values, lists of strings). */
    private val values = HashMap<String, JsonElement>()
    private var lastId = 1000

    init {
        for (file in serverResources(loader).filter { it.startsWith("seed") && it.endsWith(".json") }.sorted()) {
            val root = loader.getResourceAsStream("server/$file")!!.use {
                JsonParser.parseReader(InputStreamReader(it, Charsets.UTF_8)).asJsonObject
            }
            for ((key, value) in root.entrySet()) {
                if (value is JsonArray && value.all { it is JsonObject }) {
                    list(key).addAll(value.map { it.asJsonObject })
                } else {
                    values[key] = value
                }
            }
        }
    }

    /** The seed value [key] (a config value or a list of strings). */
    @Synchronized
    fun value(key: String): JsonElement? = values[key]

    /** The collection [name], created empty when it does not exist. */
    @Synchronized
    fun list(name: String): MutableList<JsonObject> = collections.getOrPut(name) { ArrayList() }

    @Synchronized
    fun find(name: String, field: String, value: String?): JsonObject? =
        list(name).firstOrNull { it.str(field) == value }

    @Synchronized
    fun filter(name: String, predicate: (JsonObject) -> Boolean): List<JsonObject> = list(name).filter(predicate)

    /** A new id, unique in this store. */
    @Synchronized
    fun nextId(): String = (++lastId).toString()

    /** Adds [obj] to [name], giving it an "id" when it has none; returns it. */
    @Synchronized
    fun add(name: String, obj: JsonObject): JsonObject {
        if (!obj.has("id")) obj.addProperty("id", nextId())
        list(name).add(0, obj)
        return obj
    }

    @Synchronized
    fun remove(name: String, predicate: (JsonObject) -> Boolean): Boolean = list(name).removeIf(predicate)

    /** Any object as a JSON tree. */
    fun tree(obj: Any?): JsonElement = gson.toJsonTree(obj)
}

/** The field as a string ("" for a missing or null one). */
fun JsonObject.str(field: String): String {
    val e = get(field)
    return if (e == null || e.isJsonNull) "" else if (e.isJsonPrimitive) e.asString else e.toString()
}

/** Sets the fields from the pairs, skipping null values; returns this. */
fun JsonObject.put(vararg pairs: Pair<String, Any?>): JsonObject {
    for ((k, v) in pairs) when (v) {
        null -> {}
        is Number -> addProperty(k, v)
        is Boolean -> addProperty(k, v)
        is JsonElement -> add(k, v)
        else -> addProperty(k, v.toString())
    }
    return this
}

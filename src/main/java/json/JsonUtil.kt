package json

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * One Gson for the app: objects to JSON and back, JSON arrays to lists, asset files as text.
 * getInstance / get / gson / getGson / parser / getParser / getMapper are the names callers use
 * for that Gson.
 */
object JsonUtil {
    @get:JvmName("gsonValue")
    val gson: Gson = Gson()

    @JvmStatic
    fun getInstance(): Gson = gson

    @JvmStatic
    fun get(): Gson = gson

    @JvmStatic
    fun gson(): Gson = gson

    @JvmStatic
    fun parser(): Gson = gson

    @JvmStatic
    fun getParser(): Gson = gson

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun getMapper(): Gson = gson

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun toJsonString(obj: Any?): String = gson.toJson(obj)

    /** The object the JSON holds; null for a null or empty string. Malformed JSON throws. */
    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = gson.fromJson(json, clazz)

    @JvmStatic
    fun <T> parse(json: String?, clazz: Class<T>): T? = fromJson(json, clazz)

    /** The items of a JSON array; null for a null or empty string. */
    @JvmStatic
    fun <T> parseList(json: String?, clazz: Class<T>): List<T>? =
        gson.fromJson(json, TypeToken.getParameterized(List::class.java, clazz).type)

    @JvmStatic
    fun <T> fromJsonList(json: String?, clazz: Class<T>): List<T>? = parseList(json, clazz)

    /** The text of an asset file. */
    @JvmStatic
    fun readAsset(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}

fun getGson(): Gson = JsonUtil.gson

fun Any?.toJson(): String = JsonUtil.toJson(this)

@JvmName("toJsonOf")
fun toJson(obj: Any?): String = JsonUtil.toJson(obj)

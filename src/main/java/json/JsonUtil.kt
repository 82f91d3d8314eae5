/*
 * All methods share the gson field, built with Gson's defaults, so a setting added there changes
 * how every caller's JSON is written and read.
 */
package json

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * One Gson for the app: objects to JSON and back, JSON arrays to lists, asset files as text.
 */
object JsonUtil {
    /**
     * A Gson instance is thread-safe, so this one serves all callers instead of one being built
     * per call.
     */
    val gson: Gson = Gson()

    /**
     * A null object gives the text null.
     */
    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    /** The object the JSON holds; null for a null or empty string. Malformed JSON throws. */
    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = gson.fromJson(json, clazz)

    /** The items of a JSON array; null for a null or empty string. */
    @JvmStatic
    fun <T> parseList(json: String?, clazz: Class<T>): List<T>? =
        gson.fromJson(json, TypeToken.getParameterized(List::class.java, clazz).type)

    /** The text of an asset file. */
    @JvmStatic
    fun readAsset(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}

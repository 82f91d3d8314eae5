package util

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

/**
 * The null-default and number helpers (see Defaults.kt) as members, for the
 * callers (Java ones too) that name them through StringUtils.
 */
object StringUtils {
    @JvmStatic
    fun <T> orDefault(value: T?, default: T): T = value ?: default

    @JvmStatic
    fun <T> valueOrDefault(value: T?, default: T): T = value ?: default

    @JvmStatic
    fun <T> getOrDefault(value: T?, default: T): T = value ?: default

    @JvmStatic
    fun <T> defaultIfNull(value: T?, default: T): T = value ?: default

    @JvmStatic
    fun <T> ifNull(value: T?, default: T): T = value ?: default

    @JvmStatic
    fun nullToEmpty(value: String?, default: String): String = value ?: default

    /** [default] for a null or empty string. */
    @JvmStatic
    fun defaultIfEmpty(value: String?, default: String): String = if (value.isNullOrEmpty()) default else value

    @JvmStatic
    fun isEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()

    @JvmStatic
    fun parseInt(value: String?, default: Int): Int = value.toIntOrDefault(default)

    @JvmStatic
    fun parseIntOrDefault(value: String?, default: Int): Int = value.toIntOrDefault(default)

    @JvmStatic
    fun parseIntOr(value: String?, default: Int): Int = value.toIntOrDefault(default)

    @JvmStatic
    fun toIntOrDefault(value: String?, default: Int): Int = value.toIntOrDefault(default)

    @JvmStatic
    fun toInt(value: String?, default: Int): Int = value.toIntOrDefault(default)

    @JvmStatic
    fun <T> toList(list: List<T>?): List<T> = list ?: emptyList()

    /** Each entry split at commas into single keywords, blanks dropped. */
    @JvmStatic
    fun splitKeywords(list: List<String>?): List<String> =
        list.orEmpty().flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }

    /** The JSON indented for reading; text that is not JSON is returned as it is, null gives [default]. */
    @JvmStatic
    fun formatJson(json: String?, default: String): String {
        if (json == null) return default
        return try {
            GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json))
        } catch (e: JsonParseException) {
            json
        }
    }
}

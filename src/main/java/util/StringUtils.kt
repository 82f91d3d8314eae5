/*
 * Null and empty defaults, comma-split keywords and Gson pretty-printing, as static members for
 * Java; for example ["a, b", " ,c"] splits to a, b and c.
 */
package util

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

/**
 * The null default and the string helpers as members, for the callers (Java ones too) that name
 * them through StringUtils.
 */
object StringUtils {
    /**
     * Only null takes the default; an empty string or a zero is returned as it is.
     */
    @JvmStatic
    fun <T> orDefault(value: T?, default: T): T = value ?: default

    /** [default] for a null or empty string. */
    @JvmStatic
    fun defaultIfEmpty(value: String?, default: String): String = if (value.isNullOrEmpty()) default else value

    @JvmStatic
    fun isEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()

    /** Each entry split at commas into single keywords, blanks dropped. */
    @JvmStatic
    fun splitKeywords(list: List<String>?): List<String> =
        list.orEmpty().flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }

    /** The JSON indented for reading; text that is not JSON is returned as it is, null gives [default]. */
    @JvmStatic
    fun formatJson(json: String?, default: String): String {
        // A null input never reaches Gson.
        if (json == null) return default
        return try {
            // Each call builds a fresh Gson and writes the parsed tree back out with indentation.
            GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json))
        } catch (e: JsonParseException) {
            // Malformed text makes Gson throw a JsonParseException subtype, so the input comes
            // back unchanged; other exceptions still propagate.
            json
        }
    }
}

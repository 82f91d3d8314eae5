/*
 * Wraps an MMKV store as a static key-value cache for booleans, strings, JSON-serialized objects
 * and values tied to the current user's uid. init must run first, because until it sets store
 * every write is dropped and every read returns null or the given default. putUserData writes
 * user-bound values as a CacheUserDto, and getCachedUserData returns them only while the stored
 * uid matches the current one.
 */
package com.solvotec.taluo.utils

import android.content.Context
import com.solvotec.taluo.dto.CacheUserDto
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.tencent.mmkv.MMKV
import util.ModuleInit
import util.orDefault
import json.JsonUtil

object KvCache {

    /**
     * Null until init, so the ?. in each method turns earlier calls into no-ops.
     */
    private var store: MMKV? = null

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        store?.encode(key, value)
    }

    @JvmStatic
    fun getBoolean(key: String, default: Boolean = false): Boolean {
        return store?.getBoolean(key, default).orDefault(default)
    }

    @JvmStatic
    fun putString(key: String, value: String?) {
        store?.encode(key, value)
    }

    @JvmStatic
    fun getString(key: String, default: String? = null): String? {
        // Before init this returns null even when a non-null default is passed.
        return store?.getString(key, default)
    }

    @JvmStatic
    fun putUserData(key: String, value: String?) {
        store?.encode(key, JsonUtil.toJson(CacheUserDto(value, LocalUserInfoDto.getUid())))
    }

    @JvmStatic
    fun getCachedValue(key: String): String? = getCachedUserData(key)

    /**
     * 读取与当前用户绑定的缓存数据，用户不一致时返回 null。
     */
    @JvmStatic
    fun getCachedUserData(key: String, default: String? = null): String? {
        // default is raw JSON that gets parsed when the key is missing, not a fallback result;
        // empty text or a parse failure gives null.
        val json = store?.getString(key, default)
        val cacheUserDto = json?.takeIf { it.isNotEmpty() }?.let {
            try {
                JsonUtil.gson.fromJson(it, CacheUserDto::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        var result: String? = null
        // Any uid mismatch gives null, so entries written for one user are not returned after
        // switching to another.
        if (cacheUserDto?.userId == LocalUserInfoDto.getUid() && cacheUserDto != null) {
            result = cacheUserDto.data
        }
        return result
    }

    @JvmStatic
    fun putObject(key: String, value: Any?) {
        store?.encode(key, JsonUtil.toJson(value))
    }

    @JvmStatic
    fun <T : Any> getObject(key: String, clazz: Class<T>): T? {
        val json = store?.getString(key, "")
        // A missing or empty entry gives null instead of being parsed.
        return if (json.isNullOrEmpty()) null else JsonUtil.fromJson(json, clazz) as? T
    }

    @JvmStatic
    fun remove(key: String) {
        store?.remove(key)
    }

    fun init(context: Context) {
        // Files are stored in a cache/ folder under the path built by
        // ModuleInit.storagePathBuilder.
        MMKV.initialize(context, "${ModuleInit.storagePathBuilder(context)}cache/")
        store = MMKV.defaultMMKV()
    }
}

/*
 * Collects request parameters into one map. addParam and addParams return the helper so calls can
 * be chained, and later keys overwrite earlier ones.
 */
package com.solvotec.taluo.network.net

import android.util.ArrayMap

class HttpBodyHelper {

    var paramsMap: ArrayMap<String, Any> = ArrayMap()

    fun addParam(key: String, obj: Any): HttpBodyHelper {
        paramsMap[key] = obj
        return this
    }

    fun addParams(params: ArrayMap<String, Any>?): HttpBodyHelper {
        params?.let { paramsMap.putAll(it) }
        return this
    }

}

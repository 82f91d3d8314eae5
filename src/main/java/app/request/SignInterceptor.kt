/*
 * Adds common query parameters to every outgoing request, then signs them: the final query is
 * copied into an ordered map, whitespace-bearing values are cleaned in both map and URL, and the
 * map's signature is appended as _sign before the request proceeds with JSON Accept headers.
 */
package app.request

import com.solvotec.taluo.app.MyApplication
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.utils.DeviceUtils
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import util.StringUtils
import java.util.LinkedHashMap

class SignInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalUrl = originalRequest.url
        val url = originalUrl.newBuilder()
            .scheme(originalUrl.scheme)
            .host(originalUrl.host)
        // Snapshot taken before any additions, so the checks below see only parameters the caller
        // supplied.
        val host: HttpUrl = url.build()

        //添加公共参数
        if (LocalUserInfoDto.isLogin()) {
            // Login parameters are added only when logged in and absent; the ones below are
            // appended unconditionally, so a caller's own siteid would appear twice.
            if (host.queryParameter("userid") == null) {
                url.addQueryParameter("userid", StringUtils.orDefault(LocalUserInfoDto.getUid(), "userid"))
            }
            if (host.queryParameter("system") == null) {
                val dto = LocalUserInfoDto.getLocalUserInfo()
                url.addQueryParameter("system", StringUtils.orDefault(dto?.system, "2"))
            }
        }
        url.addQueryParameter("siteid", "3")
        url.addQueryParameter("device_brand", StringUtils.orDefault(DeviceUtils.getBrand(), "device_brand"))
        url.addQueryParameter("system_language", StringUtils.orDefault(DeviceUtils.getLanguage2(), "system_language"))
        url.addQueryParameter("system_model", StringUtils.orDefault(DeviceUtils.getModel(), "system_model"))
        url.addQueryParameter("system_version", StringUtils.orDefault(DeviceUtils.getOsVersion(), "system_version"))
        url.addQueryParameter("app_channel", MyApplication.channel)
        url.addQueryParameter("mjb_channel", "taluo")
        url.addQueryParameter("bag_channel", "taluo")
        url.addQueryParameter("app_version_code", "40092")
        url.addQueryParameter("app_version_name", "4.0.0.092")
        url.addQueryParameter("_appid", "api_android")

        //sign签名
        val parameterMap: LinkedHashMap<String, String?> = LinkedHashMap()
        val newUrl = url.build()
        // Walks the built URL, so the map holds every added parameter in order; queryParameter
        // returns the first value of a repeated name.
        for (key in newUrl.queryParameterNames) {
            var value = newUrl.queryParameter(key)
            if (value != null) {
                // Cleaned values replace the builder entry, keeping sent and signed values equal;
                // the replaced parameter moves to the end of the query.
                if (value.contains(" ") || value.contains("\n")) {
                    //trim value
                    value = value.trim().replace("\n", "")
                    url.removeAllQueryParameters(key)
                    url.addQueryParameter(key, value)
                }
            }
            parameterMap[key] = value
        }
        // _sign is added after the map is filled, so it is not part of its own input.
        url.addQueryParameter("_sign", SignUtil.sign(parameterMap))
        return chain.proceed(
            originalRequest.newBuilder()
                .method(originalRequest.method, originalRequest.body)
                .url(url.build())
                .addHeader("Accept", "application/json")
                .addHeader("Accept-Language", "zh")
                .build()
        )
            .newBuilder()
            .build()
    }
}

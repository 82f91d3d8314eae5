/*
 * Builds an ArrayMap of query parameters for each user endpoint and passes it to the UserApi proxy
 * obtained from HttpHelper. The init block registers UserApi with HttpHelper when the object is
 * first used, so registration always precedes the getInterfaceObject calls. Methods that take a
 * LifecycleOwner return the AutoDispose subscribe proxy made by bindLifecycle. getChatToken and
 * the token overload of mobileLogin instead return a plain Observable wrapped by retryOnError. No
 * state is kept between calls; every call builds a fresh parameter map.
 */
package app.user.api

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.solvotec.taluo.function.main.login.SocialInfoBean
import com.solvotec.taluo.function.main.login.dto.AreaCodeDto
import com.solvotec.taluo.function.main.login.dto.BindMobileDto
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.network.net.HttpHelper
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.utils.DeviceUtils
import com.uber.autodispose.ObservableSubscribeProxy
import io.reactivex.Observable
import o4.bindLifecycle
import o4.retryOnError
import util.StringUtils

/**
 * Connection Repository
 * Centralized data access for the [UserApi] methods.
 */
object ConnectRepository {
    /**
     * Runs once, on first access to ConnectRepository, before any method body below asks
     * HttpHelper for the UserApi instance.
     */
    init {
        HttpHelper.onBindingInterface(UserApi::class.java)
    }

    //    boolean refresh 强制刷新  true=是  false=否
    fun getChatToken(refresh: Boolean): Observable<BaseResDto<String>> {
        val params = ArrayMap<String, Any>()
        // The flag is sent as a string code rather than a boolean: true becomes "1" and false
        // becomes "2".
        params["refresh"] = if (refresh) "1" else "2"

        // The result is not bound to any lifecycle, so the subscriber must dispose of it.
        return HttpHelper.getInterfaceObject(UserApi::class.java)
            .getChatToken(params)
            .retryOnError()
    }


    /**
     * Check whether the mobile phone number is bound
     */
    fun isBindMobile(
        lifecycleOwner: LifecycleOwner,
        token: String,
        type: String
    ): ObservableSubscribeProxy<BaseResDto<BindMobileDto>> {
        val params = ArrayMap<String, Any>()
        params["social_token"] = token  //授权token
        params["type"] = type           //1微信，2QQ

        return HttpHelper.getInterfaceObject(UserApi::class.java)
            .isBindMobile(params)
            .bindLifecycle(lifecycleOwner)
    }

    /**
     * Logged in with mobile number and verification code
     */
    fun mobileLogin(
        lifecycleOwner: LifecycleOwner,
        mobile: String,
        code: String,
        areaCode: String
    ): ObservableSubscribeProxy<BaseResDto<LocalUserInfoDto>> {
        // The verification code is sent under the key "yzm", and areaCode is passed through
        // unchanged.
        val params = ArrayMap<String, Any>()
        params["mobile"] = mobile
        params["yzm"] = code
        params["areacode"] = areaCode

        return HttpHelper.getInterfaceObject(UserApi::class.java)
            .mobileLogin(params)
            .bindLifecycle(lifecycleOwner)
    }

    /**
     * Logged in with a mobile token
     */
    fun mobileLogin(
        token: String
    ): Observable<BaseResDto<LocalUserInfoDto>> {
        // This overload sends only mobile_token to the same mobileLogin endpoint as the code-based
        // overload; it carries no mobile, yzm or areacode keys.
        val params = ArrayMap<String, Any>()
        params["mobile_token"] = token

        return HttpHelper.getInterfaceObject(UserApi::class.java)
            .mobileLogin(params)
            .retryOnError()
    }


    /**
     * Send the verification code to a mobile number
     */
    fun sendCode(
        lifecycleOwner: LifecycleOwner,
        mobile: String?,
        areaCode: String?
    ): ObservableSubscribeProxy<BaseResDto<Any>> {
        val params = ArrayMap<String, Any>()
        // Nullable inputs go through StringUtils.orDefault with an empty-string fallback. guoji,
        // however, compares the raw areaCode: "86" gives 2, while null, "+86" or any other value
        // gives 1.
        params["mobile"] = StringUtils.orDefault(mobile, "")
        params["userip"] = StringUtils.orDefault(DeviceUtils.getIpAddress(), "")

        //areaCode: The area code for the specific country number. eg: 86
        params["areacode"] = StringUtils.orDefault(areaCode, "")
        //guoji: 2 for area code 86, otherwise 1
        params["guoji"] = if ("86" == areaCode) 2 else 1

        return HttpHelper.getInterfaceObject(UserApi::class.java)
            .sendCode(params)
            .bindLifecycle(lifecycleOwner)
    }

    /**
     * Login by binding a mobile number
     */
    fun socialBindMobile(
        lifecycleOwner: LifecycleOwner,
        socialInfo: SocialInfoBean?,
        mobile: String,
        code: String,
        areaCode: String
    ): ObservableSubscribeProxy<BaseResDto<LocalUserInfoDto>> {
        val params = ArrayMap<String, Any>()
        // If socialInfo is null, social_token and type both fall back to the empty string, and
        // neither qq_card nor wechat_name is added.
        params["social_token"] = StringUtils.orDefault(socialInfo?.socialToken, "")
        params["type"] = StringUtils.orDefault(socialInfo?.type, "")
        //手机号相关
        params["mobile"] = mobile
        // These are the same phone keys as mobileLogin, but here they go to the socialLogin
        // endpoint together with the social token.
        params["yzm"] = code
        params["areacode"] = areaCode

        //QQ 相关
        if (socialInfo?.type == "2") {
            // Type "2" adds only qq_card.
            params["qq_card"] = StringUtils.orDefault(socialInfo?.qqInfo?.qqCard, "")
        } else if (socialInfo?.type == "1") {
            // Type "1" adds only wechat_name; any other type value adds neither extra key.
            params["wechat_name"] = StringUtils.orDefault(socialInfo?.wxInfo?.wechat_name, "")
        }

        // The request goes to socialLogin, not a separate bind endpoint; the server sees the
        // mobile fields alongside the social token.
        return HttpHelper.getInterfaceObject(UserApi::class.java)
            .socialLogin(params)
            .bindLifecycle(lifecycleOwner)
    }

    /**
     * Logged in with social authorization, for example WeChat or QQ
     */
    fun socialLogin(
        lifecycleOwner: LifecycleOwner,
        token: String,
        type: String
    ): ObservableSubscribeProxy<BaseResDto<LocalUserInfoDto>> {
        // token and type are placed in the map as given, with no empty-string fallback, unlike
        // socialBindMobile.
        val params = ArrayMap<String, Any>()
        params["social_token"] = token  //授权token
        params["type"] = type           //1微信，2QQ

        return HttpHelper.getInterfaceObject(UserApi::class.java)
            .socialLogin(params)
            .bindLifecycle(lifecycleOwner)
    }


    /**
     * Get the country code list
     */
    fun countryCodeList(
        lifecycleOwner: LifecycleOwner,
    ): ObservableSubscribeProxy<BaseResDto<List<AreaCodeDto>>> {
        // The map is left empty, so the endpoint is called with no query parameters.
        val params = ArrayMap<String, Any>()
        return HttpHelper.getInterfaceObject(UserApi::class.java)
            .countryCodeList(params)
            .bindLifecycle(lifecycleOwner)
    }
}

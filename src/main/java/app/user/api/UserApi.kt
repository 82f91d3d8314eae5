package app.user.api

import android.util.ArrayMap
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.main.login.dto.AreaCodeDto
import com.solvotec.taluo.function.main.login.dto.BindMobileDto
import com.solvotec.taluo.network.net.BaseResDto
import retrofit2.http.POST
import retrofit2.http.QueryMap
import io.reactivex.Observable

/**
 * API interface for the user endpoints.
 */
interface UserApi {

    //检查手机号是否已经绑定 或注册过  参数1：type  1微信，2QQ ,然后为对应类型登录后返回的 token
    @POST("xingluo/v1.user/isBindMobile")
    fun isBindMobile(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResDto<BindMobileDto>>

    // 手机号+验证码登录注册
    @POST("xingluo/v1.user/mobileLogin")
    fun mobileLogin(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResDto<LocalUserInfoDto>>

    // 发送短信验证码
    @POST("xingluo/v1.user/sendCode")
    fun sendCode(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    // 三方授权手机号登录注册  qq + 微信
    @POST("xingluo/v1.user/socialLogin")
    fun socialLogin(@QueryMap options: ArrayMap<String, Any>): Observable<BaseResDto<LocalUserInfoDto>>

    // 获取聊天token
    @POST("xingluo/v1.chat/getToken")
    fun getChatToken(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResDto<String>>

    // 获取国家区号列表
    @POST("xingluo/v1.user/countryCodeList")
    fun countryCodeList(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResDto<List<AreaCodeDto>>>

}

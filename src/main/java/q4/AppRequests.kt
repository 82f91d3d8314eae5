/*
 * Both calls send an empty parameter map through the Retrofit AppService and come back bound to
 * the caller's lifecycle. The caller only subscribes, and the request stops with the owner.
 */
package q4

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.solvotec.taluo.function.main.AppConfigDto
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.network.net.HttpHelper
import io.reactivex.Observable
import o4.bindLifecycle
import retrofit2.http.POST
import retrofit2.http.QueryMap

/** The launcher's start-up requests. */
object AppRequests {
    interface AppService {
        //是否展示全部内容（审核期间为 0）
        @POST("xingluo/v1.content/getShowAll")
        fun getShowAll(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<String>>

        //置灰开关与开屏广告
        @POST("xingluo/v1.content/getAppConfig")
        fun getAppConfig(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<AppConfigDto>>
    }

    /**
     * This is a getter, so HttpHelper is asked for the service on every call rather than once.
     */
    private val api: AppService
        get() = HttpHelper.getInterfaceObject(AppService::class.java)

    fun getShowAll(owner: LifecycleOwner) = api.getShowAll(ArrayMap()).bindLifecycle(owner)

    fun getAppConfig(owner: LifecycleOwner) = api.getAppConfig(ArrayMap()).bindLifecycle(owner)
}

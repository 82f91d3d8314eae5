package api

import android.util.ArrayMap
import com.solvotec.taluo.bean.UpdateAppDto
import com.solvotec.taluo.dto.ImGroupInfoDto
import com.solvotec.taluo.dto.ImUserInfoDto
import com.solvotec.taluo.function.main.dialog.FavoursDto
import com.solvotec.taluo.function.main.dialog.FreeQuestionDto
import com.solvotec.taluo.function.multi.eval.PublishTagDto
import com.solvotec.taluo.network.net.BaseResDto
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 聊天资料、上传凭证、咨询评价、首页弹窗与版本更新的接口
 */
interface ImApiService {
    //聊天用户资料（昵称、头像、身份）
    @POST("xingluo/v1.chat/getUserInfo")
    fun getUserInfo(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<ImUserInfoDto>>

    //咨询群资料
    @POST("xingluo/v1.chat/getGroupInfo")
    fun getGroupInfo(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<ImGroupInfoDto>>

    //七牛上传凭证
    @POST("xingluo/v1.content/uploadToken")
    fun getUploadToken(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<String>>

    //咨询评价的标签与大师信息
    @POST("xingluo/v1_7.member/commentTag")
    fun getPublishTagInfo(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<PublishTagDto>>

    //评价咨询订单
    @POST("xingluo/v1_7.member/addComment")
    fun publishConsultEval(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //灰度参数
    @POST("xingluo/v1.content/greyParam")
    fun getGreyParam(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<String>>

    //版本更新信息
    @POST("xingluo/v1.content/appUpdate")
    fun getUpdateInfo(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<UpdateAppDto>>

    //首页优惠弹窗
    @POST("xingluo/v2.content/favours")
    fun getFavours(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<FavoursDto>>

    //免费提问弹窗
    @POST("xingluo/v1_7.answer/freeQuestion")
    fun getFreeQuestion(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<FreeQuestionDto>>
}

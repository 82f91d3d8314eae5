package api

import android.util.ArrayMap

import com.solvotec.taluo.dto.PayDataDto
import com.solvotec.taluo.function.master.message.ArchivesInfoListDto
import com.solvotec.taluo.function.master.message.MasterConversationInfoDto
import com.solvotec.taluo.function.user.message.CallEndOrderInfoDto
import com.solvotec.taluo.function.user.message.ChatOrderInfoDto
import com.solvotec.taluo.function.user.message.UserConversationInfoDto
import com.solvotec.taluo.network.net.BaseResDto

import retrofit2.http.POST
import retrofit2.http.QueryMap

import io.reactivex.Observable

/**
 * <pre>
 * desc: 聊天调用的接口
 * </pre>
 */
interface ChatApiService {

    //用户聊天内容初始化
    @POST("xingluo/v1_7.member/getChatInfo")
    fun getUserChatInfo(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<UserConversationInfoDto>>

    //用户档案列表
    @POST("xingluo/v1_7.master/recordList")
    fun getArchivesList(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<List<ArchivesInfoListDto>>>

    //大师推送回复语音给指定用户
    @POST("xingluo/v1_9.voice/masterVoiceToUser")
    fun sendVoiceToUser(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //用户设置聊天的回复类型
    @POST("xingluo/v1_9.master/setChatTypeForUser")
    fun setChatTypeForUser(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //语音结束信息
    @POST("xingluo/v1_9.voice/voiceEndInfo")
    fun getVoiceEndInfo(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<CallEndOrderInfoDto>>

    //大师聊天内容初始化
    @POST("xingluo/v1_7.master/getChatInfo")
    fun getMasterChatInfo(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<MasterConversationInfoDto>>

    //聊天获取订单信息
    @POST("xingluo/v1_7.member/orderDetail")
    fun getChatOrderDetail(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<ChatOrderInfoDto>>

    //咨询订单支付状况
    @POST("xingluo/v1.chat/consultOrderStatus")
    fun getConsultOrderStatus(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<PayDataDto>>

}

package api

import android.util.ArrayMap

import com.solvotec.taluo.dto.PayDataDto
import com.solvotec.taluo.function.master.message.ArchivesInfoListDto
import com.solvotec.taluo.function.master.message.MasterConversationInfoDto
import com.solvotec.taluo.function.user.message.CallEndOrderInfoDto
import com.solvotec.taluo.function.user.message.ChatOrderInfoDto
import com.solvotec.taluo.function.user.message.UserConversationInfoDto
import com.solvotec.taluo.network.net.BaseResDto

import ig.o
import ig.u_2

import io.reactivex.Observable

/**
 * <pre>
 * desc: 聊天调用的接口
 * </pre>
 */
interface ChatApiService {

    //用户聊天内容初始化
    @o("xingluo/v1_7.member/getChatInfo")
    fun getUserChatInfo(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<UserConversationInfoDto>>

    //用户档案列表
    @o("xingluo/v1_7.master/recordList")
    fun getArchivesList(@u_2 arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<List<ArchivesInfoListDto>>>

    //大师推送回复语音给指定用户
    @o("xingluo/v1_9.voice/masterVoiceToUser")
    fun sendVoiceToUser(@u_2 arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //用户设置聊天的回复类型
    @o("xingluo/v1_9.master/setChatTypeForUser")
    fun setChatTypeForUser(@u_2 arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //语音结束信息
    @o("xingluo/v1_9.voice/voiceEndInfo")
    fun getVoiceEndInfo(@u_2 arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<CallEndOrderInfoDto>>

    //大师聊天内容初始化
    @o("xingluo/v1_7.master/getChatInfo")
    fun getMasterChatInfo(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<MasterConversationInfoDto>>

    //聊天获取订单信息
    @o("xingluo/v1_7.member/orderDetail")
    fun getChatOrderDetail(@u_2 arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<ChatOrderInfoDto>>

    //咨询订单支付状况
    @o("xingluo/v1.chat/consultOrderStatus")
    fun getConsultOrderStatus(@u_2 arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<PayDataDto>>

}

package master.api

import android.util.ArrayMap
import com.solvotec.taluo.function.im.call.CallHasFreeDto
import com.solvotec.taluo.function.master.consult.dto.MasterConsultOrderDto
import com.solvotec.taluo.function.master.consult.dto.RefundReasonDto
import com.solvotec.taluo.function.master.my.MasterHomeDto
import com.solvotec.taluo.function.master.my.dto.IncomeDTO
import com.solvotec.taluo.function.master.my.dto.IncomeListDTO
import com.solvotec.taluo.function.master.my.dto.InteractionListDto
import com.solvotec.taluo.function.master.my.dto.MasterInfoDTO
import com.solvotec.taluo.function.master.my.dto.MasterMyEvalInfoDto
import com.solvotec.taluo.function.master.my.dto.MasterMyEvalListDto
import com.solvotec.taluo.function.master.my.info.EditMasterInfoDto
import com.solvotec.taluo.function.master.my.ordersetting.dto.MasterSettingInfoDto
import com.solvotec.taluo.function.master.my.ordersetting.dto.MasterSettingTimeDto
import com.solvotec.taluo.function.master.my.ordersetting.dto.QuickReplyDto
import com.solvotec.taluo.function.master.question.dto.MasterQuestionDetailDTO
import com.solvotec.taluo.function.master.question.dto.MasterQuestionListDto
import com.solvotec.taluo.function.user.consult.MasterIndexDto
import com.solvotec.taluo.function.user.consult.MasterListDto
import com.solvotec.taluo.function.user.question.release.QuestionSelectMasterDto
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.network.net.BaseResPageDto
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 塔罗师端（个人中心、接单设置、快捷回复、评价、收入、互动、抢答）与找大师的接口
 */
interface MasterService {
    //互动：解答过的用户
    @POST("xingluo/v1_7.master/answerList")
    fun getPagedList(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<BaseResPageDto<InteractionListDto>>>

    //新增快捷回复
    @POST("xingluo/v1_7.master/addQuickReply")
    fun sendContent(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    //删除快捷回复
    @POST("xingluo/v1_7.master/delQuickReply")
    fun fetchById(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    //修改快捷回复
    @POST("xingluo/v1_7.master/editQuickReply")
    fun submitComment(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    //快捷回复列表
    @POST("xingluo/v1_7.master/quickReplyList")
    fun getList(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<List<QuickReplyDto>>>

    //申请退款
    @POST("xingluo/v1_7.master/applyRefund")
    fun submitReport(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    //退款原因
    @POST("xingluo/v1_7.master/refundReason")
    fun getStatistics(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<BaseResPageDto<RefundReasonDto>>>

    //回答问题（文字或语音）
    @POST("xingluo/v1_7.master/answerQuestion")
    fun sendOrderMessage(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    //折叠/展开评价
    @POST("xingluo/v1_7.master/commentFold")
    fun getOrderById(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //回复评价
    @POST("xingluo/v1_7.master/commentReply")
    fun updateRemark(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    //推荐/取消推荐评价
    @POST("xingluo/v1_7.master/commentTop")
    fun deleteById(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //修改资料
    @POST("xingluo/v1_7.master/setInfo")
    fun editMasterInfo(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //设置接单时间
    @POST("xingluo/v1_7.master/setWorkTime")
    fun setSchedule(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    //接单开关与每日接单数
    @POST("xingluo/v1_7.master/setOnline")
    fun setOnlineStatus(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    //接单设置
    @POST("xingluo/v1_7.master/orderSetting")
    fun getCategories(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<MasterSettingInfoDto>>

    //塔罗师详情
    @POST("xingluo/v1_7.master/detail")
    fun fetchDetail(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    //问题详情
    @POST("xingluo/v1_7.master/questionDetail")
    fun getOrderDetail(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<MasterQuestionDetailDTO>>

    //个人中心
    @POST("xingluo/v1_7.master/index")
    fun getBanners(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<MasterHomeDto>>

    //抢答问题列表
    @POST("xingluo/v1_7.master/questionList")
    fun getTypeList(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<BaseResPageDto<MasterQuestionListDto>>>

    //提问时可指定的大师
    @POST("xingluo/v1_7.answer/searchMaster")
    fun searchMasters(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<BaseResPageDto<QuestionSelectMasterDto>>>

    //结束服务
    @POST("xingluo/v1_7.master/finishOrder")
    fun getOrderStatus(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    //互动：访客
    @POST("xingluo/v1_7.master/visitorList")
    fun getMyList(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<BaseResPageDto<InteractionListDto>>>

    //通话订单的免费时长
    @POST("xingluo/v1_9.voice/hasFree")
    fun getOrderInfo(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<CallHasFreeDto>>

    //放弃抢到的问题
    @POST("xingluo/v1_7.master/releaseQuestion")
    fun getOrderRecord(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //评价概况
    @POST("xingluo/v1_7.master/commentInfo")
    fun getMyInfo(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<MasterMyEvalInfoDto>>

    //评价列表
    @POST("xingluo/v1_7.master/commentList")
    fun getRecordList(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<MasterMyEvalListDto>>

    //咨询订单（预约、即时）
    @POST("xingluo/v1_7.master/consultOrderList")
    fun getMasterList(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<BaseResPageDto<MasterConsultOrderDto>>>

    //修改评价回复
    @POST("xingluo/v1_7.master/commentEditReply")
    fun submitFeedback(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    //互动：粉丝
    @POST("xingluo/v1_7.master/fansList")
    fun getNoticeList(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<BaseResPageDto<InteractionListDto>>>

    //编辑资料页的资料
    @POST("xingluo/v1_7.master/getInfo")
    fun getWallet(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<EditMasterInfoDto>>

    //账号信息
    @POST("xingluo/v1_7.master/account")
    fun getAccount(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<MasterInfoDTO>>

    //某天的接单时间
    @POST("xingluo/v1_7.master/workTime")
    fun getWeekSchedule(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<MasterSettingTimeDto>>

    //收入明细：问答
    @POST("xingluo/v1_7.master/incomeDay")
    fun getStatsByTime(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<IncomeListDTO>>

    //收入明细：咨询
    @POST("xingluo/v1_7.master/incomeDetail")
    fun getStatsDetail(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<IncomeListDTO>>

    //收入概况（本月、今日、上月与各类订单的结算）
    @POST("xingluo/v1_7.master/incomeIndex")
    fun getSettings(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<IncomeDTO>>

    //收入明细：专题
    @POST("xingluo/v1_7.master/billList")
    fun getBillList(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<IncomeListDTO>>

    //收入明细：语音连麦
    @POST("xingluo/v1_7.master/incomeList")
    fun getIncomeList(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<IncomeListDTO>>

    //延长订单
    @POST("xingluo/v1_7.master/delayOrder")
    fun refundOrder(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    //找大师首页（擅长、横幅）
    @POST("xingluo/v2.content/masterIndex")
    fun getRecommendList(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<MasterIndexDto>>

    //找大师：筛选与搜索
    @POST("xingluo/v2.content/masterSearch")
    fun searchExperts(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<BaseResPageDto<MasterListDto>>>

    //抢答
    @POST("xingluo/v1_7.master/grabOrder")
    fun grabOrder(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    //合作过的大师
    @POST("xingluo/v1_7.answer/collaborateMaster")
    fun getSelectList(@QueryMap map: ArrayMap<String, Any>): Observable<BaseResDto<BaseResPageDto<QuestionSelectMasterDto>>>
}

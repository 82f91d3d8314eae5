package api

import android.util.ArrayMap
import com.solvotec.taluo.dto.PayDataDto
import com.solvotec.taluo.dto.PaymentDataDto
import com.solvotec.taluo.function.user.home.HomeFortuneDto
import com.solvotec.taluo.function.user.question.detail.QuestionDetailDto
import com.solvotec.taluo.function.user.question.dto.AskQuestionPriceDto
import com.solvotec.taluo.function.user.question.dto.AskQuestionsDto
import com.solvotec.taluo.function.user.question.dto.QuestionListDto
import com.solvotec.taluo.function.user.question.release.AskExampleTabDto
import com.solvotec.taluo.function.user.question.release.QuestionSelectMasterDto
import com.solvotec.taluo.function.user.question.release.SelectMasterAnswerCouponDto
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.network.net.BaseResPageDto
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 快速问答（提问、问题详情、问题支付、评价）与广场首页的接口
 */
interface QuestionApiService {
    //创建问题，返回待支付的订单
    @POST("xingluo/v1_7.answer/addOrder")
    fun createQuestion(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<PayDataDto>>

    //问题详情
    @POST("xingluo/v1_7.answer/orderInfo")
    fun getOrderInfo(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<QuestionDetailDto>>

    //广场最新问题
    @POST("xingluo/v1_7.answer/indexList")
    fun getMasterChatInfoPage(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<BaseResPageDto<QuestionListDto>>>

    //分类下可指定的大师
    @POST("xingluo/v1_7.answer/masterList")
    fun getMasterChatInfoByCate(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<BaseResPageDto<QuestionSelectMasterDto>>>

    //问题订单支付状态
    @POST("xingluo/v1_7.answer/orderStatus")
    fun getOrderStatus(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<PayDataDto>>

    //支付问题订单
    @POST("xingluo/v1_7.answer/payOrder")
    fun payOrder(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<PaymentDataDto>>

    //分类的价格与可用优惠券数
    @POST("xingluo/v1_7.answer/cateInfo")
    fun getQuestionListByCate(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<AskQuestionPriceDto>>

    //广场首页：运势卡片、签到、横幅
    @POST("xingluo/v1_7.content/homeIndex")
    fun getSettingList(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<HomeFortuneDto>>

    //比 id 更新的问题数
    @POST("xingluo/v1_7.answer/newNum")
    fun deleteConsultOrder(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<String>>

    //问题订单的收银台数据
    @POST("xingluo/v1_7.answer/payData")
    fun updateOrderModel(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<PayDataDto>>

    //提问页：卡牌、骰子、快捷问题
    @POST("xingluo/v1_7.answer/replyType")
    fun getReplyTypes(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<AskQuestionsDto>>

    //评价问题
    @POST("xingluo/v1_7.answer/comment")
    fun submitEvaluation(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //第三方绑定信息
    @POST("xingluo/v1.member/socialInfo")
    fun fetchSocialBindInfo(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //提问示例
    @POST("xingluo/v1_7.answer/exampleList")
    fun getConsultOrderList(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<List<AskExampleTabDto.AskExampleTabListDto>>>

    //大师在该分类下给用户的优惠券
    @POST("xingluo/v1_7.answer/userCoupon")
    fun getUserCouponByAdmin(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<SelectMasterAnswerCouponDto>>
}

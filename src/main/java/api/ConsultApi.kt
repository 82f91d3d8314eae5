/*
 * Declares the Retrofit endpoints for the consultation flow. It covers browsing and searching
 * masters, a master's detail, labels, comments, coupons and service items, and then creating,
 * confirming, paying for and finishing a consultation order, along with live-call status,
 * message-group creation and order histories. Retrofit builds the implementation, and
 * ConsultService obtains it through HttpHelper and fills each ArrayMap before calling. Because
 * every parameter goes through QueryMap, the entries land in the URL query string even though the
 * verb is POST, and each value is turned into text. Retrofit rejects a query map holding a null
 * value, which is why the service substitutes defaults for most arguments. Each call returns a
 * cold RxJava Observable, so nothing is sent until it is subscribed. Paged lists nest
 * BaseResPageDto inside BaseResDto, the comment list uses MasterAllEvalPageDto instead, and calls
 * typed with Any leave their payload untyped.
 */
package api

import android.util.ArrayMap
import com.solvotec.taluo.dto.PayDataDto
import com.solvotec.taluo.dto.PaymentDataDto
import com.solvotec.taluo.function.master.message.MasterConsultHistoryDto
import com.solvotec.taluo.function.user.consult.ConsultIndexDto
import com.solvotec.taluo.function.user.consult.ConsultListDto
import com.solvotec.taluo.function.user.consult.detail.MasterCouponDto
import com.solvotec.taluo.function.user.consult.detail.MasterDetailDto
import com.solvotec.taluo.function.user.consult.detail.eval.MasterAllEvalPageDto
import com.solvotec.taluo.function.user.consult.dialog.CallConfirmDto
import com.solvotec.taluo.function.user.consult.dialog.ConsultCategoryDto
import com.solvotec.taluo.function.user.consult.dialog.ConsultOrderTempDto
import com.solvotec.taluo.function.user.consult.dto.ConsultCouponDto
import com.solvotec.taluo.function.user.consult.dto.ConsultSubmitOrderDto
import com.solvotec.taluo.function.user.consult.purchase.ConsultConfirmOrderDto
import com.solvotec.taluo.function.user.consult.voice.VoiceMasterStateDto
import com.solvotec.taluo.function.user.consult.voice.VoiceOrderDto
import com.solvotec.taluo.function.user.consult.voice.VoiceOrderLogDto
import com.solvotec.taluo.function.user.message.UserGroupInfoDto
import com.solvotec.taluo.function.user.message.history.UserConsultHistoryDto
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.network.net.BaseResPageDto
import retrofit2.http.POST
import retrofit2.http.QueryMap
import io.reactivex.Observable

/**
 * Each method posts the given map to a relative path under the "xingluo/" prefix using the
 * annotations POST and QueryMap. The version segment varies (v1, v1_5, v1_7, v1_9, v2), so one shared base
 * path cannot be assumed. Every response is wrapped in BaseResDto.
 */
interface ConsultApi {
    /**** 通用 ****/
    /**
     * 确认支付
     */
    @POST("xingluo/v1_9.consult/confirmPay")
    fun confirmPayment(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<PaymentDataDto>>

    /**** 大师查询、搜索 ****/
    /**
     * 首页数据
     */
    @POST("xingluo/v2.content/consultIndex")
    fun queryConsultIndex(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<ConsultIndexDto>>

    /**
     * 大师列表
     */
    @POST("xingluo/v2.content/masterIndexList")
    fun queryMasterList(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<BaseResPageDto<ConsultListDto>>>

    /**
     * 大师列表
     */
    @POST("xingluo/v2.content/instantList")
    fun queryInstantList(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<BaseResPageDto<ConsultListDto>>>

    /**
     * Unlike instantList just above, this endpoint is typed with the same ConsultIndexDto as
     * queryConsultIndex rather than a BaseResPageDto page, so a change to that DTO affects both
     * responses. ConsultService sends it a single "type" entry that becomes "0" when null, with no
     * paging or category.
     */
    @POST("xingluo/v2.content/instantData")
    fun queryInstantData(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<ConsultIndexDto>>

    /**
     * 搜索页面
     */
    @POST("xingluo/v2.content/searchPage")
    fun querySearchPage(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<BaseResPageDto<ConsultListDto>>>

    /**** 大师详情 ****/
    /**
     * 大师详情
     */
    @POST("xingluo/v1_5.product/masterDetail")
    fun queryMasterDetail(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<MasterDetailDto>>

    /**
     * 大师标签
     */
    @POST("xingluo/v1_5.content/getMasterLabel")
    fun queryMasterLabels(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<List<MasterDetailDto.CommentTagDto>>>

    /**
     * 大师评价列表
     */
    @POST("xingluo/v1_5.content/commentList")
    fun queryMasterComments(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<MasterAllEvalPageDto<MasterDetailDto.CommentListDto>>>

    /**
     * 领取大师优惠券
     */
    @POST("xingluo/v1_5.content/userGetMasterCoupon")
    fun receiveMasterCoupon(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    /**
     * 大师的优惠券
     */
    @POST("xingluo/v1_5.content/masterCouponList")
    fun queryMasterCoupons(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<List<MasterCouponDto>>>

    /**
     * 大师的服务项目
     */
    @POST("xingluo/v1_9.content/getProductItem")
    fun queryProductItems(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<List<ConsultCategoryDto>>>

    /**
     * 免费时长
     */
    @POST("xingluo/v2.content/freeTime")
    fun queryFreeTime(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<ConsultIndexDto.UserDto>>

    /**
     * 我的优惠券
     */
    @POST("xingluo/v1_9.consult/userCoupon")
    fun queryUserCoupons(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<ConsultCouponDto>>

    /**** 发起咨询 ****/
    /**
     * 确认订单数据
     */
    @POST("xingluo/v1_9.consult/confirmData")
    fun queryConfirmData(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<ConsultConfirmOrderDto>>

    /**
     * 临时订单
     */
    @POST("xingluo/v1_9.consult/addtemp")
    fun addTempOrder(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<ConsultOrderTempDto>>

    /**
     * 提交订单
     */
    @POST("xingluo/v1_9.consult/confirmOrder")
    fun submitOrder(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<ConsultSubmitOrderDto>>

    /**
     * 直播通话-创建订单
     */
    @POST("xingluo/v1_9.consult/addLiveCallOrder")
    fun createLiveCallOrder(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<VoiceOrderDto>>

    /**
     * 支付数据
     */
    @POST("xingluo/v1_9.consult/payData")
    fun queryPayData(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<PayDataDto>>

    /**
     * 大师通话状态
     */
    @POST("xingluo/v1_9.consult/liveCallMasterStatus")
    fun queryLiveCallMasterStatus(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<VoiceMasterStateDto>>

    /**
     * 咨询订单支付记录
     */
    @POST("xingluo/v1.chat/consultOrderPayLog")
    fun queryVoiceOrderPayLog(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<VoiceOrderLogDto>>

    /**** 咨询状态/结束 ****/

    /**
     * 创建留言群
     */
    @POST("xingluo/v1_7.member/createGroupByUser")
    fun createGroup(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<UserGroupInfoDto>>

    /**
     * 当前大师状态
     */
    @POST("xingluo/v1_9.content/masterVoiceInfo")
    fun queryMasterVoiceInfo(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<CallConfirmDto>>


    /**
     * 完成订单
     */
    @POST("xingluo/v1.consult/orderOver")
    fun finishOrder(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    /**
     * 大师的咨询订单
     */
    @POST("xingluo/v1_7.master/userorderlist")
    fun queryMasterOrders(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<MasterConsultHistoryDto>>

    /**
     * 我的咨询订单
     */
    @POST("xingluo/v1_7.member/userorderlist")
    fun queryUserOrders(@QueryMap arrayMap: ArrayMap<String, Any?>): Observable<BaseResDto<UserConsultHistoryDto>>
}

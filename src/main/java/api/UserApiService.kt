package api

import android.util.ArrayMap

import com.solvotec.taluo.dto.PaymentDataDto
import com.solvotec.taluo.dto.UpdateInfoResDto
import com.solvotec.taluo.dto.UserMoneyDto
import com.solvotec.taluo.function.master.my.black.BlackListDto
import com.solvotec.taluo.function.master.my.ordersetting.chat.AutoReplyDataDto
import com.solvotec.taluo.function.master.my.ordersetting.chat.EditAutoReplyDataDto
import com.solvotec.taluo.function.user.my.aftercare.ApplyAftercareDto
import com.solvotec.taluo.function.user.my.archives.ArchivesDetailDto
import com.solvotec.taluo.function.user.my.archives.RelationDto
import com.solvotec.taluo.function.user.my.archives.TimeZoneDto
import com.solvotec.taluo.function.user.my.consult.UserMyConsultListDto
import com.solvotec.taluo.function.user.my.dto.CouponDto
import com.solvotec.taluo.function.user.my.dto.MyXbHistoryDto
import com.solvotec.taluo.function.user.my.dto.MyXbInfoListDto
import com.solvotec.taluo.function.user.my.dto.QuestionDTO
import com.solvotec.taluo.function.user.my.dto.UserHomeDto
import com.solvotec.taluo.function.user.my.fans.FansListDto
import com.solvotec.taluo.function.user.my.setting.account.AccountLogOffDataDto
import com.solvotec.taluo.function.user.my.setting.account.AccountLogOffNoDataDto
import com.solvotec.taluo.function.user.my.setting.account.UserAccountDataDto
import com.solvotec.taluo.function.user.my.setting.authentication.RealNameAuthenticationDto
import com.solvotec.taluo.function.user.my.sign.SignDto
import com.solvotec.taluo.function.user.my.sign.SignRankingListDto
import com.solvotec.taluo.function.user.question.dto.QuestionListDto
import com.solvotec.taluo.function.user.question.dto.UserCouponDto
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.network.net.BaseResPageDto
import com.solvotec.taluo.widget.follow.FollowResDto

import retrofit2.http.POST
import retrofit2.http.QueryMap

import io.reactivex.Observable

/**
 * <pre>
 * desc: 用户相关的接口
 * </pre>
 */
interface UserApiService {
    /**
     * 用户接口区
     */
    //更新用户token
    @POST("xingluo/v1.user/settoken")
    fun setToken(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //绑定第三方用户信息
    @POST("xingluo/v1.user/sociaBindUser")
    fun bindSocialUser(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //设置用户公共信息
    @POST("xingluo/v1.user/setInfo")
    fun setUserInfo(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<UpdateInfoResDto?>>

    //默认头像数据表可以利用这个接口获取
    @POST("xingluo/v1.user/defaultheadpic")
    fun getDefaultHeadPics(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<List<String>>>

    //账号解绑
    @POST("xingluo/v1.member/unbindSocial")
    fun unbindSocial(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    /**
     * 会员中心
     */
    //会员中心首页信息
    @POST("xingluo/v1_5.member/index")
    fun getUserHome(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<UserHomeDto>>

    //用户信息
    @POST("xingluo/v1.member/account")
    fun getUserAccount(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<UserAccountDataDto>>

    //实名认证信息
    @POST("xingluo/v1_8.content/getUcard")
    fun getRealNameAuth(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<RealNameAuthenticationDto>>

    //注销用户
    @POST("xingluo/v1.member/delAccount")
    fun deleteAccount(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //提交实名认证信息
    @POST("xingluo/v1_8.content/authUcard")
    fun authRealName(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //会员中心，我的问题列表
    @POST("xingluo/v1.member/answerOrderList")
    fun getAnswerOrderList(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<BaseResPageDto<QuestionDTO>>>

    //档案详情
    @POST("xingluo/v1_5.member/recordInfo")
    fun getArchivesDetail(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<ArchivesDetailDto>>

    //会员中心档案管理
    @POST("xingluo/v1_5.member/recordIndex")
    fun getArchivesPage(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<BaseResPageDto<ArchivesDetailDto>>>

    //档案修改接口
    @POST("xingluo/v1_5.member/recordEdit")
    fun editArchives(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //档案删除接口
    @POST("xingluo/v1_5.member/recordDel")
    fun deleteArchives(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //档案增加接口
    @POST("xingluo/v1_5.member/recordAdd")
    fun addArchives(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //用户feedback
    @POST("xingluo/v1.member/feedback")
    fun sendFeedback(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //签到首页
    @POST("xingluo/v1_8.content/signIndex")
    fun getSignIndex(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<SignDto>>

    //签到
    @POST("xingluo/v1_8.content/signIn")
    fun signIn(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<SignDto.CardDto>>

    //签到分享
    @POST("xingluo/v1_7.content/signShareNew")
    fun shareSign(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //签到排行
    @POST("xingluo/v1_5.content/signrank")
    fun getSignRanking(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<SignRankingListDto>>

    //时区选择
    @POST("xingluo/v1_5.content/getTimeZone")
    fun getTimeZones(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<List<TimeZoneDto>>>

    //关系列表
    @POST("xingluo/v1_5.member/relationList")
    fun getRelationList(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<List<RelationDto>>>

    //动态收藏
    @POST("xingluo/v1_5.content/collect")
    fun collectContent(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<FollowResDto>>

    //取消动态收藏
    @POST("xingluo/v1_5.content/delCollect")
    fun cancelCollect(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //用户主页信息
    @POST("xingluo/v1.content/getUserPage")
    fun getUserPage(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<UserAccountDataDto>>

    //设置会员信息
    @POST("xingluo/v1_5.member/setInfo")
    fun setMemberInfo(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<UpdateInfoResDto?>>

    //注销账号确认
    @POST("xingluo/v1.member/delCheck")
    fun checkDeleteAccount(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<AccountLogOffNoDataDto>>

    //检测动态是否已解锁
    @POST("xingluo/v1.content/checkContent")
    fun checkContent(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //用户获取优惠券
    @POST("xingluo/v1.order/userCoupon")
    fun getUserCoupons(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<UserCouponDto>>

    //优惠券列表
    @POST("xingluo/v1.member/couponList")
    fun getCouponList(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<BaseResPageDto<CouponDto>>>

    //咨询订单删除接口
    @POST("xingluo/v1.member/delConsultOrder")
    fun deleteConsultOrder(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //咨询订单评价
    @POST("xingluo/v1.content/setConsultOrderComment")
    fun setConsultOrderComment(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //获取注销账号内容
    @POST("xingluo/v1.member/delAccountContent")
    fun getAccountLogOffData(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<AccountLogOffDataDto>>

    //充值记录
    @POST("xingluo/v1.money/rechargeList")
    fun getRechargeList(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<MyXbInfoListDto>>

    //咨询订单取消接口
    @POST("xingluo/v1.consult/cancelOrder")
    fun cancelConsultOrder(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //会员中心咨询记录
    @POST("xingluo/v1.member/consultOrderList")
    fun getConsultOrderList(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<BaseResPageDto<UserMyConsultListDto>>>

    /**
     * 新建币包，币记录以及收益记录接口
     */
    //钱包资产
    @POST("xingluo/v1_7.content/hasMony")
    fun getUserMoney(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<UserMoneyDto>>

    //币记录
    @POST("xingluo/v1.money/getMoneyList")
    fun getMoneyHistory(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<BaseResPageDto<MyXbHistoryDto>>>

    //已解锁内容列表
    @POST("xingluo/v1_7.content/unblockList")
    fun getUnblockList(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<BaseResPageDto<QuestionListDto>>>

    //会员中心 售后服务申请
    @POST("xingluo/v2.content/addAfterSale")
    fun addAfterSale(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //会员中心 售后服务申请数据
    @POST("xingluo/v2.content/afterSaleData")
    fun getAfterSaleData(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<ApplyAftercareDto>>

    //自动回复类型
    @POST("xingluo/v1_7.master/getReplyType")
    fun getReplyTypes(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<AutoReplyDataDto>>

    //获取自动回复话术
    @POST("xingluo/v1_7.master/getAutoReply")
    fun getAutoReply(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<EditAutoReplyDataDto>>

    //设置自动回复话术
    @POST("xingluo/v1_7.master/setAutoReply")
    fun setAutoReply(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //设置自动使用方式
    @POST("xingluo/v1_7.master/setChatType")
    fun setChatType(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //获取黑名单列表
    @POST("xingluo/v1_7.master/blackList")
    fun getBlackList(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<BaseResPageDto<BlackListDto>>>

    //解除黑名单
    @POST("xingluo/v1_7.master/delBlack")
    fun removeFromBlackList(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //添加支付订单
    @POST("xingluo/v1.money/addtemp")
    fun addPayment(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<PaymentDataDto>>

    //获取粉丝列表
    @POST("xingluo/v1_5.master/fansList")
    fun getFansList(@QueryMap map: ArrayMap<String, Any?>): Observable<BaseResDto<BaseResPageDto<FansListDto>>>
}

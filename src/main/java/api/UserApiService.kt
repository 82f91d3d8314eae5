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

import ig.o
import ig.u_2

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
    @o("xingluo/v1.user/settoken")
    fun setToken(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //绑定第三方用户信息
    @o("xingluo/v1.user/sociaBindUser")
    fun bindSocialUser(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //设置用户公共信息
    @o("xingluo/v1.user/setInfo")
    fun setUserInfo(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<UpdateInfoResDto?>>

    //默认头像数据表可以利用这个接口获取
    @o("xingluo/v1.user/defaultheadpic")
    fun getDefaultHeadPics(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<List<String>>>

    //账号解绑
    @o("xingluo/v1.member/unbindSocial")
    fun unbindSocial(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    /**
     * 会员中心
     */
    //会员中心首页信息
    @o("xingluo/v1_5.member/index")
    fun getUserHome(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<UserHomeDto>>

    //用户信息
    @o("xingluo/v1.member/account")
    fun getUserAccount(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<UserAccountDataDto>>

    //实名认证信息
    @o("xingluo/v1_8.content/getUcard")
    fun getRealNameAuth(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<RealNameAuthenticationDto>>

    //注销用户
    @o("xingluo/v1.member/delAccount")
    fun deleteAccount(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //提交实名认证信息
    @o("xingluo/v1_8.content/authUcard")
    fun authRealName(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //会员中心，我的问题列表
    @o("xingluo/v1.member/answerOrderList")
    fun getAnswerOrderList(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<BaseResPageDto<QuestionDTO>>>

    //档案详情
    @o("xingluo/v1_5.member/recordInfo")
    fun getArchivesDetail(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<ArchivesDetailDto>>

    //会员中心档案管理
    @o("xingluo/v1_5.member/recordIndex")
    fun getArchivesPage(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<BaseResPageDto<ArchivesDetailDto>>>

    //档案修改接口
    @o("xingluo/v1_5.member/recordEdit")
    fun editArchives(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //档案删除接口
    @o("xingluo/v1_5.member/recordDel")
    fun deleteArchives(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //档案增加接口
    @o("xingluo/v1_5.member/recordAdd")
    fun addArchives(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //用户feedback
    @o("xingluo/v1.member/feedback")
    fun sendFeedback(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //签到首页
    @o("xingluo/v1_8.content/signIndex")
    fun getSignIndex(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<SignDto>>

    //签到
    @o("xingluo/v1_8.content/signIn")
    fun signIn(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<SignDto.CardDto>>

    //签到分享
    @o("xingluo/v1_7.content/signShareNew")
    fun shareSign(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //签到排行
    @o("xingluo/v1_5.content/signrank")
    fun getSignRanking(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<SignRankingListDto>>

    //时区选择
    @o("xingluo/v1_5.content/getTimeZone")
    fun getTimeZones(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<List<TimeZoneDto>>>

    //关系列表
    @o("xingluo/v1_5.member/relationList")
    fun getRelationList(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<List<RelationDto>>>

    //动态收藏
    @o("xingluo/v1_5.content/collect")
    fun collectContent(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<FollowResDto>>

    //取消动态收藏
    @o("xingluo/v1_5.content/delCollect")
    fun cancelCollect(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //用户主页信息
    @o("xingluo/v1.content/getUserPage")
    fun getUserPage(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<UserAccountDataDto>>

    //设置会员信息
    @o("xingluo/v1_5.member/setInfo")
    fun setMemberInfo(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<UpdateInfoResDto?>>

    //注销账号确认
    @o("xingluo/v1.member/delCheck")
    fun checkDeleteAccount(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<AccountLogOffNoDataDto>>

    //检测动态是否已解锁
    @o("xingluo/v1.content/checkContent")
    fun checkContent(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //用户获取优惠券
    @o("xingluo/v1.order/userCoupon")
    fun getUserCoupons(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<UserCouponDto>>

    //优惠券列表
    @o("xingluo/v1.member/couponList")
    fun getCouponList(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<BaseResPageDto<CouponDto>>>

    //咨询订单删除接口
    @o("xingluo/v1.member/delConsultOrder")
    fun deleteConsultOrder(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //咨询订单评价
    @o("xingluo/v1.content/setConsultOrderComment")
    fun setConsultOrderComment(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //获取注销账号内容
    @o("xingluo/v1.member/delAccountContent")
    fun getAccountLogOffData(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<AccountLogOffDataDto>>

    //充值记录
    @o("xingluo/v1.money/rechargeList")
    fun getRechargeList(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<MyXbInfoListDto>>

    //咨询订单取消接口
    @o("xingluo/v1.consult/cancelOrder")
    fun cancelConsultOrder(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //会员中心咨询记录
    @o("xingluo/v1.member/consultOrderList")
    fun getConsultOrderList(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<BaseResPageDto<UserMyConsultListDto>>>

    /**
     * 新建币包，币记录以及收益记录接口
     */
    //钱包资产
    @o("xingluo/v1_7.content/hasMony")
    fun getUserMoney(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<UserMoneyDto>>

    //币记录
    @o("xingluo/v1.money/getMoneyList")
    fun getMoneyHistory(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<BaseResPageDto<MyXbHistoryDto>>>

    //已解锁内容列表
    @o("xingluo/v1_7.content/unblockList")
    fun getUnblockList(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<BaseResPageDto<QuestionListDto>>>

    //会员中心 售后服务申请
    @o("xingluo/v2.content/addAfterSale")
    fun addAfterSale(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //会员中心 售后服务申请数据
    @o("xingluo/v2.content/afterSaleData")
    fun getAfterSaleData(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<ApplyAftercareDto>>

    //自动回复类型
    @o("xingluo/v1_7.master/getReplyType")
    fun getReplyTypes(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<AutoReplyDataDto>>

    //获取自动回复话术
    @o("xingluo/v1_7.master/getAutoReply")
    fun getAutoReply(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<EditAutoReplyDataDto>>

    //设置自动回复话术
    @o("xingluo/v1_7.master/setAutoReply")
    fun setAutoReply(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //设置自动使用方式
    @o("xingluo/v1_7.master/setChatType")
    fun setChatType(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //获取黑名单列表
    @o("xingluo/v1_7.master/blackList")
    fun getBlackList(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<BaseResPageDto<BlackListDto>>>

    //解除黑名单
    @o("xingluo/v1_7.master/delBlack")
    fun removeFromBlackList(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<Any>>

    //添加支付订单
    @o("xingluo/v1.money/addtemp")
    fun addPayment(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<PaymentDataDto>>

    //获取粉丝列表
    @o("xingluo/v1_5.master/fansList")
    fun getFansList(@u_2 map: ArrayMap<String, Any?>): Observable<BaseResDto<BaseResPageDto<FansListDto>>>
}

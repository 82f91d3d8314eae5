/*
 * Turns typed arguments into the parameter maps that ConsultApi expects and hands back the
 * resulting streams. Each method builds a fresh ArrayMap, usually replacing a null argument with a
 * default: an empty string, or "0" for type. It then calls the matching ConsultApi method and,
 * except for queryVoiceOrderPayLog, binds the result to the given LifecycleOwner through
 * bindLifecycle, which yields an ObservableSubscribeProxy. The master id goes out as "masterid",
 * "adminid" or "dataid" depending on the endpoint, so the key must match the method, not the
 * argument name. Paging sends the page number with a fixed size: 10 for master lists and 20 for
 * comments and order histories.
 */
package api

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.solvotec.taluo.function.user.consult.ConsultListDto
import com.solvotec.taluo.function.user.consult.detail.MasterDetailDto
import com.solvotec.taluo.function.user.consult.detail.eval.MasterAllEvalPageDto
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.network.net.BaseResPageDto
import com.solvotec.taluo.network.net.HttpHelper
import com.uber.autodispose.ObservableSubscribeProxy
import o4.bindLifecycle
import o4.retryOnError
import util.orDefault

object ConsultService {
    init {
        // Registers ConsultApi with HttpHelper once, on first use of this object, before the
        // consultApi getter can request it.
        HttpHelper.onBindingInterface(ConsultApi::class.java)
    }

    /**
     * Looked up from HttpHelper on each access rather than held in a field.
     */
    private val consultApi: ConsultApi
        get() = HttpHelper.getInterfaceObject(ConsultApi::class.java)

    /**
     * 首页数据
     */
    fun queryConsultIndex(owner: LifecycleOwner) = consultApi.queryConsultIndex(ArrayMap())
        .bindLifecycle(owner)

    /**
     * 大师列表
     * @param keyword 搜索关键字
     */
    fun queryMasterList(owner: LifecycleOwner, nowPage: Int, type: String?, keyword: String? = null): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<ConsultListDto>>> {
        // All four keys are always sent, even when keyword is omitted, because each nullable
        // argument falls back to a default.
        val pairs = ArrayMap<String, Any?>()
        pairs["nowpage"] = nowPage
        // Page size is fixed at 10 here and in queryInstantList, while comments and order
        // histories use 20.
        pairs["pagenum"] = 10
        // A null type becomes "0", the same default that queryInstantList and queryInstantData
        // use.
        pairs["type"] = type.orDefault("0")
        pairs["keyword"] = keyword.orDefault("")
        return consultApi.queryMasterList(pairs)
            .bindLifecycle(owner)
    }

    /**
     * 大师列表
     * @param category 问事类型
     */
    fun queryInstantList(owner: LifecycleOwner, nowPage: Int, category: String?, type: String?): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<ConsultListDto>>> {
        val pairs = ArrayMap<String, Any?>()
        pairs["nowpage"] = nowPage
        pairs["pagenum"] = 10
        pairs["type"] = type.orDefault("0")
        // The category argument travels under the key "item"; a null category becomes an empty
        // string.
        pairs["item"] = category.orDefault("")
        return consultApi.queryInstantList(pairs)
            .bindLifecycle(owner)
    }

    fun queryInstantData(owner: LifecycleOwner, type: String?) = consultApi.queryInstantData(ArrayMap<String, Any?>().apply {
        this["type"] = type.orDefault("0")
    }).bindLifecycle(owner)

    /**
     * 搜索页面
     */
    fun querySearchPage(owner: LifecycleOwner) = consultApi.querySearchPage(ArrayMap())
        .bindLifecycle(owner)

    /**
     * 大师详情
     * @param masterId 大师ID
     */
    fun queryMasterDetail(owner: LifecycleOwner, masterId: String?) = consultApi.queryMasterDetail(ArrayMap<String, Any?>().apply {
        this["masterid"] = masterId.orDefault("")
    }).bindLifecycle(owner)

    /**
     * 大师标签
     * @param masterId 大师ID
     */
    fun queryMasterLabels(owner: LifecycleOwner, masterId: String?) = consultApi.queryMasterLabels(ArrayMap<String, Any?>().apply {
        this["masterid"] = masterId.orDefault("")
    }).bindLifecycle(owner)

    /**
     * 大师评价列表
     * @param masterId 大师ID
     * @param label 评论标签，为空或为“全部”时不传
     */
    fun queryMasterComments(owner: LifecycleOwner, masterId: String?, nowPage: Int, toHost: String?, label: String? = null): ObservableSubscribeProxy<BaseResDto<MasterAllEvalPageDto<MasterDetailDto.CommentListDto>>> {
        val map = ArrayMap<String, Any?>()
        map["masterid"] = masterId.orDefault("")
        map["nowpage"] = nowPage
        // Comments page by 20, twice the master-list size.
        map["pagenum"] = 20
        map["type"] = toHost
        // The label is added only when it is non-empty and not "全部". null, "" and "全部" all leave
        // the key out, while any other text such as "A" is sent. equals here is Kotlin's extension
        // on a nullable String, so a null label compares as unequal instead of throwing.
        if (!label.equals("全部") && !label.isNullOrEmpty()) {
            map["label"] = label
        }
        return consultApi.queryMasterComments(map)
            .bindLifecycle(owner)
    }

    /**
     * 领取大师优惠券
     * @param masterId 大师ID
     */
    fun receiveMasterCoupon(owner: LifecycleOwner, masterId: String?, couponId: String?) = consultApi.receiveMasterCoupon(ArrayMap<String, Any?>().apply {
        this["masterid"] = masterId.orDefault("")
        this["couponid"] = couponId.orDefault("")
    }).bindLifecycle(owner)

    /**
     * 大师的优惠券
     * @param masterId 大师ID
     */
    fun queryMasterCoupons(owner: LifecycleOwner, masterId: String?) = consultApi.queryMasterCoupons(ArrayMap<String, Any?>().apply {
        this["masterid"] = masterId.orDefault("")
    }).bindLifecycle(owner)

    /**
     * 大师的服务项目
     * @param masterId 大师ID
     */
    fun queryProductItems(owner: LifecycleOwner, masterId: String?) = consultApi.queryProductItems(ArrayMap<String, Any?>().apply {
        this["masterid"] = masterId.orDefault("")
    }).bindLifecycle(owner)

    /**
     * 免费时长
     */
    fun queryFreeTime(owner: LifecycleOwner) = consultApi.queryFreeTime(ArrayMap())
        .bindLifecycle(owner)

    /**
     * 用户优惠券
     */
    fun queryUserCoupons(owner: LifecycleOwner, orderNo: String?) = consultApi.queryUserCoupons(ArrayMap<String, Any?>().apply {
        this["orderno"] = orderNo.orDefault("")
    }).bindLifecycle(owner)

    /**
     * 确认订单数据
     */
    fun queryConfirmData(owner: LifecycleOwner, orderNo: String?) = consultApi.queryConfirmData(ArrayMap<String, Any?>().apply {
        this["orderno"] = orderNo.orDefault("")
    }).bindLifecycle(owner)

    /**
     * 临时订单
     */
    fun addTempOrder(owner: LifecycleOwner, masterId: String?, category: String?) = consultApi.addTempOrder(ArrayMap<String, Any?>().apply {
        // The master id is sent as "adminid" here, as in createLiveCallOrder and
        // queryLiveCallMasterStatus, while the detail and coupon calls use "masterid".
        this["adminid"] = masterId.orDefault("")
        // The category argument is sent as "itemid".
        this["itemid"] = category.orDefault("")
    }).bindLifecycle(owner)

    /**
     * 提交订单
     */
    fun submitOrder(owner: LifecycleOwner, orderNo: String?, couponVal: String?) = consultApi.submitOrder(ArrayMap<String, Any?>().apply {
        this["orderno"] = orderNo.orDefault("")
        // A null coupon value becomes an empty string, so the key is always present.
        this["couponval"] = couponVal.orDefault("")
    }).bindLifecycle(owner)

    /**
     * 直播通话-创建订单
     */
    fun createLiveCallOrder(owner: LifecycleOwner, masterId: String?) = consultApi.createLiveCallOrder(ArrayMap<String, Any?>().apply {
        this["adminid"] = masterId.orDefault("")
    }).bindLifecycle(owner)

    /**
     * 支付数据
     */
    fun queryPayData(owner: LifecycleOwner, orderNo: String?) = consultApi.queryPayData(ArrayMap<String, Any?>().apply {
        this["orderno"] = orderNo.orDefault("")
    }).bindLifecycle(owner)

    /**
     * 大师当前咨询状态
     */
    fun queryLiveCallMasterStatus(owner: LifecycleOwner, masterId: String?) = consultApi.queryLiveCallMasterStatus(ArrayMap<String, Any?>().apply {
        this["adminid"] = masterId.orDefault("")
    }).bindLifecycle(owner)

    /**
     * Takes no owner and is not bound to a lifecycle; the stream is passed through retryOnError(0)
     * instead, as queryOrderPayLog is in ConsultGroupService.
     */
    fun queryVoiceOrderPayLog(orderNo: String?) = consultApi.queryVoiceOrderPayLog(ArrayMap<String, Any?>().apply {
        this["orderno"] = orderNo.orDefault("")
    }).retryOnError(0)

    /**
     * 确认订单已支付
     */
    fun confirmPayment(owner: LifecycleOwner, orderNo: String?, payment: String) = consultApi.confirmPayment(ArrayMap<String, Any?>().apply {
        this["orderno"] = orderNo.orDefault("")
        // payment is non-null and sent unchanged, unlike orderNo, which is defaulted.
        this["payment"] = payment
    }).bindLifecycle(owner)

    /**
     * 创建留言群
     */
    fun createGroup(owner: LifecycleOwner, masterId: String) = consultApi.createGroup(ArrayMap<String, Any?>().apply {
        // The non-null master id goes out under "dataid" with no default applied.
        this["dataid"] = masterId
    }).bindLifecycle(owner)

    /**
     * 当前大师状态
     */
    fun queryMasterVoiceInfo(owner: LifecycleOwner, masterId: String?, change: String?) = consultApi.queryMasterVoiceInfo(ArrayMap<String, Any?>().apply {
        this["masterid"] = masterId.orDefault("")
        // A null change becomes an empty string.
        this["change"] = change.orDefault("")
    }).bindLifecycle(owner)

    /**
     * 完成订单
     */
    fun finishOrder(owner: LifecycleOwner, orderNo: String?) = consultApi.finishOrder(ArrayMap<String, Any?>().apply {
        this["orderno"] = orderNo.orDefault("")
    }).bindLifecycle(owner)

    /**
     * 大师的咨询订单
     */
    fun queryMasterOrders(owner: LifecycleOwner, userId: String, nowPage: Int) = consultApi.queryMasterOrders(ArrayMap<String, Any?>().apply {
        // The id is sent as "dataid" with a fixed page size of 20; queryUserOrders below builds
        // the same three entries for its own endpoint.
        this["dataid"] = userId
        this["nowpage"] = nowPage
        this["pagenum"] = 20
    }).bindLifecycle(owner)

    /**
     * 我的咨询订单
     */
    fun queryUserOrders(owner: LifecycleOwner, masterId: String, nowPage: Int) = consultApi.queryUserOrders(ArrayMap<String, Any?>().apply {
        this["dataid"] = masterId
        this["nowpage"] = nowPage
        this["pagenum"] = 20
    }).bindLifecycle(owner)
}

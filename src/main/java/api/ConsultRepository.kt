/*
 * Wraps the question and consult endpoints of QuestionApiService as one singleton, so screens call
 * plain Kotlin methods instead of building requests. Each method fetches the service from
 * HttpHelper, packs its arguments into an ArrayMap under the server's parameter keys, and calls
 * the matching endpoint. Most methods bind the result to the caller's LifecycleOwner through
 * bindLifecycle and return the ObservableSubscribeProxy for the caller to subscribe to.
 * getOrderStatus returns a plain Observable instead, and fetchSocialBindInfo subscribes itself.
 * The service must be registered with HttpHelper before any lookup, and the object's init block
 * does this.
 */
package api

import android.util.ArrayMap

import androidx.lifecycle.LifecycleOwner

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
import com.solvotec.taluo.function.multi.eval.PublishTagDto
import com.solvotec.taluo.function.user.question.dto.TarotDTO
import com.solvotec.taluo.function.user.question.release.AddQuestionReleaseBean
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.network.net.BaseResPageDto
import com.solvotec.taluo.network.net.HttpHelper
import com.uber.autodispose.ObservableSubscribeProxy

import io.reactivex.Observable

import o4.bindLifecycle
import o4.requestWithoutLifecycle

import util.StringUtils

import androidutil.removeTrailingChar
import json.JsonUtil

/**
 * Stateless Kotlin object: the only shared setup is the HttpHelper registration in init, and every
 * request map is built fresh per call.
 */
object ConsultRepository {

    /**
     * A Kotlin object's init runs once, on first access to ConsultRepository, so the registration
     * is done before any method below calls HttpHelper.getInterfaceObject for QuestionApiService.
     */
    init {
        //在使用之前一定要做这些操作
        HttpHelper.onBindingInterface(QuestionApiService::class.java)
    }

    /**
     * Returns the object itself, so callers that use ConsultRepository.instance and those that use
     * ConsultRepository directly reach the same singleton.
     */
    val instance: ConsultRepository
        get() = this

    //创建问题
    fun createQuestion(owner: LifecycleOwner, addQuestionReleaseBean: AddQuestionReleaseBean?): ObservableSubscribeProxy<BaseResDto<PayDataDto>> {
        // The service is looked up again on every call rather than cached in a field; all later
        // methods follow the same pattern.
        val questionApiService = HttpHelper.getInterfaceObject(QuestionApiService::class.java)
        val arrayMap = ArrayMap<String, Any?>()
        // The bean's fields are renamed to server keys: type becomes cateid, content becomes
        // title, masterId becomes adminid, and anonymity becomes isshow; each value passes through
        // StringUtils.orDefault with an empty fallback.
        arrayMap["cateid"] = StringUtils.orDefault(addQuestionReleaseBean?.type, "")
        arrayMap["title"] = StringUtils.orDefault(addQuestionReleaseBean?.content, "")
        arrayMap["pid"] = StringUtils.orDefault(addQuestionReleaseBean?.pid, "")
        arrayMap["adminid"] = StringUtils.orDefault(addQuestionReleaseBean?.masterId, "")
        arrayMap["payment"] = StringUtils.orDefault(addQuestionReleaseBean?.payment, "")
        arrayMap["isshow"] = StringUtils.orDefault(addQuestionReleaseBean?.anonymity, "")
        // Each selected image becomes an ImgDescDTO built from its id and face. If the bean or its
        // img list is absent, the list stays empty and an empty list is still serialized.
        val arrayDesc = arrayListOf<TarotDTO.ImgDescDTO>()
        addQuestionReleaseBean?.img?.forEach {
            arrayDesc.add(TarotDTO.ImgDescDTO(it.id, it.face))
        }
        // imgdesc goes to the server as a single JSON string made by JsonUtil rather than as
        // separate fields. For example, two images become one JSON array with two entries.
        arrayMap["imgdesc"] = JsonUtil.toJson(arrayDesc)
        arrayMap["couponval"] = StringUtils.orDefault(addQuestionReleaseBean?.couponId, "")
        return questionApiService.createQuestion(arrayMap).bindLifecycle(owner)
    }

    //创建问题
    fun createQuestionWithFields(
        owner: LifecycleOwner,
        cateId: String?,
        title: String?,
        pid: String?,
        adminId: String?,
        payment: String?,
        isShow: String,
        imgDesc: String?,
        couponId: String?,
    ): ObservableSubscribeProxy<BaseResDto<PayDataDto>> {
        val questionApiService = HttpHelper.getInterfaceObject(QuestionApiService::class.java)
        val arrayMap = ArrayMap<String, Any?>()
        // Same request as createQuestion, but from loose fields. imgDesc is sent as given, so the
        // caller must serialize the image list in the same shape that createQuestion builds.
        arrayMap["cateid"] = StringUtils.orDefault(cateId, "")
        arrayMap["title"] = StringUtils.orDefault(title, "")
        arrayMap["pid"] = StringUtils.orDefault(pid, "")
        arrayMap["adminid"] = StringUtils.orDefault(adminId, "")
        arrayMap["payment"] = StringUtils.orDefault(payment, "")
        arrayMap["isshow"] = StringUtils.orDefault(isShow, "")
        arrayMap["imgdesc"] = StringUtils.orDefault(imgDesc, "")
        arrayMap["couponval"] = StringUtils.orDefault(couponId, "")
        return questionApiService.createQuestion(arrayMap).bindLifecycle(owner)
    }

    //获取订单信息
    fun getOrderInfo(owner: LifecycleOwner, orderId: String?): ObservableSubscribeProxy<BaseResDto<QuestionDetailDto>> {
        val questionApiService = HttpHelper.getInterfaceObject(QuestionApiService::class.java)
        val arrayMap = ArrayMap<String, Any?>()
        arrayMap["orderno"] = orderId
        return questionApiService.getOrderInfo(arrayMap).bindLifecycle(owner)
    }

    //获取大师和用户之间的聊天信息  不传某个分类就是所有信息
    fun getMasterChatInfoPage(owner: LifecycleOwner, pageNum: Int): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<QuestionListDto>>> {
        val questionApiService = HttpHelper.getInterfaceObject(QuestionApiService::class.java)
        val arrayMap = ArrayMap<String, Any?>()
        // nowpage is the caller's page number and pagenum is a fixed page size of 20. For example,
        // pageNum 3 asks for the third page of 20 rows.
        arrayMap["nowpage"] = pageNum
        arrayMap["pagenum"] = 20
        return questionApiService.getMasterChatInfoPage(arrayMap).bindLifecycle(owner)
    }

    //获取大师和用户之间的聊天信息  传入分类
    fun getMasterChatInfoByCate(owner: LifecycleOwner, pageNum: Int, cateId: String?): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<QuestionSelectMasterDto>>> {
        val questionApiService = HttpHelper.getInterfaceObject(QuestionApiService::class.java)
        val arrayMap = ArrayMap<String, Any?>()
        arrayMap["nowpage"] = pageNum
        arrayMap["pagenum"] = 20
        // Same paging as getMasterChatInfoPage, with an extra cateid filter and a different result
        // type.
        arrayMap["cateid"] = StringUtils.orDefault(cateId, "")
        return questionApiService.getMasterChatInfoByCate(arrayMap).bindLifecycle(owner)
    }

    //查询订单状态，返回Observable便于链式请求
    fun getOrderStatus(orderNo: String?): Observable<BaseResDto<PayDataDto>> {
        val questionApiService = HttpHelper.getInterfaceObject(QuestionApiService::class.java)
        val arrayMap = ArrayMap<String, Any?>()
        // This endpoint takes the order number under the key id, while getOrderInfo and payOrder
        // send it as orderno.
        arrayMap["id"] = StringUtils.orDefault(orderNo, "")
        // Returns a plain Observable rather than a lifecycle-bound proxy, so it can be composed
        // into other request chains; no LifecycleOwner is involved.
        return questionApiService.getOrderStatus(arrayMap).requestWithoutLifecycle()
    }

    //支付订单
    fun payOrder(owner: LifecycleOwner, orderNo: String?, payment: String, model: String?): ObservableSubscribeProxy<BaseResDto<PaymentDataDto>> {
        val questionApiService = HttpHelper.getInterfaceObject(QuestionApiService::class.java)
        val arrayMap = ArrayMap<String, Any?>()
        arrayMap["orderno"] = StringUtils.orDefault(orderNo, "")
        // payment is a non-null String parameter, so it is put in directly without orDefault.
        arrayMap["payment"] = payment
        arrayMap["model"] = StringUtils.orDefault(model, "")
        return questionApiService.payOrder(arrayMap).bindLifecycle(owner)
    }

    //根据分类查询大师列表
    fun getQuestionListByCate(owner: LifecycleOwner, cateId: String?): ObservableSubscribeProxy<BaseResDto<AskQuestionPriceDto>> {
        val questionApiService = HttpHelper.getInterfaceObject(QuestionApiService::class.java)
        val arrayMap = ArrayMap<String, Any?>()
        arrayMap["cateid"] = StringUtils.orDefault(cateId, "")
        return questionApiService.getQuestionListByCate(arrayMap).bindLifecycle(owner)
    }

    //查询所有分类
    fun getSettingList(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<HomeFortuneDto>> {
        // No parameters are sent; the empty map only satisfies the @QueryMap signature.
        // getReplyTypes and getConsultOrderList do the same.
        val arrayMap = ArrayMap<String, Any?>()
        return HttpHelper.getInterfaceObject(QuestionApiService::class.java).getSettingList(arrayMap).bindLifecycle(owner)
    }

    //删除订单
    fun deleteConsultOrder(owner: LifecycleOwner, orderNo: String?): ObservableSubscribeProxy<BaseResDto<String>> {
        val questionApiService = HttpHelper.getInterfaceObject(QuestionApiService::class.java)
        val arrayMap = ArrayMap<String, Any?>()
        arrayMap["id"] = StringUtils.orDefault(orderNo, "")
        return questionApiService.deleteConsultOrder(arrayMap).bindLifecycle(owner)
    }

    //更新订单回复状态
    fun updateOrderModel(owner: LifecycleOwner, orderNo: String?, model: String?): ObservableSubscribeProxy<BaseResDto<PayDataDto>> {
        val questionApiService = HttpHelper.getInterfaceObject(QuestionApiService::class.java)
        val arrayMap = ArrayMap<String, Any?>()
        arrayMap["model"] = StringUtils.orDefault(model, "")
        arrayMap["orderno"] = StringUtils.orDefault(orderNo, "")
        return questionApiService.updateOrderModel(arrayMap).bindLifecycle(owner)
    }

    //获取服务回复方式
    fun getReplyTypes(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<AskQuestionsDto>> {
        val arrayMap = ArrayMap<String, Any?>()
        return HttpHelper.getInterfaceObject(QuestionApiService::class.java)
            .getReplyTypes(arrayMap).bindLifecycle(owner)
    }

    //评价接口  order 订单号   fine 准确度   star 星级   list 标签   text 文本
    fun submitEvaluation(
        owner: LifecycleOwner,
        orderNo: String?,
        fine: String?,
        star: String?,
        tags: MutableList<PublishTagDto.StarTagDto>?,
        text: String?,
        isCollected: Boolean,
    ): ObservableSubscribeProxy<BaseResDto<Any>> {
        val questionApiService = HttpHelper.getInterfaceObject(QuestionApiService::class.java)
        val arrayMap = ArrayMap<String, Any?>()
        // The order number again travels under id. The accuracy rating from fine is stored under
        // accuracy, and the tag titles go under comment.
        arrayMap["id"] = StringUtils.orDefault(orderNo, "")
        arrayMap["star"] = StringUtils.orDefault(star, "")
        // Each tag's title is appended followed by a comma. For example, titles A and B build A,B,
        // and the trailing comma is then passed to removeTrailingChar(','). Null or empty tags
        // leave the string empty.
        var tagStr = ""
        tags?.forEach {
            tagStr += StringUtils.orDefault(it.title, "") + ","
        }
        tagStr = tagStr.removeTrailingChar(',')
        arrayMap["comment"] = tagStr
        arrayMap["content"] = StringUtils.orDefault(text, "")
        arrayMap["accuracy"] = StringUtils.orDefault(fine, "")
        // collect is 1 when the user collects and 2 otherwise, never a boolean.
        arrayMap["collect"] = if (isCollected) "1" else "2"
        return questionApiService.submitEvaluation(arrayMap).bindLifecycle(owner)

    }

    //获取第三方绑定信息
    fun fetchSocialBindInfo(owner: LifecycleOwner) {
        val arrayMap = ArrayMap<String, Any?>()
        // Fire-and-forget: the call is subscribed here with empty success and error handlers, so
        // both the response and any error are dropped and the method returns nothing.
        HttpHelper.getInterfaceObject(QuestionApiService::class.java).fetchSocialBindInfo(arrayMap).bindLifecycle(owner).subscribe({
        }, {
        })
    }

    //获取大师和用户之间的聊天信息  不传某个分类就是所有信息
    fun getConsultOrderList(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<List<AskExampleTabDto.AskExampleTabListDto>>> {
        val questionApiService = HttpHelper.getInterfaceObject(QuestionApiService::class.java)
        val arrayMap = ArrayMap<String, Any?>()
        return questionApiService.getConsultOrderList(arrayMap).bindLifecycle(owner)
    }

    //获取指定大师分类下的优惠卷
    fun getUserCouponByAdmin(owner: LifecycleOwner, masterId: String?, cateId: String?): ObservableSubscribeProxy<BaseResDto<SelectMasterAnswerCouponDto>> {
        val questionApiService = HttpHelper.getInterfaceObject(QuestionApiService::class.java)
        val arrayMap = ArrayMap<String, Any?>()
        // Unlike most methods, adminid and cateid are put in unchanged, without
        // StringUtils.orDefault.
        arrayMap["adminid"] = masterId
        arrayMap["cateid"] = cateId
        return questionApiService.getUserCouponByAdmin(arrayMap).bindLifecycle(owner)
    }
}

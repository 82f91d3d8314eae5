/*
 * Wraps the chat endpoints for a consultation group. Each method puts an order number, group
 * number or data id into a fresh ArrayMap, turning null into an empty string, then calls
 * ChatApiService and returns the stream. All methods except queryOrderPayLog take a LifecycleOwner
 * and go through bindLifecycle. queryOrderPayLog is instead passed through retryOnError(0) and
 * tied to no lifecycle.
 */
package api

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.solvotec.taluo.network.net.HttpHelper
import o4.bindLifecycle
import o4.retryOnError
import util.orDefault

object ConsultGroupService {
    init {
        // Runs once, on the object's first use, so the interface is registered with HttpHelper
        // before the chatApi getter asks for it.
        HttpHelper.onBindingInterface(ChatApiService::class.java)
    }

    /**
     * Fetched from HttpHelper on every access; nothing is cached here.
     */
    private val chatApi: ChatApiService
        get() = HttpHelper.getInterfaceObject(ChatApiService::class.java)

    /**
     * 订单支付记录
     */
    fun queryOrderPayLog(orderNo: String?) = chatApi.getConsultOrderStatus(ArrayMap<String, Any?>().apply {
        this["orderno"] = orderNo.orDefault("")
    }).retryOnError(0)

    /**
     * 群信息
     */
    fun queryGroupInfo(owner: LifecycleOwner, groupNo: String?) = chatApi.getMasterChatInfo(ArrayMap<String, Any?>().apply {
        this["groupno"] = groupNo.orDefault("")
    }).bindLifecycle(owner)

    fun querySummaryById(owner: LifecycleOwner, dataId: String?) = chatApi.sendVoiceToUser(ArrayMap<String, Any?>().apply {
        this["dataid"] = dataId.orDefault("")
    }).bindLifecycle(owner)

    /**
     * 订单详情
     */
    fun queryOrderDetail(owner: LifecycleOwner, orderNo: String?) = chatApi.getChatOrderDetail(ArrayMap<String, Any?>().apply {
        this["orderno"] = orderNo.orDefault("")
    }).bindLifecycle(owner)

    fun queryDataDetail(owner: LifecycleOwner, dataId: String?) = chatApi.getArchivesList(ArrayMap<String, Any?>().apply {
        this["dataid"] = dataId.orDefault("")
    }).bindLifecycle(owner)

    fun queryDataByType(owner: LifecycleOwner, dataId: String?, type: String?) = chatApi.setChatTypeForUser(ArrayMap<String, Any?>().apply {
        this["dataid"] = dataId.orDefault("")
        this["type"] = type.orDefault("")
    }).bindLifecycle(owner)

    /**
     * 群成员信息
     */
    fun queryGroupMembers(owner: LifecycleOwner, groupNo: String?) = chatApi.getUserChatInfo(ArrayMap<String, Any?>().apply {
        this["groupno"] = groupNo.orDefault("")
    }).bindLifecycle(owner)

    /**
     * 订单状态
     */
    fun queryOrderStatus(owner: LifecycleOwner, orderNo: String?) = chatApi.getVoiceEndInfo(ArrayMap<String, Any?>().apply {
        this["orderno"] = orderNo.orDefault("")
    }).bindLifecycle(owner)

}

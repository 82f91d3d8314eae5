/*
 * Builds the parameter map for each MasterService request and returns the resulting Observable.
 * Each method asks HttpHelper.getInterfaceObject for the service, fills a new ArrayMap with string
 * keys, and passes it to the matching service method. All but observeList then call bindLifecycle
 * with the caller's owner; observeList uses requestWithoutLifecycle and takes no owner. Every
 * paged method sends the caller's page as nowpage with pagenum fixed at 20. editMasterInfo is the
 * one method whose keys depend on data: it compares current profile values with edited ones and
 * sends only what changed.
 */
package master.api

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.solvotec.taluo.function.master.my.info.EditMasterInfoDto
import com.solvotec.taluo.function.master.my.info.EditMasterInfoUploadBean
import com.solvotec.taluo.network.net.HttpHelper
import io.reactivex.Observable
import o4.bindLifecycle
import o4.requestWithoutLifecycle
import util.StringUtils

/**
 * A stateless singleton: the maps live only for one call, so methods can be called in any order
 * and from any number of screens.
 */
object MasterApi {

    /**
     * Kotlin runs this init block once, on first access of MasterApi, so MasterService reaches
     * onBindingInterface before any method here calls getInterfaceObject for it.
     */
    init {
        HttpHelper.onBindingInterface(MasterService::class.java)
    }

    fun getPagedList(owner: LifecycleOwner, page: Int) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getPagedList(ArrayMap<String, Any>().apply {
            // The page number is sent exactly as given, with no clamping, so zero or negative
            // values reach the server unchanged.
            put("nowpage", page)
            put("pagenum", 20)
        }).bindLifecycle(owner)

    fun sendContent(owner: LifecycleOwner, content: String) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .sendContent(ArrayMap<String, Any>().apply {
            put("content", content)
        }).bindLifecycle(owner)

    fun fetchById(owner: LifecycleOwner, id: String) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .fetchById(ArrayMap<String, Any>().apply {
            put("id", id)
        }).bindLifecycle(owner)

    fun submitComment(owner: LifecycleOwner, id: String?, content: String) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .submitComment(ArrayMap<String, Any>().apply {
            // id and content are nullable or free text, so each goes through StringUtils.orDefault
            // with an empty-string fallback rather than straight into a map whose values are typed
            // non-null Any.
            put("id", StringUtils.orDefault(id, ""))
            put("content", StringUtils.orDefault(content, ""))
        }).bindLifecycle(owner)

    fun getList(owner: LifecycleOwner) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getList(ArrayMap<String, Any>()).bindLifecycle(owner)

    /**
     * Sends the same empty-map request as getList, but through requestWithoutLifecycle, so it can
     * be used where no LifecycleOwner is available.
     */
    fun observeList() = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getList(ArrayMap<String, Any>()).requestWithoutLifecycle()

    fun submitReport(owner: LifecycleOwner, id: String?, reason: String?) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .submitReport(ArrayMap<String, Any>().apply {
            put("id", StringUtils.orDefault(id, ""))
            put("reason", StringUtils.orDefault(reason, ""))
        }).bindLifecycle(owner)

    fun getStatistics(owner: LifecycleOwner) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getStatistics(ArrayMap<String, Any>()).bindLifecycle(owner)

    fun sendOrderMessage(owner: LifecycleOwner, orderNo: String?, content: String?, second: Int) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .sendOrderMessage(ArrayMap<String, Any>().apply {
            put("orderno", StringUtils.orDefault(orderNo, ""))
            put("content", StringUtils.orDefault(content, ""))
            // second is an Int and is put unchanged, so the map mixes string and numeric values.
            put("second", second)
        }).bindLifecycle(owner)

    fun getOrderById(owner: LifecycleOwner, id: String?) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getOrderById(ArrayMap<String, Any?>().apply {
            put("id", id)
        }).bindLifecycle(owner)

    fun updateRemark(owner: LifecycleOwner, id: String?, content: String?) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .updateRemark(ArrayMap<String, Any>().apply {
            put("id", StringUtils.orDefault(id, ""))
            put("content", StringUtils.orDefault(content, ""))
        }).bindLifecycle(owner)

    fun deleteById(owner: LifecycleOwner, id: String?) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .deleteById(ArrayMap<String, Any?>().apply {
            // Like getOrderById, a null id is placed in the map directly.
            put("id", id)
        }).bindLifecycle(owner)

    // ==================== 我的信息 ====================

    // Only fields that differ from the current info are sent; cleared fields are sent as "remove".
    fun editMasterInfo(owner: LifecycleOwner, dto: EditMasterInfoDto?, bean: EditMasterInfoUploadBean?) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .editMasterInfo(ArrayMap<String, Any?>().apply {
            // The head picture has no remove branch: when it differs, bean's name is sent, and
            // that name is null if bean has no headpic, which this Any? map accepts.
            if (dto?.headpic != bean?.headpic?.url) {
                put("headpic", bean?.headpic?.name)
            }
            if (dto?.background != bean?.background?.url) {
                // The change test uses the url but the payload uses the name. Example: dto
                // background "a.jpg" and bean url null gives "remove"; bean url "b.jpg" gives
                // bean.background.name.
                if (bean?.background?.url.isNullOrEmpty()) {
                    put("background", "remove")
                } else {
                    put("background", bean?.background?.name)
                }
            }
            // The change test compares the two joined album strings, while the emptiness test
            // reads bean.photoalbum itself rather than the joined string.
            if (dto?.photoAlbumUrlStr != bean?.photoAlbumNameStr) {
                if (bean?.photoalbum.isNullOrEmpty()) {
                    put("photoalbum", "remove")
                } else {
                    put("photoalbum", bean?.photoAlbumNameStr)
                }
            }
            if (dto?.audio != bean?.audio?.url) {
                if (bean?.audio?.url.isNullOrEmpty()) {
                    // Removing audio also resets its length: second is sent as the string "0"
                    // together with "remove".
                    put("audio", "remove")
                    put("second", "0")
                } else {
                    put("audio", bean?.audio?.name)
                    // On a new audio file the name and bean.seconds are sent together, so the
                    // server receives both keys whenever audio changes.
                    put("second", bean?.seconds)
                }
            }
            if (dto?.video != bean?.video?.url) {
                if (bean?.video?.url.isNullOrEmpty()) {
                    put("video", "remove")
                } else {
                    put("video", bean?.video?.name)
                }
            }
            // nickname has no remove branch, so a cleared nickname is sent as whatever bean holds,
            // null or empty.
            if (dto?.nickname != bean?.nickname) {
                put("nickname", bean?.nickname)
            }
            if (dto?.introduction != bean?.introduction) {
                // introduction through area all follow one rule: changed and empty sends "remove",
                // changed and non-empty sends the new value. Example: dto sex "1" and bean sex ""
                // gives sex="remove"; bean sex "2" gives sex="2"; both "1" adds no key.
                if (bean?.introduction.isNullOrEmpty()) {
                    put("introduction", "remove")
                } else {
                    put("introduction", bean?.introduction)
                }
            }
            if (dto?.certification != bean?.certification) {
                if (bean?.certification.isNullOrEmpty()) {
                    put("certification", "remove")
                } else {
                    put("certification", bean?.certification)
                }
            }
            if (dto?.sex != bean?.sex) {
                if (bean?.sex.isNullOrEmpty()) {
                    put("sex", "remove")
                } else {
                    put("sex", bean?.sex)
                }
            }
            if (dto?.taluo_year != bean?.taluo_year) {
                if (bean?.taluo_year.isNullOrEmpty()) {
                    put("taluo_year", "remove")
                } else {
                    put("taluo_year", bean?.taluo_year)
                }
            }
            if (dto?.birthday != bean?.birthday) {
                if (bean?.birthday.isNullOrEmpty()) {
                    put("birthday", "remove")
                } else {
                    put("birthday", bean?.birthday)
                }
            }
            if (dto?.age_show != bean?.age_show) {
                if (bean?.age_show.isNullOrEmpty()) {
                    put("age_show", "remove")
                } else {
                    put("age_show", bean?.age_show)
                }
            }
            if (dto?.taluo_title != bean?.taluo_title) {
                if (bean?.taluo_title.isNullOrEmpty()) {
                    put("taluo_title", "remove")
                } else {
                    put("taluo_title", bean?.taluo_title)
                }
            }
            if (dto?.area != bean?.area) {
                if (bean?.area.isNullOrEmpty()) {
                    put("area", "remove")
                } else {
                    put("area", bean?.area)
                }
            }
            if (dto?.taluoLabelIdStr != bean?.taluoLabelIdStr) {
                // Labels, divination and expeitise compare their joined id strings for change, but
                // test emptiness on the underlying list fields, and send the id string when
                // non-empty.
                if (bean?.taluo_label.isNullOrEmpty()) {
                    put("taluo_label", "remove")
                } else {
                    put("taluo_label", bean?.taluoLabelIdStr)
                }
            }
            if (dto?.divinationIdStr != bean?.divinationIdStr) {
                if (bean?.divination.isNullOrEmpty()) {
                    put("divination", "remove")
                } else {
                    put("divination", bean?.divinationIdStr)
                }
            }
            if (dto?.expeitiseIdStr != bean?.expeitiseIdStr) {
                if (bean?.expeitise.isNullOrEmpty()) {
                    put("expeitise", "remove")
                } else {
                    put("expeitise", bean?.expeitiseIdStr)
                }
            }
            // avatars_plugin compares dto's value with bean's title, signals clearing with "-1"
            // instead of "remove", and otherwise sends the plugin's id rather than its title.
            if (dto?.avatars_plugin != bean?.avatars_plugin?.title) {
                if (bean?.avatars_plugin?.title.isNullOrEmpty()) {
                    put("avatars_plugin", "-1")
                } else {
                    put("avatars_plugin", bean?.avatars_plugin?.id)
                }
            }
        }).bindLifecycle(owner)

    fun setSchedule(owner: LifecycleOwner, isAll: Boolean, week: String, hour: String) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .setSchedule(ArrayMap<String, Any>().apply {
            // The boolean is encoded as a string: true gives "1" and false gives "2". week and
            // hour are passed through without checks.
            put("isall", if (isAll) "1" else "2")
            put("week", week)
            put("hour", hour)
        }).bindLifecycle(owner)

    fun setOnlineStatus(owner: LifecycleOwner, status: String?) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .setOnlineStatus(ArrayMap<String, Any>().apply {
            // The status string selects both keys. Example: "0" gives online="2", num="0"; "3"
            // gives online="1", num="3". A null status is not equal to "0", so it gives
            // online="1", with num taken from orDefault's "0" fallback.
            if (status == "0") {
                put("online", "2")
            } else {
                put("online", "1")
            }
            // model is fixed to "consult" here, while setOnlineStatusByType uses the same service
            // call with a caller-chosen model.
            put("model", "consult")
            put("num", StringUtils.orDefault(status, "0"))
        }).bindLifecycle(owner)

    fun getCategories(owner: LifecycleOwner) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getCategories(ArrayMap<String, Any>()).bindLifecycle(owner)

    fun setOnlineStatusByType(owner: LifecycleOwner, type: String, isOnline: Boolean) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .setOnlineStatus(ArrayMap<String, Any>().apply {
            // Same encoding as setSchedule: true gives "1" and false gives "2". No num key is
            // sent, unlike setOnlineStatus.
            put("online", if (isOnline) "1" else "2")
            put("model", type)
        }).bindLifecycle(owner)

    fun fetchDetail(owner: LifecycleOwner, id: String) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .fetchDetail(ArrayMap<String, Any>().apply {
            put("id", id)
        }).bindLifecycle(owner)

    fun getOrderDetail(owner: LifecycleOwner, orderNo: String) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getOrderDetail(ArrayMap<String, Any>().apply {
            put("orderno", orderNo)
        }).bindLifecycle(owner)

    fun getBanners(owner: LifecycleOwner) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getBanners(ArrayMap<String, Any>()).bindLifecycle(owner)

    fun getTypeList(owner: LifecycleOwner, page: Int, type: String) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getTypeList(ArrayMap<String, Any>().apply {
            put("nowpage", page)
            put("pagenum", 20)
            // type is non-null and is put unchanged, so an empty string is sent as is.
            put("type", type)
        }).bindLifecycle(owner)

    /**
     * keyword defaults to null, so callers may omit it; it then goes through orDefault like type
     * and cateId, and the keyword key is always present.
     */
    fun searchMasters(owner: LifecycleOwner, page: Int, type: String, cateId: String, keyword: String? = null) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .searchMasters(ArrayMap<String, Any>().apply {
            put("nowpage", page)
            put("pagenum", 20)
            put("type", StringUtils.orDefault(type, ""))
            put("cateid", StringUtils.orDefault(cateId, ""))
            put("keyword", StringUtils.orDefault(keyword, ""))
        }).bindLifecycle(owner)

    fun getOrderStatus(owner: LifecycleOwner, orderNo: String?) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getOrderStatus(ArrayMap<String, Any>().apply {
            put("orderno", StringUtils.orDefault(orderNo, ""))
        }).bindLifecycle(owner)

    fun getMyList(owner: LifecycleOwner, page: Int) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getMyList(ArrayMap<String, Any>().apply {
            put("nowpage", page)
            put("pagenum", 20)
        }).bindLifecycle(owner)

    fun getOrderInfo(owner: LifecycleOwner, orderNo: String?) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getOrderInfo(ArrayMap<String, Any?>().apply {
            put("orderno", orderNo)
        }).bindLifecycle(owner)

    fun getOrderRecord(owner: LifecycleOwner, orderNo: String?) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getOrderRecord(ArrayMap<String, Any?>().apply {
            put("orderno", orderNo)
        }).bindLifecycle(owner)

    fun getMyInfo(owner: LifecycleOwner) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getMyInfo(ArrayMap<String, Any>()).bindLifecycle(owner)

    fun getRecordList(owner: LifecycleOwner, page: Int, type: String?) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getRecordList(ArrayMap<String, Any>().apply {
            put("nowpage", page)
            put("pagenum", 20)
            // Unlike most nullable parameters here, type falls back to "0" rather than an empty
            // string.
            put("type", StringUtils.orDefault(type, "0"))
        }).bindLifecycle(owner)

    fun getMasterList(owner: LifecycleOwner, page: Int, type: String) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getMasterList(ArrayMap<String, Any>().apply {
            put("nowpage", page)
            put("pagenum", 20)
            put("type", type)
            // model is the Int 1; getPopularList calls the same service method with type and model
            // both 2.
            put("model", 1)
        }).bindLifecycle(owner)

    fun submitFeedback(owner: LifecycleOwner, id: String?, content: String?) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .submitFeedback(ArrayMap<String, Any>().apply {
            put("id", StringUtils.orDefault(id, ""))
            put("content", StringUtils.orDefault(content, ""))
        }).bindLifecycle(owner)

    fun getNoticeList(owner: LifecycleOwner, page: Int) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getNoticeList(ArrayMap<String, Any>().apply {
            put("nowpage", page)
            put("pagenum", 20)
        }).bindLifecycle(owner)

    fun getWallet(owner: LifecycleOwner) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getWallet(ArrayMap<String, Any>()).bindLifecycle(owner)

    fun getAccount(owner: LifecycleOwner) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getAccount(ArrayMap<String, Any>()).bindLifecycle(owner)

    fun getWeekSchedule(owner: LifecycleOwner, week: String) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getWeekSchedule(ArrayMap<String, Any>().apply {
            put("week", week)
        }).bindLifecycle(owner)

    /**
     * Reuses the getMasterList service call rather than a separate endpoint. Only the fixed Int
     * type and model values differ from getMasterList, so the two share one response type.
     */
    fun getPopularList(owner: LifecycleOwner, page: Int) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getMasterList(ArrayMap<String, Any>().apply {
            put("nowpage", page)
            put("pagenum", 20)
            put("type", 2)
            put("model", 2)
        }).bindLifecycle(owner)

    fun getStatsByTime(owner: LifecycleOwner, page: Int, startTime: String, endTime: String) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getStatsByTime(ArrayMap<String, Any>().apply {
            put("nowpage", page)
            put("pagenum", 20)
            // starttime and endtime are passed as strings without parsing, so their format must be
            // one the server accepts. getStatsDetail, getBillList and getIncomeList send the same
            // four keys.
            put("starttime", startTime)
            put("endtime", endTime)
        }).bindLifecycle(owner)

    fun getStatsDetail(owner: LifecycleOwner, page: Int, startTime: String, endTime: String) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getStatsDetail(ArrayMap<String, Any>().apply {
            put("nowpage", page)
            put("pagenum", 20)
            put("starttime", startTime)
            put("endtime", endTime)
        }).bindLifecycle(owner)

    fun getSettings(owner: LifecycleOwner) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getSettings(ArrayMap<String, Any>()).bindLifecycle(owner)

    fun getBillList(owner: LifecycleOwner, page: Int, startTime: String, endTime: String) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getBillList(ArrayMap<String, Any>().apply {
            put("nowpage", page)
            put("pagenum", 20)
            put("starttime", startTime)
            put("endtime", endTime)
        }).bindLifecycle(owner)

    fun getIncomeList(owner: LifecycleOwner, page: Int, startTime: String, endTime: String) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getIncomeList(ArrayMap<String, Any>().apply {
            put("nowpage", page)
            put("pagenum", 20)
            put("starttime", startTime)
            put("endtime", endTime)
        }).bindLifecycle(owner)

    fun getOrderRefund(owner: LifecycleOwner, id: String?) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .refundOrder(ArrayMap<String, Any>().apply {
            put("id", StringUtils.orDefault(id, ""))
            put("orderno", StringUtils.orDefault(id, ""))
        }).bindLifecycle(owner)

    fun refundOrder(owner: LifecycleOwner, orderNo: String?) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .refundOrder(ArrayMap<String, Any>().apply {
            // Sends only orderno, with orDefault's empty-string fallback for a null order number.
            put("orderno", StringUtils.orDefault(orderNo, ""))
        }).bindLifecycle(owner)

    fun getRecommendList(owner: LifecycleOwner) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getRecommendList(ArrayMap<String, Any>()).bindLifecycle(owner)

    fun searchExperts(owner: LifecycleOwner, page: Int, sort: String?, expeitise: String?, type: String?) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .searchExperts(ArrayMap<String, Any>().apply {
            put("nowpage", page)
            put("pagenum", 20)
            // Each filter is nullable, and each goes through orDefault with an empty-string
            // fallback, so all three keys are always present.
            put("sort", StringUtils.orDefault(sort, ""))
            put("type", StringUtils.orDefault(type, ""))
            put("expeitise", StringUtils.orDefault(expeitise, ""))
        }).bindLifecycle(owner)

    fun searchExpertsByKeyword(owner: LifecycleOwner, page: Int, keyword: String?) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .searchExperts(ArrayMap<String, Any>().apply {
            put("nowpage", page)
            put("pagenum", 20)
            put("sort", "")
            put("type", "")
            put("expeitise", "")
            put("keyword", StringUtils.orDefault(keyword, ""))
            put("expeitise", "")
        }).bindLifecycle(owner)

    fun grabOrder(owner: LifecycleOwner, id: String) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .grabOrder(ArrayMap<String, Any>().apply {
            // id is non-null here, so it is put directly without a fallback.
            put("id", id)
        }).bindLifecycle(owner)

    fun getSelectList(owner: LifecycleOwner, page: Int, pageRows: String, type: String) = HttpHelper.getInterfaceObject(MasterService::class.java)
        .getSelectList(ArrayMap<String, Any>().apply {
            put("nowpage", page)
            put("pagenum", 20)
            // The pageRows argument is sent under the collaborate key and type under cateid, while
            // pagenum stays at the fixed 20.
            put("collaborate", pageRows)
            put("cateid", type)
        }).bindLifecycle(owner)
}

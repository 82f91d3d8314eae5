/*
 * Builds the parameter map for each user-side server request and hands it to the UserApiService
 * interface obtained from HttpHelper. Each method creates a fresh ArrayMap and fills it from its
 * arguments and from fixed values such as a page size of 20. It then calls exactly one
 * UserApiService method with that map and wraps the result. Every method except fetchObservable
 * binds the call to the caller's LifecycleOwner and returns an AutoDispose
 * ObservableSubscribeProxy for the caller to subscribe to. The init block registers UserApiService
 * with HttpHelper, and because a Kotlin object initialises on first access, that registration runs
 * before any method asks HttpHelper for the interface. No request data is kept between calls; the
 * singleton itself is the only shared state.
 */
package api

import android.util.ArrayMap

import androidx.lifecycle.LifecycleOwner

import com.solvotec.taluo.function.main.login.SocialInfoBean
import com.solvotec.taluo.function.user.my.archives.ArchivesDetailDto
import com.solvotec.taluo.function.user.my.archives.EditArchivesUploadBean
import com.solvotec.taluo.function.user.my.archives.RelationDto
import com.solvotec.taluo.dto.PaymentDataDto
import com.solvotec.taluo.dto.UpdateInfoResDto
import com.solvotec.taluo.function.master.my.black.BlackListDto
import com.solvotec.taluo.function.master.my.ordersetting.chat.AutoReplyDataDto
import com.solvotec.taluo.function.master.my.ordersetting.chat.EditAutoReplyDataDto
import com.solvotec.taluo.function.user.my.aftercare.ApplyAftercareDto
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
import com.solvotec.taluo.network.net.HttpHelper
import com.solvotec.taluo.widget.follow.FollowResDto
import com.solvotec.taluo.utils.PrefsUtils
import com.uber.autodispose.ObservableSubscribeProxy

import io.reactivex.Observable

import o4.bindLifecycle
import o4.requestWithoutLifecycle

import util.orDefault

/**
 * A Kotlin object, so every caller shares one instance and its init block runs once, on first
 * access.
 */
object UserApi {
    /**
     * This must run before any getInterfaceObject call below. The language guarantees that order,
     * because a member of the object cannot be reached until this block has finished.
     */
    init {
        // registers the service interface with the http client
        HttpHelper.onBindingInterface(UserApiService::class.java)
    }

    /**
     * Returns the object itself, so UserApi.instance and UserApi are the same singleton; callers
     * can use either form.
     */
    val instance: UserApi
        get() = this

    /**
     * This is the only method without a LifecycleOwner. It returns a plain Observable with a
     * star-projected type, so callers must cast the emitted value and manage their own
     * subscription.
     */
    fun fetchObservable(): Observable<*> {
        // Sends an empty map to getUserMoney; the request carries no parameters from this side.
        return HttpHelper.getInterfaceObject(UserApiService::class.java).getUserMoney(ArrayMap())
            .requestWithoutLifecycle()
    }

    /**
     * Pages through getConsultOrderList with type and model pinned to 3 and 2. Compare
     * listPagedByTypeModel, which lets the caller pick type and pins model to 1, and
     * fetchConsultOrderList, which sends no keys at all.
     */
    fun listPagedModel(
        owner: LifecycleOwner,
        nowPage: Int
    ): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<UserMyConsultListDto>>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).getConsultOrderList(
            ArrayMap<String, Any?>().also {
                it["nowpage"] = nowPage
                it["pagenum"] = 20
                // The fixed type and model values are the only thing that separates this request
                // from the other two callers of getConsultOrderList.
                it["type"] = 3
                it["model"] = 2
            }
        ).bindLifecycle(owner)
    }

    /**
     * Sends the same empty-map getUserHome request as fetchUserHome, so the two calls are
     * interchangeable.
     */
    fun fetchList(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<UserHomeDto>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).getUserHome(ArrayMap())
            .bindLifecycle(owner)
    }

    /**
     * The caller's Int type goes to getAnswerOrderList unchanged; nowpage is passed through as
     * given, and the page size is always 20.
     */
    fun listPagedByType(
        owner: LifecycleOwner,
        nowPage: Int,
        type: Int
    ): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<QuestionDTO>>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).getAnswerOrderList(
            ArrayMap<String, Any?>().also {
                it["nowpage"] = nowPage
                it["pagenum"] = 20
                it["type"] = type
            }
        ).bindLifecycle(owner)
    }

    /**
     * Sends an empty map to getRechargeList and returns the list wrapped in MyXbInfoListDto.
     */
    fun fetchSummary(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<MyXbInfoListDto>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java)
            .getRechargeList(ArrayMap<String, Any?>()).bindLifecycle(owner)
    }

    /**
     * Creates a new archive through addArchives. saveArchivesDetail sends the same eleven keys
     * plus recordid to editArchives, so a field added here must be added there too.
     */
    fun updateArchives(
        owner: LifecycleOwner,
        editDto: EditArchivesUploadBean
    ): ObservableSubscribeProxy<BaseResDto<Any>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).addArchives(
            ArrayMap<String, Any?>().also {
                it["nickname"] = editDto.nickname.orDefault("")
                // Sends the name of the headpic object, not the object itself. A null headpic
                // short-circuits the safe call before orDefault is applied.
                it["headpic"] = editDto.headpic?.name.orDefault("")
                it["sex"] = editDto.sex.orDefault("")
                // Only the id of the chosen relation goes into the request, read with a safe call
                // on relation.
                it["rid"] = editDto.relation?.id.orDefault("")
                it["starid"] = editDto.starid.orDefault("")
                it["birthday"] = editDto.birthday.orDefault("")
                it["birthour"] = editDto.birthour.orDefault("")
                // The calendar field travels under the key canlendar. saveArchivesDetail uses the
                // same key, so any rename must change both maps.
                it["canlendar"] = editDto.calendar.orDefault("")
                it["birthaddress"] = editDto.birthaddress.orDefault("")
                it["liveaddress"] = editDto.liveaddress.orDefault("")
                // Like rid, only the id of the timezone object is sent.
                it["timezone"] = editDto.timezone?.id.orDefault("")
            }
        ).bindLifecycle(owner)
    }

    /**
     * Despite the method name, this sends recordid to deleteArchives. recordId is put in raw, so a
     * null argument is stored as a null map value rather than a default.
     */
    fun getRecordInfo(owner: LifecycleOwner, recordId: String?): ObservableSubscribeProxy<BaseResDto<Any>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).deleteArchives(
            ArrayMap<String, Any?>().also {
                it["recordid"] = recordId
            }
        ).bindLifecycle(owner)

    }

    /**
     * detailDto contributes only its id, sent as recordid; every other value comes from editDto.
     */
    fun saveArchivesDetail(
        owner: LifecycleOwner,
        detailDto: ArchivesDetailDto,
        editDto: EditArchivesUploadBean
    ): ObservableSubscribeProxy<BaseResDto<Any>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).editArchives(
            ArrayMap<String, Any?>().also {
                // recordid is what tells editArchives which existing archive to change. Without it
                // the map matches the one updateArchives builds for a new archive.
                it["recordid"] = detailDto.id.orDefault("")
                it["nickname"] = editDto.nickname.orDefault("")
                it["headpic"] = editDto.headpic?.name.orDefault("")
                it["sex"] = editDto.sex.orDefault("")
                it["rid"] = editDto.relation?.id.orDefault("")
                it["starid"] = editDto.starid.orDefault("")
                it["birthday"] = editDto.birthday.orDefault("")
                it["birthour"] = editDto.birthour.orDefault("")
                it["canlendar"] = editDto.calendar.orDefault("")
                it["birthaddress"] = editDto.birthaddress.orDefault("")
                it["liveaddress"] = editDto.liveaddress.orDefault("")
                it["timezone"] = editDto.timezone?.id.orDefault("")
            }
        ).bindLifecycle(owner)
    }

    /**
     * Sends only nowpage and a fixed pagenum of 20 to getArchivesPage; the dataId parameter takes
     * no part in the map.
     */
    fun listPagedRecords(
        owner: LifecycleOwner,
        nowPage: Int,
        dataId: String? = null
    ): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<ArchivesDetailDto>>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).getArchivesPage(
            ArrayMap<String, Any?>().also {
                it["nowpage"] = nowPage
                it["pagenum"] = 20
            }
        ).bindLifecycle(owner)
    }

    /**
     * Sends recordId raw to getArchivesDetail, so a null id is stored as a null value.
     */
    fun getRecordDetail(
        owner: LifecycleOwner,
        recordId: String?
    ): ObservableSubscribeProxy<BaseResDto<ArchivesDetailDto>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).getArchivesDetail(
            ArrayMap<String, Any?>().also {
                it["recordid"] = recordId
            }
        ).bindLifecycle(owner)
    }

    /**
     * Sends an empty map to signIn and returns a SignDto.CardDto. getSignInfo reads the related
     * SignDto through getSignIndex.
     */
    fun submitSignIn(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<SignDto.CardDto>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java)
            .signIn(ArrayMap<String, Any?>())
            .bindLifecycle(owner)
    }

    /**
     * Sends an auto-reply entry to setAutoReply. Both id and content go through orDefault(""), so
     * the request always has both keys.
     */
    fun submitContent(
        owner: LifecycleOwner,
        id: String?,
        content: String?
    ): ObservableSubscribeProxy<BaseResDto<Any>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).setAutoReply(
            ArrayMap<String, Any?>().also {
                it["id"] = id.orDefault("")
                it["content"] = content.orDefault("")
            }
        ).bindLifecycle(owner)
    }

    /**
     * A null type becomes "", and the request goes to setChatType.
     */
    fun fetchByTypeKey(owner: LifecycleOwner, type: String?): ObservableSubscribeProxy<BaseResDto<Any>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).setChatType(
            ArrayMap<String, Any?>().also {
                it["type"] = type.orDefault("")
            }
        ).bindLifecycle(owner)
    }

    /**
     * Adds a key only when its argument is non-null and non-empty. For example, nickname "Ann"
     * with every other argument null sends a map holding just nickname. So this method cannot send
     * an empty value to blank out a field.
     */
    fun updateProfile(
        owner: LifecycleOwner,
        nickname: String?,
        headPic: String?,
        background: String?,
        sex: String?,
        showType: String?,
        starId: String?,
        birthday: String?,
        area: String?,
        introduction: String?
    ): ObservableSubscribeProxy<BaseResDto<UpdateInfoResDto?>> {
        // The result type is nullable inside BaseResDto, so callers must handle a response with no
        // UpdateInfoResDto.
        return HttpHelper.getInterfaceObject(UserApiService::class.java).setMemberInfo(
            ArrayMap<String, Any?>().also {
                if (!nickname.isNullOrEmpty()) {
                    it["nickname"] = nickname
                }
                if (!headPic.isNullOrEmpty()) {
                    it["headpic"] = headPic
                }
                if (!background.isNullOrEmpty()) {
                    it["background"] = background
                }
                if (!sex.isNullOrEmpty()) {
                    it["sex"] = sex
                }
                if (!showType.isNullOrEmpty()) {
                    // The showType argument is sent under the lowercase key showtype, the same as
                    // every other key in this map.
                    it["showtype"] = showType
                }
                if (!starId.isNullOrEmpty()) {
                    it["starid"] = starId
                }
                if (!birthday.isNullOrEmpty()) {
                    it["birthday"] = birthday
                }
                if (!area.isNullOrEmpty()) {
                    it["area"] = area
                }
                if (!introduction.isNullOrEmpty()) {
                    it["introduction"] = introduction
                }
            }
        ).bindLifecycle(owner)
    }

    /**
     * Reads the token from PrefsUtils at the moment of the call, so whatever is stored when this
     * runs is what gets uploaded.
     */
    fun uploadPushToken(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<Any>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).setToken(
            ArrayMap<String, Any?>().also {
                // PrefsUtils.getToken() is put in without orDefault, so its value goes in exactly
                // as returned.
                it["jiguang_token"] = PrefsUtils.getToken()
            }
        ).bindLifecycle(owner)
    }

    /**
     * Every parameter is non-null and every key is always sent. sex goes as an Int, unlike the
     * String used by updateProfile.
     */
    fun registerUser(owner: LifecycleOwner, nickName: String, headPic: String,  sex: Int,
        birthday: String,
        area: String,
        inviteCode: String):ObservableSubscribeProxy<BaseResDto<UpdateInfoResDto?>>{
        return HttpHelper.getInterfaceObject(UserApiService::class.java).setUserInfo(
            ArrayMap<String, Any?>().also {
                it["nickname"] = nickName
                it["headpic"] = headPic
                it["sex"] = sex
                it["birthday"] = birthday
                it["area"] = area
                // introduction is always sent as an empty string; callers have no argument to set
                // it here.
                it["introduction"] = ""
                it["invitecode"] = inviteCode
            }
        ).bindLifecycle(owner)
    }

    /**
     * Sends an empty map to getUserAccount and returns UserAccountDataDto.
     */
    fun fetchUserData(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<UserAccountDataDto>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java)
            .getUserAccount(ArrayMap<String, Any?>())
            .bindLifecycle(owner)
    }

    /**
     * Sends an empty map to getUnblockList, with no paging keys. listPagedNowpage is the paged
     * form of the same call.
     */
    fun fetchUnblockList(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<QuestionListDto>>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java)
            .getUnblockList(ArrayMap<String, Any?>())
            .bindLifecycle(owner)
    }

    /**
     * Sends an empty map to getBlackList with no paging keys; listPagedDefault adds nowpage and
     * pagenum.
     */
    fun fetchBlackList(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<BlackListDto>>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java)
            .getBlackList(ArrayMap<String, Any?>())
            .bindLifecycle(owner)
    }

    /**
     * Sends an empty map to getUserCoupons. fetchAdminCategory calls the same endpoint with
     * adminid and cateid.
     */
    fun fetchCouponInfo(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<UserCouponDto>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java)
            .getUserCoupons(ArrayMap<String, Any?>())
            .bindLifecycle(owner)
    }

    /**
     * Calls getConsultOrderList with no keys at all, unlike the two paged callers, which pin type
     * and model.
     */
    fun fetchConsultOrderList(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<UserMyConsultListDto>>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java)
            .getConsultOrderList(ArrayMap<String, Any?>())
            .bindLifecycle(owner)
    }

    /**
     * Sends to bindSocialUser. social_token and type are always present; at most one extra key is
     * added, chosen by type.
     */
    fun loginWithSocial(owner: LifecycleOwner, bean: SocialInfoBean?): ObservableSubscribeProxy<BaseResDto<Any>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).bindSocialUser(
            ArrayMap<String, Any?>().also {
                it["social_token"] = bean?.socialToken.orDefault("")
                it["type"] = bean?.type.orDefault("")
                // type "2" carries QQ info, type "1" WeChat info
                when (bean?.type) {
                    "2" -> {
                        val qqInfoBean = bean?.qqInfo
                        it["qq_card"] = qqInfoBean?.qqCard.orDefault("")
                    }
                    "1" -> {
                        val wxInfoBean = bean?.wxInfo
                        it["wechat_name"] = wxInfoBean?.wechat_name.orDefault("")
                    }
                }
            }
        ).bindLifecycle(owner)
    }

    /**
     * Despite the method name, this sends the type to unbindSocial, the counterpart of
     * loginWithSocial's bindSocialUser.
     */
    fun listByCategory(
        owner: LifecycleOwner,
        type: String?
    ): ObservableSubscribeProxy<BaseResDto<Any>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).unbindSocial(
            ArrayMap<String, Any?>().also {
                it["type"] = type.orDefault("")
            }
        ).bindLifecycle(owner)
    }

    /**
     * Page size is fixed at 20 for getUnblockList.
     */
    fun listPagedNowpage(
        owner: LifecycleOwner,
        nowPage: Int
    ): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<QuestionListDto>>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).getUnblockList(
            ArrayMap<String, Any?>().also {
                it["nowpage"] = nowPage
                it["pagenum"] = 20
            }
        ).bindLifecycle(owner)
    }

    /**
     * Calls getUserCoupons, the same endpoint as fetchCouponInfo, with two raw values. A null
     * adminId or cateId is stored as a null map value.
     */
    fun fetchAdminCategory(
        owner: LifecycleOwner,
        adminId: String?,
        cateId: String?
    ): ObservableSubscribeProxy<BaseResDto<UserCouponDto>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).getUserCoupons(
            ArrayMap<String, Any?>().also {
                it["adminid"] = adminId
                it["cateid"] = cateId
            }
        ).bindLifecycle(owner)
    }

    /**
     * Sends five after-sale fields to addAfterSale, each through orDefault(""), so every key is
     * present in the request.
     */
    fun submitFeedback(
        owner: LifecycleOwner,
        cateId: String?,
        content: String?,
        orderNo: String?,
        fileKey: String?,
        contact: String?
    ): ObservableSubscribeProxy<BaseResDto<Any>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).addAfterSale(
            ArrayMap<String, Any?>().also {
                it["cateid"] = cateId.orDefault("")
                it["content"] = content.orDefault("")
                it["orderno"] = orderNo.orDefault("")
                it["filekey"] = fileKey.orDefault("")
                it["contact"] = contact.orDefault("")
            }
        ).bindLifecycle(owner)
    }

    /**
     * action is always "1". pid is put in raw, while payment goes through orDefault(""), so only
     * pid can reach the map as null.
     */
    fun payOrder(
        owner: LifecycleOwner,
        pid: String?,
        payment: String?
    ): ObservableSubscribeProxy<BaseResDto<PaymentDataDto>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).addPayment(
            ArrayMap<String, Any?>().also {
                it["action"] = "1"
                it["pid"] = pid
                it["payment"] = payment.orDefault("")
            }
        ).bindLifecycle(owner)
    }

    /**
     * Sends orderno to getAfterSaleData and returns ApplyAftercareDto, the same DTO type an
     * after-sale form would be filled from.
     */
    fun queryOrderStatus(
        owner: LifecycleOwner,
        orderNo: String?
    ): ObservableSubscribeProxy<BaseResDto<ApplyAftercareDto>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).getAfterSaleData(
            ArrayMap<String, Any?>().also {
                it["orderno"] = orderNo.orDefault("")
            }
        ).bindLifecycle(owner)
    }

    /**
     * Sends name and card to authRealName; getRealNameInfo reads the stored result back.
     */
    fun submitIdentity(
        owner: LifecycleOwner,
        name: String?,
        card: String?
    ): ObservableSubscribeProxy<BaseResDto<Any>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).authRealName(
            ArrayMap<String, Any?>().also {
                it["name"] = name.orDefault("")
                it["card"] = card.orDefault("")
            }
        ).bindLifecycle(owner)
    }

    /**
     * Page size is fixed at 20 for getBlackList.
     */
    fun listPagedDefault(
        owner: LifecycleOwner,
        nowPage: Int
    ): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<BlackListDto>>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).getBlackList(
            ArrayMap<String, Any?>().also {
                it["nowpage"] = nowPage
                it["pagenum"] = 20
            }
        ).bindLifecycle(owner)
    }

    /**
     * Sends orderno to cancelConsultOrder; fetchById removes a consult order through
     * deleteConsultOrder by id instead.
     */
    fun cancelOrder(
        owner: LifecycleOwner,
        orderNo: String?
    ): ObservableSubscribeProxy<BaseResDto<Any>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).cancelConsultOrder(
            ArrayMap<String, Any?>().also {
                it["orderno"] = orderNo.orDefault("")
            }
        ).bindLifecycle(owner)
    }

    /**
     * Calls checkContent with a content entry; content is non-null so no default is applied.
     */
    fun submitComment(owner: LifecycleOwner, content: String): ObservableSubscribeProxy<BaseResDto<Any>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).checkContent(
            ArrayMap<String, Any?>().also {
                it["content"] = content
            }
        ).bindLifecycle(owner)
    }

    /**
     * Despite the method name, this sends dataid to collectContent and returns a FollowResDto.
     * fetchDataDetail sends the same key to cancelCollect.
     */
    fun fetchDataById(
        owner: LifecycleOwner,
        dataId: String?
    ): ObservableSubscribeProxy<BaseResDto<FollowResDto>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).collectContent(
            ArrayMap<String, Any?>().also {
                it["dataid"] = dataId.orDefault("")
            }
        ).bindLifecycle(owner)
    }

    /**
     * type is a caller-chosen String and model is fixed at 1. listPagedModel uses model 2 with
     * type 3 on the same endpoint.
     */
    fun listPagedByTypeModel(
        owner: LifecycleOwner,
        nowPage: Int,
        type: String
    ): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<UserMyConsultListDto>>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).getConsultOrderList(
            ArrayMap<String, Any?>().also {
                it["nowpage"] = nowPage
                it["pagenum"] = 20
                it["type"] = type
                it["model"] = 1
            }
        ).bindLifecycle(owner)
    }

    /**
     * Pages through getCouponList with an Int type taken from the caller; the page size is always
     * 20.
     */
    fun listPagedByTypeInt(
        owner: LifecycleOwner,
        nowPage: Int,
        type: Int
    ): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<CouponDto>>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).getCouponList(
            ArrayMap<String, Any?>().also {
                it["nowpage"] = nowPage
                it["pagenum"] = 20
                it["type"] = type
            }
        ).bindLifecycle(owner)
    }

    /**
     * Despite the method name, this calls getDefaultHeadPics and returns a list of strings.
     */
    fun fetchUserInfo(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<List<String>>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java)
            .getDefaultHeadPics(ArrayMap<String, Any?>())
            .bindLifecycle(owner)
    }

    /**
     * Despite the method name, this sends mobile, yzm, reason and remark to deleteAccount, each
     * through orDefault(""). fetchSettings and fetchConfig call the two other account log-off
     * endpoints.
     */
    fun submitReport(
        owner: LifecycleOwner,
        mobile: String?,
        yzm: String?,
        reason: String?,
        remark: String?
    ): ObservableSubscribeProxy<BaseResDto<Any>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).deleteAccount(
            ArrayMap<String, Any?>().also {
                it["mobile"] = mobile.orDefault("")
                it["yzm"] = yzm.orDefault("")
                it["reason"] = reason.orDefault("")
                it["remark"] = remark.orDefault("")
            }
        ).bindLifecycle(owner)
    }

    /**
     * Sends an empty map to getAccountLogOffData.
     */
    fun fetchSettings(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<AccountLogOffDataDto>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java)
            .getAccountLogOffData(ArrayMap<String, Any?>())
            .bindLifecycle(owner)
    }

    /**
     * Sends dataid to removeFromBlackList, so this undoes an entry returned by fetchBlackList or
     * listPagedDefault.
     */
    fun deleteData(owner: LifecycleOwner, dataId: String?): ObservableSubscribeProxy<BaseResDto<Any>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).removeFromBlackList(
            ArrayMap<String, Any?>().also {
                it["dataid"] = dataId.orDefault("")
            }
        ).bindLifecycle(owner)
    }

    /**
     * Sends an empty map to checkDeleteAccount and returns AccountLogOffNoDataDto.
     */
    fun fetchConfig(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<AccountLogOffNoDataDto>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java)
            .checkDeleteAccount(ArrayMap<String, Any?>())
            .bindLifecycle(owner)
    }

    /**
     * Despite the method name, this sends dataid to cancelCollect, the reverse of fetchDataById.
     */
    fun fetchDataDetail(
        owner: LifecycleOwner,
        dataId: String?
    ): ObservableSubscribeProxy<BaseResDto<Any>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).cancelCollect(
            ArrayMap<String, Any?>().also {
                it["dataid"] = dataId.orDefault("")
            }
        ).bindLifecycle(owner)
    }

    /**
     * Calls deleteConsultOrder; a null id becomes "".
     */
    fun fetchById(
        owner: LifecycleOwner,
        id: String?
    ): ObservableSubscribeProxy<BaseResDto<Any>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).deleteConsultOrder(
            ArrayMap<String, Any?>().also {
                it["id"] = id.orDefault("")
            }
        ).bindLifecycle(owner)
    }

    /**
     * type is the String "2" here and "1" in listPagedTypeOne; the two methods differ in nothing
     * else. dataid is added only when non-empty, so a null or "" dataId leaves the key out.
     */
    fun listPagedTypeTwo(owner: LifecycleOwner, nowPage: Int, dataId: String?): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<FansListDto>>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).getFansList(
            ArrayMap<String, Any?>().also {
                it["nowpage"] = nowPage
                it["pagenum"] = 20
                it["type"] = "2"
                if (!dataId.isNullOrEmpty()) {
                    it["dataid"] = dataId
                }
            }
        ).bindLifecycle(owner)
    }

    /**
     * Despite the method name, this sends five non-null values to sendFeedback; cateid goes as an
     * Int.
     */
    fun uploadFile(owner: LifecycleOwner, address: String, fileUrl: String, cateId: Int, model: String, content: String): ObservableSubscribeProxy<BaseResDto<Any>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).sendFeedback(
            ArrayMap<String, Any?>().also {
                it["address"] = address
                it["fileurl"] = fileUrl
                it["cateid"] = cateId
                it["model"] = model
                it["content"] = content
            }
        ).bindLifecycle(owner)
    }

    /**
     * Same as listPagedTypeTwo except that type is "1".
     */
    fun listPagedTypeOne(owner: LifecycleOwner, nowPage: Int, dataId: String?): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<FansListDto>>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).getFansList(
            ArrayMap<String, Any?>().also {
                it["nowpage"] = nowPage
                it["pagenum"] = 20
                it["type"] = "1"
                if (!dataId.isNullOrEmpty()) {
                    it["dataid"] = dataId
                }
            }
        ).bindLifecycle(owner)
    }

    /**
     * Calls getAutoReply; a null id becomes "".
     */
    fun fetchMeta(owner: LifecycleOwner, id: String?): ObservableSubscribeProxy<BaseResDto<EditAutoReplyDataDto>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java).getAutoReply(
            ArrayMap<String, Any?>().also {
                it["id"] = id.orDefault("")
            }
        ).bindLifecycle(owner)
    }

    /**
     * Page size is fixed at 20 for getMoneyHistory.
     */
    fun listPagedFixed(owner: LifecycleOwner, nowPage: Int): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<MyXbHistoryDto>>> {
        // nowpage is passed through as given; getMoneyHistory results come back as MyXbHistoryDto
        // pages.
        return HttpHelper.getInterfaceObject(UserApiService::class.java).getMoneyHistory(
            ArrayMap<String, Any?>().also {
                it["nowpage"] = nowPage
                it["pagenum"] = 20
            }
        ).bindLifecycle(owner)
    }

    /**
     * Sends the same empty-map getUserHome request as fetchList.
     */
    fun fetchUserHome(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<UserHomeDto>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java)
            .getUserHome(ArrayMap<String, Any?>())
            .bindLifecycle(owner)
    }

    /**
     * Despite the method name, this calls getReplyTypes and returns AutoReplyDataDto. The chat
     * type is written by fetchByTypeKey through setChatType.
     */
    fun fetchChatType(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<AutoReplyDataDto>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java)
            .getReplyTypes(ArrayMap<String, Any?>())
            .bindLifecycle(owner)
    }

    /**
     * Sends an empty map to getSignRanking.
     */
    fun fetchMyRanking(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<SignRankingListDto>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java)
            .getSignRanking(ArrayMap<String, Any?>())
            .bindLifecycle(owner)
    }

    /**
     * Sends an empty map to getTimeZones and returns a list of TimeZoneDto.
     */
    fun fetchTimeZones(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<List<TimeZoneDto>>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java)
            .getTimeZones(ArrayMap<String, Any?>())
            .bindLifecycle(owner)
    }

    /**
     * Sends an empty map to getSignIndex; submitSignIn and signShare are the sign-related writes.
     */
    fun getSignInfo(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<SignDto>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java)
            .getSignIndex(ArrayMap<String, Any?>())
            .bindLifecycle(owner)
    }

    /**
     * Sends an empty map to shareSign; the response body is untyped.
     */
    fun signShare(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<Any>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java)
            .shareSign(ArrayMap<String, Any?>())
            .bindLifecycle(owner)
    }

    /**
     * Sends an empty map to getRealNameAuth, the read side of submitIdentity.
     */
    fun getRealNameInfo(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<RealNameAuthenticationDto>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java)
            .getRealNameAuth(ArrayMap<String, Any?>())
            .bindLifecycle(owner)
    }

    /**
     * Sends an empty map to getRelationList and returns a list of RelationDto.
     */
    fun fetchRelationList(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<List<RelationDto>>> {
        return HttpHelper.getInterfaceObject(UserApiService::class.java)
            .getRelationList(ArrayMap<String, Any?>())
            .bindLifecycle(owner)
    }
}

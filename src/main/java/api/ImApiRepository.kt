/*
 * Wraps each ImApiService call: it fills the query map for its request and returns the observable
 * passed through bindLifecycle(owner) or requestWithoutLifecycle(). The service interface is
 * registered with HttpHelper once, when the object is first used. api then fetches the proxy from
 * HttpHelper on every access instead of caching it.
 */
package api

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.solvotec.taluo.network.net.HttpHelper
import o4.bindLifecycle
import o4.requestWithoutLifecycle

/**
 * Requests behind the chat (user and group info for the IM kit), the uploader, the consult
 * evaluation screens, the home pop-ups and the app update.
 */
object ImApiRepository {
    /**
     * The object initializer runs before any member is used, so the interface is always registered
     * before getInterfaceObject is first called.
     */
    init {
        HttpHelper.onBindingInterface(ImApiService::class.java)
    }

    private val api: ImApiService
        get() = HttpHelper.getInterfaceObject(ImApiService::class.java)

    /** Not bound to a lifecycle: the IM kit's providers ask for it outside any screen. */
    fun getUserInfo(userId: String?) = api.getUserInfo(ArrayMap<String, Any?>().apply {
        // A null id is sent as an empty string, not left out of the query.
        this["dataid"] = userId.orEmpty()
    }).requestWithoutLifecycle()

    fun getUserInfo(owner: LifecycleOwner, userId: String?) = api.getUserInfo(ArrayMap<String, Any?>().apply {
        this["dataid"] = userId.orEmpty()
    }).bindLifecycle(owner)

    fun getGroupInfo(groupId: String?) = api.getGroupInfo(ArrayMap<String, Any?>().apply {
        this["groupno"] = groupId.orEmpty()
    }).requestWithoutLifecycle()

    /**
     * An empty map sends the request with no query parameters.
     */
    fun getUploadToken(owner: LifecycleOwner) = api.getUploadToken(ArrayMap()).bindLifecycle(owner)

    fun getPublishTagInfo(owner: LifecycleOwner, id: String?) = api.getPublishTagInfo(ArrayMap<String, Any?>().apply {
        this["id"] = id.orEmpty()
    }).bindLifecycle(owner)

    /** Tags are sent joined by commas; a secret evaluation sends isshow "2". */
    fun publishConsultEval(
        owner: LifecycleOwner,
        orderNo: String?,
        accuracy: String,
        star: String,
        tags: List<String>,
        content: String,
        isSecret: Boolean
    ) = api.publishConsultEval(ArrayMap<String, Any?>().apply {
        this["orderno"] = orderNo.orEmpty()
        this["accuracy"] = accuracy
        this["star"] = star
        // Tags are joined with commas, for example ["a", "b"] becomes "a,b". An empty list sends
        // "".
        this["comment"] = tags.joinToString(",")
        this["content"] = content
        // A public evaluation sends "1".
        this["isshow"] = if (isSecret) "2" else "1"
    }).bindLifecycle(owner)

    fun getGreyParam(owner: LifecycleOwner) = api.getGreyParam(ArrayMap()).bindLifecycle(owner)

    fun getUpdateInfo(owner: LifecycleOwner, grey: String) = api.getUpdateInfo(ArrayMap<String, Any?>().apply {
        this["grey"] = grey
    }).bindLifecycle(owner)

    fun getFavours(owner: LifecycleOwner) = api.getFavours(ArrayMap()).bindLifecycle(owner)

    fun getFreeQuestion(owner: LifecycleOwner) = api.getFreeQuestion(ArrayMap()).bindLifecycle(owner)
}

/*
 * Defines an IM message content type that converts a message object to and from a JSON byte
 * payload for the Rong IM library, and to and from an Android Parcel. encode builds a JSON object
 * from the optional user and mention info, param and desc, and the byte-array constructor reverses
 * this, reading each key only when it is present. The Parcel constructor and writeToParcel carry
 * extra, param and desc in one fixed order, and CREATOR rebuilds instances from a Parcel through
 * that constructor.
 */
package com.solvotec.taluo.function.im.message

import encoding.Charsets
import android.os.Parcel
import android.os.Parcelable
import com.calrolor.baselib.route.AppRouteBean
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import java.io.UnsupportedEncodingException
import app.common.Logger
import org.json.JSONException
import org.json.JSONObject
import json.JsonUtil

/**
 * 即时触达消息
 */
@MessageTag(value = "yh:immediateCallRemind", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED)
class ImmediateCallMessage : MessageContent {
    private val TAG = ImmediateCallMessage::class.java.simpleName

    /**
     * Travels as JSON text inside both the payload and the Parcel; it becomes null whenever that
     * text is empty or fails to parse.
     */
    var param: SystemRemindMessageDto? = null
    var desc: String? = null

    /**
     * Adds content to the fields inherited from AppRouteBean; Gson fills every field from the
     * param text.
     */
    class SystemRemindMessageDto : AppRouteBean() {
        var content: String? = null
    }

    /**
     * 重写encode：将消息的属性字段封装为json，转成byte，返回。
     *
     * @return 消息数据的json
     */
    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            // The user and mention blocks are written only when present, so a message without them
            // omits those keys entirely.
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo())
            }
            if (getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo())
            }
            // param is stored as a string, so content "hi" ends up as escaped JSON text under
            // "param" rather than as a nested object; with a null param or desc, org.json's put
            // removes the key, which the decoder then treats as absent.
            jsonObj.put("param", param?.let { JsonUtil.toJson(it) })
            jsonObj.put("desc", desc)
        } catch (e: JSONException) {
            // A JSONException only stops later keys from being added; the bytes of whatever was
            // built are still returned.
            Logger.e(TAG, "JSONException " + e.message)
        }
        try {
            return jsonObj.toString().toByteArray(Charsets.DEFAULT)
        } catch (e1: UnsupportedEncodingException) {
            Logger.log(TAG, "UnsupportedEncodingException ", e1)
        }
        // Reached only when the charset is unsupported, which yields a null payload.
        return null
    }

    /**
     * 给消息赋值。
     *
     * @param data 收到消息的byte数组。
     */
    constructor(data: ByteArray?) {
        // A null payload leaves every field at its default.
        if (data == null) {
            return
        }

        var jsonStr: String? = null
        try {
            jsonStr = String(data, Charsets.DEFAULT)
        } catch (e: UnsupportedEncodingException) {
            Logger.log(TAG, "UnsupportedEncodingException ", e)
        }

        if (jsonStr == null) {
            Logger.e(TAG, "jsonStr is null ")
            return
        }

        // Keys are read in order, so a JSONException, for example when "user" is not an object,
        // skips every key after it but keeps the ones already set.
        try {
            val jsonObj = JSONObject(jsonStr)
            if (jsonObj.has("user")) {
                userInfo = parseJsonToUserInfo(jsonObj.getJSONObject("user"))
            }
            if (jsonObj.has("mentionedInfo")) {
                mentionedInfo = parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo"))
            }
            if (jsonObj.has("param")) {
                // optString also returns text when the sender put a nested object, so Gson can
                // parse either form; an empty value or a parse error leaves param null and does
                // not stop desc from being read.
                val dataString = jsonObj.optString("param")
                var dto: SystemRemindMessageDto? = null
                if (!dataString.isNullOrEmpty()) {
                    try {
                        dto = JsonUtil.gson.fromJson(dataString, SystemRemindMessageDto::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                param = dto
            }
            if (jsonObj.has("desc")) {
                desc = jsonObj.optString("desc")
            }

        } catch (e: JSONException) {
            Logger.e(TAG, "JSONException " + e.message)
        }
    }


    /**
     * 从Parcel中读取消息数据。
     */
    constructor(
        parcel: Parcel
    ) {
        // Reads must follow the exact order writeToParcel uses: extra, then param as JSON text,
        // then desc; changing one side alone shifts every field.
        extra = ParcelUtils.readFromParcel(parcel)

        val dataString = ParcelUtils.readFromParcel(parcel)
        param = if (dataString.isNullOrEmpty()) null else try {
            JsonUtil.gson.fromJson(dataString, SystemRemindMessageDto::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        desc = ParcelUtils.readFromParcel(parcel)
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    override fun describeContents(): Int {
        // No file descriptors are carried, hence zero.
        return 0
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中。
     *
     * @param dest  对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, extra)
        // param is flattened to JSON text so that the Parcel constructor can rebuild it with Gson.
        ParcelUtils.writeToParcel(dest, param?.let { JsonUtil.toJson(it) })
        ParcelUtils.writeToParcel(dest, desc)
    }

    /**
     * 实例化接口，这里为了能够序列化对象，必须成员名为CREATOR,并且为public static final类型，要不然会报错。
     */
    companion object CREATOR : Parcelable.Creator<ImmediateCallMessage> {
        override fun createFromParcel(parcel: Parcel): ImmediateCallMessage {
            return ImmediateCallMessage(parcel)
        }

        override fun newArray(size: Int): Array<ImmediateCallMessage?> {
            return arrayOfNulls(size)
        }
    }
}

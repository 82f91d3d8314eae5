/*
 * Defines an IM message type tagged "yh:consultClose", which the Rong library both counts and
 * persists. It carries a ConsultCloseMessageDto in param and a desc string. encode writes user
 * info, mention info, param and desc as UTF-8 JSON, and the ByteArray constructor reads the same
 * keys back. param travels as a JSON string nested inside that object and is converted with Gson
 * through JsonUtil. In a Parcel the fields are stored in a fixed order: extra, param JSON, desc.
 * Decoding problems are only logged or printed, and fields not yet read stay null.
 */
package com.solvotec.taluo.function.im.message

import android.os.Parcel
import app.common.Logger
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import java.io.UnsupportedEncodingException
import org.json.JSONException
import org.json.JSONObject
import json.JsonUtil

@MessageTag(flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED, value = "yh:consultClose")
class ConsultCloseMessage : MessageContent {

    private val TAG = ConsultCloseMessage::class.java.simpleName;

    /**
     * Held as an object here but stored as a Gson JSON string in both the payload and the Parcel.
     * It stays null when that string is absent or cannot be parsed.
     */
    var param: ConsultCloseMessageDto? = null

    var desc: String? = null

    /**
     * Gson fills this through the no-arg constructor and mutable properties. Keys missing from the
     * JSON leave the matching property null.
     */
    class ConsultCloseMessageDto() {
        var id: String? = null
        var orderno: String? = null
        var title: String? = null
        var content: String? = null
    }

    /**
     * Reads in exactly the order writeToParcel writes: extra, param JSON, desc. Changing one side
     * alone shifts every later value.
     */
    constructor(`in`: Parcel) {
        extra = ParcelUtils.readFromParcel(`in`)
        val jsonParam = ParcelUtils.readFromParcel(`in`)
        // A null or empty string means param was null when written, so param stays null. A
        // malformed string is only printed and also leaves param null.
        if(!jsonParam.isNullOrEmpty()) {
            try {
                param = JsonUtil.gson.fromJson(jsonParam, ConsultCloseMessageDto::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        desc = ParcelUtils.readFromParcel(`in`)
    }

    /**
     * Parses bytes produced by encode. Null data gives a message whose own fields are all null. A
     * JSONException part way through keeps the values that were already set.
     */
    constructor(data: ByteArray?) {
        if (data == null) return
        var jsonStr: String? = null
        try {
            jsonStr = String(data, charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Logger.log(TAG, "UnsupportedEncodingException ", e)
        }

        if (jsonStr == null) {
            Logger.logError(TAG, "jsonStr is null ")
            return
        }

        try {
            val jsonObj = JSONObject(jsonStr)
            if (jsonObj.has("user")) {
                userInfo = parseJsonToUserInfo(jsonObj.getJSONObject("user"))
            }
            if (jsonObj.has("mentionedInfo")) {
                mentionedInfo = parseJsonToMentionInfo(
                    jsonObj
                        .getJSONObject("mentionedInfo")
                )
            }
            if (jsonObj.has("param")) {
                // param is text holding JSON, so it is parsed a second time by Gson. For example,
                // the string {"id":"7"} gives a DTO whose id is "7" and whose other properties are
                // null.
                val jsonParam = jsonObj.optString("param")
                if(!jsonParam.isNullOrEmpty()) {
                    try {
                        param = JsonUtil.gson.fromJson(jsonParam, ConsultCloseMessageDto::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            if (jsonObj.has("desc")) desc = jsonObj.optString("desc")

        } catch (e: JSONException) {
            Logger.logError(TAG, "JSONException " + e.message)
        }
    }

    /**
     * Produces the JSON that the ByteArray constructor expects. It returns null only when UTF-8
     * encoding is reported as unsupported.
     */
    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()

        try {
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo())
            }
            if (jsonMentionInfo != null) {
                jsonObj.putOpt("mentionedInfo", jsonMentionInfo)
            }
            // Android's JSONObject.put with a null value removes the key. A null param or desc is
            // therefore omitted, and the decoder's has checks leave those fields null.
            jsonObj.put("param", if (param == null) null else JsonUtil.toJson(param!!))
            jsonObj.put("desc", desc)

        } catch (e: JSONException) {
            Logger.logError(TAG, "JSONException " + e.message)
        }

        try {
            return jsonObj.toString().toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Logger.log(TAG, "UnsupportedEncodingException ", e)
        }

        return null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, extra)
        ParcelUtils.writeToParcel(dest, if (param == null) null else JsonUtil.toJson(param!!))
        ParcelUtils.writeToParcel(dest, desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ConsultCloseMessageCreator : android.os.Parcelable.Creator<ConsultCloseMessage> {
        override fun createFromParcel(`in`: Parcel): ConsultCloseMessage {
            return ConsultCloseMessage(`in`)
        }

        override fun newArray(size: Int): Array<ConsultCloseMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ConsultCloseMessageCreator()

    }
}

/*
 * Implements an IM message type tagged "yh:consultTip" that the Rong library marks as counted and
 * persisted. It carries a ConsultTipMessageDto in param and a desc string. encode turns user info,
 * mention info, param and desc into a UTF-8 JSON object, storing param as a nested JSON string
 * made with Gson. The ByteArray constructor reverses that, while the Parcel constructor and
 * writeToParcel share the sequence extra, param JSON, desc. Errors during decoding are only logged
 * or printed.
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
import util.StringUtils
import json.JsonUtil

@MessageTag(flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED, value = "yh:consultTip")
class ConsultTipMessage : MessageContent {

    private val TAG = ConsultTipMessage::class.java.simpleName;

    /**
     * Stored outside this object as JSON text. It remains null when that text is empty, missing or
     * unparseable.
     */
    var param: ConsultTipMessageDto? = null

    var desc: String? = null

    /**
     * Filled by Gson via the no-arg constructor. id, orderno, title and content each stay null
     * when their key is absent.
     */
    class ConsultTipMessageDto() {
        var id: String? = null
        var orderno: String? = null
        var title: String? = null
        var content: String? = null
    }

    /**
     * Consumes values in writeToParcel's order, so adding a field means inserting it at the same
     * position on both sides.
     */
    constructor(`in`: Parcel) {
        extra = ParcelUtils.readFromParcel(`in`)
        val jsonParam = ParcelUtils.readFromParcel(`in`)
        // An empty or null string stands for a null param. Gson exceptions are swallowed after
        // printing, leaving param null.
        if(!jsonParam.isNullOrEmpty()) {
            try {
                param = JsonUtil.gson.fromJson(jsonParam, ConsultTipMessageDto::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        desc = ParcelUtils.readFromParcel(`in`)
    }

    /**
     * Accepts the output of encode. For null bytes it returns at once and leaves all of its own
     * fields null.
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
        // Logs the full incoming JSON, user and mention data included, at error level on each
        // decode.
        Logger.logError(TAG, "json: " + StringUtils.orDefault(jsonStr,""));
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
            // The value is read with optString and parsed again, for example {"orderno":"A1"}
            // yields a DTO whose orderno is "A1" and whose other properties are null.
            if (jsonObj.has("param")) {
                val jsonParam = jsonObj.optString("param")
                if(!jsonParam.isNullOrEmpty()) {
                    try {
                        param = JsonUtil.gson.fromJson(jsonParam, ConsultTipMessageDto::class.java)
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
     * Builds the payload the ByteArray constructor reads. It falls back to null only if UTF-8
     * encoding fails.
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
            // A null value makes Android's JSONObject.put drop the key, so the decoder's has
            // checks skip it.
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

    /**
     * The order of these writes is the contract the Parcel constructor depends on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, extra)
        ParcelUtils.writeToParcel(dest, if (param == null) null else JsonUtil.toJson(param!!))
        ParcelUtils.writeToParcel(dest, desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ConsultTipMessageCreator : android.os.Parcelable.Creator<ConsultTipMessage> {
        override fun createFromParcel(`in`: Parcel): ConsultTipMessage {
            return ConsultTipMessage(`in`)
        }

        override fun newArray(size: Int): Array<ConsultTipMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ConsultTipMessageCreator()

    }
}

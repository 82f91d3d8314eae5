/*
 * Declares an IM message type tagged "yh:consultBusy" that the Rong library counts toward unread
 * totals and persists. Its payload is a ConsultOrderBuyMessageDto in param and a desc string.
 * encode serialises user info, mention info, param and desc into UTF-8 JSON, with param nested as
 * a Gson-produced string. The ByteArray constructor decodes that JSON, and the Parcel constructor
 * mirrors writeToParcel's order of extra, param JSON, desc. Parse failures are logged or printed
 * rather than thrown.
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

@MessageTag(flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED, value = "yh:consultBusy")
class ConsultOrderBuyMessage : MessageContent {

    private val TAG = ConsultOrderBuyMessage::class.java.simpleName;

    /**
     * Kept as a DTO in memory but exchanged as a JSON string. It is null when missing or when Gson
     * fails to read it.
     */
    var param: ConsultOrderBuyMessageDto? = null

    var desc: String? = null

    /**
     * Gson target with a no-arg constructor and settable properties. Any of title, content or
     * freetime absent from the JSON stays null.
     */
    class ConsultOrderBuyMessageDto() {
        var title: String? = null
        var content: String? = null
        var freetime: String? = null
    }

    /**
     * Field order must match writeToParcel: extra first, then the param string, then desc. A
     * mismatch would hand values to the wrong fields.
     */
    constructor(`in`: Parcel) {
        extra = ParcelUtils.readFromParcel(`in`)
        val jsonParam = ParcelUtils.readFromParcel(`in`)
        // Skips Gson for a null or empty string, since that is how a null param is written.
        // Exceptions from Gson are printed and leave param null.
        if(!jsonParam.isNullOrEmpty()) {
            try {
                param =
                    JsonUtil.gson.fromJson(jsonParam, ConsultOrderBuyMessageDto::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        desc = ParcelUtils.readFromParcel(`in`)
    }

    /**
     * Rebuilds the message from encode's bytes. When data is null, every field declared here
     * remains null.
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
        // Writes the whole decoded text, including any user and mention data, to the error log on
        // every decode.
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
            // If the "param" key is missing, param stays null. A present value is taken as a
            // string and parsed again, for example {"freetime":"30"} gives a DTO with only
            // freetime set.
            if (jsonObj.has("param")) {
                val jsonParam = jsonObj.optString("param")
                if(!jsonParam.isNullOrEmpty()) {
                    try {
                        param = JsonUtil.gson.fromJson(jsonParam, ConsultOrderBuyMessageDto::class.java)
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
     * Serialises the fields that the ByteArray constructor reads. Null is returned only if UTF-8
     * is rejected.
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

            // Putting null removes the key in Android's JSONObject, so a null param or desc is
            // simply absent from the output.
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
     * Defines the Parcel layout that the Parcel constructor reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, extra)
        ParcelUtils.writeToParcel(dest, if (param == null) null else JsonUtil.toJson(param!!))
        ParcelUtils.writeToParcel(dest, desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ConsultOrderBuyMessageCreator : android.os.Parcelable.Creator<ConsultOrderBuyMessage> {
        override fun createFromParcel(`in`: Parcel): ConsultOrderBuyMessage {
            return ConsultOrderBuyMessage(`in`)
        }

        override fun newArray(size: Int): Array<ConsultOrderBuyMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so the Android Parcelable machinery can find CREATOR and call
         * createFromParcel.
         */
        @JvmField
        val CREATOR = ConsultOrderBuyMessageCreator()

    }
}

/*
 * Wraps a chat payload saying that a consultation application was closed, with content, id,
 * orderno and title in param and a separate desc. The init block decodes the SDK's JSON bytes and
 * encode writes them. writeToParcel and the Parcel constructor move extra, param and desc in one
 * order that both sides must share.
 */
package com.solvotec.taluo.function.im.message

import android.os.Parcel
import android.os.Parcelable
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import java.io.UnsupportedEncodingException
import app.common.Logger
import org.json.JSONException
import org.json.JSONObject
import json.JsonUtil

/**
 * description ： 关闭申请会诊信息
 */
@MessageTag(value = "yh:consultApplyClose", flag = 3)
class ConsultApplyCloseMessage(data: ByteArray?) : MessageContent() {
    private val TAG = ConsultApplyCloseMessage::class.java.simpleName

    /**
     * Holds the Gson result of the "param" text. Empty text, a missing key or unreadable text all
     * leave it null.
     */
    var param: ConsultApplyCloseMessageDto? = null
    var desc: String? = null

    class ConsultApplyCloseMessageDto {
        var content: String? = null
        var id: String? = null
        var orderno: String? = null
        var title: String? = null
    }

    /**
     * Delegating with null data bypasses the JSON parsing in init, leaving the Parcel as the only
     * source. Changing the read order without changing writeToParcel would shift desc into param.
     */
    constructor(parcel: Parcel) : this(null) {
        extra = ParcelUtils.readFromParcel(parcel)
        val paramJson = ParcelUtils.readFromParcel(parcel)
        // Example: a parcel written with a null param yields a null or empty string here, so param
        // is set to null without calling Gson.
        param = if (paramJson
                .isNullOrEmpty()
        ) null else try {
            JsonUtil.gson
                .fromJson(paramJson, ConsultApplyCloseMessageDto::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        desc = ParcelUtils.readFromParcel(parcel)
    }

    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            if (jsonUserInfo != null) jsonObj.putOpt("user", jsonUserInfo)
            if (jsonMentionInfo != null) jsonObj.putOpt("mentionedInfo", jsonMentionInfo)
            // the receiving side parses "param" as a JSON string
            jsonObj.put("param", param?.let { JsonUtil.toJson(it) })
            // When desc or param is null, org.json's put deletes the key, so the bytes omit it and
            // the init block's has() checks leave the field null.
            jsonObj.put("desc", desc)
        } catch (e: JSONException) {
            Logger.e(TAG, "JSONException " + e.message)
        }
        var data: ByteArray? = null
        try {
            data = jsonObj.toString().toByteArray(Charsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            Logger.log(TAG, "UnsupportedEncodingException ", e)
        }
        return data
    }

    override fun writeToParcel(dest: Parcel, i: Int) {
        ParcelUtils.writeToParcel(dest, extra)
        // param crosses the Parcel as Gson text, the same form used inside the JSON bytes, so both
        // readers share one parsing step.
        ParcelUtils.writeToParcel(dest, param?.run { JsonUtil.toJson(this) })
        ParcelUtils.writeToParcel(dest, desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    init {
        if (data != null) {
            val jsonStr = try {
                String(data, Charsets.UTF_8)
            } catch (e: UnsupportedEncodingException) {
                Logger.log(TAG, "UnsupportedEncodingException ", e)
                null
            }
            if (jsonStr == null) {
                Logger.e(TAG, "jsonStr is null ")
            } else {
                try {
                    val jsonObj = JSONObject(jsonStr)
                    // has() guards each key, so a payload carrying only desc still decodes. A
                    // JSONException from a non-object "user" or "mentionedInfo" abandons the rest.
                    if (jsonObj.has("user"))
                        userInfo = parseJsonToUserInfo(jsonObj.getJSONObject("user"))
                    if (jsonObj.has("mentionedInfo"))
                        mentionedInfo = parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo"))
                    if (jsonObj.has("param")) {
                        // optString returns the text of a nested object as well as a plain string,
                        // so either shape of "param" reaches Gson.
                        val paramJson = jsonObj.optString("param")
                        param = if (paramJson
                                .isNullOrEmpty()
                        ) null else try {
                            JsonUtil.gson.fromJson(paramJson, ConsultApplyCloseMessageDto::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    if (jsonObj.has("desc")) desc = jsonObj.optString("desc")
                } catch (e: JSONException) {
                    Logger.e(TAG, "JSONException " + e.message)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsultApplyCloseMessage> = object : Parcelable.Creator<ConsultApplyCloseMessage> {
            override fun createFromParcel(parcel: Parcel): ConsultApplyCloseMessage {
                return ConsultApplyCloseMessage(parcel)
            }

            override fun newArray(size: Int): Array<ConsultApplyCloseMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}

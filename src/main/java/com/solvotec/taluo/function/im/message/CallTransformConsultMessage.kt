/*
 * Wraps a chat payload saying that a call was turned into a consultation, holding a tip and a
 * title in param plus a desc string. Bytes from the messaging SDK are decoded in the init block
 * and rebuilt by encode. writeToParcel and the Parcel constructor carry extra, param text and desc
 * in that fixed order. param is kept as Gson text in both forms, so a bad param string becomes
 * null without losing desc or the user info.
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
import util.StringUtils
import json.JsonUtil

/**
 * description ： 来电转会诊信息
 */
@MessageTag(value = "yh:callTransformConsult", flag = 3)
class CallTransformConsultMessage(data: ByteArray?) : MessageContent() {
    private val TAG = CallTransformConsultMessage::class.java.simpleName

    /**
     * Set only when "param" holds non-empty text that Gson maps; any other case leaves it null.
     */
    var param: CallTransformConsultMessageDto? = null
    var desc: String? = null

    class CallTransformConsultMessageDto {
        var tip: String? = null
        var title: String? = null
    }

    /**
     * Passing null to the primary constructor makes its init block do nothing, so every field here
     * comes from the Parcel, read in writeToParcel's sequence.
     */
    constructor(parcel: Parcel) : this(null) {
        extra = ParcelUtils.readFromParcel(parcel)
        val paramJson = ParcelUtils.readFromParcel(parcel)
        param = if (paramJson
                .isNullOrEmpty()
        ) null else try {
            JsonUtil.gson
                .fromJson(paramJson, CallTransformConsultMessageDto::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        desc = ParcelUtils.readFromParcel(parcel)
    }

    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            // The user and mention objects are added only when they are non-null, so a message
            // with neither encodes just param and desc.
            if (jsonUserInfo != null) jsonObj.putOpt("user", jsonUserInfo)
            if (jsonMentionInfo != null) jsonObj.putOpt("mentionedInfo", jsonMentionInfo)
            // the receiving side parses "param" as a JSON string
            jsonObj.put("param", param?.let { JsonUtil.toJson(it) })
            // org.json's put removes the key when the value is null, so a null param or desc is
            // omitted and the decoder leaves that field unset.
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
        ParcelUtils.writeToParcel(dest, param?.run { JsonUtil.toJson(this) })
        ParcelUtils.writeToParcel(dest, desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    init {
        if (data != null) {
            val jsonStr = try {
                // Decoding with UTF-8 matches encode, which writes the bytes with the same
                // charset.
                String(data, Charsets.UTF_8)
            } catch (e: UnsupportedEncodingException) {
                Logger.log(TAG, "UnsupportedEncodingException ", e)
                null
            }
            if (jsonStr == null) {
                Logger.e(TAG, "jsonStr is null ")
            } else {
                Logger.e(TAG, "json: " + StringUtils.formatJson(jsonStr, ""))
                try {
                    val jsonObj = JSONObject(jsonStr)
                    // A "user" or "mentionedInfo" value that is not an object throws
                    // JSONException, which skips every later key, so param and desc stay null.
                    if (jsonObj.has("user"))
                        userInfo = parseJsonToUserInfo(jsonObj.getJSONObject("user"))
                    if (jsonObj.has("mentionedInfo"))
                        mentionedInfo = parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo"))
                    if (jsonObj.has("param")) {
                        val paramJson = jsonObj.optString("param")
                        param = if (paramJson
                                .isNullOrEmpty()
                        ) null else try {
                            // Gson fills only tip and title; other keys in the param text are
                            // ignored.
                            JsonUtil.gson.fromJson(paramJson, CallTransformConsultMessageDto::class.java)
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
        val CREATOR: Parcelable.Creator<CallTransformConsultMessage> = object : Parcelable.Creator<CallTransformConsultMessage> {
            override fun createFromParcel(parcel: Parcel): CallTransformConsultMessage {
                return CallTransformConsultMessage(parcel)
            }

            override fun newArray(size: Int): Array<CallTransformConsultMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}

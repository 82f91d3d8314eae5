/*
 * Wraps a chat payload for an answered order and moves it between three forms: JSON bytes for the
 * messaging SDK, an Android Parcel, and the param and desc fields. The byte constructor decodes in
 * its init block and encode builds the bytes. writeToParcel and the Parcel constructor must agree
 * on field order. In every path param is held as Gson text, and text that Gson cannot read leaves
 * param null instead of failing.
 */
package com.solvotec.taluo.function.im.message

import android.os.Parcel
import android.os.Parcelable
import com.solvotec.taluo.function.user.question.detail.QuestionDetailDto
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
 * description ： 回复提问信息
 */
@MessageTag(value = "yh:answerOrder", flag = 3)
class AnswerOrderMessage(data: ByteArray?) : MessageContent() {

    private val TAG = AnswerOrderMessage::class.java.simpleName

    /**
     * Null when the incoming JSON lacks "param", carries an empty string for it, or holds text
     * that Gson cannot map.
     */
    var param: AnswerOrderMessageDto? = null
    var desc: String? = null

    class AnswerOrderMessageDto {
        var content: String? = null
        var headpic: String? = null
        var imgdesc: MutableList<QuestionDetailDto.CardDto>? = null
        var orderno: String? = null
        var title: String? = null
        var type: String? = null
    }

    /**
     * Delegating with null skips the init block's byte parsing, so only the Parcel supplies the
     * fields here. Reads follow writeToParcel's order: extra, then param text, then desc.
     */
    constructor(parcel: Parcel) : this(null) {
        extra = ParcelUtils.readFromParcel(parcel)
        val paramJson = ParcelUtils.readFromParcel(parcel)
        param = if (paramJson
                .isNullOrEmpty()
        ) null else try {
            JsonUtil.gson
                .fromJson(paramJson, AnswerOrderMessageDto::class.java)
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
            // org.json's put removes the key when the value is null, so a null desc or param is
            // left out of the bytes and decodes back as null.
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
        // A null param writes a null string, which the Parcel constructor's isNullOrEmpty check
        // turns back into a null param.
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
                // Logs the incoming JSON text, passed through StringUtils.formatJson, on the error
                // channel every time a message is decoded.
                Logger.e(TAG, "json: " + StringUtils.formatJson(jsonStr, ""))
                try {
                    val jsonObj = JSONObject(jsonStr)
                    // Keys are read in the order user, mentionedInfo, param, desc. A
                    // JSONException, such as "user" not being an object, skips the remaining keys
                    // but keeps those already set.
                    if (jsonObj.has("user"))
                        userInfo = parseJsonToUserInfo(jsonObj.getJSONObject("user"))
                    if (jsonObj.has("mentionedInfo"))
                        mentionedInfo = parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo"))
                    if (jsonObj.has("param")) {
                        // optString also returns the text of a nested object, so a param sent as
                        // an object rather than a string still reaches Gson.
                        val paramJson = jsonObj.optString("param")
                        param = if (paramJson
                                .isNullOrEmpty()
                        ) null else try {
                            JsonUtil.gson
                                .fromJson(paramJson, AnswerOrderMessageDto::class.java)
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
        val CREATOR: Parcelable.Creator<AnswerOrderMessage> = object : Parcelable.Creator<AnswerOrderMessage> {
            override fun createFromParcel(parcel: Parcel): AnswerOrderMessage {
                return AnswerOrderMessage(parcel)
            }

            override fun newArray(size: Int): Array<AnswerOrderMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}

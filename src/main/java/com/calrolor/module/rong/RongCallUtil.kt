/*
 * Encodes and decodes the JSON call payload, which holds a type tag and an order number, and hangs
 * up calls by order number. The two encode methods write the tags that isAppointmentCall and
 * isImmediateCall later compare against, and parseAudioBean returns the raw bean. Null, empty or
 * unparsable content decodes to null and makes both checks return false. hangUpCallByOrderNo
 * treats the current session's target id as the order number.
 */
package com.calrolor.module.rong

import util.orDefault
import io.rong.calllib.RongCallClient
import json.JsonUtil

/**
 * 融云语音通话工具
 */
object RongCallUtil {

    data class CallAudioBean(var type: String? = null, var orderno: String? = null)

    /**
     * 是否是预约通话的内容。
     */
    @JvmStatic
    fun isAppointmentCall(content: String?): Boolean {
        val callAudioBean: CallAudioBean? = if (content.isNullOrEmpty().not()) {
            try {
                JsonUtil.gson.fromJson(content, CallAudioBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        /**
         * For example, {"type":"call_audio_Immediate","orderno":"1"} makes this false and
         * isImmediateCall true.
         */
        if (callAudioBean?.type.orDefault("") == "call_audio_AppointmentCall") {
            return true
        }
        return false
    }

    /**
     * 是否是即时通话的内容。
     */
    @JvmStatic
    fun isImmediateCall(content: String?): Boolean {
        val callAudioBean: CallAudioBean? = if (content.isNullOrEmpty().not()) {
            try {
                JsonUtil.gson.fromJson(content, CallAudioBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        if (callAudioBean?.type.orDefault("") == "call_audio_Immediate") {
            return true
        }
        return false
    }

    @JvmStatic
    fun parseAudioBean(content: String?): CallAudioBean? {
        val callAudioBean: CallAudioBean? = if (content.isNullOrEmpty().not()) {
            try {
                JsonUtil.gson.fromJson(content, CallAudioBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        return callAudioBean
    }

    /**
     * 生成预约通话的内容
     */
    fun encodeAppointmentCall(orderNo: String?): String {
        // The return type is non-null, so a null from toJson becomes an empty string.
        return JsonUtil.toJson(CallAudioBean("call_audio_AppointmentCall", orderNo)).orDefault("")
    }

    /**
     * 生成即时通话的内容
     */
    fun encodeImmediateCall(orderNo: String?): String {
        return JsonUtil.toJson(CallAudioBean("call_audio_Immediate", orderNo)).orDefault("")
    }

    fun hangUpCallByOrderNo(orderNo: String?) {
        if (orderNo.isNullOrEmpty()) {
            return
        }

        val callSession = RongCallClient.getInstance().callSession
        if (callSession != null) {
            val callId = callSession.callId
            // Only the current session is checked; with no session, no call id or a different
            // target, nothing is hung up.
            if (callSession.targetId == orderNo && callId != null) {
                RongCallClient.getInstance().hangUpCall(callId)
            }
        }
    }


}

/*
 * Connects the call library to the app. init installs a received-call listener that opens the call
 * activity, and a call listener whose connect and disconnect events go to RongCallHelper and are
 * posted as JSON states on CallStateLiveData. When a user, not a master, connects an immediate
 * call, a one-minute poll of the order's pay log starts, and each result is posted on
 * CallInfoIntervalLiveData. A disconnect stops the poll and resets the dialog flag. init must run
 * before any call arrives, since nothing else installs these listeners.
 */
package com.solvotec.taluo.function.im

import android.content.Intent
import android.view.SurfaceView

import com.calrolor.baselib.base.BaseApplication
import com.calrolor.module.rong.CallStateLiveData
import com.calrolor.module.rong.RongCallHelper
import com.calrolor.module.rong.RongCallUtil
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.livedata.CallInfoIntervalLiveData

import api.ConsultService
import errors.ErrorConsumer

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.rong.callkit.RongCallAction
import io.rong.calllib.IRongCallListener
import io.rong.calllib.IRongReceivedCallListener
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallSession

import java.util.Locale
import java.util.concurrent.TimeUnit
import json.JsonUtil

/**
 * 融云通话工具：opens the call screen for incoming calls and turns call states into the app's call
 * events (RongCallHelper, CallStateLiveData, CallInfoIntervalLiveData).
 */
object RongYunCallHelper {

    /**
     * Keeps the call-time-over dialog to one per call across screens; cleared when a call ends.
     */
    var isShowCallTimeOverDialog = false

    /**
     * Only one poll exists at a time; it lives from connect to disconnect.
     */
    private var orderInfoDisposable: Disposable? = null

    private val callListener = object : IRongCallListener {
        override fun onCallOutgoing(session: RongCallSession, localVideo: SurfaceView?) {
        }

        override fun onCallConnected(session: RongCallSession, localVideo: SurfaceView?) {
            RongCallHelper.onCallConnected(session)
            postCallState(session, "3")
            // A user in an immediate call is charged by time, so the balance is fetched every
            // minute while the call runs.
            if (RongCallUtil.isImmediateCall(session.extra) && !LocalUserInfoDto.isMaster()) {
                // The order number is null when extra holds no audio bean; requestOrderInfo then
                // returns without a request, so the poll ticks without effect.
                val orderNo = RongCallUtil.parseAudioBean(session.extra)?.orderno
                // Disposes any poll left from an earlier connect before a new one is started, so
                // two intervals cannot post for the same call.
                orderInfoDisposable?.dispose()
                // The first tick fires at once (delay 0) and then every 60 seconds on the
                // interval's computation scheduler, so requestOrderInfo runs off the main thread.
                orderInfoDisposable = Observable.interval(0, 60, TimeUnit.SECONDS)
                    .subscribe { requestOrderInfo(orderNo, session.targetId) }
            }
        }

        override fun onCallDisconnected(session: RongCallSession, reason: RongCallCommon.CallDisconnectedReason) {
            orderInfoDisposable?.dispose()
            // Reset here so the next call can show its own time-over dialog.
            isShowCallTimeOverDialog = false
            RongCallHelper.onCallDisConnect(session, reason)
            postCallState(session, "4")
        }

        override fun onRemoteUserRinging(userId: String) {
        }
    }

    fun init() {
        RongCallClient.setReceivedCallListener(IRongReceivedCallListener { session ->
            // Appointment calls open the appointment screen, every other call the immediate one.
            val action = if (RongCallUtil.isAppointmentCall(session.extra)) {
                "io.rong.intent.action.voip.call.appointment"
            } else {
                "io.rong.intent.action.voip.call.immediate"
            }
            val context = BaseApplication.sContext
            // The start comes from the application context, so the intent needs
            // FLAG_ACTIVITY_NEW_TASK; setPackage keeps the implicit action inside this app.
            context.startActivity(
                Intent(action)
                    .setPackage(context.packageName)
                    .putExtra("conversationType", session.conversationType.getName().lowercase(Locale.ROOT))
                    .putExtra("targetId", session.targetId)
                    .putExtra("callAction", RongCallAction.ACTION_INCOMING_CALL.getName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        })
        RongCallClient.getInstance().addCallListener(callListener)
    }

    private fun postCallState(session: RongCallSession, orderState: String) {
        // postValue lets these callbacks publish from any thread; the order number is null when
        // extra holds no audio bean.
        CallStateLiveData.getInstance().postValue(
            JsonUtil.toJson(RongCallStateBean(session.targetId, RongCallUtil.parseAudioBean(session.extra)?.orderno, orderState))
        )
    }

    /**
     * Fetches the spent and remaining coins of the call's order and posts them on
     * CallInfoIntervalLiveData.
     */
    fun requestOrderInfo(orderNo: String?, targetId: String?) {
        if (orderNo.isNullOrEmpty()) {
            return
        }
        ConsultService
            .queryVoiceOrderPayLog(orderNo)
            .subscribe({
                // A response without data posts nothing. Errors go to ErrorConsumer(false) in this
                // separate subscription, so the interval keeps ticking.
                it.dataDto?.let { dto ->
                    dto.targetId = targetId
                    CallInfoIntervalLiveData.instance.postValue(dto)
                }
            }, ErrorConsumer(false))
    }
}

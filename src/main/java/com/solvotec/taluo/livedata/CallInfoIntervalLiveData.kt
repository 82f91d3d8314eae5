/*
 * Shares one lazily created LiveData of VoiceOrderLogDto across the app, and any observer that
 * becomes active receives the last value set on it.
 */
package com.solvotec.taluo.livedata

import androidx.lifecycle.MutableLiveData

import com.solvotec.taluo.function.user.consult.voice.VoiceOrderLogDto

class CallInfoIntervalLiveData : MutableLiveData<VoiceOrderLogDto>() {

    companion object {
        /**
         * JvmStatic lets Java call CallInfoIntervalLiveData.instance without going through
         * Companion.
         */
        @JvmStatic
        val instance: CallInfoIntervalLiveData by lazy {
            CallInfoIntervalLiveData()
        }
    }
}

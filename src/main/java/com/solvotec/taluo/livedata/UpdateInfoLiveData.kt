package com.solvotec.taluo.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Shared Boolean holder; value is null until first set.
 */
class UpdateInfoLiveData : MutableLiveData<Boolean>() {

    companion object {
        val instance: UpdateInfoLiveData by lazy {
            UpdateInfoLiveData()
        }

        fun get(): UpdateInfoLiveData = instance

        @JvmName("instanceOf")
        fun getInstance(): UpdateInfoLiveData = instance

        fun getLiveData(): UpdateInfoLiveData = instance

        fun liveData(): UpdateInfoLiveData = instance
    }
}

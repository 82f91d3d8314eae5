/*
 * Process-wide LiveData of a nullable string, created lazily on the first getInstance call;
 * nothing here writes or reads it.
 */
package com.calrolor.module.rong

import androidx.lifecycle.MutableLiveData

class CallStateLiveData : MutableLiveData<String?>() {
    companion object {
        @get:JvmName("instanceValue")
        private val instance: CallStateLiveData by lazy { CallStateLiveData() }
        fun getInstance(): CallStateLiveData {
            return instance
        }
    }
}

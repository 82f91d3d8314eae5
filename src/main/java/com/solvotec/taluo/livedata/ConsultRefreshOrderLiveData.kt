/*
 * Shares one ConsultRefreshOrderBean LiveData; without @JvmStatic, Java code must reach it through
 * Companion.getInstance().
 */
package com.solvotec.taluo.livedata

import androidx.lifecycle.MutableLiveData

import com.solvotec.taluo.function.im.bean.ConsultRefreshOrderBean

class ConsultRefreshOrderLiveData : MutableLiveData<ConsultRefreshOrderBean>() {

    companion object {
        val instance: ConsultRefreshOrderLiveData by lazy {
            ConsultRefreshOrderLiveData()
        }
    }
}

/*
 * Holds the app config: a gray-mode flag string and a list of run-ad banners.
 */
package com.solvotec.taluo.function.main

import androidx.annotation.Keep
import com.solvotec.taluo.dto.BannerDto

@Keep
data class AppConfigDto(
    var isShowGray:String? = null,
    var appRunAd:MutableList<BannerDto>? = null
)

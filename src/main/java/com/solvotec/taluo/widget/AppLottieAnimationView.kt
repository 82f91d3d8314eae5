/*
 * Lottie view that records the asset name given to setAnimation(String) after the parent has
 * loaded it, so callers can read it back.
 */
package com.solvotec.taluo.widget

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/**
 * 记录资源文件名称
 */
class AppLottieAnimationView(
        context: Context,
        attrs: AttributeSet?
) : LottieAnimationView(context, attrs) {
    var appAssetName: String? = null

    override fun setAnimation(assetName: String?) {
        super.setAnimation(assetName)
        appAssetName = assetName
    }

}

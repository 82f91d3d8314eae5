/*
 * Plays a GIF from the app's ico_image asset folder in an ImageView while the lifecycle owner is
 * resumed, and stops the view drawing once the owner stops. The caller must add this observer to a
 * lifecycle.
 */
package com.solvotec.taluo.utils

import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide

class AssetsGifLifecycleObserver : LifecycleEventObserver {
    lateinit var imageView: ImageView
    private lateinit var assetName: String

    constructor(imageView: ImageView, assetName: String) {
        this.imageView = imageView
        this.assetName = assetName
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                imageView.setWillNotDraw(false)
                Glide.with(imageView).asGif()
                    .load("file:///android_asset/ico_image/$assetName").into(imageView)
            }
            // ON_STOP only stops drawing and leaves the Glide request in place, so the next
            // ON_RESUME loads the GIF again.
            Lifecycle.Event.ON_STOP -> {
                imageView.setWillNotDraw(true)
            }
            else -> {}
        }
    }
}

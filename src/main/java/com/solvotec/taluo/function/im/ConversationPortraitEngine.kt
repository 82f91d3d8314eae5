/*
 * Supplies the portrait loading the IM kit uses on both the conversation list and the conversation
 * screen, with one shared rule for the two overrides. Because the test works on substrings, a
 * resource uri is never treated as remote even if it also contains "http", while an https url
 * counts as remote. The conversation and message arguments play no part in choosing a branch.
 */
package com.solvotec.taluo.function.im

import android.content.Context
import android.widget.ImageView

import com.solvotec.taluo.utils.loadImage

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import io.rong.imkit.GlideKitImageEngine
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import com.bumptech.glide.load.resource.bitmap.CircleCrop

class ConversationPortraitEngine: GlideKitImageEngine() {
    override fun loadConversationListPortrait(
        context: Context,
        url: String,
        imageView: ImageView,
        conversation: Conversation?
    ) {
        // Remote http urls go through loadImage at 80x80; local resources and other urls use Glide
        // with the CircleCrop transform.
        if (!url.contains("android.resource") && url.contains("http")) {
            imageView.loadImage(
                url,
                80F,
                80F,
                true
            )
        } else {
            Glide
                .with(imageView)
                .load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
        }
    }

    /**
     * Used for avatars inside a conversation. The branch rule and the 80 by 80 size match the list
     * portrait above, so a change to one should be mirrored in the other.
     */
    override fun loadConversationPortrait(
        context: Context,
        url: String,
        imageView: ImageView,
        message: Message?
    ) {
        if (!url.contains("android.resource") && url.contains("http")) {
            imageView.loadImage(
                url,
                80F,
                80F,
                true
            )
        } else {
            Glide
                .with(imageView)
                .load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
        }
    }
}

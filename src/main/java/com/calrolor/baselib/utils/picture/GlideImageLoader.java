/*
 * Adapts Glide to the picture library's ImageEngine so that its image loads go through Glide. A
 * single instance comes from getInstance, created by the nested holder class on first access. Each
 * method first checks ActivityCompatHelper.assertValidRequest and returns silently when the
 * context cannot take a request. Otherwise it starts a Glide request bound to that context.
 */
package com.calrolor.baselib.utils.picture;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;

public class GlideImageLoader implements ImageEngine {
    private GlideImageLoader() {
    }

    /**
     * The JVM initializes InstanceHolder on this first access, so creation is lazy and happens
     * once, even across threads.
     */
    public static GlideImageLoader getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    /**
     * CenterCrop runs before RoundedCorners, so the corners are rounded on the already-cropped
     * square; DiskCacheStrategy.ALL caches both the source and the transformed result.
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Decoded at 180×180 at half size, center-cropped with 8px rounded corners.
        Glide.with(context).asBitmap().load(url).override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Decodes at exactly the caller's width and height, with no crop and Glide's default disk
     * caching.
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).override(width, height).into(imageView);
    }

    /**
     * Grid cells get a fixed 200×200 center-cropped decode.
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).override(200, 200)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * With no override, Glide sizes the decode to the ImageView itself.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    private static abstract class InstanceHolder {
        final static GlideImageLoader instance = new GlideImageLoader();
    }

}

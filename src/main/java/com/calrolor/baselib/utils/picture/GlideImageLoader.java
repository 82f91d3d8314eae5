package com.calrolor.baselib.utils.picture;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import h8.c_2;

import z5.h0_2;

/**
 * Singleton image loader built on Glide; every call first checks that the context can still take a
 * request.
 */
public class GlideImageLoader implements c_2 {
    private GlideImageLoader() {
    }

    public static GlideImageLoader getInstance() {
        // The holder class defers creation until first use, and class loading makes that creation
        // happen once.
        return InstanceHolder.instance;
    }

    @Override
    public void a(Context context) {
        // Skips the request when the context is no longer valid for loading.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).s();
    }

    @Override
    public void b(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).t();
    }

    @Override
    public void c(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Decoded at 180×180 with thumbnail 0.5 and two transforms, the second taking 8.
        Glide.with(context).b().load(url).override(180, 180)
                .i0(0.5f)
                .q0(new z5.k_2(), new h0_2(8))
                .Y(w1.e_2.a)
                .into(imageView);
    }

    @Override
    public void d(Context context, ImageView imageView, String url, int width, int height) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The caller's width and height bound the decode size.
        Glide.with(context).load(url).override(width, height).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells are decoded at 200×200.
        Glide.with(context).load(url).override(200, 200)
                .c()
                .Y(w1.e_2.a)
                .into(imageView);
    }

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

/*
 * Frame layout that holds an aspect ratio read from XML. The constructor reads widthRatio and
 * heightRatio, where the default -1 means unset, and measureByWidth, which defaults to true, then
 * recycles the TypedArray. onMeasure derives one side's spec from the other and hands both to
 * FrameLayout, which measures the children against them.
 */
package com.jalriren.libx.widget.proportion;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import res.Styleable;

public class XProportionFrameLayout extends FrameLayout {
    private final float widthRatio;
    private final float heightRatio;
    private final boolean measureByWidth;

    public XProportionFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.XProportionFrameLayout);
        widthRatio = typedArray.getFloat(Styleable.XProportionFrameLayout_widthRatio, -1);
        heightRatio = typedArray.getFloat(Styleable.XProportionFrameLayout_heightRatio, -1);
        measureByWidth = typedArray.getBoolean(Styleable.XProportionFrameLayout_measureByWidth, true);
        // Recycling comes after every read, because the TypedArray must not be read once it has
        // been returned.
        typedArray.recycle();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A ratio of exactly -1 counts as unset, and setting only one ratio leaves both specs
        // untouched.
        if (widthRatio != -1 && heightRatio != -1) {
            if (measureByWidth) {
                if (widthRatio == 1f && heightRatio==1f){
                    heightMeasureSpec=widthMeasureSpec;
                }else {
                    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
                    int widthSize = MeasureSpec.getSize(widthMeasureSpec);

                    // With 16:9 and an EXACTLY 1080 width, the height is 9/16·1080 = 607.5, which
                    // rounds to an EXACTLY 608 spec. Both ratios must be positive, since the
                    // divisor must not be 0.
                    float heightSize = (heightRatio / widthRatio) * widthSize;

                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(heightSize), widthMode);
                }
            } else {
                if (widthRatio == 1f && heightRatio==1f){
                    widthMeasureSpec=heightMeasureSpec;
                }else {
                    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
                    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

                    float widthSize = (widthRatio / heightRatio) * heightSize;

                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(widthSize), heightMode);
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

/*
 * Image view whose measured size keeps the ratio set in XML. Construction reads widthRatio,
 * heightRatio and measureByWidth from its styleable, where -1 marks an unset ratio and
 * width-driven sizing is the default. onMeasure then replaces one spec with one derived from the
 * other before AppCompatImageView measures with them.
 */
package com.jalriren.libx.widget.proportion;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import res.Styleable;

public class XProportionImageView extends AppCompatImageView {
    private final float widthRatio;
    private final float heightRatio;
    private final boolean measureByWidth;

    public XProportionImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.XProportionImageView);
        widthRatio = typedArray.getFloat(Styleable.XProportionImageView_widthRatio, -1);
        heightRatio = typedArray.getFloat(Styleable.XProportionImageView_heightRatio, -1);
        measureByWidth = typedArray.getBoolean(Styleable.XProportionImageView_measureByWidth, true);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (widthRatio != -1 && heightRatio != -1) {
            if (measureByWidth) {
                // For 1:1 the whole spec, mode and size alike, is copied, so a square needs no
                // arithmetic.
                if (widthRatio == 1f && heightRatio==1f){
                    heightMeasureSpec=widthMeasureSpec;
                }else {
                    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
                    int widthSize = MeasureSpec.getSize(widthMeasureSpec);

                    // The height takes the width's mode. With widthRatio 2 and heightRatio 1, an
                    // AT_MOST 600 width gives an AT_MOST 300 height, so the view may still measure
                    // smaller than 300.
                    float heightSize = (heightRatio / widthRatio) * widthSize;

                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(heightSize), widthMode);
                }
            } else {
                if (widthRatio == 1f && heightRatio==1f){
                    widthMeasureSpec=heightMeasureSpec;
                }else {
                    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
                    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

                    // Mirror case: widthRatio 3 and heightRatio 4 with an 800 height give a width
                    // of 3/4·800 = 600.
                    float widthSize = (widthRatio / heightRatio) * heightSize;

                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(widthSize), heightMode);
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

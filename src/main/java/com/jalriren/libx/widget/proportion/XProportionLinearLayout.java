/*
 * Linear layout with the same ratio-driven measuring as its proportion siblings: when both ratios
 * differ from -1, one measure spec is rebuilt from the other, and then LinearLayout measures
 * normally. Its two-argument constructor only passes through to LinearLayout, so the fields keep
 * their starting values of -1 and false.
 */
package com.jalriren.libx.widget.proportion;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class XProportionLinearLayout extends LinearLayout {
    private float widthRatio = -1;
    private float heightRatio = -1;
    private boolean measureByWidth;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (widthRatio != -1 && heightRatio != -1) {
            if (measureByWidth) {
                if (widthRatio == 1f && heightRatio==1f){
                    heightMeasureSpec=widthMeasureSpec;
                }else {
                    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
                    int widthSize = MeasureSpec.getSize(widthMeasureSpec);

                    // With widthRatio 2, heightRatio 1 and a width of 500, the height is 1/2·500 =
                    // 250, in the width's mode.
                    float heightSize = (heightRatio / widthRatio) * widthSize;

                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(heightSize), widthMode);
                }
            } else {
                if (widthRatio == 1f && heightRatio==1f){
                    widthMeasureSpec=heightMeasureSpec;
                }else {
                    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
                    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

                    // A zero heightRatio would divide by zero here, so both ratios must be
                    // positive.
                    float widthSize = (widthRatio / heightRatio) * heightSize;

                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(widthSize), heightMode);
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public XProportionLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

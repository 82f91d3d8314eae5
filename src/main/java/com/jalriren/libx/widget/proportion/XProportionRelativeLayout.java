/*
 * Relative layout that can force an aspect ratio in onMeasure. Once both ratio fields leave their
 * -1 start value, the side not chosen by measureByWidth is recomputed from the other side's size
 * and mode, and a 1:1 ratio copies the spec directly. RelativeLayout then measures its children
 * against the adjusted specs.
 */
package com.jalriren.libx.widget.proportion;

import android.widget.RelativeLayout;

public class XProportionRelativeLayout extends RelativeLayout {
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

                    float heightSize = (heightRatio / widthRatio) * widthSize;

                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(heightSize), widthMode);
                }
            } else {
                if (widthRatio == 1f && heightRatio==1f){
                    widthMeasureSpec=heightMeasureSpec;
                }else {
                    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
                    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

                    // With widthRatio 3, heightRatio 2 and a height of 200, the width becomes
                    // 3/2·200 = 300 and carries the height's mode. Math.round settles fractional
                    // results, so 333.3 becomes 333.
                    float widthSize = (widthRatio / heightRatio) * heightSize;

                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(widthSize), heightMode);
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected XProportionRelativeLayout() {
        super(null);
    }
}

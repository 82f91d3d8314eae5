/*
 * Constraint layout that rewrites one measure spec from the other before normal measuring, once
 * both ratio fields hold values other than -1. With measureByWidth the height follows the width;
 * otherwise the width follows the height. A 1:1 ratio copies the spec whole. The fields start at
 * -1 and false.
 */
package com.jalriren.libx.widget.proportion;

import androidx.constraintlayout.widget.ConstraintLayout;

public class XProportionConstraintLayout extends ConstraintLayout {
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

                    // With widthRatio 4, heightRatio 3 and a width of 400, the height is 3/4·400 =
                    // 300, and the new spec keeps the width's mode. A zero widthRatio here would
                    // make the quotient infinite.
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

    protected XProportionConstraintLayout() {
        super(null);
    }
}

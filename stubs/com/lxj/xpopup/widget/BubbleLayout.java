// Stand-in for XPopup (com.lxj.xpopup, not served): the bubble behind a BubbleAttachPopupView's
// content: a white rounded box with an arrow toward the anchor, shifted by arrowOffset.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    public int arrowWidth = 24, arrowHeight = 16, bubbleRadius = 12, arrowOffset;
    public boolean arrowUp = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        paint.setColor(0xFFFFFFFF);
        paint.setShadowLayer(4, 0, 1, 0x33000000);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setPadding(bubbleRadius / 2, (arrowUp ? arrowHeight : 0) + bubbleRadius / 2, bubbleRadius / 2, (arrowUp ? 0 : arrowHeight) + bubbleRadius / 2);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = arrowUp ? arrowHeight : 0, bottom = getHeight() - (arrowUp ? 0 : arrowHeight);
        canvas.drawRoundRect(0, top, getWidth(), bottom, bubbleRadius, bubbleRadius, paint);
        float cx = getWidth() / 2f + arrowOffset;
        Path arrow = new Path();
        arrow.moveTo(cx - arrowWidth / 2f, arrowUp ? top : bottom);
        arrow.lineTo(cx, arrowUp ? 0 : getHeight());
        arrow.lineTo(cx + arrowWidth / 2f, arrowUp ? top : bottom);
        arrow.close();
        canvas.drawPath(arrow, paint);
    }
}

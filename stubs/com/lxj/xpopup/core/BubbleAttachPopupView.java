// Stand-in for XPopup (com.lxj.xpopup, not served): a bubble with an arrow, placed below its atView
// (above it when there is no room below), moved by the configured offsets.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lxj.xpopup.widget.BubbleLayout;

public abstract class BubbleAttachPopupView extends BasePopupView {
    public final BubbleLayout bubbleContainer;
    protected View popupImplView;

    public BubbleAttachPopupView(Context context) {
        super(context);
        bubbleContainer = new BubbleLayout(context);
    }

    public BubbleAttachPopupView setArrowWidth(int px) {
        bubbleContainer.arrowWidth = px;
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int px) {
        bubbleContainer.arrowHeight = px;
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int px) {
        bubbleContainer.bubbleRadius = px;
        return this;
    }

    @Override
    protected void initPopupContent() {
        addView(bubbleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (getImplLayoutId() != 0) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bubbleContainer, false);
            bubbleContainer.addView(popupImplView);
        }
    }

    @Override
    protected View getPopupContentView() {
        return bubbleContainer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        if (anchor == null) return;
        int[] a = new int[2], self = new int[2];
        anchor.getLocationInWindow(a);
        getLocationInWindow(self);
        int x = a[0] - self[0], y = a[1] - self[1];
        int w = bubbleContainer.getMeasuredWidth(), h = bubbleContainer.getMeasuredHeight();
        float left0 = popupInfo.isCenterHorizontal ? x + (anchor.getWidth() - w) / 2f : x + anchor.getWidth() - w;
        boolean below = y + anchor.getHeight() + h <= getHeight();
        // arrowOffset is never set in this stub, so the arrow stays at the bubble's centre,
        // whereas XPopup moves the arrow to point at the anchor.
        bubbleContainer.arrowUp = below;
        bubbleContainer.setTranslationX(Math.max(0, left0) + popupInfo.offsetX);
        bubbleContainer.setTranslationY((below ? y + anchor.getHeight() : y - h) + popupInfo.offsetY);
    }
}

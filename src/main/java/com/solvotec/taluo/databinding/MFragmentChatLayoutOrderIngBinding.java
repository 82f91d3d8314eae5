package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_fragment_chat_layout_order_ing layout. */
public abstract class MFragmentChatLayoutOrderIngBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView buttonA;
    public final com.jalriren.libx.widget.shape.ShapeTextView buttonB;
    public final com.jalriren.libx.widget.shape.ShapeView buttonC;
    public final com.jalriren.libx.widget.shape.ShapeView buttonD;
    public final android.widget.FrameLayout cardLayout;
    public final androidx.constraintlayout.widget.Group group;
    public final com.jalriren.libx.widget.shape.ShapeImageView iconImage;
    public final com.jalriren.libx.widget.shape.ShapeView imageC;
    public final com.jalriren.libx.widget.shape.ShapeView imageD;
    public final com.jalriren.libx.widget.shape.ShapeView layoutB;
    public final com.jalriren.libx.widget.shape.ShapeView layoutC;
    public final com.jalriren.libx.widget.shape.ShapeTextView textC;
    public final com.jalriren.libx.widget.shape.ShapeTextView textD;
    public final com.jalriren.libx.widget.shape.ShapeTextView textE;
    public final com.jalriren.libx.widget.shape.ShapeTextView titleButton;

    protected MFragmentChatLayoutOrderIngBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView buttonA,
            com.jalriren.libx.widget.shape.ShapeTextView buttonB,
            com.jalriren.libx.widget.shape.ShapeView buttonC,
            com.jalriren.libx.widget.shape.ShapeView buttonD,
            android.widget.FrameLayout cardLayout,
            androidx.constraintlayout.widget.Group group,
            com.jalriren.libx.widget.shape.ShapeImageView iconImage,
            com.jalriren.libx.widget.shape.ShapeView imageC,
            com.jalriren.libx.widget.shape.ShapeView imageD,
            com.jalriren.libx.widget.shape.ShapeView layoutB,
            com.jalriren.libx.widget.shape.ShapeView layoutC,
            com.jalriren.libx.widget.shape.ShapeTextView textC,
            com.jalriren.libx.widget.shape.ShapeTextView textD,
            com.jalriren.libx.widget.shape.ShapeTextView textE,
            com.jalriren.libx.widget.shape.ShapeTextView titleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.buttonD = buttonD;
        this.cardLayout = cardLayout;
        this.group = group;
        this.iconImage = iconImage;
        this.imageC = imageC;
        this.imageD = imageD;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.titleButton = titleButton;
    }
}

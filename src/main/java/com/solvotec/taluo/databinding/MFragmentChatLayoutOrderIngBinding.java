/*
 * Keeps fifteen views of m_fragment_chat_layout_order_ing in final fields, each assigned once from
 * the constructor argument of the same name. They include two ShapeLinearLayouts, a
 * ConstraintLayout Group, a plain ImageView, two ShapeImageViews, plain TextViews and several
 * ShapeTextViews. Field names match the layout ids, for example layoutC for layout_c and
 * titleButton for title_button.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_fragment_chat_layout_order_ing layout. */
public abstract class MFragmentChatLayoutOrderIngBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeLinearLayout layoutC;
    public final android.widget.TextView textC;
    public final com.jalriren.libx.widget.shape.ShapeTextView buttonC;
    public final com.jalriren.libx.widget.shape.ShapeTextView buttonD;
    public final com.jalriren.libx.widget.shape.ShapeLinearLayout cardLayout;
    public final android.widget.ImageView iconImage;
    /**
     * buttonA is a plain TextView, while buttonB, buttonC and buttonD are ShapeTextViews.
     */
    public final android.widget.TextView buttonA;
    public final com.jalriren.libx.widget.shape.ShapeTextView buttonB;
    public final com.jalriren.libx.widget.shape.ShapeTextView titleButton;
    /**
     * A ConstraintLayout Group; setting its visibility applies to every view it references.
     */
    public final androidx.constraintlayout.widget.Group group;
    public final com.jalriren.libx.widget.shape.ShapeImageView imageC;
    public final android.widget.TextView textD;
    public final com.jalriren.libx.widget.shape.ShapeImageView imageD;
    public final android.widget.TextView textE;
    /**
     * layoutB is a ShapeTextView, not a layout class like layoutC and cardLayout.
     */
    public final com.jalriren.libx.widget.shape.ShapeTextView layoutB;

    /**
     * Fifteen views follow the three standard arguments. Each view is stored in its same-named
     * field, so the argument order must match the subclass call exactly.
     */
    protected MFragmentChatLayoutOrderIngBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeLinearLayout layoutC,
            android.widget.TextView textC,
            com.jalriren.libx.widget.shape.ShapeTextView buttonC,
            com.jalriren.libx.widget.shape.ShapeTextView buttonD,
            com.jalriren.libx.widget.shape.ShapeLinearLayout cardLayout,
            android.widget.ImageView iconImage,
            android.widget.TextView buttonA,
            com.jalriren.libx.widget.shape.ShapeTextView buttonB,
            com.jalriren.libx.widget.shape.ShapeTextView titleButton,
            androidx.constraintlayout.widget.Group group,
            com.jalriren.libx.widget.shape.ShapeImageView imageC,
            android.widget.TextView textD,
            com.jalriren.libx.widget.shape.ShapeImageView imageD,
            android.widget.TextView textE,
            com.jalriren.libx.widget.shape.ShapeTextView layoutB) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutC = layoutC;
        this.textC = textC;
        this.buttonC = buttonC;
        this.buttonD = buttonD;
        this.cardLayout = cardLayout;
        this.iconImage = iconImage;
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.titleButton = titleButton;
        this.group = group;
        this.imageC = imageC;
        this.textD = textD;
        this.imageD = imageD;
        this.textE = textE;
        this.layoutB = layoutB;
    }
}

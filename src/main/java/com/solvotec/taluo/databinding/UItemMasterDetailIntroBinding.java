/*
 * Exposes six views of one layout as public final fields: a constraint barrier, two text views, an
 * image and two shape text buttons. The protected constructor forwards the binding component, root
 * and local field count to ViewDataBinding and then stores each view once. Because the fields are
 * final, they never point at a different view after construction, and a null passed in stays null.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UItemMasterDetailIntroBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final android.widget.TextView textTitle;
    public final android.widget.ImageView imageIcon;
    public final com.jalriren.libx.widget.shape.ShapeTextView buttonFirst;
    public final android.widget.TextView textSecond;
    public final com.jalriren.libx.widget.shape.ShapeTextView buttonSecond;

    protected UItemMasterDetailIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.TextView textTitle
        , android.widget.ImageView imageIcon
        , com.jalriren.libx.widget.shape.ShapeTextView buttonFirst
        , android.widget.TextView textSecond
        , com.jalriren.libx.widget.shape.ShapeTextView buttonSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.textTitle = textTitle;
        this.imageIcon = imageIcon;
        this.buttonFirst = buttonFirst;
        this.textSecond = textSecond;
        this.buttonSecond = buttonSecond;
    }
}

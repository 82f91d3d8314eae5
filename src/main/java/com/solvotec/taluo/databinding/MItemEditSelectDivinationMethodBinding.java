/*
 * Holds final references to one divination-method item: a shape constraint layout, an icon, the
 * method name and an arrow icon. The subclass passes them once, in constructor order.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_item_edit_select_divination_method layout. */
public abstract class MItemEditSelectDivinationMethodBinding extends ViewDataBinding {
    /**
     * A shape layout inside the item, kept apart from the binding's root view.
     */
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout rootLayout;
    public final android.widget.ImageView icon;
    public final android.widget.TextView methodName;
    public final android.widget.ImageView arrowIcon;

    protected MItemEditSelectDivinationMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout rootLayout,
            android.widget.ImageView icon,
            android.widget.TextView methodName,
            android.widget.ImageView arrowIcon) {
        // The field count passed here tells ViewDataBinding how many observable fields to watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.methodName = methodName;
        this.arrowIcon = arrowIcon;
    }
}

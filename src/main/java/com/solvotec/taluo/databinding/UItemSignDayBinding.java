/*
 * Exposes ten views of one day cell as final fields, listed as two runs that each start with a
 * FrameLayout: defaultParentLayout followed by four views, then signParentLayout followed by four
 * more. UItemSignDayBindingImpl passes them in that order from slots 1 to 10.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** One day of the sign-in week: the front face (default) and the signed face that the flip reveals. */
public abstract class UItemSignDayBinding extends ViewDataBinding {
    public final android.widget.FrameLayout defaultParentLayout;
    public final android.widget.ImageView dayIcon;
    public final com.jalriren.libx.widget.shape.ShapeTextView dayStatus;
    public final android.widget.TextView dayNumber;
    public final android.widget.TextView dayTitle;
    /**
     * Slot 6; the views after it, dayMark through dayBadge, take slots 7 to 10.
     */
    public final android.widget.FrameLayout signParentLayout;
    public final android.widget.ImageView dayMark;
    /**
     * dayStatus and dayTag are ShapeTextView rather than plain TextView, so the Impl's casts for
     * slots 3 and 8 must name that type.
     */
    public final com.jalriren.libx.widget.shape.ShapeTextView dayTag;
    public final android.widget.TextView dayDescription;
    public final android.widget.TextView dayBadge;

    protected UItemSignDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout defaultParentLayout,
            android.widget.ImageView dayIcon,
            com.jalriren.libx.widget.shape.ShapeTextView dayStatus,
            android.widget.TextView dayNumber,
            android.widget.TextView dayTitle,
            android.widget.FrameLayout signParentLayout,
            android.widget.ImageView dayMark,
            com.jalriren.libx.widget.shape.ShapeTextView dayTag,
            android.widget.TextView dayDescription,
            android.widget.TextView dayBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultParentLayout = defaultParentLayout;
        this.dayIcon = dayIcon;
        this.dayStatus = dayStatus;
        this.dayNumber = dayNumber;
        this.dayTitle = dayTitle;
        this.signParentLayout = signParentLayout;
        this.dayMark = dayMark;
        this.dayTag = dayTag;
        this.dayDescription = dayDescription;
        this.dayBadge = dayBadge;
    }
}

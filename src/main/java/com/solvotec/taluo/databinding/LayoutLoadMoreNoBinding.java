/*
 * Holds the six views of the no-more-data footer and one untyped data object. The subclass passes
 * the lines, text, rules view, status image and button in slot order. The object is set through
 * setData, whose behaviour the subclass decides, and read back with getData.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout_load_more_no layout. */
public abstract class LayoutLoadMoreNoBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeView loadMoreLeftLine;
    public final com.jalriren.libx.widget.shape.ShapeView loadMoreRightLine;
    public final com.jalriren.libx.widget.shape.ShapeTextView loadMoreText;
    public final com.jalriren.libx.widget.shape.ShapeView rulesView;
    public final com.jalriren.libx.widget.shape.ShapeImageView statusImage;
    public final com.jalriren.libx.widget.shape.ShapeTextView useButton;
    /**
     * Null until setData is called; typed as Object, so any value is accepted.
     */
    protected java.lang.Object mData;

    protected LayoutLoadMoreNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView loadMoreLeftLine,
            com.jalriren.libx.widget.shape.ShapeView loadMoreRightLine,
            com.jalriren.libx.widget.shape.ShapeTextView loadMoreText,
            com.jalriren.libx.widget.shape.ShapeView rulesView,
            com.jalriren.libx.widget.shape.ShapeImageView statusImage,
            com.jalriren.libx.widget.shape.ShapeTextView useButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadMoreLeftLine = loadMoreLeftLine;
        this.loadMoreRightLine = loadMoreRightLine;
        this.loadMoreText = loadMoreText;
        this.rulesView = rulesView;
        this.statusImage = statusImage;
        this.useButton = useButton;
    }

    /**
     * Abstract so the subclass decides whether storing data also updates views.
     */
    public abstract void setData(java.lang.Object data);

    /**
     * Returns whatever was last passed to setData, with no copy or check.
     */
    public java.lang.Object getData() {
        return mData;
    }
}

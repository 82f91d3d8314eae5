/*
 * Holds the one shaped text view of a comment tag row, so adapter code can set that row's text
 * directly without looking the view up.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the adapter_u_comment_tag_list layout. */
public abstract class AdapterUCommentTagListBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView tvContent;

    /**
     * Only the subclass calls this, passing the view it found in the inflated row.
     */
    protected AdapterUCommentTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }
}

/*
 * Gives activity code fifteen final view references for a shared screen layout. These are a title
 * bar, a refresh layout with a recycler view and a load view, a head image with nicknameTv,
 * sexAgeTv, masterTag and starView, and several shaped text views. The Impl subclass finds each
 * view by id, and the constructor parameters follow the alphabetical order of those ids. No data
 * variable is declared, so callers set every view themselves.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the b_public_activity_smart_rv layout. */
public abstract class BPublicActivitySmartRvBinding extends ViewDataBinding {
    /**
     * A field is null only if the inflated layout has no view with that id, because that slot then
     * stays empty.
     */
    public final com.jalriren.libx.widget.shape.ShapeTextView amountText;
    public final com.jalriren.libx.widget.shape.ShapeTextView areaCodeText;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmText;
    public final com.jalriren.libx.widget.shape.ShapeTextView controlTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView dateText;
    public final com.jalriren.libx.widget.shape.ShapeImageView headIv;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.jalriren.libx.widget.shape.ShapeView masterTag;
    public final com.jalriren.libx.widget.shape.ShapeTextView nicknameTv;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.jalriren.libx.widget.shape.ShapeTextView sexAgeTv;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final com.jalriren.libx.widget.shape.ShapeView starView;
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;
    public final com.jalriren.libx.widget.shape.ShapeTextView titleText;

    /**
     * Parameter order is fixed by the subclass's casts of slots 1 to 15. Reordering here without
     * changing those casts would put views in the wrong fields or fail a cast.
     */
    protected BPublicActivitySmartRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView amountText,
            com.jalriren.libx.widget.shape.ShapeTextView areaCodeText,
            com.jalriren.libx.widget.shape.ShapeTextView confirmText,
            com.jalriren.libx.widget.shape.ShapeTextView controlTv,
            com.jalriren.libx.widget.shape.ShapeTextView dateText,
            com.jalriren.libx.widget.shape.ShapeImageView headIv,
            com.solvotec.taluo.widget.LoadView loadView,
            com.jalriren.libx.widget.shape.ShapeView masterTag,
            com.jalriren.libx.widget.shape.ShapeTextView nicknameTv,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.jalriren.libx.widget.shape.ShapeTextView sexAgeTv,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            com.jalriren.libx.widget.shape.ShapeView starView,
            com.solvotec.taluo.widget.XAppTitleBar titleBar,
            com.jalriren.libx.widget.shape.ShapeTextView titleText) {
        // A field count of 0 means no observable objects are tracked for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.areaCodeText = areaCodeText;
        this.confirmText = confirmText;
        this.controlTv = controlTv;
        this.dateText = dateText;
        this.headIv = headIv;
        this.loadView = loadView;
        this.masterTag = masterTag;
        this.nicknameTv = nicknameTv;
        this.recyclerView = recyclerView;
        this.sexAgeTv = sexAgeTv;
        this.smartLayout = smartLayout;
        this.starView = starView;
        this.titleBar = titleBar;
        this.titleText = titleText;
    }
}

/*
 * Exposes the five views of one reward tier as final fields, so callers set text and images on
 * them directly. UItemSelectMasterAnswerRewardBindingImpl finds the views and passes them to the
 * constructor in a fixed order.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of one reward tier in the pick-a-master screen. */
public abstract class UItemSelectMasterAnswerRewardBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeView bgView;
    public final android.widget.TextView rewardCount;
    public final android.widget.TextView rewardTitle;
    public final android.widget.ImageView rewardBadge;
    public final android.widget.ImageView rewardIcon;

    protected UItemSelectMasterAnswerRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView bgView,
            android.widget.TextView rewardCount,
            android.widget.TextView rewardTitle,
            android.widget.ImageView rewardBadge,
            android.widget.ImageView rewardIcon) {
        // Arguments are assigned in the order they arrive, and that order must match the order in
        // which the Impl casts bindings[1] to bindings[5]. Swapping two views of the same type
        // would still compile but would fill the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.rewardCount = rewardCount;
        this.rewardTitle = rewardTitle;
        this.rewardBadge = rewardBadge;
        this.rewardIcon = rewardIcon;
    }
}

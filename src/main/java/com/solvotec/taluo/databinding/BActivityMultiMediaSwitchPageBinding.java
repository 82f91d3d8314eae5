package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the b_activity_multi_media_switch_page layout. */
public abstract class BActivityMultiMediaSwitchPageBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView backIv;
    public final com.youth.banner.Banner banner;

    protected BActivityMultiMediaSwitchPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView backIv,
            com.youth.banner.Banner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.banner = banner;
    }
}

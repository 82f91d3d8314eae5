/*
 * Exposes the banner row's single Banner view as a final field, set once from the view the
 * subclass finds by id.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the banner row of the question square. */
public abstract class ItemBannerBinding extends ViewDataBinding {
    public final com.youth.banner.Banner banner;

    protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.youth.banner.Banner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }
}

/*
 * Gives the image and video viewer screen direct references to its banner and back icon. The
 * subclass finds both by id and passes them to the constructor; nothing here binds data.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the image and video viewer: the page banner and a back icon. */
public abstract class BActivityMultiMediaSwitchPageBinding extends ViewDataBinding {
    public final com.youth.banner.Banner banner;
    public final android.widget.ImageView backIv;

    protected BActivityMultiMediaSwitchPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.youth.banner.Banner banner,
            android.widget.ImageView backIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.backIv = backIv;
    }
}

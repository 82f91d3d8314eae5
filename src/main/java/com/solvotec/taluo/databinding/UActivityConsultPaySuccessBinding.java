/*
 * Holds five typed views of a payment-result screen layout as final fields. They are assigned once
 * by the constructor, which the implementing class calls with casts taken from the inflated
 * layout. Two of the fields use ImageTextView from baselib, and the title bar uses XAppTitleBar.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calrolor.baselib.view.ImageTextView;
import com.solvotec.taluo.widget.XAppTitleBar;

public abstract class UActivityConsultPaySuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageTextView leftImageText;
    @NonNull
    public final ImageTextView rightImageText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final XAppTitleBar titleBar;

    /**
     * Both ImageTextView parameters share one type, so their order decides which view becomes
     * leftImageText. The implementation passes slot 5 first and slot 4 second.
     */
    protected UActivityConsultPaySuccessBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageTextView leftImageText, ImageTextView rightImageText,
        ImageView logoImage, TextView tipText, XAppTitleBar titleBar) {
        // The implementation passes 0 as the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImageText = leftImageText;
        this.rightImageText = rightImageText;
        this.logoImage = logoImage;
        this.tipText = tipText;
        this.titleBar = titleBar;
    }
}

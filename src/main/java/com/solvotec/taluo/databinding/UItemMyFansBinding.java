package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Draft: usage names left unplaced: titleBar smartLayout recyclerView loadView starView masterTag controlTv */
public abstract class UItemMyFansBinding extends ViewDataBinding {
    public final android.widget.ImageView headIv;
    public final com.solvotec.taluo.widget.follow.FollowView view7;
    public final android.widget.ImageView view1;
    public final android.widget.TextView nicknameTv;
    public final android.widget.TextView sexAgeTv;
    public final android.widget.Space view4;
    public final android.widget.ImageView view6;

    protected UItemMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView headIv,
            com.solvotec.taluo.widget.follow.FollowView view7,
            android.widget.ImageView view1,
            android.widget.TextView nicknameTv,
            android.widget.TextView sexAgeTv,
            android.widget.Space view4,
            android.widget.ImageView view6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headIv = headIv;
        this.view7 = view7;
        this.view1 = view1;
        this.nicknameTv = nicknameTv;
        this.sexAgeTv = sexAgeTv;
        this.view4 = view4;
        this.view6 = view6;
    }
}

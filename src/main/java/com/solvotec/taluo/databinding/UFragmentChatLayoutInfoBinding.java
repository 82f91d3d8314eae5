/*
 * Collects twenty-one views of a layout into public final fields, so code can update them without
 * lookups. The views are ImageViews, TextViews, shape views, spacers and a LayoutSwitchView. The
 * class declares no variable and no setter, so the constructor fixes every reference and they are
 * shared by whoever holds the binding.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_fragment_chat_layout_info layout. */
public abstract class UFragmentChatLayoutInfoBinding extends ViewDataBinding {
    /**
     * view4, view5 and view6 are SpaceView instances, while view21 is a framework Space; these are
     * different classes, so code written for one does not accept the other.
     */
    public final com.jalriren.libx.widget.SpaceView view5;
    public final android.widget.ImageView ivEvalEmpty;
    public final android.widget.TextView tvEvalEmpty;
    public final com.jalriren.libx.widget.shape.ShapeView masterLayout;
    public final android.widget.Space view21;
    public final com.calrolor.baselib.widget.LayoutSwitchView evalLsv;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvConsult;
    public final android.widget.TextView tvPriceTag;
    /**
     * btnConsult is declared as a ShapeView and tvConsult as a ShapeTextView; neither is a Button
     * type.
     */
    public final com.jalriren.libx.widget.shape.ShapeView btnConsult;
    public final android.widget.ImageView voiceView;
    public final android.widget.ImageView ivAvatarFrame;
    public final com.jalriren.libx.widget.SpaceView view4;
    /**
     * view1 is declared as the base android.view.View, so only View methods are available on it
     * without a cast.
     */
    public final android.view.View view1;
    public final android.widget.ImageView ivAvatar;
    /**
     * view8, view10 and view12 are TextViews, the same type as tvAnum, tvAnumMinutes and tvScore,
     * so they take text in the same way.
     */
    public final android.widget.TextView view8;
    public final android.widget.TextView tvAnum;
    public final android.widget.TextView view10;
    public final android.widget.TextView tvAnumMinutes;
    public final android.widget.TextView view12;
    public final android.widget.TextView tvScore;
    public final com.jalriren.libx.widget.SpaceView view6;

    protected UFragmentChatLayoutInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.SpaceView view5,
            android.widget.ImageView ivEvalEmpty,
            android.widget.TextView tvEvalEmpty,
            com.jalriren.libx.widget.shape.ShapeView masterLayout,
            android.widget.Space view21,
            com.calrolor.baselib.widget.LayoutSwitchView evalLsv,
            com.jalriren.libx.widget.shape.ShapeTextView tvConsult,
            android.widget.TextView tvPriceTag,
            com.jalriren.libx.widget.shape.ShapeView btnConsult,
            android.widget.ImageView voiceView,
            android.widget.ImageView ivAvatarFrame,
            com.jalriren.libx.widget.SpaceView view4,
            android.view.View view1,
            android.widget.ImageView ivAvatar,
            android.widget.TextView view8,
            android.widget.TextView tvAnum,
            android.widget.TextView view10,
            android.widget.TextView tvAnumMinutes,
            android.widget.TextView view12,
            android.widget.TextView tvScore,
            com.jalriren.libx.widget.SpaceView view6) {
        // There are twenty-one positional parameters, and several share the TextView, ImageView or
        // SpaceView type, so an argument-order slip compiles and puts a view in the wrong field.
        // The fields are final, so this is the only place they are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.view5 = view5;
        this.ivEvalEmpty = ivEvalEmpty;
        this.tvEvalEmpty = tvEvalEmpty;
        this.masterLayout = masterLayout;
        this.view21 = view21;
        this.evalLsv = evalLsv;
        this.tvConsult = tvConsult;
        this.tvPriceTag = tvPriceTag;
        this.btnConsult = btnConsult;
        this.voiceView = voiceView;
        this.ivAvatarFrame = ivAvatarFrame;
        this.view4 = view4;
        this.view1 = view1;
        this.ivAvatar = ivAvatar;
        this.view8 = view8;
        this.tvAnum = tvAnum;
        this.view10 = view10;
        this.tvAnumMinutes = tvAnumMinutes;
        this.view12 = view12;
        this.tvScore = tvScore;
        this.view6 = view6;
    }
}

package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_master_detail_eval_content layout. */
public abstract class UItemMasterDetailEvalContentBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView ageTv;
    public final com.jalriren.libx.widget.shape.ShapeView appImage1;
    public final com.jalriren.libx.widget.shape.ShapeImageView avatar;
    public final com.jalriren.libx.widget.shape.ShapeTextView certification;
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout container;
    public final com.jalriren.libx.widget.shape.ShapeTextView content;
    public final com.jalriren.libx.widget.shape.ShapeView image2;
    public final com.jalriren.libx.widget.shape.ShapeView image4;
    public final com.jalriren.libx.widget.shape.ShapeView image5;
    public final com.jalriren.libx.widget.shape.ShapeTextView nickname;
    public final androidx.recyclerview.widget.RecyclerView recycler1;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.jalriren.libx.widget.shape.ShapeImageView sexIv;
    public final com.jalriren.libx.widget.shape.ShapeView shapeImage1;
    public final com.jalriren.libx.widget.shape.ShapeTextView shapeText2;
    public final com.jalriren.libx.widget.shape.ShapeTextView shapeText3;
    public final com.jalriren.libx.widget.shape.ShapeTextView shapeText4;
    public final com.jalriren.libx.widget.shape.ShapeTextView shapeText5;
    public final com.jalriren.libx.widget.shape.ShapeTextView shapeText6;
    public final com.jalriren.libx.widget.shape.ShapeTextView source;
    public final com.solvotec.taluo.view.myview.StarView starView;
    public final com.jalriren.libx.widget.shape.ShapeTextView tag1;
    public final com.jalriren.libx.widget.shape.ShapeTextView tag2;
    public final com.jalriren.libx.widget.shape.ShapeTextView taluoTitle;
    public final com.jalriren.libx.widget.shape.ShapeImageView taluoTitleIcon;
    public final com.jalriren.libx.widget.shape.ShapeTextView text1;
    public final com.jalriren.libx.widget.shape.ShapeTextView text10;
    public final com.jalriren.libx.widget.shape.ShapeTextView text2;
    public final com.jalriren.libx.widget.shape.ShapeTextView text4;
    public final com.jalriren.libx.widget.shape.ShapeTextView text6;
    public final com.jalriren.libx.widget.shape.ShapeTextView text8;
    public final com.jalriren.libx.widget.shape.ShapeView view1;
    public final com.jalriren.libx.widget.shape.ShapeView voiceBgView;
    public final com.jalriren.libx.widget.shape.ShapeImageView voiceIv;
    public final com.jalriren.libx.widget.shape.ShapeTextView voiceTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView yearBadge;

    protected UItemMasterDetailEvalContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView ageTv,
            com.jalriren.libx.widget.shape.ShapeView appImage1,
            com.jalriren.libx.widget.shape.ShapeImageView avatar,
            com.jalriren.libx.widget.shape.ShapeTextView certification,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout container,
            com.jalriren.libx.widget.shape.ShapeTextView content,
            com.jalriren.libx.widget.shape.ShapeView image2,
            com.jalriren.libx.widget.shape.ShapeView image4,
            com.jalriren.libx.widget.shape.ShapeView image5,
            com.jalriren.libx.widget.shape.ShapeTextView nickname,
            androidx.recyclerview.widget.RecyclerView recycler1,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.jalriren.libx.widget.shape.ShapeImageView sexIv,
            com.jalriren.libx.widget.shape.ShapeView shapeImage1,
            com.jalriren.libx.widget.shape.ShapeTextView shapeText2,
            com.jalriren.libx.widget.shape.ShapeTextView shapeText3,
            com.jalriren.libx.widget.shape.ShapeTextView shapeText4,
            com.jalriren.libx.widget.shape.ShapeTextView shapeText5,
            com.jalriren.libx.widget.shape.ShapeTextView shapeText6,
            com.jalriren.libx.widget.shape.ShapeTextView source,
            com.solvotec.taluo.view.myview.StarView starView,
            com.jalriren.libx.widget.shape.ShapeTextView tag1,
            com.jalriren.libx.widget.shape.ShapeTextView tag2,
            com.jalriren.libx.widget.shape.ShapeTextView taluoTitle,
            com.jalriren.libx.widget.shape.ShapeImageView taluoTitleIcon,
            com.jalriren.libx.widget.shape.ShapeTextView text1,
            com.jalriren.libx.widget.shape.ShapeTextView text10,
            com.jalriren.libx.widget.shape.ShapeTextView text2,
            com.jalriren.libx.widget.shape.ShapeTextView text4,
            com.jalriren.libx.widget.shape.ShapeTextView text6,
            com.jalriren.libx.widget.shape.ShapeTextView text8,
            com.jalriren.libx.widget.shape.ShapeView view1,
            com.jalriren.libx.widget.shape.ShapeView voiceBgView,
            com.jalriren.libx.widget.shape.ShapeImageView voiceIv,
            com.jalriren.libx.widget.shape.ShapeTextView voiceTv,
            com.jalriren.libx.widget.shape.ShapeTextView yearBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageTv = ageTv;
        this.appImage1 = appImage1;
        this.avatar = avatar;
        this.certification = certification;
        this.container = container;
        this.content = content;
        this.image2 = image2;
        this.image4 = image4;
        this.image5 = image5;
        this.nickname = nickname;
        this.recycler1 = recycler1;
        this.recyclerView = recyclerView;
        this.sexIv = sexIv;
        this.shapeImage1 = shapeImage1;
        this.shapeText2 = shapeText2;
        this.shapeText3 = shapeText3;
        this.shapeText4 = shapeText4;
        this.shapeText5 = shapeText5;
        this.shapeText6 = shapeText6;
        this.source = source;
        this.starView = starView;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.taluoTitle = taluoTitle;
        this.taluoTitleIcon = taluoTitleIcon;
        this.text1 = text1;
        this.text10 = text10;
        this.text2 = text2;
        this.text4 = text4;
        this.text6 = text6;
        this.text8 = text8;
        this.view1 = view1;
        this.voiceBgView = voiceBgView;
        this.voiceIv = voiceIv;
        this.voiceTv = voiceTv;
        this.yearBadge = yearBadge;
    }
}

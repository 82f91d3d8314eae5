package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Draft: usage names left unplaced: image4 voiceBgView appImage1 starView recyclerView source tag1 tag2 container */
public abstract class UItemMasterDetailHeadBinding extends ViewDataBinding {
    public final android.widget.Space view9;
    public final com.jalriren.libx.widget.shape.ShapeTextView text10;
    public final android.widget.ImageView sexIv;
    public final androidx.appcompat.widget.AppCompatImageView voiceIv;
    public final com.jalriren.libx.widget.shape.ShapeTextView ageTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView shapeText3;
    public final android.widget.ImageView taluoTitleIcon;
    public final com.jalriren.libx.widget.shape.ShapeImageView avatar;
    public final android.widget.TextView voiceTv;
    public final android.widget.Space view24;
    public final android.widget.TextView shapeText2;
    public final android.widget.TextView text2;
    public final android.widget.Space view25;
    public final com.jalriren.libx.widget.shape.ShapeTextView text1;
    public final android.widget.TextView text4;
    public final android.widget.TextView shapeText4;
    public final android.widget.Space view26;
    public final com.jalriren.libx.widget.shape.ShapeTextView text6;
    public final android.widget.TextView shapeText5;
    public final android.widget.TextView text8;
    public final com.jalriren.libx.widget.shape.ShapeTextView shapeText6;
    public final android.widget.TextView taluoTitle;
    public final android.widget.Space view30;
    public final android.widget.TextView yearBadge;
    public final android.widget.TextView certification;
    public final androidx.recyclerview.widget.RecyclerView recycler1;
    public final android.widget.ImageView view11;
    public final android.widget.ImageView view12;
    public final com.solvotec.taluo.view.myview.StarView view29;
    public final com.jalriren.libx.widget.shape.ShapeView image5;
    public final com.jalriren.libx.widget.shape.ShapeView view1;
    public final com.jalriren.libx.widget.shape.ShapeView image2;
    public final android.widget.ImageView view1;
    public final android.view.View view2;
    public final android.widget.Space view17;
    public final com.jalriren.libx.widget.shape.ShapeView shapeImage1;
    public final com.opensource.svgaplayer.SVGAImageView view7;
    public final android.widget.TextView nickname;
    public final android.widget.TextView content;

    protected UItemMasterDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Space view9,
            com.jalriren.libx.widget.shape.ShapeTextView text10,
            android.widget.ImageView sexIv,
            androidx.appcompat.widget.AppCompatImageView voiceIv,
            com.jalriren.libx.widget.shape.ShapeTextView ageTv,
            com.jalriren.libx.widget.shape.ShapeTextView shapeText3,
            android.widget.ImageView taluoTitleIcon,
            com.jalriren.libx.widget.shape.ShapeImageView avatar,
            android.widget.TextView voiceTv,
            android.widget.Space view24,
            android.widget.TextView shapeText2,
            android.widget.TextView text2,
            android.widget.Space view25,
            com.jalriren.libx.widget.shape.ShapeTextView text1,
            android.widget.TextView text4,
            android.widget.TextView shapeText4,
            android.widget.Space view26,
            com.jalriren.libx.widget.shape.ShapeTextView text6,
            android.widget.TextView shapeText5,
            android.widget.TextView text8,
            com.jalriren.libx.widget.shape.ShapeTextView shapeText6,
            android.widget.TextView taluoTitle,
            android.widget.Space view30,
            android.widget.TextView yearBadge,
            android.widget.TextView certification,
            androidx.recyclerview.widget.RecyclerView recycler1,
            android.widget.ImageView view11,
            android.widget.ImageView view12,
            com.solvotec.taluo.view.myview.StarView view29,
            com.jalriren.libx.widget.shape.ShapeView image5,
            com.jalriren.libx.widget.shape.ShapeView view1,
            com.jalriren.libx.widget.shape.ShapeView image2,
            android.widget.ImageView view1,
            android.view.View view2,
            android.widget.Space view17,
            com.jalriren.libx.widget.shape.ShapeView shapeImage1,
            com.opensource.svgaplayer.SVGAImageView view7,
            android.widget.TextView nickname,
            android.widget.TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view9 = view9;
        this.text10 = text10;
        this.sexIv = sexIv;
        this.voiceIv = voiceIv;
        this.ageTv = ageTv;
        this.shapeText3 = shapeText3;
        this.taluoTitleIcon = taluoTitleIcon;
        this.avatar = avatar;
        this.voiceTv = voiceTv;
        this.view24 = view24;
        this.shapeText2 = shapeText2;
        this.text2 = text2;
        this.view25 = view25;
        this.text1 = text1;
        this.text4 = text4;
        this.shapeText4 = shapeText4;
        this.view26 = view26;
        this.text6 = text6;
        this.shapeText5 = shapeText5;
        this.text8 = text8;
        this.shapeText6 = shapeText6;
        this.taluoTitle = taluoTitle;
        this.view30 = view30;
        this.yearBadge = yearBadge;
        this.certification = certification;
        this.recycler1 = recycler1;
        this.view11 = view11;
        this.view12 = view12;
        this.view29 = view29;
        this.image5 = image5;
        this.view1 = view1;
        this.image2 = image2;
        this.view1 = view1;
        this.view2 = view2;
        this.view17 = view17;
        this.shapeImage1 = shapeImage1;
        this.view7 = view7;
        this.nickname = nickname;
        this.content = content;
    }
}

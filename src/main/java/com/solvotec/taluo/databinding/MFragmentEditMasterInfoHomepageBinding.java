/*
 * Keeps twenty-two views of m_fragment_edit_master_info_homepage in final fields, each assigned
 * once from the constructor argument of the same name. By name prefix they group as album, auth,
 * divination method, field, honor, pendant, tag, video, voice and year. The list-like groups use
 * RecyclerViews, and the two text inputs use ShapeEditTexts. Arguments must arrive in the declared
 * order, and _localFieldCount is passed to ViewDataBinding unchanged.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_fragment_edit_master_info_homepage layout. */
public abstract class MFragmentEditMasterInfoHomepageBinding extends ViewDataBinding {
    /**
     * One of four RecyclerView fields; the others are divinationMethodRecyclerView,
     * fieldRecyclerView and tagRecyclerView.
     */
    public final androidx.recyclerview.widget.RecyclerView albumRecyclerView;
    public final com.jalriren.libx.widget.shape.ShapeTextView authCountTv;
    /**
     * One of the two editable ShapeEditText fields, along with honorEt; its name pairs it with
     * authCountTv, a ShapeTextView.
     */
    public final com.jalriren.libx.widget.shape.ShapeEditText authEt;
    public final androidx.recyclerview.widget.RecyclerView divinationMethodRecyclerView;
    public final com.jalriren.libx.widget.shape.ShapeTextView divinationMethodTv;
    public final androidx.recyclerview.widget.RecyclerView fieldRecyclerView;
    public final com.jalriren.libx.widget.shape.ShapeTextView fieldTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView honorCountTv;
    public final com.jalriren.libx.widget.shape.ShapeEditText honorEt;
    public final com.jalriren.libx.widget.shape.ShapeTextView pendantTitleTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView pendantTv;
    public final androidx.recyclerview.widget.RecyclerView tagRecyclerView;
    public final com.jalriren.libx.widget.shape.ShapeTextView tagTv;
    public final com.jalriren.libx.widget.shape.ShapeImageView videoDeleteIv;
    public final com.jalriren.libx.widget.shape.ShapeImageView videoIv;
    /**
     * The only FrameLayout field; by name it goes with videoIv, videoPlayIv and videoDeleteIv.
     */
    public final android.widget.FrameLayout videoLayout;
    public final com.jalriren.libx.widget.shape.ShapeImageView videoPlayIv;
    public final com.jalriren.libx.widget.shape.ShapeTextView voiceAddTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView voiceHaveTv;
    /**
     * An SVGAImageView from the SVGA player library, unlike the ShapeImageView fields around it,
     * so it can play SVGA animations.
     */
    public final com.opensource.svgaplayer.SVGAImageView voicePlayIv;
    public final com.jalriren.libx.widget.shape.ShapeImageView voiceReRecordIv;
    public final com.jalriren.libx.widget.shape.ShapeTextView yearTv;

    /**
     * Twenty-two view parameters follow the three standard ones in field order. Swapping two of
     * the same type would still compile and store each view in the wrong field.
     */
    protected MFragmentEditMasterInfoHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView albumRecyclerView,
            com.jalriren.libx.widget.shape.ShapeTextView authCountTv,
            com.jalriren.libx.widget.shape.ShapeEditText authEt,
            androidx.recyclerview.widget.RecyclerView divinationMethodRecyclerView,
            com.jalriren.libx.widget.shape.ShapeTextView divinationMethodTv,
            androidx.recyclerview.widget.RecyclerView fieldRecyclerView,
            com.jalriren.libx.widget.shape.ShapeTextView fieldTv,
            com.jalriren.libx.widget.shape.ShapeTextView honorCountTv,
            com.jalriren.libx.widget.shape.ShapeEditText honorEt,
            com.jalriren.libx.widget.shape.ShapeTextView pendantTitleTv,
            com.jalriren.libx.widget.shape.ShapeTextView pendantTv,
            androidx.recyclerview.widget.RecyclerView tagRecyclerView,
            com.jalriren.libx.widget.shape.ShapeTextView tagTv,
            com.jalriren.libx.widget.shape.ShapeImageView videoDeleteIv,
            com.jalriren.libx.widget.shape.ShapeImageView videoIv,
            android.widget.FrameLayout videoLayout,
            com.jalriren.libx.widget.shape.ShapeImageView videoPlayIv,
            com.jalriren.libx.widget.shape.ShapeTextView voiceAddTv,
            com.jalriren.libx.widget.shape.ShapeTextView voiceHaveTv,
            com.opensource.svgaplayer.SVGAImageView voicePlayIv,
            com.jalriren.libx.widget.shape.ShapeImageView voiceReRecordIv,
            com.jalriren.libx.widget.shape.ShapeTextView yearTv) {
        // The base class is set up first, then each view is stored in its final field; no argument
        // is checked for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.albumRecyclerView = albumRecyclerView;
        this.authCountTv = authCountTv;
        this.authEt = authEt;
        this.divinationMethodRecyclerView = divinationMethodRecyclerView;
        this.divinationMethodTv = divinationMethodTv;
        this.fieldRecyclerView = fieldRecyclerView;
        this.fieldTv = fieldTv;
        this.honorCountTv = honorCountTv;
        this.honorEt = honorEt;
        this.pendantTitleTv = pendantTitleTv;
        this.pendantTv = pendantTv;
        this.tagRecyclerView = tagRecyclerView;
        this.tagTv = tagTv;
        this.videoDeleteIv = videoDeleteIv;
        this.videoIv = videoIv;
        this.videoLayout = videoLayout;
        this.videoPlayIv = videoPlayIv;
        this.voiceAddTv = voiceAddTv;
        this.voiceHaveTv = voiceHaveTv;
        this.voicePlayIv = voicePlayIv;
        this.voiceReRecordIv = voiceReRecordIv;
        this.yearTv = yearTv;
    }
}

package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_item_master_detail_eval_content. It binds no expressions: every view is found by its id. */
public class UItemMasterDetailEvalContentBindingImpl extends UItemMasterDetailEvalContentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.age_tv, 1);
        sViewsWithIds.put(R.id.app_image1, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.certification, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.image2, 7);
        sViewsWithIds.put(R.id.image4, 8);
        sViewsWithIds.put(R.id.image5, 9);
        sViewsWithIds.put(R.id.nickname, 10);
        sViewsWithIds.put(R.id.recycler1, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.sex_iv, 13);
        sViewsWithIds.put(R.id.shape_image1, 14);
        sViewsWithIds.put(R.id.shape_text2, 15);
        sViewsWithIds.put(R.id.shape_text3, 16);
        sViewsWithIds.put(R.id.shape_text4, 17);
        sViewsWithIds.put(R.id.shape_text5, 18);
        sViewsWithIds.put(R.id.shape_text6, 19);
        sViewsWithIds.put(R.id.source, 20);
        sViewsWithIds.put(R.id.star_view, 21);
        sViewsWithIds.put(R.id.tag1, 22);
        sViewsWithIds.put(R.id.tag2, 23);
        sViewsWithIds.put(R.id.taluo_title, 24);
        sViewsWithIds.put(R.id.taluo_title_icon, 25);
        sViewsWithIds.put(R.id.text1, 26);
        sViewsWithIds.put(R.id.text10, 27);
        sViewsWithIds.put(R.id.text2, 28);
        sViewsWithIds.put(R.id.text4, 29);
        sViewsWithIds.put(R.id.text6, 30);
        sViewsWithIds.put(R.id.text8, 31);
        sViewsWithIds.put(R.id.view1, 32);
        sViewsWithIds.put(R.id.voice_bg_view, 33);
        sViewsWithIds.put(R.id.voice_iv, 34);
        sViewsWithIds.put(R.id.voice_tv, 35);
        sViewsWithIds.put(R.id.year_badge, 36);
    }
    private long mDirtyFlags = -1L;

    public UItemMasterDetailEvalContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    private UItemMasterDetailEvalContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[7]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[8]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[9]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[13]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[14]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[15]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[16]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[17]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[18]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[19]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[20]
                , (com.solvotec.taluo.view.myview.StarView) bindings[21]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[22]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[23]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[24]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[25]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[26]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[27]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[28]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[29]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[30]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[31]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[32]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[33]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[34]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[35]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[36]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

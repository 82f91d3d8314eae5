package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_item_sign_ranking_list_content. It binds no expressions: every view is found by its id. */
public class UItemSignRankingListContentBindingImpl extends UItemSignRankingListContentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar_icon, 1);
        sViewsWithIds.put(R.id.first_avatar, 2);
        sViewsWithIds.put(R.id.first_badge, 3);
        sViewsWithIds.put(R.id.first_days, 4);
        sViewsWithIds.put(R.id.first_name, 5);
        sViewsWithIds.put(R.id.name_text, 6);
        sViewsWithIds.put(R.id.rank_icon, 7);
        sViewsWithIds.put(R.id.rank_text, 8);
        sViewsWithIds.put(R.id.score_text, 9);
        sViewsWithIds.put(R.id.second_avatar, 10);
        sViewsWithIds.put(R.id.second_badge, 11);
        sViewsWithIds.put(R.id.second_days, 12);
        sViewsWithIds.put(R.id.second_name, 13);
        sViewsWithIds.put(R.id.third_avatar, 14);
        sViewsWithIds.put(R.id.third_badge, 15);
        sViewsWithIds.put(R.id.third_days, 16);
        sViewsWithIds.put(R.id.third_name, 17);
    }
    private long mDirtyFlags = -1L;

    public UItemSignRankingListContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private UItemSignRankingListContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[7]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[8]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[9]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[10]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[11]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[12]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[13]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[14]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[15]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[16]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[17]);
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

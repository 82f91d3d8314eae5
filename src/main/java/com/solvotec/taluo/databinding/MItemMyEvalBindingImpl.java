/*
 * Finds the views of m_item_my_eval by id and hands them to MItemMyEvalBinding, then keeps a dirty
 * flag that the data binding framework checks and clears. Construction runs mapBindings over the
 * inflated root and casts each slot to its field type. It then clears the root's tag, registers
 * the binding on the root and marks everything dirty. Because there are no variables or observable
 * fields, executeBindings only resets the flag.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_item_my_eval. It binds no expressions: every view is found by its id. */
public class MItemMyEvalBindingImpl extends MItemMyEvalBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
     * take slots 1 to 17, and these values must match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar_view, 1);
        sViewsWithIds.put(R.id.content_text, 2);
        sViewsWithIds.put(R.id.date_text, 3);
        sViewsWithIds.put(R.id.fold_tv, 4);
        sViewsWithIds.put(R.id.footer_text, 5);
        sViewsWithIds.put(R.id.name_text, 6);
        sViewsWithIds.put(R.id.price_text, 7);
        sViewsWithIds.put(R.id.rating_view, 8);
        sViewsWithIds.put(R.id.recommend_tv, 9);
        sViewsWithIds.put(R.id.reply_text, 10);
        sViewsWithIds.put(R.id.reply_tv, 11);
        sViewsWithIds.put(R.id.sex_age_tv, 12);
        sViewsWithIds.put(R.id.tag_one_view, 13);
        sViewsWithIds.put(R.id.tag_three_view, 14);
        sViewsWithIds.put(R.id.tag_two_view, 15);
        sViewsWithIds.put(R.id.thumb_view, 16);
        sViewsWithIds.put(R.id.time_text, 17);
    }
    /**
     * Starts at -1 (all bits set) so the binding counts as pending from creation. invalidateAll
     * then narrows it to the single bit 1.
     */
    private long mDirtyFlags = -1L;

    public MItemMyEvalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 18 slots: the root at 0 plus the 17 ids in sViewsWithIds. mapBindings walks the
        // view tree and fills the slots before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private MItemMyEvalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field casts follow sViewsWithIds exactly, so slot 8 becomes the StarView and
        // slot 16 the plain ImageView. If the layout held a view of another type at one of these
        // ids, this cast would throw ClassCastException.
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[7]
                , (com.solvotec.taluo.view.myview.StarView) bindings[8]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[9]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[10]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[11]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[12]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[13]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[14]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[17]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view. The
        // root's own tag was cleared just before this call.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the framework runs executeBindings.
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
        // No variables are declared, so every variableId is rejected and false tells the caller
        // nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observable fields (local field count 0),
        // so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here. It makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Looks up 13 views from the inflated evaluation layout: the root in slot 0 and slots 1–12 by view
 * id. It passes the twelve id-mapped views to the base class and keeps the root for itself. It
 * declares no variables and tracks no fields, so a binding pass only clears the dirty flags.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.jalriren.libx.widget.shape.ShapeTextView;
import com.solvotec.taluo.view.myview.StarView;
import com.solvotec.taluo.widget.LoadView;
import com.solvotec.taluo.widget.XAppTitleBar;
import com.solvotec.taluo.widget.smart.XSmartRefreshLayout;

import io.rong.callkit.R;

public class MActivityMyEvalBindingImpl extends MActivityMyEvalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R here is io.rong.callkit.R from the import, and this id fills slot 1, which is cast to
        // XAppTitleBar.
        sViewsWithIds.put(R.id.title_bar, 1);
        // The remaining ids fill slots 2–12 in order.
        sViewsWithIds.put(2131297970, 2);
        sViewsWithIds.put(2131296894, 3);
        sViewsWithIds.put(2131298136, 4);
        sViewsWithIds.put(2131298180, 5);
        sViewsWithIds.put(2131296437, 6);
        sViewsWithIds.put(2131298523, 7);
        sViewsWithIds.put(2131297056, 8);
        sViewsWithIds.put(2131298087, 9);
        sViewsWithIds.put(2131297888, 10);
        sViewsWithIds.put(2131297271, 11);
        sViewsWithIds.put(2131297291, 12);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public MActivityMyEvalBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Thirteen slots: slot 0 for the root and slots 1–12 from sViewsWithIds.
        this(bindings, root, mapBindings(bindings, root, 13, sIncludes, sViewsWithIds));
    }

    private MActivityMyEvalBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Slots are passed in the base constructor's parameter order, and a localFieldCount of 0
        // matches onFieldChange always returning false.
        super(bindings, root, 0
                , (ShapeTextView) bindingComponents[6]
                , (TextView) bindingComponents[3]
                , (ShapeTextView) bindingComponents[8]
                , (LoadView) bindingComponents[11]
                , (LoadView) bindingComponents[12]
                , (RecyclerView) bindingComponents[10]
                , (TextView) bindingComponents[2]
                , (XSmartRefreshLayout) bindingComponents[9]
                , (StarView) bindingComponents[4]
                , (DslTabLayout) bindingComponents[5]
                , (XAppTitleBar) bindingComponents[1]
                , (ShapeTextView) bindingComponents[7]
        );
        // The root is taken from slot 0 and its binding tag is cleared.
        this.rootLayout = (ConstraintLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and any value without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // nothing is bound in this layout, only the dirty state is cleared
    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll, so once this clear finishes, hasPendingBindings
        // reports false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}

/*
 * Binds a layout rooted in a ShapeConstraintLayout to three views, without data variables.
 * mapBindings collects four slots from the root. The private constructor hands slots 2, 3 and 1 to
 * the parent as iconImage, reasonList and reasonTitle. The flag methods only record whether the
 * first rebind has run.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UDialogAccountLogoffReasonBindingImpl extends UDialogAccountLogoffReasonBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // The three ids take slots 1 to 3; slot 0 is the root.
        viewIndexMap.put(2131298276, 1);
        viewIndexMap.put(2131296666, 2);
        viewIndexMap.put(2131297888, 3);
    }
    /**
     * Every bit is set at start, so a pending binding is reported before invalidateAll sets the
     * flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final com.jalriren.libx.widget.shape.ShapeConstraintLayout mboundView0;

    public UDialogAccountLogoffReasonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexMap));
    }
    private UDialogAccountLogoffReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[0];
        // Removes the root's tag after mapping; setRootTag then stores this binding on the root
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts and drops any variable, returning true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}

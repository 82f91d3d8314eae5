/*
 * Resolves fourteen views by resource id from an inflated tree and passes them in a fixed order to
 * UActivityMasterAllEvalBinding, keeping the root ConstraintLayout for itself. Nothing is bound to
 * data, so executeBindings has no view work. It only clears mDirtyFlags, which construction and
 * invalidateAll set to 0x1 before requesting a rebind.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import io.rong.callkit.R;

public class UActivityMasterAllEvalBindingImpl extends UActivityMasterAllEvalBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        android.util.SparseIntArray sTempSparse;
            sTempSparse = new android.util.SparseIntArray();
    // The title_bar id takes slot 1 and thirteen numeric ids take slots 2 to 14. The constructor
    // reads each of these slots back by index.
    sTempSparse.put(R.id.title_bar, 1);
    sTempSparse.put(2131298193, 2);
    sTempSparse.put(2131296437, 3);
    sTempSparse.put(2131296435, 4);
    sTempSparse.put(2131298087, 5);
    sTempSparse.put(2131297888, 6);
    sTempSparse.put(2131296722, 7);
    sTempSparse.put(2131296949, 8);
    sTempSparse.put(2131296951, 9);
    sTempSparse.put(2131296950, 10);
    sTempSparse.put(2131296953, 11);
    sTempSparse.put(2131296952, 12);
    sTempSparse.put(2131296948, 13);
    sTempSparse.put(2131296436, 14);
            sViewsWithIds = sTempSparse;
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UActivityMasterAllEvalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: index 0 for the root, plus the fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UActivityMasterAllEvalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the title bar, which is the last argument. The argument order must match
        // the parameter order of the base constructor, because each cast checks only the type.
        super(bindingComponent, root, 0
            , (com.jalriren.libx.widget.CheckImageView) bindings[4]
            , (com.solvotec.taluo.widget.LoadView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.solvotec.taluo.widget.LoadView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.solvotec.taluo.widget.XAppTitleBar) bindings[1]
            );
        // Slot 0 has no id entry. It is cast to ConstraintLayout and kept only in mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and executeBindings clears it without updating any
                // view.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the income list screen layout. The constructor maps its views into 12 slots, passes eleven
 * of them to the base class and keeps only the root privately. No values are written into the
 * views here: setIncome and setActivity only store their argument, and executeBindings only clears
 * the dirty flags. Setting a variable therefore changes nothing on screen; the views are reached
 * through the public fields instead.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.TextView;

import com.solvotec.taluo.function.master.my.MyIncomeListActivity;

import io.rong.callkit.R;

public class MActivityMyIncomeListBindingImpl extends MActivityMyIncomeListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each listed view id to its index in the bindings array, 1 to 11. Index 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(2131298390, 2);
        sViewsWithIds.put(2131298340, 3);
        sViewsWithIds.put(2131298372, 4);
        sViewsWithIds.put(2131298364, 5);
        sViewsWithIds.put(2131298365, 6);
        sViewsWithIds.put(2131298366, 7);
        sViewsWithIds.put(2131298371, 8);
        sViewsWithIds.put(2131298087, 9);
        sViewsWithIds.put(2131297888, 10);
        sViewsWithIds.put(2131297291, 11);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1L marks all bits dirty until invalidateAll in the constructor sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public MActivityMyIncomeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots cover indexes 0 to 11, the highest being 11 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MActivityMyIncomeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.solvotec.taluo.widget.LoadView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[9]
                , (com.solvotec.taluo.widget.XAppTitleBar) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting any bit is enough to make hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3 and 2 route to the setters below. An unknown id returns false, and a value of the
        // wrong type fails at the cast.
        if (3 == variableId) {
            setActivity((com.solvotec.taluo.function.master.my.MyIncomeListActivity) variable);
        } else if (2 == variableId) {
            setIncome((com.solvotec.taluo.function.master.my.dto.IncomeDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, so nothing on screen
     * changes.
     */
    public void setIncome(com.solvotec.taluo.function.master.my.dto.IncomeDTO Income) {
        this.mIncome = Income;
    }

    public void setActivity(MyIncomeListActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write, so the pass only clears the flags, which makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

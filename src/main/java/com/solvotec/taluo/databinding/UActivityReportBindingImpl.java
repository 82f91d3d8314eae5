/*
 * Concrete report binding. mapBindings fills an eight-slot array, with the root in slot 0 and the
 * seven id-mapped views in slots 1 to 7, and the constructor casts each slot into its field.
 * invalidateAll then requests a rebind, and executeBindings installs two click listeners that call
 * the activity stored by setActivity.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_activity_report: views found by id, and the two click expressions on activity. */
public class UActivityReportBindingImpl extends UActivityReportBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each view id is paired with its slot index. For example, the view with R.id.contact_edit
        // lands in bindings[1], which the constructor casts to ShapeEditText. Each index must
        // match the cast position in the constructor.
        sViewsWithIds.put(R.id.contact_edit, 1);
        sViewsWithIds.put(R.id.edt_content, 2);
        sViewsWithIds.put(R.id.image_count_text, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.report_type_text, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
        sViewsWithIds.put(R.id.submit_text, 7);
    }
    private long mDirtyFlags = -1L;

    public UActivityReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: slot 0 for the root and slots 1 to 7 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private UActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in index order 1 to 7, which matches the superclass parameter
        // order. A renumbered id-map entry would hand a view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeEditText) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeEditText) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so the binding can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the rebind that installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one bit under the lock and then requests a rebind, so hasPendingBindings turns
            // true before executeBindings runs.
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
        // Returns false for every id, so the activity can be supplied only through setActivity.
        return false;
    }

    @Override
    public void setActivity(com.solvotec.taluo.function.user.my.setting.ReportActivity activity) {
        // Stores the activity without marking the binding dirty or requesting a rebind. This still
        // works because the listeners read mActivity only when a click happens.
        mActivity = activity;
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
        // The layout's click expressions: the type row opens the type dialog, the button submits.
        reportTypeText.setOnClickListener(v -> { if (mActivity != null) mActivity.showReportTypeDialog(); });
        // Each run of executeBindings replaces both listeners. The null checks mean a click before
        // setActivity does nothing.
        submitText.setOnClickListener(v -> { if (mActivity != null) mActivity.submitReport(); });
    }
}

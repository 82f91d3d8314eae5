/*
 * Creates the concrete binding for the same layout. A static table maps view ids to slot numbers.
 * The public constructor hands that table to ViewDataBinding.mapBindings, which walks the inflated
 * tree and returns an array with each matched view in its slot, and the private constructor casts
 * each slot into the parent's fields. With no variables or observed fields, the rebind cycle only
 * tracks a dirty flag, guarded by the instance lock: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.rong.callkit.R;

public class UActivityAppointMasterQuestionBindingImpl extends UActivityAppointMasterQuestionBinding {

    /**
     * Null, so mapBindings treats no slot as an included layout; every slot is either the root or
     * comes from sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the bindings array; index 0 is absent
        // because the constructor reads the root from bindings[0]. A slot number here and its
        // bindings[] index in the private constructor must change together.
        sViewsWithIds = new SparseIntArray();
        // Trace: R.id.title_bar maps to slot 1, and the private constructor passes bindings[1],
        // cast to XAppTitleBar, as titleBar, the parent's last argument.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(2131297321, 2);
        sViewsWithIds.put(2131297050, 3);
        sViewsWithIds.put(2131297422, 4);
        sViewsWithIds.put(2131296698, 5);
        sViewsWithIds.put(2131296719, 6);
        sViewsWithIds.put(2131296724, 7);
        sViewsWithIds.put(2131296797, 8);
        sViewsWithIds.put(2131296801, 9);
        sViewsWithIds.put(2131296804, 10);
        sViewsWithIds.put(2131296798, 11);
        sViewsWithIds.put(2131296802, 12);
        sViewsWithIds.put(2131296805, 13);
        sViewsWithIds.put(2131296799, 14);
        sViewsWithIds.put(2131296803, 15);
        sViewsWithIds.put(2131296806, 16);
        sViewsWithIds.put(2131296800, 17);
        sViewsWithIds.put(2131298203, 18);
        sViewsWithIds.put(2131298207, 19);
        sViewsWithIds.put(2131298214, 20);
        sViewsWithIds.put(2131298211, 21);
        sViewsWithIds.put(2131298204, 22);
        sViewsWithIds.put(2131298208, 23);
        sViewsWithIds.put(2131298215, 24);
        sViewsWithIds.put(2131298212, 25);
        sViewsWithIds.put(2131298205, 26);
        sViewsWithIds.put(2131298209, 27);
        sViewsWithIds.put(2131298216, 28);
        sViewsWithIds.put(2131298213, 29);
        sViewsWithIds.put(2131298206, 30);
        // R.id.barrier maps to slot 31, yet barrier is the first argument the constructor passes,
        // so table order says nothing about argument order.
        sViewsWithIds.put(R.id.barrier, 31);
        sViewsWithIds.put(2131296742, 32);
        sViewsWithIds.put(2131296747, 33);
        sViewsWithIds.put(2131296744, 34);
        sViewsWithIds.put(2131296743, 35);
        sViewsWithIds.put(2131298165, 36);
        sViewsWithIds.put(2131298166, 37);
        sViewsWithIds.put(2131297572, 38);
        sViewsWithIds.put(2131297564, 39);
        sViewsWithIds.put(2131296815, 40);
        sViewsWithIds.put(2131297291, 41);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UActivityAppointMasterQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Casts are checked only at run time, so a slot holding a different widget class throws
     * ClassCastException while the binding is built.
     */
    private UActivityAppointMasterQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing observable is registered, which is why onFieldChange can
        // return false. Arguments follow the parent's order, not slot order: tvAnswerCount is slot
        // 5, shapeViewPrimary slot 6, then shapeViewSecondary jumps to 32.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[33]
            , (com.jalriren.libx.widget.shape.ShapeLinearLayout) bindings[8]
            , (com.jalriren.libx.widget.shape.ShapeLinearLayout) bindings[11]
            , (com.jalriren.libx.widget.shape.ShapeLinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.jalriren.libx.widget.proportion.XProportionImageView) bindings[9]
            , (com.jalriren.libx.widget.proportion.XProportionImageView) bindings[12]
            , (com.jalriren.libx.widget.proportion.XProportionImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[40]
            , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[3]
            , (com.solvotec.taluo.widget.LoadView) bindings[41]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.Space) bindings[36]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (com.jalriren.libx.widget.proportion.XProportionImageView) bindings[19]
            , (com.jalriren.libx.widget.proportion.XProportionImageView) bindings[23]
            , (com.jalriren.libx.widget.proportion.XProportionImageView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (com.solvotec.taluo.widget.XAppTitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once the views have been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Field initializers ran as soon as super returned, so mDirtyFlags is all ones here.
        // invalidateAll replaces that value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One set bit is enough to mark work pending. requestRebind runs after the lock is
        // released.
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

    /**
     * Returns true for any variableId and stores nothing; the class has no variable field to
     * receive it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flag to 0, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

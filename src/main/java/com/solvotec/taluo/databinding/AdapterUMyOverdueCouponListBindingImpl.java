/*
 * Binds a CouponDto onto an overdue-coupon row: setCoupon stores the object, marks bit 0 dirty and
 * schedules a rebind, and executeBindings later copies four string getters into four text views.
 * The dirty field, guarded by this object's lock, is the only state shared between the setters and
 * the binding pass. invalidateAll, called from the constructor, sets the full-rebind bit so the
 * first pass writes every bound view. Views are captured once in the constructor and never looked
 * up again.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalriren.libx.widget.shape.ShapeConstraintLayout;
import com.calrolor.baselib.view.ImageTextView;
import com.solvotec.taluo.function.user.my.dto.CouponDto;

import io.rong.imkit.R;

public class AdapterUMyOverdueCouponListBindingImpl extends AdapterUMyOverdueCouponListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 5 to 9 are filled this way, while
        // slots 0 to 4 are the views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297182, 5);
        sViewsWithIds.put(R.id.start, 6);
        sViewsWithIds.put(2131298356, 7);
        sViewsWithIds.put(2131298379, 8);
        sViewsWithIds.put(2131297098, 9);
    }
    private final ConstraintLayout layoutRoot;
    private final TextView tvModel;

    public AdapterUMyOverdueCouponListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots are allocated, indices 0 through 9, one per captured view, and mapBindings
        // must fill them before the private constructor can cast them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterUMyOverdueCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the index table above: for example tvCut is slot 1 from its tag,
        // and layoutCard is slot 5 from the id map.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ShapeConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (ImageTextView) bindings[8]
            , (TextView) bindings[4]
            );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        // Clears the tag by which mapBindings located this view once the view is held in a field;
        // each tagged view below gets the same treatment.
        this.layoutRoot.setTag(null);
        this.tvModel = (TextView) bindings[2];
        this.tvModel.setTag(null);
        this.tvTitle.setTag(null);
        this.tvCut.setTag(null);
        this.tvEnd.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // pass, so the four text views are written even if setCoupon is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; executeBindings zeroes the field under the same
        // lock.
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
        // Only variable id 2 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (2 == variableId) {
            setCoupon((CouponDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(CouponDto Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // Sets the coupon bit under the lock after storing the value, so a pass that has
            // already taken its snapshot leaves this bit set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable id 2 and then asks for a rebind; because executeBindings
        // reads mCoupon at pass time, only the last value set before a pass is shown.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing inside a CouponDto is observed, so changing its fields
        // does not rebind on its own; setCoupon has to be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock together, so a setter running during this
        // pass sets its bit again instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponDto coupon = mCoupon;
        // Either the coupon bit 0x1 or the full-rebind bit 0x2 rewrites all four texts; for
        // example, flags 0x2 with a null coupon still write null to each view.
        long couponDirty = dirtyFlags & 0x3L;
        String titleStr;
        String model_strStr;
        String endStr;
        String cut;

        if (couponDirty != 0 && coupon != null) {
            titleStr = coupon.getTitle();
            model_strStr = coupon.getModel_str();
            endStr = coupon.getEnd_str();
            cut = coupon.getCut();
        } else {
            titleStr = null;
            model_strStr = null;
            endStr = null;
            cut = null;
        }
        // tvBadge, itvAction and ivIcon are not written by this pass, so their content comes only
        // from what adapter code sets through the public fields.
        if (couponDirty != 0) {
            TextViewBindingAdapter.setText(this.tvModel, model_strStr);
            TextViewBindingAdapter.setText(this.tvTitle, titleStr);
            TextViewBindingAdapter.setText(this.tvCut, cut);
            TextViewBindingAdapter.setText(this.tvEnd, endStr);
        }
    }
    // bit 0: coupon changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds UItemConsultContentBinding for an item layout with 21 slots. The static table maps 20 ids
 * to slots 1 to 20, and mapBindings fills the array from the inflated row. The private constructor
 * casts each slot to the parent's 20 view types, in parameter order. Apart from view lookup, it
 * holds only the dirty flag, which invalidateAll sets at creation and executeBindings clears,
 * because nothing in the layout is bound to data.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UItemConsultContentBindingImpl extends UItemConsultContentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // view id -> index in the bindings array
    sViewsWithIds.put(2131297050, 1);
    sViewsWithIds.put(2131298154, 2);
    sViewsWithIds.put(2131298155, 3);
    sViewsWithIds.put(2131297435, 4);
    // This id and the next also map in UFragmentUserMyBindingImpl, there to slots 11 and 12 and
    // here to 5 and 6. Slot numbers are local to each table.
    sViewsWithIds.put(2131296420, 5);
    sViewsWithIds.put(2131298027, 6);
    sViewsWithIds.put(2131297422, 7);
    sViewsWithIds.put(2131296819, 8);
    sViewsWithIds.put(2131296820, 9);
    sViewsWithIds.put(2131296821, 10);
    sViewsWithIds.put(2131296831, 11);
    sViewsWithIds.put(2131296832, 12);
    sViewsWithIds.put(2131298187, 13);
    sViewsWithIds.put(2131296784, 14);
    sViewsWithIds.put(2131298093, 15);
    sViewsWithIds.put(2131298189, 16);
    sViewsWithIds.put(2131297031, 17);
    sViewsWithIds.put(2131297565, 18);
    sViewsWithIds.put(2131297574, 19);
    sViewsWithIds.put(2131297573, 20);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public UItemConsultContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the root plus 20 ids; adding an id to the table means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private UItemConsultContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 13 is a ConstraintLayout Flow helper, which positions views it references without
    // containing them. Slot 16 is a FlexboxLayout, which does contain its children.
    super(bindingComponent, root, 0
        , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[17]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
        , (com.jalriren.libx.widget.shape.ShapeView) bindings[3]
        , (androidx.constraintlayout.helper.widget.Flow) bindings[13]
        , (com.google.android.flexbox.FlexboxLayout) bindings[16]
    );
    // Slot 0 is cast to ConstraintLayout; if the row's root were another type, this cast would
    // throw when the binding is created.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag, so hasPendingBindings stays false until invalidateAll is called again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

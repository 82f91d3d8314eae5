/*
 * Builds UItemCallMasterListBinding for an item layout with 15 slots. The static table assigns 14
 * view ids to slots 1 to 14, and mapBindings fills an array of that size from the inflated row,
 * with the root in slot 0. The private constructor passes the 14 typed views to the parent in its
 * parameter order. The row binds no data; the dirty flag is set on creation and cleared at the
 * first executeBindings.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UItemCallMasterListBindingImpl extends UItemCallMasterListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // view id -> index in the bindings array
    sViewsWithIds.put(2131297325, 1);
    sViewsWithIds.put(2131296394, 2);
    sViewsWithIds.put(2131296395, 3);
    // This id value also appears in the tables of UItemArchivesCenterBindingImpl,
    // UItemConsultContentBindingImpl and UFragmentUserMyBindingImpl. Each table belongs to one
    // layout, so the shared id maps to a different slot in each: 4 here, 2, 7 and 14 there.
    sViewsWithIds.put(2131297422, 4);
    sViewsWithIds.put(2131297331, 5);
    sViewsWithIds.put(2131297019, 6);
    sViewsWithIds.put(2131297574, 7);
    sViewsWithIds.put(2131297576, 8);
    sViewsWithIds.put(2131297570, 9);
    sViewsWithIds.put(2131297174, 10);
    sViewsWithIds.put(2131297560, 11);
    sViewsWithIds.put(2131297559, 12);
    sViewsWithIds.put(2131297147, 13);
    sViewsWithIds.put(2131296582, 14);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public UItemCallMasterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the 14 mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private UItemCallMasterListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are consumed in the parent's parameter order, not in sequence: the first argument is
    // bindings[2], then 3, 14 and 6. A swap between two slots of the same type would compile and
    // wire the wrong view.
    super(bindingComponent, root, 0
        , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
        , (com.jalriren.libx.widget.shape.ShapeView) bindings[3]
        , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[14]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[12]
        , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
    );
    // The root is not a parent field, so it is held here only so its tag can be reset.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

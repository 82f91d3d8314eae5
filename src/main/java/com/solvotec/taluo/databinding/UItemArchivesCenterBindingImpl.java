/*
 * Creates UItemArchivesCenterBinding for an item layout with seven slots: mapBindings uses the
 * six-entry id table, and the private constructor casts the slots into the parent's fields. The
 * root itself is a parent field, swipeMenuView from slot 0, so there is no separate mboundView0;
 * the root tag is cleared through that field.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UItemArchivesCenterBindingImpl extends UItemArchivesCenterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // view id -> index in the bindings array
    sViewsWithIds.put(2131297050, 1);
    sViewsWithIds.put(2131297422, 2);
    sViewsWithIds.put(2131298198, 3);
    sViewsWithIds.put(2131296729, 4);
    sViewsWithIds.put(2131298453, 5);
    sViewsWithIds.put(2131296780, 6);
  }

  private long mDirtyFlags = -1;

  public UItemArchivesCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root plus the six mapped ids; it must stay equal to the highest index in
    // sViewsWithIds plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private UItemArchivesCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.solvotec.taluo.view.SwipeMenuView) bindings[0]
        , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
        , (android.widget.TextView) bindings[5]
    );
    // super has already assigned swipeMenuView from bindings[0], so the field is set by the time
    // its tag is cleared here.
    this.swipeMenuView.setTag(null);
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
    // No fields are observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flag that invalidateAll set, which makes hasPendingBindings return false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}

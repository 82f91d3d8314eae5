/*
 * Builds UFragmentUserMyBinding for a layout with 59 slots. A static table maps view ids to slots,
 * and mapBindings walks the inflated tree once to fill an Object[] of 59 entries, with the root in
 * slot 0. The private constructor then casts each slot and passes it up in the parent's parameter
 * order. The layout binds no variables, so the dirty flag only marks the binding as pending at
 * creation and is cleared when the framework runs executeBindings. The call order is: public
 * constructor, mapBindings, private constructor, invalidateAll.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UFragmentUserMyBindingImpl extends UFragmentUserMyBinding {
  /**
   * There are no included layouts, so mapBindings gets null here and creates no nested bindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Filled once by the static block before any instance exists; mapBindings reads it to decide
   * which slot each found view goes into. Slot 0 is not listed, because the root fills it.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // view id -> index in the bindings array
    sViewsWithIds.put(2131298087, 1);
    sViewsWithIds.put(2131297980, 2);
    // Ids may be written as literals or as R constants from other packages; only the int value
    // matters for the lookup. A repeated key would replace the earlier slot, because
    // SparseIntArray.put overwrites.
    sViewsWithIds.put(io.rong.imkit.R.id.content_layout, 3);
    sViewsWithIds.put(2131298292, 4);
    sViewsWithIds.put(2131298291, 5);
    sViewsWithIds.put(2131298288, 6);
    sViewsWithIds.put(2131297141, 7);
    sViewsWithIds.put(2131297140, 8);
    sViewsWithIds.put(2131297139, 9);
    sViewsWithIds.put(2131296416, 10);
    sViewsWithIds.put(2131296420, 11);
    sViewsWithIds.put(2131298027, 12);
    sViewsWithIds.put(2131298133, 13);
    sViewsWithIds.put(2131297422, 14);
    sViewsWithIds.put(2131297050, 15);
    sViewsWithIds.put(2131297048, 16);
    sViewsWithIds.put(2131298077, 17);
    sViewsWithIds.put(2131298295, 18);
    sViewsWithIds.put(2131298289, 19);
    sViewsWithIds.put(2131296503, 20);
    sViewsWithIds.put(2131296502, 21);
    sViewsWithIds.put(2131297493, 22);
    sViewsWithIds.put(2131296707, 23);
    sViewsWithIds.put(2131296695, 24);
    sViewsWithIds.put(2131296698, 25);
    sViewsWithIds.put(2131297624, 26);
    sViewsWithIds.put(2131297617, 27);
    sViewsWithIds.put(2131297618, 28);
    sViewsWithIds.put(2131297010, 29);
    sViewsWithIds.put(2131296996, 30);
    sViewsWithIds.put(2131296997, 31);
    sViewsWithIds.put(2131296998, 32);
    sViewsWithIds.put(2131296990, 33);
    sViewsWithIds.put(2131297006, 34);
    sViewsWithIds.put(2131297001, 35);
    sViewsWithIds.put(2131296991, 36);
    sViewsWithIds.put(2131297007, 37);
    sViewsWithIds.put(2131297002, 38);
    sViewsWithIds.put(2131296992, 39);
    sViewsWithIds.put(2131297008, 40);
    sViewsWithIds.put(2131297003, 41);
    sViewsWithIds.put(2131297000, 42);
    sViewsWithIds.put(2131296999, 43);
    sViewsWithIds.put(2131296994, 44);
    sViewsWithIds.put(2131297009, 45);
    sViewsWithIds.put(2131297004, 46);
    sViewsWithIds.put(2131296995, 47);
    sViewsWithIds.put(2131296993, 48);
    sViewsWithIds.put(cn.jpush.client.android.R.id.banner, 49);
    sViewsWithIds.put(2131296728, 50);
    sViewsWithIds.put(2131298277, 51);
    sViewsWithIds.put(2131298525, 52);
    sViewsWithIds.put(2131298524, 53);
    sViewsWithIds.put(2131296749, 54);
    sViewsWithIds.put(2131296745, 55);
    sViewsWithIds.put(2131296864, 56);
    sViewsWithIds.put(2131297291, 57);
    sViewsWithIds.put(2131298022, 58);
  }

  /**
   * The root ConstraintLayout from slot 0. It is kept so its tag can be cleared; no parent field
   * refers to it.
   */
  private final ConstraintLayout mboundView0;

  /**
   * 0x1 is the only flag bit set later. Starting at -1, with all bits set, keeps
   * hasPendingBindings true even before invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public UFragmentUserMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 59 is the slot count: the root plus the 58 ids in sViewsWithIds, whose highest slot is 58.
    // It must stay equal to that highest index plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
  }

  private UFragmentUserMyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the observed-field count. Each cast reads the slot that mapBindings filled for an
    // id; for example, bindings[10] is the view whose id the table maps to 10. Arguments follow
    // the parent constructor's parameter order, not slot order.
    super(bindingComponent, root, 0
        , (com.jalriren.libx.widget.SpaceView) bindings[10]
        , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[20]
        , (com.youth.banner.Banner) bindings[49]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.view.View) bindings[50]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
        , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[54]
        , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[56]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.ImageView) bindings[39]
        , (androidx.constraintlayout.widget.Group) bindings[48]
        , (android.widget.ImageView) bindings[44]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
        , (android.view.View) bindings[30]
        , (android.view.View) bindings[31]
        , (android.view.View) bindings[32]
        , (com.jalriren.libx.widget.shape.ShapeView) bindings[43]
        , (android.widget.Space) bindings[42]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[45]
        , (com.jalriren.libx.widget.shape.ShapeView) bindings[29]
        , (android.widget.ImageView) bindings[16]
        , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (com.solvotec.taluo.widget.LoadView) bindings[57]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[26]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
        , (android.widget.ImageView) bindings[12]
        , (com.solvotec.taluo.widget.AppLottieAnimationView) bindings[17]
        , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (com.jalriren.libx.widget.XAppTitleView) bindings[51]
        , (com.jalriren.libx.widget.shape.ShapeView) bindings[6]
        , (com.jalriren.libx.widget.shape.ShapeView) bindings[19]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.Space) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
        , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[52]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // setTag(null) clears the layout tag on the root after mapping. setRootTag then attaches this
    // binding to the root view, so the binding can be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once after creation.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every access to the flags takes the instance lock, the same lock used by hasPendingBindings
    // and executeBindings. Java does not guarantee that writes to a long are atomic without that
    // lock.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind is called outside the lock; it only schedules the later call to
    // executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until the first executeBindings, and again after each
    // invalidateAll.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value and stores nothing, because the layout declares no variables; the
    // result is always true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 observed fields, no change notification ever reaches this method, and it never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the dirty bit. There are no expressions, so nothing is copied into the views,
    // and repeated runs have no visible effect.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

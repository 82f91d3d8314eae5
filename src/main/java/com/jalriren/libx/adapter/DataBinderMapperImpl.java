/*
 * Maps this module's one bound layout between its layout id, its tag string and its binding class.
 * getDataBinder turns a layout id into a local constant through layoutTypes, checks the root
 * view's tag, and builds XAdapterNoMoreDataItemBindingImpl only when the tag matches. getLayoutId
 * goes the other way, from tag to layout id, through LayoutIdMap. collectDependencies adds the
 * base adapters mapper, so bindings from that module are also found.
 */
package com.jalriren.libx.adapter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ids.LayoutIds;

import com.jalriren.libx.adapter.databinding.XAdapterNoMoreDataItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Must stay above 0, because getDataBinder treats 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_XADAPTERNODATAITEM = 1;

  private static final SparseIntArray layoutTypes;

  static {
    layoutTypes = new SparseIntArray(1);
    layoutTypes.put(LayoutIds.xAdapterNoMoreDataItem, LAYOUT_XADAPTERNODATAITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return (String) BrIdMap.brStrings.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered id, so any other layout skips the block and
    // gets null.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_XADAPTERNODATAITEM: {
          // A registered layout whose tag differs from this exact string throws rather than
          // returning null.
          if ("layout/x_adapter_no_more_data_item_0".equals(tag)) {
            return new XAdapterNoMoreDataItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for x_adapter_no_more_data_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // An unknown tag yields 0, the same value getDataBinder reads as "not ours".
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read; a registered layout whose first view
    // has no tag still throws below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private abstract static class LayoutIdMap {

    /**
     * Inverse of layoutTypes, keyed by tag string and read by getLayoutId.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put("layout/x_adapter_no_more_data_item_0", LayoutIds.xAdapterNoMoreDataItem);
    }
  }

  private abstract static class BrIdMap {

    /**
     * SparseArray.get gives null for any id but 0, so convertBrIdToString returns null for those.
     */
    static final SparseArray<String> brStrings = new SparseArray<String>(1);

    static {
      brStrings.put(0, "_all");
    }
  }
}

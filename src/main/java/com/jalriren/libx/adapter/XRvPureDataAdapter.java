/*
 * Adds a nullable item list; a null list counts as zero items.
 */
package com.jalriren.libx.adapter;

import java.util.List;

public abstract class XRvPureDataAdapter<T> extends XRvPureAdapter {

  protected List<T> items;//列表数据

  @Override
  public int getItemCount() {
    return items != null? items.size() : 0;
  }
}

/*
 * Base RecyclerView adapter that creates each holder by asking the subclass for the layout
 * resource of a view type and inflating it through XRvViewHolder.inflate2. It also keeps three
 * sparse arrays that cacheViewType fills.
 */
package com.jalriren.libx.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriren.libx.adapter.xutil.XRvViewHolder;

public abstract class XRvPureAdapter extends RecyclerView.Adapter<XRvViewHolder> {

  protected final SparseArray viewTypes = new SparseArray<>();
  protected final SparseArray spanSizes = new SparseArray<>();
  protected final SparseArray itemIds = new SparseArray<>();

  /**
   * Maps a view type to the layout resource to inflate.
   */
  protected abstract int resolveViewType(int viewType);

  /**
   * Puts the given value in all three arrays as both key and value; subclasses pass the layout id
   * they are about to return.
   */
  protected void cacheViewType(int position) {
    viewTypes.put(position, position);
    spanSizes.put(position, position);
    itemIds.put(position, position);
  }

  @Override
  public XRvViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    return XRvViewHolder.inflate2(parent.getContext(), parent, resolveViewType(viewType));
  }
}

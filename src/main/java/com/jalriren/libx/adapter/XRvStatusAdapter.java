/*
 * Data-list adapter with a status footer, where the status code itself serves as the view type.
 * While state is 9999991, 9999992 or 9999993, every position reports that code, and the row is
 * inflated as the loading or no-more layout (picked by shouldShowFooter). It is bound as a footer
 * with texts and progress bar, and it spans the full width in grid and staggered layouts. In other
 * states, getExtraViewType picks a view type, getDataViewType turns it into a layout, and
 * bindDataItem fills the row. onBindCustomStatus lets a subclass take over footer binding.
 */
package com.jalriren.libx.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriren.libx.adapter.xutil.XRvViewHolder;
import com.jalriren.libx.adapter.xutil.XRvWrapperUtils;

import ids.LayoutIds;
import app.ids.ViewIds;

public abstract class XRvStatusAdapter<T> extends XRvPureDataAdapter<T> {

  /**
   * 9999990 means no status (hasStatus false); 9999991 to 9999993 are status codes, and only
   * 9999991 shows the progress bar.
   */
  protected int state = 9999990;// Status 状态默认
  protected String topText = ""; // 上方Status文字
  protected String bottomText = ""; // 下方Status文字

  /**
   * Called for every row bound while no status code is active.
   */
  protected abstract void bindDataItem(XRvViewHolder holder, int position);

  @Override
  public final int resolveViewType(int viewType) {
    // All three codes inflate the same loading or no-more layout; they differ only in how the
    // progress bar is bound.
    if(viewType == 9999993 || viewType == 9999992 || viewType == 9999991){
      if (shouldShowFooter()) {
        cacheViewType(getLoadingViewType());
        return getLoadingViewType();
      } else {
        cacheViewType(getNoMoreViewType());
        return getNoMoreViewType();
      }
    } else {
      // Receives the view type from getExtraViewType, not a position, and must return a layout
      // resource.
      return getDataViewType(viewType);
    }
  }

  public int getExtraViewType(int position) {//位置 判断不同itemType
    return 0;
  }

  protected Integer getBackgroundColor() {//背景色
    return android.R.color.transparent;
  }

  protected boolean shouldShowFooter() {
    return true;
  }

  public abstract int getDataViewType(int position);

  /**
   * During a status every position reports state itself; for example, state 9999992 makes all rows
   * type 9999992.
   */
  @Override
  public final int getItemViewType(int position) {//多布局区分
    //底部请求数据的进度
    return state == 9999993 || state == 9999992 || state == 9999991 ? state : getExtraViewType(position);
  }

  /**
   * Override this and getNoMoreViewType to use other footer layouts; the returned id is also
   * passed to cacheViewType.
   */
  protected Integer getLoadingViewType() {
    return LayoutIds.loadingItem;//加载中
  }

  protected int getProgressWidth() {
    return 0;
  }

  protected int getProgressHeight() {
    return 0;
  }

  protected int getTopTextStyle() {
    return 0;
  }

  protected int getBottomTextStyle() {
    return 0;
  }

  protected int getTopTextSize() {
    return 0;
  }

  protected int getBottomTextSize() {
    return 0;
  }

  protected Integer getNoMoreViewType() {
    return LayoutIds.noMoreItem;//无更多数据
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView rv) {
    XRvWrapperUtils.applySpanSizeCallback(rv, new XRvWrapperUtils.SpanSizeCallback() {
      @Override
      public int getSpanSize(final GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, final int position) {
        // For example, with a span count of 4 and state 9999991, every position takes 4 spans;
        // otherwise the earlier lookup or 1 is used.
        if (state == 9999993 || state == 9999992 || state == 9999991) {
          return layoutManager.getSpanCount();//单行铺满
        } else {
          return oldLookup != null ? oldLookup.getSpanSize(position) : 1;
        }
      }
    });
  }

  /**
   * True for any value other than 9999990, including values outside 9999991 to 9999993.
   */
  public boolean hasStatus() {
    //is not default state
    return state != 9999990;
  }

  protected boolean onBindCustomStatus(XRvViewHolder holder, int position) {
    return false;
  }

  @Override
  public final void onBindViewHolder(XRvViewHolder holder, int position) {
    // Status rows go first to the custom hook, then to the default footer binding.
    if(getItemViewType(position) == 9999993 || getItemViewType(position) == 9999992 || getItemViewType(position) == 9999991){//底部
      // Returning true skips the background, size, text and progress-bar setup below.
      if (onBindCustomStatus(holder, position)) return;
      holder.getConvertView().setBackgroundResource(getBackgroundColor());
      ProgressBar progressBar = (ProgressBar) holder.getView(ViewIds.progressBar);
      if (getProgressWidth() != 0 && getProgressHeight() != 0) {
        ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
        layoutParams.width = getProgressWidth();
        layoutParams.height = getProgressHeight();
        progressBar.setLayoutParams(layoutParams);
      }
      //底部提示文字
      holder.setText2(ViewIds.topText, topText);
      holder.setText2(ViewIds.bottomText, bottomText);
      //进度条
      if (state == 9999991) {
        // Only 9999991 shows the spinner; INVISIBLE keeps its space for the other two codes.
        progressBar.setVisibility(View.VISIBLE);
      } else {
        progressBar.setVisibility(View.INVISIBLE);
      }
      // Sizes apply only when positive; colors apply for any nonzero value.
      if (getTopTextSize() > 0) {
        holder.setTextSize2(ViewIds.topText, getTopTextSize());
      }
      if (getBottomTextSize() > 0) {
        holder.setTextSize2(ViewIds.bottomText, getBottomTextSize());
      }
      if (getTopTextStyle() != 0) {
        holder.setTextColor2(ViewIds.topText, getTopTextStyle());
      }
      if (getBottomTextStyle() != 0) {
        holder.setTextColor2(ViewIds.bottomText, getBottomTextStyle());
      }
    }
    else {
      // Reached only when no status code is active.
      bindDataItem(holder, position);
    }
  }

  @Override
  public void onViewAttachedToWindow(XRvViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    // Uses the same three codes as getItemViewType, so the full-span flag is set only on status
    // rows.
    if (state == 9999993 || state == 9999992 || state == 9999991) {
      XRvWrapperUtils.applyFullSpan(holder);//横向铺满
    }
  }
}

/*
 * List adapter with one regular layout plus a status footer. While loadState is 1, 2 or 3,
 * getItemViewType reports the value 9999999 for every position. resolveViewType turns that into
 * the loading or no-more layout, chosen by shouldShowFooter. onBindViewHolder then fills the
 * footer's texts and progress bar, and the span callback and applyFullSpan make those rows full
 * width. In any other state, view types come from getExtraViewType and map to defaultViewType.
 * Subclasses tune the footer through the protected getters, where 0 keeps the layout's own value.
 */
package com.jalriren.libx.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriren.libx.adapter.xutil.XRvViewHolder;
import com.jalriren.libx.adapter.xutil.XRvWrapperUtils;

import java.util.List;

import ids.LayoutIds;
import app.ids.ViewIds;

/**
 * 支持各种adapter 的基本配置 提供一些扩展方法 主要用于只有一个布局item的列表
 */
public class XRvSingleAdapter<T> extends XRvPureAdapter {

  /**
   * Only source of getItemCount; null counts as zero rows.
   */
  private List<T> data;//列表数据

  //底部各状态
  private int loadState;//底部布局状态
  private String topText;//底部第一行文字
  private String bottomText;//底部第二行文字

  /**
   * Layout returned for every view type other than 9999999.
   */
  private int defaultViewType;//常规布局

  @Override
  public final int resolveViewType(int viewType) {
    // Matches the value getItemViewType returns in status states; for example, with loadState 1
    // and shouldShowFooter true, every row inflates loadingItem.
    if (viewType == 9999999) {
      if (shouldShowFooter()) {
        cacheViewType(LayoutIds.loadingItem);
        return LayoutIds.loadingItem;
      } else {
        cacheViewType(LayoutIds.noMoreItem);
        return LayoutIds.noMoreItem;
      }
    }
    return defaultViewType;
  }

  public int getExtraViewType(int position) {//位置 判断不同itemType
    return 0;
  }

  protected Integer getBackgroundColor() {//背景色
    return android.R.color.transparent;
  }

  /**
   * Override to return false so status rows use the no-more layout instead of the loading one.
   */
  protected boolean shouldShowFooter() {
    return true;
  }

  @Override
  public final int getItemViewType(int position) {//多布局区分
    //底部请求数据的进度
    if(loadState == 3 || loadState == 2 || loadState == 1){
      // Every position gets this value, not only the last one, so in these states every row uses
      // the footer layout.
      return 9999999;
    }
    //不同位置
    return getExtraViewType(position);
  }

  @Override
  public int getItemCount() {
    return data == null ? 0 : data.size();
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

  @Override
  public final void onBindViewHolder(XRvViewHolder holder, int position) {
    // Only rows of the status type are bound here; getItemViewType is read again, so the branch
    // follows the current loadState.
    if(getItemViewType(position) == 9999999) {//底部加载更多
      holder.getConvertView().setBackgroundResource(getBackgroundColor());
      ProgressBar progressBar = (ProgressBar) holder.getView(ViewIds.progressBar);
      // Both sizes must be nonzero; if either is 0, the layout's own params are kept.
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
      if (loadState == 1) {
        // Only state 1 shows the spinner; states 2 and 3 use INVISIBLE, which keeps its space in
        // the row.
        progressBar.setVisibility(View.VISIBLE);
      } else {
        progressBar.setVisibility(View.INVISIBLE);
      }
      // Sizes apply only when positive, while colors below apply for any nonzero value.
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
  }

  @Override
  public void onViewAttachedToWindow(XRvViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    // The same three states as getItemViewType, so only status rows get the full-span flag.
    if (loadState == 3 || loadState == 2 || loadState == 1) {
      XRvWrapperUtils.applyFullSpan(holder);//横向铺满
    }
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView rv) {
    XRvWrapperUtils.applySpanSizeCallback(rv, new XRvWrapperUtils.SpanSizeCallback() {
      @Override
      public int getSpanSize(final GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, final int position) {
        // For example, with a span count of 3 and loadState 2, every position takes 3 spans;
        // otherwise the earlier lookup decides, or 1 span when there is none.
        if (loadState == 3 || loadState == 2 || loadState == 1) {
          return layoutManager.getSpanCount();//单行铺满
        } else {
          return oldLookup != null ? oldLookup.getSpanSize(position) : 1;
        }
      }
    });
  }
}

package com.solvotec.taluo.utils;

import com.solvotec.taluo.widget.LoadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import util.StringUtils;

/**
 * 刷新控件工具类
 * <p>
 * 提供刷新列表的加载完成处理
 * </p>
 */
public abstract class RefreshUtils {

    /**
     * 完成加载
     *
     * @param refreshLayout SmartRefreshLayout控件
     * @param loadView      LoadView控件
     * @param throwable     异常信息
     * @param isRefresh     传给LoadView的标志
     */
    public static final void finishLoad(SmartRefreshLayout refreshLayout, LoadView loadView, Throwable throwable, boolean isRefresh) {
        // Shortcut that passes false for hasNoMoreData.
        finishLoadWithState(refreshLayout, false, loadView, throwable, isRefresh);
    }

    /**
     * 完成加载
     *
     * <p>用于处理数据加载完成后的界面状态更新</p>
     *
     * @param refreshLayout SmartRefreshLayout控件
     * @param hasNoMoreData 未使用
     * @param loadView      LoadView控件
     * @param throwable     异常信息
     * @param isRefresh     传给LoadView的标志
     */
    public static final void finishLoadWithState(SmartRefreshLayout refreshLayout, boolean hasNoMoreData, LoadView loadView,
                                                 Throwable throwable, boolean isRefresh) {
        if (refreshLayout == null) {
            return;
        }
        // Each active state is closed after 300 ms with failure flags, whatever the load result.
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(300, false, false);
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(300, false, Boolean.FALSE);
        }
        // 状态为1时才交给LoadView处理
        if ((Integer) StringUtils.orDefault(loadView != null ? loadView.getMStatus() : null, -1) == 1
                && loadView != null) {
            loadView.showError(throwable, isRefresh);
        }
    }
}

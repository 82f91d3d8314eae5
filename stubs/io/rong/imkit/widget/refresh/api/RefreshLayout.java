// Stand-in for the RongCloud IMKit SDK (io.rong.imkit.widget.refresh.api): the pull-to-refresh host handed
// to onRefresh / onLoadMore.
package io.rong.imkit.widget.refresh.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();
}

/*
 * Wraps SmartRefreshLayout with page tracking: pageIndex and pageCount decide whether a load-more
 * gesture reaches the caller's callback, and a refresh resets the page to 1. The wrapped listeners
 * change the page before they call the caller's code, so the callback can read pageIndex as the
 * page to fetch. After a response, the caller sets pageCount and then calls showLoadState on
 * success or onLoadError on failure. showLoadState ends the running animation, sets the
 * no-more-data footer and updates an optional LoadView. onLoadError rolls pageIndex back to the
 * snapshot that the last success saved.
 */
package com.solvotec.taluo.widget.smart

import android.content.Context
import android.util.AttributeSet
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.solvotec.taluo.widget.LoadView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class XSmartRefreshLayout(context: Context, attr: AttributeSet?) :
    SmartRefreshLayout(context, attr) {

    /**
     * While this stays 0, pageIndex (at least 1) is always >= pageCount, so every load-more
     * gesture ends at once and showLoadState skips setNoMoreData.
     */
    var pageCount = 0                 //当前最大页数

    private var lastRefreshTime = 0L  //上次刷新时间
    /**
     * Copied from pageIndex on every successful showLoadState, so onLoadError can roll back a page increment
     * that failed.
     */
    private var pageIndexSnapshot = 1 //下次刷新时 返回上一次读取的页数

    /**
     * Starts at 1 and is set back to 1 on refresh and by resetPaging; only the wrapped onLoadMore
     * raises it, and only while it is below pageCount.
     */
    var pageIndex = 1                 //当前所在页数

    private var refreshing = true     //当前是否下拉刷新
    /**
     * finishRefresh re-applies this flag to setEnableLoadMore, so after resetState each refresh
     * keeps load-more off.
     */
    private var loadEnabled = true    //加载更多状态

    /** 返回下拉刷新状态 **/
    val isRefresh: Boolean
        get() = refreshing

    init {
        // Stops a short list that does not fill the view from starting load-more.
        this.setEnableLoadMoreWhenContentNotFull(false)
    }

    override fun setOnRefreshLoadMoreListener(b: OnRefreshLoadMoreListener?): RefreshLayout {
        return if (b != null) {
            super.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    setRefresh(false)   //上滑加载时 取消刷新状态
                    // With pageIndex 3 and pageCount 3, the animation ends and the callback is
                    // skipped; with pageIndex 2 it becomes 3 before the callback runs.
                    if (pageIndex >= pageCount) {
                        finishLoadMore(null)
                        return
                    }
                    pageIndex += 1
                    b.onLoadMore(refreshLayout)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageIndex = 1
                    setRefresh(true)
                    // A null argument resolves to the local finishRefresh overload, not the
                    // parent's, so this clears no-more-data and re-applies loadEnabled without
                    // stopping the header animation.
                    finishRefresh(null)
                    b.onRefresh(refreshLayout)
                }
            })
        } else {
            // A null listener is passed through unwrapped, so no page bookkeeping happens.
            super.setOnRefreshLoadMoreListener(b)
        }
    }

    /** 重置状态 关闭加载更多 **/
    fun resetState() {
        loadEnabled = false
        setEnableLoadMore(false)
        setEnableRefresh(true)
        setEnableOverScrollBounce(true)
        setEnableOverScrollDrag(true)
        setEnablePureScrollMode(false)
        setEnableLoadMoreWhenContentNotFull(false)
    }

    /** 正在加载数据调用 **/
    fun setLoading(loading: Boolean = false) {
        // With the default false, refresh and load-more are turned off and pure scroll mode is
        // turned on; true does the reverse.
        setEnableLoadMore(loading)
        setEnableRefresh(loading)
        setEnableOverScrollBounce(!loading)
        setEnableOverScrollDrag(!loading)
        setEnablePureScrollMode(!loading)
        setEnableLoadMoreWhenContentNotFull(!loading)
    }

    /** 恢复 重置页码 **/
    fun resetPaging() {
        pageIndex = 1
        refreshing = true
        this.finishRefresh(null)
    }

    /**
     * 结束上滑加载
     * [adapter] 不为空时 显示到底加载View
     */
    fun finishLoadMore(adapter: XRvBindingPureDataAdapter<*>? = null) {
        adapter?.let {
            it.setFooterShown(true)
            // The footer from the adapter takes the place of load-more, so load-more is turned off
            // while it shows.
            setEnableLoadMore(false)
        }
        super.finishLoadMore()
    }

    /**
     * [isSuccess] 标示请求状态
     * [message] - 提示
     * */
    fun showLoadState(
        adapter: XRvBindingPureDataAdapter<*>? = null,
        loadView: LoadView? = null,
        isSuccess: Boolean = true,
        message: String? = null,
        subMessage: String? = null
    ) {
        // Snapshot taken only on success, so a later error restores the page
        // that last succeeded.
        if (isSuccess) pageIndexSnapshot = pageIndex
        // The library's isRefreshing and isLoading flags make sure only the animation that is
        // running gets finished.
        if (isRefreshing) super.finishRefresh()
        if (isLoading) super.finishLoadMore()

        if (pageIndex > 0 && pageCount > 0) {
            // Example: pageIndex 2 with pageCount 5 gives false; pageIndex 5 gives true.
            setNoMoreData(pageIndex >= pageCount) //根据当前页数/最大页数 隐藏到底文字提示
        }

        if (isSuccess) {
            // message 无自定义报错信息时提示
            if (message.isNullOrEmpty()) loadView?.showSuccess((adapter?.datas?.size ?: 0) > 0)
            // message 有自定义信息时提示
            else loadView?.showMessage((adapter?.datas?.size ?: 0) > 0, message, subMessage)
        } else {
            loadView?.showFailure()
        }
    }

    /** 控制刷新按钮频率 **/
    fun requestRefreshThrottled(waitMillis: Int = 0) {
        // Example: with waitMillis 1000 and the last call 400 ms ago, 1000 > 400, so the call is
        // dropped; the default 0 lets every call through.
        if (waitMillis > System.currentTimeMillis() - lastRefreshTime) {
            return
        }
        lastRefreshTime = System.currentTimeMillis()
        post {
            // Calls the stored listener directly on a later UI pass; if it was set through one of
            // the setters here, the wrapped onRefresh resets pageIndex to 1.
            mRefreshListener?.onRefresh(this)
        }
    }

    /**
     * [adapter]  到底加载View
     */
    fun finishRefresh(adapter: XRvBindingPureDataAdapter<*>? = null) {
        adapter?.setFooterShown(false)
        setNoMoreData(false)
        setEnableLoadMore(loadEnabled)
    }

    /** 刷新失败引导重试调用此方法 **/
    fun onLoadError(loadView: LoadView?, throwable: Throwable?, show: Boolean) {
        // Example: the snapshot is 2 and load-more raised pageIndex to 3; if the request fails,
        // pageIndex goes back to 2, so the next load-more asks for 3 again.
        pageIndex = pageIndexSnapshot  // 失败后 恢复原本的页码 才可再次刷新/上滑加载
        // These parent overloads end each animation after 300 ms and mark it as failed, with
        // no-more-data false.
        if (isLoading) finishLoadMore(300, false, false)
        if (isRefreshing) finishRefresh(300, false, false)
        // When mStatus is null the elvis gives -1, so the error view shows only when mStatus is
        // exactly 1.
        if (loadView?.mStatus ?: -1 == 1) loadView?.showError(throwable, show)
    }

    /** 下拉刷新和上滑加载使用同一个回调 **/
    fun setOnRefreshLoadMore(b: ((RefreshLayout) -> Unit)?): RefreshLayout {
        // Does the same page bookkeeping as setOnRefreshLoadMoreListener, but one lambda serves
        // both refresh and load-more.
        return if (b != null) {
            super.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    setRefresh(false)   //上滑加载时 取消刷新状态
                    if (pageIndex >= pageCount) {
                        finishLoadMore(null)
                        return
                    }
                    pageIndex += 1
                    b.invoke(refreshLayout)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageIndex = 1
                    setRefresh(true)    //下拉刷新时 设置刷新状态
                    finishRefresh(null)
                    b.invoke(refreshLayout)
                }
            })
        } else {
            super.setOnRefreshLoadMoreListener(null)
        }
    }

    /**
     * Changes only the flag read by isRefresh; the layout's own refresh state is untouched.
     */
    fun setRefresh(refresh: Boolean) {
        refreshing = refresh
    }

    /** 当前是否第一页 **/
    fun isFirstPage() = pageIndex == 1

}

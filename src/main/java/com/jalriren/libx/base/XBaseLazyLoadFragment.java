/*
 * Base fragment that loads its data only once it is both visible through setUserVisibleHint and
 * past onActivityCreated. Either event may come first, so each records its flag and calls
 * dispatchLazyLoad, which fires onLazyLoad once all conditions hold. After loading, visibility
 * changes are passed to child fragments of the same type.
 */
package com.jalriren.libx.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

public abstract class XBaseLazyLoadFragment extends Fragment {

    protected View rootView;
    protected boolean viewCreated = false;
    protected boolean userVisible = false;
    protected boolean dataLoaded = false;

    private Fragment visibleChild;


    /**
     * 获取ContentView
     */
    protected abstract int getContentView();

    protected abstract void initView(View rootView);

    /**
     * 懒加载方法(页面首次可见且视图已创建时加载数据)
     */
    protected abstract void onLazyLoad();


    /**
     * 释放数据
     */
    protected abstract void onReleaseData();


    private void dispatchLazyLoad() {
        // Example: a true hint arrives before the view exists, so nothing loads; onActivityCreated
        // then sets viewCreated and the load runs there.
        if (viewCreated && userVisible && !dataLoaded) {
            onLazyLoad();
            dataLoaded = true;
        }
    }

    protected void dispatchUserVisibleToChildren(boolean userVisible) {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments.isEmpty()) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment instanceof XBaseLazyLoadFragment) {
                // Hiding remembers the visible child before clearing its hint; with several
                // visible children each overwrites visibleChild, so only the last one seen is
                // restored.
                if (!userVisible && fragment.getUserVisibleHint()) {
                    visibleChild = fragment;
                    fragment.setUserVisibleHint(false);
                } else if (userVisible && visibleChild != null) {
                    if (!visibleChild.getUserVisibleHint()) {
                        visibleChild.setUserVisibleHint(true);
                        visibleChild = null;
                    }
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
        dispatchLazyLoad();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(getContentView(), container, false);
            // initView runs only when the root is first inflated, not when a kept root is returned
            // again.
            initView(rootView);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        dataLoaded = false;
        userVisible = false;
        viewCreated = false;
        onReleaseData();
        rootView = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Children are told only after this fragment's own data is loaded; before that the hint
        // just records state.
        if (viewCreated && dataLoaded) {
            dispatchUserVisibleToChildren(isVisibleToUser);
        }
        // Stored after the children are updated and before the load check, so a hint turning true
        // can start the lazy load here.
        userVisible = isVisibleToUser;
        dispatchLazyLoad();
    }
}

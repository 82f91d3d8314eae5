/*
 * Base fragment that keeps its inflated root until onDestroy and defers loading to the first
 * onResume. A fragment coming back from the back stack gets the same views again, and initView
 * runs on each onViewCreated. dataLoaded is reset only in onDestroy, so lazyLoad runs once per
 * fragment instance.
 */
package com.jalriren.libx.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class XBaseLazyLoadAndroidXFragment extends Fragment {

    protected View rootView;
    protected boolean dataLoaded = false;
    protected Context context;

    /**
     * Layout ID
     */
    protected abstract int getContentView();

    /**
     * Lazy loading method, called once on the first resume
     */
    protected abstract void lazyLoad();

    /**
     * Initialize view
     */
    protected abstract void initView();

    /**
     * Release data
     */
    protected abstract void releaseData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Caches the host activity for subclasses; it is cleared again in onDestroy.
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getContentView(), container, false);
        } else {
            // A reused root may still sit in the container it was last added to, and a view can
            // only have one parent, so it is removed first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroy() {
        dataLoaded = false;
        rootView = null;
        context = null;
        // Fields are cleared before releaseData, so that hook can no longer reach the root or
        // context through them.
        releaseData();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the kept root so it can be re-added later, if it still has a parent.
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!dataLoaded) {
            // Set before lazyLoad runs, so later resumes skip it.
            dataLoaded = true;
            lazyLoad();
        }
    }
}

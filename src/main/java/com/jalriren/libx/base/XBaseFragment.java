/*
 * Base fragment that inflates its layout once per view lifecycle, passes the root to bindView and
 * calls initData after the host activity is created. viewReady marks the span in which the view
 * exists, and onDestroyContent runs before the root reference is dropped.
 */
package com.jalriren.libx.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class XBaseFragment extends Fragment {

    /**
     * Layout id
     */
    protected abstract int getContentView();

    /**
     * Binding data
     */
    protected abstract void initData();

    /**
     * Initialize view
     */
    protected abstract void bindView(View rootView);

    /**
     * Release content when the view is destroyed
     */
    protected abstract void onDestroyContent();

    private View rootView;

    protected boolean viewReady = false; // True from activity creation until the view is destroyed


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewReady = true;
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(getContentView(), container, false);
        } else {
            // A root that is still held may be attached to its old container, and a view can only
            // have one parent, so it is removed before being returned.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before onDestroyContent so code run during release sees the view as gone;
        // nulling rootView makes the next onCreateView inflate again.
        viewReady = false;
        onDestroyContent();
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(rootView);
    }
}

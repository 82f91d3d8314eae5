/*
 * Exposes the four views of the search screen, plus an activity reference that setActivity sets
 * and getActivity returns. A concrete subclass resolves the views and passes them positionally to
 * the protected constructor. The constructor forwards the binding component, root and field count
 * to ViewDataBinding.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the activity_u_search_master layout. */
public abstract class ActivityUSearchMasterBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView cancelButton;
    public final android.widget.FrameLayout rootLayout;
    public final com.solvotec.taluo.view.myview.SearchView searchView;
    public final androidx.recyclerview.widget.RecyclerView tagView;
    /**
     * Typed as Object, so any value can be stored here. It stays null until setActivity is called.
     */
    protected java.lang.Object mActivity;

    protected ActivityUSearchMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView cancelButton,
            android.widget.FrameLayout rootLayout,
            com.solvotec.taluo.view.myview.SearchView searchView,
            androidx.recyclerview.widget.RecyclerView tagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.searchView = searchView;
        this.tagView = tagView;
    }

    /**
     * The subclass decides whether setting this value also triggers a rebind.
     */
    public abstract void setActivity(java.lang.Object activity);

    public java.lang.Object getActivity() {
        return mActivity;
    }
}

/*
 * Keeps three final view references, a title text view, an icon and a RecyclerView, assigned once
 * by the protected constructor after the base class is set up. The subclass supplies them in that
 * order, and since all three differ in type, a misordered call fails to compile.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The search history block: its title with the clear icon and the history chips. */
public abstract class UItemSearchMasterHistoryBinding extends ViewDataBinding {
    public final android.widget.TextView historyTitle;
    public final android.widget.ImageView historyIcon;
    public final androidx.recyclerview.widget.RecyclerView historyRecyclerView;

    protected UItemSearchMasterHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView historyTitle,
            android.widget.ImageView historyIcon,
            androidx.recyclerview.widget.RecyclerView historyRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyTitle = historyTitle;
        this.historyIcon = historyIcon;
        this.historyRecyclerView = historyRecyclerView;
    }
}

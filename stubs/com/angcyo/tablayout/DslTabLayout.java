// Stand-in for DslTabLayout (com.angcyo.tablayout, not served): a horizontal row whose children
// are the tabs. A tap selects a tab; the selection is styled and reported through
// tabLayoutConfig, and a ViewPager2Delegate keeps a pager in step with it.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.angcyo.tablayout.delegate2.ViewPager2Delegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A plain LinearLayout with no indicator, no scrolling and no layout attributes read; the
 * DslTabLayout widget draws a selection indicator and scrolls tabs that don't fit.
 */
public class DslTabLayout extends LinearLayout {
    private final DslTabLayoutConfig tabLayoutConfig = new DslTabLayoutConfig();
    private int currentItemIndex = -1;
    private ViewPager2Delegate pagerDelegate;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public DslTabLayoutConfig getTabLayoutConfig() {
        return tabLayoutConfig;
    }

    public int getCurrentItemIndex() {
        return currentItemIndex;
    }

    public void setPagerDelegate(ViewPager2Delegate delegate) {
        this.pagerDelegate = delegate;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v), true));
        if (currentItemIndex < 0) setCurrentItem(0, false);
        else tabLayoutConfig.style(child, indexOfChild(child));
    }

    /** Selects tab index; fromUser is true for a tap on the tab. */
    public void setCurrentItem(int index, boolean fromUser) {
        if (index < 0 || index >= getChildCount() || index == currentItemIndex) return;
        View item = getChildAt(index);
        Function4<? super View, ? super Integer, ? super Boolean, ? super Boolean, Boolean> select = tabLayoutConfig.onSelect;
        if (select != null && select.invoke(item, index, fromUser, fromUser)) return;
        int old = currentItemIndex;
        currentItemIndex = index;
        if (old >= 0 && old < getChildCount()) tabLayoutConfig.changed(getChildAt(old), old, false, fromUser);
        tabLayoutConfig.changed(item, index, true, fromUser);
        if (fromUser && pagerDelegate != null) pagerDelegate.onSetCurrentItem(index);
    }

    public class DslTabLayoutConfig {
        Function4<? super View, ? super Integer, ? super Boolean, ? super Boolean, Boolean> onSelect;
        private Function4<? super View, ? super Integer, ? super Boolean, ? super Boolean, Boolean> onChecked;
        private Function3<? super View, ? super Integer, ? super Boolean, Unit> itemStyle;

        /** Asked before a tab is selected (itemView, index, fromClick, fromUser); true keeps the old tab. */
        public void setOnTabSelectListener(Function4<? super View, ? super Integer, ? super Boolean, ? super Boolean, Boolean> listener) {
            onSelect = listener;
        }

        /** Told for the tab that loses and the one that gains the selection (itemView, index, select, fromUser). */
        public void setOnTabChecked(Function4<? super View, ? super Integer, ? super Boolean, ? super Boolean, Boolean> listener) {
            onChecked = listener;
        }

        /** Styles each tab for its state (itemView, index, checked); applied at once and on every change. */
        public void setItemStyle(Function3<? super View, ? super Integer, ? super Boolean, Unit> style) {
            itemStyle = style;
            for (int i = 0; i < getChildCount(); i++) style(getChildAt(i), i);
        }

        void style(View item, int index) {
            item.setSelected(index == currentItemIndex);
            if (itemStyle != null) itemStyle.invoke(item, index, index == currentItemIndex);
        }

        void changed(View item, int index, boolean select, boolean fromUser) {
            style(item, index);
            if (onChecked != null) onChecked.invoke(item, index, select, fromUser);
        }
    }
}

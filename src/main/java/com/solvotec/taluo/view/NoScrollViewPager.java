/*
 * Turns off swipe paging for a ViewPager when the noScroll flag is set: both touch handlers then
 * turn the event down, so only code can change pages. The one-argument setCurrentItem always jumps
 * without animation.
 */
package com.solvotec.taluo.view;

import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

//不可滑动的ViewPager
public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = false;

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item) {
        // Forces smoothScroll off, so a plain page change lands on the target page at once.
        super.setCurrentItem(item, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false also stops the pager from taking drags away from its child views.
        if (noScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    protected NoScrollViewPager() {
        super(null);
    }
}

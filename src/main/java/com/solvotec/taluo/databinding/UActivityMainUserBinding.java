/*
 * Gives the main screen typed references to its tab pager and its bottom bar views. The class is
 * abstract, so a subclass must find each view and pass it to the protected constructor. The
 * constructor stores each view in a final field.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the main screen: the tab pages and the bottom bar of four tabs (icon + name), the unread badge and the offer tag. */
public abstract class UActivityMainUserBinding extends ViewDataBinding {
    /**
     * Typed only as a plain View, so it exposes no text or image API. Callers can change only
     * generic properties such as visibility or background.
     */
    public final android.view.View tabLine;
    public final android.widget.ImageView consultIcon;
    public final android.widget.TextView consultText;
    public final android.widget.ImageView messageIcon;
    public final android.widget.TextView messageText;
    public final android.widget.ImageView myIcon;
    public final android.widget.TextView myText;
    public final android.widget.ImageView discountIcon;
    public final androidx.appcompat.widget.AppCompatImageView tabBarBg;
    public final android.widget.ImageView squareIcon;
    public final android.widget.TextView squareText;
    public final com.jalriren.libx.widget.shape.ShapeTextView unreadText;
    /**
     * A ViewPager2 shows one page at a time from the adapter set on it. The tab icons and texts
     * above are separate views that are not tied to it here.
     */
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * The parameter order matches the field order. Four ImageViews and four TextViews sit among
     * the parameters, so passing two icons or two labels in swapped order still compiles but wires
     * the wrong tab.
     */
    protected UActivityMainUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View tabLine,
            android.widget.ImageView consultIcon,
            android.widget.TextView consultText,
            android.widget.ImageView messageIcon,
            android.widget.TextView messageText,
            android.widget.ImageView myIcon,
            android.widget.TextView myText,
            android.widget.ImageView discountIcon,
            androidx.appcompat.widget.AppCompatImageView tabBarBg,
            android.widget.ImageView squareIcon,
            android.widget.TextView squareText,
            com.jalriren.libx.widget.shape.ShapeTextView unreadText,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        // The superclass gets the component, root and local field count before any field is
        // assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLine = tabLine;
        this.consultIcon = consultIcon;
        this.consultText = consultText;
        this.messageIcon = messageIcon;
        this.messageText = messageText;
        this.myIcon = myIcon;
        this.myText = myText;
        this.discountIcon = discountIcon;
        this.tabBarBg = tabBarBg;
        this.squareIcon = squareIcon;
        this.squareText = squareText;
        this.unreadText = unreadText;
        this.viewPager = viewPager;
    }
}

// Stand-in for the RongCloud IMKit SDK (io.rong.imkit.widget.adapter): clicks on views inside list items.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}

/*
 * Delegate contract: report a view type, test an item and position for a match, then bind it to a
 * holder.
 */
package app.adapter;

import com.lxj.easyadapter.ViewHolder;

import java.util.List;

public interface ViewTypeDelegate<T> {
    int getViewType();

    boolean matches(T item, int position);

    void bind(ViewHolder holder,T item,int position);

    void bindWithPayloads(ViewHolder holder, T item, int position, List payloads);
}

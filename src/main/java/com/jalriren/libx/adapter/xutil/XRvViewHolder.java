/*
 * Wraps one item view and hands out its child views by id, caching each findViewById result so
 * later binds of the same holder skip the tree search. Both factories build a holder, and the
 * chained setters all go through getView.
 */
package com.jalriren.libx.adapter.xutil;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class XRvViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    private View convertView;
    private SparseArray views;

    public XRvViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        convertView = itemView;
        views = new SparseArray();
    }

    public static XRvViewHolder wrap(Context context, View convertView) {
        return new XRvViewHolder(context, convertView);
    }

    public static XRvViewHolder inflate2(Context context, ViewGroup parent, int id) {
        // With attachToRoot false, the layout gets its parent's layout params but is not added to
        // it; the RecyclerView attaches it later.
        View convertView = LayoutInflater.from(context).inflate(id, parent, false);
        return new XRvViewHolder(context, convertView);
    }

    public XRvViewHolder setText2(int viewId, String text) {
        // The cast throws ClassCastException if the id belongs to a view that is not a TextView,
        // and the two setters below do the same.
        TextView textView = (TextView) getView(viewId);
        textView.setText(text);
        return this;
    }


    public XRvViewHolder setTextColor2(int viewId, int color) {
        TextView textView = (TextView) getView(viewId);
        textView.setTextColor(color);
        return this;
    }


    public XRvViewHolder setTextSize2(int viewId, int size) {
        TextView textView = (TextView) getView(viewId);
        textView.setTextSize(size);
        return this;
    }

    public View getConvertView() {
        return convertView;
    }

    public View getView(int viewId) {
        View view = (View) views.get(viewId);
        // A lookup that finds nothing stores null, so that id is searched again on every later
        // call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

}

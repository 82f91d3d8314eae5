package com.jalriren.libx.style;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder mapper implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    public DataBinderMapperImpl() {
    }

    /**
     * Get all included DataBinder mappers.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binds no layout; only checks that the view of a layout needing a tag has one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag-required table is empty, so this branch never runs and null is returned for
        // every layout.
        if(tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
        return null;
    }

    /**
     * Empty with capacity 0; get returns 0 for any id, which counts as no tag required.
     */
    private final static SparseIntArray tagRequiredIds = new SparseIntArray(0);

    /**
     * Looks up the layout id for a layout tag; 0 if unknown.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The table is empty, so every non-null tag maps to 0.
        Integer tmpVal = StyleLayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Binds no layout; only checks that the first view of a layout needing a tag has one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // Null or empty arrays return null before any indexing, so view[0] is only read on a
        // non-empty array.
        if(view == null || view.length == 0 || tagRequiredIds.get(layoutId) <= 0) {
            return null;
        }
        if(view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Layout ids by layout tag.
     */
    private static class StyleLayoutIds {
        final static HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    /**
     * Binding resource names by id.
     */
    private static class StyleBrIds {
        /**
         * Id 0 is the only entry; any other id yields null.
         */
        final static SparseArray<String> brIds = new SparseArray<String>(1);
        static {
            brIds.put(0, "_all");
        }
    }

    /**
     * Returns the name of a binding resource id.
     */
    @Override
    public String convertBrIdToString(int id) {
        return StyleBrIds.brIds.get(id);
    }
}

/*
 * Holds six typed views of one layout as public final fields, assigned once by
 * MFragmentQuestionBindingImpl through the constructor below, in parameter order.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriren.libx.widget.shape.ShapeTextView;
import com.solvotec.taluo.widget.LoadView;
import com.solvotec.taluo.widget.smart.XSmartRefreshLayout;

public abstract class MFragmentQuestionBinding extends ViewDataBinding {
    /**
     * From slot 6, the highest, which gives the subclass's array length of 7.
     */
    @NonNull
    public final LoadView loadView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * From slot 4.
     */
    @NonNull
    public final XSmartRefreshLayout smartLayout;

    /**
     * The three ShapeTextView fields take slots 3, 2 and 1, the reverse of their declaration
     * order.
     */
    @NonNull
    public final ShapeTextView tvAll;

    @NonNull
    public final ShapeTextView tvSubscribe;

    @NonNull
    public final ShapeTextView tvUnderway;

    /**
     * Three parameters share the ShapeTextView type, so the subclass's casts must follow this
     * order exactly; a swap would compile but bind the wrong view.
     */
    protected MFragmentQuestionBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LoadView loadView,
            RecyclerView recyclerView,
            XSmartRefreshLayout smartLayout,
            ShapeTextView tvAll,
            ShapeTextView tvSubscribe,
            ShapeTextView tvUnderway
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
        this.tvAll = tvAll;
        this.tvSubscribe = tvSubscribe;
        this.tvUnderway = tvUnderway;
    }
}

package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriren.libx.widget.shape.ShapeTextView;
import com.solvotec.taluo.widget.LoadView;
import com.solvotec.taluo.widget.smart.XSmartRefreshLayout;

/**
 * Holds non-null references to the six id-mapped views. Each is assigned once, in the constructor.
 */
public abstract class MFragmentQuestionBinding extends ViewDataBinding {
    @NonNull
    public final LoadView loadView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final XSmartRefreshLayout refreshLayout;

    @NonNull
    public final ShapeTextView firstButton;

    @NonNull
    public final ShapeTextView secondButton;

    @NonNull
    public final ShapeTextView thirdButton;

    /**
     * The parameter order must match the casts in the subclass, which take bindings slots 6 down
     * to 1 in that order.
     */
    protected MFragmentQuestionBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LoadView loadView,
            RecyclerView recyclerView,
            XSmartRefreshLayout refreshLayout,
            ShapeTextView firstButton,
            ShapeTextView secondButton,
            ShapeTextView thirdButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}

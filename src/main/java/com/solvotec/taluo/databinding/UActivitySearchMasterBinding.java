/*
 * Keeps direct references to the seven views of a search screen layout, so screen code reaches
 * them without lookups. A generated subclass finds each view and passes it to the constructor,
 * which stores it once in a public final field.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_activity_search_master layout. */
public abstract class UActivitySearchMasterBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView backBtn;
    public final com.jalriren.libx.widget.shape.ShapeTextView clearBtn;
    public final com.jalriren.libx.widget.shape.ShapeEditText inputEt;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.jalriren.libx.widget.shape.ShapeTextView searchBtn;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;

    /**
     * backBtn, clearBtn and searchBtn share a type, so passing them in the wrong order would still
     * compile and put each view on another's field.
     */
    protected UActivitySearchMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView backBtn,
            com.jalriren.libx.widget.shape.ShapeTextView clearBtn,
            com.jalriren.libx.widget.shape.ShapeEditText inputEt,
            com.solvotec.taluo.widget.LoadView loadView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.jalriren.libx.widget.shape.ShapeTextView searchBtn,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.clearBtn = clearBtn;
        this.inputEt = inputEt;
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.searchBtn = searchBtn;
        this.smartLayout = smartLayout;
    }
}

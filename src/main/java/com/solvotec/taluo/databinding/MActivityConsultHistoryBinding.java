package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_activity_consult_history layout. */
public abstract class MActivityConsultHistoryBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView commentIcon;
    public final com.jalriren.libx.widget.shape.ShapeTextView commentText;
    public final com.jalriren.libx.widget.shape.ShapeView contactView;
    public final com.jalriren.libx.widget.shape.ShapeTextView finishButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView finishHint;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.jalriren.libx.widget.shape.ShapeTextView orderNoText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final com.jalriren.libx.widget.shape.ShapeTextView timeText;
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;
    public final com.jalriren.libx.widget.shape.ShapeTextView titleText;

    protected MActivityConsultHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView commentIcon,
            com.jalriren.libx.widget.shape.ShapeTextView commentText,
            com.jalriren.libx.widget.shape.ShapeView contactView,
            com.jalriren.libx.widget.shape.ShapeTextView finishButton,
            com.jalriren.libx.widget.shape.ShapeTextView finishHint,
            com.solvotec.taluo.widget.LoadView loadView,
            com.jalriren.libx.widget.shape.ShapeTextView orderNoText,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            com.jalriren.libx.widget.shape.ShapeTextView timeText,
            com.solvotec.taluo.widget.XAppTitleBar titleBar,
            com.jalriren.libx.widget.shape.ShapeTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentIcon = commentIcon;
        this.commentText = commentText;
        this.contactView = contactView;
        this.finishButton = finishButton;
        this.finishHint = finishHint;
        this.loadView = loadView;
        this.orderNoText = orderNoText;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
        this.timeText = timeText;
        this.titleBar = titleBar;
        this.titleText = titleText;
    }
}

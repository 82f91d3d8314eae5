package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_question_detail_answer layout. */
public abstract class UItemQuestionDetailAnswerBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView a;
    public final com.jalriren.libx.widget.shape.ShapeTextView b;
    public final com.jalriren.libx.widget.shape.ShapeImageView c;
    public final com.jalriren.libx.widget.shape.ShapeImageView d;
    public final com.jalriren.libx.widget.shape.ShapeImageView e;
    public final com.jalriren.libx.widget.shape.ShapeImageView f;
    public final com.jalriren.libx.widget.shape.ShapeImageView g;
    public final com.jalriren.libx.widget.shape.ShapeImageView h;
    public final com.jalriren.libx.widget.shape.ShapeTextView i;
    public final com.solvotec.taluo.widget.voice.QuestionAnswerView j;
    public final com.jalriren.libx.widget.shape.ShapeTextView l;
    public final com.jalriren.libx.widget.shape.ShapeImageView m;
    public final com.jalriren.libx.widget.shape.ShapeView n;
    public final com.jalriren.libx.widget.shape.ShapeTextView o;
    public final com.jalriren.libx.widget.shape.ShapeView q;
    public final com.jalriren.libx.widget.shape.ShapeImageView r;
    public final com.jalriren.libx.widget.shape.ShapeTextView t;
    public final com.jalriren.libx.widget.shape.ShapeTextView u;
    public final com.jalriren.libx.widget.shape.ShapeTextView v;
    public final com.jalriren.libx.widget.shape.ShapeImageView y;
    public final com.jalriren.libx.widget.shape.ShapeTextView z;

    protected UItemQuestionDetailAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView a,
            com.jalriren.libx.widget.shape.ShapeTextView b,
            com.jalriren.libx.widget.shape.ShapeImageView c,
            com.jalriren.libx.widget.shape.ShapeImageView d,
            com.jalriren.libx.widget.shape.ShapeImageView e,
            com.jalriren.libx.widget.shape.ShapeImageView f,
            com.jalriren.libx.widget.shape.ShapeImageView g,
            com.jalriren.libx.widget.shape.ShapeImageView h,
            com.jalriren.libx.widget.shape.ShapeTextView i,
            com.solvotec.taluo.widget.voice.QuestionAnswerView j,
            com.jalriren.libx.widget.shape.ShapeTextView l,
            com.jalriren.libx.widget.shape.ShapeImageView m,
            com.jalriren.libx.widget.shape.ShapeView n,
            com.jalriren.libx.widget.shape.ShapeTextView o,
            com.jalriren.libx.widget.shape.ShapeView q,
            com.jalriren.libx.widget.shape.ShapeImageView r,
            com.jalriren.libx.widget.shape.ShapeTextView t,
            com.jalriren.libx.widget.shape.ShapeTextView u,
            com.jalriren.libx.widget.shape.ShapeTextView v,
            com.jalriren.libx.widget.shape.ShapeImageView y,
            com.jalriren.libx.widget.shape.ShapeTextView z) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.q = q;
        this.r = r;
        this.t = t;
        this.u = u;
        this.v = v;
        this.y = y;
        this.z = z;
    }
}

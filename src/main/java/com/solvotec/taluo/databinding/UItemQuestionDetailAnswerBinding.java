/*
 * Holds fourteen final view references, each set once by the protected constructor and never
 * reassigned, so callers read views directly instead of searching the tree. Subclasses supply the
 * views in the constructor's parameter order; the abstract class adds no binding logic of its own.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of one answer in the question detail: master, voice or text answer, and the asker's comment. */
public abstract class UItemQuestionDetailAnswerBinding extends ViewDataBinding {
    public final android.widget.ImageView f;
    public final android.widget.ImageView g;
    public final android.view.View c;
    public final android.widget.TextView i;
    public final android.widget.ImageView h;
    public final android.widget.TextView l;
    public final com.solvotec.taluo.widget.voice.QuestionAnswerView j;
    public final android.widget.TextView b;
    public final android.widget.TextView a;
    public final android.widget.ImageView d;
    public final android.widget.TextView e;
    public final android.view.View n;
    public final android.widget.ImageView m;
    public final android.widget.TextView o;

    /**
     * The parameter order must match the order in which the subclass passes its slots, since every
     * argument goes to the field of the same name. Swapping two arguments of the same type would
     * compile yet wire the wrong views.
     */
    protected UItemQuestionDetailAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView f,
            android.widget.ImageView g,
            android.view.View c,
            android.widget.TextView i,
            android.widget.ImageView h,
            android.widget.TextView l,
            com.solvotec.taluo.widget.voice.QuestionAnswerView j,
            android.widget.TextView b,
            android.widget.TextView a,
            android.widget.ImageView d,
            android.widget.TextView e,
            android.view.View n,
            android.widget.ImageView m,
            android.widget.TextView o) {
        super(_bindingComponent, _root, _localFieldCount);
        this.f = f;
        this.g = g;
        this.c = c;
        this.i = i;
        this.h = h;
        this.l = l;
        this.j = j;
        this.b = b;
        this.a = a;
        this.d = d;
        this.e = e;
        this.n = n;
        this.m = m;
        this.o = o;
    }
}

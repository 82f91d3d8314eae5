/*
 * Exposes a follow control and three text views of the master_detail_more dialog layout, all set
 * once by the subclass constructor.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the "more" sheet on a master's profile: close, report, share and follow. */
public abstract class UDialogMasterDetailMoreBinding extends ViewDataBinding {
    public final com.solvotec.taluo.widget.follow.FollowView followTv;
    public final android.widget.TextView ageText;
    public final android.widget.TextView typeText;
    public final android.widget.TextView nameText;

    /**
     * The three TextView parameters are interchangeable by type, so only their position (age,
     * type, name) keeps each field on its own view.
     */
    protected UDialogMasterDetailMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solvotec.taluo.widget.follow.FollowView followTv,
            android.widget.TextView ageText,
            android.widget.TextView typeText,
            android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followTv = followTv;
        this.ageText = ageText;
        this.typeText = typeText;
        this.nameText = nameText;
    }
}

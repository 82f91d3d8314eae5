/*
 * Gives direct field access to the six views of one master row.
 * UItemSelectMasterAnswerSelectBindingImpl fills them from the ids select_head_pic through
 * select_icon.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of one master row in the pick-a-master screen. */
public abstract class UItemSelectMasterAnswerSelectBinding extends ViewDataBinding {
    public final android.widget.ImageView headPic;
    public final android.widget.TextView nickname;
    public final android.widget.ImageView levelIcon;
    public final android.widget.TextView introduction;
    /**
     * Holds the view found under select_anum, which is slot 5 of the Impl's bindings array.
     */
    public final android.widget.TextView anum;
    public final android.widget.ImageView selectIcon;

    protected UItemSelectMasterAnswerSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView headPic,
            android.widget.TextView nickname,
            android.widget.ImageView levelIcon,
            android.widget.TextView introduction,
            android.widget.TextView anum,
            android.widget.ImageView selectIcon) {
        // The base class receives the local field count from the Impl, which passes 0 because this
        // row observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.headPic = headPic;
        this.nickname = nickname;
        this.levelIcon = levelIcon;
        this.introduction = introduction;
        this.anum = anum;
        this.selectIcon = selectIcon;
    }
}

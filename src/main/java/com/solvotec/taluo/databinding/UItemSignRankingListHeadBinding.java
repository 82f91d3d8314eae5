package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_sign_ranking_list_head layout. */
public abstract class UItemSignRankingListHeadBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView avatarIcon;
    public final com.jalriren.libx.widget.shape.ShapeImageView firstAvatar;
    public final com.jalriren.libx.widget.shape.ShapeView firstBadge;
    public final com.jalriren.libx.widget.shape.ShapeTextView firstDays;
    public final com.jalriren.libx.widget.shape.ShapeTextView firstName;
    public final com.jalriren.libx.widget.shape.ShapeTextView nameText;
    public final com.jalriren.libx.widget.shape.ShapeImageView rankIcon;
    public final com.jalriren.libx.widget.shape.ShapeTextView rankText;
    public final com.jalriren.libx.widget.shape.ShapeTextView scoreText;
    public final com.jalriren.libx.widget.shape.ShapeImageView secondAvatar;
    public final com.jalriren.libx.widget.shape.ShapeView secondBadge;
    public final com.jalriren.libx.widget.shape.ShapeTextView secondDays;
    public final com.jalriren.libx.widget.shape.ShapeTextView secondName;
    public final com.jalriren.libx.widget.shape.ShapeImageView thirdAvatar;
    public final com.jalriren.libx.widget.shape.ShapeView thirdBadge;
    public final com.jalriren.libx.widget.shape.ShapeTextView thirdDays;
    public final com.jalriren.libx.widget.shape.ShapeTextView thirdName;

    protected UItemSignRankingListHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView avatarIcon,
            com.jalriren.libx.widget.shape.ShapeImageView firstAvatar,
            com.jalriren.libx.widget.shape.ShapeView firstBadge,
            com.jalriren.libx.widget.shape.ShapeTextView firstDays,
            com.jalriren.libx.widget.shape.ShapeTextView firstName,
            com.jalriren.libx.widget.shape.ShapeTextView nameText,
            com.jalriren.libx.widget.shape.ShapeImageView rankIcon,
            com.jalriren.libx.widget.shape.ShapeTextView rankText,
            com.jalriren.libx.widget.shape.ShapeTextView scoreText,
            com.jalriren.libx.widget.shape.ShapeImageView secondAvatar,
            com.jalriren.libx.widget.shape.ShapeView secondBadge,
            com.jalriren.libx.widget.shape.ShapeTextView secondDays,
            com.jalriren.libx.widget.shape.ShapeTextView secondName,
            com.jalriren.libx.widget.shape.ShapeImageView thirdAvatar,
            com.jalriren.libx.widget.shape.ShapeView thirdBadge,
            com.jalriren.libx.widget.shape.ShapeTextView thirdDays,
            com.jalriren.libx.widget.shape.ShapeTextView thirdName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIcon = avatarIcon;
        this.firstAvatar = firstAvatar;
        this.firstBadge = firstBadge;
        this.firstDays = firstDays;
        this.firstName = firstName;
        this.nameText = nameText;
        this.rankIcon = rankIcon;
        this.rankText = rankText;
        this.scoreText = scoreText;
        this.secondAvatar = secondAvatar;
        this.secondBadge = secondBadge;
        this.secondDays = secondDays;
        this.secondName = secondName;
        this.thirdAvatar = thirdAvatar;
        this.thirdBadge = thirdBadge;
        this.thirdDays = thirdDays;
        this.thirdName = thirdName;
    }
}

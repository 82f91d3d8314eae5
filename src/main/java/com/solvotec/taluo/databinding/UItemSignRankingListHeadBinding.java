/*
 * Exposes the top-three block of the ranking as twelve fields in three groups of four: first,
 * second and third, each with a badge, avatar, name and days view.
 * UItemSignRankingListHeadBindingImpl passes them from slots 1 to 12, so place n starts at slot 4n
 * - 3. For the second place that is slot 5, secondBadge.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Head of the sign-in ranking: the first three of the list. */
public abstract class UItemSignRankingListHeadBinding extends ViewDataBinding {
    public final android.widget.TextView firstBadge;
    /**
     * The avatars are ShapeImageView, at slots 2, 6 and 10; the other nine fields are plain
     * TextView.
     */
    public final com.jalriren.libx.widget.shape.ShapeImageView firstAvatar;
    public final android.widget.TextView firstName;
    public final android.widget.TextView firstDays;
    public final android.widget.TextView secondBadge;
    public final com.jalriren.libx.widget.shape.ShapeImageView secondAvatar;
    public final android.widget.TextView secondName;
    public final android.widget.TextView secondDays;
    public final android.widget.TextView thirdBadge;
    public final com.jalriren.libx.widget.shape.ShapeImageView thirdAvatar;
    public final android.widget.TextView thirdName;
    public final android.widget.TextView thirdDays;

    protected UItemSignRankingListHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView firstBadge,
            com.jalriren.libx.widget.shape.ShapeImageView firstAvatar,
            android.widget.TextView firstName,
            android.widget.TextView firstDays,
            android.widget.TextView secondBadge,
            com.jalriren.libx.widget.shape.ShapeImageView secondAvatar,
            android.widget.TextView secondName,
            android.widget.TextView secondDays,
            android.widget.TextView thirdBadge,
            com.jalriren.libx.widget.shape.ShapeImageView thirdAvatar,
            android.widget.TextView thirdName,
            android.widget.TextView thirdDays) {
        // The twelve assignments follow the parameter order, which must stay aligned with the
        // Impl's casts. Nine of the parameters share the type TextView, so a swap would not be
        // caught by the compiler.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstBadge = firstBadge;
        this.firstAvatar = firstAvatar;
        this.firstName = firstName;
        this.firstDays = firstDays;
        this.secondBadge = secondBadge;
        this.secondAvatar = secondAvatar;
        this.secondName = secondName;
        this.secondDays = secondDays;
        this.thirdBadge = thirdBadge;
        this.thirdAvatar = thirdAvatar;
        this.thirdName = thirdName;
        this.thirdDays = thirdDays;
    }
}

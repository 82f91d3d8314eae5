/*
 * Declares the typed views of one layout as an abstract ViewDataBinding. Each public final field
 * is set once, by MFragmentMyBindingImpl, through the constructor below. That subclass maps view
 * ids to slots of an object array, casts each slot and passes it in the position that matches this
 * constructor's parameter list, so the two lists must stay in step. Callers read the fields
 * directly, and nothing here reassigns them.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriren.libx.widget.XAppTitleView;
import com.jalriren.libx.widget.shape.ShapeImageView;
import com.jalriren.libx.widget.shape.ShapeTextView;
import com.jalriren.libx.widget.shape.ShapeView;
import com.solvotec.taluo.widget.AppLottieAnimationView;
import com.solvotec.taluo.widget.LoadView;
import com.solvotec.taluo.widget.smart.XSmartRefreshLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

/**
 * Holds 45 view fields that take slots 1 to 45 of the subclass's array, each slot exactly once;
 * the root layout in slot 0 stays private to the subclass.
 */
public abstract class MFragmentMyBinding extends ViewDataBinding {
    /**
     * From slot 35. It is a different list from secondRecyclerView, which comes from slot 34.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * From slot 12. It is one of three Space fields, with topSpacer in slot 23 and bottomSpacer in
     * slot 19.
     */
    @NonNull
    public final Space spacer;

    /**
     * From slot 13.
     */
    @NonNull
    public final ShapeTextView primaryButton;

    /**
     * From slot 9.
     */
    @NonNull
    public final ImageView iconOne;

    /**
     * From slot 11, not 10, because the subclass passes slot 11 in this position.
     */
    @NonNull
    public final ImageView iconTwo;

    /**
     * From slot 10, so the three icon fields are not in slot order.
     */
    @NonNull
    public final ImageView iconThree;

    /**
     * From slot 26.
     */
    @NonNull
    public final AppCompatImageView arrowImage;

    /**
     * From slot 25.
     */
    @NonNull
    public final ShapeTextView secondaryButton;

    /**
     * From slot 36. Its key in the id table is read from a library R class rather than written as
     * a number.
     */
    @NonNull
    public final Banner bannerView;

    /**
     * From slot 3, also keyed through a library R class. This is a nested ConstraintLayout,
     * separate from the root in slot 0.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * From slot 37. It is typed as a plain View, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final View divider;

    /**
     * From slot 42.
     */
    @NonNull
    public final AppCompatImageView closeIcon;

    /**
     * From slot 41.
     */
    @NonNull
    public final ShapeTextView tagButton;

    /**
     * From slot 43.
     */
    @NonNull
    public final ShapeTextView actionButton;

    /**
     * From slot 34.
     */
    @NonNull
    public final RecyclerView secondRecyclerView;

    /**
     * From slot 33. It is one of four ShapeView fields, with footerCard, topCard and bottomCard.
     */
    @NonNull
    public final ShapeView cardView;

    /**
     * From slot 30.
     */
    @NonNull
    public final TextView titleText;

    /**
     * From slot 18.
     */
    @NonNull
    public final ImageView logoImage;

    /**
     * From slot 17.
     */
    @NonNull
    public final ShapeImageView avatarImage;

    /**
     * From slot 8.
     */
    @NonNull
    public final TextView nameText;

    /**
     * From slot 7.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * From slot 6.
     */
    @NonNull
    public final TextView countText;

    /**
     * From slot 44.
     */
    @NonNull
    public final LoadView loadView;

    /**
     * From slot 16.
     */
    @NonNull
    public final TextView infoText;

    /**
     * From slot 32.
     */
    @NonNull
    public final TextView statusText;

    /**
     * From slot 31.
     */
    @NonNull
    public final TextView timeText;

    /**
     * From slot 27.
     */
    @NonNull
    public final TextView detailText;

    /**
     * From slot 28.
     */
    @NonNull
    public final ShapeView footerCard;

    /**
     * From slot 29.
     */
    @NonNull
    public final ImageView badgeImage;

    /**
     * From slot 2.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * From slot 45, the highest index, which sets the subclass's array length at 46.
     */
    @NonNull
    public final AppCompatImageView backIcon;

    /**
     * From slot 14.
     */
    @NonNull
    public final ImageView emptyImage;

    /**
     * From slot 22.
     */
    @NonNull
    public final AppLottieAnimationView lottieView;

    /**
     * From slot 1, the lowest mapped index.
     */
    @NonNull
    public final XSmartRefreshLayout refreshLayout;

    /**
     * From slot 15.
     */
    @NonNull
    public final ImageView searchIcon;

    /**
     * From slot 38.
     */
    @NonNull
    public final XAppTitleView titleBar;

    /**
     * From slot 5.
     */
    @NonNull
    public final ShapeView topCard;

    /**
     * From slot 24.
     */
    @NonNull
    public final ShapeView bottomCard;

    /**
     * From slot 4.
     */
    @NonNull
    public final AppCompatImageView moreIcon;

    /**
     * From slot 23.
     */
    @NonNull
    public final Space topSpacer;

    /**
     * From slot 21.
     */
    @NonNull
    public final SVGAImageView svgaView;

    /**
     * From slot 19.
     */
    @NonNull
    public final Space bottomSpacer;

    /**
     * From slot 20.
     */
    @NonNull
    public final ShapeTextView submitButton;

    /**
     * From slot 40.
     */
    @NonNull
    public final AppCompatImageView helpIcon;

    /**
     * From slot 39.
     */
    @NonNull
    public final ShapeTextView cancelButton;

    /**
     * Takes the base-class arguments first, then one view per field in declaration order. Many
     * parameters share a type (eight are TextView), so swapping two would still compile but bind
     * the wrong view.
     */
    protected MFragmentMyBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView recyclerView,
            Space spacer,
            ShapeTextView primaryButton,
            ImageView iconOne,
            ImageView iconTwo,
            ImageView iconThree,
            AppCompatImageView arrowImage,
            ShapeTextView secondaryButton,
            Banner bannerView,
            ConstraintLayout contentLayout,
            View divider,
            AppCompatImageView closeIcon,
            ShapeTextView tagButton,
            ShapeTextView actionButton,
            RecyclerView secondRecyclerView,
            ShapeView cardView,
            TextView titleText,
            ImageView logoImage,
            ShapeImageView avatarImage,
            TextView nameText,
            TextView subtitleText,
            TextView countText,
            LoadView loadView,
            TextView infoText,
            TextView statusText,
            TextView timeText,
            TextView detailText,
            ShapeView footerCard,
            ImageView badgeImage,
            NestedScrollView scrollView,
            AppCompatImageView backIcon,
            ImageView emptyImage,
            AppLottieAnimationView lottieView,
            XSmartRefreshLayout refreshLayout,
            ImageView searchIcon,
            XAppTitleView titleBar,
            ShapeView topCard,
            ShapeView bottomCard,
            AppCompatImageView moreIcon,
            Space topSpacer,
            SVGAImageView svgaView,
            Space bottomSpacer,
            ShapeTextView submitButton,
            AppCompatImageView helpIcon,
            ShapeTextView cancelButton
    ) {
        // The subclass passes 0 as _localFieldCount, so the base class tracks no observable fields
        // for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.spacer = spacer;
        this.primaryButton = primaryButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.arrowImage = arrowImage;
        this.secondaryButton = secondaryButton;
        this.bannerView = bannerView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.closeIcon = closeIcon;
        this.tagButton = tagButton;
        this.actionButton = actionButton;
        this.secondRecyclerView = secondRecyclerView;
        this.cardView = cardView;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.loadView = loadView;
        this.infoText = infoText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.detailText = detailText;
        this.footerCard = footerCard;
        this.badgeImage = badgeImage;
        this.scrollView = scrollView;
        this.backIcon = backIcon;
        this.emptyImage = emptyImage;
        this.lottieView = lottieView;
        this.refreshLayout = refreshLayout;
        this.searchIcon = searchIcon;
        this.titleBar = titleBar;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.moreIcon = moreIcon;
        this.topSpacer = topSpacer;
        this.svgaView = svgaView;
        this.bottomSpacer = bottomSpacer;
        this.submitButton = submitButton;
        this.helpIcon = helpIcon;
        this.cancelButton = cancelButton;
    }
}

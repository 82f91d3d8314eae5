/*
 * Gives callers a public final reference to each of the 61 child views of one layout, typed as the
 * exact widget each view is, so no lookup or cast is needed. The references arrive only through
 * the protected constructor, which a concrete subclass calls with views taken from the inflated
 * tree. The order of its 61 view parameters is the contract that subclass must follow. Beyond
 * these references, the only state passed on is the observed-field count given to the
 * ViewDataBinding base class.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.jalriren.libx.widget.XAppTitleView;
import com.jalriren.libx.widget.shape.ShapeImageView;
import com.jalriren.libx.widget.shape.ShapeTextView;
import com.jalriren.libx.widget.shape.ShapeView;
import com.calrolor.baselib.widget.AppSVGAImageView;
import com.solvotec.taluo.view.myview.StarView;
import com.solvotec.taluo.widget.AppLottieAnimationView;
import com.youth.banner.Banner;

/**
 * Abstract because finding the views and running binding passes belong to the subclass. Callers
 * hold this type and read its fields directly.
 */
public abstract class UItemHomeHeadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerImageCenter;
    @NonNull
    public final TextView bannerTextStart;
    @NonNull
    public final ImageView bannerTextStartKerning;
    @NonNull
    public final ImageView bannerTextStartMask;
    @NonNull
    public final ImageView bottomLeft;
    @NonNull
    public final ImageView bottomRight;
    /**
     * A ConstraintLayout Group applies its own visibility to every view it references. Hiding this
     * field hides all of them at once, overriding the visibility those views set themselves.
     */
    @NonNull
    public final Group bottomViewFilter;
    /**
     * bvAds is the only Banner field. UItemHomeHeadBindingImpl fills it from slot 39, whose id
     * comes from a named R constant rather than a number.
     */
    @NonNull
    public final Banner bvAds;
    /**
     * Another Group, under the same visibility rule as bottomViewFilter. The class has four Group
     * fields: bottomViewFilter, footerGroup, lineGroup and xaViewSee.
     */
    @NonNull
    public final Group footerGroup;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView footerWarningImage;
    @NonNull
    public final TextView headLabelMiddle;
    @NonNull
    public final ImageView imageView2;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View line;
    /**
     * lineGroup is a Group, so toggling its visibility also overrides the visibility of the views
     * it references.
     */
    @NonNull
    public final Group lineGroup;
    @NonNull
    public final ShapeTextView lineStyleTextClick;
    @NonNull
    public final TextView lineStyleTextPrice;
    @NonNull
    public final ImageView lineTool;
    @NonNull
    public final TextView lineTypeText;
    @NonNull
    public final ShapeView llChategory;
    @NonNull
    public final TextView multiplyText;
    @NonNull
    public final ShapeTextView packagePropAmount;
    @NonNull
    public final ShapeImageView profiledRound;
    @NonNull
    public final AppLottieAnimationView selectImage;
    @NonNull
    public final AppCompatImageView sivIcon;
    @NonNull
    public final TextView tagActivityStart;
    @NonNull
    public final TextView tagLeft;
    @NonNull
    public final TextView tagRight;
    @NonNull
    public final ShapeTextView tagSquare;
    @NonNull
    public final ShapeTextView secondTagView;
    @NonNull
    public final ShapeTextView thirdTagView;
    @NonNull
    public final ShapeTextView fourthTagView;
    @NonNull
    public final TextView tagStart;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView2;
    /**
     * Despite its prefix, tvDesc is an AppCompatImageView and has no text methods. tvGradeImage,
     * tvScoreStartImage and tvNameStartImage are ImageViews, and tvNameStartIcon and
     * tvNameStartTextBack are ShapeViews.
     */
    @NonNull
    public final AppCompatImageView tvDesc;
    @NonNull
    public final TextView tvGradeText;
    @NonNull
    public final ImageView tvGradeImage;
    @NonNull
    public final TextView tvGradePrice;
    @NonNull
    public final ShapeTextView tvKeep;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView tvScoreStartImage;
    @NonNull
    public final AppSVGAImageView svgaImage;
    @NonNull
    public final TextView tvNameStartText;
    @NonNull
    public final ShapeView tvNameStartIcon;
    @NonNull
    public final ShapeTextView tvScoreStartText;
    @NonNull
    public final ImageView tvNameStartImage;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final ShapeView tvNameStartTextBack;
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final ShapeTextView userIconVip;
    @NonNull
    public final ImageView videoIcon;
    @NonNull
    public final TextView videoIconStart;
    /**
     * A StarView, the same widget type that UItemMasterAllEvalCotentBindingImpl passes from its
     * slot 5.
     */
    @NonNull
    public final StarView vsWing;
    /**
     * xATitle and xaTitle differ only in letter case but are separate fields of different types,
     * XAppTitleView and TextView. Choosing the wrong one either fails to compile or targets the
     * other view.
     */
    @NonNull
    public final XAppTitleView xATitle;
    @NonNull
    public final ImageView xaImg;
    @NonNull
    public final TextView xaTitle;
    /**
     * xaViewSee is a Group. Setting its visibility changes every view it references, which can
     * include xaViewSeeImg and the neighbouring xa views if the layout lists them.
     */
    @NonNull
    public final Group xaViewSee;
    @NonNull
    public final ImageView xaViewSeeImg;
    @NonNull
    public final ShapeTextView xaViewText;
    @NonNull
    public final TextView xaViewTextBottom;

    /**
     * The view parameters map one-to-one, in this order, onto the fields. If a subclass swaps two
     * arguments of the same type, the code still compiles but each field holds the other's view.
     */
    protected UItemHomeHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bannerImageCenter, TextView bannerTextStart, ImageView bannerTextStartKerning,
        ImageView bannerTextStartMask, ImageView bottomLeft, ImageView bottomRight,
        Group bottomViewFilter, Banner bvAds, Group footerGroup, TextView footerText,
        ImageView footerWarningImage, TextView headLabelMiddle, ImageView imageView2, View line,
        Group lineGroup, ShapeTextView lineStyleTextClick, TextView lineStyleTextPrice,
        ImageView lineTool, TextView lineTypeText, ShapeView llChategory, TextView multiplyText,
        ShapeTextView packagePropAmount, ShapeImageView profiledRound,
        AppLottieAnimationView selectImage, AppCompatImageView sivIcon, TextView tagActivityStart,
        TextView tagLeft, TextView tagRight, ShapeTextView tagSquare, ShapeTextView secondTagView,
        ShapeTextView thirdTagView, ShapeTextView fourthTagView, TextView tagStart,
        ImageView imageView, TextView textView2, AppCompatImageView tvDesc, TextView tvGradeText,
        ImageView tvGradeImage, TextView tvGradePrice, ShapeTextView tvKeep, TextView tvName,
        ImageView tvScoreStartImage, AppSVGAImageView svgaImage, TextView tvNameStartText,
        ShapeView tvNameStartIcon, ShapeTextView tvScoreStartText, ImageView tvNameStartImage,
        TextView secondaryText, ShapeView tvNameStartTextBack,
        ImageView userIcon, ShapeTextView userIconVip, ImageView videoIcon, TextView videoIconStart,
        StarView vsWing, XAppTitleView xATitle, ImageView xaImg, TextView xaTitle, Group xaViewSee,
        ImageView xaViewSeeImg, ShapeTextView xaViewText, TextView xaViewTextBottom) {
        // Has to come first, as Java requires. The _localFieldCount argument tells the base class
        // how many observable fields it tracks, and UItemHomeHeadBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so these lines are their only assignment. After construction a
        // field always points at the same view.
        this.bannerImageCenter = bannerImageCenter;
        this.bannerTextStart = bannerTextStart;
        this.bannerTextStartKerning = bannerTextStartKerning;
        this.bannerTextStartMask = bannerTextStartMask;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.bottomViewFilter = bottomViewFilter;
        this.bvAds = bvAds;
        this.footerGroup = footerGroup;
        this.footerText = footerText;
        this.footerWarningImage = footerWarningImage;
        this.headLabelMiddle = headLabelMiddle;
        this.imageView2 = imageView2;
        this.line = line;
        this.lineGroup = lineGroup;
        this.lineStyleTextClick = lineStyleTextClick;
        this.lineStyleTextPrice = lineStyleTextPrice;
        this.lineTool = lineTool;
        this.lineTypeText = lineTypeText;
        this.llChategory = llChategory;
        this.multiplyText = multiplyText;
        this.packagePropAmount = packagePropAmount;
        this.profiledRound = profiledRound;
        this.selectImage = selectImage;
        this.sivIcon = sivIcon;
        this.tagActivityStart = tagActivityStart;
        this.tagLeft = tagLeft;
        this.tagRight = tagRight;
        this.tagSquare = tagSquare;
        this.secondTagView = secondTagView;
        this.thirdTagView = thirdTagView;
        this.fourthTagView = fourthTagView;
        this.tagStart = tagStart;
        this.imageView = imageView;
        this.textView2 = textView2;
        this.tvDesc = tvDesc;
        this.tvGradeText = tvGradeText;
        this.tvGradeImage = tvGradeImage;
        this.tvGradePrice = tvGradePrice;
        this.tvKeep = tvKeep;
        this.tvName = tvName;
        this.tvScoreStartImage = tvScoreStartImage;
        this.svgaImage = svgaImage;
        this.tvNameStartText = tvNameStartText;
        this.tvNameStartIcon = tvNameStartIcon;
        this.tvScoreStartText = tvScoreStartText;
        this.tvNameStartImage = tvNameStartImage;
        this.secondaryText = secondaryText;
        this.tvNameStartTextBack = tvNameStartTextBack;
        this.userIcon = userIcon;
        this.userIconVip = userIconVip;
        this.videoIcon = videoIcon;
        this.videoIconStart = videoIconStart;
        this.vsWing = vsWing;
        this.xATitle = xATitle;
        this.xaImg = xaImg;
        this.xaTitle = xaTitle;
        this.xaViewSee = xaViewSee;
        this.xaViewSeeImg = xaViewSeeImg;
        this.xaViewText = xaViewText;
        this.xaViewTextBottom = xaViewTextBottom;
    }
}

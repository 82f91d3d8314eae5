/*
 * Holds typed references to the consult screen's views so a fragment can reach them without
 * lookups. The abstract class declares only final view fields and a protected constructor that
 * stores them. UFragmentConsultBindingImpl resolves the views from the inflated hierarchy, casts
 * each one to its declared type and passes them here in parameter order. Each field is assigned
 * exactly once, in the constructor, so the references stay fixed for the life of the binding. A
 * view whose type changes in the layout must be changed both in the field here and in the matching
 * cast in the implementation.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriren.libx.widget.SpaceView;
import com.jalriren.libx.widget.XAppTitleView;
import com.jalriren.libx.widget.shape.ShapeFrameLayout;
import com.jalriren.libx.widget.shape.ShapeTextView;
import com.jalriren.libx.widget.shape.ShapeView;
import com.calrolor.baselib.widget.LayoutSwitchView;
import com.solvotec.taluo.widget.LoadView;
import com.solvotec.taluo.widget.smart.XSmartRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

public abstract class UFragmentConsultBinding extends ViewDataBinding {
  /**
   * One of four icon and text pairs. The implementation fills secondEntryIcon from slot 14 and
   * secondEntryText from slot 10. The first, third and fourth pairs follow the same pattern with
   * icon/text slots 13/9, 15/11 and 16/12.
   */
  @NonNull
  public final AppCompatImageView secondEntryIcon;

  @NonNull
  public final TextView secondEntryText;

  /**
   * Separate from listLoadView: this one comes from slot 50 and listLoadView from slot 44, so code
   * that shows a loading state must pick the right instance.
   */
  @NonNull
  public final LoadView loadView;

  /**
   * The five float fields come from consecutive slots 45 to 49, in this order: container, card,
   * text, close image, icon image.
   */
  @NonNull
  public final AppCompatImageView floatIconImage;

  @NonNull
  public final ImageView floatCloseImage;

  @NonNull
  public final FrameLayout floatContainer;

  @NonNull
  public final TextView floatText;

  @NonNull
  public final ShapeFrameLayout floatCard;

  /**
   * The implementation fills appBarLayout, collapsingToolbar and headerLayout from slots 6, 7 and
   * 8, and coordinatorLayout from slot 5.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * The tip views come from slots 21 (background), 22 (title) and 23 (content).
   */
  @NonNull
  public final ShapeView tipBackground;

  @NonNull
  public final TextView tipContentText;

  @NonNull
  public final ImageView topBackgroundImage;

  @NonNull
  public final TextView tipTitleText;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The notice views come from slots 18 (background), 19 (title) and 20 (content).
   */
  @NonNull
  public final ShapeView noticeBackground;

  @NonNull
  public final LayoutSwitchView layoutSwitchView;

  @NonNull
  public final TextView noticeContentText;

  @NonNull
  public final TextView noticeTitleText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Separate from cardBanner: banner comes from slot 39 and cardBanner from slot 30.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ShapeView cardBackground;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once, so changing
   * messageGroup's visibility also changes the views the layout assigns to it.
   */
  @NonNull
  public final Group messageGroup;

  @NonNull
  public final ImageView messageIconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView messageArrowImage;

  @NonNull
  public final TextView statThirdText;

  /**
   * Like messageGroup, statGroup's visibility spreads to each view it references, not just the
   * stat text fields.
   */
  @NonNull
  public final Group statGroup;

  @NonNull
  public final TextView statSecondText;

  @NonNull
  public final TextView statFirstText;

  @NonNull
  public final TextView cardDescText;

  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final ShapeTextView cardButton;

  @NonNull
  public final TextView cardTitleText;

  @NonNull
  public final LoadView listLoadView;

  @NonNull
  public final Banner cardBanner;

  @NonNull
  public final AppCompatImageView firstEntryIcon;

  @NonNull
  public final TextView firstEntryText;

  @NonNull
  public final SpaceView spaceView;

  /**
   * Root of the hierarchy. The implementation takes it from slot 0 and clears its tag before
   * attaching the binding to the root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView thirdEntryIcon;

  @NonNull
  public final TextView thirdEntryText;

  @NonNull
  public final AppCompatImageView fourthEntryIcon;

  @NonNull
  public final TextView fourthEntryText;

  /**
   * Separate from menuList: recyclerView comes from slot 43 and menuList from slot 40.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView topButton;

  @NonNull
  public final XSmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeView listBackground;

  @NonNull
  public final XAppTitleView titleView;

  /**
   * The implementation passes its casts by position. Swapping two parameters of the same type,
   * such as two TextViews, still compiles but binds each field to the other's view.
   */
  protected UFragmentConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView secondEntryIcon, TextView secondEntryText, LoadView loadView,
      AppCompatImageView floatIconImage, ImageView floatCloseImage, FrameLayout floatContainer,
      TextView floatText, ShapeFrameLayout floatCard, AppBarLayout appBarLayout,
      ConstraintLayout headerLayout, ShapeView tipBackground, TextView tipContentText,
      ImageView topBackgroundImage, TextView tipTitleText, RecyclerView menuList,
      CollapsingToolbarLayout collapsingToolbar, ShapeView noticeBackground,
      LayoutSwitchView layoutSwitchView, TextView noticeContentText, TextView noticeTitleText,
      CoordinatorLayout coordinatorLayout, Banner banner, ShapeView cardBackground,
      Group messageGroup, ImageView messageIconImage, TextView messageText,
      ImageView messageArrowImage, TextView statThirdText, Group statGroup,
      TextView statSecondText, TextView statFirstText, TextView cardDescText,
      AppCompatImageView cardIcon, AppCompatImageView cardImage, ShapeTextView cardButton,
      TextView cardTitleText, LoadView listLoadView, Banner cardBanner,
      AppCompatImageView firstEntryIcon, TextView firstEntryText, SpaceView spaceView,
      ConstraintLayout rootLayout, AppCompatImageView thirdEntryIcon, TextView thirdEntryText,
      AppCompatImageView fourthEntryIcon, TextView fourthEntryText, RecyclerView recyclerView,
      ShapeTextView topButton, XSmartRefreshLayout refreshLayout, ShapeView listBackground,
      XAppTitleView titleView) {
    // The base class gets the component, the root and the count of observed local fields before
    // any view field is stored; the implementation always passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.secondEntryIcon = secondEntryIcon;
    this.secondEntryText = secondEntryText;
    this.loadView = loadView;
    this.floatIconImage = floatIconImage;
    this.floatCloseImage = floatCloseImage;
    this.floatContainer = floatContainer;
    this.floatText = floatText;
    this.floatCard = floatCard;
    this.appBarLayout = appBarLayout;
    this.headerLayout = headerLayout;
    this.tipBackground = tipBackground;
    this.tipContentText = tipContentText;
    this.topBackgroundImage = topBackgroundImage;
    this.tipTitleText = tipTitleText;
    this.menuList = menuList;
    this.collapsingToolbar = collapsingToolbar;
    this.noticeBackground = noticeBackground;
    this.layoutSwitchView = layoutSwitchView;
    this.noticeContentText = noticeContentText;
    this.noticeTitleText = noticeTitleText;
    this.coordinatorLayout = coordinatorLayout;
    this.banner = banner;
    this.cardBackground = cardBackground;
    this.messageGroup = messageGroup;
    this.messageIconImage = messageIconImage;
    this.messageText = messageText;
    this.messageArrowImage = messageArrowImage;
    this.statThirdText = statThirdText;
    this.statGroup = statGroup;
    this.statSecondText = statSecondText;
    this.statFirstText = statFirstText;
    this.cardDescText = cardDescText;
    this.cardIcon = cardIcon;
    this.cardImage = cardImage;
    this.cardButton = cardButton;
    this.cardTitleText = cardTitleText;
    this.listLoadView = listLoadView;
    this.cardBanner = cardBanner;
    this.firstEntryIcon = firstEntryIcon;
    this.firstEntryText = firstEntryText;
    this.spaceView = spaceView;
    this.rootLayout = rootLayout;
    this.thirdEntryIcon = thirdEntryIcon;
    this.thirdEntryText = thirdEntryText;
    this.fourthEntryIcon = fourthEntryIcon;
    this.fourthEntryText = fourthEntryText;
    this.recyclerView = recyclerView;
    this.topButton = topButton;
    this.refreshLayout = refreshLayout;
    this.listBackground = listBackground;
    this.titleView = titleView;
  }
}

/*
 * Holds a typed reference to each id-carrying view of one screen layout, so screen code can reach
 * those views without repeated lookups. Each field is final and @NonNull and is set exactly once,
 * in the protected constructor, from arguments a subclass supplies. UFragmentUserMyBindingImpl
 * finds the views in the inflated tree and passes them in the declared parameter order. Nothing
 * here reads or changes the views afterwards, so whoever holds the binding owns their state.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.jalriren.libx.widget.SpaceView;
import com.jalriren.libx.widget.XAppTitleView;
import com.jalriren.libx.widget.shape.ShapeImageView;
import com.jalriren.libx.widget.shape.ShapeTextView;
import com.jalriren.libx.widget.shape.ShapeView;
import com.solvotec.taluo.widget.AppLottieAnimationView;
import com.solvotec.taluo.widget.LoadView;
import com.solvotec.taluo.widget.smart.XSmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Abstract so that only a subclass that can locate the views is able to build it; ViewDataBinding
 * supplies the root view and the rebind scheduling.
 */
public abstract class UFragmentUserMyBinding extends ViewDataBinding {
  @NonNull
  public final SpaceView bottomDivider;

  @NonNull
  public final ShapeTextView btnReplace;

  @NonNull
  public final AppCompatImageView customerService;

  @NonNull
  public final ShapeTextView dayUpdate;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final AppCompatImageView ivPortrait;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ShapeTextView privilegeOpen;

  /**
   * A ConstraintLayout found by id inside the tree, taken from bindings[3] in
   * UFragmentUserMyBindingImpl; it is not the layout's root, which that class keeps separately as
   * mboundView0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View splitLine0;

  @NonNull
  public final AppCompatImageView systemSetting;

  @NonNull
  public final ShapeTextView tvEdit;

  @NonNull
  public final ShapeTextView tvLogout;

  @NonNull
  public final ImageView userIcon1;

  @NonNull
  public final ImageView userIcon2;

  @NonNull
  public final ImageView userIcon3;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * changing this one field shows or hides a set of views together.
   */
  @NonNull
  public final Group userInfoGroup;

  @NonNull
  public final ImageView userInfoIcon;

  @NonNull
  public final AppCompatImageView userMessage;

  @NonNull
  public final View userSplitLine1;

  @NonNull
  public final View userSplitLine2;

  @NonNull
  public final View userSplitLine3;

  @NonNull
  public final ShapeView userWalLevel11;

  /**
   * A Space takes layout room but draws nothing, so it has no content to set; xssIconDiv is the
   * same kind of view.
   */
  @NonNull
  public final Space userWalLevel12;

  @NonNull
  public final TextView userWalLevel21;

  @NonNull
  public final TextView userWalLevel31;

  @NonNull
  public final TextView userWalLevel32;

  @NonNull
  public final TextView userWalLevel41;

  @NonNull
  public final TextView userWalLevel42;

  @NonNull
  public final TextView userWalLevel43;

  @NonNull
  public final TextView verSion;

  @NonNull
  public final TextView userInfoText;

  @NonNull
  public final ShapeView vipView;

  @NonNull
  public final ImageView vipViewBg;

  @NonNull
  public final ShapeImageView vivUserIcon;

  @NonNull
  public final TextView walTextView1;

  @NonNull
  public final TextView walTextView2;

  @NonNull
  public final TextView walTextView3;

  @NonNull
  public final LoadView waleLoadView;

  @NonNull
  public final TextView walletBtnDayCarrys;

  @NonNull
  public final TextView walletDayCarrys;

  @NonNull
  public final AppCompatImageView walletEye;

  @NonNull
  public final TextView walletNum;

  @NonNull
  public final ShapeTextView walletRecharge;

  @NonNull
  public final NestedScrollView walletScroll;

  @NonNull
  public final AppCompatImageView walletSetting;

  @NonNull
  public final ImageView walletVip;

  @NonNull
  public final AppLottieAnimationView walletVipAnimation;

  /**
   * Comes from bindings[1] in UFragmentUserMyBindingImpl, the first id in that class's table.
   */
  @NonNull
  public final XSmartRefreshLayout walletXRefreshLayout;

  @NonNull
  public final ImageView walletXnoMsgView;

  @NonNull
  public final XAppTitleView xAppTitleView;

  @NonNull
  public final ShapeView xnoMsgBg;

  @NonNull
  public final ShapeView xnoMsgBgStroke;

  @NonNull
  public final View xnoMsgCircle;

  @NonNull
  public final AppCompatImageView xssIconClose;

  @NonNull
  public final Space xssIconDiv;

  @NonNull
  public final AppCompatImageView xssIconWan;

  @NonNull
  public final ShapeTextView xssRightButton;

  /**
   * Arguments are matched by position, not by name. Many neighbours share a type, for example the
   * eight TextViews from userWalLevel21 to userInfoText, so swapping two of them in the subclass
   * call still compiles but wires a field to the wrong view. Any change to this parameter list
   * must be mirrored in the super call of UFragmentUserMyBindingImpl.
   */
  protected UFragmentUserMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpaceView bottomDivider, ShapeTextView btnReplace, AppCompatImageView customerService,
      ShapeTextView dayUpdate, Banner homeBanner, AppCompatImageView ivPortrait, TextView nickName,
      ShapeTextView privilegeOpen, ConstraintLayout rootLayout, View splitLine0,
      AppCompatImageView systemSetting, ShapeTextView tvEdit, ShapeTextView tvLogout,
      ImageView userIcon1, ImageView userIcon2, ImageView userIcon3, Group userInfoGroup,
      ImageView userInfoIcon, AppCompatImageView userMessage, View userSplitLine1,
      View userSplitLine2, View userSplitLine3, ShapeView userWalLevel11, Space userWalLevel12,
      TextView userWalLevel21, TextView userWalLevel31, TextView userWalLevel32,
      TextView userWalLevel41, TextView userWalLevel42, TextView userWalLevel43, TextView verSion,
      TextView userInfoText,
      ShapeView vipView, ImageView vipViewBg, ShapeImageView vivUserIcon, TextView walTextView1,
      TextView walTextView2, TextView walTextView3, LoadView waleLoadView,
      TextView walletBtnDayCarrys, TextView walletDayCarrys, AppCompatImageView walletEye,
      TextView walletNum, ShapeTextView walletRecharge, NestedScrollView walletScroll,
      AppCompatImageView walletSetting, ImageView walletVip,
      AppLottieAnimationView walletVipAnimation, XSmartRefreshLayout walletXRefreshLayout,
      ImageView walletXnoMsgView, XAppTitleView xAppTitleView, ShapeView xnoMsgBg,
      ShapeView xnoMsgBgStroke, View xnoMsgCircle, AppCompatImageView xssIconClose,
      Space xssIconDiv, AppCompatImageView xssIconWan, ShapeTextView xssRightButton) {
    // _localFieldCount sizes the base class's table of observed local fields.
    // UFragmentUserMyBindingImpl passes 0, so this binding watches no observable data.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no null check. The @NonNull annotations are a contract on
    // the caller, and a null passed in would be stored as is.
    this.bottomDivider = bottomDivider;
    this.btnReplace = btnReplace;
    this.customerService = customerService;
    this.dayUpdate = dayUpdate;
    this.homeBanner = homeBanner;
    this.ivPortrait = ivPortrait;
    this.nickName = nickName;
    this.privilegeOpen = privilegeOpen;
    this.rootLayout = rootLayout;
    this.splitLine0 = splitLine0;
    this.systemSetting = systemSetting;
    this.tvEdit = tvEdit;
    this.tvLogout = tvLogout;
    this.userIcon1 = userIcon1;
    this.userIcon2 = userIcon2;
    this.userIcon3 = userIcon3;
    this.userInfoGroup = userInfoGroup;
    this.userInfoIcon = userInfoIcon;
    this.userMessage = userMessage;
    this.userSplitLine1 = userSplitLine1;
    this.userSplitLine2 = userSplitLine2;
    this.userSplitLine3 = userSplitLine3;
    this.userWalLevel11 = userWalLevel11;
    this.userWalLevel12 = userWalLevel12;
    this.userWalLevel21 = userWalLevel21;
    this.userWalLevel31 = userWalLevel31;
    this.userWalLevel32 = userWalLevel32;
    this.userWalLevel41 = userWalLevel41;
    this.userWalLevel42 = userWalLevel42;
    this.userWalLevel43 = userWalLevel43;
    this.verSion = verSion;
    this.userInfoText = userInfoText;
    this.vipView = vipView;
    this.vipViewBg = vipViewBg;
    this.vivUserIcon = vivUserIcon;
    this.walTextView1 = walTextView1;
    this.walTextView2 = walTextView2;
    this.walTextView3 = walTextView3;
    this.waleLoadView = waleLoadView;
    this.walletBtnDayCarrys = walletBtnDayCarrys;
    this.walletDayCarrys = walletDayCarrys;
    this.walletEye = walletEye;
    this.walletNum = walletNum;
    this.walletRecharge = walletRecharge;
    this.walletScroll = walletScroll;
    this.walletSetting = walletSetting;
    this.walletVip = walletVip;
    this.walletVipAnimation = walletVipAnimation;
    this.walletXRefreshLayout = walletXRefreshLayout;
    this.walletXnoMsgView = walletXnoMsgView;
    this.xAppTitleView = xAppTitleView;
    this.xnoMsgBg = xnoMsgBg;
    this.xnoMsgBgStroke = xnoMsgBgStroke;
    this.xnoMsgCircle = xnoMsgCircle;
    this.xssIconClose = xssIconClose;
    this.xssIconDiv = xssIconDiv;
    this.xssIconWan = xssIconWan;
    this.xssRightButton = xssRightButton;
  }
}

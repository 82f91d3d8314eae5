/*
 * Maps layout resources to their data binding classes and back. A resource id is first turned into
 * a compact internal number from 1 to 277 through a sparse table. That number picks one of six
 * switch methods, each covering a block of 50, and the chosen case checks the root view's tag
 * before it constructs the binding. A second table maps the same tag strings back to resource ids,
 * and a third maps binding ids 0 to 3 to names. Five other mappers are returned as dependencies.
 * Static initializers fill every table once, and the tables are only read after that.
 */
package com.solvotec.taluo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvotec.taluo.databinding.AaaTest1BindingImpl;
import com.solvotec.taluo.databinding.AaaTest1ItemBindingImpl;
import com.solvotec.taluo.databinding.ActivityBaseRecycleViewBindingImpl;
import com.solvotec.taluo.databinding.ActivityBaseTablePageBindingImpl;
import com.solvotec.taluo.databinding.ActivityLauncherBindingImpl;
import com.solvotec.taluo.databinding.ActivityLoginBindingImpl;
import com.solvotec.taluo.databinding.ActivityOverdueCouponListBindingImpl;
import com.solvotec.taluo.databinding.ActivityUSearchMasterBindingImpl;
import com.solvotec.taluo.databinding.ActivityUSearchMasterResultBindingImpl;
import com.solvotec.taluo.databinding.AdapterChoiceImageBindingImpl;
import com.solvotec.taluo.databinding.AdapterMMasterMyIncomeListBindingImpl;
import com.solvotec.taluo.databinding.AdapterMMasterQuestionListBindingImpl;
import com.solvotec.taluo.databinding.AdapterSearchMasterTextBindingImpl;
import com.solvotec.taluo.databinding.AdapterUCommentTagListBindingImpl;
import com.solvotec.taluo.databinding.AdapterUMyCouponListBindingImpl;
import com.solvotec.taluo.databinding.AdapterUMyOverdueCouponListBindingImpl;
import com.solvotec.taluo.databinding.AdapterUMyQuestionListBindingImpl;
import com.solvotec.taluo.databinding.AdapterUQuestionTypeBindingImpl;
import com.solvotec.taluo.databinding.AdapterUSquareListBindingImpl;
import com.solvotec.taluo.databinding.AdapterUTarotListBindingImpl;
import com.solvotec.taluo.databinding.AppMultiItemBindingImpl;
import com.solvotec.taluo.databinding.BActivityMultiMediaSwitchPageBindingImpl;
import com.solvotec.taluo.databinding.BDialogEvalInputBindingImpl;
import com.solvotec.taluo.databinding.BDialogTitleContent2BindingImpl;
import com.solvotec.taluo.databinding.BDialogTitleContentBindingImpl;
import com.solvotec.taluo.databinding.BPublicActivitySmartRvBindingImpl;
import com.solvotec.taluo.databinding.BPublicFragmentSmartRvBindingImpl;
import com.solvotec.taluo.databinding.DialogAgreeConfirmBindingImpl;
import com.solvotec.taluo.databinding.DialogAgreementBindingImpl;
import com.solvotec.taluo.databinding.DialogCallRechargeTipsBindingImpl;
import com.solvotec.taluo.databinding.DialogChooseBirthViewBindingImpl;
import com.solvotec.taluo.databinding.DialogCloseAppConfirmBindingImpl;
import com.solvotec.taluo.databinding.DialogConsultVoiceBeginBindingImpl;
import com.solvotec.taluo.databinding.DialogContentBindingImpl;
import com.solvotec.taluo.databinding.DialogFreeCallTipBindingImpl;
import com.solvotec.taluo.databinding.DialogFreeQuestionBindingImpl;
import com.solvotec.taluo.databinding.DialogHintBindingImpl;
import com.solvotec.taluo.databinding.DialogJsonAnimationBindingImpl;
import com.solvotec.taluo.databinding.DialogNoAgreeConfirmBindingImpl;
import com.solvotec.taluo.databinding.DialogRecordVoiceBindingImpl;
import com.solvotec.taluo.databinding.DialogReplySucceedBindingImpl;
import com.solvotec.taluo.databinding.DialogReportTypeBindingImpl;
import com.solvotec.taluo.databinding.DialogSelectDomainBindingImpl;
import com.solvotec.taluo.databinding.DialogUpdataNewBindingImpl;
import com.solvotec.taluo.databinding.FragmentBaseRecycleViewBindingImpl;
import com.solvotec.taluo.databinding.ItemBannerBindingImpl;
import com.solvotec.taluo.databinding.ItemSquareRecycleViewBindingImpl;
import com.solvotec.taluo.databinding.LayoutLoadMoreNoBindingImpl;
import com.solvotec.taluo.databinding.LayoutLoadingEmptyDataBindingImpl;
import com.solvotec.taluo.databinding.LayoutRecordViewBindingImpl;
import com.solvotec.taluo.databinding.LayoutRemindWindowBindingImpl;
import com.solvotec.taluo.databinding.LayoutSearchViewBindingImpl;
import com.solvotec.taluo.databinding.LayoutVoicePlayBindingImpl;
import com.solvotec.taluo.databinding.MActivityBlackListBindingImpl;
import com.solvotec.taluo.databinding.MActivityChatSettingBindingImpl;
import com.solvotec.taluo.databinding.MActivityConsultHistoryBindingImpl;
import com.solvotec.taluo.databinding.MActivityEditAutoReplyBindingImpl;
import com.solvotec.taluo.databinding.MActivityEditMasterInfoBindingImpl;
import com.solvotec.taluo.databinding.MActivityEditSelectDivinationMethodFieldBindingImpl;
import com.solvotec.taluo.databinding.MActivityEditSelectPendantBindingImpl;
import com.solvotec.taluo.databinding.MActivityEditSelectTagBindingImpl;
import com.solvotec.taluo.databinding.MActivityInteractionDataBindingImpl;
import com.solvotec.taluo.databinding.MActivityMasterQuestionAnswerBindingImpl;
import com.solvotec.taluo.databinding.MActivityMyEvalBindingImpl;
import com.solvotec.taluo.databinding.MActivityMyIncomeBindingImpl;
import com.solvotec.taluo.databinding.MActivityMyIncomeListBindingImpl;
import com.solvotec.taluo.databinding.MActivityOrderPlatformBindingImpl;
import com.solvotec.taluo.databinding.MActivityQuickReplyEditBindingImpl;
import com.solvotec.taluo.databinding.MConsultApplyRefundDialogBindingImpl;
import com.solvotec.taluo.databinding.MDialogArchivesInfoBindingImpl;
import com.solvotec.taluo.databinding.MDialogBlackRemoveBindingImpl;
import com.solvotec.taluo.databinding.MDialogChatReplayExplainBindingImpl;
import com.solvotec.taluo.databinding.MDialogConsultApplyRefundBindingImpl;
import com.solvotec.taluo.databinding.MDialogConsultNumSettingBindingImpl;
import com.solvotec.taluo.databinding.MDialogEditCompleteTipBindingImpl;
import com.solvotec.taluo.databinding.MDialogFoldRuleBindingImpl;
import com.solvotec.taluo.databinding.MDialogMyEvalScreenBindingImpl;
import com.solvotec.taluo.databinding.MDialogQuickReplyInputBindingImpl;
import com.solvotec.taluo.databinding.MFragmentAnswerTextBindingImpl;
import com.solvotec.taluo.databinding.MFragmentAnswerVoiceBindingImpl;
import com.solvotec.taluo.databinding.MFragmentAppointmentBindingImpl;
import com.solvotec.taluo.databinding.MFragmentAutoReplyBindingImpl;
import com.solvotec.taluo.databinding.MFragmentChatLayoutInfoBindingImpl;
import com.solvotec.taluo.databinding.MFragmentChatLayoutOrderIngBindingImpl;
import com.solvotec.taluo.databinding.MFragmentConsultBindingImpl;
import com.solvotec.taluo.databinding.MFragmentEditMasterInfoHomepageBindingImpl;
import com.solvotec.taluo.databinding.MFragmentEditMasterInfoPersonalBindingImpl;
import com.solvotec.taluo.databinding.MFragmentMasterChatBindingImpl;
import com.solvotec.taluo.databinding.MFragmentMessageBindingImpl;
import com.solvotec.taluo.databinding.MFragmentMyBindingImpl;
import com.solvotec.taluo.databinding.MFragmentQuestionBindingImpl;
import com.solvotec.taluo.databinding.MItemAutoReplyContentBindingImpl;
import com.solvotec.taluo.databinding.MItemAutoReplyTitleBindingImpl;
import com.solvotec.taluo.databinding.MItemAutoReplyTypeBindingImpl;
import com.solvotec.taluo.databinding.MItemBlackListBindingImpl;
import com.solvotec.taluo.databinding.MItemConsultHistoryBindingImpl;
import com.solvotec.taluo.databinding.MItemEditAlbumBindingImpl;
import com.solvotec.taluo.databinding.MItemEditMasterInfoHomepageTxtBindingImpl;
import com.solvotec.taluo.databinding.MItemEditSelectDivinationMethodBindingImpl;
import com.solvotec.taluo.databinding.MItemEditSelectFieldBindingImpl;
import com.solvotec.taluo.databinding.MItemEditSelectPendantBindingImpl;
import com.solvotec.taluo.databinding.MItemEditSelectTagContentBindingImpl;
import com.solvotec.taluo.databinding.MItemEditSelectTagTitleBindingImpl;
import com.solvotec.taluo.databinding.MItemInteractionBindingImpl;
import com.solvotec.taluo.databinding.MItemMasterConsultOrderListBindingImpl;
import com.solvotec.taluo.databinding.MItemMasterImmediateBindingImpl;
import com.solvotec.taluo.databinding.MItemMyActiveBindingImpl;
import com.solvotec.taluo.databinding.MItemMyEvalBindingImpl;
import com.solvotec.taluo.databinding.MItemOrderSettingTimeContentBindingImpl;
import com.solvotec.taluo.databinding.MItemOrderSettingTimeTitleBindingImpl;
import com.solvotec.taluo.databinding.MItemOrderSettingWeekBindingImpl;
import com.solvotec.taluo.databinding.MItemQuestionBindingImpl;
import com.solvotec.taluo.databinding.MItemQuickReplyBindingImpl;
import com.solvotec.taluo.databinding.MOrderSettingActivityBindingImpl;
import com.solvotec.taluo.databinding.MQuickReplyFragmentBindingImpl;
import com.solvotec.taluo.databinding.OItemImAnswerOrderTarotMessageBindingImpl;
import com.solvotec.taluo.databinding.OItemImCallTransformConsultMessageBindingImpl;
import com.solvotec.taluo.databinding.OItemImConsultApplyCloseMessageBindingImpl;
import com.solvotec.taluo.databinding.OItemImConsultCloseMessageBindingImpl;
import com.solvotec.taluo.databinding.OItemImConsultOrderBuyMessageBindingImpl;
import com.solvotec.taluo.databinding.OItemImConsultTipMessageBindingImpl;
import com.solvotec.taluo.databinding.PDialogOpenNotifySettingBindingImpl;
import com.solvotec.taluo.databinding.PFragmentDefaultChatBindingImpl;
import com.solvotec.taluo.databinding.PItemSelectMoreImageBindingImpl;
import com.solvotec.taluo.databinding.PickerviewCustomAddressBindingImpl;
import com.solvotec.taluo.databinding.PickerviewCustomLunarBindingImpl;
import com.solvotec.taluo.databinding.StatusLayoutLoadBindingImpl;
import com.solvotec.taluo.databinding.StatusLayoutStateBindingImpl;
import com.solvotec.taluo.databinding.UActivityAboutBindingImpl;
import com.solvotec.taluo.databinding.UActivityAccountLogoffAgreementBindingImpl;
import com.solvotec.taluo.databinding.UActivityAccountLogoffBindingImpl;
import com.solvotec.taluo.databinding.UActivityAccountLogoffCodeBindingImpl;
import com.solvotec.taluo.databinding.UActivityAccountLogoffCompleteBindingImpl;
import com.solvotec.taluo.databinding.UActivityAccountLogoffNoBindingImpl;
import com.solvotec.taluo.databinding.UActivityApplyAftercareBindingImpl;
import com.solvotec.taluo.databinding.UActivityApplyAftercareSubmitSuccessBindingImpl;
import com.solvotec.taluo.databinding.UActivityAppointMasterQuestionBindingImpl;
import com.solvotec.taluo.databinding.UActivityArchivesEditBindingImpl;
import com.solvotec.taluo.databinding.UActivityAskQuestionBindingImpl;
import com.solvotec.taluo.databinding.UActivityBaseCashierBindingImpl;
import com.solvotec.taluo.databinding.UActivityBindPhoneBindingImpl;
import com.solvotec.taluo.databinding.UActivityCallListBindingImpl;
import com.solvotec.taluo.databinding.UActivityCallMasterListBindingImpl;
import com.solvotec.taluo.databinding.UActivityChatBindingImpl;
import com.solvotec.taluo.databinding.UActivityChooseMasterBindingImpl;
import com.solvotec.taluo.databinding.UActivityChooseTypeBindingImpl;
import com.solvotec.taluo.databinding.UActivityConsultConfirmOrderBindingImpl;
import com.solvotec.taluo.databinding.UActivityConsultHistoryBindingImpl;
import com.solvotec.taluo.databinding.UActivityConsultPaySuccessBindingImpl;
import com.solvotec.taluo.databinding.UActivityEditUserInfoBindingImpl;
import com.solvotec.taluo.databinding.UActivityFeedBackBindingImpl;
import com.solvotec.taluo.databinding.UActivityIndependentSettingBindingImpl;
import com.solvotec.taluo.databinding.UActivityMainUserBindingImpl;
import com.solvotec.taluo.databinding.UActivityMasterAllEvalBindingImpl;
import com.solvotec.taluo.databinding.UActivityMasterDetailBindingImpl;
import com.solvotec.taluo.databinding.UActivityMyAccountBindingImpl;
import com.solvotec.taluo.databinding.UActivityMyArchivesCenterBindingImpl;
import com.solvotec.taluo.databinding.UActivityMyConsultBindingImpl;
import com.solvotec.taluo.databinding.UActivityMyXbBindingImpl;
import com.solvotec.taluo.databinding.UActivityNoticeSettingBindingImpl;
import com.solvotec.taluo.databinding.UActivityPublishEvalBindingImpl;
import com.solvotec.taluo.databinding.UActivityPublishEvalSuccessBindingImpl;
import com.solvotec.taluo.databinding.UActivityQuestionDetailBindingImpl;
import com.solvotec.taluo.databinding.UActivityRealNameAuthenticationBindingImpl;
import com.solvotec.taluo.databinding.UActivityRealNameAuthenticationEdBindingImpl;
import com.solvotec.taluo.databinding.UActivityRealNameAuthenticationInputBindingImpl;
import com.solvotec.taluo.databinding.UActivityReportBindingImpl;
import com.solvotec.taluo.databinding.UActivitySearchMasterBindingImpl;
import com.solvotec.taluo.databinding.UActivitySelectAreaCodeBindingImpl;
import com.solvotec.taluo.databinding.UActivitySelectMasterAnswerBindingImpl;
import com.solvotec.taluo.databinding.UActivitySetUserInfoBindingImpl;
import com.solvotec.taluo.databinding.UActivitySettingBindingImpl;
import com.solvotec.taluo.databinding.UActivitySignBindingImpl;
import com.solvotec.taluo.databinding.UActivitySignRankingListBindingImpl;
import com.solvotec.taluo.databinding.UActivityTeenagersBindingImpl;
import com.solvotec.taluo.databinding.UActivityTextConsultMasterListBindingImpl;
import com.solvotec.taluo.databinding.UActivityWebBindingImpl;
import com.solvotec.taluo.databinding.UAdapterHeadListBindingImpl;
import com.solvotec.taluo.databinding.UDialogAccountLogoffReasonBindingImpl;
import com.solvotec.taluo.databinding.UDialogCallConfirmBindingImpl;
import com.solvotec.taluo.databinding.UDialogCallEndOrderInfoBindingImpl;
import com.solvotec.taluo.databinding.UDialogChatNumTipOrderBindingImpl;
import com.solvotec.taluo.databinding.UDialogChatOrderInfoBindingImpl;
import com.solvotec.taluo.databinding.UDialogConsultCategoryBindingImpl;
import com.solvotec.taluo.databinding.UDialogConsultSelectCouponBindingImpl;
import com.solvotec.taluo.databinding.UDialogEditSelectAgeTypeBindingImpl;
import com.solvotec.taluo.databinding.UDialogFavoursBindingImpl;
import com.solvotec.taluo.databinding.UDialogMasterDetailCouponBindingImpl;
import com.solvotec.taluo.databinding.UDialogMasterDetailMoreBindingImpl;
import com.solvotec.taluo.databinding.UDialogMasterInviteCallBindingImpl;
import com.solvotec.taluo.databinding.UDialogMeTooQuestionToMasterBindingImpl;
import com.solvotec.taluo.databinding.UDialogMessageCustomerServiceBindingImpl;
import com.solvotec.taluo.databinding.UDialogOpenLockBindingImpl;
import com.solvotec.taluo.databinding.UDialogOpenQuestionBindingImpl;
import com.solvotec.taluo.databinding.UDialogQuestionGoConsultBindingImpl;
import com.solvotec.taluo.databinding.UDialogSaveImageBindingImpl;
import com.solvotec.taluo.databinding.UDialogSignFortuneBindingImpl;
import com.solvotec.taluo.databinding.UDialogSignLuckDrawTipBindingImpl;
import com.solvotec.taluo.databinding.UDialogSignPrizeBindingImpl;
import com.solvotec.taluo.databinding.UDialogSignRuleBindingImpl;
import com.solvotec.taluo.databinding.UDialogSignShareBindingImpl;
import com.solvotec.taluo.databinding.UDialogSignSharePrizeBindingImpl;
import com.solvotec.taluo.databinding.UDialogTeenagersPasswordBindingImpl;
import com.solvotec.taluo.databinding.UDialogTeenagersRemindBindingImpl;
import com.solvotec.taluo.databinding.UDialogVoiceOverBindingImpl;
import com.solvotec.taluo.databinding.UDialogWebMoreBindingImpl;
import com.solvotec.taluo.databinding.UDialogWxCustomServiceBindingImpl;
import com.solvotec.taluo.databinding.UDialogXbNeedRechargeBindingImpl;
import com.solvotec.taluo.databinding.UFragmentAssignMasterBindingImpl;
import com.solvotec.taluo.databinding.UFragmentChatBindingImpl;
import com.solvotec.taluo.databinding.UFragmentChatLayoutInfoBindingImpl;
import com.solvotec.taluo.databinding.UFragmentChatLayoutOrderIngBindingImpl;
import com.solvotec.taluo.databinding.UFragmentChatListBindingImpl;
import com.solvotec.taluo.databinding.UFragmentCommonQuestionBindingImpl;
import com.solvotec.taluo.databinding.UFragmentConsultBindingImpl;
import com.solvotec.taluo.databinding.UFragmentHomeBindingImpl;
import com.solvotec.taluo.databinding.UFragmentMasterBindingImpl;
import com.solvotec.taluo.databinding.UFragmentMyConsultAppointmentBindingImpl;
import com.solvotec.taluo.databinding.UFragmentUserMyBindingImpl;
import com.solvotec.taluo.databinding.UItemArchivesCenterBindingImpl;
import com.solvotec.taluo.databinding.UItemAskExampleContentBindingImpl;
import com.solvotec.taluo.databinding.UItemCallMasterListBindingImpl;
import com.solvotec.taluo.databinding.UItemConsultBindingImpl;
import com.solvotec.taluo.databinding.UItemConsultContentBindingImpl;
import com.solvotec.taluo.databinding.UItemConsultHistoryBindingImpl;
import com.solvotec.taluo.databinding.UItemConsultMasterBindingImpl;
import com.solvotec.taluo.databinding.UItemConsultNewOrderBindingImpl;
import com.solvotec.taluo.databinding.UItemConsultSelectCouponBindingImpl;
import com.solvotec.taluo.databinding.UItemConsultTabBindingImpl;
import com.solvotec.taluo.databinding.UItemDialogAccountLogoffReasonBindingImpl;
import com.solvotec.taluo.databinding.UItemDialogConsultTypeBindingImpl;
import com.solvotec.taluo.databinding.UItemDialogShareFuncBindingImpl;
import com.solvotec.taluo.databinding.UItemHomeCardBindingImpl;
import com.solvotec.taluo.databinding.UItemHomeDiceBindingImpl;
import com.solvotec.taluo.databinding.UItemHomeHeadBindingImpl;
import com.solvotec.taluo.databinding.UItemLookOnCardBindingImpl;
import com.solvotec.taluo.databinding.UItemLookOnDiceBindingImpl;
import com.solvotec.taluo.databinding.UItemMasterAllEvalCotentBindingImpl;
import com.solvotec.taluo.databinding.UItemMasterAllEvalFoldBindingImpl;
import com.solvotec.taluo.databinding.UItemMasterClassMultTvBindingImpl;
import com.solvotec.taluo.databinding.UItemMasterDetailCouponBindingImpl;
import com.solvotec.taluo.databinding.UItemMasterDetailEvalBottomBindingImpl;
import com.solvotec.taluo.databinding.UItemMasterDetailEvalContentBindingImpl;
import com.solvotec.taluo.databinding.UItemMasterDetailEvalTagBindingImpl;
import com.solvotec.taluo.databinding.UItemMasterDetailEvalTopBindingImpl;
import com.solvotec.taluo.databinding.UItemMasterDetailFieldBindingImpl;
import com.solvotec.taluo.databinding.UItemMasterDetailFieldListBindingImpl;
import com.solvotec.taluo.databinding.UItemMasterDetailHeadBindingImpl;
import com.solvotec.taluo.databinding.UItemMasterDetailImgBindingImpl;
import com.solvotec.taluo.databinding.UItemMasterDetailIntroBindingImpl;
import com.solvotec.taluo.databinding.UItemMasterFoldEvalTitleBindingImpl;
import com.solvotec.taluo.databinding.UItemMyConsultBindingImpl;
import com.solvotec.taluo.databinding.UItemMyFansBindingImpl;
import com.solvotec.taluo.databinding.UItemMyFollowBindingImpl;
import com.solvotec.taluo.databinding.UItemMyFuncBindingImpl;
import com.solvotec.taluo.databinding.UItemMyImmediateBindingImpl;
import com.solvotec.taluo.databinding.UItemMyXbGoodsBindingImpl;
import com.solvotec.taluo.databinding.UItemMyXbHistoryBindingImpl;
import com.solvotec.taluo.databinding.UItemPublishEvalBindingImpl;
import com.solvotec.taluo.databinding.UItemQuestionDetailAnswerBindingImpl;
import com.solvotec.taluo.databinding.UItemQuestionDetailDataStateBindingImpl;
import com.solvotec.taluo.databinding.UItemQuestionDetailInfoBindingImpl;
import com.solvotec.taluo.databinding.UItemQuestionDetailStateBindingImpl;
import com.solvotec.taluo.databinding.UItemQuestionDetailWaitBindingImpl;
import com.solvotec.taluo.databinding.UItemQuestionSelectMasterBindingImpl;
import com.solvotec.taluo.databinding.UItemSearchMasterEmptyBindingImpl;
import com.solvotec.taluo.databinding.UItemSearchMasterHistoryBindingImpl;
import com.solvotec.taluo.databinding.UItemSearchMasterTitleBindingImpl;
import com.solvotec.taluo.databinding.UItemSelectMasterAnswerRewardBindingImpl;
import com.solvotec.taluo.databinding.UItemSelectMasterAnswerSelectBindingImpl;
import com.solvotec.taluo.databinding.UItemSignDayBindingImpl;
import com.solvotec.taluo.databinding.UItemSignRankingListContentBindingImpl;
import com.solvotec.taluo.databinding.UItemSignRankingListHeadBindingImpl;
import com.solvotec.taluo.databinding.UItemTextConsultMasterListBindingImpl;
import com.solvotec.taluo.databinding.UItemUserChatEvalBindingImpl;
import com.solvotec.taluo.databinding.UPopupConsultMoreConrolBindingImpl;
import com.solvotec.taluo.databinding.UPopupTextTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, whose abstract methods getDataBinder,
 * getLayoutId, convertBrIdToString and collectDependencies are all overridden below. The class
 * holds no instance fields, so every instance gives the same answers, and all lookups go through
 * static tables shared by all instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 277 with no gaps, one per layout, in alphabetical order of
   * layout name. They start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this class". A constant of 0 would make its layout
   * unreachable. The number also picks the switch method: (1 - 1) / 50 = 0, so aaa_test_1 is built
   * in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_AAATEST1 = 1;

  /**
   * The layout name aaa_test_1_item keeps its full spelling in the tag string, but the constant
   * drops every underscore and upper-cases the rest. The internal number 2 gives (2 - 1) / 50 = 0,
   * which is the same block as number 1.
   */
  private static final int LAYOUT_AAATEST1ITEM = 2;

  private static final int LAYOUT_ACTIVITYBASERECYCLEVIEW = 3;

  private static final int LAYOUT_ACTIVITYBASETABLEPAGE = 4;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYOVERDUECOUPONLIST = 7;

  /**
   * Number 8 belongs to activity_u_search_master. It is a separate layout from
   * u_activity_search_master at 168, with its own binding class and tag, although the two names
   * use the same words in a different order. Changing one of them does not affect the other.
   */
  private static final int LAYOUT_ACTIVITYUSEARCHMASTER = 8;

  private static final int LAYOUT_ACTIVITYUSEARCHMASTERRESULT = 9;

  private static final int LAYOUT_ADAPTERCHOICEIMAGE = 10;

  private static final int LAYOUT_ADAPTERMMASTERMYINCOMELIST = 11;

  private static final int LAYOUT_ADAPTERMMASTERQUESTIONLIST = 12;

  private static final int LAYOUT_ADAPTERSEARCHMASTERTEXT = 13;

  private static final int LAYOUT_ADAPTERUCOMMENTTAGLIST = 14;

  private static final int LAYOUT_ADAPTERUMYCOUPONLIST = 15;

  private static final int LAYOUT_ADAPTERUMYOVERDUECOUPONLIST = 16;

  private static final int LAYOUT_ADAPTERUMYQUESTIONLIST = 17;

  private static final int LAYOUT_ADAPTERUQUESTIONTYPE = 18;

  private static final int LAYOUT_ADAPTERUSQUARELIST = 19;

  private static final int LAYOUT_ADAPTERUTAROTLIST = 20;

  private static final int LAYOUT_APPMULTIITEM = 21;

  private static final int LAYOUT_BACTIVITYMULTIMEDIASWITCHPAGE = 22;

  private static final int LAYOUT_BDIALOGEVALINPUT = 23;

  private static final int LAYOUT_BDIALOGTITLECONTENT = 24;

  /**
   * Number 25 belongs to b_dialog_title_content_2, and number 24 above belongs to
   * b_dialog_title_content. When the underscores are dropped, the trailing "_2" becomes a plain 2
   * at the end of the constant name, so the two constants differ only by that last character.
   */
  private static final int LAYOUT_BDIALOGTITLECONTENT2 = 25;

  private static final int LAYOUT_BPUBLICACTIVITYSMARTRV = 26;

  private static final int LAYOUT_BPUBLICFRAGMENTSMARTRV = 27;

  private static final int LAYOUT_DIALOGAGREECONFIRM = 28;

  private static final int LAYOUT_DIALOGAGREEMENT = 29;

  private static final int LAYOUT_DIALOGCALLRECHARGETIPS = 30;

  private static final int LAYOUT_DIALOGCHOOSEBIRTHVIEW = 31;

  private static final int LAYOUT_DIALOGCLOSEAPPCONFIRM = 32;

  private static final int LAYOUT_DIALOGCONSULTVOICEBEGIN = 33;

  private static final int LAYOUT_DIALOGCONTENT = 34;

  private static final int LAYOUT_DIALOGFREECALLTIP = 35;

  private static final int LAYOUT_DIALOGFREEQUESTION = 36;

  private static final int LAYOUT_DIALOGHINT = 37;

  private static final int LAYOUT_DIALOGJSONANIMATION = 38;

  private static final int LAYOUT_DIALOGNOAGREECONFIRM = 39;

  private static final int LAYOUT_DIALOGRECORDVOICE = 40;

  private static final int LAYOUT_DIALOGREPLYSUCCEED = 41;

  private static final int LAYOUT_DIALOGREPORTTYPE = 42;

  private static final int LAYOUT_DIALOGSELECTDOMAIN = 43;

  private static final int LAYOUT_DIALOGUPDATANEW = 44;

  private static final int LAYOUT_FRAGMENTBASERECYCLEVIEW = 45;

  private static final int LAYOUT_ITEMBANNER = 46;

  private static final int LAYOUT_ITEMSQUARERECYCLEVIEW = 47;

  private static final int LAYOUT_LAYOUTLOADMORENO = 48;

  private static final int LAYOUT_LAYOUTLOADINGEMPTYDATA = 49;

  /**
   * Number 50 is the last one in block 0, because (50 - 1) / 50 = 0. The case for
   * layout_record_view therefore sits at the end of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_LAYOUTRECORDVIEW = 50;

  /**
   * Number 51 starts block 1, because (51 - 1) / 50 = 1. layout_remind_window is the first case in
   * internalGetViewDataBinding1, even though it sits directly after layout_record_view in
   * alphabetical order.
   */
  private static final int LAYOUT_LAYOUTREMINDWINDOW = 51;

  private static final int LAYOUT_LAYOUTSEARCHVIEW = 52;

  private static final int LAYOUT_LAYOUTVOICEPLAY = 53;

  private static final int LAYOUT_MACTIVITYBLACKLIST = 54;

  private static final int LAYOUT_MACTIVITYCHATSETTING = 55;

  /**
   * m_activity_consult_history at 56 and u_activity_consult_history at 148 are different layouts
   * in different blocks, 1 and 2. Each has its own binding class, so an edit to one tag string or
   * case does not carry over to the other.
   */
  private static final int LAYOUT_MACTIVITYCONSULTHISTORY = 56;

  private static final int LAYOUT_MACTIVITYEDITAUTOREPLY = 57;

  private static final int LAYOUT_MACTIVITYEDITMASTERINFO = 58;

  private static final int LAYOUT_MACTIVITYEDITSELECTDIVINATIONMETHODFIELD = 59;

  private static final int LAYOUT_MACTIVITYEDITSELECTPENDANT = 60;

  private static final int LAYOUT_MACTIVITYEDITSELECTTAG = 61;

  private static final int LAYOUT_MACTIVITYINTERACTIONDATA = 62;

  private static final int LAYOUT_MACTIVITYMASTERQUESTIONANSWER = 63;

  private static final int LAYOUT_MACTIVITYMYEVAL = 64;

  private static final int LAYOUT_MACTIVITYMYINCOME = 65;

  private static final int LAYOUT_MACTIVITYMYINCOMELIST = 66;

  private static final int LAYOUT_MACTIVITYORDERPLATFORM = 67;

  private static final int LAYOUT_MACTIVITYQUICKREPLYEDIT = 68;

  /**
   * m_consult_apply_refund_dialog at 69 and m_dialog_consult_apply_refund at 73 use the same words
   * in a different order. They are two separate entries, each with its own tag, binding class and
   * table rows.
   */
  private static final int LAYOUT_MCONSULTAPPLYREFUNDDIALOG = 69;

  private static final int LAYOUT_MDIALOGARCHIVESINFO = 70;

  private static final int LAYOUT_MDIALOGBLACKREMOVE = 71;

  private static final int LAYOUT_MDIALOGCHATREPLAYEXPLAIN = 72;

  private static final int LAYOUT_MDIALOGCONSULTAPPLYREFUND = 73;

  private static final int LAYOUT_MDIALOGCONSULTNUMSETTING = 74;

  private static final int LAYOUT_MDIALOGEDITCOMPLETETIP = 75;

  private static final int LAYOUT_MDIALOGFOLDRULE = 76;

  private static final int LAYOUT_MDIALOGMYEVALSCREEN = 77;

  private static final int LAYOUT_MDIALOGQUICKREPLYINPUT = 78;

  private static final int LAYOUT_MFRAGMENTANSWERTEXT = 79;

  private static final int LAYOUT_MFRAGMENTANSWERVOICE = 80;

  private static final int LAYOUT_MFRAGMENTAPPOINTMENT = 81;

  private static final int LAYOUT_MFRAGMENTAUTOREPLY = 82;

  /**
   * m_fragment_chat_layout_info at 83 has a counterpart u_fragment_chat_layout_info at 211. They
   * sit in blocks 1 and 4, so their cases are found in internalGetViewDataBinding1 and
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_MFRAGMENTCHATLAYOUTINFO = 83;

  /**
   * The layout name m_fragment_chat_layout_order_ing becomes ORDERING in the constant, because the
   * underscore before "ing" is dropped. The binding class keeps that segment as a separate
   * capitalized word, OrderIng. Number 84 lies in block 1.
   */
  private static final int LAYOUT_MFRAGMENTCHATLAYOUTORDERING = 84;

  /**
   * m_fragment_consult at 85 and u_fragment_consult at 215 are distinct entries with separate
   * binding classes. Their blocks are (85 - 1) / 50 = 1 and (215 - 1) / 50 = 4.
   */
  private static final int LAYOUT_MFRAGMENTCONSULT = 85;

  private static final int LAYOUT_MFRAGMENTEDITMASTERINFOHOMEPAGE = 86;

  private static final int LAYOUT_MFRAGMENTEDITMASTERINFOPERSONAL = 87;

  private static final int LAYOUT_MFRAGMENTMASTERCHAT = 88;

  private static final int LAYOUT_MFRAGMENTMESSAGE = 89;

  private static final int LAYOUT_MFRAGMENTMY = 90;

  private static final int LAYOUT_MFRAGMENTQUESTION = 91;

  private static final int LAYOUT_MITEMAUTOREPLYCONTENT = 92;

  private static final int LAYOUT_MITEMAUTOREPLYTITLE = 93;

  private static final int LAYOUT_MITEMAUTOREPLYTYPE = 94;

  private static final int LAYOUT_MITEMBLACKLIST = 95;

  /**
   * m_item_consult_history at 96 and u_item_consult_history at 225 are two separate layouts in
   * blocks 1 and 4, each with its own tag string and binding class.
   */
  private static final int LAYOUT_MITEMCONSULTHISTORY = 96;

  private static final int LAYOUT_MITEMEDITALBUM = 97;

  private static final int LAYOUT_MITEMEDITMASTERINFOHOMEPAGETXT = 98;

  private static final int LAYOUT_MITEMEDITSELECTDIVINATIONMETHOD = 99;

  /**
   * Number 100 closes block 1: (100 - 1) / 50 = 1 under integer division, so
   * m_item_edit_select_field is the last case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MITEMEDITSELECTFIELD = 100;

  /**
   * Number 101 opens block 2, because (101 - 1) / 50 = 2. m_item_edit_select_pendant is therefore
   * the first case in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_MITEMEDITSELECTPENDANT = 101;

  private static final int LAYOUT_MITEMEDITSELECTTAGCONTENT = 102;

  private static final int LAYOUT_MITEMEDITSELECTTAGTITLE = 103;

  private static final int LAYOUT_MITEMINTERACTION = 104;

  private static final int LAYOUT_MITEMMASTERCONSULTORDERLIST = 105;

  private static final int LAYOUT_MITEMMASTERIMMEDIATE = 106;

  private static final int LAYOUT_MITEMMYACTIVE = 107;

  private static final int LAYOUT_MITEMMYEVAL = 108;

  private static final int LAYOUT_MITEMORDERSETTINGTIMECONTENT = 109;

  private static final int LAYOUT_MITEMORDERSETTINGTIMETITLE = 110;

  private static final int LAYOUT_MITEMORDERSETTINGWEEK = 111;

  private static final int LAYOUT_MITEMQUESTION = 112;

  private static final int LAYOUT_MITEMQUICKREPLY = 113;

  private static final int LAYOUT_MORDERSETTINGACTIVITY = 114;

  private static final int LAYOUT_MQUICKREPLYFRAGMENT = 115;

  private static final int LAYOUT_OITEMIMANSWERORDERTAROTMESSAGE = 116;

  private static final int LAYOUT_OITEMIMCALLTRANSFORMCONSULTMESSAGE = 117;

  private static final int LAYOUT_OITEMIMCONSULTAPPLYCLOSEMESSAGE = 118;

  private static final int LAYOUT_OITEMIMCONSULTCLOSEMESSAGE = 119;

  private static final int LAYOUT_OITEMIMCONSULTORDERBUYMESSAGE = 120;

  private static final int LAYOUT_OITEMIMCONSULTTIPMESSAGE = 121;

  private static final int LAYOUT_PDIALOGOPENNOTIFYSETTING = 122;

  private static final int LAYOUT_PFRAGMENTDEFAULTCHAT = 123;

  private static final int LAYOUT_PITEMSELECTMOREIMAGE = 124;

  private static final int LAYOUT_PICKERVIEWCUSTOMADDRESS = 125;

  private static final int LAYOUT_PICKERVIEWCUSTOMLUNAR = 126;

  /**
   * status_layout_load at 127 is one of exactly two layouts whose binding class is built from an
   * array of views. It is handled in block 2, because (127 - 1) / 50 = 2, and again by the View[]
   * overload of getDataBinder.
   */
  private static final int LAYOUT_STATUSLAYOUTLOAD = 127;

  /**
   * status_layout_state at 128 is the second of those two array-built layouts. Like 127, it falls
   * in block 2 and also has a case in the View[] overload.
   */
  private static final int LAYOUT_STATUSLAYOUTSTATE = 128;

  private static final int LAYOUT_UACTIVITYABOUT = 129;

  private static final int LAYOUT_UACTIVITYACCOUNTLOGOFF = 130;

  private static final int LAYOUT_UACTIVITYACCOUNTLOGOFFAGREEMENT = 131;

  private static final int LAYOUT_UACTIVITYACCOUNTLOGOFFCODE = 132;

  private static final int LAYOUT_UACTIVITYACCOUNTLOGOFFCOMPLETE = 133;

  private static final int LAYOUT_UACTIVITYACCOUNTLOGOFFNO = 134;

  private static final int LAYOUT_UACTIVITYAPPLYAFTERCARE = 135;

  private static final int LAYOUT_UACTIVITYAPPLYAFTERCARESUBMITSUCCESS = 136;

  private static final int LAYOUT_UACTIVITYAPPOINTMASTERQUESTION = 137;

  private static final int LAYOUT_UACTIVITYARCHIVESEDIT = 138;

  private static final int LAYOUT_UACTIVITYASKQUESTION = 139;

  private static final int LAYOUT_UACTIVITYBASECASHIER = 140;

  private static final int LAYOUT_UACTIVITYBINDPHONE = 141;

  private static final int LAYOUT_UACTIVITYCALLLIST = 142;

  private static final int LAYOUT_UACTIVITYCALLMASTERLIST = 143;

  private static final int LAYOUT_UACTIVITYCHAT = 144;

  private static final int LAYOUT_UACTIVITYCHOOSEMASTER = 145;

  private static final int LAYOUT_UACTIVITYCHOOSETYPE = 146;

  private static final int LAYOUT_UACTIVITYCONSULTCONFIRMORDER = 147;

  private static final int LAYOUT_UACTIVITYCONSULTHISTORY = 148;

  private static final int LAYOUT_UACTIVITYCONSULTPAYSUCCESS = 149;

  /**
   * Number 150 is the last number in block 2: (150 - 1) / 50 = 2. Its case,
   * u_activity_edit_user_info, closes internalGetViewDataBinding2.
   */
  private static final int LAYOUT_UACTIVITYEDITUSERINFO = 150;

  /**
   * Number 151 opens block 3, because (151 - 1) / 50 = 3. u_activity_feed_back is the first case
   * in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_UACTIVITYFEEDBACK = 151;

  private static final int LAYOUT_UACTIVITYINDEPENDENTSETTING = 152;

  private static final int LAYOUT_UACTIVITYMAINUSER = 153;

  private static final int LAYOUT_UACTIVITYMASTERALLEVAL = 154;

  private static final int LAYOUT_UACTIVITYMASTERDETAIL = 155;

  private static final int LAYOUT_UACTIVITYMYACCOUNT = 156;

  private static final int LAYOUT_UACTIVITYMYARCHIVESCENTER = 157;

  private static final int LAYOUT_UACTIVITYMYCONSULT = 158;

  private static final int LAYOUT_UACTIVITYMYXB = 159;

  private static final int LAYOUT_UACTIVITYNOTICESETTING = 160;

  private static final int LAYOUT_UACTIVITYPUBLISHEVAL = 161;

  private static final int LAYOUT_UACTIVITYPUBLISHEVALSUCCESS = 162;

  private static final int LAYOUT_UACTIVITYQUESTIONDETAIL = 163;

  private static final int LAYOUT_UACTIVITYREALNAMEAUTHENTICATION = 164;

  private static final int LAYOUT_UACTIVITYREALNAMEAUTHENTICATIONED = 165;

  private static final int LAYOUT_UACTIVITYREALNAMEAUTHENTICATIONINPUT = 166;

  private static final int LAYOUT_UACTIVITYREPORT = 167;

  /**
   * u_activity_search_master at 168 differs from activity_u_search_master at 8. Each has its own
   * tag, binding class and table entries, and they sit in blocks 3 and 0.
   */
  private static final int LAYOUT_UACTIVITYSEARCHMASTER = 168;

  private static final int LAYOUT_UACTIVITYSELECTAREACODE = 169;

  private static final int LAYOUT_UACTIVITYSELECTMASTERANSWER = 170;

  private static final int LAYOUT_UACTIVITYSETUSERINFO = 171;

  private static final int LAYOUT_UACTIVITYSETTING = 172;

  private static final int LAYOUT_UACTIVITYSIGN = 173;

  private static final int LAYOUT_UACTIVITYSIGNRANKINGLIST = 174;

  private static final int LAYOUT_UACTIVITYTEENAGERS = 175;

  private static final int LAYOUT_UACTIVITYTEXTCONSULTMASTERLIST = 176;

  private static final int LAYOUT_UACTIVITYWEB = 177;

  private static final int LAYOUT_UADAPTERHEADLIST = 178;

  private static final int LAYOUT_UDIALOGACCOUNTLOGOFFREASON = 179;

  private static final int LAYOUT_UDIALOGCALLCONFIRM = 180;

  private static final int LAYOUT_UDIALOGCALLENDORDERINFO = 181;

  private static final int LAYOUT_UDIALOGCHATNUMTIPORDER = 182;

  private static final int LAYOUT_UDIALOGCHATORDERINFO = 183;

  private static final int LAYOUT_UDIALOGCONSULTCATEGORY = 184;

  private static final int LAYOUT_UDIALOGCONSULTSELECTCOUPON = 185;

  private static final int LAYOUT_UDIALOGEDITSELECTAGETYPE = 186;

  private static final int LAYOUT_UDIALOGFAVOURS = 187;

  private static final int LAYOUT_UDIALOGMASTERDETAILCOUPON = 188;

  private static final int LAYOUT_UDIALOGMASTERDETAILMORE = 189;

  private static final int LAYOUT_UDIALOGMASTERINVITECALL = 190;

  private static final int LAYOUT_UDIALOGMETOOQUESTIONTOMASTER = 191;

  private static final int LAYOUT_UDIALOGMESSAGECUSTOMERSERVICE = 192;

  private static final int LAYOUT_UDIALOGOPENLOCK = 193;

  private static final int LAYOUT_UDIALOGOPENQUESTION = 194;

  private static final int LAYOUT_UDIALOGQUESTIONGOCONSULT = 195;

  private static final int LAYOUT_UDIALOGSAVEIMAGE = 196;

  private static final int LAYOUT_UDIALOGSIGNFORTUNE = 197;

  private static final int LAYOUT_UDIALOGSIGNLUCKDRAWTIP = 198;

  private static final int LAYOUT_UDIALOGSIGNPRIZE = 199;

  /**
   * Number 200 is the last number in block 3, because (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_UDIALOGSIGNRULE = 200;

  /**
   * Number 201 opens block 4, because (201 - 1) / 50 = 4.
   */
  private static final int LAYOUT_UDIALOGSIGNSHARE = 201;

  private static final int LAYOUT_UDIALOGSIGNSHAREPRIZE = 202;

  private static final int LAYOUT_UDIALOGTEENAGERSPASSWORD = 203;

  private static final int LAYOUT_UDIALOGTEENAGERSREMIND = 204;

  private static final int LAYOUT_UDIALOGVOICEOVER = 205;

  private static final int LAYOUT_UDIALOGWEBMORE = 206;

  private static final int LAYOUT_UDIALOGWXCUSTOMSERVICE = 207;

  private static final int LAYOUT_UDIALOGXBNEEDRECHARGE = 208;

  private static final int LAYOUT_UFRAGMENTASSIGNMASTER = 209;

  private static final int LAYOUT_UFRAGMENTCHAT = 210;

  private static final int LAYOUT_UFRAGMENTCHATLAYOUTINFO = 211;

  /**
   * u_fragment_chat_layout_order_ing at 212 follows the same naming as number 84. The "_ing"
   * segment merges into ORDERING in the constant, and the binding class spells it OrderIng.
   */
  private static final int LAYOUT_UFRAGMENTCHATLAYOUTORDERING = 212;

  private static final int LAYOUT_UFRAGMENTCHATLIST = 213;

  private static final int LAYOUT_UFRAGMENTCOMMONQUESTION = 214;

  private static final int LAYOUT_UFRAGMENTCONSULT = 215;

  private static final int LAYOUT_UFRAGMENTHOME = 216;

  private static final int LAYOUT_UFRAGMENTMASTER = 217;

  private static final int LAYOUT_UFRAGMENTMYCONSULTAPPOINTMENT = 218;

  private static final int LAYOUT_UFRAGMENTUSERMY = 219;

  private static final int LAYOUT_UITEMARCHIVESCENTER = 220;

  private static final int LAYOUT_UITEMASKEXAMPLECONTENT = 221;

  private static final int LAYOUT_UITEMCALLMASTERLIST = 222;

  private static final int LAYOUT_UITEMCONSULT = 223;

  private static final int LAYOUT_UITEMCONSULTCONTENT = 224;

  private static final int LAYOUT_UITEMCONSULTHISTORY = 225;

  private static final int LAYOUT_UITEMCONSULTMASTER = 226;

  private static final int LAYOUT_UITEMCONSULTNEWORDER = 227;

  private static final int LAYOUT_UITEMCONSULTSELECTCOUPON = 228;

  private static final int LAYOUT_UITEMCONSULTTAB = 229;

  private static final int LAYOUT_UITEMDIALOGACCOUNTLOGOFFREASON = 230;

  private static final int LAYOUT_UITEMDIALOGCONSULTTYPE = 231;

  private static final int LAYOUT_UITEMDIALOGSHAREFUNC = 232;

  private static final int LAYOUT_UITEMHOMECARD = 233;

  private static final int LAYOUT_UITEMHOMEDICE = 234;

  private static final int LAYOUT_UITEMHOMEHEAD = 235;

  private static final int LAYOUT_UITEMLOOKONCARD = 236;

  private static final int LAYOUT_UITEMLOOKONDICE = 237;

  private static final int LAYOUT_UITEMMASTERALLEVALCOTENT = 238;

  private static final int LAYOUT_UITEMMASTERALLEVALFOLD = 239;

  private static final int LAYOUT_UITEMMASTERCLASSMULTTV = 240;

  private static final int LAYOUT_UITEMMASTERDETAILCOUPON = 241;

  private static final int LAYOUT_UITEMMASTERDETAILEVALBOTTOM = 242;

  private static final int LAYOUT_UITEMMASTERDETAILEVALCONTENT = 243;

  private static final int LAYOUT_UITEMMASTERDETAILEVALTAG = 244;

  private static final int LAYOUT_UITEMMASTERDETAILEVALTOP = 245;

  private static final int LAYOUT_UITEMMASTERDETAILFIELD = 246;

  private static final int LAYOUT_UITEMMASTERDETAILFIELDLIST = 247;

  private static final int LAYOUT_UITEMMASTERDETAILHEAD = 248;

  private static final int LAYOUT_UITEMMASTERDETAILIMG = 249;

  /**
   * Number 250 is the last number in block 4: (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_UITEMMASTERDETAILINTRO = 250;

  /**
   * Number 251 opens block 5, the last block, because (251 - 1) / 50 = 5.
   */
  private static final int LAYOUT_UITEMMASTERFOLDEVALTITLE = 251;

  private static final int LAYOUT_UITEMMYCONSULT = 252;

  private static final int LAYOUT_UITEMMYFANS = 253;

  private static final int LAYOUT_UITEMMYFOLLOW = 254;

  private static final int LAYOUT_UITEMMYFUNC = 255;

  private static final int LAYOUT_UITEMMYIMMEDIATE = 256;

  private static final int LAYOUT_UITEMMYXBGOODS = 257;

  private static final int LAYOUT_UITEMMYXBHISTORY = 258;

  private static final int LAYOUT_UITEMPUBLISHEVAL = 259;

  private static final int LAYOUT_UITEMQUESTIONDETAILANSWER = 260;

  private static final int LAYOUT_UITEMQUESTIONDETAILDATASTATE = 261;

  private static final int LAYOUT_UITEMQUESTIONDETAILINFO = 262;

  private static final int LAYOUT_UITEMQUESTIONDETAILSTATE = 263;

  private static final int LAYOUT_UITEMQUESTIONDETAILWAIT = 264;

  private static final int LAYOUT_UITEMQUESTIONSELECTMASTER = 265;

  private static final int LAYOUT_UITEMSEARCHMASTEREMPTY = 266;

  private static final int LAYOUT_UITEMSEARCHMASTERHISTORY = 267;

  private static final int LAYOUT_UITEMSEARCHMASTERTITLE = 268;

  private static final int LAYOUT_UITEMSELECTMASTERANSWERREWARD = 269;

  private static final int LAYOUT_UITEMSELECTMASTERANSWERSELECT = 270;

  private static final int LAYOUT_UITEMSIGNDAY = 271;

  private static final int LAYOUT_UITEMSIGNRANKINGLISTCONTENT = 272;

  private static final int LAYOUT_UITEMSIGNRANKINGLISTHEAD = 273;

  private static final int LAYOUT_UITEMTEXTCONSULTMASTERLIST = 274;

  private static final int LAYOUT_UITEMUSERCHATEVAL = 275;

  private static final int LAYOUT_UPOPUPCONSULTMORECONROL = 276;

  /**
   * 277 is the highest internal number, and (277 - 1) / 50 = 5, so block 5 holds 27 numbers, 251
   * through 277. A number from 278 to 300 would still land in block 5, but 301 gives an index of
   * 6, and getDataBinder has no case for 6.
   */
  private static final int LAYOUT_UPOPUPTEXTTIPS = 277;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. SparseIntArray keeps
   * its keys sorted and looks them up by binary search, so a resource id is found in at most nine
   * comparisons among 277 keys. The initial capacity equals the number of puts below, so the
   * arrays are not grown while the table is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(277);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any getDataBinder call can read it. Put order does not matter for lookups, because
    // SparseIntArray sorts its keys. If a resource id were put twice, it would keep only the last
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aaa_test_1, LAYOUT_AAATEST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aaa_test_1_item, LAYOUT_AAATEST1ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_recycle_view, LAYOUT_ACTIVITYBASERECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_table_page, LAYOUT_ACTIVITYBASETABLEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overdue_coupon_list, LAYOUT_ACTIVITYOVERDUECOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_u_search_master, LAYOUT_ACTIVITYUSEARCHMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_u_search_master_result, LAYOUT_ACTIVITYUSEARCHMASTERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_choice_image, LAYOUT_ADAPTERCHOICEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_m_master_my_income_list, LAYOUT_ADAPTERMMASTERMYINCOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_m_master_question_list, LAYOUT_ADAPTERMMASTERQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_master_text, LAYOUT_ADAPTERSEARCHMASTERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_u_comment_tag_list, LAYOUT_ADAPTERUCOMMENTTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_u_my_coupon_list, LAYOUT_ADAPTERUMYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_u_my_overdue_coupon_list, LAYOUT_ADAPTERUMYOVERDUECOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_u_my_question_list, LAYOUT_ADAPTERUMYQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_u_question_type, LAYOUT_ADAPTERUQUESTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_u_square_list, LAYOUT_ADAPTERUSQUARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_u_tarot_list, LAYOUT_ADAPTERUTAROTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_multi_item, LAYOUT_APPMULTIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_multi_media_switch_page, LAYOUT_BACTIVITYMULTIMEDIASWITCHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_eval_input, LAYOUT_BDIALOGEVALINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_title_content, LAYOUT_BDIALOGTITLECONTENT);
    // The key is R.layout.b_dialog_title_content_2 and the value is 25. Keys are resource ids
    // rather than names, so two layouts whose names are similar never collide here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_title_content_2, LAYOUT_BDIALOGTITLECONTENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_public_activity_smart_rv, LAYOUT_BPUBLICACTIVITYSMARTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_public_fragment_smart_rv, LAYOUT_BPUBLICFRAGMENTSMARTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agree_confirm, LAYOUT_DIALOGAGREECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_recharge_tips, LAYOUT_DIALOGCALLRECHARGETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_birth_view, LAYOUT_DIALOGCHOOSEBIRTHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_close_app_confirm, LAYOUT_DIALOGCLOSEAPPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_consult_voice_begin, LAYOUT_DIALOGCONSULTVOICEBEGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_content, LAYOUT_DIALOGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free_call_tip, LAYOUT_DIALOGFREECALLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free_question, LAYOUT_DIALOGFREEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint, LAYOUT_DIALOGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_json_animation, LAYOUT_DIALOGJSONANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_agree_confirm, LAYOUT_DIALOGNOAGREECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_voice, LAYOUT_DIALOGRECORDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reply_succeed, LAYOUT_DIALOGREPLYSUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_type, LAYOUT_DIALOGREPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_domain, LAYOUT_DIALOGSELECTDOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_updata_new, LAYOUT_DIALOGUPDATANEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_recycle_view, LAYOUT_FRAGMENTBASERECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_recycle_view, LAYOUT_ITEMSQUARERECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load_more_no, LAYOUT_LAYOUTLOADMORENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_empty_data, LAYOUT_LAYOUTLOADINGEMPTYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_record_view, LAYOUT_LAYOUTRECORDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_remind_window, LAYOUT_LAYOUTREMINDWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_view, LAYOUT_LAYOUTSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voice_play, LAYOUT_LAYOUTVOICEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_black_list, LAYOUT_MACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_chat_setting, LAYOUT_MACTIVITYCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_consult_history, LAYOUT_MACTIVITYCONSULTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_edit_auto_reply, LAYOUT_MACTIVITYEDITAUTOREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_edit_master_info, LAYOUT_MACTIVITYEDITMASTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_edit_select_divination_method_field, LAYOUT_MACTIVITYEDITSELECTDIVINATIONMETHODFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_edit_select_pendant, LAYOUT_MACTIVITYEDITSELECTPENDANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_edit_select_tag, LAYOUT_MACTIVITYEDITSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_interaction_data, LAYOUT_MACTIVITYINTERACTIONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_master_question_answer, LAYOUT_MACTIVITYMASTERQUESTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_my_eval, LAYOUT_MACTIVITYMYEVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_my_income, LAYOUT_MACTIVITYMYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_my_income_list, LAYOUT_MACTIVITYMYINCOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_order_platform, LAYOUT_MACTIVITYORDERPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_quick_reply_edit, LAYOUT_MACTIVITYQUICKREPLYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_consult_apply_refund_dialog, LAYOUT_MCONSULTAPPLYREFUNDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_dialog_archives_info, LAYOUT_MDIALOGARCHIVESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_dialog_black_remove, LAYOUT_MDIALOGBLACKREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_dialog_chat_replay_explain, LAYOUT_MDIALOGCHATREPLAYEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_dialog_consult_apply_refund, LAYOUT_MDIALOGCONSULTAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_dialog_consult_num_setting, LAYOUT_MDIALOGCONSULTNUMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_dialog_edit_complete_tip, LAYOUT_MDIALOGEDITCOMPLETETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_dialog_fold_rule, LAYOUT_MDIALOGFOLDRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_dialog_my_eval_screen, LAYOUT_MDIALOGMYEVALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_dialog_quick_reply_input, LAYOUT_MDIALOGQUICKREPLYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_fragment_answer_text, LAYOUT_MFRAGMENTANSWERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_fragment_answer_voice, LAYOUT_MFRAGMENTANSWERVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_fragment_appointment, LAYOUT_MFRAGMENTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_fragment_auto_reply, LAYOUT_MFRAGMENTAUTOREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_fragment_chat_layout_info, LAYOUT_MFRAGMENTCHATLAYOUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_fragment_chat_layout_order_ing, LAYOUT_MFRAGMENTCHATLAYOUTORDERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_fragment_consult, LAYOUT_MFRAGMENTCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_fragment_edit_master_info_homepage, LAYOUT_MFRAGMENTEDITMASTERINFOHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_fragment_edit_master_info_personal, LAYOUT_MFRAGMENTEDITMASTERINFOPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_fragment_master_chat, LAYOUT_MFRAGMENTMASTERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_fragment_message, LAYOUT_MFRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_fragment_my, LAYOUT_MFRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_fragment_question, LAYOUT_MFRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_auto_reply_content, LAYOUT_MITEMAUTOREPLYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_auto_reply_title, LAYOUT_MITEMAUTOREPLYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_auto_reply_type, LAYOUT_MITEMAUTOREPLYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_black_list, LAYOUT_MITEMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_consult_history, LAYOUT_MITEMCONSULTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_edit_album, LAYOUT_MITEMEDITALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_edit_master_info_homepage_txt, LAYOUT_MITEMEDITMASTERINFOHOMEPAGETXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_edit_select_divination_method, LAYOUT_MITEMEDITSELECTDIVINATIONMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_edit_select_field, LAYOUT_MITEMEDITSELECTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_edit_select_pendant, LAYOUT_MITEMEDITSELECTPENDANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_edit_select_tag_content, LAYOUT_MITEMEDITSELECTTAGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_edit_select_tag_title, LAYOUT_MITEMEDITSELECTTAGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_interaction, LAYOUT_MITEMINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_master_consult_order_list, LAYOUT_MITEMMASTERCONSULTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_master_immediate, LAYOUT_MITEMMASTERIMMEDIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_my_active, LAYOUT_MITEMMYACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_my_eval, LAYOUT_MITEMMYEVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_order_setting_time_content, LAYOUT_MITEMORDERSETTINGTIMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_order_setting_time_title, LAYOUT_MITEMORDERSETTINGTIMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_order_setting_week, LAYOUT_MITEMORDERSETTINGWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_question, LAYOUT_MITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_quick_reply, LAYOUT_MITEMQUICKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_order_setting_activity, LAYOUT_MORDERSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_quick_reply_fragment, LAYOUT_MQUICKREPLYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_item_im_answer_order_tarot_message, LAYOUT_OITEMIMANSWERORDERTAROTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_item_im_call_transform_consult_message, LAYOUT_OITEMIMCALLTRANSFORMCONSULTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_item_im_consult_apply_close_message, LAYOUT_OITEMIMCONSULTAPPLYCLOSEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_item_im_consult_close_message, LAYOUT_OITEMIMCONSULTCLOSEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_item_im_consult_order_buy_message, LAYOUT_OITEMIMCONSULTORDERBUYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_item_im_consult_tip_message, LAYOUT_OITEMIMCONSULTTIPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_dialog_open_notify_setting, LAYOUT_PDIALOGOPENNOTIFYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_fragment_default_chat, LAYOUT_PFRAGMENTDEFAULTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_item_select_more_image, LAYOUT_PITEMSELECTMOREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickerview_custom_address, LAYOUT_PICKERVIEWCUSTOMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickerview_custom_lunar, LAYOUT_PICKERVIEWCUSTOMLUNAR);
    // Number 127 pairs with status_layout_load, one of the two layouts whose binding also has a
    // case in the View[] overload of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_layout_load, LAYOUT_STATUSLAYOUTLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_layout_state, LAYOUT_STATUSLAYOUTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_about, LAYOUT_UACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_account_logoff, LAYOUT_UACTIVITYACCOUNTLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_account_logoff_agreement, LAYOUT_UACTIVITYACCOUNTLOGOFFAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_account_logoff_code, LAYOUT_UACTIVITYACCOUNTLOGOFFCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_account_logoff_complete, LAYOUT_UACTIVITYACCOUNTLOGOFFCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_account_logoff_no, LAYOUT_UACTIVITYACCOUNTLOGOFFNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_apply_aftercare, LAYOUT_UACTIVITYAPPLYAFTERCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_apply_aftercare_submit_success, LAYOUT_UACTIVITYAPPLYAFTERCARESUBMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_appoint_master_question, LAYOUT_UACTIVITYAPPOINTMASTERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_archives_edit, LAYOUT_UACTIVITYARCHIVESEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_ask_question, LAYOUT_UACTIVITYASKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_base_cashier, LAYOUT_UACTIVITYBASECASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_bind_phone, LAYOUT_UACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_call_list, LAYOUT_UACTIVITYCALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_call_master_list, LAYOUT_UACTIVITYCALLMASTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_chat, LAYOUT_UACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_choose_master, LAYOUT_UACTIVITYCHOOSEMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_choose_type, LAYOUT_UACTIVITYCHOOSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_consult_confirm_order, LAYOUT_UACTIVITYCONSULTCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_consult_history, LAYOUT_UACTIVITYCONSULTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_consult_pay_success, LAYOUT_UACTIVITYCONSULTPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_edit_user_info, LAYOUT_UACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_feed_back, LAYOUT_UACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_independent_setting, LAYOUT_UACTIVITYINDEPENDENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_main_user, LAYOUT_UACTIVITYMAINUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_master_all_eval, LAYOUT_UACTIVITYMASTERALLEVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_master_detail, LAYOUT_UACTIVITYMASTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_my_account, LAYOUT_UACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_my_archives_center, LAYOUT_UACTIVITYMYARCHIVESCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_my_consult, LAYOUT_UACTIVITYMYCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_my_xb, LAYOUT_UACTIVITYMYXB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_notice_setting, LAYOUT_UACTIVITYNOTICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_publish_eval, LAYOUT_UACTIVITYPUBLISHEVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_publish_eval_success, LAYOUT_UACTIVITYPUBLISHEVALSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_question_detail, LAYOUT_UACTIVITYQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_real_name_authentication, LAYOUT_UACTIVITYREALNAMEAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_real_name_authentication_ed, LAYOUT_UACTIVITYREALNAMEAUTHENTICATIONED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_real_name_authentication_input, LAYOUT_UACTIVITYREALNAMEAUTHENTICATIONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_report, LAYOUT_UACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_search_master, LAYOUT_UACTIVITYSEARCHMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_select_area_code, LAYOUT_UACTIVITYSELECTAREACODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_select_master_answer, LAYOUT_UACTIVITYSELECTMASTERANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_set_user_info, LAYOUT_UACTIVITYSETUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_setting, LAYOUT_UACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_sign, LAYOUT_UACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_sign_ranking_list, LAYOUT_UACTIVITYSIGNRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_teenagers, LAYOUT_UACTIVITYTEENAGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_text_consult_master_list, LAYOUT_UACTIVITYTEXTCONSULTMASTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_web, LAYOUT_UACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_adapter_head_list, LAYOUT_UADAPTERHEADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_account_logoff_reason, LAYOUT_UDIALOGACCOUNTLOGOFFREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_call_confirm, LAYOUT_UDIALOGCALLCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_call_end_order_info, LAYOUT_UDIALOGCALLENDORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_chat_num_tip_order, LAYOUT_UDIALOGCHATNUMTIPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_chat_order_info, LAYOUT_UDIALOGCHATORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_consult_category, LAYOUT_UDIALOGCONSULTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_consult_select_coupon, LAYOUT_UDIALOGCONSULTSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_edit_select_age_type, LAYOUT_UDIALOGEDITSELECTAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_favours, LAYOUT_UDIALOGFAVOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_master_detail_coupon, LAYOUT_UDIALOGMASTERDETAILCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_master_detail_more, LAYOUT_UDIALOGMASTERDETAILMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_master_invite_call, LAYOUT_UDIALOGMASTERINVITECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_me_too_question_to_master, LAYOUT_UDIALOGMETOOQUESTIONTOMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_message_customer_service, LAYOUT_UDIALOGMESSAGECUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_open_lock, LAYOUT_UDIALOGOPENLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_open_question, LAYOUT_UDIALOGOPENQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_question_go_consult, LAYOUT_UDIALOGQUESTIONGOCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_save_image, LAYOUT_UDIALOGSAVEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_sign_fortune, LAYOUT_UDIALOGSIGNFORTUNE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_sign_luck_draw_tip, LAYOUT_UDIALOGSIGNLUCKDRAWTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_sign_prize, LAYOUT_UDIALOGSIGNPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_sign_rule, LAYOUT_UDIALOGSIGNRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_sign_share, LAYOUT_UDIALOGSIGNSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_sign_share_prize, LAYOUT_UDIALOGSIGNSHAREPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_teenagers_password, LAYOUT_UDIALOGTEENAGERSPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_teenagers_remind, LAYOUT_UDIALOGTEENAGERSREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_voice_over, LAYOUT_UDIALOGVOICEOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_web_more, LAYOUT_UDIALOGWEBMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_wx_custom_service, LAYOUT_UDIALOGWXCUSTOMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_xb_need_recharge, LAYOUT_UDIALOGXBNEEDRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_assign_master, LAYOUT_UFRAGMENTASSIGNMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_chat, LAYOUT_UFRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_chat_layout_info, LAYOUT_UFRAGMENTCHATLAYOUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_chat_layout_order_ing, LAYOUT_UFRAGMENTCHATLAYOUTORDERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_chat_list, LAYOUT_UFRAGMENTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_common_question, LAYOUT_UFRAGMENTCOMMONQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_consult, LAYOUT_UFRAGMENTCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_home, LAYOUT_UFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_master, LAYOUT_UFRAGMENTMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_my_consult_appointment, LAYOUT_UFRAGMENTMYCONSULTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_user_my, LAYOUT_UFRAGMENTUSERMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_archives_center, LAYOUT_UITEMARCHIVESCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_ask_example_content, LAYOUT_UITEMASKEXAMPLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_call_master_list, LAYOUT_UITEMCALLMASTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_consult, LAYOUT_UITEMCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_consult_content, LAYOUT_UITEMCONSULTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_consult_history, LAYOUT_UITEMCONSULTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_consult_master, LAYOUT_UITEMCONSULTMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_consult_new_order, LAYOUT_UITEMCONSULTNEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_consult_select_coupon, LAYOUT_UITEMCONSULTSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_consult_tab, LAYOUT_UITEMCONSULTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_dialog_account_logoff_reason, LAYOUT_UITEMDIALOGACCOUNTLOGOFFREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_dialog_consult_type, LAYOUT_UITEMDIALOGCONSULTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_dialog_share_func, LAYOUT_UITEMDIALOGSHAREFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_home_card, LAYOUT_UITEMHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_home_dice, LAYOUT_UITEMHOMEDICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_home_head, LAYOUT_UITEMHOMEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_look_on_card, LAYOUT_UITEMLOOKONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_look_on_dice, LAYOUT_UITEMLOOKONDICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_master_all_eval_cotent, LAYOUT_UITEMMASTERALLEVALCOTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_master_all_eval_fold, LAYOUT_UITEMMASTERALLEVALFOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_master_class_mult_tv, LAYOUT_UITEMMASTERCLASSMULTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_master_detail_coupon, LAYOUT_UITEMMASTERDETAILCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_master_detail_eval_bottom, LAYOUT_UITEMMASTERDETAILEVALBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_master_detail_eval_content, LAYOUT_UITEMMASTERDETAILEVALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_master_detail_eval_tag, LAYOUT_UITEMMASTERDETAILEVALTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_master_detail_eval_top, LAYOUT_UITEMMASTERDETAILEVALTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_master_detail_field, LAYOUT_UITEMMASTERDETAILFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_master_detail_field_list, LAYOUT_UITEMMASTERDETAILFIELDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_master_detail_head, LAYOUT_UITEMMASTERDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_master_detail_img, LAYOUT_UITEMMASTERDETAILIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_master_detail_intro, LAYOUT_UITEMMASTERDETAILINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_master_fold_eval_title, LAYOUT_UITEMMASTERFOLDEVALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_my_consult, LAYOUT_UITEMMYCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_my_fans, LAYOUT_UITEMMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_my_follow, LAYOUT_UITEMMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_my_func, LAYOUT_UITEMMYFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_my_immediate, LAYOUT_UITEMMYIMMEDIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_my_xb_goods, LAYOUT_UITEMMYXBGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_my_xb_history, LAYOUT_UITEMMYXBHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_publish_eval, LAYOUT_UITEMPUBLISHEVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_question_detail_answer, LAYOUT_UITEMQUESTIONDETAILANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_question_detail_data_state, LAYOUT_UITEMQUESTIONDETAILDATASTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_question_detail_info, LAYOUT_UITEMQUESTIONDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_question_detail_state, LAYOUT_UITEMQUESTIONDETAILSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_question_detail_wait, LAYOUT_UITEMQUESTIONDETAILWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_question_select_master, LAYOUT_UITEMQUESTIONSELECTMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_search_master_empty, LAYOUT_UITEMSEARCHMASTEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_search_master_history, LAYOUT_UITEMSEARCHMASTERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_search_master_title, LAYOUT_UITEMSEARCHMASTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_select_master_answer_reward, LAYOUT_UITEMSELECTMASTERANSWERREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_select_master_answer_select, LAYOUT_UITEMSELECTMASTERANSWERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_sign_day, LAYOUT_UITEMSIGNDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_sign_ranking_list_content, LAYOUT_UITEMSIGNRANKINGLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_sign_ranking_list_head, LAYOUT_UITEMSIGNRANKINGLISTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_text_consult_master_list, LAYOUT_UITEMTEXTCONSULTMASTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_item_user_chat_eval, LAYOUT_UITEMUSERCHATEVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_popup_consult_more_conrol, LAYOUT_UPOPUPCONSULTMORECONROL);
    // This is the 277th put, matching the capacity given above. The count of puts, the count of
    // constants and the highest constant are all 277.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_popup_text_tips, LAYOUT_UPOPUPTEXTTIPS);
  }

  /**
   * Builds the binding for internal numbers 1 to 50, which is block 0 of getDataBinder's dispatch.
   * Each case compares the root view's tag with the one string its layout carries. On a match it
   * constructs that layout's binding class from the component and the view. On any other tag it
   * throws IllegalArgumentException naming the layout and quoting the tag received. getDataBinder
   * has already ruled out a null tag before calling here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch runs over a dense range of int constants, and each case either returns or throws,
    // so no case falls through into the next one.
    switch(internalId) {
      case  LAYOUT_AAATEST1: {
        // The literal is the receiver of equals, so a tag of any type can be compared. A
        // non-String tag, such as an Integer, is simply unequal and reaches the throw below; it
        // does not cause an exception here.
        if ("layout/aaa_test_1_0".equals(tag)) {
          // The component and view are handed to the constructor unchanged. Nothing in this class
          // touches the view beyond reading its tag.
          return new AaaTest1BindingImpl(component, view);
        }
        // The message is built by string concatenation, so the received tag appears verbatim. For
        // example, passing the view tagged "layout/aaa_test_1_item_0" for layout aaa_test_1 yields
        // "The tag for aaa_test_1 is invalid. Received: layout/aaa_test_1_item_0".
        throw new IllegalArgumentException("The tag for aaa_test_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_AAATEST1ITEM: {
        if ("layout/aaa_test_1_item_0".equals(tag)) {
          return new AaaTest1ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aaa_test_1_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASERECYCLEVIEW: {
        if ("layout/activity_base_recycle_view_0".equals(tag)) {
          return new ActivityBaseRecycleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_recycle_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASETABLEPAGE: {
        if ("layout/activity_base_table_page_0".equals(tag)) {
          return new ActivityBaseTablePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_table_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHER: {
        if ("layout/activity_launcher_0".equals(tag)) {
          return new ActivityLauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERDUECOUPONLIST: {
        if ("layout/activity_overdue_coupon_list_0".equals(tag)) {
          return new ActivityOverdueCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overdue_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEARCHMASTER: {
        if ("layout/activity_u_search_master_0".equals(tag)) {
          return new ActivityUSearchMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_u_search_master is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEARCHMASTERRESULT: {
        if ("layout/activity_u_search_master_result_0".equals(tag)) {
          return new ActivityUSearchMasterResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_u_search_master_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHOICEIMAGE: {
        if ("layout/adapter_choice_image_0".equals(tag)) {
          return new AdapterChoiceImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_choice_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMMASTERMYINCOMELIST: {
        if ("layout/adapter_m_master_my_income_list_0".equals(tag)) {
          return new AdapterMMasterMyIncomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_m_master_my_income_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMMASTERQUESTIONLIST: {
        if ("layout/adapter_m_master_question_list_0".equals(tag)) {
          return new AdapterMMasterQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_m_master_question_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSEARCHMASTERTEXT: {
        if ("layout/adapter_search_master_text_0".equals(tag)) {
          return new AdapterSearchMasterTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_master_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUCOMMENTTAGLIST: {
        if ("layout/adapter_u_comment_tag_list_0".equals(tag)) {
          return new AdapterUCommentTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_u_comment_tag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUMYCOUPONLIST: {
        if ("layout/adapter_u_my_coupon_list_0".equals(tag)) {
          return new AdapterUMyCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_u_my_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUMYOVERDUECOUPONLIST: {
        if ("layout/adapter_u_my_overdue_coupon_list_0".equals(tag)) {
          return new AdapterUMyOverdueCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_u_my_overdue_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUMYQUESTIONLIST: {
        if ("layout/adapter_u_my_question_list_0".equals(tag)) {
          return new AdapterUMyQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_u_my_question_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUQUESTIONTYPE: {
        if ("layout/adapter_u_question_type_0".equals(tag)) {
          return new AdapterUQuestionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_u_question_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUSQUARELIST: {
        if ("layout/adapter_u_square_list_0".equals(tag)) {
          return new AdapterUSquareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_u_square_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUTAROTLIST: {
        if ("layout/adapter_u_tarot_list_0".equals(tag)) {
          return new AdapterUTarotListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_u_tarot_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPMULTIITEM: {
        if ("layout/app_multi_item_0".equals(tag)) {
          return new AppMultiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_multi_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BACTIVITYMULTIMEDIASWITCHPAGE: {
        if ("layout/b_activity_multi_media_switch_page_0".equals(tag)) {
          return new BActivityMultiMediaSwitchPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_activity_multi_media_switch_page is invalid. Received: " + tag);
      }
      case  LAYOUT_BDIALOGEVALINPUT: {
        if ("layout/b_dialog_eval_input_0".equals(tag)) {
          return new BDialogEvalInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_dialog_eval_input is invalid. Received: " + tag);
      }
      case  LAYOUT_BDIALOGTITLECONTENT: {
        if ("layout/b_dialog_title_content_0".equals(tag)) {
          return new BDialogTitleContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_dialog_title_content is invalid. Received: " + tag);
      }
      case  LAYOUT_BDIALOGTITLECONTENT2: {
        // The tag is "layout/" plus the layout name plus "_0". For the name
        // b_dialog_title_content_2 that gives "layout/b_dialog_title_content_2_0", so the name's
        // digit and the suffix sit side by side. Both must match exactly.
        if ("layout/b_dialog_title_content_2_0".equals(tag)) {
          return new BDialogTitleContent2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_dialog_title_content_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_BPUBLICACTIVITYSMARTRV: {
        if ("layout/b_public_activity_smart_rv_0".equals(tag)) {
          return new BPublicActivitySmartRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_public_activity_smart_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_BPUBLICFRAGMENTSMARTRV: {
        if ("layout/b_public_fragment_smart_rv_0".equals(tag)) {
          return new BPublicFragmentSmartRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_public_fragment_smart_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGREECONFIRM: {
        if ("layout/dialog_agree_confirm_0".equals(tag)) {
          return new DialogAgreeConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agree_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGREEMENT: {
        if ("layout/dialog_agreement_0".equals(tag)) {
          return new DialogAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALLRECHARGETIPS: {
        if ("layout/dialog_call_recharge_tips_0".equals(tag)) {
          return new DialogCallRechargeTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call_recharge_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEBIRTHVIEW: {
        if ("layout/dialog_choose_birth_view_0".equals(tag)) {
          return new DialogChooseBirthViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_birth_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOSEAPPCONFIRM: {
        if ("layout/dialog_close_app_confirm_0".equals(tag)) {
          return new DialogCloseAppConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_close_app_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONSULTVOICEBEGIN: {
        if ("layout/dialog_consult_voice_begin_0".equals(tag)) {
          return new DialogConsultVoiceBeginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_consult_voice_begin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTENT: {
        if ("layout/dialog_content_0".equals(tag)) {
          return new DialogContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_content is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFREECALLTIP: {
        if ("layout/dialog_free_call_tip_0".equals(tag)) {
          return new DialogFreeCallTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_free_call_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFREEQUESTION: {
        if ("layout/dialog_free_question_0".equals(tag)) {
          return new DialogFreeQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_free_question is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHINT: {
        if ("layout/dialog_hint_0".equals(tag)) {
          return new DialogHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJSONANIMATION: {
        if ("layout/dialog_json_animation_0".equals(tag)) {
          return new DialogJsonAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_json_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOAGREECONFIRM: {
        if ("layout/dialog_no_agree_confirm_0".equals(tag)) {
          return new DialogNoAgreeConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_agree_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECORDVOICE: {
        if ("layout/dialog_record_voice_0".equals(tag)) {
          return new DialogRecordVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_record_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPLYSUCCEED: {
        if ("layout/dialog_reply_succeed_0".equals(tag)) {
          return new DialogReplySucceedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reply_succeed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORTTYPE: {
        if ("layout/dialog_report_type_0".equals(tag)) {
          return new DialogReportTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTDOMAIN: {
        if ("layout/dialog_select_domain_0".equals(tag)) {
          return new DialogSelectDomainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_domain is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATANEW: {
        if ("layout/dialog_updata_new_0".equals(tag)) {
          return new DialogUpdataNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_updata_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASERECYCLEVIEW: {
        if ("layout/fragment_base_recycle_view_0".equals(tag)) {
          return new FragmentBaseRecycleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_recycle_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUARERECYCLEVIEW: {
        if ("layout/item_square_recycle_view_0".equals(tag)) {
          return new ItemSquareRecycleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_recycle_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADMORENO: {
        if ("layout/layout_load_more_no_0".equals(tag)) {
          return new LayoutLoadMoreNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_load_more_no is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADINGEMPTYDATA: {
        if ("layout/layout_loading_empty_data_0".equals(tag)) {
          return new LayoutLoadingEmptyDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_empty_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECORDVIEW: {
        if ("layout/layout_record_view_0".equals(tag)) {
          return new LayoutRecordViewBindingImpl(component, view);
        }
        // This is the case for number 50, the last one in block 0. Number 51 would give (51 - 1) /
        // 50 = 1 and be routed to the next method instead, so it is never seen here.
        throw new IllegalArgumentException("The tag for layout_record_view is invalid. Received: " + tag);
      }
    }
    // This is reached only for a number that has no case above. The caller receives null, which is
    // the same answer getDataBinder gives for a layout this class does not map.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 100, which is block 1 of the dispatch. It uses
   * the same tag check and the same IllegalArgumentException on a mismatch as block 0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // This is the case for number 51: 51 - 1 = 50, and 50 / 50 = 1 under integer division.
      case  LAYOUT_LAYOUTREMINDWINDOW: {
        if ("layout/layout_remind_window_0".equals(tag)) {
          return new LayoutRemindWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remind_window is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHVIEW: {
        if ("layout/layout_search_view_0".equals(tag)) {
          return new LayoutSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOICEPLAY: {
        if ("layout/layout_voice_play_0".equals(tag)) {
          return new LayoutVoicePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voice_play is invalid. Received: " + tag);
      }
      case  LAYOUT_MACTIVITYBLACKLIST: {
        if ("layout/m_activity_black_list_0".equals(tag)) {
          return new MActivityBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_activity_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MACTIVITYCHATSETTING: {
        if ("layout/m_activity_chat_setting_0".equals(tag)) {
          return new MActivityChatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_activity_chat_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_MACTIVITYCONSULTHISTORY: {
        // This tag belongs to the m_ version of consult history. A view carrying
        // "layout/u_activity_consult_history_0" would fail here and throw, even though the words
        // after the prefix are the same.
        if ("layout/m_activity_consult_history_0".equals(tag)) {
          return new MActivityConsultHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_activity_consult_history is invalid. Received: " + tag);
      }
      case  LAYOUT_MACTIVITYEDITAUTOREPLY: {
        if ("layout/m_activity_edit_auto_reply_0".equals(tag)) {
          return new MActivityEditAutoReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_activity_edit_auto_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_MACTIVITYEDITMASTERINFO: {
        if ("layout/m_activity_edit_master_info_0".equals(tag)) {
          return new MActivityEditMasterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_activity_edit_master_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MACTIVITYEDITSELECTDIVINATIONMETHODFIELD: {
        if ("layout/m_activity_edit_select_divination_method_field_0".equals(tag)) {
          return new MActivityEditSelectDivinationMethodFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_activity_edit_select_divination_method_field is invalid. Received: " + tag);
      }
      case  LAYOUT_MACTIVITYEDITSELECTPENDANT: {
        if ("layout/m_activity_edit_select_pendant_0".equals(tag)) {
          return new MActivityEditSelectPendantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_activity_edit_select_pendant is invalid. Received: " + tag);
      }
      case  LAYOUT_MACTIVITYEDITSELECTTAG: {
        if ("layout/m_activity_edit_select_tag_0".equals(tag)) {
          return new MActivityEditSelectTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_activity_edit_select_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_MACTIVITYINTERACTIONDATA: {
        if ("layout/m_activity_interaction_data_0".equals(tag)) {
          return new MActivityInteractionDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_activity_interaction_data is invalid. Received: " + tag);
      }
      case  LAYOUT_MACTIVITYMASTERQUESTIONANSWER: {
        if ("layout/m_activity_master_question_answer_0".equals(tag)) {
          return new MActivityMasterQuestionAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_activity_master_question_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_MACTIVITYMYEVAL: {
        if ("layout/m_activity_my_eval_0".equals(tag)) {
          return new MActivityMyEvalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_activity_my_eval is invalid. Received: " + tag);
      }
      case  LAYOUT_MACTIVITYMYINCOME: {
        if ("layout/m_activity_my_income_0".equals(tag)) {
          return new MActivityMyIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_activity_my_income is invalid. Received: " + tag);
      }
      case  LAYOUT_MACTIVITYMYINCOMELIST: {
        if ("layout/m_activity_my_income_list_0".equals(tag)) {
          return new MActivityMyIncomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_activity_my_income_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MACTIVITYORDERPLATFORM: {
        if ("layout/m_activity_order_platform_0".equals(tag)) {
          return new MActivityOrderPlatformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_activity_order_platform is invalid. Received: " + tag);
      }
      case  LAYOUT_MACTIVITYQUICKREPLYEDIT: {
        if ("layout/m_activity_quick_reply_edit_0".equals(tag)) {
          return new MActivityQuickReplyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_activity_quick_reply_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_MCONSULTAPPLYREFUNDDIALOG: {
        // The string compared here is "layout/m_consult_apply_refund_dialog_0". It differs from
        // the tag for m_dialog_consult_apply_refund only in word order, and each tag is accepted
        // only by its own case.
        if ("layout/m_consult_apply_refund_dialog_0".equals(tag)) {
          return new MConsultApplyRefundDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_consult_apply_refund_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MDIALOGARCHIVESINFO: {
        if ("layout/m_dialog_archives_info_0".equals(tag)) {
          return new MDialogArchivesInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_dialog_archives_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MDIALOGBLACKREMOVE: {
        if ("layout/m_dialog_black_remove_0".equals(tag)) {
          return new MDialogBlackRemoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_dialog_black_remove is invalid. Received: " + tag);
      }
      case  LAYOUT_MDIALOGCHATREPLAYEXPLAIN: {
        if ("layout/m_dialog_chat_replay_explain_0".equals(tag)) {
          return new MDialogChatReplayExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_dialog_chat_replay_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_MDIALOGCONSULTAPPLYREFUND: {
        if ("layout/m_dialog_consult_apply_refund_0".equals(tag)) {
          return new MDialogConsultApplyRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_dialog_consult_apply_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_MDIALOGCONSULTNUMSETTING: {
        if ("layout/m_dialog_consult_num_setting_0".equals(tag)) {
          return new MDialogConsultNumSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_dialog_consult_num_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_MDIALOGEDITCOMPLETETIP: {
        if ("layout/m_dialog_edit_complete_tip_0".equals(tag)) {
          return new MDialogEditCompleteTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_dialog_edit_complete_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_MDIALOGFOLDRULE: {
        if ("layout/m_dialog_fold_rule_0".equals(tag)) {
          return new MDialogFoldRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_dialog_fold_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_MDIALOGMYEVALSCREEN: {
        if ("layout/m_dialog_my_eval_screen_0".equals(tag)) {
          return new MDialogMyEvalScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_dialog_my_eval_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_MDIALOGQUICKREPLYINPUT: {
        if ("layout/m_dialog_quick_reply_input_0".equals(tag)) {
          return new MDialogQuickReplyInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_dialog_quick_reply_input is invalid. Received: " + tag);
      }
      case  LAYOUT_MFRAGMENTANSWERTEXT: {
        if ("layout/m_fragment_answer_text_0".equals(tag)) {
          return new MFragmentAnswerTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_fragment_answer_text is invalid. Received: " + tag);
      }
      case  LAYOUT_MFRAGMENTANSWERVOICE: {
        if ("layout/m_fragment_answer_voice_0".equals(tag)) {
          return new MFragmentAnswerVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_fragment_answer_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_MFRAGMENTAPPOINTMENT: {
        if ("layout/m_fragment_appointment_0".equals(tag)) {
          return new MFragmentAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_fragment_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_MFRAGMENTAUTOREPLY: {
        if ("layout/m_fragment_auto_reply_0".equals(tag)) {
          return new MFragmentAutoReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_fragment_auto_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_MFRAGMENTCHATLAYOUTINFO: {
        if ("layout/m_fragment_chat_layout_info_0".equals(tag)) {
          return new MFragmentChatLayoutInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_fragment_chat_layout_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MFRAGMENTCHATLAYOUTORDERING: {
        // The tag keeps the layout name's underscores exactly, including "order_ing". The binding
        // class is MFragmentChatLayoutOrderIngBindingImpl, while the constant reads ORDERING.
        if ("layout/m_fragment_chat_layout_order_ing_0".equals(tag)) {
          return new MFragmentChatLayoutOrderIngBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_fragment_chat_layout_order_ing is invalid. Received: " + tag);
      }
      case  LAYOUT_MFRAGMENTCONSULT: {
        if ("layout/m_fragment_consult_0".equals(tag)) {
          return new MFragmentConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_fragment_consult is invalid. Received: " + tag);
      }
      case  LAYOUT_MFRAGMENTEDITMASTERINFOHOMEPAGE: {
        if ("layout/m_fragment_edit_master_info_homepage_0".equals(tag)) {
          return new MFragmentEditMasterInfoHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_fragment_edit_master_info_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_MFRAGMENTEDITMASTERINFOPERSONAL: {
        if ("layout/m_fragment_edit_master_info_personal_0".equals(tag)) {
          return new MFragmentEditMasterInfoPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_fragment_edit_master_info_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_MFRAGMENTMASTERCHAT: {
        if ("layout/m_fragment_master_chat_0".equals(tag)) {
          return new MFragmentMasterChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_fragment_master_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_MFRAGMENTMESSAGE: {
        if ("layout/m_fragment_message_0".equals(tag)) {
          return new MFragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_MFRAGMENTMY: {
        if ("layout/m_fragment_my_0".equals(tag)) {
          return new MFragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_MFRAGMENTQUESTION: {
        if ("layout/m_fragment_question_0".equals(tag)) {
          return new MFragmentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_fragment_question is invalid. Received: " + tag);
      }
      case  LAYOUT_MITEMAUTOREPLYCONTENT: {
        if ("layout/m_item_auto_reply_content_0".equals(tag)) {
          return new MItemAutoReplyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_auto_reply_content is invalid. Received: " + tag);
      }
      case  LAYOUT_MITEMAUTOREPLYTITLE: {
        if ("layout/m_item_auto_reply_title_0".equals(tag)) {
          return new MItemAutoReplyTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_auto_reply_title is invalid. Received: " + tag);
      }
      case  LAYOUT_MITEMAUTOREPLYTYPE: {
        if ("layout/m_item_auto_reply_type_0".equals(tag)) {
          return new MItemAutoReplyTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_auto_reply_type is invalid. Received: " + tag);
      }
      case  LAYOUT_MITEMBLACKLIST: {
        if ("layout/m_item_black_list_0".equals(tag)) {
          return new MItemBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MITEMCONSULTHISTORY: {
        if ("layout/m_item_consult_history_0".equals(tag)) {
          return new MItemConsultHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_consult_history is invalid. Received: " + tag);
      }
      case  LAYOUT_MITEMEDITALBUM: {
        if ("layout/m_item_edit_album_0".equals(tag)) {
          return new MItemEditAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_edit_album is invalid. Received: " + tag);
      }
      case  LAYOUT_MITEMEDITMASTERINFOHOMEPAGETXT: {
        if ("layout/m_item_edit_master_info_homepage_txt_0".equals(tag)) {
          return new MItemEditMasterInfoHomepageTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_edit_master_info_homepage_txt is invalid. Received: " + tag);
      }
      case  LAYOUT_MITEMEDITSELECTDIVINATIONMETHOD: {
        if ("layout/m_item_edit_select_divination_method_0".equals(tag)) {
          return new MItemEditSelectDivinationMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_edit_select_divination_method is invalid. Received: " + tag);
      }
      case  LAYOUT_MITEMEDITSELECTFIELD: {
        // This is the case for number 100, the last in block 1, because (100 - 1) / 50 = 1.
        if ("layout/m_item_edit_select_field_0".equals(tag)) {
          return new MItemEditSelectFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_edit_select_field is invalid. Received: " + tag);
      }
    }
    // Null is returned for a number with no case in this block, the same fallback used in the
    // other five methods.
    return null;
  }

  /**
   * Builds the binding for internal numbers 101 to 150, which is block 2. Besides the usual
   * single-view cases, this block holds both status layouts, whose binding classes take an array
   * of views.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // This is the case for number 101: (101 - 1) / 50 = 2.
      case  LAYOUT_MITEMEDITSELECTPENDANT: {
        if ("layout/m_item_edit_select_pendant_0".equals(tag)) {
          return new MItemEditSelectPendantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_edit_select_pendant is invalid. Received: " + tag);
      }
      case  LAYOUT_MITEMEDITSELECTTAGCONTENT: {
        if ("layout/m_item_edit_select_tag_content_0".equals(tag)) {
          return new MItemEditSelectTagContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_edit_select_tag_content is invalid. Received: " + tag);
      }
      case  LAYOUT_MITEMEDITSELECTTAGTITLE: {
        if ("layout/m_item_edit_select_tag_title_0".equals(tag)) {
          return new MItemEditSelectTagTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_edit_select_tag_title is invalid. Received: " + tag);
      }
      case  LAYOUT_MITEMINTERACTION: {
        if ("layout/m_item_interaction_0".equals(tag)) {
          return new MItemInteractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_interaction is invalid. Received: " + tag);
      }
      case  LAYOUT_MITEMMASTERCONSULTORDERLIST: {
        if ("layout/m_item_master_consult_order_list_0".equals(tag)) {
          return new MItemMasterConsultOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_master_consult_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MITEMMASTERIMMEDIATE: {
        if ("layout/m_item_master_immediate_0".equals(tag)) {
          return new MItemMasterImmediateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_master_immediate is invalid. Received: " + tag);
      }
      case  LAYOUT_MITEMMYACTIVE: {
        if ("layout/m_item_my_active_0".equals(tag)) {
          return new MItemMyActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_my_active is invalid. Received: " + tag);
      }
      case  LAYOUT_MITEMMYEVAL: {
        if ("layout/m_item_my_eval_0".equals(tag)) {
          return new MItemMyEvalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_my_eval is invalid. Received: " + tag);
      }
      case  LAYOUT_MITEMORDERSETTINGTIMECONTENT: {
        if ("layout/m_item_order_setting_time_content_0".equals(tag)) {
          return new MItemOrderSettingTimeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_order_setting_time_content is invalid. Received: " + tag);
      }
      case  LAYOUT_MITEMORDERSETTINGTIMETITLE: {
        if ("layout/m_item_order_setting_time_title_0".equals(tag)) {
          return new MItemOrderSettingTimeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_order_setting_time_title is invalid. Received: " + tag);
      }
      case  LAYOUT_MITEMORDERSETTINGWEEK: {
        if ("layout/m_item_order_setting_week_0".equals(tag)) {
          return new MItemOrderSettingWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_order_setting_week is invalid. Received: " + tag);
      }
      case  LAYOUT_MITEMQUESTION: {
        if ("layout/m_item_question_0".equals(tag)) {
          return new MItemQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_question is invalid. Received: " + tag);
      }
      case  LAYOUT_MITEMQUICKREPLY: {
        if ("layout/m_item_quick_reply_0".equals(tag)) {
          return new MItemQuickReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_item_quick_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_MORDERSETTINGACTIVITY: {
        if ("layout/m_order_setting_activity_0".equals(tag)) {
          return new MOrderSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_order_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MQUICKREPLYFRAGMENT: {
        if ("layout/m_quick_reply_fragment_0".equals(tag)) {
          return new MQuickReplyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_quick_reply_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OITEMIMANSWERORDERTAROTMESSAGE: {
        if ("layout/o_item_im_answer_order_tarot_message_0".equals(tag)) {
          return new OItemImAnswerOrderTarotMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for o_item_im_answer_order_tarot_message is invalid. Received: " + tag);
      }
      case  LAYOUT_OITEMIMCALLTRANSFORMCONSULTMESSAGE: {
        if ("layout/o_item_im_call_transform_consult_message_0".equals(tag)) {
          return new OItemImCallTransformConsultMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for o_item_im_call_transform_consult_message is invalid. Received: " + tag);
      }
      case  LAYOUT_OITEMIMCONSULTAPPLYCLOSEMESSAGE: {
        if ("layout/o_item_im_consult_apply_close_message_0".equals(tag)) {
          return new OItemImConsultApplyCloseMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for o_item_im_consult_apply_close_message is invalid. Received: " + tag);
      }
      case  LAYOUT_OITEMIMCONSULTCLOSEMESSAGE: {
        if ("layout/o_item_im_consult_close_message_0".equals(tag)) {
          return new OItemImConsultCloseMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for o_item_im_consult_close_message is invalid. Received: " + tag);
      }
      case  LAYOUT_OITEMIMCONSULTORDERBUYMESSAGE: {
        if ("layout/o_item_im_consult_order_buy_message_0".equals(tag)) {
          return new OItemImConsultOrderBuyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for o_item_im_consult_order_buy_message is invalid. Received: " + tag);
      }
      case  LAYOUT_OITEMIMCONSULTTIPMESSAGE: {
        if ("layout/o_item_im_consult_tip_message_0".equals(tag)) {
          return new OItemImConsultTipMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for o_item_im_consult_tip_message is invalid. Received: " + tag);
      }
      case  LAYOUT_PDIALOGOPENNOTIFYSETTING: {
        if ("layout/p_dialog_open_notify_setting_0".equals(tag)) {
          return new PDialogOpenNotifySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_dialog_open_notify_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_PFRAGMENTDEFAULTCHAT: {
        if ("layout/p_fragment_default_chat_0".equals(tag)) {
          return new PFragmentDefaultChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_fragment_default_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_PITEMSELECTMOREIMAGE: {
        if ("layout/p_item_select_more_image_0".equals(tag)) {
          return new PItemSelectMoreImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_select_more_image is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKERVIEWCUSTOMADDRESS: {
        if ("layout/pickerview_custom_address_0".equals(tag)) {
          return new PickerviewCustomAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickerview_custom_address is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKERVIEWCUSTOMLUNAR: {
        if ("layout/pickerview_custom_lunar_0".equals(tag)) {
          return new PickerviewCustomLunarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickerview_custom_lunar is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSLAYOUTLOAD: {
        if ("layout/status_layout_load_0".equals(tag)) {
          // This binding class is constructed from an array of root views, not a single view. The
          // one view reaching this overload is wrapped in a one-element array, so the binding gets
          // exactly that view. The View[] overload of getDataBinder builds the same class from the
          // caller's full array.
          return new StatusLayoutLoadBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for status_layout_load is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSLAYOUTSTATE: {
        if ("layout/status_layout_state_0".equals(tag)) {
          // The view is wrapped the same way as for status_layout_load. These two are the only
          // cases in all six methods that build a View[] before calling the constructor.
          return new StatusLayoutStateBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for status_layout_state is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYABOUT: {
        if ("layout/u_activity_about_0".equals(tag)) {
          return new UActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYACCOUNTLOGOFF: {
        if ("layout/u_activity_account_logoff_0".equals(tag)) {
          return new UActivityAccountLogoffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_account_logoff is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYACCOUNTLOGOFFAGREEMENT: {
        if ("layout/u_activity_account_logoff_agreement_0".equals(tag)) {
          return new UActivityAccountLogoffAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_account_logoff_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYACCOUNTLOGOFFCODE: {
        if ("layout/u_activity_account_logoff_code_0".equals(tag)) {
          return new UActivityAccountLogoffCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_account_logoff_code is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYACCOUNTLOGOFFCOMPLETE: {
        if ("layout/u_activity_account_logoff_complete_0".equals(tag)) {
          return new UActivityAccountLogoffCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_account_logoff_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYACCOUNTLOGOFFNO: {
        if ("layout/u_activity_account_logoff_no_0".equals(tag)) {
          return new UActivityAccountLogoffNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_account_logoff_no is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYAPPLYAFTERCARE: {
        if ("layout/u_activity_apply_aftercare_0".equals(tag)) {
          return new UActivityApplyAftercareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_apply_aftercare is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYAPPLYAFTERCARESUBMITSUCCESS: {
        if ("layout/u_activity_apply_aftercare_submit_success_0".equals(tag)) {
          return new UActivityApplyAftercareSubmitSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_apply_aftercare_submit_success is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYAPPOINTMASTERQUESTION: {
        if ("layout/u_activity_appoint_master_question_0".equals(tag)) {
          return new UActivityAppointMasterQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_appoint_master_question is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYARCHIVESEDIT: {
        if ("layout/u_activity_archives_edit_0".equals(tag)) {
          return new UActivityArchivesEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_archives_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYASKQUESTION: {
        if ("layout/u_activity_ask_question_0".equals(tag)) {
          return new UActivityAskQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_ask_question is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYBASECASHIER: {
        if ("layout/u_activity_base_cashier_0".equals(tag)) {
          return new UActivityBaseCashierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_base_cashier is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYBINDPHONE: {
        if ("layout/u_activity_bind_phone_0".equals(tag)) {
          return new UActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYCALLLIST: {
        if ("layout/u_activity_call_list_0".equals(tag)) {
          return new UActivityCallListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_call_list is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYCALLMASTERLIST: {
        if ("layout/u_activity_call_master_list_0".equals(tag)) {
          return new UActivityCallMasterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_call_master_list is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYCHAT: {
        if ("layout/u_activity_chat_0".equals(tag)) {
          return new UActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYCHOOSEMASTER: {
        if ("layout/u_activity_choose_master_0".equals(tag)) {
          return new UActivityChooseMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_choose_master is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYCHOOSETYPE: {
        if ("layout/u_activity_choose_type_0".equals(tag)) {
          return new UActivityChooseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_choose_type is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYCONSULTCONFIRMORDER: {
        if ("layout/u_activity_consult_confirm_order_0".equals(tag)) {
          return new UActivityConsultConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_consult_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYCONSULTHISTORY: {
        if ("layout/u_activity_consult_history_0".equals(tag)) {
          return new UActivityConsultHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_consult_history is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYCONSULTPAYSUCCESS: {
        if ("layout/u_activity_consult_pay_success_0".equals(tag)) {
          return new UActivityConsultPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_consult_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYEDITUSERINFO: {
        if ("layout/u_activity_edit_user_info_0".equals(tag)) {
          // This is the case for number 150, the last in block 2, because (150 - 1) / 50 = 2.
          return new UActivityEditUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_edit_user_info is invalid. Received: " + tag);
      }
    }
    // Null is returned for a number with no case in this block.
    return null;
  }

  /**
   * Builds the binding for internal numbers 151 to 200, which is block 3, using the same tag check
   * and exception as the other blocks.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // This is the case for number 151: (151 - 1) / 50 = 3.
      case  LAYOUT_UACTIVITYFEEDBACK: {
        if ("layout/u_activity_feed_back_0".equals(tag)) {
          return new UActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYINDEPENDENTSETTING: {
        if ("layout/u_activity_independent_setting_0".equals(tag)) {
          return new UActivityIndependentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_independent_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYMAINUSER: {
        if ("layout/u_activity_main_user_0".equals(tag)) {
          return new UActivityMainUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_main_user is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYMASTERALLEVAL: {
        if ("layout/u_activity_master_all_eval_0".equals(tag)) {
          return new UActivityMasterAllEvalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_master_all_eval is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYMASTERDETAIL: {
        if ("layout/u_activity_master_detail_0".equals(tag)) {
          return new UActivityMasterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_master_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYMYACCOUNT: {
        if ("layout/u_activity_my_account_0".equals(tag)) {
          return new UActivityMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYMYARCHIVESCENTER: {
        if ("layout/u_activity_my_archives_center_0".equals(tag)) {
          return new UActivityMyArchivesCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_my_archives_center is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYMYCONSULT: {
        if ("layout/u_activity_my_consult_0".equals(tag)) {
          return new UActivityMyConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_my_consult is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYMYXB: {
        if ("layout/u_activity_my_xb_0".equals(tag)) {
          return new UActivityMyXbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_my_xb is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYNOTICESETTING: {
        if ("layout/u_activity_notice_setting_0".equals(tag)) {
          return new UActivityNoticeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_notice_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYPUBLISHEVAL: {
        if ("layout/u_activity_publish_eval_0".equals(tag)) {
          return new UActivityPublishEvalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_publish_eval is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYPUBLISHEVALSUCCESS: {
        if ("layout/u_activity_publish_eval_success_0".equals(tag)) {
          return new UActivityPublishEvalSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_publish_eval_success is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYQUESTIONDETAIL: {
        if ("layout/u_activity_question_detail_0".equals(tag)) {
          return new UActivityQuestionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_question_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYREALNAMEAUTHENTICATION: {
        if ("layout/u_activity_real_name_authentication_0".equals(tag)) {
          return new UActivityRealNameAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_real_name_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYREALNAMEAUTHENTICATIONED: {
        if ("layout/u_activity_real_name_authentication_ed_0".equals(tag)) {
          return new UActivityRealNameAuthenticationEdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_real_name_authentication_ed is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYREALNAMEAUTHENTICATIONINPUT: {
        if ("layout/u_activity_real_name_authentication_input_0".equals(tag)) {
          return new UActivityRealNameAuthenticationInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_real_name_authentication_input is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYREPORT: {
        if ("layout/u_activity_report_0".equals(tag)) {
          return new UActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYSEARCHMASTER: {
        if ("layout/u_activity_search_master_0".equals(tag)) {
          // This accepts only "layout/u_activity_search_master_0". The similarly named
          // activity_u_search_master is checked in block 0 with its own string.
          return new UActivitySearchMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_search_master is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYSELECTAREACODE: {
        if ("layout/u_activity_select_area_code_0".equals(tag)) {
          return new UActivitySelectAreaCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_select_area_code is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYSELECTMASTERANSWER: {
        if ("layout/u_activity_select_master_answer_0".equals(tag)) {
          return new UActivitySelectMasterAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_select_master_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYSETUSERINFO: {
        if ("layout/u_activity_set_user_info_0".equals(tag)) {
          return new UActivitySetUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_set_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYSETTING: {
        if ("layout/u_activity_setting_0".equals(tag)) {
          return new UActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYSIGN: {
        if ("layout/u_activity_sign_0".equals(tag)) {
          return new UActivitySignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYSIGNRANKINGLIST: {
        if ("layout/u_activity_sign_ranking_list_0".equals(tag)) {
          return new UActivitySignRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_sign_ranking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYTEENAGERS: {
        if ("layout/u_activity_teenagers_0".equals(tag)) {
          return new UActivityTeenagersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_teenagers is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYTEXTCONSULTMASTERLIST: {
        if ("layout/u_activity_text_consult_master_list_0".equals(tag)) {
          return new UActivityTextConsultMasterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_text_consult_master_list is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYWEB: {
        if ("layout/u_activity_web_0".equals(tag)) {
          return new UActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_UADAPTERHEADLIST: {
        if ("layout/u_adapter_head_list_0".equals(tag)) {
          return new UAdapterHeadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_adapter_head_list is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGACCOUNTLOGOFFREASON: {
        if ("layout/u_dialog_account_logoff_reason_0".equals(tag)) {
          return new UDialogAccountLogoffReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_account_logoff_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGCALLCONFIRM: {
        if ("layout/u_dialog_call_confirm_0".equals(tag)) {
          return new UDialogCallConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_call_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGCALLENDORDERINFO: {
        if ("layout/u_dialog_call_end_order_info_0".equals(tag)) {
          return new UDialogCallEndOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_call_end_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGCHATNUMTIPORDER: {
        if ("layout/u_dialog_chat_num_tip_order_0".equals(tag)) {
          return new UDialogChatNumTipOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_chat_num_tip_order is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGCHATORDERINFO: {
        if ("layout/u_dialog_chat_order_info_0".equals(tag)) {
          return new UDialogChatOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_chat_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGCONSULTCATEGORY: {
        if ("layout/u_dialog_consult_category_0".equals(tag)) {
          return new UDialogConsultCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_consult_category is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGCONSULTSELECTCOUPON: {
        if ("layout/u_dialog_consult_select_coupon_0".equals(tag)) {
          return new UDialogConsultSelectCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_consult_select_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGEDITSELECTAGETYPE: {
        if ("layout/u_dialog_edit_select_age_type_0".equals(tag)) {
          return new UDialogEditSelectAgeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_edit_select_age_type is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGFAVOURS: {
        if ("layout/u_dialog_favours_0".equals(tag)) {
          return new UDialogFavoursBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_favours is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGMASTERDETAILCOUPON: {
        if ("layout/u_dialog_master_detail_coupon_0".equals(tag)) {
          return new UDialogMasterDetailCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_master_detail_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGMASTERDETAILMORE: {
        if ("layout/u_dialog_master_detail_more_0".equals(tag)) {
          return new UDialogMasterDetailMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_master_detail_more is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGMASTERINVITECALL: {
        if ("layout/u_dialog_master_invite_call_0".equals(tag)) {
          return new UDialogMasterInviteCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_master_invite_call is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGMETOOQUESTIONTOMASTER: {
        if ("layout/u_dialog_me_too_question_to_master_0".equals(tag)) {
          return new UDialogMeTooQuestionToMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_me_too_question_to_master is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGMESSAGECUSTOMERSERVICE: {
        if ("layout/u_dialog_message_customer_service_0".equals(tag)) {
          return new UDialogMessageCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_message_customer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGOPENLOCK: {
        if ("layout/u_dialog_open_lock_0".equals(tag)) {
          return new UDialogOpenLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_open_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGOPENQUESTION: {
        if ("layout/u_dialog_open_question_0".equals(tag)) {
          return new UDialogOpenQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_open_question is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGQUESTIONGOCONSULT: {
        if ("layout/u_dialog_question_go_consult_0".equals(tag)) {
          return new UDialogQuestionGoConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_question_go_consult is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGSAVEIMAGE: {
        if ("layout/u_dialog_save_image_0".equals(tag)) {
          return new UDialogSaveImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_save_image is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGSIGNFORTUNE: {
        if ("layout/u_dialog_sign_fortune_0".equals(tag)) {
          return new UDialogSignFortuneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_sign_fortune is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGSIGNLUCKDRAWTIP: {
        if ("layout/u_dialog_sign_luck_draw_tip_0".equals(tag)) {
          return new UDialogSignLuckDrawTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_sign_luck_draw_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGSIGNPRIZE: {
        if ("layout/u_dialog_sign_prize_0".equals(tag)) {
          return new UDialogSignPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_sign_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGSIGNRULE: {
        if ("layout/u_dialog_sign_rule_0".equals(tag)) {
          return new UDialogSignRuleBindingImpl(component, view);
        }
        // This is the case for number 200, the last in block 3, because (200 - 1) / 50 = 3.
        throw new IllegalArgumentException("The tag for u_dialog_sign_rule is invalid. Received: " + tag);
      }
    }
    // Null is returned for a number with no case in this block.
    return null;
  }

  /**
   * Builds the binding for internal numbers 201 to 250, which is block 4, using the same tag check
   * and exception as the other blocks.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // This is the case for number 201: (201 - 1) / 50 = 4.
      case  LAYOUT_UDIALOGSIGNSHARE: {
        if ("layout/u_dialog_sign_share_0".equals(tag)) {
          return new UDialogSignShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_sign_share is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGSIGNSHAREPRIZE: {
        if ("layout/u_dialog_sign_share_prize_0".equals(tag)) {
          return new UDialogSignSharePrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_sign_share_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGTEENAGERSPASSWORD: {
        if ("layout/u_dialog_teenagers_password_0".equals(tag)) {
          return new UDialogTeenagersPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_teenagers_password is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGTEENAGERSREMIND: {
        if ("layout/u_dialog_teenagers_remind_0".equals(tag)) {
          return new UDialogTeenagersRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_teenagers_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGVOICEOVER: {
        if ("layout/u_dialog_voice_over_0".equals(tag)) {
          return new UDialogVoiceOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_voice_over is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGWEBMORE: {
        if ("layout/u_dialog_web_more_0".equals(tag)) {
          return new UDialogWebMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_web_more is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGWXCUSTOMSERVICE: {
        if ("layout/u_dialog_wx_custom_service_0".equals(tag)) {
          return new UDialogWxCustomServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_wx_custom_service is invalid. Received: " + tag);
      }
      case  LAYOUT_UDIALOGXBNEEDRECHARGE: {
        if ("layout/u_dialog_xb_need_recharge_0".equals(tag)) {
          return new UDialogXbNeedRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_dialog_xb_need_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTASSIGNMASTER: {
        if ("layout/u_fragment_assign_master_0".equals(tag)) {
          return new UFragmentAssignMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_assign_master is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTCHAT: {
        if ("layout/u_fragment_chat_0".equals(tag)) {
          return new UFragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTCHATLAYOUTINFO: {
        if ("layout/u_fragment_chat_layout_info_0".equals(tag)) {
          // This is the u_ chat layout info tag. Its m_ counterpart at number 83 is checked in
          // block 1 and builds a different binding class.
          return new UFragmentChatLayoutInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_chat_layout_info is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTCHATLAYOUTORDERING: {
        if ("layout/u_fragment_chat_layout_order_ing_0".equals(tag)) {
          // As at number 84, the layout name keeps "order_ing" in the tag, while the binding class
          // is spelled OrderIng.
          return new UFragmentChatLayoutOrderIngBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_chat_layout_order_ing is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTCHATLIST: {
        if ("layout/u_fragment_chat_list_0".equals(tag)) {
          return new UFragmentChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTCOMMONQUESTION: {
        if ("layout/u_fragment_common_question_0".equals(tag)) {
          return new UFragmentCommonQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_common_question is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTCONSULT: {
        if ("layout/u_fragment_consult_0".equals(tag)) {
          return new UFragmentConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_consult is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTHOME: {
        if ("layout/u_fragment_home_0".equals(tag)) {
          return new UFragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTMASTER: {
        if ("layout/u_fragment_master_0".equals(tag)) {
          return new UFragmentMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_master is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTMYCONSULTAPPOINTMENT: {
        if ("layout/u_fragment_my_consult_appointment_0".equals(tag)) {
          return new UFragmentMyConsultAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_my_consult_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTUSERMY: {
        if ("layout/u_fragment_user_my_0".equals(tag)) {
          return new UFragmentUserMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_user_my is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMARCHIVESCENTER: {
        if ("layout/u_item_archives_center_0".equals(tag)) {
          return new UItemArchivesCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_archives_center is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMASKEXAMPLECONTENT: {
        if ("layout/u_item_ask_example_content_0".equals(tag)) {
          return new UItemAskExampleContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_ask_example_content is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMCALLMASTERLIST: {
        if ("layout/u_item_call_master_list_0".equals(tag)) {
          return new UItemCallMasterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_call_master_list is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMCONSULT: {
        if ("layout/u_item_consult_0".equals(tag)) {
          return new UItemConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_consult is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMCONSULTCONTENT: {
        if ("layout/u_item_consult_content_0".equals(tag)) {
          return new UItemConsultContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_consult_content is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMCONSULTHISTORY: {
        if ("layout/u_item_consult_history_0".equals(tag)) {
          // The u_ consult history item is checked here, and the m_ item of the same name is
          // checked in block 1.
          return new UItemConsultHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_consult_history is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMCONSULTMASTER: {
        if ("layout/u_item_consult_master_0".equals(tag)) {
          return new UItemConsultMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_consult_master is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMCONSULTNEWORDER: {
        if ("layout/u_item_consult_new_order_0".equals(tag)) {
          return new UItemConsultNewOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_consult_new_order is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMCONSULTSELECTCOUPON: {
        if ("layout/u_item_consult_select_coupon_0".equals(tag)) {
          return new UItemConsultSelectCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_consult_select_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMCONSULTTAB: {
        if ("layout/u_item_consult_tab_0".equals(tag)) {
          return new UItemConsultTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_consult_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMDIALOGACCOUNTLOGOFFREASON: {
        if ("layout/u_item_dialog_account_logoff_reason_0".equals(tag)) {
          return new UItemDialogAccountLogoffReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_dialog_account_logoff_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMDIALOGCONSULTTYPE: {
        if ("layout/u_item_dialog_consult_type_0".equals(tag)) {
          return new UItemDialogConsultTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_dialog_consult_type is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMDIALOGSHAREFUNC: {
        if ("layout/u_item_dialog_share_func_0".equals(tag)) {
          return new UItemDialogShareFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_dialog_share_func is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMHOMECARD: {
        if ("layout/u_item_home_card_0".equals(tag)) {
          return new UItemHomeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_home_card is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMHOMEDICE: {
        if ("layout/u_item_home_dice_0".equals(tag)) {
          return new UItemHomeDiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_home_dice is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMHOMEHEAD: {
        if ("layout/u_item_home_head_0".equals(tag)) {
          return new UItemHomeHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_home_head is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMLOOKONCARD: {
        if ("layout/u_item_look_on_card_0".equals(tag)) {
          return new UItemLookOnCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_look_on_card is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMLOOKONDICE: {
        if ("layout/u_item_look_on_dice_0".equals(tag)) {
          return new UItemLookOnDiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_look_on_dice is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMMASTERALLEVALCOTENT: {
        if ("layout/u_item_master_all_eval_cotent_0".equals(tag)) {
          return new UItemMasterAllEvalCotentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_master_all_eval_cotent is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMMASTERALLEVALFOLD: {
        if ("layout/u_item_master_all_eval_fold_0".equals(tag)) {
          return new UItemMasterAllEvalFoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_master_all_eval_fold is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMMASTERCLASSMULTTV: {
        if ("layout/u_item_master_class_mult_tv_0".equals(tag)) {
          return new UItemMasterClassMultTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_master_class_mult_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMMASTERDETAILCOUPON: {
        if ("layout/u_item_master_detail_coupon_0".equals(tag)) {
          return new UItemMasterDetailCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_master_detail_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMMASTERDETAILEVALBOTTOM: {
        if ("layout/u_item_master_detail_eval_bottom_0".equals(tag)) {
          return new UItemMasterDetailEvalBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_master_detail_eval_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMMASTERDETAILEVALCONTENT: {
        if ("layout/u_item_master_detail_eval_content_0".equals(tag)) {
          return new UItemMasterDetailEvalContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_master_detail_eval_content is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMMASTERDETAILEVALTAG: {
        if ("layout/u_item_master_detail_eval_tag_0".equals(tag)) {
          return new UItemMasterDetailEvalTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_master_detail_eval_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMMASTERDETAILEVALTOP: {
        if ("layout/u_item_master_detail_eval_top_0".equals(tag)) {
          return new UItemMasterDetailEvalTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_master_detail_eval_top is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMMASTERDETAILFIELD: {
        if ("layout/u_item_master_detail_field_0".equals(tag)) {
          return new UItemMasterDetailFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_master_detail_field is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMMASTERDETAILFIELDLIST: {
        if ("layout/u_item_master_detail_field_list_0".equals(tag)) {
          return new UItemMasterDetailFieldListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_master_detail_field_list is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMMASTERDETAILHEAD: {
        if ("layout/u_item_master_detail_head_0".equals(tag)) {
          return new UItemMasterDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_master_detail_head is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMMASTERDETAILIMG: {
        if ("layout/u_item_master_detail_img_0".equals(tag)) {
          return new UItemMasterDetailImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_master_detail_img is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMMASTERDETAILINTRO: {
        if ("layout/u_item_master_detail_intro_0".equals(tag)) {
          return new UItemMasterDetailIntroBindingImpl(component, view);
        }
        // This is the case for number 250, the last in block 4, because (250 - 1) / 50 = 4.
        throw new IllegalArgumentException("The tag for u_item_master_detail_intro is invalid. Received: " + tag);
      }
    }
    // Null is returned for a number with no case in this block.
    return null;
  }

  /**
   * Builds the binding for internal numbers 251 to 277, which is block 5. This block holds 27
   * cases rather than 50, because 277 is the highest number assigned.
   */
  private ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // This is the case for number 251: (251 - 1) / 50 = 5.
      case  LAYOUT_UITEMMASTERFOLDEVALTITLE: {
        if ("layout/u_item_master_fold_eval_title_0".equals(tag)) {
          return new UItemMasterFoldEvalTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_master_fold_eval_title is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMMYCONSULT: {
        if ("layout/u_item_my_consult_0".equals(tag)) {
          return new UItemMyConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_my_consult is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMMYFANS: {
        if ("layout/u_item_my_fans_0".equals(tag)) {
          return new UItemMyFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_my_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMMYFOLLOW: {
        if ("layout/u_item_my_follow_0".equals(tag)) {
          return new UItemMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_my_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMMYFUNC: {
        if ("layout/u_item_my_func_0".equals(tag)) {
          return new UItemMyFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_my_func is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMMYIMMEDIATE: {
        if ("layout/u_item_my_immediate_0".equals(tag)) {
          return new UItemMyImmediateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_my_immediate is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMMYXBGOODS: {
        if ("layout/u_item_my_xb_goods_0".equals(tag)) {
          return new UItemMyXbGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_my_xb_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMMYXBHISTORY: {
        if ("layout/u_item_my_xb_history_0".equals(tag)) {
          return new UItemMyXbHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_my_xb_history is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMPUBLISHEVAL: {
        if ("layout/u_item_publish_eval_0".equals(tag)) {
          return new UItemPublishEvalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_publish_eval is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMQUESTIONDETAILANSWER: {
        if ("layout/u_item_question_detail_answer_0".equals(tag)) {
          return new UItemQuestionDetailAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_question_detail_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMQUESTIONDETAILDATASTATE: {
        if ("layout/u_item_question_detail_data_state_0".equals(tag)) {
          return new UItemQuestionDetailDataStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_question_detail_data_state is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMQUESTIONDETAILINFO: {
        if ("layout/u_item_question_detail_info_0".equals(tag)) {
          return new UItemQuestionDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_question_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMQUESTIONDETAILSTATE: {
        if ("layout/u_item_question_detail_state_0".equals(tag)) {
          return new UItemQuestionDetailStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_question_detail_state is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMQUESTIONDETAILWAIT: {
        if ("layout/u_item_question_detail_wait_0".equals(tag)) {
          return new UItemQuestionDetailWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_question_detail_wait is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMQUESTIONSELECTMASTER: {
        if ("layout/u_item_question_select_master_0".equals(tag)) {
          return new UItemQuestionSelectMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_question_select_master is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMSEARCHMASTEREMPTY: {
        if ("layout/u_item_search_master_empty_0".equals(tag)) {
          return new UItemSearchMasterEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_search_master_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMSEARCHMASTERHISTORY: {
        if ("layout/u_item_search_master_history_0".equals(tag)) {
          return new UItemSearchMasterHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_search_master_history is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMSEARCHMASTERTITLE: {
        if ("layout/u_item_search_master_title_0".equals(tag)) {
          return new UItemSearchMasterTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_search_master_title is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMSELECTMASTERANSWERREWARD: {
        if ("layout/u_item_select_master_answer_reward_0".equals(tag)) {
          return new UItemSelectMasterAnswerRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_select_master_answer_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMSELECTMASTERANSWERSELECT: {
        if ("layout/u_item_select_master_answer_select_0".equals(tag)) {
          return new UItemSelectMasterAnswerSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_select_master_answer_select is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMSIGNDAY: {
        if ("layout/u_item_sign_day_0".equals(tag)) {
          return new UItemSignDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_sign_day is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMSIGNRANKINGLISTCONTENT: {
        if ("layout/u_item_sign_ranking_list_content_0".equals(tag)) {
          return new UItemSignRankingListContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_sign_ranking_list_content is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMSIGNRANKINGLISTHEAD: {
        if ("layout/u_item_sign_ranking_list_head_0".equals(tag)) {
          return new UItemSignRankingListHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_sign_ranking_list_head is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMTEXTCONSULTMASTERLIST: {
        if ("layout/u_item_text_consult_master_list_0".equals(tag)) {
          return new UItemTextConsultMasterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_text_consult_master_list is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEMUSERCHATEVAL: {
        if ("layout/u_item_user_chat_eval_0".equals(tag)) {
          return new UItemUserChatEvalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_item_user_chat_eval is invalid. Received: " + tag);
      }
      case  LAYOUT_UPOPUPCONSULTMORECONROL: {
        if ("layout/u_popup_consult_more_conrol_0".equals(tag)) {
          return new UPopupConsultMoreConrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_popup_consult_more_conrol is invalid. Received: " + tag);
      }
      case  LAYOUT_UPOPUPTEXTTIPS: {
        // This is the case for number 277, the highest internal number: (277 - 1) / 50 = 5.
        if ("layout/u_popup_text_tips_0".equals(tag)) {
          return new UPopupTextTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_popup_text_tips is invalid. Received: " + tag);
      }
    }
    // Null is returned for a number with no case in this block. That includes 278 to 300, which
    // would be routed here if such constants existed.
    return null;
  }

  /**
   * Turns a resource id and an inflated root view into this class's binding for that layout. The
   * lookup order is resource id, then internal number, then block, then case. It returns null for
   * a layout this class does not map, throws RuntimeException for a mapped layout whose root view
   * has no tag, and throws IllegalArgumentException when the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that is not in the table, such as a layout
    // from another package's mapper. Internal numbers start at 1, so 0 reliably means "not ours".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is a registered internal number, and control moves on to the tag check. A
    // value of 0 skips everything and falls through to the final return of null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this class's. A view with no
      // tag whose layout is not mapped here therefore gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout with an untagged root view is an error rather than a miss. It raises a
        // plain RuntimeException, unlike the IllegalArgumentException a wrong, non-null tag gets.
        throw new RuntimeException("view must have a tag");
      }
      // the internal ids are split into groups of 50, one lookup method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values for the block index: 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 1,
      // 127 gives 2, 151 gives 3, 250 gives 4 and 277 gives 5. Integer division truncates, so each
      // block covers exactly 50 numbers except the last, which covers 27.
      switch(methodIndex) {
        case 0: {
          // The internal number, not the resource id, is passed on, because each block's switch is
          // written against the LAYOUT_ constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          // This is the last block, 251 to 277. There is no case for an index of 6 or more, so a
          // number above 300 would leave this switch and get null.
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null is returned for any resource id missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any
    // internal number whose block index has no case above.
    return null;
  }

  /**
   * Builds a binding from several root views for a single layout. Only status_layout_load and
   * status_layout_state are handled here. Every other layout returns null from this overload,
   * including layouts that are mapped in INTERNAL_LAYOUT_ID_LOOKUP and that the single-view
   * overload accepts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any table is read, which guarantees that index 0,
    // used below, exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource id lookup as in the single-view overload, with 0 meaning the
    // layout is not mapped here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a registered number reaches the tag check. An unmapped layout returns null without
    // reading any view.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the remaining views in the array are not
      // checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A null tag on the first view throws the same RuntimeException as in the single-view
        // overload.
        throw new RuntimeException("view must have a tag");
      }
      // This switches on the internal number directly, with no block index. In the single-view
      // path, 127 and 128 both resolve to block 2, because (127 - 1) / 50 = (128 - 1) / 50 = 2.
      switch(localizedLayoutId) {
        case LAYOUT_STATUSLAYOUTLOAD: {
          if ("layout/status_layout_load_0".equals(tag)) {
            // The caller's whole array is passed to the constructor as is, so the binding receives
            // every root view, not just the one whose tag was checked.
            return new StatusLayoutLoadBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for status_layout_load is invalid. Received: " + tag);
        }
        case LAYOUT_STATUSLAYOUTSTATE: {
          if ("layout/status_layout_state_0".equals(tag)) {
            // This is the same handling as for status_layout_load, with the full array passed
            // through after the first view's tag matches "layout/status_layout_state_0".
            return new StatusLayoutStateBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for status_layout_state is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned for every mapped layout other than the two status layouts, and for numbers
    // that are not mapped at all.
    return null;
  }

  /**
   * The reverse of the tag check: a tag string becomes its layout's resource id. For example,
   * "layout/u_popup_text_tips_0" gives R.layout.u_popup_text_tips. A null tag or an unknown string
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    return internalGetLayoutId(tag);
  }

  /**
   * The null tag is answered before LayoutIdLookup is touched. A null tag therefore returns 0
   * without triggering that class's initializer, which fills a 277-entry map.
   */
  private static int internalGetLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutIdLookup.tagToLayoutId runs the nested class's static initializer.
    // The map is therefore built on the first getLayoutId call with a non-null tag, not when this
    // class loads. The JVM runs that initializer at most once, even if several threads call in
    // together.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // The Integer is unboxed for a found tag. A missing tag maps to 0, a value Android does not
    // use for any resource.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding id into its name using BrIdLookup. Ids 0 to 3 have names, and any other id,
   * including a negative one, gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for a missing key, so an id of 4 comes back as null. The first
    // call to this method initializes BrIdLookup.
    String tmpVal = BrIdLookup.brIdToName.get(id);
    return tmpVal == null ? null : tmpVal;
  }

  /**
   * Returns a new list on every call, holding a newly constructed instance of each of five other
   * mappers. Callers therefore never share one list, and changes one caller makes to it are not
   * seen by another. The capacity of 5 matches the five adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The mapper from androidx.databinding's baseAdapters package is added first. The order of the
    // adds is the order in which the mappers appear in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining four mappers come from the adapter, base, style and widget packages of one
    // library group, added in that order.
    result.add(new com.jalriren.libx.adapter.DataBinderMapperImpl());
    result.add(new com.jalriren.libx.base.DataBinderMapperImpl());
    result.add(new com.jalriren.libx.style.DataBinderMapperImpl());
    result.add(new com.jalriren.libx.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class whose static block runs on the first access to brIdToName. That access happens
   * only in convertBrIdToString, so the four names are built on first use, and the JVM runs the
   * block at most once.
   */
  private static class BrIdLookup {
    /**
     * The capacity of 4 fits the four puts below exactly, so the array does not grow while it is
     * filled.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(4);
    static {
      // Keys 0 to 3 are consecutive, so every id in that range has a name and every id outside it
      // has none.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "d");
      brIdToName.put(2, "dto");
      brIdToName.put(3, "v");
    }
  }

  /**
   * A holder class for the tag-to-resource-id map. Its static block runs on the first non-null
   * getLayoutId call, because internalGetLayoutId is the only shown code that reads tagToLayoutId.
   */
  private static class LayoutIdLookup {
    /**
     * With an initial capacity of 277, HashMap rounds its table up to the next power of two, 512,
     * and resizes only after more than 512 x 0.75 = 384 entries. The 277 puts below therefore fill
     * the map without a resize.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(277);
    static {
      // Each key is exactly the string the matching case in the internalGetViewDataBinding methods
      // compares against. Each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // that layout's internal number. The three must agree entry for entry; otherwise getLayoutId
      // returns an id whose binding then fails its own tag check.
      tagToLayoutId.put("layout/aaa_test_1_0", com.solvotec.taluo.R.layout.aaa_test_1);
      tagToLayoutId.put("layout/aaa_test_1_item_0", com.solvotec.taluo.R.layout.aaa_test_1_item);
      tagToLayoutId.put("layout/activity_base_recycle_view_0", com.solvotec.taluo.R.layout.activity_base_recycle_view);
      tagToLayoutId.put("layout/activity_base_table_page_0", com.solvotec.taluo.R.layout.activity_base_table_page);
      tagToLayoutId.put("layout/activity_launcher_0", com.solvotec.taluo.R.layout.activity_launcher);
      tagToLayoutId.put("layout/activity_login_0", com.solvotec.taluo.R.layout.activity_login);
      tagToLayoutId.put("layout/activity_overdue_coupon_list_0", com.solvotec.taluo.R.layout.activity_overdue_coupon_list);
      tagToLayoutId.put("layout/activity_u_search_master_0", com.solvotec.taluo.R.layout.activity_u_search_master);
      tagToLayoutId.put("layout/activity_u_search_master_result_0", com.solvotec.taluo.R.layout.activity_u_search_master_result);
      tagToLayoutId.put("layout/adapter_choice_image_0", com.solvotec.taluo.R.layout.adapter_choice_image);
      tagToLayoutId.put("layout/adapter_m_master_my_income_list_0", com.solvotec.taluo.R.layout.adapter_m_master_my_income_list);
      tagToLayoutId.put("layout/adapter_m_master_question_list_0", com.solvotec.taluo.R.layout.adapter_m_master_question_list);
      tagToLayoutId.put("layout/adapter_search_master_text_0", com.solvotec.taluo.R.layout.adapter_search_master_text);
      tagToLayoutId.put("layout/adapter_u_comment_tag_list_0", com.solvotec.taluo.R.layout.adapter_u_comment_tag_list);
      tagToLayoutId.put("layout/adapter_u_my_coupon_list_0", com.solvotec.taluo.R.layout.adapter_u_my_coupon_list);
      tagToLayoutId.put("layout/adapter_u_my_overdue_coupon_list_0", com.solvotec.taluo.R.layout.adapter_u_my_overdue_coupon_list);
      tagToLayoutId.put("layout/adapter_u_my_question_list_0", com.solvotec.taluo.R.layout.adapter_u_my_question_list);
      tagToLayoutId.put("layout/adapter_u_question_type_0", com.solvotec.taluo.R.layout.adapter_u_question_type);
      tagToLayoutId.put("layout/adapter_u_square_list_0", com.solvotec.taluo.R.layout.adapter_u_square_list);
      tagToLayoutId.put("layout/adapter_u_tarot_list_0", com.solvotec.taluo.R.layout.adapter_u_tarot_list);
      tagToLayoutId.put("layout/app_multi_item_0", com.solvotec.taluo.R.layout.app_multi_item);
      tagToLayoutId.put("layout/b_activity_multi_media_switch_page_0", com.solvotec.taluo.R.layout.b_activity_multi_media_switch_page);
      tagToLayoutId.put("layout/b_dialog_eval_input_0", com.solvotec.taluo.R.layout.b_dialog_eval_input);
      tagToLayoutId.put("layout/b_dialog_title_content_0", com.solvotec.taluo.R.layout.b_dialog_title_content);
      // The key ends in "_2_0": the layout name b_dialog_title_content_2 followed by the "_0"
      // every key carries. It is a different key from "layout/b_dialog_title_content_0" one line
      // up.
      tagToLayoutId.put("layout/b_dialog_title_content_2_0", com.solvotec.taluo.R.layout.b_dialog_title_content_2);
      tagToLayoutId.put("layout/b_public_activity_smart_rv_0", com.solvotec.taluo.R.layout.b_public_activity_smart_rv);
      tagToLayoutId.put("layout/b_public_fragment_smart_rv_0", com.solvotec.taluo.R.layout.b_public_fragment_smart_rv);
      tagToLayoutId.put("layout/dialog_agree_confirm_0", com.solvotec.taluo.R.layout.dialog_agree_confirm);
      tagToLayoutId.put("layout/dialog_agreement_0", com.solvotec.taluo.R.layout.dialog_agreement);
      tagToLayoutId.put("layout/dialog_call_recharge_tips_0", com.solvotec.taluo.R.layout.dialog_call_recharge_tips);
      tagToLayoutId.put("layout/dialog_choose_birth_view_0", com.solvotec.taluo.R.layout.dialog_choose_birth_view);
      tagToLayoutId.put("layout/dialog_close_app_confirm_0", com.solvotec.taluo.R.layout.dialog_close_app_confirm);
      tagToLayoutId.put("layout/dialog_consult_voice_begin_0", com.solvotec.taluo.R.layout.dialog_consult_voice_begin);
      tagToLayoutId.put("layout/dialog_content_0", com.solvotec.taluo.R.layout.dialog_content);
      tagToLayoutId.put("layout/dialog_free_call_tip_0", com.solvotec.taluo.R.layout.dialog_free_call_tip);
      tagToLayoutId.put("layout/dialog_free_question_0", com.solvotec.taluo.R.layout.dialog_free_question);
      tagToLayoutId.put("layout/dialog_hint_0", com.solvotec.taluo.R.layout.dialog_hint);
      tagToLayoutId.put("layout/dialog_json_animation_0", com.solvotec.taluo.R.layout.dialog_json_animation);
      tagToLayoutId.put("layout/dialog_no_agree_confirm_0", com.solvotec.taluo.R.layout.dialog_no_agree_confirm);
      tagToLayoutId.put("layout/dialog_record_voice_0", com.solvotec.taluo.R.layout.dialog_record_voice);
      tagToLayoutId.put("layout/dialog_reply_succeed_0", com.solvotec.taluo.R.layout.dialog_reply_succeed);
      tagToLayoutId.put("layout/dialog_report_type_0", com.solvotec.taluo.R.layout.dialog_report_type);
      tagToLayoutId.put("layout/dialog_select_domain_0", com.solvotec.taluo.R.layout.dialog_select_domain);
      tagToLayoutId.put("layout/dialog_updata_new_0", com.solvotec.taluo.R.layout.dialog_updata_new);
      tagToLayoutId.put("layout/fragment_base_recycle_view_0", com.solvotec.taluo.R.layout.fragment_base_recycle_view);
      tagToLayoutId.put("layout/item_banner_0", com.solvotec.taluo.R.layout.item_banner);
      tagToLayoutId.put("layout/item_square_recycle_view_0", com.solvotec.taluo.R.layout.item_square_recycle_view);
      tagToLayoutId.put("layout/layout_load_more_no_0", com.solvotec.taluo.R.layout.layout_load_more_no);
      tagToLayoutId.put("layout/layout_loading_empty_data_0", com.solvotec.taluo.R.layout.layout_loading_empty_data);
      tagToLayoutId.put("layout/layout_record_view_0", com.solvotec.taluo.R.layout.layout_record_view);
      tagToLayoutId.put("layout/layout_remind_window_0", com.solvotec.taluo.R.layout.layout_remind_window);
      tagToLayoutId.put("layout/layout_search_view_0", com.solvotec.taluo.R.layout.layout_search_view);
      tagToLayoutId.put("layout/layout_voice_play_0", com.solvotec.taluo.R.layout.layout_voice_play);
      tagToLayoutId.put("layout/m_activity_black_list_0", com.solvotec.taluo.R.layout.m_activity_black_list);
      tagToLayoutId.put("layout/m_activity_chat_setting_0", com.solvotec.taluo.R.layout.m_activity_chat_setting);
      tagToLayoutId.put("layout/m_activity_consult_history_0", com.solvotec.taluo.R.layout.m_activity_consult_history);
      tagToLayoutId.put("layout/m_activity_edit_auto_reply_0", com.solvotec.taluo.R.layout.m_activity_edit_auto_reply);
      tagToLayoutId.put("layout/m_activity_edit_master_info_0", com.solvotec.taluo.R.layout.m_activity_edit_master_info);
      tagToLayoutId.put("layout/m_activity_edit_select_divination_method_field_0", com.solvotec.taluo.R.layout.m_activity_edit_select_divination_method_field);
      tagToLayoutId.put("layout/m_activity_edit_select_pendant_0", com.solvotec.taluo.R.layout.m_activity_edit_select_pendant);
      tagToLayoutId.put("layout/m_activity_edit_select_tag_0", com.solvotec.taluo.R.layout.m_activity_edit_select_tag);
      tagToLayoutId.put("layout/m_activity_interaction_data_0", com.solvotec.taluo.R.layout.m_activity_interaction_data);
      tagToLayoutId.put("layout/m_activity_master_question_answer_0", com.solvotec.taluo.R.layout.m_activity_master_question_answer);
      tagToLayoutId.put("layout/m_activity_my_eval_0", com.solvotec.taluo.R.layout.m_activity_my_eval);
      tagToLayoutId.put("layout/m_activity_my_income_0", com.solvotec.taluo.R.layout.m_activity_my_income);
      tagToLayoutId.put("layout/m_activity_my_income_list_0", com.solvotec.taluo.R.layout.m_activity_my_income_list);
      tagToLayoutId.put("layout/m_activity_order_platform_0", com.solvotec.taluo.R.layout.m_activity_order_platform);
      tagToLayoutId.put("layout/m_activity_quick_reply_edit_0", com.solvotec.taluo.R.layout.m_activity_quick_reply_edit);
      tagToLayoutId.put("layout/m_consult_apply_refund_dialog_0", com.solvotec.taluo.R.layout.m_consult_apply_refund_dialog);
      tagToLayoutId.put("layout/m_dialog_archives_info_0", com.solvotec.taluo.R.layout.m_dialog_archives_info);
      tagToLayoutId.put("layout/m_dialog_black_remove_0", com.solvotec.taluo.R.layout.m_dialog_black_remove);
      tagToLayoutId.put("layout/m_dialog_chat_replay_explain_0", com.solvotec.taluo.R.layout.m_dialog_chat_replay_explain);
      tagToLayoutId.put("layout/m_dialog_consult_apply_refund_0", com.solvotec.taluo.R.layout.m_dialog_consult_apply_refund);
      tagToLayoutId.put("layout/m_dialog_consult_num_setting_0", com.solvotec.taluo.R.layout.m_dialog_consult_num_setting);
      tagToLayoutId.put("layout/m_dialog_edit_complete_tip_0", com.solvotec.taluo.R.layout.m_dialog_edit_complete_tip);
      tagToLayoutId.put("layout/m_dialog_fold_rule_0", com.solvotec.taluo.R.layout.m_dialog_fold_rule);
      tagToLayoutId.put("layout/m_dialog_my_eval_screen_0", com.solvotec.taluo.R.layout.m_dialog_my_eval_screen);
      tagToLayoutId.put("layout/m_dialog_quick_reply_input_0", com.solvotec.taluo.R.layout.m_dialog_quick_reply_input);
      tagToLayoutId.put("layout/m_fragment_answer_text_0", com.solvotec.taluo.R.layout.m_fragment_answer_text);
      tagToLayoutId.put("layout/m_fragment_answer_voice_0", com.solvotec.taluo.R.layout.m_fragment_answer_voice);
      tagToLayoutId.put("layout/m_fragment_appointment_0", com.solvotec.taluo.R.layout.m_fragment_appointment);
      tagToLayoutId.put("layout/m_fragment_auto_reply_0", com.solvotec.taluo.R.layout.m_fragment_auto_reply);
      tagToLayoutId.put("layout/m_fragment_chat_layout_info_0", com.solvotec.taluo.R.layout.m_fragment_chat_layout_info);
      tagToLayoutId.put("layout/m_fragment_chat_layout_order_ing_0", com.solvotec.taluo.R.layout.m_fragment_chat_layout_order_ing);
      tagToLayoutId.put("layout/m_fragment_consult_0", com.solvotec.taluo.R.layout.m_fragment_consult);
      tagToLayoutId.put("layout/m_fragment_edit_master_info_homepage_0", com.solvotec.taluo.R.layout.m_fragment_edit_master_info_homepage);
      tagToLayoutId.put("layout/m_fragment_edit_master_info_personal_0", com.solvotec.taluo.R.layout.m_fragment_edit_master_info_personal);
      tagToLayoutId.put("layout/m_fragment_master_chat_0", com.solvotec.taluo.R.layout.m_fragment_master_chat);
      tagToLayoutId.put("layout/m_fragment_message_0", com.solvotec.taluo.R.layout.m_fragment_message);
      tagToLayoutId.put("layout/m_fragment_my_0", com.solvotec.taluo.R.layout.m_fragment_my);
      tagToLayoutId.put("layout/m_fragment_question_0", com.solvotec.taluo.R.layout.m_fragment_question);
      tagToLayoutId.put("layout/m_item_auto_reply_content_0", com.solvotec.taluo.R.layout.m_item_auto_reply_content);
      tagToLayoutId.put("layout/m_item_auto_reply_title_0", com.solvotec.taluo.R.layout.m_item_auto_reply_title);
      tagToLayoutId.put("layout/m_item_auto_reply_type_0", com.solvotec.taluo.R.layout.m_item_auto_reply_type);
      tagToLayoutId.put("layout/m_item_black_list_0", com.solvotec.taluo.R.layout.m_item_black_list);
      tagToLayoutId.put("layout/m_item_consult_history_0", com.solvotec.taluo.R.layout.m_item_consult_history);
      tagToLayoutId.put("layout/m_item_edit_album_0", com.solvotec.taluo.R.layout.m_item_edit_album);
      tagToLayoutId.put("layout/m_item_edit_master_info_homepage_txt_0", com.solvotec.taluo.R.layout.m_item_edit_master_info_homepage_txt);
      tagToLayoutId.put("layout/m_item_edit_select_divination_method_0", com.solvotec.taluo.R.layout.m_item_edit_select_divination_method);
      tagToLayoutId.put("layout/m_item_edit_select_field_0", com.solvotec.taluo.R.layout.m_item_edit_select_field);
      tagToLayoutId.put("layout/m_item_edit_select_pendant_0", com.solvotec.taluo.R.layout.m_item_edit_select_pendant);
      tagToLayoutId.put("layout/m_item_edit_select_tag_content_0", com.solvotec.taluo.R.layout.m_item_edit_select_tag_content);
      tagToLayoutId.put("layout/m_item_edit_select_tag_title_0", com.solvotec.taluo.R.layout.m_item_edit_select_tag_title);
      tagToLayoutId.put("layout/m_item_interaction_0", com.solvotec.taluo.R.layout.m_item_interaction);
      tagToLayoutId.put("layout/m_item_master_consult_order_list_0", com.solvotec.taluo.R.layout.m_item_master_consult_order_list);
      tagToLayoutId.put("layout/m_item_master_immediate_0", com.solvotec.taluo.R.layout.m_item_master_immediate);
      tagToLayoutId.put("layout/m_item_my_active_0", com.solvotec.taluo.R.layout.m_item_my_active);
      tagToLayoutId.put("layout/m_item_my_eval_0", com.solvotec.taluo.R.layout.m_item_my_eval);
      tagToLayoutId.put("layout/m_item_order_setting_time_content_0", com.solvotec.taluo.R.layout.m_item_order_setting_time_content);
      tagToLayoutId.put("layout/m_item_order_setting_time_title_0", com.solvotec.taluo.R.layout.m_item_order_setting_time_title);
      tagToLayoutId.put("layout/m_item_order_setting_week_0", com.solvotec.taluo.R.layout.m_item_order_setting_week);
      tagToLayoutId.put("layout/m_item_question_0", com.solvotec.taluo.R.layout.m_item_question);
      tagToLayoutId.put("layout/m_item_quick_reply_0", com.solvotec.taluo.R.layout.m_item_quick_reply);
      tagToLayoutId.put("layout/m_order_setting_activity_0", com.solvotec.taluo.R.layout.m_order_setting_activity);
      tagToLayoutId.put("layout/m_quick_reply_fragment_0", com.solvotec.taluo.R.layout.m_quick_reply_fragment);
      tagToLayoutId.put("layout/o_item_im_answer_order_tarot_message_0", com.solvotec.taluo.R.layout.o_item_im_answer_order_tarot_message);
      tagToLayoutId.put("layout/o_item_im_call_transform_consult_message_0", com.solvotec.taluo.R.layout.o_item_im_call_transform_consult_message);
      tagToLayoutId.put("layout/o_item_im_consult_apply_close_message_0", com.solvotec.taluo.R.layout.o_item_im_consult_apply_close_message);
      tagToLayoutId.put("layout/o_item_im_consult_close_message_0", com.solvotec.taluo.R.layout.o_item_im_consult_close_message);
      tagToLayoutId.put("layout/o_item_im_consult_order_buy_message_0", com.solvotec.taluo.R.layout.o_item_im_consult_order_buy_message);
      tagToLayoutId.put("layout/o_item_im_consult_tip_message_0", com.solvotec.taluo.R.layout.o_item_im_consult_tip_message);
      tagToLayoutId.put("layout/p_dialog_open_notify_setting_0", com.solvotec.taluo.R.layout.p_dialog_open_notify_setting);
      tagToLayoutId.put("layout/p_fragment_default_chat_0", com.solvotec.taluo.R.layout.p_fragment_default_chat);
      tagToLayoutId.put("layout/p_item_select_more_image_0", com.solvotec.taluo.R.layout.p_item_select_more_image);
      tagToLayoutId.put("layout/pickerview_custom_address_0", com.solvotec.taluo.R.layout.pickerview_custom_address);
      tagToLayoutId.put("layout/pickerview_custom_lunar_0", com.solvotec.taluo.R.layout.pickerview_custom_lunar);
      // The two status layouts are mapped here like any other. The ids returned for them work with
      // both getDataBinder overloads, while every other id works only with the single-view one.
      tagToLayoutId.put("layout/status_layout_load_0", com.solvotec.taluo.R.layout.status_layout_load);
      tagToLayoutId.put("layout/status_layout_state_0", com.solvotec.taluo.R.layout.status_layout_state);
      tagToLayoutId.put("layout/u_activity_about_0", com.solvotec.taluo.R.layout.u_activity_about);
      tagToLayoutId.put("layout/u_activity_account_logoff_0", com.solvotec.taluo.R.layout.u_activity_account_logoff);
      tagToLayoutId.put("layout/u_activity_account_logoff_agreement_0", com.solvotec.taluo.R.layout.u_activity_account_logoff_agreement);
      tagToLayoutId.put("layout/u_activity_account_logoff_code_0", com.solvotec.taluo.R.layout.u_activity_account_logoff_code);
      tagToLayoutId.put("layout/u_activity_account_logoff_complete_0", com.solvotec.taluo.R.layout.u_activity_account_logoff_complete);
      tagToLayoutId.put("layout/u_activity_account_logoff_no_0", com.solvotec.taluo.R.layout.u_activity_account_logoff_no);
      tagToLayoutId.put("layout/u_activity_apply_aftercare_0", com.solvotec.taluo.R.layout.u_activity_apply_aftercare);
      tagToLayoutId.put("layout/u_activity_apply_aftercare_submit_success_0", com.solvotec.taluo.R.layout.u_activity_apply_aftercare_submit_success);
      tagToLayoutId.put("layout/u_activity_appoint_master_question_0", com.solvotec.taluo.R.layout.u_activity_appoint_master_question);
      tagToLayoutId.put("layout/u_activity_archives_edit_0", com.solvotec.taluo.R.layout.u_activity_archives_edit);
      tagToLayoutId.put("layout/u_activity_ask_question_0", com.solvotec.taluo.R.layout.u_activity_ask_question);
      tagToLayoutId.put("layout/u_activity_base_cashier_0", com.solvotec.taluo.R.layout.u_activity_base_cashier);
      tagToLayoutId.put("layout/u_activity_bind_phone_0", com.solvotec.taluo.R.layout.u_activity_bind_phone);
      tagToLayoutId.put("layout/u_activity_call_list_0", com.solvotec.taluo.R.layout.u_activity_call_list);
      tagToLayoutId.put("layout/u_activity_call_master_list_0", com.solvotec.taluo.R.layout.u_activity_call_master_list);
      tagToLayoutId.put("layout/u_activity_chat_0", com.solvotec.taluo.R.layout.u_activity_chat);
      tagToLayoutId.put("layout/u_activity_choose_master_0", com.solvotec.taluo.R.layout.u_activity_choose_master);
      tagToLayoutId.put("layout/u_activity_choose_type_0", com.solvotec.taluo.R.layout.u_activity_choose_type);
      tagToLayoutId.put("layout/u_activity_consult_confirm_order_0", com.solvotec.taluo.R.layout.u_activity_consult_confirm_order);
      tagToLayoutId.put("layout/u_activity_consult_history_0", com.solvotec.taluo.R.layout.u_activity_consult_history);
      tagToLayoutId.put("layout/u_activity_consult_pay_success_0", com.solvotec.taluo.R.layout.u_activity_consult_pay_success);
      tagToLayoutId.put("layout/u_activity_edit_user_info_0", com.solvotec.taluo.R.layout.u_activity_edit_user_info);
      tagToLayoutId.put("layout/u_activity_feed_back_0", com.solvotec.taluo.R.layout.u_activity_feed_back);
      tagToLayoutId.put("layout/u_activity_independent_setting_0", com.solvotec.taluo.R.layout.u_activity_independent_setting);
      tagToLayoutId.put("layout/u_activity_main_user_0", com.solvotec.taluo.R.layout.u_activity_main_user);
      tagToLayoutId.put("layout/u_activity_master_all_eval_0", com.solvotec.taluo.R.layout.u_activity_master_all_eval);
      tagToLayoutId.put("layout/u_activity_master_detail_0", com.solvotec.taluo.R.layout.u_activity_master_detail);
      tagToLayoutId.put("layout/u_activity_my_account_0", com.solvotec.taluo.R.layout.u_activity_my_account);
      tagToLayoutId.put("layout/u_activity_my_archives_center_0", com.solvotec.taluo.R.layout.u_activity_my_archives_center);
      tagToLayoutId.put("layout/u_activity_my_consult_0", com.solvotec.taluo.R.layout.u_activity_my_consult);
      tagToLayoutId.put("layout/u_activity_my_xb_0", com.solvotec.taluo.R.layout.u_activity_my_xb);
      tagToLayoutId.put("layout/u_activity_notice_setting_0", com.solvotec.taluo.R.layout.u_activity_notice_setting);
      tagToLayoutId.put("layout/u_activity_publish_eval_0", com.solvotec.taluo.R.layout.u_activity_publish_eval);
      tagToLayoutId.put("layout/u_activity_publish_eval_success_0", com.solvotec.taluo.R.layout.u_activity_publish_eval_success);
      tagToLayoutId.put("layout/u_activity_question_detail_0", com.solvotec.taluo.R.layout.u_activity_question_detail);
      tagToLayoutId.put("layout/u_activity_real_name_authentication_0", com.solvotec.taluo.R.layout.u_activity_real_name_authentication);
      tagToLayoutId.put("layout/u_activity_real_name_authentication_ed_0", com.solvotec.taluo.R.layout.u_activity_real_name_authentication_ed);
      tagToLayoutId.put("layout/u_activity_real_name_authentication_input_0", com.solvotec.taluo.R.layout.u_activity_real_name_authentication_input);
      tagToLayoutId.put("layout/u_activity_report_0", com.solvotec.taluo.R.layout.u_activity_report);
      tagToLayoutId.put("layout/u_activity_search_master_0", com.solvotec.taluo.R.layout.u_activity_search_master);
      tagToLayoutId.put("layout/u_activity_select_area_code_0", com.solvotec.taluo.R.layout.u_activity_select_area_code);
      tagToLayoutId.put("layout/u_activity_select_master_answer_0", com.solvotec.taluo.R.layout.u_activity_select_master_answer);
      tagToLayoutId.put("layout/u_activity_set_user_info_0", com.solvotec.taluo.R.layout.u_activity_set_user_info);
      tagToLayoutId.put("layout/u_activity_setting_0", com.solvotec.taluo.R.layout.u_activity_setting);
      tagToLayoutId.put("layout/u_activity_sign_0", com.solvotec.taluo.R.layout.u_activity_sign);
      tagToLayoutId.put("layout/u_activity_sign_ranking_list_0", com.solvotec.taluo.R.layout.u_activity_sign_ranking_list);
      tagToLayoutId.put("layout/u_activity_teenagers_0", com.solvotec.taluo.R.layout.u_activity_teenagers);
      tagToLayoutId.put("layout/u_activity_text_consult_master_list_0", com.solvotec.taluo.R.layout.u_activity_text_consult_master_list);
      tagToLayoutId.put("layout/u_activity_web_0", com.solvotec.taluo.R.layout.u_activity_web);
      tagToLayoutId.put("layout/u_adapter_head_list_0", com.solvotec.taluo.R.layout.u_adapter_head_list);
      tagToLayoutId.put("layout/u_dialog_account_logoff_reason_0", com.solvotec.taluo.R.layout.u_dialog_account_logoff_reason);
      tagToLayoutId.put("layout/u_dialog_call_confirm_0", com.solvotec.taluo.R.layout.u_dialog_call_confirm);
      tagToLayoutId.put("layout/u_dialog_call_end_order_info_0", com.solvotec.taluo.R.layout.u_dialog_call_end_order_info);
      tagToLayoutId.put("layout/u_dialog_chat_num_tip_order_0", com.solvotec.taluo.R.layout.u_dialog_chat_num_tip_order);
      tagToLayoutId.put("layout/u_dialog_chat_order_info_0", com.solvotec.taluo.R.layout.u_dialog_chat_order_info);
      tagToLayoutId.put("layout/u_dialog_consult_category_0", com.solvotec.taluo.R.layout.u_dialog_consult_category);
      tagToLayoutId.put("layout/u_dialog_consult_select_coupon_0", com.solvotec.taluo.R.layout.u_dialog_consult_select_coupon);
      tagToLayoutId.put("layout/u_dialog_edit_select_age_type_0", com.solvotec.taluo.R.layout.u_dialog_edit_select_age_type);
      tagToLayoutId.put("layout/u_dialog_favours_0", com.solvotec.taluo.R.layout.u_dialog_favours);
      tagToLayoutId.put("layout/u_dialog_master_detail_coupon_0", com.solvotec.taluo.R.layout.u_dialog_master_detail_coupon);
      tagToLayoutId.put("layout/u_dialog_master_detail_more_0", com.solvotec.taluo.R.layout.u_dialog_master_detail_more);
      tagToLayoutId.put("layout/u_dialog_master_invite_call_0", com.solvotec.taluo.R.layout.u_dialog_master_invite_call);
      tagToLayoutId.put("layout/u_dialog_me_too_question_to_master_0", com.solvotec.taluo.R.layout.u_dialog_me_too_question_to_master);
      tagToLayoutId.put("layout/u_dialog_message_customer_service_0", com.solvotec.taluo.R.layout.u_dialog_message_customer_service);
      tagToLayoutId.put("layout/u_dialog_open_lock_0", com.solvotec.taluo.R.layout.u_dialog_open_lock);
      tagToLayoutId.put("layout/u_dialog_open_question_0", com.solvotec.taluo.R.layout.u_dialog_open_question);
      tagToLayoutId.put("layout/u_dialog_question_go_consult_0", com.solvotec.taluo.R.layout.u_dialog_question_go_consult);
      tagToLayoutId.put("layout/u_dialog_save_image_0", com.solvotec.taluo.R.layout.u_dialog_save_image);
      tagToLayoutId.put("layout/u_dialog_sign_fortune_0", com.solvotec.taluo.R.layout.u_dialog_sign_fortune);
      tagToLayoutId.put("layout/u_dialog_sign_luck_draw_tip_0", com.solvotec.taluo.R.layout.u_dialog_sign_luck_draw_tip);
      tagToLayoutId.put("layout/u_dialog_sign_prize_0", com.solvotec.taluo.R.layout.u_dialog_sign_prize);
      tagToLayoutId.put("layout/u_dialog_sign_rule_0", com.solvotec.taluo.R.layout.u_dialog_sign_rule);
      tagToLayoutId.put("layout/u_dialog_sign_share_0", com.solvotec.taluo.R.layout.u_dialog_sign_share);
      tagToLayoutId.put("layout/u_dialog_sign_share_prize_0", com.solvotec.taluo.R.layout.u_dialog_sign_share_prize);
      tagToLayoutId.put("layout/u_dialog_teenagers_password_0", com.solvotec.taluo.R.layout.u_dialog_teenagers_password);
      tagToLayoutId.put("layout/u_dialog_teenagers_remind_0", com.solvotec.taluo.R.layout.u_dialog_teenagers_remind);
      tagToLayoutId.put("layout/u_dialog_voice_over_0", com.solvotec.taluo.R.layout.u_dialog_voice_over);
      tagToLayoutId.put("layout/u_dialog_web_more_0", com.solvotec.taluo.R.layout.u_dialog_web_more);
      tagToLayoutId.put("layout/u_dialog_wx_custom_service_0", com.solvotec.taluo.R.layout.u_dialog_wx_custom_service);
      tagToLayoutId.put("layout/u_dialog_xb_need_recharge_0", com.solvotec.taluo.R.layout.u_dialog_xb_need_recharge);
      tagToLayoutId.put("layout/u_fragment_assign_master_0", com.solvotec.taluo.R.layout.u_fragment_assign_master);
      tagToLayoutId.put("layout/u_fragment_chat_0", com.solvotec.taluo.R.layout.u_fragment_chat);
      tagToLayoutId.put("layout/u_fragment_chat_layout_info_0", com.solvotec.taluo.R.layout.u_fragment_chat_layout_info);
      tagToLayoutId.put("layout/u_fragment_chat_layout_order_ing_0", com.solvotec.taluo.R.layout.u_fragment_chat_layout_order_ing);
      tagToLayoutId.put("layout/u_fragment_chat_list_0", com.solvotec.taluo.R.layout.u_fragment_chat_list);
      tagToLayoutId.put("layout/u_fragment_common_question_0", com.solvotec.taluo.R.layout.u_fragment_common_question);
      tagToLayoutId.put("layout/u_fragment_consult_0", com.solvotec.taluo.R.layout.u_fragment_consult);
      tagToLayoutId.put("layout/u_fragment_home_0", com.solvotec.taluo.R.layout.u_fragment_home);
      tagToLayoutId.put("layout/u_fragment_master_0", com.solvotec.taluo.R.layout.u_fragment_master);
      tagToLayoutId.put("layout/u_fragment_my_consult_appointment_0", com.solvotec.taluo.R.layout.u_fragment_my_consult_appointment);
      tagToLayoutId.put("layout/u_fragment_user_my_0", com.solvotec.taluo.R.layout.u_fragment_user_my);
      tagToLayoutId.put("layout/u_item_archives_center_0", com.solvotec.taluo.R.layout.u_item_archives_center);
      tagToLayoutId.put("layout/u_item_ask_example_content_0", com.solvotec.taluo.R.layout.u_item_ask_example_content);
      tagToLayoutId.put("layout/u_item_call_master_list_0", com.solvotec.taluo.R.layout.u_item_call_master_list);
      tagToLayoutId.put("layout/u_item_consult_0", com.solvotec.taluo.R.layout.u_item_consult);
      tagToLayoutId.put("layout/u_item_consult_content_0", com.solvotec.taluo.R.layout.u_item_consult_content);
      tagToLayoutId.put("layout/u_item_consult_history_0", com.solvotec.taluo.R.layout.u_item_consult_history);
      tagToLayoutId.put("layout/u_item_consult_master_0", com.solvotec.taluo.R.layout.u_item_consult_master);
      tagToLayoutId.put("layout/u_item_consult_new_order_0", com.solvotec.taluo.R.layout.u_item_consult_new_order);
      tagToLayoutId.put("layout/u_item_consult_select_coupon_0", com.solvotec.taluo.R.layout.u_item_consult_select_coupon);
      tagToLayoutId.put("layout/u_item_consult_tab_0", com.solvotec.taluo.R.layout.u_item_consult_tab);
      tagToLayoutId.put("layout/u_item_dialog_account_logoff_reason_0", com.solvotec.taluo.R.layout.u_item_dialog_account_logoff_reason);
      tagToLayoutId.put("layout/u_item_dialog_consult_type_0", com.solvotec.taluo.R.layout.u_item_dialog_consult_type);
      tagToLayoutId.put("layout/u_item_dialog_share_func_0", com.solvotec.taluo.R.layout.u_item_dialog_share_func);
      tagToLayoutId.put("layout/u_item_home_card_0", com.solvotec.taluo.R.layout.u_item_home_card);
      tagToLayoutId.put("layout/u_item_home_dice_0", com.solvotec.taluo.R.layout.u_item_home_dice);
      tagToLayoutId.put("layout/u_item_home_head_0", com.solvotec.taluo.R.layout.u_item_home_head);
      tagToLayoutId.put("layout/u_item_look_on_card_0", com.solvotec.taluo.R.layout.u_item_look_on_card);
      tagToLayoutId.put("layout/u_item_look_on_dice_0", com.solvotec.taluo.R.layout.u_item_look_on_dice);
      tagToLayoutId.put("layout/u_item_master_all_eval_cotent_0", com.solvotec.taluo.R.layout.u_item_master_all_eval_cotent);
      tagToLayoutId.put("layout/u_item_master_all_eval_fold_0", com.solvotec.taluo.R.layout.u_item_master_all_eval_fold);
      tagToLayoutId.put("layout/u_item_master_class_mult_tv_0", com.solvotec.taluo.R.layout.u_item_master_class_mult_tv);
      tagToLayoutId.put("layout/u_item_master_detail_coupon_0", com.solvotec.taluo.R.layout.u_item_master_detail_coupon);
      tagToLayoutId.put("layout/u_item_master_detail_eval_bottom_0", com.solvotec.taluo.R.layout.u_item_master_detail_eval_bottom);
      tagToLayoutId.put("layout/u_item_master_detail_eval_content_0", com.solvotec.taluo.R.layout.u_item_master_detail_eval_content);
      tagToLayoutId.put("layout/u_item_master_detail_eval_tag_0", com.solvotec.taluo.R.layout.u_item_master_detail_eval_tag);
      tagToLayoutId.put("layout/u_item_master_detail_eval_top_0", com.solvotec.taluo.R.layout.u_item_master_detail_eval_top);
      tagToLayoutId.put("layout/u_item_master_detail_field_0", com.solvotec.taluo.R.layout.u_item_master_detail_field);
      tagToLayoutId.put("layout/u_item_master_detail_field_list_0", com.solvotec.taluo.R.layout.u_item_master_detail_field_list);
      tagToLayoutId.put("layout/u_item_master_detail_head_0", com.solvotec.taluo.R.layout.u_item_master_detail_head);
      tagToLayoutId.put("layout/u_item_master_detail_img_0", com.solvotec.taluo.R.layout.u_item_master_detail_img);
      tagToLayoutId.put("layout/u_item_master_detail_intro_0", com.solvotec.taluo.R.layout.u_item_master_detail_intro);
      tagToLayoutId.put("layout/u_item_master_fold_eval_title_0", com.solvotec.taluo.R.layout.u_item_master_fold_eval_title);
      tagToLayoutId.put("layout/u_item_my_consult_0", com.solvotec.taluo.R.layout.u_item_my_consult);
      tagToLayoutId.put("layout/u_item_my_fans_0", com.solvotec.taluo.R.layout.u_item_my_fans);
      tagToLayoutId.put("layout/u_item_my_follow_0", com.solvotec.taluo.R.layout.u_item_my_follow);
      tagToLayoutId.put("layout/u_item_my_func_0", com.solvotec.taluo.R.layout.u_item_my_func);
      tagToLayoutId.put("layout/u_item_my_immediate_0", com.solvotec.taluo.R.layout.u_item_my_immediate);
      tagToLayoutId.put("layout/u_item_my_xb_goods_0", com.solvotec.taluo.R.layout.u_item_my_xb_goods);
      tagToLayoutId.put("layout/u_item_my_xb_history_0", com.solvotec.taluo.R.layout.u_item_my_xb_history);
      tagToLayoutId.put("layout/u_item_publish_eval_0", com.solvotec.taluo.R.layout.u_item_publish_eval);
      tagToLayoutId.put("layout/u_item_question_detail_answer_0", com.solvotec.taluo.R.layout.u_item_question_detail_answer);
      tagToLayoutId.put("layout/u_item_question_detail_data_state_0", com.solvotec.taluo.R.layout.u_item_question_detail_data_state);
      tagToLayoutId.put("layout/u_item_question_detail_info_0", com.solvotec.taluo.R.layout.u_item_question_detail_info);
      tagToLayoutId.put("layout/u_item_question_detail_state_0", com.solvotec.taluo.R.layout.u_item_question_detail_state);
      tagToLayoutId.put("layout/u_item_question_detail_wait_0", com.solvotec.taluo.R.layout.u_item_question_detail_wait);
      tagToLayoutId.put("layout/u_item_question_select_master_0", com.solvotec.taluo.R.layout.u_item_question_select_master);
      tagToLayoutId.put("layout/u_item_search_master_empty_0", com.solvotec.taluo.R.layout.u_item_search_master_empty);
      tagToLayoutId.put("layout/u_item_search_master_history_0", com.solvotec.taluo.R.layout.u_item_search_master_history);
      tagToLayoutId.put("layout/u_item_search_master_title_0", com.solvotec.taluo.R.layout.u_item_search_master_title);
      tagToLayoutId.put("layout/u_item_select_master_answer_reward_0", com.solvotec.taluo.R.layout.u_item_select_master_answer_reward);
      tagToLayoutId.put("layout/u_item_select_master_answer_select_0", com.solvotec.taluo.R.layout.u_item_select_master_answer_select);
      tagToLayoutId.put("layout/u_item_sign_day_0", com.solvotec.taluo.R.layout.u_item_sign_day);
      tagToLayoutId.put("layout/u_item_sign_ranking_list_content_0", com.solvotec.taluo.R.layout.u_item_sign_ranking_list_content);
      tagToLayoutId.put("layout/u_item_sign_ranking_list_head_0", com.solvotec.taluo.R.layout.u_item_sign_ranking_list_head);
      tagToLayoutId.put("layout/u_item_text_consult_master_list_0", com.solvotec.taluo.R.layout.u_item_text_consult_master_list);
      tagToLayoutId.put("layout/u_item_user_chat_eval_0", com.solvotec.taluo.R.layout.u_item_user_chat_eval);
      tagToLayoutId.put("layout/u_popup_consult_more_conrol_0", com.solvotec.taluo.R.layout.u_popup_consult_more_conrol);
      // This is the 277th entry, matching both the map's initial capacity and the number of
      // internal layout constants.
      tagToLayoutId.put("layout/u_popup_text_tips_0", com.solvotec.taluo.R.layout.u_popup_text_tips);
    }
  }
}

package com.syvitia.quickride;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.databinding.AccountListBindingImpl;
import com.syvitia.quickride.databinding.ActionBarRideviewBindingImpl;
import com.syvitia.quickride.databinding.ActionBarTaxiRideviewBindingImpl;
import com.syvitia.quickride.databinding.ActionbarSubscriptionHistoryBindingImpl;
import com.syvitia.quickride.databinding.ActionbarTransactionsBindingImpl;
import com.syvitia.quickride.databinding.ActivityCentralChatBindingImpl;
import com.syvitia.quickride.databinding.ActivityEnableNotificationBindingImpl;
import com.syvitia.quickride.databinding.ActivityUpdateRideBindingImpl;
import com.syvitia.quickride.databinding.ActivityViewredemptionBindingImpl;
import com.syvitia.quickride.databinding.AddBankDetailsFragmentBindingImpl;
import com.syvitia.quickride.databinding.AddMoneyToWalletSubscriptionBottomsheetDialogBindingImpl;
import com.syvitia.quickride.databinding.AddPaymentMethodViewBindingImpl;
import com.syvitia.quickride.databinding.AddUpiFragmentBindingImpl;
import com.syvitia.quickride.databinding.AirportTerminalDialogBindingImpl;
import com.syvitia.quickride.databinding.BeforeAlloactionStartViewBindingImpl;
import com.syvitia.quickride.databinding.BikeRideCancellationDialogBindingImpl;
import com.syvitia.quickride.databinding.BookExclusiveTaxiBottomSheetDialogBindingImpl;
import com.syvitia.quickride.databinding.BookedForOtherViewBindingImpl;
import com.syvitia.quickride.databinding.BookingTaxiForSomeOneBottomSheetDialogBindingImpl;
import com.syvitia.quickride.databinding.BottomSheetLiveRideBindingImpl;
import com.syvitia.quickride.databinding.BuyerOrderTimelineBindingImpl;
import com.syvitia.quickride.databinding.BydUiPromotionBottomsheetDialogBindingImpl;
import com.syvitia.quickride.databinding.CallRiderToConfirmSeatsDialogBindingImpl;
import com.syvitia.quickride.databinding.CallSupportBottomSheetDialogBindingImpl;
import com.syvitia.quickride.databinding.CarpoolConfirmationPendingViewBindingImpl;
import com.syvitia.quickride.databinding.CarpoolLiveRideActionButtonViewBindingImpl;
import com.syvitia.quickride.databinding.CarpoolLiveRideAutoMatchProgressLayoutBindingImpl;
import com.syvitia.quickride.databinding.CarpoolLiveRideBottomViewBindingImpl;
import com.syvitia.quickride.databinding.CarpoolLiveRideContentViewBindingImpl;
import com.syvitia.quickride.databinding.CarpoolLiveRideDetailsViewBindingImpl;
import com.syvitia.quickride.databinding.CarpoolLiveRideFragmentBindingImpl;
import com.syvitia.quickride.databinding.CarpoolLiveRideModeratorBindingImpl;
import com.syvitia.quickride.databinding.CarpoolLiveRideRiderVehicleDetailsCollapsedViewBindingImpl;
import com.syvitia.quickride.databinding.CarpoolLiveRideTopViewBindingImpl;
import com.syvitia.quickride.databinding.CarpoolPayForRideBottomsheetDialogueBindingImpl;
import com.syvitia.quickride.databinding.ChatTabsLayoutBindingImpl;
import com.syvitia.quickride.databinding.CompleteTaxiPaymentFragmentBindingImpl;
import com.syvitia.quickride.databinding.CompleteYourCorporateProfileFragmentBindingImpl;
import com.syvitia.quickride.databinding.ConfirmCarpoolSubscriptionBindingImpl;
import com.syvitia.quickride.databinding.ConfirmCashPaymentBottomSheetDialogueBindingImpl;
import com.syvitia.quickride.databinding.ConfirmPickupPointWithAddressBindingImpl;
import com.syvitia.quickride.databinding.CorporateProfileBottomSheetDialogBindingImpl;
import com.syvitia.quickride.databinding.CouponPopupHomePageBindingImpl;
import com.syvitia.quickride.databinding.CustomSubscriptionCardViewBindingImpl;
import com.syvitia.quickride.databinding.DialogRecurringTaxiRideEditBindingImpl;
import com.syvitia.quickride.databinding.DialogRecurringTaxiRideEditDateBindingImpl;
import com.syvitia.quickride.databinding.DialogUpdateUserNameBindingImpl;
import com.syvitia.quickride.databinding.DisplayCouponCodeAdapterBindingImpl;
import com.syvitia.quickride.databinding.DisplayCouponCodeBottomSheetDialogBindingImpl;
import com.syvitia.quickride.databinding.DisplayOverAppsPermissionBottomSheetDialogueBindingImpl;
import com.syvitia.quickride.databinding.DuplicateRideCreateAlertBindingImpl;
import com.syvitia.quickride.databinding.EmergencyCountDownBottomsheetBindingImpl;
import com.syvitia.quickride.databinding.EtiquetteFullRowBindingImpl;
import com.syvitia.quickride.databinding.FragmentBuyerOrderStatusViewBindingImpl;
import com.syvitia.quickride.databinding.FragmentMatchedUserSharedDetailViewBindingImpl;
import com.syvitia.quickride.databinding.FragmentMatchedUserSharedRideActionBarViewBindingImpl;
import com.syvitia.quickride.databinding.FragmentMyProductDetailsBindingImpl;
import com.syvitia.quickride.databinding.FragmentOthersPostedProductDetailBindingImpl;
import com.syvitia.quickride.databinding.FragmentPendingRequestDetailBindingImpl;
import com.syvitia.quickride.databinding.FragmentReviewAndPayBindingImpl;
import com.syvitia.quickride.databinding.FragmentSellerOrderStatusViewBindingImpl;
import com.syvitia.quickride.databinding.FragmentSharedRiderRideJoinRideBindingImpl;
import com.syvitia.quickride.databinding.FragmentUserDetailBindingImpl;
import com.syvitia.quickride.databinding.GreetingsLayoutBindingImpl;
import com.syvitia.quickride.databinding.HelpScreenVideosViewBindingImpl;
import com.syvitia.quickride.databinding.HowRentalWorksLayoutBindingImpl;
import com.syvitia.quickride.databinding.ImageTextRowBindingImpl;
import com.syvitia.quickride.databinding.InitiateUpiPaymentFragmentBindingImpl;
import com.syvitia.quickride.databinding.LiveRidePipViewBindingImpl;
import com.syvitia.quickride.databinding.LocalTaxiBookedLayoutBindingImpl;
import com.syvitia.quickride.databinding.LogoutBottomSheetDialogBindingImpl;
import com.syvitia.quickride.databinding.MarkerDistanceEditOptionTaxiBindingImpl;
import com.syvitia.quickride.databinding.MatchedRiderSeatsAdapterViewBindingImpl;
import com.syvitia.quickride.databinding.MatchedTaxiPassengerDetailViewBindingImpl;
import com.syvitia.quickride.databinding.MatchedTaxiPassengerLayoutBindingImpl;
import com.syvitia.quickride.databinding.MatchedTaxiPassengerRowBindingImpl;
import com.syvitia.quickride.databinding.MatchedTaxiRideGroupDetailViewBindingImpl;
import com.syvitia.quickride.databinding.MatchedUserDetailsRecyclerviewItemBindingImpl;
import com.syvitia.quickride.databinding.MatchedUserSharedJoinedMembersViewBindingImpl;
import com.syvitia.quickride.databinding.MatchedUserSharedRideContentViewBindingImpl;
import com.syvitia.quickride.databinding.MatchedUsersActionbarBindingImpl;
import com.syvitia.quickride.databinding.MatchingProductRowBindingImpl;
import com.syvitia.quickride.databinding.MonthlyReportFragmentBindingImpl;
import com.syvitia.quickride.databinding.MyCommunityLayoutBindingImpl;
import com.syvitia.quickride.databinding.MyRequestedProductSingleItemBindingImpl;
import com.syvitia.quickride.databinding.MyTaxiRidesLayoutBindingImpl;
import com.syvitia.quickride.databinding.NeedHelpLayoutBindingImpl;
import com.syvitia.quickride.databinding.NewMyTaxiRideUpcomingSingleRowBindingImpl;
import com.syvitia.quickride.databinding.NoUpcomingTaxiTripsViewBindingImpl;
import com.syvitia.quickride.databinding.OfferDisplayViewBindingImpl;
import com.syvitia.quickride.databinding.OtherContactSlectedViewBindingImpl;
import com.syvitia.quickride.databinding.OtherHelpIssuesTypesLayputBindingImpl;
import com.syvitia.quickride.databinding.OutstationBookingPaymentViewBindingImpl;
import com.syvitia.quickride.databinding.OutstationInclusionExclusionRulesViewBindingImpl;
import com.syvitia.quickride.databinding.OutstationReviewBookingScreenViewBindingImpl;
import com.syvitia.quickride.databinding.OutstationTaxiBookedViewBindingImpl;
import com.syvitia.quickride.databinding.PaymentMethodsBottomSheetDialogBindingImpl;
import com.syvitia.quickride.databinding.PaymentTypeDetailsRvAdapterBindingImpl;
import com.syvitia.quickride.databinding.PersonalChatViewBindingImpl;
import com.syvitia.quickride.databinding.PlacedOrderSingleItemBindingImpl;
import com.syvitia.quickride.databinding.PostedProductRowBindingImpl;
import com.syvitia.quickride.databinding.PostedRequestDetailFragmentBindingImpl;
import com.syvitia.quickride.databinding.PreferedDriverItemViewBindingImpl;
import com.syvitia.quickride.databinding.PreferredDriverViewBindingImpl;
import com.syvitia.quickride.databinding.ProductCommentLayoutBindingImpl;
import com.syvitia.quickride.databinding.ProductCommentSingleRowBindingImpl;
import com.syvitia.quickride.databinding.ProductDetailsStep1BindingImpl;
import com.syvitia.quickride.databinding.ProductMatchingRequestRowBindingImpl;
import com.syvitia.quickride.databinding.ProductPostedFragmentBindingImpl;
import com.syvitia.quickride.databinding.ProductRequestSingleRowBindingImpl;
import com.syvitia.quickride.databinding.PromoCodeAlertBindingImpl;
import com.syvitia.quickride.databinding.QrWalletAddMoneyBindingImpl;
import com.syvitia.quickride.databinding.RaisedRisksBottomSheetDialogBindingImpl;
import com.syvitia.quickride.databinding.ReachEscalationConfirmationBottomsheetDailogBindingImpl;
import com.syvitia.quickride.databinding.ReceivedPendingRequestRecyclerviewItemBindingImpl;
import com.syvitia.quickride.databinding.ReceivedRequestRecyclerviewItemBindingImpl;
import com.syvitia.quickride.databinding.RecurringRideDateTimeRvBindingImpl;
import com.syvitia.quickride.databinding.RecurringRideDeleteDialogBindingImpl;
import com.syvitia.quickride.databinding.ReferAndShareViewBindingImpl;
import com.syvitia.quickride.databinding.RegularTaxiRideCreateDetailsDialogBindingImpl;
import com.syvitia.quickride.databinding.RegularTaxiRideGuidelinesDialogBindingImpl;
import com.syvitia.quickride.databinding.RegularTaxiRideInstanceCreatedHighAlertBindingImpl;
import com.syvitia.quickride.databinding.RegularTaxiRideSelectDaysInfoBindingImpl;
import com.syvitia.quickride.databinding.RentalEndOdometerReviewDialogBindingImpl;
import com.syvitia.quickride.databinding.RentalExtraFareInfoDetailsBindingImpl;
import com.syvitia.quickride.databinding.RentalOptionsDisplayDetailsBindingImpl;
import com.syvitia.quickride.databinding.RentalStartOdometerReviewDialogBindingImpl;
import com.syvitia.quickride.databinding.RequestPostedFragmentBindingImpl;
import com.syvitia.quickride.databinding.RequestProductFragmentBindingImpl;
import com.syvitia.quickride.databinding.RewardsDialogBindingImpl;
import com.syvitia.quickride.databinding.RideCreateByInviteDialogBindingImpl;
import com.syvitia.quickride.databinding.RideInviteDetailsDialogBindingImpl;
import com.syvitia.quickride.databinding.RideJoinDialogBindingImpl;
import com.syvitia.quickride.databinding.RideMatchAlertRegistrationViewBindingImpl;
import com.syvitia.quickride.databinding.RideMatchAlertSettingsFragmentBindingImpl;
import com.syvitia.quickride.databinding.RideMatchAlertTimeDialogBindingImpl;
import com.syvitia.quickride.databinding.RideTakersBillingInfoBindingImpl;
import com.syvitia.quickride.databinding.RideTripInsuranceBindingImpl;
import com.syvitia.quickride.databinding.RideViewSelectedParticipantPopupBindingImpl;
import com.syvitia.quickride.databinding.RiskRaisedViewBindingImpl;
import com.syvitia.quickride.databinding.RowMonthReportBindingImpl;
import com.syvitia.quickride.databinding.RowSelectLocationBindingImpl;
import com.syvitia.quickride.databinding.RowTaxiFarePaidInfoBindingImpl;
import com.syvitia.quickride.databinding.RowTaxiHomeImagesBindingImpl;
import com.syvitia.quickride.databinding.RowWeekDayTaxiBindingImpl;
import com.syvitia.quickride.databinding.SellerOrderTimelineBindingImpl;
import com.syvitia.quickride.databinding.SetPaymentTypeAsDefaultBottomSheetDialogBindingImpl;
import com.syvitia.quickride.databinding.ShareTaxiRideUrlBindingImpl;
import com.syvitia.quickride.databinding.SubscriptionCardViewBindingImpl;
import com.syvitia.quickride.databinding.SubscriptionDistanceKmsAdapterBindingImpl;
import com.syvitia.quickride.databinding.SubscriptionFragmentBindingImpl;
import com.syvitia.quickride.databinding.SubscriptionHistoryFragmentBindingImpl;
import com.syvitia.quickride.databinding.SubscriptionHowItWorkAdapterBindingImpl;
import com.syvitia.quickride.databinding.SubscriptionHowItWorksdialogBindingImpl;
import com.syvitia.quickride.databinding.SubscriptionRequiredFragmentBindingImpl;
import com.syvitia.quickride.databinding.SubscriptionSingleCardBindingImpl;
import com.syvitia.quickride.databinding.SubscriptionTransactionSuccessfulFragmentBindingImpl;
import com.syvitia.quickride.databinding.TaipoolToExclusivePaymentDescDialogBindingImpl;
import com.syvitia.quickride.databinding.TaxiAdditionalCashAddedHighAlertBindingImpl;
import com.syvitia.quickride.databinding.TaxiBookingContentViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiBookingExtraInfoBindingImpl;
import com.syvitia.quickride.databinding.TaxiBookingFareChangeDialogBindingImpl;
import com.syvitia.quickride.databinding.TaxiBookingFragmentBindingImpl;
import com.syvitia.quickride.databinding.TaxiBookingLocalViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiBookingMaxFareFragmentBindingImpl;
import com.syvitia.quickride.databinding.TaxiBookingOutstationViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiBookingPaymentViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiBookingRentalViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiCancelledLayoutBindingImpl;
import com.syvitia.quickride.databinding.TaxiChatConversationAdapterBindingImpl;
import com.syvitia.quickride.databinding.TaxiChatConversationBindingImpl;
import com.syvitia.quickride.databinding.TaxiCustomerFareChangeDialogBindingImpl;
import com.syvitia.quickride.databinding.TaxiFareChangeDialogBindingImpl;
import com.syvitia.quickride.databinding.TaxiFareChangeViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiHelpExpandableInfoFragmentBindingImpl;
import com.syvitia.quickride.databinding.TaxiHelpFragmentBindingImpl;
import com.syvitia.quickride.databinding.TaxiHelpViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiHomeImagesViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiHomePageInfoViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiInviteEditDialogBindingImpl;
import com.syvitia.quickride.databinding.TaxiLiveRideAdditionalPaymentsViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiLiveRideBottomActionsViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiLiveRideContentViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiLiveRideDetailsViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiLiveRideDriverDetailsViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiLiveRideEtaViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiLiveRideEtiquetteViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiLiveRideHelpViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiLiveRideInfoViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiLiveRideInstantBookingHighFareViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiLiveRideInstantBookingProgressViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiLiveRideInstantBookingRescheduleViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiLiveRideInstantBookingSuccessBindingImpl;
import com.syvitia.quickride.databinding.TaxiLiveRideJoinStatusMembersViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiLiveRideOffersViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiLiveRidePayViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiLiveRidePaymentViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiLiveRidePoolTaxiViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiLiveRideRentalDetailsCardViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiLiveRideViewFragmentBindingImpl;
import com.syvitia.quickride.databinding.TaxiLiveTutorialAdapterViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiLocalTripDetailsViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiNewLiveRideHelpViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiOptionAvailableBindingImpl;
import com.syvitia.quickride.databinding.TaxiPaymentViewBindingImpl;
import com.syvitia.quickride.databinding.TaxiPoolMemberInvitationRowBindingImpl;
import com.syvitia.quickride.databinding.TaxiRidePassengerTravelledLocationsBindingImpl;
import com.syvitia.quickride.databinding.TaxiRideRecuringSingleRowBindingImpl;
import com.syvitia.quickride.databinding.TaxiTripFareChangeBottomSheetBindingImpl;
import com.syvitia.quickride.databinding.TripApprovalPendingEnterpriseBindingImpl;
import com.syvitia.quickride.databinding.TripReportNeedHelpBottomsheetDialogueBindingImpl;
import com.syvitia.quickride.databinding.TripReportReferralCardBindingImpl;
import com.syvitia.quickride.databinding.TripTypeSelectionBottomSheetDialogBindingImpl;
import com.syvitia.quickride.databinding.UpComingRidesViewBindingImpl;
import com.syvitia.quickride.databinding.UpiAppIconsBindingImpl;
import com.syvitia.quickride.databinding.UserAlreadyRegistedAsDriverLayoutBindingImpl;
import com.syvitia.quickride.databinding.UserRideEtiquetteFragmentBindingImpl;
import com.syvitia.quickride.databinding.VerificationPendingViewBindingImpl;
import com.syvitia.quickride.databinding.WaitingTimerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ViewUtils;

/**
 * Maps this module's layout resource ids to their binding classes. Each bound layout has four
 * linked pieces that must agree: a LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case
 * in whichever switch or group method covers its number, and a tag entry in LayoutTagMap. Every
 * tag has the form "layout/" plus the layout resource name plus "_0". Names appear exactly as the
 * resources spell them. Renaming a layout means changing the R.layout reference, the tag strings
 * and the error message text together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 219 with no gaps, and 0 is reserved for "not found". The numbers only
   * mean something inside this class. Inserting a layout in the middle and renumbering shifts
   * every id after it, so cases near the 50, 100, 150 and 200 boundaries would have to move to a
   * different switch or group method.
   */
  private static final int LAYOUT_ACCOUNTLIST = 1;

  private static final int LAYOUT_ACTIONBARRIDEVIEW = 2;

  private static final int LAYOUT_ACTIONBARTAXIRIDEVIEW = 3;

  private static final int LAYOUT_ACTIONBARSUBSCRIPTIONHISTORY = 4;

  private static final int LAYOUT_ACTIONBARTRANSACTIONS = 5;

  private static final int LAYOUT_ACTIVITYCENTRALCHAT = 6;

  private static final int LAYOUT_ACTIVITYENABLENOTIFICATION = 7;

  private static final int LAYOUT_ACTIVITYUPDATERIDE = 8;

  private static final int LAYOUT_ACTIVITYVIEWREDEMPTION = 9;

  private static final int LAYOUT_ADDBANKDETAILSFRAGMENT = 10;

  private static final int LAYOUT_ADDMONEYTOWALLETSUBSCRIPTIONBOTTOMSHEETDIALOG = 11;

  private static final int LAYOUT_ADDPAYMENTMETHODVIEW = 12;

  private static final int LAYOUT_ADDUPIFRAGMENT = 13;

  private static final int LAYOUT_AIRPORTTERMINALDIALOG = 14;

  private static final int LAYOUT_BEFOREALLOACTIONSTARTVIEW = 15;

  private static final int LAYOUT_BIKERIDECANCELLATIONDIALOG = 16;

  private static final int LAYOUT_BOOKEXCLUSIVETAXIBOTTOMSHEETDIALOG = 17;

  private static final int LAYOUT_BOOKEDFOROTHERVIEW = 18;

  private static final int LAYOUT_BOOKINGTAXIFORSOMEONEBOTTOMSHEETDIALOG = 19;

  private static final int LAYOUT_BOTTOMSHEETLIVERIDE = 20;

  private static final int LAYOUT_BUYERORDERTIMELINE = 21;

  private static final int LAYOUT_BYDUIPROMOTIONBOTTOMSHEETDIALOG = 22;

  private static final int LAYOUT_CALLRIDERTOCONFIRMSEATSDIALOG = 23;

  private static final int LAYOUT_CALLSUPPORTBOTTOMSHEETDIALOG = 24;

  private static final int LAYOUT_CARPOOLCONFIRMATIONPENDINGVIEW = 25;

  private static final int LAYOUT_CARPOOLLIVERIDEACTIONBUTTONVIEW = 26;

  private static final int LAYOUT_CARPOOLLIVERIDEAUTOMATCHPROGRESSLAYOUT = 27;

  private static final int LAYOUT_CARPOOLLIVERIDEBOTTOMVIEW = 28;

  private static final int LAYOUT_CARPOOLLIVERIDECONTENTVIEW = 29;

  private static final int LAYOUT_CARPOOLLIVERIDEDETAILSVIEW = 30;

  private static final int LAYOUT_CARPOOLLIVERIDEFRAGMENT = 31;

  private static final int LAYOUT_CARPOOLLIVERIDEMODERATOR = 32;

  private static final int LAYOUT_CARPOOLLIVERIDERIDERVEHICLEDETAILSCOLLAPSEDVIEW = 33;

  private static final int LAYOUT_CARPOOLLIVERIDETOPVIEW = 34;

  private static final int LAYOUT_CARPOOLPAYFORRIDEBOTTOMSHEETDIALOGUE = 35;

  private static final int LAYOUT_CHATTABSLAYOUT = 36;

  private static final int LAYOUT_COMPLETETAXIPAYMENTFRAGMENT = 37;

  private static final int LAYOUT_COMPLETEYOURCORPORATEPROFILEFRAGMENT = 38;

  private static final int LAYOUT_CONFIRMCARPOOLSUBSCRIPTION = 39;

  private static final int LAYOUT_CONFIRMCASHPAYMENTBOTTOMSHEETDIALOGUE = 40;

  private static final int LAYOUT_CONFIRMPICKUPPOINTWITHADDRESS = 41;

  private static final int LAYOUT_CORPORATEPROFILEBOTTOMSHEETDIALOG = 42;

  private static final int LAYOUT_COUPONPOPUPHOMEPAGE = 43;

  private static final int LAYOUT_CUSTOMSUBSCRIPTIONCARDVIEW = 44;

  private static final int LAYOUT_DIALOGRECURRINGTAXIRIDEEDIT = 45;

  private static final int LAYOUT_DIALOGRECURRINGTAXIRIDEEDITDATE = 46;

  private static final int LAYOUT_DIALOGUPDATEUSERNAME = 47;

  private static final int LAYOUT_DISPLAYCOUPONCODEADAPTER = 48;

  private static final int LAYOUT_DISPLAYCOUPONCODEBOTTOMSHEETDIALOG = 49;

  /**
   * Id 50 is the last one handled by the first inline switch in getDataBinder.
   */
  private static final int LAYOUT_DISPLAYOVERAPPSPERMISSIONBOTTOMSHEETDIALOGUE = 50;

  /**
   * Id 51 is the first one handled by the second inline switch.
   */
  private static final int LAYOUT_DUPLICATERIDECREATEALERT = 51;

  private static final int LAYOUT_EMERGENCYCOUNTDOWNBOTTOMSHEET = 52;

  private static final int LAYOUT_ETIQUETTEFULLROW = 53;

  private static final int LAYOUT_FRAGMENTBUYERORDERSTATUSVIEW = 54;

  private static final int LAYOUT_FRAGMENTMATCHEDUSERSHAREDDETAILVIEW = 55;

  private static final int LAYOUT_FRAGMENTMATCHEDUSERSHAREDRIDEACTIONBARVIEW = 56;

  private static final int LAYOUT_FRAGMENTMYPRODUCTDETAILS = 57;

  private static final int LAYOUT_FRAGMENTOTHERSPOSTEDPRODUCTDETAIL = 58;

  private static final int LAYOUT_FRAGMENTPENDINGREQUESTDETAIL = 59;

  private static final int LAYOUT_FRAGMENTREVIEWANDPAY = 60;

  private static final int LAYOUT_FRAGMENTSELLERORDERSTATUSVIEW = 61;

  private static final int LAYOUT_FRAGMENTSHAREDRIDERRIDEJOINRIDE = 62;

  private static final int LAYOUT_FRAGMENTUSERDETAIL = 63;

  private static final int LAYOUT_GREETINGSLAYOUT = 64;

  private static final int LAYOUT_HELPSCREENVIDEOSVIEW = 65;

  private static final int LAYOUT_HOWRENTALWORKSLAYOUT = 66;

  private static final int LAYOUT_IMAGETEXTROW = 67;

  private static final int LAYOUT_INITIATEUPIPAYMENTFRAGMENT = 68;

  private static final int LAYOUT_LIVERIDEPIPVIEW = 69;

  private static final int LAYOUT_LOCALTAXIBOOKEDLAYOUT = 70;

  private static final int LAYOUT_LOGOUTBOTTOMSHEETDIALOG = 71;

  private static final int LAYOUT_MARKERDISTANCEEDITOPTIONTAXI = 72;

  private static final int LAYOUT_MATCHEDRIDERSEATSADAPTERVIEW = 73;

  private static final int LAYOUT_MATCHEDTAXIPASSENGERDETAILVIEW = 74;

  private static final int LAYOUT_MATCHEDTAXIPASSENGERLAYOUT = 75;

  private static final int LAYOUT_MATCHEDTAXIPASSENGERROW = 76;

  private static final int LAYOUT_MATCHEDTAXIRIDEGROUPDETAILVIEW = 77;

  private static final int LAYOUT_MATCHEDUSERDETAILSRECYCLERVIEWITEM = 78;

  private static final int LAYOUT_MATCHEDUSERSHAREDJOINEDMEMBERSVIEW = 79;

  private static final int LAYOUT_MATCHEDUSERSHAREDRIDECONTENTVIEW = 80;

  private static final int LAYOUT_MATCHEDUSERSACTIONBAR = 81;

  private static final int LAYOUT_MATCHINGPRODUCTROW = 82;

  private static final int LAYOUT_MONTHLYREPORTFRAGMENT = 83;

  private static final int LAYOUT_MYCOMMUNITYLAYOUT = 84;

  private static final int LAYOUT_MYREQUESTEDPRODUCTSINGLEITEM = 85;

  private static final int LAYOUT_MYTAXIRIDESLAYOUT = 86;

  private static final int LAYOUT_NEEDHELPLAYOUT = 87;

  private static final int LAYOUT_NEWMYTAXIRIDEUPCOMINGSINGLEROW = 88;

  private static final int LAYOUT_NOUPCOMINGTAXITRIPSVIEW = 89;

  private static final int LAYOUT_OFFERDISPLAYVIEW = 90;

  private static final int LAYOUT_OTHERCONTACTSLECTEDVIEW = 91;

  private static final int LAYOUT_OTHERHELPISSUESTYPESLAYPUT = 92;

  private static final int LAYOUT_OUTSTATIONBOOKINGPAYMENTVIEW = 93;

  private static final int LAYOUT_OUTSTATIONINCLUSIONEXCLUSIONRULESVIEW = 94;

  private static final int LAYOUT_OUTSTATIONREVIEWBOOKINGSCREENVIEW = 95;

  private static final int LAYOUT_OUTSTATIONTAXIBOOKEDVIEW = 96;

  private static final int LAYOUT_PAYMENTMETHODSBOTTOMSHEETDIALOG = 97;

  private static final int LAYOUT_PAYMENTTYPEDETAILSRVADAPTER = 98;

  private static final int LAYOUT_PERSONALCHATVIEW = 99;

  /**
   * Id 100 is the last id built inline in getDataBinder. Higher ids go through the methodIndex
   * dispatch.
   */
  private static final int LAYOUT_PLACEDORDERSINGLEITEM = 100;

  /**
   * Id 101 is the first for createBindingGroup2, since (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_POSTEDPRODUCTROW = 101;

  private static final int LAYOUT_POSTEDREQUESTDETAILFRAGMENT = 102;

  private static final int LAYOUT_PREFEREDDRIVERITEMVIEW = 103;

  private static final int LAYOUT_PREFERREDDRIVERVIEW = 104;

  private static final int LAYOUT_PRODUCTCOMMENTLAYOUT = 105;

  private static final int LAYOUT_PRODUCTCOMMENTSINGLEROW = 106;

  private static final int LAYOUT_PRODUCTDETAILSSTEP1 = 107;

  private static final int LAYOUT_PRODUCTMATCHINGREQUESTROW = 108;

  private static final int LAYOUT_PRODUCTPOSTEDFRAGMENT = 109;

  private static final int LAYOUT_PRODUCTREQUESTSINGLEROW = 110;

  private static final int LAYOUT_PROMOCODEALERT = 111;

  private static final int LAYOUT_QRWALLETADDMONEY = 112;

  private static final int LAYOUT_RAISEDRISKSBOTTOMSHEETDIALOG = 113;

  private static final int LAYOUT_REACHESCALATIONCONFIRMATIONBOTTOMSHEETDAILOG = 114;

  private static final int LAYOUT_RECEIVEDPENDINGREQUESTRECYCLERVIEWITEM = 115;

  private static final int LAYOUT_RECEIVEDREQUESTRECYCLERVIEWITEM = 116;

  private static final int LAYOUT_RECURRINGRIDEDATETIMERV = 117;

  private static final int LAYOUT_RECURRINGRIDEDELETEDIALOG = 118;

  private static final int LAYOUT_REFERANDSHAREVIEW = 119;

  private static final int LAYOUT_REGULARTAXIRIDECREATEDETAILSDIALOG = 120;

  private static final int LAYOUT_REGULARTAXIRIDEGUIDELINESDIALOG = 121;

  private static final int LAYOUT_REGULARTAXIRIDEINSTANCECREATEDHIGHALERT = 122;

  private static final int LAYOUT_REGULARTAXIRIDESELECTDAYSINFO = 123;

  private static final int LAYOUT_RENTALENDODOMETERREVIEWDIALOG = 124;

  private static final int LAYOUT_RENTALEXTRAFAREINFODETAILS = 125;

  private static final int LAYOUT_RENTALOPTIONSDISPLAYDETAILS = 126;

  private static final int LAYOUT_RENTALSTARTODOMETERREVIEWDIALOG = 127;

  private static final int LAYOUT_REQUESTPOSTEDFRAGMENT = 128;

  private static final int LAYOUT_REQUESTPRODUCTFRAGMENT = 129;

  private static final int LAYOUT_REWARDSDIALOG = 130;

  private static final int LAYOUT_RIDECREATEBYINVITEDIALOG = 131;

  private static final int LAYOUT_RIDEINVITEDETAILSDIALOG = 132;

  private static final int LAYOUT_RIDEJOINDIALOG = 133;

  private static final int LAYOUT_RIDEMATCHALERTREGISTRATIONVIEW = 134;

  private static final int LAYOUT_RIDEMATCHALERTSETTINGSFRAGMENT = 135;

  private static final int LAYOUT_RIDEMATCHALERTTIMEDIALOG = 136;

  private static final int LAYOUT_RIDETAKERSBILLINGINFO = 137;

  private static final int LAYOUT_RIDETRIPINSURANCE = 138;

  private static final int LAYOUT_RIDEVIEWSELECTEDPARTICIPANTPOPUP = 139;

  private static final int LAYOUT_RISKRAISEDVIEW = 140;

  private static final int LAYOUT_ROWMONTHREPORT = 141;

  private static final int LAYOUT_ROWSELECTLOCATION = 142;

  private static final int LAYOUT_ROWTAXIFAREPAIDINFO = 143;

  private static final int LAYOUT_ROWTAXIHOMEIMAGES = 144;

  private static final int LAYOUT_ROWWEEKDAYTAXI = 145;

  private static final int LAYOUT_SELLERORDERTIMELINE = 146;

  private static final int LAYOUT_SETPAYMENTTYPEASDEFAULTBOTTOMSHEETDIALOG = 147;

  private static final int LAYOUT_SHARETAXIRIDEURL = 148;

  private static final int LAYOUT_SUBSCRIPTIONCARDVIEW = 149;

  /**
   * Id 150 is the last for createBindingGroup2, since 149 / 50 = 2.
   */
  private static final int LAYOUT_SUBSCRIPTIONDISTANCEKMSADAPTER = 150;

  /**
   * Id 151 is the first for createBindingGroup3, since 150 / 50 = 3.
   */
  private static final int LAYOUT_SUBSCRIPTIONFRAGMENT = 151;

  private static final int LAYOUT_SUBSCRIPTIONHISTORYFRAGMENT = 152;

  private static final int LAYOUT_SUBSCRIPTIONHOWITWORKADAPTER = 153;

  private static final int LAYOUT_SUBSCRIPTIONHOWITWORKSDIALOG = 154;

  private static final int LAYOUT_SUBSCRIPTIONREQUIREDFRAGMENT = 155;

  private static final int LAYOUT_SUBSCRIPTIONSINGLECARD = 156;

  private static final int LAYOUT_SUBSCRIPTIONTRANSACTIONSUCCESSFULFRAGMENT = 157;

  private static final int LAYOUT_TAIPOOLTOEXCLUSIVEPAYMENTDESCDIALOG = 158;

  private static final int LAYOUT_TAXIADDITIONALCASHADDEDHIGHALERT = 159;

  private static final int LAYOUT_TAXIBOOKINGCONTENTVIEW = 160;

  private static final int LAYOUT_TAXIBOOKINGEXTRAINFO = 161;

  private static final int LAYOUT_TAXIBOOKINGFARECHANGEDIALOG = 162;

  private static final int LAYOUT_TAXIBOOKINGFRAGMENT = 163;

  private static final int LAYOUT_TAXIBOOKINGLOCALVIEW = 164;

  private static final int LAYOUT_TAXIBOOKINGMAXFAREFRAGMENT = 165;

  private static final int LAYOUT_TAXIBOOKINGOUTSTATIONVIEW = 166;

  private static final int LAYOUT_TAXIBOOKINGPAYMENTVIEW = 167;

  private static final int LAYOUT_TAXIBOOKINGRENTALVIEW = 168;

  private static final int LAYOUT_TAXICANCELLEDLAYOUT = 169;

  private static final int LAYOUT_TAXICHATCONVERSATION = 170;

  private static final int LAYOUT_TAXICHATCONVERSATIONADAPTER = 171;

  private static final int LAYOUT_TAXICUSTOMERFARECHANGEDIALOG = 172;

  private static final int LAYOUT_TAXIFARECHANGEDIALOG = 173;

  private static final int LAYOUT_TAXIFARECHANGEVIEW = 174;

  private static final int LAYOUT_TAXIHELPEXPANDABLEINFOFRAGMENT = 175;

  private static final int LAYOUT_TAXIHELPFRAGMENT = 176;

  private static final int LAYOUT_TAXIHELPVIEW = 177;

  private static final int LAYOUT_TAXIHOMEIMAGESVIEW = 178;

  private static final int LAYOUT_TAXIHOMEPAGEINFOVIEW = 179;

  private static final int LAYOUT_TAXIINVITEEDITDIALOG = 180;

  private static final int LAYOUT_TAXILIVERIDEADDITIONALPAYMENTSVIEW = 181;

  private static final int LAYOUT_TAXILIVERIDEBOTTOMACTIONSVIEW = 182;

  private static final int LAYOUT_TAXILIVERIDECONTENTVIEW = 183;

  private static final int LAYOUT_TAXILIVERIDEDETAILSVIEW = 184;

  private static final int LAYOUT_TAXILIVERIDEDRIVERDETAILSVIEW = 185;

  private static final int LAYOUT_TAXILIVERIDEETAVIEW = 186;

  private static final int LAYOUT_TAXILIVERIDEETIQUETTEVIEW = 187;

  private static final int LAYOUT_TAXILIVERIDEHELPVIEW = 188;

  private static final int LAYOUT_TAXILIVERIDEINFOVIEW = 189;

  private static final int LAYOUT_TAXILIVERIDEINSTANTBOOKINGHIGHFAREVIEW = 190;

  private static final int LAYOUT_TAXILIVERIDEINSTANTBOOKINGPROGRESSVIEW = 191;

  private static final int LAYOUT_TAXILIVERIDEINSTANTBOOKINGRESCHEDULEVIEW = 192;

  private static final int LAYOUT_TAXILIVERIDEINSTANTBOOKINGSUCCESS = 193;

  private static final int LAYOUT_TAXILIVERIDEJOINSTATUSMEMBERSVIEW = 194;

  private static final int LAYOUT_TAXILIVERIDEOFFERSVIEW = 195;

  private static final int LAYOUT_TAXILIVERIDEPAYVIEW = 196;

  private static final int LAYOUT_TAXILIVERIDEPAYMENTVIEW = 197;

  private static final int LAYOUT_TAXILIVERIDEPOOLTAXIVIEW = 198;

  private static final int LAYOUT_TAXILIVERIDERENTALDETAILSCARDVIEW = 199;

  /**
   * Id 200 is the last for createBindingGroup3, since 199 / 50 = 3.
   */
  private static final int LAYOUT_TAXILIVERIDEVIEWFRAGMENT = 200;

  /**
   * Id 201 is the first for createBindingGroup4, since 200 / 50 = 4.
   */
  private static final int LAYOUT_TAXILIVETUTORIALADAPTERVIEW = 201;

  private static final int LAYOUT_TAXILOCALTRIPDETAILSVIEW = 202;

  private static final int LAYOUT_TAXINEWLIVERIDEHELPVIEW = 203;

  private static final int LAYOUT_TAXIOPTIONAVAILABLE = 204;

  private static final int LAYOUT_TAXIPAYMENTVIEW = 205;

  private static final int LAYOUT_TAXIPOOLMEMBERINVITATIONROW = 206;

  private static final int LAYOUT_TAXIRIDEPASSENGERTRAVELLEDLOCATIONS = 207;

  private static final int LAYOUT_TAXIRIDERECURINGSINGLEROW = 208;

  private static final int LAYOUT_TAXITRIPFARECHANGEBOTTOMSHEET = 209;

  private static final int LAYOUT_TRIPAPPROVALPENDINGENTERPRISE = 210;

  private static final int LAYOUT_TRIPREPORTNEEDHELPBOTTOMSHEETDIALOGUE = 211;

  private static final int LAYOUT_TRIPREPORTREFERRALCARD = 212;

  private static final int LAYOUT_TRIPTYPESELECTIONBOTTOMSHEETDIALOG = 213;

  private static final int LAYOUT_UPCOMINGRIDESVIEW = 214;

  private static final int LAYOUT_UPIAPPICONS = 215;

  private static final int LAYOUT_USERALREADYREGISTEDASDRIVERLAYOUT = 216;

  private static final int LAYOUT_USERRIDEETIQUETTEFRAGMENT = 217;

  private static final int LAYOUT_VERIFICATIONPENDINGVIEW = 218;

  /**
   * Id 219 is the highest local id, and it matches the capacity given to both lookup maps.
   */
  private static final int LAYOUT_WAITINGTIMER = 219;

  /**
   * Initial capacity 219 equals the number of puts in the static block below. Keys are R.layout
   * resource ids and values are the local constants 1 to 219. The field is public, static and
   * mutable, so any put or delete from elsewhere changes which layouts getDataBinder answers for.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(219);

  static {
    // Each put ties a resource id to a local number, and that number alone decides which switch or
    // group method builds the binding. The order of the puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_list, LAYOUT_ACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_rideview, LAYOUT_ACTIONBARRIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_taxi_rideview, LAYOUT_ACTIONBARTAXIRIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_subscription_history, LAYOUT_ACTIONBARSUBSCRIPTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_transactions, LAYOUT_ACTIONBARTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_central_chat, LAYOUT_ACTIVITYCENTRALCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enable_notification, LAYOUT_ACTIVITYENABLENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_ride, LAYOUT_ACTIVITYUPDATERIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewredemption, LAYOUT_ACTIVITYVIEWREDEMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_bank_details_fragment, LAYOUT_ADDBANKDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_money_to_wallet_subscription_bottomsheet_dialog, LAYOUT_ADDMONEYTOWALLETSUBSCRIPTIONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_payment_method_view, LAYOUT_ADDPAYMENTMETHODVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_upi_fragment, LAYOUT_ADDUPIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.airport_terminal_dialog, LAYOUT_AIRPORTTERMINALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.before_alloaction_start_view, LAYOUT_BEFOREALLOACTIONSTARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bike_ride_cancellation_dialog, LAYOUT_BIKERIDECANCELLATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_exclusive_taxi_bottom_sheet_dialog, LAYOUT_BOOKEXCLUSIVETAXIBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booked_for_other_view, LAYOUT_BOOKEDFOROTHERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_taxi_for_some_one_bottom_sheet_dialog, LAYOUT_BOOKINGTAXIFORSOMEONEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_live_ride, LAYOUT_BOTTOMSHEETLIVERIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buyer_order_timeline, LAYOUT_BUYERORDERTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.byd_ui_promotion_bottomsheet_dialog, LAYOUT_BYDUIPROMOTIONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_rider_to_confirm_seats_dialog, LAYOUT_CALLRIDERTOCONFIRMSEATSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_support_bottom_sheet_dialog, LAYOUT_CALLSUPPORTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carpool_confirmation_pending_view, LAYOUT_CARPOOLCONFIRMATIONPENDINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carpool_live_ride_action_button_view, LAYOUT_CARPOOLLIVERIDEACTIONBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carpool_live_ride_auto_match_progress_layout, LAYOUT_CARPOOLLIVERIDEAUTOMATCHPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carpool_live_ride_bottom_view, LAYOUT_CARPOOLLIVERIDEBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carpool_live_ride_content_view, LAYOUT_CARPOOLLIVERIDECONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carpool_live_ride_details_view, LAYOUT_CARPOOLLIVERIDEDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carpool_live_ride_fragment, LAYOUT_CARPOOLLIVERIDEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carpool_live_ride_moderator, LAYOUT_CARPOOLLIVERIDEMODERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carpool_live_ride_rider_vehicle_details_collapsed_view, LAYOUT_CARPOOLLIVERIDERIDERVEHICLEDETAILSCOLLAPSEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carpool_live_ride_top_view, LAYOUT_CARPOOLLIVERIDETOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carpool_pay_for_ride_bottomsheet_dialogue, LAYOUT_CARPOOLPAYFORRIDEBOTTOMSHEETDIALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_tabs_layout, LAYOUT_CHATTABSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complete_taxi_payment_fragment, LAYOUT_COMPLETETAXIPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complete_your_corporate_profile_fragment, LAYOUT_COMPLETEYOURCORPORATEPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_carpool_subscription, LAYOUT_CONFIRMCARPOOLSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_cash_payment_bottom_sheet_dialogue, LAYOUT_CONFIRMCASHPAYMENTBOTTOMSHEETDIALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_pickup_point_with_address, LAYOUT_CONFIRMPICKUPPOINTWITHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.corporate_profile_bottom_sheet_dialog, LAYOUT_CORPORATEPROFILEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_popup_home_page, LAYOUT_COUPONPOPUPHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_subscription_card_view, LAYOUT_CUSTOMSUBSCRIPTIONCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recurring_taxi_ride_edit, LAYOUT_DIALOGRECURRINGTAXIRIDEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recurring_taxi_ride_edit_date, LAYOUT_DIALOGRECURRINGTAXIRIDEEDITDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_user_name, LAYOUT_DIALOGUPDATEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.display_coupon_code_adapter, LAYOUT_DISPLAYCOUPONCODEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.display_coupon_code_bottom_sheet_dialog, LAYOUT_DISPLAYCOUPONCODEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.display_over_apps_permission_bottom_sheet_dialogue, LAYOUT_DISPLAYOVERAPPSPERMISSIONBOTTOMSHEETDIALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.duplicate_ride_create_alert, LAYOUT_DUPLICATERIDECREATEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emergency_count_down_bottomsheet, LAYOUT_EMERGENCYCOUNTDOWNBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.etiquette_full_row, LAYOUT_ETIQUETTEFULLROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buyer_order_status_view, LAYOUT_FRAGMENTBUYERORDERSTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matched_user_shared_detail_view, LAYOUT_FRAGMENTMATCHEDUSERSHAREDDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matched_user_shared_ride_action_bar_view, LAYOUT_FRAGMENTMATCHEDUSERSHAREDRIDEACTIONBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_product_details, LAYOUT_FRAGMENTMYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_others_posted_product_detail, LAYOUT_FRAGMENTOTHERSPOSTEDPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_request_detail, LAYOUT_FRAGMENTPENDINGREQUESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_and_pay, LAYOUT_FRAGMENTREVIEWANDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_order_status_view, LAYOUT_FRAGMENTSELLERORDERSTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shared_rider_ride_join_ride, LAYOUT_FRAGMENTSHAREDRIDERRIDEJOINRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_detail, LAYOUT_FRAGMENTUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.greetings_layout, LAYOUT_GREETINGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_screen_videos_view, LAYOUT_HELPSCREENVIDEOSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.how_rental_works_layout, LAYOUT_HOWRENTALWORKSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_text_row, LAYOUT_IMAGETEXTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.initiate_upi_payment_fragment, LAYOUT_INITIATEUPIPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_ride_pip_view, LAYOUT_LIVERIDEPIPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_taxi_booked_layout, LAYOUT_LOCALTAXIBOOKEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_bottom_sheet_dialog, LAYOUT_LOGOUTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_distance_edit_option_taxi, LAYOUT_MARKERDISTANCEEDITOPTIONTAXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matched_rider_seats_adapter_view, LAYOUT_MATCHEDRIDERSEATSADAPTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matched_taxi_passenger_detail_view, LAYOUT_MATCHEDTAXIPASSENGERDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matched_taxi_passenger_layout, LAYOUT_MATCHEDTAXIPASSENGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matched_taxi_passenger_row, LAYOUT_MATCHEDTAXIPASSENGERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matched_taxi_ride_group_detail_view, LAYOUT_MATCHEDTAXIRIDEGROUPDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matched_user_details_recyclerview_item, LAYOUT_MATCHEDUSERDETAILSRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matched_user_shared_joined_members_view, LAYOUT_MATCHEDUSERSHAREDJOINEDMEMBERSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matched_user_shared_ride_content_view, LAYOUT_MATCHEDUSERSHAREDRIDECONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matched_users_actionbar, LAYOUT_MATCHEDUSERSACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matching_product_row, LAYOUT_MATCHINGPRODUCTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monthly_report_fragment, LAYOUT_MONTHLYREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_community_layout, LAYOUT_MYCOMMUNITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_requested_product_single_item, LAYOUT_MYREQUESTEDPRODUCTSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_taxi_rides_layout, LAYOUT_MYTAXIRIDESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.need_help_layout, LAYOUT_NEEDHELPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_my_taxi_ride_upcoming_single_row, LAYOUT_NEWMYTAXIRIDEUPCOMINGSINGLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_upcoming_taxi_trips_view, LAYOUT_NOUPCOMINGTAXITRIPSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_display_view, LAYOUT_OFFERDISPLAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_contact_slected_view, LAYOUT_OTHERCONTACTSLECTEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_help_issues_types_layput, LAYOUT_OTHERHELPISSUESTYPESLAYPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outstation_booking_payment_view, LAYOUT_OUTSTATIONBOOKINGPAYMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outstation_inclusion_exclusion_rules_view, LAYOUT_OUTSTATIONINCLUSIONEXCLUSIONRULESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outstation_review_booking_screen_view, LAYOUT_OUTSTATIONREVIEWBOOKINGSCREENVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outstation_taxi_booked_view, LAYOUT_OUTSTATIONTAXIBOOKEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_methods_bottom_sheet_dialog, LAYOUT_PAYMENTMETHODSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_type_details_rv_adapter, LAYOUT_PAYMENTTYPEDETAILSRVADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_chat_view, LAYOUT_PERSONALCHATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placed_order_single_item, LAYOUT_PLACEDORDERSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.posted_product_row, LAYOUT_POSTEDPRODUCTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.posted_request_detail_fragment, LAYOUT_POSTEDREQUESTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prefered_driver_item_view, LAYOUT_PREFEREDDRIVERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preferred_driver_view, LAYOUT_PREFERREDDRIVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_comment_layout, LAYOUT_PRODUCTCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_comment_single_row, LAYOUT_PRODUCTCOMMENTSINGLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_step1, LAYOUT_PRODUCTDETAILSSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_matching_request_row, LAYOUT_PRODUCTMATCHINGREQUESTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_posted_fragment, LAYOUT_PRODUCTPOSTEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_request_single_row, LAYOUT_PRODUCTREQUESTSINGLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promo_code_alert, LAYOUT_PROMOCODEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_wallet_add_money, LAYOUT_QRWALLETADDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raised_risks_bottom_sheet_dialog, LAYOUT_RAISEDRISKSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reach_escalation_confirmation_bottomsheet_dailog, LAYOUT_REACHESCALATIONCONFIRMATIONBOTTOMSHEETDAILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.received_pending_request_recyclerview_item, LAYOUT_RECEIVEDPENDINGREQUESTRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.received_request_recyclerview_item, LAYOUT_RECEIVEDREQUESTRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recurring_ride_date_time_rv, LAYOUT_RECURRINGRIDEDATETIMERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recurring_ride_delete_dialog, LAYOUT_RECURRINGRIDEDELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refer_and_share_view, LAYOUT_REFERANDSHAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.regular_taxi_ride_create_details_dialog, LAYOUT_REGULARTAXIRIDECREATEDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.regular_taxi_ride_guidelines_dialog, LAYOUT_REGULARTAXIRIDEGUIDELINESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.regular_taxi_ride_instance_created_high_alert, LAYOUT_REGULARTAXIRIDEINSTANCECREATEDHIGHALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.regular_taxi_ride_select_days_info, LAYOUT_REGULARTAXIRIDESELECTDAYSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_end_odometer_review_dialog, LAYOUT_RENTALENDODOMETERREVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_extra_fare_info_details, LAYOUT_RENTALEXTRAFAREINFODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_options_display_details, LAYOUT_RENTALOPTIONSDISPLAYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_start_odometer_review_dialog, LAYOUT_RENTALSTARTODOMETERREVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_posted_fragment, LAYOUT_REQUESTPOSTEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_product_fragment, LAYOUT_REQUESTPRODUCTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_dialog, LAYOUT_REWARDSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_create_by_invite_dialog, LAYOUT_RIDECREATEBYINVITEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_invite_details_dialog, LAYOUT_RIDEINVITEDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_join_dialog, LAYOUT_RIDEJOINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_match_alert_registration_view, LAYOUT_RIDEMATCHALERTREGISTRATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_match_alert_settings_fragment, LAYOUT_RIDEMATCHALERTSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_match_alert_time_dialog, LAYOUT_RIDEMATCHALERTTIMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_takers_billing_info, LAYOUT_RIDETAKERSBILLINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_trip_insurance, LAYOUT_RIDETRIPINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_view_selected_participant_popup, LAYOUT_RIDEVIEWSELECTEDPARTICIPANTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.risk_raised_view, LAYOUT_RISKRAISEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_month_report, LAYOUT_ROWMONTHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_location, LAYOUT_ROWSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_taxi_fare_paid_info, LAYOUT_ROWTAXIFAREPAIDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_taxi_home_images, LAYOUT_ROWTAXIHOMEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_week_day_taxi, LAYOUT_ROWWEEKDAYTAXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_order_timeline, LAYOUT_SELLERORDERTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_payment_type_as_default_bottom_sheet_dialog, LAYOUT_SETPAYMENTTYPEASDEFAULTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_taxi_ride_url, LAYOUT_SHARETAXIRIDEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_card_view, LAYOUT_SUBSCRIPTIONCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_distance_kms_adapter, LAYOUT_SUBSCRIPTIONDISTANCEKMSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_fragment, LAYOUT_SUBSCRIPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_history_fragment, LAYOUT_SUBSCRIPTIONHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_how_it_work_adapter, LAYOUT_SUBSCRIPTIONHOWITWORKADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_how_it_worksdialog, LAYOUT_SUBSCRIPTIONHOWITWORKSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_required_fragment, LAYOUT_SUBSCRIPTIONREQUIREDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_single_card, LAYOUT_SUBSCRIPTIONSINGLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_transaction_successful_fragment, LAYOUT_SUBSCRIPTIONTRANSACTIONSUCCESSFULFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taipool_to_exclusive_payment_desc_dialog, LAYOUT_TAIPOOLTOEXCLUSIVEPAYMENTDESCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_additional_cash_added_high_alert, LAYOUT_TAXIADDITIONALCASHADDEDHIGHALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_booking_content_view, LAYOUT_TAXIBOOKINGCONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_booking_extra_info, LAYOUT_TAXIBOOKINGEXTRAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_booking_fare_change_dialog, LAYOUT_TAXIBOOKINGFARECHANGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_booking_fragment, LAYOUT_TAXIBOOKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_booking_local_view, LAYOUT_TAXIBOOKINGLOCALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_booking_max_fare_fragment, LAYOUT_TAXIBOOKINGMAXFAREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_booking_outstation_view, LAYOUT_TAXIBOOKINGOUTSTATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_booking_payment_view, LAYOUT_TAXIBOOKINGPAYMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_booking_rental_view, LAYOUT_TAXIBOOKINGRENTALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_cancelled_layout, LAYOUT_TAXICANCELLEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_chat_conversation, LAYOUT_TAXICHATCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_chat_conversation_adapter, LAYOUT_TAXICHATCONVERSATIONADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_customer_fare_change_dialog, LAYOUT_TAXICUSTOMERFARECHANGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_fare_change_dialog, LAYOUT_TAXIFARECHANGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_fare_change_view, LAYOUT_TAXIFARECHANGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_help_expandable_info_fragment, LAYOUT_TAXIHELPEXPANDABLEINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_help_fragment, LAYOUT_TAXIHELPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_help_view, LAYOUT_TAXIHELPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_home_images_view, LAYOUT_TAXIHOMEIMAGESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_home_page_info_view, LAYOUT_TAXIHOMEPAGEINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_invite_edit_dialog, LAYOUT_TAXIINVITEEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_live_ride_additional_payments_view, LAYOUT_TAXILIVERIDEADDITIONALPAYMENTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_live_ride_bottom_actions_view, LAYOUT_TAXILIVERIDEBOTTOMACTIONSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_live_ride_content_view, LAYOUT_TAXILIVERIDECONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_live_ride_details_view, LAYOUT_TAXILIVERIDEDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_live_ride_driver_details_view, LAYOUT_TAXILIVERIDEDRIVERDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_live_ride_eta_view, LAYOUT_TAXILIVERIDEETAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_live_ride_etiquette_view, LAYOUT_TAXILIVERIDEETIQUETTEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_live_ride_help_view, LAYOUT_TAXILIVERIDEHELPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_live_ride_info_view, LAYOUT_TAXILIVERIDEINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_live_ride_instant_booking_high_fare_view, LAYOUT_TAXILIVERIDEINSTANTBOOKINGHIGHFAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_live_ride_instant_booking_progress_view, LAYOUT_TAXILIVERIDEINSTANTBOOKINGPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_live_ride_instant_booking_reschedule_view, LAYOUT_TAXILIVERIDEINSTANTBOOKINGRESCHEDULEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_live_ride_instant_booking_success, LAYOUT_TAXILIVERIDEINSTANTBOOKINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_live_ride_join_status_members_view, LAYOUT_TAXILIVERIDEJOINSTATUSMEMBERSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_live_ride_offers_view, LAYOUT_TAXILIVERIDEOFFERSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_live_ride_pay_view, LAYOUT_TAXILIVERIDEPAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_live_ride_payment_view, LAYOUT_TAXILIVERIDEPAYMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_live_ride_pool_taxi_view, LAYOUT_TAXILIVERIDEPOOLTAXIVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_live_ride_rental_details_card_view, LAYOUT_TAXILIVERIDERENTALDETAILSCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_live_ride_view_fragment, LAYOUT_TAXILIVERIDEVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_live_tutorial_adapter_view, LAYOUT_TAXILIVETUTORIALADAPTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_local_trip_details_view, LAYOUT_TAXILOCALTRIPDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_new_live_ride_help_view, LAYOUT_TAXINEWLIVERIDEHELPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_option_available, LAYOUT_TAXIOPTIONAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_payment_view, LAYOUT_TAXIPAYMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_pool_member_invitation_row, LAYOUT_TAXIPOOLMEMBERINVITATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_ride_passenger_travelled_locations, LAYOUT_TAXIRIDEPASSENGERTRAVELLEDLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_ride_recuring_single_row, LAYOUT_TAXIRIDERECURINGSINGLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_trip_fare_change_bottom_sheet, LAYOUT_TAXITRIPFARECHANGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_approval_pending_enterprise, LAYOUT_TRIPAPPROVALPENDINGENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_report_need_help_bottomsheet_dialogue, LAYOUT_TRIPREPORTNEEDHELPBOTTOMSHEETDIALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_report_referral_card, LAYOUT_TRIPREPORTREFERRALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_type_selection_bottom_sheet_dialog, LAYOUT_TRIPTYPESELECTIONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.up_coming_rides_view, LAYOUT_UPCOMINGRIDESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upi_app_icons, LAYOUT_UPIAPPICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_already_registed_as_driver_layout, LAYOUT_USERALREADYREGISTEDASDRIVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_ride_etiquette_fragment, LAYOUT_USERRIDEETIQUETTEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verification_pending_view, LAYOUT_VERIFICATIONPENDINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waiting_timer, LAYOUT_WAITINGTIMER);
  }

  /**
   * Builds the binding for a view with a single root. Returns null for layout ids this mapper does
   * not know. Throws RuntimeException for a mapped id whose view has no tag, and
   * IllegalArgumentException when the tag belongs to a different layout. The component is passed
   * unchanged to each binding constructor. A null view fails on the getTag call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Every local constant is at least 1,
    // so 0 is the only "not one of ours" value. A layout id without an entry in the static block
    // is treated as unknown even if a case for its constant exists below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids this mapper does not map skip everything below and get null without the view
    // being touched. A foreign layout therefore never reaches the tag checks and never throws
    // here.
    if(localizedLayoutId > 0) {
      // The tag is read once here and used by every case below and by the group methods, which
      // receive it as a parameter and do not read it again.
      final Object tag = view.getTag();
      // A view with no tag fails here with RuntimeException, before any switch runs. A tag that is
      // present but belongs to another layout fails later, per case, with
      // IllegalArgumentException. The exception type therefore separates "untagged view" from
      // "wrong tag for this layout id".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This first inline switch covers ids 1 to 50, from LAYOUT_ACCOUNTLIST to
      // LAYOUT_DISPLAYOVERAPPSPERMISSIONBOTTOMSHEETDIALOGUE. Each case ends in a return or a
      // throw, so no break is needed. Once a case matches, control never reaches the second
      // switch.
      switch(localizedLayoutId) {
        // Id 1 is the lowest local id. If this case were numbered 0, the lookup could not tell it
        // apart from an unmapped layout, and it would never be built.
        case  LAYOUT_ACCOUNTLIST: {
          // The string literal sits on the left of equals because tag is an Object. An Integer or
          // any other non-String tag is then simply unequal and reaches the throw below instead of
          // failing on a cast.
          if ("layout/account_list_0".equals(tag)) {
            return new AccountListBindingImpl(component, view);
          }
          // The tag is concatenated into the message through its string form, so a tag of the
          // wrong type still shows up in the message as text.
          throw new IllegalArgumentException("The tag for account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARRIDEVIEW: {
          if ("layout/action_bar_rideview_0".equals(tag)) {
            return new ActionBarRideviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_rideview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARTAXIRIDEVIEW: {
          if ("layout/action_bar_taxi_rideview_0".equals(tag)) {
            return new ActionBarTaxiRideviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_taxi_rideview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARSUBSCRIPTIONHISTORY: {
          if ("layout/actionbar_subscription_history_0".equals(tag)) {
            return new ActionbarSubscriptionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_subscription_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARTRANSACTIONS: {
          if ("layout/actionbar_transactions_0".equals(tag)) {
            return new ActionbarTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCENTRALCHAT: {
          if ("layout/activity_central_chat_0".equals(tag)) {
            return new ActivityCentralChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_central_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENABLENOTIFICATION: {
          if ("layout/activity_enable_notification_0".equals(tag)) {
            return new ActivityEnableNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enable_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATERIDE: {
          if ("layout/activity_update_ride_0".equals(tag)) {
            return new ActivityUpdateRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWREDEMPTION: {
          if ("layout/activity_viewredemption_0".equals(tag)) {
            return new ActivityViewredemptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viewredemption is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDBANKDETAILSFRAGMENT: {
          if ("layout/add_bank_details_fragment_0".equals(tag)) {
            return new AddBankDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_bank_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDMONEYTOWALLETSUBSCRIPTIONBOTTOMSHEETDIALOG: {
          if ("layout/add_money_to_wallet_subscription_bottomsheet_dialog_0".equals(tag)) {
            return new AddMoneyToWalletSubscriptionBottomsheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_money_to_wallet_subscription_bottomsheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPAYMENTMETHODVIEW: {
          if ("layout/add_payment_method_view_0".equals(tag)) {
            return new AddPaymentMethodViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_payment_method_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDUPIFRAGMENT: {
          if ("layout/add_upi_fragment_0".equals(tag)) {
            return new AddUpiFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_upi_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRPORTTERMINALDIALOG: {
          if ("layout/airport_terminal_dialog_0".equals(tag)) {
            return new AirportTerminalDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for airport_terminal_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BEFOREALLOACTIONSTARTVIEW: {
          // The tag must match the layout resource name exactly as spelled here. A corrected
          // spelling in the layout alone would make this comparison fail and throw.
          if ("layout/before_alloaction_start_view_0".equals(tag)) {
            return new BeforeAlloactionStartViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for before_alloaction_start_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BIKERIDECANCELLATIONDIALOG: {
          if ("layout/bike_ride_cancellation_dialog_0".equals(tag)) {
            return new BikeRideCancellationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bike_ride_cancellation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKEXCLUSIVETAXIBOTTOMSHEETDIALOG: {
          if ("layout/book_exclusive_taxi_bottom_sheet_dialog_0".equals(tag)) {
            return new BookExclusiveTaxiBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_exclusive_taxi_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKEDFOROTHERVIEW: {
          if ("layout/booked_for_other_view_0".equals(tag)) {
            return new BookedForOtherViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booked_for_other_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGTAXIFORSOMEONEBOTTOMSHEETDIALOG: {
          if ("layout/booking_taxi_for_some_one_bottom_sheet_dialog_0".equals(tag)) {
            return new BookingTaxiForSomeOneBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_taxi_for_some_one_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLIVERIDE: {
          if ("layout/bottom_sheet_live_ride_0".equals(tag)) {
            return new BottomSheetLiveRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_live_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYERORDERTIMELINE: {
          if ("layout/buyer_order_timeline_0".equals(tag)) {
            return new BuyerOrderTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buyer_order_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_BYDUIPROMOTIONBOTTOMSHEETDIALOG: {
          if ("layout/byd_ui_promotion_bottomsheet_dialog_0".equals(tag)) {
            return new BydUiPromotionBottomsheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for byd_ui_promotion_bottomsheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLRIDERTOCONFIRMSEATSDIALOG: {
          if ("layout/call_rider_to_confirm_seats_dialog_0".equals(tag)) {
            return new CallRiderToConfirmSeatsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_rider_to_confirm_seats_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLSUPPORTBOTTOMSHEETDIALOG: {
          if ("layout/call_support_bottom_sheet_dialog_0".equals(tag)) {
            return new CallSupportBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_support_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPOOLCONFIRMATIONPENDINGVIEW: {
          if ("layout/carpool_confirmation_pending_view_0".equals(tag)) {
            return new CarpoolConfirmationPendingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_confirmation_pending_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPOOLLIVERIDEACTIONBUTTONVIEW: {
          if ("layout/carpool_live_ride_action_button_view_0".equals(tag)) {
            return new CarpoolLiveRideActionButtonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_live_ride_action_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPOOLLIVERIDEAUTOMATCHPROGRESSLAYOUT: {
          if ("layout/carpool_live_ride_auto_match_progress_layout_0".equals(tag)) {
            return new CarpoolLiveRideAutoMatchProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_live_ride_auto_match_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPOOLLIVERIDEBOTTOMVIEW: {
          if ("layout/carpool_live_ride_bottom_view_0".equals(tag)) {
            return new CarpoolLiveRideBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_live_ride_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPOOLLIVERIDECONTENTVIEW: {
          if ("layout/carpool_live_ride_content_view_0".equals(tag)) {
            return new CarpoolLiveRideContentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_live_ride_content_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPOOLLIVERIDEDETAILSVIEW: {
          if ("layout/carpool_live_ride_details_view_0".equals(tag)) {
            return new CarpoolLiveRideDetailsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_live_ride_details_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPOOLLIVERIDEFRAGMENT: {
          if ("layout/carpool_live_ride_fragment_0".equals(tag)) {
            return new CarpoolLiveRideFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_live_ride_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPOOLLIVERIDEMODERATOR: {
          if ("layout/carpool_live_ride_moderator_0".equals(tag)) {
            return new CarpoolLiveRideModeratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_live_ride_moderator is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPOOLLIVERIDERIDERVEHICLEDETAILSCOLLAPSEDVIEW: {
          if ("layout/carpool_live_ride_rider_vehicle_details_collapsed_view_0".equals(tag)) {
            return new CarpoolLiveRideRiderVehicleDetailsCollapsedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_live_ride_rider_vehicle_details_collapsed_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPOOLLIVERIDETOPVIEW: {
          if ("layout/carpool_live_ride_top_view_0".equals(tag)) {
            return new CarpoolLiveRideTopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_live_ride_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPOOLPAYFORRIDEBOTTOMSHEETDIALOGUE: {
          if ("layout/carpool_pay_for_ride_bottomsheet_dialogue_0".equals(tag)) {
            return new CarpoolPayForRideBottomsheetDialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_pay_for_ride_bottomsheet_dialogue is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATTABSLAYOUT: {
          if ("layout/chat_tabs_layout_0".equals(tag)) {
            return new ChatTabsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_tabs_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLETETAXIPAYMENTFRAGMENT: {
          if ("layout/complete_taxi_payment_fragment_0".equals(tag)) {
            return new CompleteTaxiPaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complete_taxi_payment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLETEYOURCORPORATEPROFILEFRAGMENT: {
          if ("layout/complete_your_corporate_profile_fragment_0".equals(tag)) {
            return new CompleteYourCorporateProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complete_your_corporate_profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMCARPOOLSUBSCRIPTION: {
          if ("layout/confirm_carpool_subscription_0".equals(tag)) {
            return new ConfirmCarpoolSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_carpool_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMCASHPAYMENTBOTTOMSHEETDIALOGUE: {
          if ("layout/confirm_cash_payment_bottom_sheet_dialogue_0".equals(tag)) {
            return new ConfirmCashPaymentBottomSheetDialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_cash_payment_bottom_sheet_dialogue is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMPICKUPPOINTWITHADDRESS: {
          if ("layout/confirm_pickup_point_with_address_0".equals(tag)) {
            return new ConfirmPickupPointWithAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_pickup_point_with_address is invalid. Received: " + tag);
        }
        case  LAYOUT_CORPORATEPROFILEBOTTOMSHEETDIALOG: {
          if ("layout/corporate_profile_bottom_sheet_dialog_0".equals(tag)) {
            return new CorporateProfileBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for corporate_profile_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONPOPUPHOMEPAGE: {
          if ("layout/coupon_popup_home_page_0".equals(tag)) {
            return new CouponPopupHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_popup_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSUBSCRIPTIONCARDVIEW: {
          if ("layout/custom_subscription_card_view_0".equals(tag)) {
            return new CustomSubscriptionCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_subscription_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECURRINGTAXIRIDEEDIT: {
          if ("layout/dialog_recurring_taxi_ride_edit_0".equals(tag)) {
            return new DialogRecurringTaxiRideEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recurring_taxi_ride_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECURRINGTAXIRIDEEDITDATE: {
          if ("layout/dialog_recurring_taxi_ride_edit_date_0".equals(tag)) {
            return new DialogRecurringTaxiRideEditDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recurring_taxi_ride_edit_date is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEUSERNAME: {
          if ("layout/dialog_update_user_name_0".equals(tag)) {
            return new DialogUpdateUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DISPLAYCOUPONCODEADAPTER: {
          if ("layout/display_coupon_code_adapter_0".equals(tag)) {
            return new DisplayCouponCodeAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for display_coupon_code_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_DISPLAYCOUPONCODEBOTTOMSHEETDIALOG: {
          if ("layout/display_coupon_code_bottom_sheet_dialog_0".equals(tag)) {
            return new DisplayCouponCodeBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for display_coupon_code_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        // Id 50 is the last case of the first switch. Any id above it falls through to the second
        // switch without a match here.
        case  LAYOUT_DISPLAYOVERAPPSPERMISSIONBOTTOMSHEETDIALOGUE: {
          if ("layout/display_over_apps_permission_bottom_sheet_dialogue_0".equals(tag)) {
            return new DisplayOverAppsPermissionBottomSheetDialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for display_over_apps_permission_bottom_sheet_dialogue is invalid. Received: " + tag);
        }
      }
      // This second inline switch covers ids 51 to 100, from LAYOUT_DUPLICATERIDECREATEALERT to
      // LAYOUT_PLACEDORDERSINGLEITEM. Every id from 1 to 100 has a case in one of the two inline
      // switches, and each case returns or throws. So the methodIndex dispatch below only ever
      // sees ids 101 to 219. That is why it has no case 0 or 1.
      switch(localizedLayoutId) {
        // Id 51 is the first case of the second switch.
        case  LAYOUT_DUPLICATERIDECREATEALERT: {
          if ("layout/duplicate_ride_create_alert_0".equals(tag)) {
            return new DuplicateRideCreateAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for duplicate_ride_create_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_EMERGENCYCOUNTDOWNBOTTOMSHEET: {
          if ("layout/emergency_count_down_bottomsheet_0".equals(tag)) {
            return new EmergencyCountDownBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emergency_count_down_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ETIQUETTEFULLROW: {
          if ("layout/etiquette_full_row_0".equals(tag)) {
            return new EtiquetteFullRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for etiquette_full_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYERORDERSTATUSVIEW: {
          if ("layout/fragment_buyer_order_status_view_0".equals(tag)) {
            return new FragmentBuyerOrderStatusViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buyer_order_status_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHEDUSERSHAREDDETAILVIEW: {
          if ("layout/fragment_matched_user_shared_detail_view_0".equals(tag)) {
            return new FragmentMatchedUserSharedDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matched_user_shared_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHEDUSERSHAREDRIDEACTIONBARVIEW: {
          if ("layout/fragment_matched_user_shared_ride_action_bar_view_0".equals(tag)) {
            return new FragmentMatchedUserSharedRideActionBarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matched_user_shared_ride_action_bar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPRODUCTDETAILS: {
          if ("layout/fragment_my_product_details_0".equals(tag)) {
            return new FragmentMyProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERSPOSTEDPRODUCTDETAIL: {
          if ("layout/fragment_others_posted_product_detail_0".equals(tag)) {
            return new FragmentOthersPostedProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_others_posted_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGREQUESTDETAIL: {
          if ("layout/fragment_pending_request_detail_0".equals(tag)) {
            return new FragmentPendingRequestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_request_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWANDPAY: {
          if ("layout/fragment_review_and_pay_0".equals(tag)) {
            return new FragmentReviewAndPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_and_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERORDERSTATUSVIEW: {
          if ("layout/fragment_seller_order_status_view_0".equals(tag)) {
            return new FragmentSellerOrderStatusViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_order_status_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREDRIDERRIDEJOINRIDE: {
          if ("layout/fragment_shared_rider_ride_join_ride_0".equals(tag)) {
            return new FragmentSharedRiderRideJoinRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shared_rider_ride_join_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDETAIL: {
          if ("layout/fragment_user_detail_0".equals(tag)) {
            return new FragmentUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GREETINGSLAYOUT: {
          if ("layout/greetings_layout_0".equals(tag)) {
            return new GreetingsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for greetings_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPSCREENVIDEOSVIEW: {
          if ("layout/help_screen_videos_view_0".equals(tag)) {
            return new HelpScreenVideosViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_screen_videos_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOWRENTALWORKSLAYOUT: {
          if ("layout/how_rental_works_layout_0".equals(tag)) {
            return new HowRentalWorksLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for how_rental_works_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGETEXTROW: {
          if ("layout/image_text_row_0".equals(tag)) {
            return new ImageTextRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_text_row is invalid. Received: " + tag);
        }
        case  LAYOUT_INITIATEUPIPAYMENTFRAGMENT: {
          if ("layout/initiate_upi_payment_fragment_0".equals(tag)) {
            return new InitiateUpiPaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for initiate_upi_payment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVERIDEPIPVIEW: {
          if ("layout/live_ride_pip_view_0".equals(tag)) {
            return new LiveRidePipViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_ride_pip_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALTAXIBOOKEDLAYOUT: {
          if ("layout/local_taxi_booked_layout_0".equals(tag)) {
            return new LocalTaxiBookedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_taxi_booked_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGOUTBOTTOMSHEETDIALOG: {
          if ("layout/logout_bottom_sheet_dialog_0".equals(tag)) {
            return new LogoutBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logout_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKERDISTANCEEDITOPTIONTAXI: {
          if ("layout/marker_distance_edit_option_taxi_0".equals(tag)) {
            return new MarkerDistanceEditOptionTaxiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marker_distance_edit_option_taxi is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHEDRIDERSEATSADAPTERVIEW: {
          if ("layout/matched_rider_seats_adapter_view_0".equals(tag)) {
            return new MatchedRiderSeatsAdapterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matched_rider_seats_adapter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHEDTAXIPASSENGERDETAILVIEW: {
          if ("layout/matched_taxi_passenger_detail_view_0".equals(tag)) {
            return new MatchedTaxiPassengerDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matched_taxi_passenger_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHEDTAXIPASSENGERLAYOUT: {
          if ("layout/matched_taxi_passenger_layout_0".equals(tag)) {
            return new MatchedTaxiPassengerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matched_taxi_passenger_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHEDTAXIPASSENGERROW: {
          if ("layout/matched_taxi_passenger_row_0".equals(tag)) {
            return new MatchedTaxiPassengerRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matched_taxi_passenger_row is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHEDTAXIRIDEGROUPDETAILVIEW: {
          if ("layout/matched_taxi_ride_group_detail_view_0".equals(tag)) {
            return new MatchedTaxiRideGroupDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matched_taxi_ride_group_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHEDUSERDETAILSRECYCLERVIEWITEM: {
          if ("layout/matched_user_details_recyclerview_item_0".equals(tag)) {
            return new MatchedUserDetailsRecyclerviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matched_user_details_recyclerview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHEDUSERSHAREDJOINEDMEMBERSVIEW: {
          if ("layout/matched_user_shared_joined_members_view_0".equals(tag)) {
            return new MatchedUserSharedJoinedMembersViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matched_user_shared_joined_members_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHEDUSERSHAREDRIDECONTENTVIEW: {
          if ("layout/matched_user_shared_ride_content_view_0".equals(tag)) {
            return new MatchedUserSharedRideContentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matched_user_shared_ride_content_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHEDUSERSACTIONBAR: {
          if ("layout/matched_users_actionbar_0".equals(tag)) {
            return new MatchedUsersActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matched_users_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHINGPRODUCTROW: {
          if ("layout/matching_product_row_0".equals(tag)) {
            return new MatchingProductRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matching_product_row is invalid. Received: " + tag);
        }
        case  LAYOUT_MONTHLYREPORTFRAGMENT: {
          if ("layout/monthly_report_fragment_0".equals(tag)) {
            return new MonthlyReportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monthly_report_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCOMMUNITYLAYOUT: {
          if ("layout/my_community_layout_0".equals(tag)) {
            return new MyCommunityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_community_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYREQUESTEDPRODUCTSINGLEITEM: {
          if ("layout/my_requested_product_single_item_0".equals(tag)) {
            return new MyRequestedProductSingleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_requested_product_single_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYTAXIRIDESLAYOUT: {
          if ("layout/my_taxi_rides_layout_0".equals(tag)) {
            return new MyTaxiRidesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_taxi_rides_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEEDHELPLAYOUT: {
          if ("layout/need_help_layout_0".equals(tag)) {
            return new NeedHelpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for need_help_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWMYTAXIRIDEUPCOMINGSINGLEROW: {
          if ("layout/new_my_taxi_ride_upcoming_single_row_0".equals(tag)) {
            return new NewMyTaxiRideUpcomingSingleRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_my_taxi_ride_upcoming_single_row is invalid. Received: " + tag);
        }
        case  LAYOUT_NOUPCOMINGTAXITRIPSVIEW: {
          if ("layout/no_upcoming_taxi_trips_view_0".equals(tag)) {
            return new NoUpcomingTaxiTripsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_upcoming_taxi_trips_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERDISPLAYVIEW: {
          if ("layout/offer_display_view_0".equals(tag)) {
            return new OfferDisplayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_display_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERCONTACTSLECTEDVIEW: {
          // The tag has to match the resource name character for character, including its
          // spelling. Otherwise the throw below fires for a correctly inflated view.
          if ("layout/other_contact_slected_view_0".equals(tag)) {
            return new OtherContactSlectedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_contact_slected_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERHELPISSUESTYPESLAYPUT: {
          // The resource name, the constant and this tag are spelled the same way, and they must
          // stay in step if any one of them is renamed.
          if ("layout/other_help_issues_types_layput_0".equals(tag)) {
            return new OtherHelpIssuesTypesLayputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_help_issues_types_layput is invalid. Received: " + tag);
        }
        case  LAYOUT_OUTSTATIONBOOKINGPAYMENTVIEW: {
          if ("layout/outstation_booking_payment_view_0".equals(tag)) {
            return new OutstationBookingPaymentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for outstation_booking_payment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OUTSTATIONINCLUSIONEXCLUSIONRULESVIEW: {
          if ("layout/outstation_inclusion_exclusion_rules_view_0".equals(tag)) {
            return new OutstationInclusionExclusionRulesViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for outstation_inclusion_exclusion_rules_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OUTSTATIONREVIEWBOOKINGSCREENVIEW: {
          if ("layout/outstation_review_booking_screen_view_0".equals(tag)) {
            return new OutstationReviewBookingScreenViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for outstation_review_booking_screen_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OUTSTATIONTAXIBOOKEDVIEW: {
          if ("layout/outstation_taxi_booked_view_0".equals(tag)) {
            return new OutstationTaxiBookedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for outstation_taxi_booked_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTMETHODSBOTTOMSHEETDIALOG: {
          if ("layout/payment_methods_bottom_sheet_dialog_0".equals(tag)) {
            return new PaymentMethodsBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_methods_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTTYPEDETAILSRVADAPTER: {
          if ("layout/payment_type_details_rv_adapter_0".equals(tag)) {
            return new PaymentTypeDetailsRvAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_type_details_rv_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCHATVIEW: {
          if ("layout/personal_chat_view_0".equals(tag)) {
            return new PersonalChatViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_chat_view is invalid. Received: " + tag);
        }
        // Id 100 is the last inline case. It returns or throws here, so it never reaches the
        // dispatch, where (100 - 1) / 50 = 1 would find no case.
        case  LAYOUT_PLACEDORDERSINGLEITEM: {
          if ("layout/placed_order_single_item_0".equals(tag)) {
            return new PlacedOrderSingleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for placed_order_single_item is invalid. Received: " + tag);
        }
      }
      // find which method will have it. -1 is necessary because first id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers for the dispatch: id 101 gives (101 - 1) / 50 = 2, id 150 gives 149 / 50 =
      // 2, id 151 gives 3, id 200 gives 199 / 50 = 3, id 201 gives 4, and the last id, 219, gives
      // 218 / 50 = 4. Without the minus one, id 150 would give 3 and be sent to
      // createBindingGroup3, which has no case for it, so the result would be null. The divisor of
      // 50 has to match how the cases are split across the three group methods. A case moved to
      // another method without its number changing ends up in a method that returns null for it,
      // with no exception.
      switch(methodIndex) {
        case 2: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBindingGroup4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Only reached when localizedLayoutId is 0. Every mapped id from 1 to 219 either returns or
    // throws above. Returning null tells the caller that this mapper has no binding for the given
    // layout id.
    return null;
  }

  /**
   * Builds bindings for ids 101 to 150, from LAYOUT_POSTEDPRODUCTROW to
   * LAYOUT_SUBSCRIPTIONDISTANCEKMSADAPTER. The caller has already rejected a null tag, and this
   * method does not check again. A direct call with a null tag makes every equals test false, so
   * it throws IllegalArgumentException with "Received: null". The method is public, and any id
   * outside its range gets null.
   */
  public static ViewDataBinding createBindingGroup2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 101 is the first case here, and it is the lowest id that reaches any group method.
      case  LAYOUT_POSTEDPRODUCTROW: {
        if ("layout/posted_product_row_0".equals(tag)) {
          return new PostedProductRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for posted_product_row is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTEDREQUESTDETAILFRAGMENT: {
        if ("layout/posted_request_detail_fragment_0".equals(tag)) {
          return new PostedRequestDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for posted_request_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREFEREDDRIVERITEMVIEW: {
        if ("layout/prefered_driver_item_view_0".equals(tag)) {
          return new PreferedDriverItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prefered_driver_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PREFERREDDRIVERVIEW: {
        if ("layout/preferred_driver_view_0".equals(tag)) {
          return new PreferredDriverViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preferred_driver_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCOMMENTLAYOUT: {
        if ("layout/product_comment_layout_0".equals(tag)) {
          return new ProductCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_comment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCOMMENTSINGLEROW: {
        if ("layout/product_comment_single_row_0".equals(tag)) {
          return new ProductCommentSingleRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_comment_single_row is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSSTEP1: {
        if ("layout/product_details_step1_0".equals(tag)) {
          return new ProductDetailsStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTMATCHINGREQUESTROW: {
        if ("layout/product_matching_request_row_0".equals(tag)) {
          return new ProductMatchingRequestRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_matching_request_row is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTPOSTEDFRAGMENT: {
        if ("layout/product_posted_fragment_0".equals(tag)) {
          return new ProductPostedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_posted_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTREQUESTSINGLEROW: {
        if ("layout/product_request_single_row_0".equals(tag)) {
          return new ProductRequestSingleRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_request_single_row is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOCODEALERT: {
        if ("layout/promo_code_alert_0".equals(tag)) {
          return new PromoCodeAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promo_code_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_QRWALLETADDMONEY: {
        if ("layout/qr_wallet_add_money_0".equals(tag)) {
          return new QrWalletAddMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_wallet_add_money is invalid. Received: " + tag);
      }
      case  LAYOUT_RAISEDRISKSBOTTOMSHEETDIALOG: {
        if ("layout/raised_risks_bottom_sheet_dialog_0".equals(tag)) {
          return new RaisedRisksBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raised_risks_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REACHESCALATIONCONFIRMATIONBOTTOMSHEETDAILOG: {
        if ("layout/reach_escalation_confirmation_bottomsheet_dailog_0".equals(tag)) {
          return new ReachEscalationConfirmationBottomsheetDailogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reach_escalation_confirmation_bottomsheet_dailog is invalid. Received: " + tag);
      }
      case  LAYOUT_RECEIVEDPENDINGREQUESTRECYCLERVIEWITEM: {
        if ("layout/received_pending_request_recyclerview_item_0".equals(tag)) {
          return new ReceivedPendingRequestRecyclerviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for received_pending_request_recyclerview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECEIVEDREQUESTRECYCLERVIEWITEM: {
        if ("layout/received_request_recyclerview_item_0".equals(tag)) {
          return new ReceivedRequestRecyclerviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for received_request_recyclerview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECURRINGRIDEDATETIMERV: {
        if ("layout/recurring_ride_date_time_rv_0".equals(tag)) {
          return new RecurringRideDateTimeRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recurring_ride_date_time_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_RECURRINGRIDEDELETEDIALOG: {
        if ("layout/recurring_ride_delete_dialog_0".equals(tag)) {
          return new RecurringRideDeleteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recurring_ride_delete_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REFERANDSHAREVIEW: {
        if ("layout/refer_and_share_view_0".equals(tag)) {
          return new ReferAndShareViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refer_and_share_view is invalid. Received: " + tag);
      }
      case  LAYOUT_REGULARTAXIRIDECREATEDETAILSDIALOG: {
        if ("layout/regular_taxi_ride_create_details_dialog_0".equals(tag)) {
          return new RegularTaxiRideCreateDetailsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for regular_taxi_ride_create_details_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REGULARTAXIRIDEGUIDELINESDIALOG: {
        if ("layout/regular_taxi_ride_guidelines_dialog_0".equals(tag)) {
          return new RegularTaxiRideGuidelinesDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for regular_taxi_ride_guidelines_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REGULARTAXIRIDEINSTANCECREATEDHIGHALERT: {
        if ("layout/regular_taxi_ride_instance_created_high_alert_0".equals(tag)) {
          return new RegularTaxiRideInstanceCreatedHighAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for regular_taxi_ride_instance_created_high_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_REGULARTAXIRIDESELECTDAYSINFO: {
        if ("layout/regular_taxi_ride_select_days_info_0".equals(tag)) {
          return new RegularTaxiRideSelectDaysInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for regular_taxi_ride_select_days_info is invalid. Received: " + tag);
      }
      case  LAYOUT_RENTALENDODOMETERREVIEWDIALOG: {
        if ("layout/rental_end_odometer_review_dialog_0".equals(tag)) {
          return new RentalEndOdometerReviewDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rental_end_odometer_review_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RENTALEXTRAFAREINFODETAILS: {
        if ("layout/rental_extra_fare_info_details_0".equals(tag)) {
          return new RentalExtraFareInfoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rental_extra_fare_info_details is invalid. Received: " + tag);
      }
      case  LAYOUT_RENTALOPTIONSDISPLAYDETAILS: {
        if ("layout/rental_options_display_details_0".equals(tag)) {
          return new RentalOptionsDisplayDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rental_options_display_details is invalid. Received: " + tag);
      }
      case  LAYOUT_RENTALSTARTODOMETERREVIEWDIALOG: {
        if ("layout/rental_start_odometer_review_dialog_0".equals(tag)) {
          return new RentalStartOdometerReviewDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rental_start_odometer_review_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTPOSTEDFRAGMENT: {
        if ("layout/request_posted_fragment_0".equals(tag)) {
          return new RequestPostedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_posted_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTPRODUCTFRAGMENT: {
        if ("layout/request_product_fragment_0".equals(tag)) {
          return new RequestProductFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_product_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDSDIALOG: {
        if ("layout/rewards_dialog_0".equals(tag)) {
          return new RewardsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RIDECREATEBYINVITEDIALOG: {
        if ("layout/ride_create_by_invite_dialog_0".equals(tag)) {
          return new RideCreateByInviteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ride_create_by_invite_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RIDEINVITEDETAILSDIALOG: {
        if ("layout/ride_invite_details_dialog_0".equals(tag)) {
          return new RideInviteDetailsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ride_invite_details_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RIDEJOINDIALOG: {
        if ("layout/ride_join_dialog_0".equals(tag)) {
          return new RideJoinDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ride_join_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RIDEMATCHALERTREGISTRATIONVIEW: {
        if ("layout/ride_match_alert_registration_view_0".equals(tag)) {
          return new RideMatchAlertRegistrationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ride_match_alert_registration_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RIDEMATCHALERTSETTINGSFRAGMENT: {
        if ("layout/ride_match_alert_settings_fragment_0".equals(tag)) {
          return new RideMatchAlertSettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ride_match_alert_settings_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RIDEMATCHALERTTIMEDIALOG: {
        if ("layout/ride_match_alert_time_dialog_0".equals(tag)) {
          return new RideMatchAlertTimeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ride_match_alert_time_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RIDETAKERSBILLINGINFO: {
        if ("layout/ride_takers_billing_info_0".equals(tag)) {
          return new RideTakersBillingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ride_takers_billing_info is invalid. Received: " + tag);
      }
      case  LAYOUT_RIDETRIPINSURANCE: {
        if ("layout/ride_trip_insurance_0".equals(tag)) {
          return new RideTripInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ride_trip_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_RIDEVIEWSELECTEDPARTICIPANTPOPUP: {
        if ("layout/ride_view_selected_participant_popup_0".equals(tag)) {
          return new RideViewSelectedParticipantPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ride_view_selected_participant_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_RISKRAISEDVIEW: {
        if ("layout/risk_raised_view_0".equals(tag)) {
          return new RiskRaisedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for risk_raised_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMONTHREPORT: {
        if ("layout/row_month_report_0".equals(tag)) {
          return new RowMonthReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_month_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSELECTLOCATION: {
        if ("layout/row_select_location_0".equals(tag)) {
          return new RowSelectLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_select_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTAXIFAREPAIDINFO: {
        if ("layout/row_taxi_fare_paid_info_0".equals(tag)) {
          return new RowTaxiFarePaidInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_taxi_fare_paid_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTAXIHOMEIMAGES: {
        if ("layout/row_taxi_home_images_0".equals(tag)) {
          return new RowTaxiHomeImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_taxi_home_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWEEKDAYTAXI: {
        if ("layout/row_week_day_taxi_0".equals(tag)) {
          return new RowWeekDayTaxiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_week_day_taxi is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLERORDERTIMELINE: {
        if ("layout/seller_order_timeline_0".equals(tag)) {
          return new SellerOrderTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seller_order_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_SETPAYMENTTYPEASDEFAULTBOTTOMSHEETDIALOG: {
        if ("layout/set_payment_type_as_default_bottom_sheet_dialog_0".equals(tag)) {
          return new SetPaymentTypeAsDefaultBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_payment_type_as_default_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARETAXIRIDEURL: {
        if ("layout/share_taxi_ride_url_0".equals(tag)) {
          return new ShareTaxiRideUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_taxi_ride_url is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONCARDVIEW: {
        if ("layout/subscription_card_view_0".equals(tag)) {
          return new SubscriptionCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_card_view is invalid. Received: " + tag);
      }
      // Id 150 is the last case here. A case for id 151 placed in this method would never run,
      // because the dispatch sends 151 to createBindingGroup3.
      case  LAYOUT_SUBSCRIPTIONDISTANCEKMSADAPTER: {
        if ("layout/subscription_distance_kms_adapter_0".equals(tag)) {
          return new SubscriptionDistanceKmsAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_distance_kms_adapter is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 101 to 150. The result is null rather than an exception, so an id
    // sent to the wrong group shows up as a missing binding.
    return null;
  }

  /**
   * Builds bindings for ids 151 to 200, from LAYOUT_SUBSCRIPTIONFRAGMENT to
   * LAYOUT_TAXILIVERIDEVIEWFRAGMENT. The same tag precondition applies as for createBindingGroup2.
   */
  public static ViewDataBinding createBindingGroup3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 151 is the first case here.
      case  LAYOUT_SUBSCRIPTIONFRAGMENT: {
        if ("layout/subscription_fragment_0".equals(tag)) {
          return new SubscriptionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONHISTORYFRAGMENT: {
        if ("layout/subscription_history_fragment_0".equals(tag)) {
          return new SubscriptionHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONHOWITWORKADAPTER: {
        if ("layout/subscription_how_it_work_adapter_0".equals(tag)) {
          return new SubscriptionHowItWorkAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_how_it_work_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONHOWITWORKSDIALOG: {
        if ("layout/subscription_how_it_worksdialog_0".equals(tag)) {
          return new SubscriptionHowItWorksdialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_how_it_worksdialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONREQUIREDFRAGMENT: {
        if ("layout/subscription_required_fragment_0".equals(tag)) {
          return new SubscriptionRequiredFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_required_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONSINGLECARD: {
        if ("layout/subscription_single_card_0".equals(tag)) {
          return new SubscriptionSingleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_single_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONTRANSACTIONSUCCESSFULFRAGMENT: {
        if ("layout/subscription_transaction_successful_fragment_0".equals(tag)) {
          return new SubscriptionTransactionSuccessfulFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_transaction_successful_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAIPOOLTOEXCLUSIVEPAYMENTDESCDIALOG: {
        if ("layout/taipool_to_exclusive_payment_desc_dialog_0".equals(tag)) {
          return new TaipoolToExclusivePaymentDescDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taipool_to_exclusive_payment_desc_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIADDITIONALCASHADDEDHIGHALERT: {
        if ("layout/taxi_additional_cash_added_high_alert_0".equals(tag)) {
          return new TaxiAdditionalCashAddedHighAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_additional_cash_added_high_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIBOOKINGCONTENTVIEW: {
        if ("layout/taxi_booking_content_view_0".equals(tag)) {
          return new TaxiBookingContentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_booking_content_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIBOOKINGEXTRAINFO: {
        if ("layout/taxi_booking_extra_info_0".equals(tag)) {
          return new TaxiBookingExtraInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_booking_extra_info is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIBOOKINGFARECHANGEDIALOG: {
        if ("layout/taxi_booking_fare_change_dialog_0".equals(tag)) {
          return new TaxiBookingFareChangeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_booking_fare_change_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIBOOKINGFRAGMENT: {
        if ("layout/taxi_booking_fragment_0".equals(tag)) {
          return new TaxiBookingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_booking_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIBOOKINGLOCALVIEW: {
        if ("layout/taxi_booking_local_view_0".equals(tag)) {
          return new TaxiBookingLocalViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_booking_local_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIBOOKINGMAXFAREFRAGMENT: {
        if ("layout/taxi_booking_max_fare_fragment_0".equals(tag)) {
          return new TaxiBookingMaxFareFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_booking_max_fare_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIBOOKINGOUTSTATIONVIEW: {
        if ("layout/taxi_booking_outstation_view_0".equals(tag)) {
          return new TaxiBookingOutstationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_booking_outstation_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIBOOKINGPAYMENTVIEW: {
        if ("layout/taxi_booking_payment_view_0".equals(tag)) {
          return new TaxiBookingPaymentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_booking_payment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIBOOKINGRENTALVIEW: {
        if ("layout/taxi_booking_rental_view_0".equals(tag)) {
          return new TaxiBookingRentalViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_booking_rental_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXICANCELLEDLAYOUT: {
        if ("layout/taxi_cancelled_layout_0".equals(tag)) {
          return new TaxiCancelledLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_cancelled_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXICHATCONVERSATION: {
        if ("layout/taxi_chat_conversation_0".equals(tag)) {
          return new TaxiChatConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_chat_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXICHATCONVERSATIONADAPTER: {
        if ("layout/taxi_chat_conversation_adapter_0".equals(tag)) {
          return new TaxiChatConversationAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_chat_conversation_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXICUSTOMERFARECHANGEDIALOG: {
        if ("layout/taxi_customer_fare_change_dialog_0".equals(tag)) {
          return new TaxiCustomerFareChangeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_customer_fare_change_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIFARECHANGEDIALOG: {
        if ("layout/taxi_fare_change_dialog_0".equals(tag)) {
          return new TaxiFareChangeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_fare_change_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIFARECHANGEVIEW: {
        if ("layout/taxi_fare_change_view_0".equals(tag)) {
          return new TaxiFareChangeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_fare_change_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIHELPEXPANDABLEINFOFRAGMENT: {
        if ("layout/taxi_help_expandable_info_fragment_0".equals(tag)) {
          return new TaxiHelpExpandableInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_help_expandable_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIHELPFRAGMENT: {
        if ("layout/taxi_help_fragment_0".equals(tag)) {
          return new TaxiHelpFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_help_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIHELPVIEW: {
        if ("layout/taxi_help_view_0".equals(tag)) {
          return new TaxiHelpViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_help_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIHOMEIMAGESVIEW: {
        if ("layout/taxi_home_images_view_0".equals(tag)) {
          return new TaxiHomeImagesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_home_images_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIHOMEPAGEINFOVIEW: {
        if ("layout/taxi_home_page_info_view_0".equals(tag)) {
          return new TaxiHomePageInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_home_page_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIINVITEEDITDIALOG: {
        if ("layout/taxi_invite_edit_dialog_0".equals(tag)) {
          return new TaxiInviteEditDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_invite_edit_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXILIVERIDEADDITIONALPAYMENTSVIEW: {
        if ("layout/taxi_live_ride_additional_payments_view_0".equals(tag)) {
          return new TaxiLiveRideAdditionalPaymentsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_live_ride_additional_payments_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXILIVERIDEBOTTOMACTIONSVIEW: {
        if ("layout/taxi_live_ride_bottom_actions_view_0".equals(tag)) {
          return new TaxiLiveRideBottomActionsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_live_ride_bottom_actions_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXILIVERIDECONTENTVIEW: {
        if ("layout/taxi_live_ride_content_view_0".equals(tag)) {
          return new TaxiLiveRideContentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_live_ride_content_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXILIVERIDEDETAILSVIEW: {
        if ("layout/taxi_live_ride_details_view_0".equals(tag)) {
          return new TaxiLiveRideDetailsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_live_ride_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXILIVERIDEDRIVERDETAILSVIEW: {
        if ("layout/taxi_live_ride_driver_details_view_0".equals(tag)) {
          return new TaxiLiveRideDriverDetailsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_live_ride_driver_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXILIVERIDEETAVIEW: {
        if ("layout/taxi_live_ride_eta_view_0".equals(tag)) {
          return new TaxiLiveRideEtaViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_live_ride_eta_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXILIVERIDEETIQUETTEVIEW: {
        if ("layout/taxi_live_ride_etiquette_view_0".equals(tag)) {
          return new TaxiLiveRideEtiquetteViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_live_ride_etiquette_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXILIVERIDEHELPVIEW: {
        if ("layout/taxi_live_ride_help_view_0".equals(tag)) {
          return new TaxiLiveRideHelpViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_live_ride_help_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXILIVERIDEINFOVIEW: {
        if ("layout/taxi_live_ride_info_view_0".equals(tag)) {
          return new TaxiLiveRideInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_live_ride_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXILIVERIDEINSTANTBOOKINGHIGHFAREVIEW: {
        if ("layout/taxi_live_ride_instant_booking_high_fare_view_0".equals(tag)) {
          return new TaxiLiveRideInstantBookingHighFareViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_live_ride_instant_booking_high_fare_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXILIVERIDEINSTANTBOOKINGPROGRESSVIEW: {
        if ("layout/taxi_live_ride_instant_booking_progress_view_0".equals(tag)) {
          return new TaxiLiveRideInstantBookingProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_live_ride_instant_booking_progress_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXILIVERIDEINSTANTBOOKINGRESCHEDULEVIEW: {
        if ("layout/taxi_live_ride_instant_booking_reschedule_view_0".equals(tag)) {
          return new TaxiLiveRideInstantBookingRescheduleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_live_ride_instant_booking_reschedule_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXILIVERIDEINSTANTBOOKINGSUCCESS: {
        if ("layout/taxi_live_ride_instant_booking_success_0".equals(tag)) {
          return new TaxiLiveRideInstantBookingSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_live_ride_instant_booking_success is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXILIVERIDEJOINSTATUSMEMBERSVIEW: {
        if ("layout/taxi_live_ride_join_status_members_view_0".equals(tag)) {
          return new TaxiLiveRideJoinStatusMembersViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_live_ride_join_status_members_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXILIVERIDEOFFERSVIEW: {
        if ("layout/taxi_live_ride_offers_view_0".equals(tag)) {
          return new TaxiLiveRideOffersViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_live_ride_offers_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXILIVERIDEPAYVIEW: {
        if ("layout/taxi_live_ride_pay_view_0".equals(tag)) {
          return new TaxiLiveRidePayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_live_ride_pay_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXILIVERIDEPAYMENTVIEW: {
        if ("layout/taxi_live_ride_payment_view_0".equals(tag)) {
          return new TaxiLiveRidePaymentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_live_ride_payment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXILIVERIDEPOOLTAXIVIEW: {
        if ("layout/taxi_live_ride_pool_taxi_view_0".equals(tag)) {
          return new TaxiLiveRidePoolTaxiViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_live_ride_pool_taxi_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXILIVERIDERENTALDETAILSCARDVIEW: {
        if ("layout/taxi_live_ride_rental_details_card_view_0".equals(tag)) {
          return new TaxiLiveRideRentalDetailsCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_live_ride_rental_details_card_view is invalid. Received: " + tag);
      }
      // Id 200 is the last case here, since (200 - 1) / 50 = 3.
      case  LAYOUT_TAXILIVERIDEVIEWFRAGMENT: {
        if ("layout/taxi_live_ride_view_fragment_0".equals(tag)) {
          return new TaxiLiveRideViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_live_ride_view_fragment is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 151 to 200, and gives null rather than throwing.
    return null;
  }

  /**
   * Builds bindings for ids 201 to 219, 19 layouts in all. A new id up to 250 would still be
   * routed here, since (250 - 1) / 50 = 4. Id 251 would give 5, which needs both a new case in the
   * dispatch switch and a new method.
   */
  public static ViewDataBinding createBindingGroup4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 201 is the first case here, since (201 - 1) / 50 = 4.
      case  LAYOUT_TAXILIVETUTORIALADAPTERVIEW: {
        if ("layout/taxi_live_tutorial_adapter_view_0".equals(tag)) {
          return new TaxiLiveTutorialAdapterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_live_tutorial_adapter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXILOCALTRIPDETAILSVIEW: {
        if ("layout/taxi_local_trip_details_view_0".equals(tag)) {
          return new TaxiLocalTripDetailsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_local_trip_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXINEWLIVERIDEHELPVIEW: {
        if ("layout/taxi_new_live_ride_help_view_0".equals(tag)) {
          return new TaxiNewLiveRideHelpViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_new_live_ride_help_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIOPTIONAVAILABLE: {
        if ("layout/taxi_option_available_0".equals(tag)) {
          return new TaxiOptionAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_option_available is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIPAYMENTVIEW: {
        if ("layout/taxi_payment_view_0".equals(tag)) {
          return new TaxiPaymentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_payment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIPOOLMEMBERINVITATIONROW: {
        if ("layout/taxi_pool_member_invitation_row_0".equals(tag)) {
          return new TaxiPoolMemberInvitationRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_pool_member_invitation_row is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIRIDEPASSENGERTRAVELLEDLOCATIONS: {
        if ("layout/taxi_ride_passenger_travelled_locations_0".equals(tag)) {
          return new TaxiRidePassengerTravelledLocationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_ride_passenger_travelled_locations is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIRIDERECURINGSINGLEROW: {
        // The spelling here matches the resource name and its LayoutTagMap entry, and those three
        // have to agree for the binding to be built.
        if ("layout/taxi_ride_recuring_single_row_0".equals(tag)) {
          return new TaxiRideRecuringSingleRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_ride_recuring_single_row is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXITRIPFARECHANGEBOTTOMSHEET: {
        if ("layout/taxi_trip_fare_change_bottom_sheet_0".equals(tag)) {
          return new TaxiTripFareChangeBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_trip_fare_change_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPAPPROVALPENDINGENTERPRISE: {
        if ("layout/trip_approval_pending_enterprise_0".equals(tag)) {
          return new TripApprovalPendingEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_approval_pending_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPREPORTNEEDHELPBOTTOMSHEETDIALOGUE: {
        if ("layout/trip_report_need_help_bottomsheet_dialogue_0".equals(tag)) {
          return new TripReportNeedHelpBottomsheetDialogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_report_need_help_bottomsheet_dialogue is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPREPORTREFERRALCARD: {
        if ("layout/trip_report_referral_card_0".equals(tag)) {
          return new TripReportReferralCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_report_referral_card is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPTYPESELECTIONBOTTOMSHEETDIALOG: {
        if ("layout/trip_type_selection_bottom_sheet_dialog_0".equals(tag)) {
          return new TripTypeSelectionBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_type_selection_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_UPCOMINGRIDESVIEW: {
        if ("layout/up_coming_rides_view_0".equals(tag)) {
          return new UpComingRidesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for up_coming_rides_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UPIAPPICONS: {
        if ("layout/upi_app_icons_0".equals(tag)) {
          return new UpiAppIconsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upi_app_icons is invalid. Received: " + tag);
      }
      case  LAYOUT_USERALREADYREGISTEDASDRIVERLAYOUT: {
        // The tag, the R.layout name used in LayoutTagMap and the binding class name must all
        // change together if this layout is renamed.
        if ("layout/user_already_registed_as_driver_layout_0".equals(tag)) {
          return new UserAlreadyRegistedAsDriverLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_already_registed_as_driver_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USERRIDEETIQUETTEFRAGMENT: {
        if ("layout/user_ride_etiquette_fragment_0".equals(tag)) {
          return new UserRideEtiquetteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ride_etiquette_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFICATIONPENDINGVIEW: {
        if ("layout/verification_pending_view_0".equals(tag)) {
          return new VerificationPendingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verification_pending_view is invalid. Received: " + tag);
      }
      // Id 219 is the last case overall. A new layout with a higher id can go in this method as
      // long as its id stays at or below 250.
      case  LAYOUT_WAITINGTIMER: {
        if ("layout/waiting_timer_0".equals(tag)) {
          return new WaitingTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for waiting_timer is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 201 to 219, and gives null rather than throwing.
    return null;
  }

  /**
   * The form that takes several root views. For a mapped id it only checks that the first view has
   * a tag, and then returns null like every other path through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a mapped layout id only the first view's tag is checked, and a null tag throws. No
    // binding is ever built in this method, so for every input it either throws or returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every unmapped id and for every mapped id whose first view carries a tag.
    return null;
  }

  /**
   * Maps a full tag string back to its R.layout id. Returns 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a lookup. This is the same "unknown" value
    // INTERNAL_LAYOUT_ID_LOOKUP uses.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive. A tag must equal one of the "layout/..._0" strings in
    // LayoutTagMap character for character.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The conditional has an int branch and an Integer branch, so tmpVal is unboxed. The null test
    // comes first, so a tag absent from the map yields 0 instead of a NullPointerException from
    // unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Returns null for any id not listed in BrIdNames.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Any id outside 0 to 12 therefore yields
    // null, not an exception.
    String tmpVal = BrIdNames.brIdStrings.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call. It holds the other mappers that can be asked about layouts
   * this one does not map.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. The list keeps them in the order they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the base adapters mapper from the data binding library. It is constructed fresh on
    // each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The payment SDK's own mapper (paytm.assist.easypay.easypay.appinvoke) is not added: no
    // registry serves that SDK, so neither its mapper nor its layouts are in this build.
    return result;
  }

  /**
   * Holds the names for the binding variable ids that convertBrIdToString returns. It is filled
   * once, in the static block, when the class is first loaded.
   */
  public static final class BrIdNames {
    /**
     * Thirteen entries with ids 0 to 12, where id 0 is "_all". "viewHolder" (9) and "viewholder"
     * (11) are separate ids with separate strings, and so are "viewModel" (10) and "viewmodel"
     * (12). Changing the spelling of one does not affect the other.
     */
    public static final SparseArray<String> brIdStrings = new SparseArray<String>(13);
    static {
      brIdStrings.put(0, "_all");
      brIdStrings.put(1, "adapter");
      brIdStrings.put(2, "callBackListener");
      brIdStrings.put(3, "dialogue");
      brIdStrings.put(4, "fragment");
      brIdStrings.put(5, "model");
      brIdStrings.put(6, "position");
      brIdStrings.put(7, "rentalPackageViewHolder");
      brIdStrings.put(8, "view");
      brIdStrings.put(9, "viewHolder");
      brIdStrings.put(10, "viewModel");
      brIdStrings.put(11, "viewholder");
      brIdStrings.put(12, "viewmodel");
    }
  }

  /**
   * Holds the tag to layout id map used by getLayoutId. It is filled once, in the static block,
   * when the class is first loaded. The map is public and mutable.
   */
  public static final class LayoutTagMap {
    /**
     * Capacity 219 matches the entry count. The 54 putLayoutTags calls below each pass four id and
     * tag pairs, giving 216, and the three direct puts at the end bring the total to 219. Keys are
     * full tag strings and values are R.layout ids. This is the reverse direction of
     * INTERNAL_LAYOUT_ID_LOOKUP, which maps from an R.layout id to a local constant.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(219);
    static {
      // The argument order is the first layout id, then the map, then that layout's tag, then
      // three more id and tag pairs. When editing, keep each tag directly after its own id.
      ViewUtils.putLayoutTags(R.layout.account_list, tagToLayoutId, "layout/account_list_0", R.layout.action_bar_rideview, "layout/action_bar_rideview_0", R.layout.action_bar_taxi_rideview, "layout/action_bar_taxi_rideview_0", R.layout.actionbar_subscription_history, "layout/actionbar_subscription_history_0");
      ViewUtils.putLayoutTags(R.layout.actionbar_transactions, tagToLayoutId, "layout/actionbar_transactions_0", R.layout.activity_central_chat, "layout/activity_central_chat_0", R.layout.activity_enable_notification, "layout/activity_enable_notification_0", R.layout.activity_update_ride, "layout/activity_update_ride_0");
      ViewUtils.putLayoutTags(R.layout.activity_viewredemption, tagToLayoutId, "layout/activity_viewredemption_0", R.layout.add_bank_details_fragment, "layout/add_bank_details_fragment_0", R.layout.add_money_to_wallet_subscription_bottomsheet_dialog, "layout/add_money_to_wallet_subscription_bottomsheet_dialog_0", R.layout.add_payment_method_view, "layout/add_payment_method_view_0");
      ViewUtils.putLayoutTags(R.layout.add_upi_fragment, tagToLayoutId, "layout/add_upi_fragment_0", R.layout.airport_terminal_dialog, "layout/airport_terminal_dialog_0", R.layout.before_alloaction_start_view, "layout/before_alloaction_start_view_0", R.layout.bike_ride_cancellation_dialog, "layout/bike_ride_cancellation_dialog_0");
      ViewUtils.putLayoutTags(R.layout.book_exclusive_taxi_bottom_sheet_dialog, tagToLayoutId, "layout/book_exclusive_taxi_bottom_sheet_dialog_0", R.layout.booked_for_other_view, "layout/booked_for_other_view_0", R.layout.booking_taxi_for_some_one_bottom_sheet_dialog, "layout/booking_taxi_for_some_one_bottom_sheet_dialog_0", R.layout.bottom_sheet_live_ride, "layout/bottom_sheet_live_ride_0");
      ViewUtils.putLayoutTags(R.layout.buyer_order_timeline, tagToLayoutId, "layout/buyer_order_timeline_0", R.layout.byd_ui_promotion_bottomsheet_dialog, "layout/byd_ui_promotion_bottomsheet_dialog_0", R.layout.call_rider_to_confirm_seats_dialog, "layout/call_rider_to_confirm_seats_dialog_0", R.layout.call_support_bottom_sheet_dialog, "layout/call_support_bottom_sheet_dialog_0");
      ViewUtils.putLayoutTags(R.layout.carpool_confirmation_pending_view, tagToLayoutId, "layout/carpool_confirmation_pending_view_0", R.layout.carpool_live_ride_action_button_view, "layout/carpool_live_ride_action_button_view_0", R.layout.carpool_live_ride_auto_match_progress_layout, "layout/carpool_live_ride_auto_match_progress_layout_0", R.layout.carpool_live_ride_bottom_view, "layout/carpool_live_ride_bottom_view_0");
      ViewUtils.putLayoutTags(R.layout.carpool_live_ride_content_view, tagToLayoutId, "layout/carpool_live_ride_content_view_0", R.layout.carpool_live_ride_details_view, "layout/carpool_live_ride_details_view_0", R.layout.carpool_live_ride_fragment, "layout/carpool_live_ride_fragment_0", R.layout.carpool_live_ride_moderator, "layout/carpool_live_ride_moderator_0");
      ViewUtils.putLayoutTags(R.layout.carpool_live_ride_rider_vehicle_details_collapsed_view, tagToLayoutId, "layout/carpool_live_ride_rider_vehicle_details_collapsed_view_0", R.layout.carpool_live_ride_top_view, "layout/carpool_live_ride_top_view_0", R.layout.carpool_pay_for_ride_bottomsheet_dialogue, "layout/carpool_pay_for_ride_bottomsheet_dialogue_0", R.layout.chat_tabs_layout, "layout/chat_tabs_layout_0");
      ViewUtils.putLayoutTags(R.layout.complete_taxi_payment_fragment, tagToLayoutId, "layout/complete_taxi_payment_fragment_0", R.layout.complete_your_corporate_profile_fragment, "layout/complete_your_corporate_profile_fragment_0", R.layout.confirm_carpool_subscription, "layout/confirm_carpool_subscription_0", R.layout.confirm_cash_payment_bottom_sheet_dialogue, "layout/confirm_cash_payment_bottom_sheet_dialogue_0");
      ViewUtils.putLayoutTags(R.layout.confirm_pickup_point_with_address, tagToLayoutId, "layout/confirm_pickup_point_with_address_0", R.layout.corporate_profile_bottom_sheet_dialog, "layout/corporate_profile_bottom_sheet_dialog_0", R.layout.coupon_popup_home_page, "layout/coupon_popup_home_page_0", R.layout.custom_subscription_card_view, "layout/custom_subscription_card_view_0");
      ViewUtils.putLayoutTags(R.layout.dialog_recurring_taxi_ride_edit, tagToLayoutId, "layout/dialog_recurring_taxi_ride_edit_0", R.layout.dialog_recurring_taxi_ride_edit_date, "layout/dialog_recurring_taxi_ride_edit_date_0", R.layout.dialog_update_user_name, "layout/dialog_update_user_name_0", R.layout.display_coupon_code_adapter, "layout/display_coupon_code_adapter_0");
      ViewUtils.putLayoutTags(R.layout.display_coupon_code_bottom_sheet_dialog, tagToLayoutId, "layout/display_coupon_code_bottom_sheet_dialog_0", R.layout.display_over_apps_permission_bottom_sheet_dialogue, "layout/display_over_apps_permission_bottom_sheet_dialogue_0", R.layout.duplicate_ride_create_alert, "layout/duplicate_ride_create_alert_0", R.layout.emergency_count_down_bottomsheet, "layout/emergency_count_down_bottomsheet_0");
      ViewUtils.putLayoutTags(R.layout.etiquette_full_row, tagToLayoutId, "layout/etiquette_full_row_0", R.layout.fragment_buyer_order_status_view, "layout/fragment_buyer_order_status_view_0", R.layout.fragment_matched_user_shared_detail_view, "layout/fragment_matched_user_shared_detail_view_0", R.layout.fragment_matched_user_shared_ride_action_bar_view, "layout/fragment_matched_user_shared_ride_action_bar_view_0");
      ViewUtils.putLayoutTags(R.layout.fragment_my_product_details, tagToLayoutId, "layout/fragment_my_product_details_0", R.layout.fragment_others_posted_product_detail, "layout/fragment_others_posted_product_detail_0", R.layout.fragment_pending_request_detail, "layout/fragment_pending_request_detail_0", R.layout.fragment_review_and_pay, "layout/fragment_review_and_pay_0");
      ViewUtils.putLayoutTags(R.layout.fragment_seller_order_status_view, tagToLayoutId, "layout/fragment_seller_order_status_view_0", R.layout.fragment_shared_rider_ride_join_ride, "layout/fragment_shared_rider_ride_join_ride_0", R.layout.fragment_user_detail, "layout/fragment_user_detail_0", R.layout.greetings_layout, "layout/greetings_layout_0");
      ViewUtils.putLayoutTags(R.layout.help_screen_videos_view, tagToLayoutId, "layout/help_screen_videos_view_0", R.layout.how_rental_works_layout, "layout/how_rental_works_layout_0", R.layout.image_text_row, "layout/image_text_row_0", R.layout.initiate_upi_payment_fragment, "layout/initiate_upi_payment_fragment_0");
      ViewUtils.putLayoutTags(R.layout.live_ride_pip_view, tagToLayoutId, "layout/live_ride_pip_view_0", R.layout.local_taxi_booked_layout, "layout/local_taxi_booked_layout_0", R.layout.logout_bottom_sheet_dialog, "layout/logout_bottom_sheet_dialog_0", R.layout.marker_distance_edit_option_taxi, "layout/marker_distance_edit_option_taxi_0");
      ViewUtils.putLayoutTags(R.layout.matched_rider_seats_adapter_view, tagToLayoutId, "layout/matched_rider_seats_adapter_view_0", R.layout.matched_taxi_passenger_detail_view, "layout/matched_taxi_passenger_detail_view_0", R.layout.matched_taxi_passenger_layout, "layout/matched_taxi_passenger_layout_0", R.layout.matched_taxi_passenger_row, "layout/matched_taxi_passenger_row_0");
      ViewUtils.putLayoutTags(R.layout.matched_taxi_ride_group_detail_view, tagToLayoutId, "layout/matched_taxi_ride_group_detail_view_0", R.layout.matched_user_details_recyclerview_item, "layout/matched_user_details_recyclerview_item_0", R.layout.matched_user_shared_joined_members_view, "layout/matched_user_shared_joined_members_view_0", R.layout.matched_user_shared_ride_content_view, "layout/matched_user_shared_ride_content_view_0");
      ViewUtils.putLayoutTags(R.layout.matched_users_actionbar, tagToLayoutId, "layout/matched_users_actionbar_0", R.layout.matching_product_row, "layout/matching_product_row_0", R.layout.monthly_report_fragment, "layout/monthly_report_fragment_0", R.layout.my_community_layout, "layout/my_community_layout_0");
      ViewUtils.putLayoutTags(R.layout.my_requested_product_single_item, tagToLayoutId, "layout/my_requested_product_single_item_0", R.layout.my_taxi_rides_layout, "layout/my_taxi_rides_layout_0", R.layout.need_help_layout, "layout/need_help_layout_0", R.layout.new_my_taxi_ride_upcoming_single_row, "layout/new_my_taxi_ride_upcoming_single_row_0");
      ViewUtils.putLayoutTags(R.layout.no_upcoming_taxi_trips_view, tagToLayoutId, "layout/no_upcoming_taxi_trips_view_0", R.layout.offer_display_view, "layout/offer_display_view_0", R.layout.other_contact_slected_view, "layout/other_contact_slected_view_0", R.layout.other_help_issues_types_layput, "layout/other_help_issues_types_layput_0");
      ViewUtils.putLayoutTags(R.layout.outstation_booking_payment_view, tagToLayoutId, "layout/outstation_booking_payment_view_0", R.layout.outstation_inclusion_exclusion_rules_view, "layout/outstation_inclusion_exclusion_rules_view_0", R.layout.outstation_review_booking_screen_view, "layout/outstation_review_booking_screen_view_0", R.layout.outstation_taxi_booked_view, "layout/outstation_taxi_booked_view_0");
      ViewUtils.putLayoutTags(R.layout.payment_methods_bottom_sheet_dialog, tagToLayoutId, "layout/payment_methods_bottom_sheet_dialog_0", R.layout.payment_type_details_rv_adapter, "layout/payment_type_details_rv_adapter_0", R.layout.personal_chat_view, "layout/personal_chat_view_0", R.layout.placed_order_single_item, "layout/placed_order_single_item_0");
      ViewUtils.putLayoutTags(R.layout.posted_product_row, tagToLayoutId, "layout/posted_product_row_0", R.layout.posted_request_detail_fragment, "layout/posted_request_detail_fragment_0", R.layout.prefered_driver_item_view, "layout/prefered_driver_item_view_0", R.layout.preferred_driver_view, "layout/preferred_driver_view_0");
      ViewUtils.putLayoutTags(R.layout.product_comment_layout, tagToLayoutId, "layout/product_comment_layout_0", R.layout.product_comment_single_row, "layout/product_comment_single_row_0", R.layout.product_details_step1, "layout/product_details_step1_0", R.layout.product_matching_request_row, "layout/product_matching_request_row_0");
      ViewUtils.putLayoutTags(R.layout.product_posted_fragment, tagToLayoutId, "layout/product_posted_fragment_0", R.layout.product_request_single_row, "layout/product_request_single_row_0", R.layout.promo_code_alert, "layout/promo_code_alert_0", R.layout.qr_wallet_add_money, "layout/qr_wallet_add_money_0");
      ViewUtils.putLayoutTags(R.layout.raised_risks_bottom_sheet_dialog, tagToLayoutId, "layout/raised_risks_bottom_sheet_dialog_0", R.layout.reach_escalation_confirmation_bottomsheet_dailog, "layout/reach_escalation_confirmation_bottomsheet_dailog_0", R.layout.received_pending_request_recyclerview_item, "layout/received_pending_request_recyclerview_item_0", R.layout.received_request_recyclerview_item, "layout/received_request_recyclerview_item_0");
      ViewUtils.putLayoutTags(R.layout.recurring_ride_date_time_rv, tagToLayoutId, "layout/recurring_ride_date_time_rv_0", R.layout.recurring_ride_delete_dialog, "layout/recurring_ride_delete_dialog_0", R.layout.refer_and_share_view, "layout/refer_and_share_view_0", R.layout.regular_taxi_ride_create_details_dialog, "layout/regular_taxi_ride_create_details_dialog_0");
      ViewUtils.putLayoutTags(R.layout.regular_taxi_ride_guidelines_dialog, tagToLayoutId, "layout/regular_taxi_ride_guidelines_dialog_0", R.layout.regular_taxi_ride_instance_created_high_alert, "layout/regular_taxi_ride_instance_created_high_alert_0", R.layout.regular_taxi_ride_select_days_info, "layout/regular_taxi_ride_select_days_info_0", R.layout.rental_end_odometer_review_dialog, "layout/rental_end_odometer_review_dialog_0");
      ViewUtils.putLayoutTags(R.layout.rental_extra_fare_info_details, tagToLayoutId, "layout/rental_extra_fare_info_details_0", R.layout.rental_options_display_details, "layout/rental_options_display_details_0", R.layout.rental_start_odometer_review_dialog, "layout/rental_start_odometer_review_dialog_0", R.layout.request_posted_fragment, "layout/request_posted_fragment_0");
      ViewUtils.putLayoutTags(R.layout.request_product_fragment, tagToLayoutId, "layout/request_product_fragment_0", R.layout.rewards_dialog, "layout/rewards_dialog_0", R.layout.ride_create_by_invite_dialog, "layout/ride_create_by_invite_dialog_0", R.layout.ride_invite_details_dialog, "layout/ride_invite_details_dialog_0");
      ViewUtils.putLayoutTags(R.layout.ride_join_dialog, tagToLayoutId, "layout/ride_join_dialog_0", R.layout.ride_match_alert_registration_view, "layout/ride_match_alert_registration_view_0", R.layout.ride_match_alert_settings_fragment, "layout/ride_match_alert_settings_fragment_0", R.layout.ride_match_alert_time_dialog, "layout/ride_match_alert_time_dialog_0");
      ViewUtils.putLayoutTags(R.layout.ride_takers_billing_info, tagToLayoutId, "layout/ride_takers_billing_info_0", R.layout.ride_trip_insurance, "layout/ride_trip_insurance_0", R.layout.ride_view_selected_participant_popup, "layout/ride_view_selected_participant_popup_0", R.layout.risk_raised_view, "layout/risk_raised_view_0");
      ViewUtils.putLayoutTags(R.layout.row_month_report, tagToLayoutId, "layout/row_month_report_0", R.layout.row_select_location, "layout/row_select_location_0", R.layout.row_taxi_fare_paid_info, "layout/row_taxi_fare_paid_info_0", R.layout.row_taxi_home_images, "layout/row_taxi_home_images_0");
      ViewUtils.putLayoutTags(R.layout.row_week_day_taxi, tagToLayoutId, "layout/row_week_day_taxi_0", R.layout.seller_order_timeline, "layout/seller_order_timeline_0", R.layout.set_payment_type_as_default_bottom_sheet_dialog, "layout/set_payment_type_as_default_bottom_sheet_dialog_0", R.layout.share_taxi_ride_url, "layout/share_taxi_ride_url_0");
      ViewUtils.putLayoutTags(R.layout.subscription_card_view, tagToLayoutId, "layout/subscription_card_view_0", R.layout.subscription_distance_kms_adapter, "layout/subscription_distance_kms_adapter_0", R.layout.subscription_fragment, "layout/subscription_fragment_0", R.layout.subscription_history_fragment, "layout/subscription_history_fragment_0");
      ViewUtils.putLayoutTags(R.layout.subscription_how_it_work_adapter, tagToLayoutId, "layout/subscription_how_it_work_adapter_0", R.layout.subscription_how_it_worksdialog, "layout/subscription_how_it_worksdialog_0", R.layout.subscription_required_fragment, "layout/subscription_required_fragment_0", R.layout.subscription_single_card, "layout/subscription_single_card_0");
      ViewUtils.putLayoutTags(R.layout.subscription_transaction_successful_fragment, tagToLayoutId, "layout/subscription_transaction_successful_fragment_0", R.layout.taipool_to_exclusive_payment_desc_dialog, "layout/taipool_to_exclusive_payment_desc_dialog_0", R.layout.taxi_additional_cash_added_high_alert, "layout/taxi_additional_cash_added_high_alert_0", R.layout.taxi_booking_content_view, "layout/taxi_booking_content_view_0");
      ViewUtils.putLayoutTags(R.layout.taxi_booking_extra_info, tagToLayoutId, "layout/taxi_booking_extra_info_0", R.layout.taxi_booking_fare_change_dialog, "layout/taxi_booking_fare_change_dialog_0", R.layout.taxi_booking_fragment, "layout/taxi_booking_fragment_0", R.layout.taxi_booking_local_view, "layout/taxi_booking_local_view_0");
      ViewUtils.putLayoutTags(R.layout.taxi_booking_max_fare_fragment, tagToLayoutId, "layout/taxi_booking_max_fare_fragment_0", R.layout.taxi_booking_outstation_view, "layout/taxi_booking_outstation_view_0", R.layout.taxi_booking_payment_view, "layout/taxi_booking_payment_view_0", R.layout.taxi_booking_rental_view, "layout/taxi_booking_rental_view_0");
      ViewUtils.putLayoutTags(R.layout.taxi_cancelled_layout, tagToLayoutId, "layout/taxi_cancelled_layout_0", R.layout.taxi_chat_conversation, "layout/taxi_chat_conversation_0", R.layout.taxi_chat_conversation_adapter, "layout/taxi_chat_conversation_adapter_0", R.layout.taxi_customer_fare_change_dialog, "layout/taxi_customer_fare_change_dialog_0");
      ViewUtils.putLayoutTags(R.layout.taxi_fare_change_dialog, tagToLayoutId, "layout/taxi_fare_change_dialog_0", R.layout.taxi_fare_change_view, "layout/taxi_fare_change_view_0", R.layout.taxi_help_expandable_info_fragment, "layout/taxi_help_expandable_info_fragment_0", R.layout.taxi_help_fragment, "layout/taxi_help_fragment_0");
      ViewUtils.putLayoutTags(R.layout.taxi_help_view, tagToLayoutId, "layout/taxi_help_view_0", R.layout.taxi_home_images_view, "layout/taxi_home_images_view_0", R.layout.taxi_home_page_info_view, "layout/taxi_home_page_info_view_0", R.layout.taxi_invite_edit_dialog, "layout/taxi_invite_edit_dialog_0");
      ViewUtils.putLayoutTags(R.layout.taxi_live_ride_additional_payments_view, tagToLayoutId, "layout/taxi_live_ride_additional_payments_view_0", R.layout.taxi_live_ride_bottom_actions_view, "layout/taxi_live_ride_bottom_actions_view_0", R.layout.taxi_live_ride_content_view, "layout/taxi_live_ride_content_view_0", R.layout.taxi_live_ride_details_view, "layout/taxi_live_ride_details_view_0");
      ViewUtils.putLayoutTags(R.layout.taxi_live_ride_driver_details_view, tagToLayoutId, "layout/taxi_live_ride_driver_details_view_0", R.layout.taxi_live_ride_eta_view, "layout/taxi_live_ride_eta_view_0", R.layout.taxi_live_ride_etiquette_view, "layout/taxi_live_ride_etiquette_view_0", R.layout.taxi_live_ride_help_view, "layout/taxi_live_ride_help_view_0");
      ViewUtils.putLayoutTags(R.layout.taxi_live_ride_info_view, tagToLayoutId, "layout/taxi_live_ride_info_view_0", R.layout.taxi_live_ride_instant_booking_high_fare_view, "layout/taxi_live_ride_instant_booking_high_fare_view_0", R.layout.taxi_live_ride_instant_booking_progress_view, "layout/taxi_live_ride_instant_booking_progress_view_0", R.layout.taxi_live_ride_instant_booking_reschedule_view, "layout/taxi_live_ride_instant_booking_reschedule_view_0");
      ViewUtils.putLayoutTags(R.layout.taxi_live_ride_instant_booking_success, tagToLayoutId, "layout/taxi_live_ride_instant_booking_success_0", R.layout.taxi_live_ride_join_status_members_view, "layout/taxi_live_ride_join_status_members_view_0", R.layout.taxi_live_ride_offers_view, "layout/taxi_live_ride_offers_view_0", R.layout.taxi_live_ride_pay_view, "layout/taxi_live_ride_pay_view_0");
      ViewUtils.putLayoutTags(R.layout.taxi_live_ride_payment_view, tagToLayoutId, "layout/taxi_live_ride_payment_view_0", R.layout.taxi_live_ride_pool_taxi_view, "layout/taxi_live_ride_pool_taxi_view_0", R.layout.taxi_live_ride_rental_details_card_view, "layout/taxi_live_ride_rental_details_card_view_0", R.layout.taxi_live_ride_view_fragment, "layout/taxi_live_ride_view_fragment_0");
      ViewUtils.putLayoutTags(R.layout.taxi_live_tutorial_adapter_view, tagToLayoutId, "layout/taxi_live_tutorial_adapter_view_0", R.layout.taxi_local_trip_details_view, "layout/taxi_local_trip_details_view_0", R.layout.taxi_new_live_ride_help_view, "layout/taxi_new_live_ride_help_view_0", R.layout.taxi_option_available, "layout/taxi_option_available_0");
      ViewUtils.putLayoutTags(R.layout.taxi_payment_view, tagToLayoutId, "layout/taxi_payment_view_0", R.layout.taxi_pool_member_invitation_row, "layout/taxi_pool_member_invitation_row_0", R.layout.taxi_ride_passenger_travelled_locations, "layout/taxi_ride_passenger_travelled_locations_0", R.layout.taxi_ride_recuring_single_row, "layout/taxi_ride_recuring_single_row_0");
      ViewUtils.putLayoutTags(R.layout.taxi_trip_fare_change_bottom_sheet, tagToLayoutId, "layout/taxi_trip_fare_change_bottom_sheet_0", R.layout.trip_approval_pending_enterprise, "layout/trip_approval_pending_enterprise_0", R.layout.trip_report_need_help_bottomsheet_dialogue, "layout/trip_report_need_help_bottomsheet_dialogue_0", R.layout.trip_report_referral_card, "layout/trip_report_referral_card_0");
      ViewUtils.putLayoutTags(R.layout.trip_type_selection_bottom_sheet_dialog, tagToLayoutId, "layout/trip_type_selection_bottom_sheet_dialog_0", R.layout.up_coming_rides_view, "layout/up_coming_rides_view_0", R.layout.upi_app_icons, "layout/upi_app_icons_0", R.layout.user_already_registed_as_driver_layout, "layout/user_already_registed_as_driver_layout_0");
      // 219 is not a multiple of four, so the three layouts left after 54 groups of four are put
      // directly. As in the calls above, the tag is the key and the layout id is the value.
      tagToLayoutId.put("layout/user_ride_etiquette_fragment_0", R.layout.user_ride_etiquette_fragment);
      tagToLayoutId.put("layout/verification_pending_view_0", R.layout.verification_pending_view);
      tagToLayoutId.put("layout/waiting_timer_0", R.layout.waiting_timer);
    }
  }
}

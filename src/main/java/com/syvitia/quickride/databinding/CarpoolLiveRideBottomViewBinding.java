/*
 * Declares the abstract binding for the carpool_live_ride_bottom_view layout. It holds a final
 * reference to each view with an id, a binding for each included sub-layout, and two layout
 * variables: a RideViewParentFragment and a CarpoolLiveRideViewModel. Callers get an instance
 * through inflate or bind, which pass the layout resource id to ViewDataBinding. The mapper then
 * builds a concrete subclass, whose call to this constructor copies every located view into its
 * field. The subclass implements setFragment and setViewmodel, which fill mFragment and mViewmodel
 * for the getters to read back.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

/**
 * Abstract, so instances come only from the mapper-backed inflate and bind paths below, never from
 * direct construction by callers.
 */
public abstract class CarpoolLiveRideBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activateQrWallet;

  /**
   * A nested binding for an included layout rather than a single view, so its own fields reach the
   * views inside that sub-tree.
   */
  @NonNull
  public final AddPaymentMethodViewBinding addPaymentView;

  @NonNull
  public final AppCompatImageView cancelDiscountButton;

  @NonNull
  public final RelativeLayout cancelRide;

  @NonNull
  public final RelativeLayout discountCode;

  @NonNull
  public final TextView discountCodeTv;

  @NonNull
  public final TextView discountPoints;

  @NonNull
  public final RelativeLayout editRide;

  @NonNull
  public final LinearLayout editRideLl;

  @NonNull
  public final LinearLayout etiquetteLyt;

  @NonNull
  public final TextView etiquetteSubtext;

  @NonNull
  public final TextView etiquetteTitle;

  @NonNull
  public final TextView insuranceFeeTv;

  @NonNull
  public final AppCompatTextView inviteButton;

  /**
   * Typed only as View, so a caller needing a more specific widget API must cast it or look up its
   * children.
   */
  @NonNull
  public final View inviteContactView;

  @NonNull
  public final AppCompatImageView ivWhatsapp;

  @NonNull
  public final LinearLayout llShareLayout;

  @NonNull
  public final LinearLayout llWalletMethod;

  @NonNull
  public final LinearLayout llWhatsappMethod;

  /**
   * Another included-layout binding, giving typed access to the views of the help sub-layout.
   */
  @NonNull
  public final NeedHelpLayoutBinding needHelpLayout;

  @NonNull
  public final TextView noteDescription;

  @NonNull
  public final View offerCategoryView;

  @NonNull
  public final RecyclerView paymentTypeRv;

  @NonNull
  public final TextView pointToBePaid;

  @NonNull
  public final RelativeLayout pointToBePaidRl;

  @NonNull
  public final View quickJobsPromotionView;

  @NonNull
  public final AppCompatImageView quoteStart;

  @NonNull
  public final AppCompatTextView receivePoints;

  @NonNull
  public final AppCompatTextView receivePointsTxt;

  @NonNull
  public final AppCompatImageView receiveTypeIcon;

  @NonNull
  public final View recommendedRv;

  @NonNull
  public final AppCompatImageView regularRideArrow;

  @NonNull
  public final RelativeLayout regularRideRepeat;

  @NonNull
  public final RelativeLayout regularRideRepeatLyt;

  @NonNull
  public final AppCompatImageView repeatIc;

  @NonNull
  public final TextView repeatRideText;

  @NonNull
  public final RelativeLayout rescheduleRide;

  @NonNull
  public final RecyclerView reyclerViewVideo;

  @NonNull
  public final LinearLayout rideEttiquetteRl;

  /**
   * Included-layout binding; the moderator views are reached through its fields, not through this
   * class.
   */
  @NonNull
  public final CarpoolLiveRideModeratorBinding rideModeratorLyt;

  @NonNull
  public final RelativeLayout rideNoteEditRl;

  @NonNull
  public final RelativeLayout rideNoteRl;

  @NonNull
  public final TextView rideNoteTxt;

  @NonNull
  public final LinearLayout rideNotesLyt;

  @NonNull
  public final LinearLayout rideSharePath;

  @NonNull
  public final TextView rideSharingTxt;

  @NonNull
  public final AppCompatImageView rideTrackingImg;

  /**
   * Included-layout binding for the trip insurance section, separate from the insuranceFeeTv and
   * rlTripInsuranceFee fields held directly here.
   */
  @NonNull
  public final RideTripInsuranceBinding rideTripInsurance;

  @NonNull
  public final RelativeLayout riderPointsRl;

  @NonNull
  public final RelativeLayout rlAddNote;

  @NonNull
  public final RelativeLayout rlAddPayment;

  @NonNull
  public final RelativeLayout rlDiscountFee;

  @NonNull
  public final RelativeLayout rlTripInsuranceFee;

  @NonNull
  public final RelativeLayout rltotalRidePoints;

  @NonNull
  public final View seprator;

  @NonNull
  public final View seprator1;

  @NonNull
  public final AppCompatImageView settingsIcon;

  @NonNull
  public final AppCompatImageView shareTxt;

  @NonNull
  public final View taxiCardSeparator;

  @NonNull
  public final View taxiPoolBestMatchCardSeparator;

  @NonNull
  public final RelativeLayout taxiPoolBestMatchCardViewRl;

  @NonNull
  public final View taxiPromotionCardView;

  @NonNull
  public final RelativeLayout taxiPromotionCardViewRl;

  @NonNull
  public final View taxipoolBestMatchCardView;

  @NonNull
  public final SwitchCompat toggleSwitchEnabledWhatsappPreference;

  @NonNull
  public final AppCompatTextView totalReceivePoints;

  @NonNull
  public final AppCompatTextView totalRidePoint;

  /**
   * A separate view from totalRidePoint above despite the near-identical name, so an update to one
   * does not touch the other.
   */
  @NonNull
  public final AppCompatTextView totalRidePoints;

  @NonNull
  public final TextView tvCancelRide;

  @NonNull
  public final TextView tvEditRide;

  @NonNull
  public final AppCompatTextView tvPaymentDesc;

  @NonNull
  public final AppCompatTextView tvTitlePayment;

  @NonNull
  public final TextView tvtitle;

  @NonNull
  public final TextView userRideNotes;

  @NonNull
  public final LinearLayout userRideNotesRl;

  @NonNull
  public final View viewAboveAds;

  @NonNull
  public final View viewAboveOfferCategory;

  @NonNull
  public final View viewBelowRideEtiquetteLayout;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  @NonNull
  public final View viewLine8;

  @NonNull
  public final LinearLayout visibleView;

  @NonNull
  public final TextView whatsappDesc;

  @NonNull
  public final RelativeLayout whatsappRl;

  @NonNull
  public final TextView whatsappText;

  /**
   * Backing store for the fragment variable; protected so the subclass's setFragment can write it,
   * while getFragment reads it. Nothing in this class assigns it.
   */
  protected RideViewParentFragment mFragment;

  /**
   * Backing store for the view model variable, written only by the subclass's setViewmodel and
   * read by getViewmodel.
   */
  protected CarpoolLiveRideViewModel mViewmodel;

  /**
   * Called by the concrete subclass once it has found each view in the inflated tree.
   * _localFieldCount tells ViewDataBinding how many observable fields it must hold listener slots
   * for.
   */
  public CarpoolLiveRideBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activateQrWallet, AddPaymentMethodViewBinding addPaymentView,
      AppCompatImageView cancelDiscountButton, RelativeLayout cancelRide,
      RelativeLayout discountCode, TextView discountCodeTv, TextView discountPoints,
      RelativeLayout editRide, LinearLayout editRideLl, LinearLayout etiquetteLyt,
      TextView etiquetteSubtext, TextView etiquetteTitle, TextView insuranceFeeTv,
      AppCompatTextView inviteButton, View inviteContactView, AppCompatImageView ivWhatsapp,
      LinearLayout llShareLayout, LinearLayout llWalletMethod, LinearLayout llWhatsappMethod,
      NeedHelpLayoutBinding needHelpLayout, TextView noteDescription, View offerCategoryView,
      RecyclerView paymentTypeRv, TextView pointToBePaid, RelativeLayout pointToBePaidRl,
      View quickJobsPromotionView, AppCompatImageView quoteStart, AppCompatTextView receivePoints,
      AppCompatTextView receivePointsTxt, AppCompatImageView receiveTypeIcon, View recommendedRv,
      AppCompatImageView regularRideArrow, RelativeLayout regularRideRepeat,
      RelativeLayout regularRideRepeatLyt, AppCompatImageView repeatIc, TextView repeatRideText,
      RelativeLayout rescheduleRide, RecyclerView reyclerViewVideo, LinearLayout rideEttiquetteRl,
      CarpoolLiveRideModeratorBinding rideModeratorLyt, RelativeLayout rideNoteEditRl,
      RelativeLayout rideNoteRl, TextView rideNoteTxt, LinearLayout rideNotesLyt,
      LinearLayout rideSharePath, TextView rideSharingTxt, AppCompatImageView rideTrackingImg,
      RideTripInsuranceBinding rideTripInsurance, RelativeLayout riderPointsRl,
      RelativeLayout rlAddNote, RelativeLayout rlAddPayment, RelativeLayout rlDiscountFee,
      RelativeLayout rlTripInsuranceFee, RelativeLayout rltotalRidePoints, View seprator,
      View seprator1, AppCompatImageView settingsIcon, AppCompatImageView shareTxt,
      View taxiCardSeparator, View taxiPoolBestMatchCardSeparator,
      RelativeLayout taxiPoolBestMatchCardViewRl, View taxiPromotionCardView,
      RelativeLayout taxiPromotionCardViewRl, View taxipoolBestMatchCardView,
      SwitchCompat toggleSwitchEnabledWhatsappPreference, AppCompatTextView totalReceivePoints,
      AppCompatTextView totalRidePoint, AppCompatTextView totalRidePoints, TextView tvCancelRide,
      TextView tvEditRide, AppCompatTextView tvPaymentDesc, AppCompatTextView tvTitlePayment,
      TextView tvtitle, TextView userRideNotes, LinearLayout userRideNotesRl, View viewAboveAds,
      View viewAboveOfferCategory, View viewBelowRideEtiquetteLayout, View viewLine6,
      View viewLine7, View viewLine8, LinearLayout visibleView, TextView whatsappDesc,
      RelativeLayout whatsappRl, TextView whatsappText) {
    // Sets up the root view and observer slots in ViewDataBinding; Java requires this before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given, with no null check, so the @NonNull markers hold only if
    // the subclass passes real views.
    this.activateQrWallet = activateQrWallet;
    this.addPaymentView = addPaymentView;
    this.cancelDiscountButton = cancelDiscountButton;
    this.cancelRide = cancelRide;
    this.discountCode = discountCode;
    this.discountCodeTv = discountCodeTv;
    this.discountPoints = discountPoints;
    this.editRide = editRide;
    this.editRideLl = editRideLl;
    this.etiquetteLyt = etiquetteLyt;
    this.etiquetteSubtext = etiquetteSubtext;
    this.etiquetteTitle = etiquetteTitle;
    this.insuranceFeeTv = insuranceFeeTv;
    this.inviteButton = inviteButton;
    this.inviteContactView = inviteContactView;
    this.ivWhatsapp = ivWhatsapp;
    this.llShareLayout = llShareLayout;
    this.llWalletMethod = llWalletMethod;
    this.llWhatsappMethod = llWhatsappMethod;
    this.needHelpLayout = needHelpLayout;
    this.noteDescription = noteDescription;
    this.offerCategoryView = offerCategoryView;
    this.paymentTypeRv = paymentTypeRv;
    this.pointToBePaid = pointToBePaid;
    this.pointToBePaidRl = pointToBePaidRl;
    this.quickJobsPromotionView = quickJobsPromotionView;
    this.quoteStart = quoteStart;
    this.receivePoints = receivePoints;
    this.receivePointsTxt = receivePointsTxt;
    this.receiveTypeIcon = receiveTypeIcon;
    this.recommendedRv = recommendedRv;
    this.regularRideArrow = regularRideArrow;
    this.regularRideRepeat = regularRideRepeat;
    this.regularRideRepeatLyt = regularRideRepeatLyt;
    this.repeatIc = repeatIc;
    this.repeatRideText = repeatRideText;
    this.rescheduleRide = rescheduleRide;
    this.reyclerViewVideo = reyclerViewVideo;
    this.rideEttiquetteRl = rideEttiquetteRl;
    this.rideModeratorLyt = rideModeratorLyt;
    this.rideNoteEditRl = rideNoteEditRl;
    this.rideNoteRl = rideNoteRl;
    this.rideNoteTxt = rideNoteTxt;
    this.rideNotesLyt = rideNotesLyt;
    this.rideSharePath = rideSharePath;
    this.rideSharingTxt = rideSharingTxt;
    this.rideTrackingImg = rideTrackingImg;
    this.rideTripInsurance = rideTripInsurance;
    this.riderPointsRl = riderPointsRl;
    this.rlAddNote = rlAddNote;
    this.rlAddPayment = rlAddPayment;
    this.rlDiscountFee = rlDiscountFee;
    this.rlTripInsuranceFee = rlTripInsuranceFee;
    this.rltotalRidePoints = rltotalRidePoints;
    this.seprator = seprator;
    this.seprator1 = seprator1;
    this.settingsIcon = settingsIcon;
    this.shareTxt = shareTxt;
    this.taxiCardSeparator = taxiCardSeparator;
    this.taxiPoolBestMatchCardSeparator = taxiPoolBestMatchCardSeparator;
    this.taxiPoolBestMatchCardViewRl = taxiPoolBestMatchCardViewRl;
    this.taxiPromotionCardView = taxiPromotionCardView;
    this.taxiPromotionCardViewRl = taxiPromotionCardViewRl;
    this.taxipoolBestMatchCardView = taxipoolBestMatchCardView;
    this.toggleSwitchEnabledWhatsappPreference = toggleSwitchEnabledWhatsappPreference;
    this.totalReceivePoints = totalReceivePoints;
    this.totalRidePoint = totalRidePoint;
    this.totalRidePoints = totalRidePoints;
    this.tvCancelRide = tvCancelRide;
    this.tvEditRide = tvEditRide;
    this.tvPaymentDesc = tvPaymentDesc;
    this.tvTitlePayment = tvTitlePayment;
    this.tvtitle = tvtitle;
    this.userRideNotes = userRideNotes;
    this.userRideNotesRl = userRideNotesRl;
    this.viewAboveAds = viewAboveAds;
    this.viewAboveOfferCategory = viewAboveOfferCategory;
    this.viewBelowRideEtiquetteLayout = viewBelowRideEtiquetteLayout;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
    this.viewLine8 = viewLine8;
    this.visibleView = visibleView;
    this.whatsappDesc = whatsappDesc;
    this.whatsappRl = whatsappRl;
    this.whatsappText = whatsappText;
  }

  /**
   * Declared here and implemented by the subclass. Whatever it stores becomes visible through
   * getFragment.
   */
  public abstract void setFragment(@Nullable RideViewParentFragment fragment);

  @Nullable
  public RideViewParentFragment getFragment() {
    // Returns the stored reference directly; calling it triggers no rebinding.
    return mFragment;
  }

  /**
   * Subclass-implemented setter for the view model variable, paired with getViewmodel below.
   */
  public abstract void setViewmodel(@Nullable CarpoolLiveRideViewModel viewmodel);

  @Nullable
  public CarpoolLiveRideViewModel getViewmodel() {
    // Returns null until a view model has been stored, as the field is never set in this class.
    return mViewmodel;
  }

  @NonNull
  public static CarpoolLiveRideBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touching the holder makes sure the binder mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards to the four-argument overload with a null component. With attachToRoot true the
    // inflated tree is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CarpoolLiveRideBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent, through the two-argument overload, so the returned root view stays
    // detached until the caller adds it to a hierarchy.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CarpoolLiveRideBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the mapper builds for
    // that layout id. The explicit type argument lets the result come back as this type without a
    // cast.
    return ViewDataBinding.<CarpoolLiveRideBottomViewBinding>inflateInternal(inflater, R.layout.carpool_live_ride_bottom_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CarpoolLiveRideBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, fixed to a null root and attachToRoot false, so the
    // result is always detached.
    return ViewDataBinding.<CarpoolLiveRideBottomViewBinding>inflateInternal(inflater, R.layout.carpool_live_ride_bottom_view, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one. The view should be the root of
   * a carpool_live_ride_bottom_view tree for the mapper to return this binding type.
   */
  public static CarpoolLiveRideBottomViewBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates with a null component, after reading the holder's mapper in the same way as the
    // inflate overloads.
    return bind(view, null);
  }

  @Deprecated
  public static CarpoolLiveRideBottomViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind looks up the binding for this layout id and returns it as
    // ViewDataBinding, so the cast narrows it to this type.
    return (CarpoolLiveRideBottomViewBinding)bind(component, view, R.layout.carpool_live_ride_bottom_view);
  }
}

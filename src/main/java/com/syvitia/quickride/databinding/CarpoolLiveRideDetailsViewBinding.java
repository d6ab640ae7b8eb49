/*
 * Holds typed references to the views of the carpool_live_ride_details_view layout, plus two
 * bindable variables: a fragment and a view model. Callers get an instance through the static
 * inflate or bind methods. Each of them ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The concrete subclass then maps the inflated views
 * into the constructor's parameters, which are stored in the public final fields. The variable
 * setters are abstract, and the getters read the protected fields those setters fill, so a getter
 * returns null until its setter has run.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;

/**
 * Declares the view fields and the factories; the subclass supplies the variable setters and the
 * rebind logic that ViewDataBinding calls into.
 */
public abstract class CarpoolLiveRideDetailsViewBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding keeps pointing at
   * the views it was built from for its whole life.
   */
  @NonNull
  public final TextView addPassengersBottomText;

  @NonNull
  public final RecyclerView carpoolTaxiInviteRecyclerView;

  @NonNull
  public final AppCompatImageView imgAddPassengers;

  @NonNull
  public final CircleImageView ivRiderImage;

  @NonNull
  public final LinearLayout llChatOrCallView;

  @NonNull
  public final TextView matchingPassengersCountTextView;

  @NonNull
  public final AppCompatImageView nextPickupChatOrCallImage;

  @NonNull
  public final LottieAnimationView nextPickupLottieViewLoadingAnimation;

  @NonNull
  public final AppCompatImageView nextPickupMoreImage;

  @NonNull
  public final TextView nextPickupNotes;

  @NonNull
  public final AppCompatImageView nextPickupPickupImage;

  @NonNull
  public final TextView noSharedOptionsTextView;

  @NonNull
  public final AppCompatTextView pickupOtpTextview;

  @NonNull
  public final LinearLayout pickupPassengerView;

  @NonNull
  public final AppCompatImageView quoteStart;

  @NonNull
  public final RecyclerView recyclerRideInvitation;

  @NonNull
  public final RecyclerView recyclerRideRiderParticipants;

  @NonNull
  public final RecyclerView recyclerViewJoinedMember;

  @NonNull
  public final RecyclerView recyclerViewJoinedMemberInvite;

  @NonNull
  public final LinearLayout ridViewInvitesView;

  @NonNull
  public final TextView rideFreezedTxt;

  @NonNull
  public final TextView rideMatchTitle;

  @NonNull
  public final LinearLayout rideNotesRl;

  @NonNull
  public final View rideVewSeparatorView;

  @NonNull
  public final LinearLayout rideViewFindRiderPassengerBeforeJoin;

  @NonNull
  public final LinearLayout rideViewJoinedMemberOrPickupPassengerView;

  @NonNull
  public final LinearLayout rideViewPickupPassengerView;

  /**
   * The subclass fills this from slot 0 of its mapped array, which holds the layout's root view.
   */
  @NonNull
  public final RelativeLayout rideViewRiderDetailsOrInvitesView;

  @NonNull
  public final LinearLayout rideViewRiderDetailsToPassengerView;

  @NonNull
  public final LinearLayout riderDetails;

  @NonNull
  public final AppCompatTextView riderNotesTxt;

  @NonNull
  public final HorizontalScrollView scrollRiderInvite;

  @NonNull
  public final LinearLayout sentInviteLl;

  @NonNull
  public final LinearLayout switchOtpRl;

  @NonNull
  public final RelativeLayout switchRideRl;

  @NonNull
  public final AppCompatTextView switchTxt;

  @NonNull
  public final TextView tvJoinedMember;

  @NonNull
  public final TextView tvNextPickupDistance;

  @NonNull
  public final LinearLayout tvNextPickupMore;

  @NonNull
  public final TextView tvNextPickupText;

  @NonNull
  public final AppCompatTextView tvRiderName;

  @NonNull
  public final TextView tvRiderRideStatus;

  @NonNull
  public final AppCompatTextView tvRiderRiderVehicleDetails;

  @NonNull
  public final LottieAnimationView userCountLoader;

  @NonNull
  public final View viewLineAboveJoinedMem;

  /**
   * A separate view from viewLineAboveJoinedMem above; the two names map to different ids and
   * slots.
   */
  @NonNull
  public final View viewLineAboveJoinedMember;

  /**
   * Written only by the subclass's setFragment and read back by getFragment; Bindable marks it as
   * a layout variable.
   */
  @Bindable
  protected RideViewParentFragment mFragment;

  @Bindable
  protected CarpoolLiveRideViewModel mViewmodel;

  /**
   * Parameters come in the same order as the fields, and the subclass passes its casts by
   * position, so adding, removing or reordering a view here means changing that call too.
   */
  public CarpoolLiveRideDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPassengersBottomText, RecyclerView carpoolTaxiInviteRecyclerView,
      AppCompatImageView imgAddPassengers, CircleImageView ivRiderImage, LinearLayout llChatOrCallView,
      TextView matchingPassengersCountTextView, AppCompatImageView nextPickupChatOrCallImage,
      LottieAnimationView nextPickupLottieViewLoadingAnimation, AppCompatImageView nextPickupMoreImage,
      TextView nextPickupNotes, AppCompatImageView nextPickupPickupImage, TextView noSharedOptionsTextView,
      AppCompatTextView pickupOtpTextview, LinearLayout pickupPassengerView, AppCompatImageView quoteStart,
      RecyclerView recyclerRideInvitation, RecyclerView recyclerRideRiderParticipants,
      RecyclerView recyclerViewJoinedMember, RecyclerView recyclerViewJoinedMemberInvite,
      LinearLayout ridViewInvitesView, TextView rideFreezedTxt, TextView rideMatchTitle,
      LinearLayout rideNotesRl, View rideVewSeparatorView, LinearLayout rideViewFindRiderPassengerBeforeJoin,
      LinearLayout rideViewJoinedMemberOrPickupPassengerView, LinearLayout rideViewPickupPassengerView,
      RelativeLayout rideViewRiderDetailsOrInvitesView, LinearLayout rideViewRiderDetailsToPassengerView,
      LinearLayout riderDetails, AppCompatTextView riderNotesTxt, HorizontalScrollView scrollRiderInvite,
      LinearLayout sentInviteLl, LinearLayout switchOtpRl, RelativeLayout switchRideRl,
      AppCompatTextView switchTxt, TextView tvJoinedMember, TextView tvNextPickupDistance,
      LinearLayout tvNextPickupMore, TextView tvNextPickupText, AppCompatTextView tvRiderName,
      TextView tvRiderRideStatus, AppCompatTextView tvRiderRiderVehicleDetails,
      LottieAnimationView userCountLoader, View viewLineAboveJoinedMem, View viewLineAboveJoinedMember) {
    // The base constructor must run first; it records the binding component, the root view and the
    // number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPassengersBottomText = addPassengersBottomText;
    this.carpoolTaxiInviteRecyclerView = carpoolTaxiInviteRecyclerView;
    this.imgAddPassengers = imgAddPassengers;
    this.ivRiderImage = ivRiderImage;
    this.llChatOrCallView = llChatOrCallView;
    this.matchingPassengersCountTextView = matchingPassengersCountTextView;
    this.nextPickupChatOrCallImage = nextPickupChatOrCallImage;
    this.nextPickupLottieViewLoadingAnimation = nextPickupLottieViewLoadingAnimation;
    this.nextPickupMoreImage = nextPickupMoreImage;
    this.nextPickupNotes = nextPickupNotes;
    this.nextPickupPickupImage = nextPickupPickupImage;
    this.noSharedOptionsTextView = noSharedOptionsTextView;
    this.pickupOtpTextview = pickupOtpTextview;
    this.pickupPassengerView = pickupPassengerView;
    this.quoteStart = quoteStart;
    this.recyclerRideInvitation = recyclerRideInvitation;
    this.recyclerRideRiderParticipants = recyclerRideRiderParticipants;
    this.recyclerViewJoinedMember = recyclerViewJoinedMember;
    this.recyclerViewJoinedMemberInvite = recyclerViewJoinedMemberInvite;
    this.ridViewInvitesView = ridViewInvitesView;
    this.rideFreezedTxt = rideFreezedTxt;
    this.rideMatchTitle = rideMatchTitle;
    this.rideNotesRl = rideNotesRl;
    this.rideVewSeparatorView = rideVewSeparatorView;
    this.rideViewFindRiderPassengerBeforeJoin = rideViewFindRiderPassengerBeforeJoin;
    this.rideViewJoinedMemberOrPickupPassengerView = rideViewJoinedMemberOrPickupPassengerView;
    this.rideViewPickupPassengerView = rideViewPickupPassengerView;
    this.rideViewRiderDetailsOrInvitesView = rideViewRiderDetailsOrInvitesView;
    this.rideViewRiderDetailsToPassengerView = rideViewRiderDetailsToPassengerView;
    this.riderDetails = riderDetails;
    this.riderNotesTxt = riderNotesTxt;
    this.scrollRiderInvite = scrollRiderInvite;
    this.sentInviteLl = sentInviteLl;
    this.switchOtpRl = switchOtpRl;
    this.switchRideRl = switchRideRl;
    this.switchTxt = switchTxt;
    this.tvJoinedMember = tvJoinedMember;
    this.tvNextPickupDistance = tvNextPickupDistance;
    this.tvNextPickupMore = tvNextPickupMore;
    this.tvNextPickupText = tvNextPickupText;
    this.tvRiderName = tvRiderName;
    this.tvRiderRideStatus = tvRiderRideStatus;
    this.tvRiderRiderVehicleDetails = tvRiderRiderVehicleDetails;
    this.userCountLoader = userCountLoader;
    this.viewLineAboveJoinedMem = viewLineAboveJoinedMem;
    this.viewLineAboveJoinedMember = viewLineAboveJoinedMember;
  }

  /**
   * The subclass stores the value in mFragment, where getFragment reads it.
   */
  public abstract void setFragment(@Nullable RideViewParentFragment fragment);

  @Nullable
  public RideViewParentFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewmodel(@Nullable CarpoolLiveRideViewModel viewmodel);

  /**
   * Returns whatever setViewmodel last stored, or null if it has not been called.
   */
  @Nullable
  public CarpoolLiveRideViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates with no parent, no attaching and no binding component.
   */
  @NonNull
  public static CarpoolLiveRideDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field makes sure the mapper holder is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With a literal null, this resolves to the only two-argument overload,
    // inflate(LayoutInflater, Object), so the null becomes the component, not a parent view.
    return inflate(inflater, null);
  }

  /**
   * Uses root to resolve the layout's root parameters; the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static CarpoolLiveRideDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Every inflate overload ends here or in the sibling below, and both pass
   * R.layout.carpool_live_ride_details_view to inflateInternal, which returns the binding made for
   * that layout.
   */
  @NonNull
  @Deprecated
  public static CarpoolLiveRideDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarpoolLiveRideDetailsViewBinding>inflateInternal(inflater, R.layout.carpool_live_ride_details_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarpoolLiveRideDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<CarpoolLiveRideDetailsViewBinding>inflateInternal(inflater, R.layout.carpool_live_ride_details_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from carpool_live_ride_details_view, going through the
   * two-argument overload with a null component.
   */
  public static CarpoolLiveRideDetailsViewBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static CarpoolLiveRideDetailsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with the layout id and narrows the result;
    // the cast holds only when the lookup yields a binding for this layout.
    return (CarpoolLiveRideDetailsViewBinding)bind(component, view, R.layout.carpool_live_ride_details_view);
  }
}

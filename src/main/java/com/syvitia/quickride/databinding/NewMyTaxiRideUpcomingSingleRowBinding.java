/*
 * Holds typed references to the views of the upcoming taxi ride row layout and offers static entry
 * points to create or attach such a binding. The constructor only stores the view references a
 * subclass passes in, after ViewDataBinding's own setup. The inflate overloads all narrow down to
 * ViewDataBinding.inflateInternal with R.layout.new_my_taxi_ride_upcoming_single_row. The bind
 * overloads narrow down to ViewDataBinding.bind with the same layout id, so the concrete class is
 * chosen by the data binding mapper from that id. The overloads without a component argument first
 * read DataBinderMapperHolder.mapper and then delegate.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.github.ybq.android.spinkit.SpinKitView;


import unnamed.DataBinderMapperHolder;
/**
 * Each field is final and assigned exactly once in the constructor, so the view references never
 * change for the life of the binding.
 */
public abstract class NewMyTaxiRideUpcomingSingleRowBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrowAddress;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final AppCompatImageView ivFindMatches;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivShareRide;

  @NonNull
  public final LinearLayout llDelayed;

  @NonNull
  public final LinearLayout llStarted;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final CardView otpView;

  @NonNull
  public final View overlappingImageView;

  @NonNull
  public final RelativeLayout rlConfirmNumber;

  @NonNull
  public final RelativeLayout rlInternal;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlNumberTick;

  @NonNull
  public final RelativeLayout rlOfficeHome;

  @NonNull
  public final RelativeLayout rlOfficeHomeAddress;

  @NonNull
  public final RelativeLayout rvFindMatches;

  @NonNull
  public final SpinKitView spinKitLoadingMatches;

  @NonNull
  public final RelativeLayout statusUpdateRl;

  @NonNull
  public final AppCompatImageView taxiCarImage;

  @NonNull
  public final TextView taxiOtpText;

  @NonNull
  public final LinearLayout taxiPoolRideParticipants;

  @NonNull
  public final RelativeLayout taxiPoolVehicleDetailsRl;

  @NonNull
  public final TextView taxiVehicleDetailsTv;

  @NonNull
  public final TextView tvConfirmedNumber;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvFindMatches;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHomeAddress;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvOfficeAddress;

  @NonNull
  public final TextView tvRideStatus;

  @NonNull
  public final TextView tvStatusSchedule;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBelowTrip;

  /**
   * The argument order must match the order in which the subclass passes its looked-up views. Many
   * parameters share a type, so a swapped pair would still compile but would point a field at the
   * wrong view.
   */
  public NewMyTaxiRideUpcomingSingleRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatImageView ivArrow,
      AppCompatImageView ivArrowAddress, AppCompatImageView ivCheck, AppCompatImageView ivCircle,
      AppCompatImageView ivFindMatches, AppCompatImageView ivMore, AppCompatImageView ivShareRide,
      LinearLayout llDelayed, LinearLayout llStarted, LinearLayout llStatus, CardView otpView,
      View overlappingImageView, RelativeLayout rlConfirmNumber, RelativeLayout rlInternal,
      RelativeLayout rlMain, RelativeLayout rlNumberTick, RelativeLayout rlOfficeHome,
      RelativeLayout rlOfficeHomeAddress, RelativeLayout rvFindMatches,
      SpinKitView spinKitLoadingMatches, RelativeLayout statusUpdateRl,
      AppCompatImageView taxiCarImage, TextView taxiOtpText, LinearLayout taxiPoolRideParticipants,
      RelativeLayout taxiPoolVehicleDetailsRl, TextView taxiVehicleDetailsTv,
      TextView tvConfirmedNumber, TextView tvDay, TextView tvDay2, TextView tvFindMatches,
      TextView tvHome, TextView tvHomeAddress, TextView tvOffice, TextView tvOfficeAddress,
      TextView tvRideStatus, TextView tvStatusSchedule, TextView tvTime, View viewBelowTrip) {
    // Must come first, as Java requires; it passes the component, the root and the number of
    // observable fields to the base.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivArrow = ivArrow;
    this.ivArrowAddress = ivArrowAddress;
    this.ivCheck = ivCheck;
    this.ivCircle = ivCircle;
    this.ivFindMatches = ivFindMatches;
    this.ivMore = ivMore;
    this.ivShareRide = ivShareRide;
    this.llDelayed = llDelayed;
    this.llStarted = llStarted;
    this.llStatus = llStatus;
    this.otpView = otpView;
    this.overlappingImageView = overlappingImageView;
    this.rlConfirmNumber = rlConfirmNumber;
    this.rlInternal = rlInternal;
    this.rlMain = rlMain;
    this.rlNumberTick = rlNumberTick;
    this.rlOfficeHome = rlOfficeHome;
    this.rlOfficeHomeAddress = rlOfficeHomeAddress;
    this.rvFindMatches = rvFindMatches;
    this.spinKitLoadingMatches = spinKitLoadingMatches;
    this.statusUpdateRl = statusUpdateRl;
    this.taxiCarImage = taxiCarImage;
    this.taxiOtpText = taxiOtpText;
    this.taxiPoolRideParticipants = taxiPoolRideParticipants;
    this.taxiPoolVehicleDetailsRl = taxiPoolVehicleDetailsRl;
    this.taxiVehicleDetailsTv = taxiVehicleDetailsTv;
    this.tvConfirmedNumber = tvConfirmedNumber;
    this.tvDay = tvDay;
    this.tvDay2 = tvDay2;
    this.tvFindMatches = tvFindMatches;
    this.tvHome = tvHome;
    this.tvHomeAddress = tvHomeAddress;
    this.tvOffice = tvOffice;
    this.tvOfficeAddress = tvOfficeAddress;
    this.tvRideStatus = tvRideStatus;
    this.tvStatusSchedule = tvStatusSchedule;
    this.tvTime = tvTime;
    this.viewBelowTrip = viewBelowTrip;
  }

  @NonNull
  public static NewMyTaxiRideUpcomingSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the shared binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to the two-argument overload taking an Object component, so the result has no
    // parent, is not attached and uses a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static NewMyTaxiRideUpcomingSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure the shared binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component; root may be null, and attachToRoot only has effect when a
    // root is given.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NewMyTaxiRideUpcomingSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns the binding created for it, typed
    // through the generic argument.
    return ViewDataBinding.<NewMyTaxiRideUpcomingSingleRowBinding>inflateInternal(inflater, R.layout.new_my_taxi_ride_upcoming_single_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewMyTaxiRideUpcomingSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so no parent's layout
    // params are applied to the inflated root.
    return ViewDataBinding.<NewMyTaxiRideUpcomingSingleRowBinding>inflateInternal(inflater, R.layout.new_my_taxi_ride_upcoming_single_row, null, false, component);
  }

  public static NewMyTaxiRideUpcomingSingleRowBinding bind(@NonNull View view) {
    // makes sure the shared binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates with a null component; view is expected to be the root of a
    // new_my_taxi_ride_upcoming_single_row layout.
    return bind(view, null);
  }

  @Deprecated
  public static NewMyTaxiRideUpcomingSingleRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the given view using the layout id, then narrows it to this type.
    return (NewMyTaxiRideUpcomingSingleRowBinding)bind(component, view, R.layout.new_my_taxi_ride_upcoming_single_row);
  }
}

/*
 * Declares the rental-details card binding: final references to the card's views, two included
 * travelled-location bindings used as start and end points, and the fragment and viewmodel
 * variables. The static inflate and bind methods all pass the
 * taxi_live_ride_rental_details_card_view layout id to the ViewDataBinding helpers and cast the
 * result to this type. The subclass supplies the variable setters and the actual binding logic.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiLiveRideRentalDetailsCardViewBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView nextStopAddressRecycler;

  public final RelativeLayout packageDetails;

  /**
   * rentalEndPoint and rentalStartPoint have the same included binding type, so which one is which
   * depends only on the slot the subclass passes in.
   */
  public final TaxiRidePassengerTravelledLocationsBinding rentalEndPoint;

  public final androidx.appcompat.widget.AppCompatTextView rentalPackage;

  public final TaxiRidePassengerTravelledLocationsBinding rentalStartPoint;

  public final androidx.appcompat.widget.AppCompatImageView scrollIcon;

  public final com.syvitia.quickride.androidapp.util.MaxHeightScrollView scrollView;

  /**
   * These are written only by the subclass's setters and read back through the getters.
   */
  protected TaxiLiveRideFragment mFragment;

  protected TaxiLiveRideViewModel mViewmodel;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of local field slots the
   * subclass uses in onFieldChange.
   */
  public TaxiLiveRideRentalDetailsCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView nextStopAddressRecycler,
      RelativeLayout packageDetails, TaxiRidePassengerTravelledLocationsBinding rentalEndPoint,
      androidx.appcompat.widget.AppCompatTextView rentalPackage,
      TaxiRidePassengerTravelledLocationsBinding rentalStartPoint,
      androidx.appcompat.widget.AppCompatImageView scrollIcon,
      com.syvitia.quickride.androidapp.util.MaxHeightScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextStopAddressRecycler = nextStopAddressRecycler;
    this.packageDetails = packageDetails;
    this.rentalEndPoint = rentalEndPoint;
    this.rentalPackage = rentalPackage;
    this.rentalStartPoint = rentalStartPoint;
    this.scrollIcon = scrollIcon;
    this.scrollView = scrollView;
  }

  /**
   * Abstract so that each layout-specific subclass decides whether setting the fragment triggers a
   * rebind.
   */
  public abstract void setFragment(TaxiLiveRideFragment Fragment);

  public TaxiLiveRideFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewmodel(TaxiLiveRideViewModel Viewmodel);

  public TaxiLiveRideViewModel getViewmodel() {
    return mViewmodel;
  }

  public static TaxiLiveRideRentalDetailsCardViewBinding inflate(
      LayoutInflater inflater) {
    // reading the shared mapper makes sure it is loaded first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes a null component, so inflation uses the default binding component.
    return inflate(inflater, null);
  }

  @Deprecated
  public static TaxiLiveRideRentalDetailsCardViewBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot set to false, which leaves the new root detached.
    return (TaxiLiveRideRentalDetailsCardViewBinding)inflateInternal(inflater, R.layout.taxi_live_ride_rental_details_card_view, null, false, component);
  }

  public static TaxiLiveRideRentalDetailsCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reads the shared mapper before inflating, in the same way as the single-argument inflate.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TaxiLiveRideRentalDetailsCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return (TaxiLiveRideRentalDetailsCardViewBinding)inflateInternal(inflater, R.layout.taxi_live_ride_rental_details_card_view, root, attachToRoot, component);
  }

  public static TaxiLiveRideRentalDetailsCardViewBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds to a view that has already been inflated, using the default component.
    return bind(view, null);
  }

  @Deprecated
  public static TaxiLiveRideRentalDetailsCardViewBinding bind(View view,
      Object component) {
    // Looks up or creates the binding for view under this card's layout id and casts it to this
    // type.
    return (TaxiLiveRideRentalDetailsCardViewBinding)bind(component, view, R.layout.taxi_live_ride_rental_details_card_view);
  }
}

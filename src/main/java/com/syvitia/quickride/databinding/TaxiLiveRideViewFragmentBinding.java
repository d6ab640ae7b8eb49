/*
 * Declares the binding for the live taxi ride fragment layout. It holds final references to the
 * screen's views and to the binding of each included layout, including the rental details card
 * binding, as well as the fragment and viewmodel variables. The constructor only assigns what the
 * subclass passes in. The static inflate and bind methods resolve everything through the
 * taxi_live_ride_view_fragment layout id and cast the result to this type, while the subclass
 * provides the setters and the binding logic.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiLiveRideViewFragmentBinding extends androidx.databinding.ViewDataBinding {
  /**
   * actionBar and the other fields typed as ...Binding are child bindings of included layouts, not
   * plain views; their own views are reached through them.
   */
  public final com.syvitia.quickride.databinding.ActionBarTaxiRideviewBinding actionBar;

  /**
   * bookedForSomeoneLayout and bookingForUserName are plain views that are held only by reference
   * here; nothing in this class sets their content.
   */
  public final LinearLayout bookedForSomeoneLayout;

  public final TextView bookingForUserName;

  /**
   * The CardView fields wrap parts of the screen such as the current path, emergency,
   * expand/collapse, navigate and refresh controls, and the pay view.
   */
  public final androidx.cardview.widget.CardView cardViewCurrentPathRideview;

  public final androidx.cardview.widget.CardView cardViewEmergency;

  public final androidx.cardview.widget.CardView cardViewExpandCollapse;

  public final androidx.appcompat.widget.AppCompatImageView currentLocationButton;

  public final androidx.appcompat.widget.AppCompatImageView expandContractImg;

  /**
   * flMapView is a plain FrameLayout container; this class does not put anything into it.
   */
  public final FrameLayout flMapView;

  public final androidx.appcompat.widget.AppCompatImageView imgEmergencyIcon;

  /**
   * liveRideScrollView is a NestedScrollView, which allows it to take part in nested scrolling
   * with its parent.
   */
  public final androidx.core.widget.NestedScrollView liveRideScrollView;

  public final androidx.appcompat.widget.AppCompatImageView navigateButton;

  public final androidx.cardview.widget.CardView navigateButtonCardView;

  public final androidx.appcompat.widget.AppCompatImageView refreshButton;

  public final androidx.cardview.widget.CardView refreshButtonCardView;

  public final LinearLayout rlRefreshMapLayout;

  /**
   * taxiCancelledLyt, taxiFareChangeLyt and tripApprovalPendingLyt are included layouts that share
   * this screen with the ride content.
   */
  public final com.syvitia.quickride.databinding.TaxiCancelledLayoutBinding taxiCancelledLyt;

  public final com.syvitia.quickride.databinding.TaxiFareChangeDialogBinding taxiFareChangeLyt;

  public final com.syvitia.quickride.databinding.TaxiLiveRidePayViewBinding taxiLiveRideBottomPayView;

  public final com.syvitia.quickride.databinding.TaxiLiveRideContentViewBinding taxiLiveRideContentView;

  public final com.syvitia.quickride.databinding.TaxiLiveRideEtaViewBinding taxiLiveRideEtaView;

  public final androidx.cardview.widget.CardView taxiLiveRidePayViewCard;

  /**
   * This field has the rental card binding type declared elsewhere in this package, so its start
   * and end point children are reachable from here.
   */
  public final com.syvitia.quickride.databinding.TaxiLiveRideRentalDetailsCardViewBinding taxiLiveRideRentalDetailsCardView;

  public final androidx.cardview.widget.CardView topActionBar;

  public final com.syvitia.quickride.databinding.TripApprovalPendingEnterpriseBinding tripApprovalPendingLyt;

  /**
   * These are written only by the subclass's setters and read back through the getters.
   */
  protected TaxiLiveRideFragment mFragment;

  protected TaxiLiveRideViewModel mViewmodel;

  /**
   * Every view and child binding arrives already resolved from the subclass, and each one is
   * stored in the field with the same name.
   */
  public TaxiLiveRideViewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.syvitia.quickride.databinding.ActionBarTaxiRideviewBinding actionBar,
      LinearLayout bookedForSomeoneLayout, TextView bookingForUserName,
      androidx.cardview.widget.CardView cardViewCurrentPathRideview,
      androidx.cardview.widget.CardView cardViewEmergency,
      androidx.cardview.widget.CardView cardViewExpandCollapse,
      androidx.appcompat.widget.AppCompatImageView currentLocationButton,
      androidx.appcompat.widget.AppCompatImageView expandContractImg, FrameLayout flMapView,
      androidx.appcompat.widget.AppCompatImageView imgEmergencyIcon,
      androidx.core.widget.NestedScrollView liveRideScrollView,
      androidx.appcompat.widget.AppCompatImageView navigateButton,
      androidx.cardview.widget.CardView navigateButtonCardView,
      androidx.appcompat.widget.AppCompatImageView refreshButton,
      androidx.cardview.widget.CardView refreshButtonCardView, LinearLayout rlRefreshMapLayout,
      com.syvitia.quickride.databinding.TaxiCancelledLayoutBinding taxiCancelledLyt,
      com.syvitia.quickride.databinding.TaxiFareChangeDialogBinding taxiFareChangeLyt,
      com.syvitia.quickride.databinding.TaxiLiveRidePayViewBinding taxiLiveRideBottomPayView,
      com.syvitia.quickride.databinding.TaxiLiveRideContentViewBinding taxiLiveRideContentView,
      com.syvitia.quickride.databinding.TaxiLiveRideEtaViewBinding taxiLiveRideEtaView,
      androidx.cardview.widget.CardView taxiLiveRidePayViewCard,
      com.syvitia.quickride.databinding.TaxiLiveRideRentalDetailsCardViewBinding taxiLiveRideRentalDetailsCardView,
      androidx.cardview.widget.CardView topActionBar,
      com.syvitia.quickride.databinding.TripApprovalPendingEnterpriseBinding tripApprovalPendingLyt) {
    // _localFieldCount is passed on to ViewDataBinding as the number of local field slots the
    // subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bookedForSomeoneLayout = bookedForSomeoneLayout;
    this.bookingForUserName = bookingForUserName;
    this.cardViewCurrentPathRideview = cardViewCurrentPathRideview;
    this.cardViewEmergency = cardViewEmergency;
    this.cardViewExpandCollapse = cardViewExpandCollapse;
    this.currentLocationButton = currentLocationButton;
    this.expandContractImg = expandContractImg;
    this.flMapView = flMapView;
    this.imgEmergencyIcon = imgEmergencyIcon;
    this.liveRideScrollView = liveRideScrollView;
    this.navigateButton = navigateButton;
    this.navigateButtonCardView = navigateButtonCardView;
    this.refreshButton = refreshButton;
    this.refreshButtonCardView = refreshButtonCardView;
    this.rlRefreshMapLayout = rlRefreshMapLayout;
    this.taxiCancelledLyt = taxiCancelledLyt;
    this.taxiFareChangeLyt = taxiFareChangeLyt;
    this.taxiLiveRideBottomPayView = taxiLiveRideBottomPayView;
    this.taxiLiveRideContentView = taxiLiveRideContentView;
    this.taxiLiveRideEtaView = taxiLiveRideEtaView;
    this.taxiLiveRidePayViewCard = taxiLiveRidePayViewCard;
    this.taxiLiveRideRentalDetailsCardView = taxiLiveRideRentalDetailsCardView;
    this.topActionBar = topActionBar;
    this.tripApprovalPendingLyt = tripApprovalPendingLyt;
  }

  /**
   * Abstract so that the subclass decides whether setting the fragment schedules a rebind.
   */
  public abstract void setFragment(TaxiLiveRideFragment Fragment);

  public TaxiLiveRideFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract for the same reason: the subclass decides whether a new viewmodel schedules a rebind.
   */
  public abstract void setViewmodel(TaxiLiveRideViewModel Viewmodel);

  public TaxiLiveRideViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates with no parent and the default component, so the returned root is detached.
   */
  public static TaxiLiveRideViewFragmentBinding inflate(LayoutInflater inflater) {
    // reading the shared mapper makes sure it is loaded first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static TaxiLiveRideViewFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot set to false, and casts the result to this type.
    return (TaxiLiveRideViewFragmentBinding)inflateInternal(inflater, R.layout.taxi_live_ride_view_fragment, null, false, component);
  }

  public static TaxiLiveRideViewFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reads the shared mapper before inflating, in the same way as the single-argument inflate.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TaxiLiveRideViewFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // When attachToRoot is true the inflated fragment layout is added to root.
    return (TaxiLiveRideViewFragmentBinding)inflateInternal(inflater, R.layout.taxi_live_ride_view_fragment, root, attachToRoot, component);
  }

  public static TaxiLiveRideViewFragmentBinding bind(View view) {
    // Binds to a view that has already been inflated, using the default component.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static TaxiLiveRideViewFragmentBinding bind(View view,
      Object component) {
    // Looks up or creates the binding for view under the fragment layout id and casts it to this
    // type.
    return (TaxiLiveRideViewFragmentBinding)bind(component, view, R.layout.taxi_live_ride_view_fragment);
  }
}

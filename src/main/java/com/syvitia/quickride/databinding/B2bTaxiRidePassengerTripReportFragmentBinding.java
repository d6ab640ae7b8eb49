/*
 * Declares the taxi ride passenger trip report screen's views as final fields, together with a
 * bindable view model slot whose setter the concrete subclass supplies. Static factories produce a
 * binding by inflating b2b_taxi_ride_passenger_trip_report_fragment or by wrapping a view already
 * inflated from it. Overloads without a component argument fetch DataBindingUtil's default
 * component and forward to their deprecated twins, which call inflateInternal or
 * ViewDataBinding.bind with the layout id.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.viewModel.B2BTaxiRidePassengerTripReportViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class B2bTaxiRidePassengerTripReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final TextView buttonNeedHelp;

  /**
   * Typed as a plain View, so any view class in the layout with this id satisfies the cast.
   */
  @NonNull
  public final View centerHorizontal;

  @NonNull
  public final FrameLayout flMapView;

  @NonNull
  public final AppCompatImageView ivRideCompleted;

  @NonNull
  public final RelativeLayout map;

  @NonNull
  public final ShimmerFrameLayout placeholders;

  @NonNull
  public final RelativeLayout rlActionbar;

  @NonNull
  public final CardView rlHelpAndDone;

  /**
   * Typed as a RelativeLayout. The NestedScrollView is the separate tripReportNestedSchrollView
   * field.
   */
  @NonNull
  public final RelativeLayout scrollView;

  /**
   * A plain View type, so this binding does not depend on that view's concrete class.
   */
  @NonNull
  public final View taxipoolTripReportRl;

  @NonNull
  public final NestedScrollView tripReportNestedSchrollView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass setter can write it directly. It holds whatever was last set, and is
   * null before any set.
   */
  @Bindable
  protected B2BTaxiRidePassengerTripReportViewModel mViewModel;

  public B2bTaxiRidePassengerTripReportFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonDone, TextView buttonNeedHelp, View centerHorizontal,
      FrameLayout flMapView, AppCompatImageView ivRideCompleted, RelativeLayout map,
      ShimmerFrameLayout placeholders, RelativeLayout rlActionbar, CardView rlHelpAndDone,
      RelativeLayout scrollView, View taxipoolTripReportRl,
      NestedScrollView tripReportNestedSchrollView, TextView tvSubtitle, TextView tvTitle) {
    // The local field count goes to ViewDataBinding for its observed-field table. Each view field
    // below is assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.buttonNeedHelp = buttonNeedHelp;
    this.centerHorizontal = centerHorizontal;
    this.flMapView = flMapView;
    this.ivRideCompleted = ivRideCompleted;
    this.map = map;
    this.placeholders = placeholders;
    this.rlActionbar = rlActionbar;
    this.rlHelpAndDone = rlHelpAndDone;
    this.scrollView = scrollView;
    this.taxipoolTripReportRl = taxipoolTripReportRl;
    this.tripReportNestedSchrollView = tripReportNestedSchrollView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which also reaches it through setVariable when given the view
   * model's variable id.
   */
  public abstract void setViewModel(@Nullable B2BTaxiRidePassengerTripReportViewModel viewModel);

  @Nullable
  public B2BTaxiRidePassengerTripReportViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static B2bTaxiRidePassengerTripReportFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static B2bTaxiRidePassengerTripReportFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root view.
    return ViewDataBinding.<B2bTaxiRidePassengerTripReportFragmentBinding>inflateInternal(inflater, R.layout.b2b_taxi_ride_passenger_trip_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static B2bTaxiRidePassengerTripReportFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static B2bTaxiRidePassengerTripReportFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attachToRoot mean the root is returned detached from any hierarchy.
    return ViewDataBinding.<B2bTaxiRidePassengerTripReportFragmentBinding>inflateInternal(inflater, R.layout.b2b_taxi_ride_passenger_trip_report_fragment, null, false, component);
  }

  public static B2bTaxiRidePassengerTripReportFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static B2bTaxiRidePassengerTripReportFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from b2b_taxi_ride_passenger_trip_report_fragment,
    // the layout id passed here.
    return (B2bTaxiRidePassengerTripReportFragmentBinding)bind(component, view, R.layout.b2b_taxi_ride_passenger_trip_report_fragment);
  }
}

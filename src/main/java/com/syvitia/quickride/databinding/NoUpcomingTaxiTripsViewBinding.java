/*
 * Holds final references to the views of the no-upcoming-taxi-trips layout, including its vacation
 * block and create-ride button. It also offers static ways to inflate that layout or to wrap one
 * that is already inflated. The constructor stores each view after the base setup. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.no_upcoming_taxi_trips_view,
 * and the bind overloads end in ViewDataBinding.bind with the same id, so the concrete binding
 * comes from the mapper for that layout.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import unnamed.DataBinderMapperHolder;
public abstract class NoUpcomingTaxiTripsViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final Button btCreateRide;

  @NonNull
  public final AppCompatImageView ivArrow2;

  @NonNull
  public final RelativeLayout noRidesLayout;

  @NonNull
  public final View taxiPoolCoRidersAboveView;

  @NonNull
  public final CardView tvEndVacation;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView vacationFromTv;

  @NonNull
  public final RelativeLayout vacationInfoRl;

  @NonNull
  public final AppCompatImageView vacationIv;

  @NonNull
  public final RelativeLayout vacationRl;

  @NonNull
  public final TextView vacationToTv;

  @NonNull
  public final TextView vacationTv;

  /**
   * The parameter order has to match the order the subclass passes its views in. Several
   * parameters share a type, such as the three image views and the four text views, so a mismatch
   * would still compile.
   */
  public NoUpcomingTaxiTripsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrowIcon, Button btCreateRide,
      AppCompatImageView ivArrow2, RelativeLayout noRidesLayout, View taxiPoolCoRidersAboveView,
      CardView tvEndVacation, TextView tvText, TextView vacationFromTv,
      RelativeLayout vacationInfoRl, AppCompatImageView vacationIv, RelativeLayout vacationRl,
      TextView vacationToTv, TextView vacationTv) {
    // Runs ViewDataBinding's setup with the root and the observable field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.btCreateRide = btCreateRide;
    this.ivArrow2 = ivArrow2;
    this.noRidesLayout = noRidesLayout;
    this.taxiPoolCoRidersAboveView = taxiPoolCoRidersAboveView;
    this.tvEndVacation = tvEndVacation;
    this.tvText = tvText;
    this.vacationFromTv = vacationFromTv;
    this.vacationInfoRl = vacationInfoRl;
    this.vacationIv = vacationIv;
    this.vacationRl = vacationRl;
    this.vacationToTv = vacationToTv;
    this.vacationTv = vacationTv;
  }

  @NonNull
  public static NoUpcomingTaxiTripsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the shared binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Goes through the Object-component overload with no parent, no attachment and a null
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static NoUpcomingTaxiTripsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure the shared binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Uses a null component; attachToRoot is only honoured when root is non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NoUpcomingTaxiTripsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, typed through the generic
    // argument.
    return ViewDataBinding.<NoUpcomingTaxiTripsViewBinding>inflateInternal(inflater, R.layout.no_upcoming_taxi_trips_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoUpcomingTaxiTripsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<NoUpcomingTaxiTripsViewBinding>inflateInternal(inflater, R.layout.no_upcoming_taxi_trips_view, null, false, component);
  }

  public static NoUpcomingTaxiTripsViewBinding bind(@NonNull View view) {
    // makes sure the shared binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Uses a null component; view should be the root of a no_upcoming_taxi_trips_view layout.
    return bind(view, null);
  }

  @Deprecated
  public static NoUpcomingTaxiTripsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view from the layout id and narrows it to this type.
    return (NoUpcomingTaxiTripsViewBinding)bind(component, view, R.layout.no_upcoming_taxi_trips_view);
  }
}

/*
 * Declares the typed view handle for the local-trip-details layout. It holds one final reference
 * per view that the layout exposes, plus three nullable bindable variables: a fragment, a
 * trip-details view and a view model. The static inflate and bind factories all end in
 * ViewDataBinding's inflateInternal or bind with the same layout resource. A concrete subclass
 * implements the abstract setters, which fill the protected fields that the getters read, so each
 * getter returns null until its setter has run.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideLocalTripDetailsView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiLocalTripDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allLocationsRv;

  @NonNull
  public final TextView distance;

  @NonNull
  public final AppCompatImageView editFromLocationIv;

  @NonNull
  public final TextView editRouteTv;

  @NonNull
  public final RelativeLayout editTypeKmRl;

  @NonNull
  public final AppCompatTextView editVehicleTypeTv;

  @NonNull
  public final TextView fromLocation;

  @NonNull
  public final RelativeLayout fromLocationRl;

  @NonNull
  public final AppCompatTextView groupTypeTittle;

  @NonNull
  public final AppCompatImageView ivGreenCircle;

  @NonNull
  public final AppCompatImageView ivRedCircle;

  @NonNull
  public final AppCompatImageView ivTimeOneWay;

  @NonNull
  public final AppCompatImageView ivTimeRoundTrip;

  @NonNull
  public final TextView outstationTripType;

  @NonNull
  public final RelativeLayout rlDateOneWay;

  @NonNull
  public final RelativeLayout rlDateRoundTrip;

  @NonNull
  public final TextView toLocation;

  @NonNull
  public final AppCompatImageView toLocationEditIv;

  @NonNull
  public final RelativeLayout toLocationRl;

  @NonNull
  public final LinearLayout tripAddressDetailLl;

  @NonNull
  public final LinearLayout tripTimeLl;

  @NonNull
  public final TextView tvOutstationDateTimeOneWay;

  @NonNull
  public final TextView tvOutstationToDateTimeRoundTrip;

  @NonNull
  public final View view;

  /**
   * Filled by setFragment and returned by getFragment; the subclass reads it when it builds the
   * click listeners.
   */
  @Bindable
  protected TaxiLiveRideFragment mFragment;

  /**
   * Filled by setView and returned by getView.
   */
  @Bindable
  protected TaxiLiveRideLocalTripDetailsView mView;

  /**
   * Filled by setViewmodel and returned by getViewmodel.
   */
  @Bindable
  protected TaxiLiveRideViewModel mViewmodel;

  /**
   * Stores each view that the subclass has already located. The parameter order is the contract
   * with the subclass constructor, which casts entries of its bindings array into these slots in
   * this exact order, so reordering either side silently pairs fields with the wrong views.
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observed local fields.
   */
  public TaxiLocalTripDetailsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView allLocationsRv, TextView distance,
      AppCompatImageView editFromLocationIv, TextView editRouteTv, RelativeLayout editTypeKmRl,
      AppCompatTextView editVehicleTypeTv, TextView fromLocation, RelativeLayout fromLocationRl,
      AppCompatTextView groupTypeTittle, AppCompatImageView ivGreenCircle,
      AppCompatImageView ivRedCircle, AppCompatImageView ivTimeOneWay,
      AppCompatImageView ivTimeRoundTrip, TextView outstationTripType,
      RelativeLayout rlDateOneWay, RelativeLayout rlDateRoundTrip, TextView toLocation,
      AppCompatImageView toLocationEditIv, RelativeLayout toLocationRl,
      LinearLayout tripAddressDetailLl, LinearLayout tripTimeLl,
      TextView tvOutstationDateTimeOneWay, TextView tvOutstationToDateTimeRoundTrip, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLocationsRv = allLocationsRv;
    this.distance = distance;
    this.editFromLocationIv = editFromLocationIv;
    this.editRouteTv = editRouteTv;
    this.editTypeKmRl = editTypeKmRl;
    this.editVehicleTypeTv = editVehicleTypeTv;
    this.fromLocation = fromLocation;
    this.fromLocationRl = fromLocationRl;
    this.groupTypeTittle = groupTypeTittle;
    this.ivGreenCircle = ivGreenCircle;
    this.ivRedCircle = ivRedCircle;
    this.ivTimeOneWay = ivTimeOneWay;
    this.ivTimeRoundTrip = ivTimeRoundTrip;
    this.outstationTripType = outstationTripType;
    this.rlDateOneWay = rlDateOneWay;
    this.rlDateRoundTrip = rlDateRoundTrip;
    this.toLocation = toLocation;
    this.toLocationEditIv = toLocationEditIv;
    this.toLocationRl = toLocationRl;
    this.tripAddressDetailLl = tripAddressDetailLl;
    this.tripTimeLl = tripTimeLl;
    this.tvOutstationDateTimeOneWay = tvOutstationDateTimeOneWay;
    this.tvOutstationToDateTimeRoundTrip = tvOutstationToDateTimeRoundTrip;
    this.view = view;
  }

  /**
   * The implementation stores the fragment, marks it dirty and requests a rebind, so the click
   * handlers pick up the new fragment on the next bind pass.
   */
  public abstract void setFragment(@Nullable TaxiLiveRideFragment fragment);

  @Nullable
  public TaxiLiveRideFragment getFragment() {
    return mFragment;
  }

  /**
   * The implementation only stores the reference; it sets no dirty bit and requests no rebind.
   */
  public abstract void setView(@Nullable TaxiLiveRideLocalTripDetailsView view);

  @Nullable
  public TaxiLiveRideLocalTripDetailsView getView() {
    return mView;
  }

  /**
   * As with setView, the implementation only stores the reference.
   */
  public abstract void setViewmodel(@Nullable TaxiLiveRideViewModel viewmodel);

  @Nullable
  public TaxiLiveRideViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TaxiLocalTripDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * Delegates with a null component. When root is non-null and attachToRoot is true, the inflated
   * tree is added to root; otherwise root only supplies layout params, following LayoutInflater's
   * rules.
   */
  @NonNull
  public static TaxiLocalTripDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TaxiLocalTripDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here, which ties this binding to
    // R.layout.taxi_local_trip_details_view. The data-binding mapper resolves the concrete binding
    // for that layout id.
    return ViewDataBinding.<TaxiLocalTripDetailsViewBinding>inflateInternal(
        inflater, R.layout.taxi_local_trip_details_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaxiLocalTripDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<TaxiLocalTripDetailsViewBinding>inflateInternal(
        inflater, R.layout.taxi_local_trip_details_view, null, false, component);
  }

  /**
   * Binds to a view that is already inflated. The null argument resolves to the (view, component)
   * overload below.
   */
  public static TaxiLocalTripDetailsViewBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static TaxiLocalTripDetailsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component first. The cast is needed because
    // that method returns the base type.
    return (TaxiLocalTripDetailsViewBinding)bind(component, view, R.layout.taxi_local_trip_details_view);
  }
}

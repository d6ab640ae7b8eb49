/*
 * Holds typed references to the views of the carpool_live_ride_details_edit_view layout, plus two
 * bindable variables: a RideViewParentFragment and a CarpoolLiveRideViewModel. The static inflate
 * overloads build the view tree from that layout, and bind wraps a tree that already exists. Both
 * go through ViewDataBinding, which creates the concrete binding and passes it the views it found.
 * Callers then store the fragment and view model through the abstract setters, which the subclass
 * implements, and read them back through the getters, which return whatever was last stored.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;

public abstract class CarpoolLiveRideDetailsEditViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final AppCompatImageView editFromLocationIv;

  @NonNull
  public final RelativeLayout editTypeKmRl;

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
  public final TextView outstationTripType;

  @NonNull
  public final AppCompatTextView rideId;

  @NonNull
  public final TextView toLocation;

  @NonNull
  public final AppCompatImageView toLocationEditIv;

  @NonNull
  public final RelativeLayout toLocationRl;

  @NonNull
  public final LinearLayout tripAddressDetailLl;

  @NonNull
  public final AppCompatTextView vehicleRegNoTv;

  /**
   * A plain View field that happens to be named view; it is unrelated to the bind parameter of the
   * same name below.
   */
  @NonNull
  public final View view;

  /**
   * Backing field for getFragment; the shown subclass writes it only in setFragment, so it stays
   * null until that setter runs.
   */
  @Bindable
  protected RideViewParentFragment mFragment;

  /**
   * Backing field for getViewmodel; like mFragment, it is null until setViewmodel stores a value.
   */
  @Bindable
  protected CarpoolLiveRideViewModel mViewmodel;

  /**
   * Takes the views the subclass has already located and keeps them in the final fields;
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track, and the
   * subclass passes 0.
   */
  public CarpoolLiveRideDetailsEditViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView distance, TextView distanceTv,
      AppCompatImageView editFromLocationIv, RelativeLayout editTypeKmRl, TextView fromLocation,
      RelativeLayout fromLocationRl, AppCompatTextView groupTypeTittle,
      AppCompatImageView ivGreenCircle, AppCompatImageView ivRedCircle,
      TextView outstationTripType, AppCompatTextView rideId, TextView toLocation,
      AppCompatImageView toLocationEditIv, RelativeLayout toLocationRl,
      LinearLayout tripAddressDetailLl, AppCompatTextView vehicleRegNoTv, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.distanceTv = distanceTv;
    this.editFromLocationIv = editFromLocationIv;
    this.editTypeKmRl = editTypeKmRl;
    this.fromLocation = fromLocation;
    this.fromLocationRl = fromLocationRl;
    this.groupTypeTittle = groupTypeTittle;
    this.ivGreenCircle = ivGreenCircle;
    this.ivRedCircle = ivRedCircle;
    this.outstationTripType = outstationTripType;
    this.rideId = rideId;
    this.toLocation = toLocation;
    this.toLocationEditIv = toLocationEditIv;
    this.toLocationRl = toLocationRl;
    this.tripAddressDetailLl = tripAddressDetailLl;
    this.vehicleRegNoTv = vehicleRegNoTv;
    this.view = view;
  }

  /**
   * The subclass implements this setter; null is accepted and simply clears the stored fragment.
   */
  public abstract void setFragment(@Nullable RideViewParentFragment fragment);

  @Nullable
  public RideViewParentFragment getFragment() {
    return mFragment;
  }

  /**
   * The subclass implements this setter; null is accepted and clears the stored view model.
   */
  public abstract void setViewmodel(@Nullable CarpoolLiveRideViewModel viewmodel);

  @Nullable
  public CarpoolLiveRideViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CarpoolLiveRideDetailsEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and the overload that has no parent, so the new root is
    // not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarpoolLiveRideDetailsEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the app's default DataBindingComponent; when
    // attachToRoot is true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarpoolLiveRideDetailsEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding already typed
    // as this class.
    return ViewDataBinding.<CarpoolLiveRideDetailsEditViewBinding>inflateInternal(inflater, R.layout.carpool_live_ride_details_edit_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarpoolLiveRideDetailsEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, no parent layout parameters are applied, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<CarpoolLiveRideDetailsEditViewBinding>inflateInternal(inflater, R.layout.carpool_live_ride_details_edit_view, null, false, component);
  }

  public static CarpoolLiveRideDetailsEditViewBinding bind(@NonNull View view) {
    // Binds to an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarpoolLiveRideDetailsEditViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; view must be the root of
    // this layout so that the base class can resolve the binding for this layout id.
    return (CarpoolLiveRideDetailsEditViewBinding)bind(component, view, R.layout.carpool_live_ride_details_edit_view);
  }
}

/*
 * Holds typed references to thirteen views of the my_vehicle_adapter layout, eight of them
 * AppCompatTextViews. Static factories inflate that layout or attach to a view already inflated
 * from it. The one- and three-argument factories add DataBindingUtil's default component and
 * forward to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.my_vehicle_adapter and cast the result. The data binding
 * library picks the subclass instance from that layout id, and its constructor supplies each view
 * already found.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class MyVehicleAdapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView carpoolPoints;

  @NonNull
  public final AppCompatTextView distanceKm;

  @NonNull
  public final AppCompatTextView insuranceDetails;

  @NonNull
  public final CardView insuranceDetailsCv;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View llUserVehicleImage;

  @NonNull
  public final AppCompatTextView noSeats;

  @NonNull
  public final AppCompatTextView registrationNo;

  @NonNull
  public final AppCompatTextView seatText;

  @NonNull
  public final AppCompatTextView userProfileVerified1;

  @NonNull
  public final AppCompatImageView userVehicleImage;

  @NonNull
  public final AppCompatImageView vehDefMenu;

  /**
   * This is the layout's root view itself, not a child; the subclass fills it from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final RelativeLayout vehicleListItems;

  @NonNull
  public final AppCompatTextView vehicleTitle;

  /**
   * Thirteen view arguments in the same alphabetical order as the fields; each is stored as given,
   * unchecked.
   */
  public MyVehicleAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView carpoolPoints, AppCompatTextView distanceKm,
      AppCompatTextView insuranceDetails, CardView insuranceDetailsCv, View llUserVehicleImage,
      AppCompatTextView noSeats, AppCompatTextView registrationNo, AppCompatTextView seatText,
      AppCompatTextView userProfileVerified1, AppCompatImageView userVehicleImage,
      AppCompatImageView vehDefMenu, RelativeLayout vehicleListItems,
      AppCompatTextView vehicleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carpoolPoints = carpoolPoints;
    this.distanceKm = distanceKm;
    this.insuranceDetails = insuranceDetails;
    this.insuranceDetailsCv = insuranceDetailsCv;
    this.llUserVehicleImage = llUserVehicleImage;
    this.noSeats = noSeats;
    this.registrationNo = registrationNo;
    this.seatText = seatText;
    this.userProfileVerified1 = userProfileVerified1;
    this.userVehicleImage = userVehicleImage;
    this.vehDefMenu = vehDefMenu;
    this.vehicleListItems = vehicleListItems;
    this.vehicleTitle = vehicleTitle;
  }

  @NonNull
  public static MyVehicleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyVehicleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyVehicleAdapterBinding bind(@NonNull View view) {
    // Use on a view inflated from my_vehicle_adapter, since the binding is looked up by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static MyVehicleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyVehicleAdapterBinding)ViewDataBinding.<MyVehicleAdapterBinding>inflateInternal(inflater, R.layout.my_vehicle_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static MyVehicleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return (MyVehicleAdapterBinding)ViewDataBinding.<MyVehicleAdapterBinding>inflateInternal(inflater, R.layout.my_vehicle_adapter, null, false, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static MyVehicleAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyVehicleAdapterBinding)ViewDataBinding.bind(component, view, R.layout.my_vehicle_adapter);
  }
}

/*
 * Holds typed references to ten views of the my_vehical_display_new layout: two RecyclerViews, two
 * AppCompatImageViews, two LinearLayouts, two TextViews, a CardView and a RelativeLayout. Static
 * factories either inflate that layout or attach to a view already inflated from it. The short
 * forms add DataBindingUtil's default component and forward to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.my_vehical_display_new and cast what comes back. The data binding library chooses the
 * concrete subclass from that layout id, and its constructor supplies every view already resolved.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public abstract class MyVehicalDisplayNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addVehicleSubTitle;

  @NonNull
  public final TextView addVehicleTitle1;

  @NonNull
  public final LinearLayout addVehicleTitle2;

  @NonNull
  public final CardView cardAddDl;

  @NonNull
  public final AppCompatImageView insuranceImage;

  @NonNull
  public final RelativeLayout insuranceLayout;

  @NonNull
  public final RecyclerView insuranceList;

  @NonNull
  public final TextView insuranceTitle;

  @NonNull
  public final AppCompatImageView noVehicle;

  @NonNull
  public final RecyclerView vehiclesList;

  /**
   * Parameters come in the same alphabetical order as the fields, not in the slot order of the
   * subclass's id table, so each argument position must match its field name.
   */
  public MyVehicalDisplayNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addVehicleSubTitle, TextView addVehicleTitle1, LinearLayout addVehicleTitle2,
      CardView cardAddDl, AppCompatImageView insuranceImage, RelativeLayout insuranceLayout,
      RecyclerView insuranceList, TextView insuranceTitle, AppCompatImageView noVehicle,
      RecyclerView vehiclesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVehicleSubTitle = addVehicleSubTitle;
    this.addVehicleTitle1 = addVehicleTitle1;
    this.addVehicleTitle2 = addVehicleTitle2;
    this.cardAddDl = cardAddDl;
    this.insuranceImage = insuranceImage;
    this.insuranceLayout = insuranceLayout;
    this.insuranceList = insuranceList;
    this.insuranceTitle = insuranceTitle;
    this.noVehicle = noVehicle;
    this.vehiclesList = vehiclesList;
  }

  @NonNull
  public static MyVehicalDisplayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflater use the parent only for the
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyVehicalDisplayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyVehicalDisplayNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static MyVehicalDisplayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyVehicalDisplayNewBinding)ViewDataBinding.<MyVehicalDisplayNewBinding>inflateInternal(inflater, R.layout.my_vehical_display_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static MyVehicalDisplayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root receives no layout parameters from a container.
    return (MyVehicalDisplayNewBinding)ViewDataBinding.<MyVehicalDisplayNewBinding>inflateInternal(inflater, R.layout.my_vehical_display_new, null, false, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static MyVehicalDisplayNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyVehicalDisplayNewBinding)ViewDataBinding.bind(component, view, R.layout.my_vehical_display_new);
  }
}

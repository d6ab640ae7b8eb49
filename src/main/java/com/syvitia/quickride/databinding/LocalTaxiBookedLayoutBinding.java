/*
 * Holds typed references to the nine views of local_taxi_booked_layout, plus three bound
 * variables: the fragment, a LocalTaxiBookedView and the view model. The views include title and
 * booking description texts, a call support row with an icon, an action area, a cancel text and an
 * outstation container. The static inflate and bind methods create instances. The component-free
 * overloads read DataBinderMapperHolder.mapper, then pass a null component to the deprecated
 * overloads, which give the layout id to ViewDataBinding. Each variable has an abstract setter for
 * the subclass and a getter returning the stored field.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.LocalTaxiBookedView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class LocalTaxiBookedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView bookingDescription;

  @NonNull
  public final AppCompatImageView callImage;

  @NonNull
  public final RelativeLayout callSupportRl;

  @NonNull
  public final AppCompatTextView cancel;

  /**
   * Root container of the layout; the subclass fills it from slot 0 of its view array.
   */
  @NonNull
  public final LinearLayout localTaxiBookedRl;

  @NonNull
  public final LinearLayout outstationTaxiBookedLl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAnyQuestion;

  protected TaxiLiveRideFragment mFragment;

  /**
   * Set only through setView, and null until a LocalTaxiBookedView is supplied.
   */
  protected LocalTaxiBookedView mView;

  protected TaxiLiveRideViewModel mViewmodel;

  /**
   * Stores the nine views in the order given and passes the component, root and observable field
   * count to ViewDataBinding unchanged.
   */
  public LocalTaxiBookedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionView, TextView bookingDescription,
      AppCompatImageView callImage, RelativeLayout callSupportRl, AppCompatTextView cancel,
      LinearLayout localTaxiBookedRl, LinearLayout outstationTaxiBookedLl, TextView title,
      TextView tvAnyQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.bookingDescription = bookingDescription;
    this.callImage = callImage;
    this.callSupportRl = callSupportRl;
    this.cancel = cancel;
    this.localTaxiBookedRl = localTaxiBookedRl;
    this.outstationTaxiBookedLl = outstationTaxiBookedLl;
    this.title = title;
    this.tvAnyQuestion = tvAnyQuestion;
  }

  public abstract void setFragment(@Nullable TaxiLiveRideFragment fragment);

  @Nullable
  public TaxiLiveRideFragment getFragment() {
    return mFragment;
  }

  public abstract void setView(@Nullable LocalTaxiBookedView view);

  @Nullable
  public LocalTaxiBookedView getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable TaxiLiveRideViewModel viewmodel);

  @Nullable
  public TaxiLiveRideViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LocalTaxiBookedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component to the deprecated overload, so one inflateInternal call
    // serves both.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LocalTaxiBookedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalTaxiBookedLayoutBinding>inflateInternal(inflater, R.layout.local_taxi_booked_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LocalTaxiBookedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LocalTaxiBookedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<LocalTaxiBookedLayoutBinding>inflateInternal(inflater, R.layout.local_taxi_booked_layout, null, false, component);
  }

  public static LocalTaxiBookedLayoutBinding bind(@NonNull View view) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static LocalTaxiBookedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the layout id selects which binding is built, and the cast
    // narrows the result.
    return (LocalTaxiBookedLayoutBinding)bind(component, view, R.layout.local_taxi_booked_layout);
  }
}

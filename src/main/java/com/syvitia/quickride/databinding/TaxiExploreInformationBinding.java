/*
 * Holds typed references to the eleven views of the taxi_explore_information layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * abstract class only stores the views; a subclass supplies the rebinding behaviour and decides
 * which view lands in which field. Every plain factory forwards to a deprecated overload with a
 * null component, which hands the layout id to ViewDataBinding.inflateInternal or to the base
 * bind(component, view, layoutId) lookup. The fields are final and set once in the constructor, so
 * a caller can read them as soon as any factory returns.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class TaxiExploreInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView airportTaxiImg;

  @NonNull
  public final RelativeLayout letsStartRl;

  @NonNull
  public final AppCompatImageView localTaxiImg;

  @NonNull
  public final AppCompatImageView lowerFareImg;

  @NonNull
  public final AppCompatImageView noFareSurgeImg;

  @NonNull
  public final AppCompatImageView outstationTaxiImg;

  @NonNull
  public final AppCompatImageView scheduleAnyTimeImg;

  @NonNull
  public final AppCompatTextView taxiBookTxt;

  @NonNull
  public final AppCompatTextView taxiForTravelTxt;

  @NonNull
  public final LinearLayout taxiInfoDetailsLl;

  @NonNull
  public final AppCompatImageView taxiInfoImg;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores each view as given. The subclass fills these parameters by position from its
   * bindings array, so reordering two parameters of the same type, such as two AppCompatImageView
   * slots, would compile but silently swap the views.
   */
  public TaxiExploreInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView airportTaxiImg, RelativeLayout letsStartRl, AppCompatImageView localTaxiImg,
      AppCompatImageView lowerFareImg, AppCompatImageView noFareSurgeImg,
      AppCompatImageView outstationTaxiImg, AppCompatImageView scheduleAnyTimeImg,
      AppCompatTextView taxiBookTxt, AppCompatTextView taxiForTravelTxt, LinearLayout taxiInfoDetailsLl,
      AppCompatImageView taxiInfoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airportTaxiImg = airportTaxiImg;
    this.letsStartRl = letsStartRl;
    this.localTaxiImg = localTaxiImg;
    this.lowerFareImg = lowerFareImg;
    this.noFareSurgeImg = noFareSurgeImg;
    this.outstationTaxiImg = outstationTaxiImg;
    this.scheduleAnyTimeImg = scheduleAnyTimeImg;
    this.taxiBookTxt = taxiBookTxt;
    this.taxiForTravelTxt = taxiForTravelTxt;
    this.taxiInfoDetailsLl = taxiInfoDetailsLl;
    this.taxiInfoImg = taxiInfoImg;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: with true the new layout is added
   * to root, with false root only supplies layout parameters and may be null.
   */
  @NonNull
  public static TaxiExploreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ensures DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Does the actual work for the three-argument form: inflateInternal inflates
   * R.layout.taxi_explore_information and returns the binding built for it, typed by the explicit
   * type argument.
   */
  @NonNull
  @Deprecated
  public static TaxiExploreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaxiExploreInformationBinding>inflateInternal(inflater, R.layout.taxi_explore_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is attached nowhere and gets no container layout
   * parameters; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static TaxiExploreInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static TaxiExploreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaxiExploreInformationBinding>inflateInternal(inflater, R.layout.taxi_explore_information, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new copy.
   */
  public static TaxiExploreInformationBinding bind(@NonNull View view) {
    // ensures DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * The cast assumes the view was inflated from taxi_explore_information; the base bind looks up
   * or creates the binding by that layout id.
   */
  @Deprecated
  public static TaxiExploreInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TaxiExploreInformationBinding)bind(component, view, R.layout.taxi_explore_information);
  }
}

/*
 * Holds typed references to the eleven views of the live-ride ETA layout: a valid-ETA view, an
 * expired-ETA view with time and distance text, a crossed-ETA error view, a walk ETA view, a notch
 * image and a more-action image. Instances come from inflating R.layout.eta_custom_live_ride or
 * from binding to an existing tree of it. The public overloads forward with a null binding
 * component to deprecated ones that carry the layout id. EtaCustomLiveRideBindingImpl looks up the
 * views and calls the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract, so a subclass must supply the view lookup; the views themselves are final and set
 * once.
 */
public abstract class EtaCustomLiveRideBinding extends ViewDataBinding {
  public final LinearLayout etaCrossedErrorView;

  public final AppCompatTextView etaExpiredDistanceTextview;

  public final LinearLayout etaExpiredErrorView;

  public final AppCompatTextView etaExpiredTimeTextview;

  public final AppCompatImageView etaMoreAction;

  public final AppCompatTextView etaValidTimeMeasureTextview;

  public final AppCompatTextView etaValidTimeTextview;

  public final AppCompatTextView etaValidTimeTv;

  public final LinearLayout etaValidView;

  public final AppCompatImageView leftNotch;

  public final RelativeLayout walkEtaView;

  /**
   * Takes the views in alphabetical field order and stores them unchanged. Several parameters
   * share the type AppCompatTextView, so a swapped argument would compile but would store the
   * wrong view.
   */
  public EtaCustomLiveRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout etaCrossedErrorView, AppCompatTextView etaExpiredDistanceTextview,
      LinearLayout etaExpiredErrorView, AppCompatTextView etaExpiredTimeTextview,
      AppCompatImageView etaMoreAction, AppCompatTextView etaValidTimeMeasureTextview,
      AppCompatTextView etaValidTimeTextview, AppCompatTextView etaValidTimeTv,
      LinearLayout etaValidView, AppCompatImageView leftNotch, RelativeLayout walkEtaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etaCrossedErrorView = etaCrossedErrorView;
    this.etaExpiredDistanceTextview = etaExpiredDistanceTextview;
    this.etaExpiredErrorView = etaExpiredErrorView;
    this.etaExpiredTimeTextview = etaExpiredTimeTextview;
    this.etaMoreAction = etaMoreAction;
    this.etaValidTimeMeasureTextview = etaValidTimeMeasureTextview;
    this.etaValidTimeTextview = etaValidTimeTextview;
    this.etaValidTimeTv = etaValidTimeTv;
    this.etaValidView = etaValidView;
    this.leftNotch = leftNotch;
    this.walkEtaView = walkEtaView;
  }

  public static EtaCustomLiveRideBinding inflate(LayoutInflater inflater) {
    // Reading the shared mapper makes sure the binding utility class is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A single null picks the overload taking Object, so inflation gets no parent, attachToRoot
    // false and no binding component.
    return inflate(inflater, null);
  }

  public static EtaCustomLiveRideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes a null binding component; root provides layout parameters and is attached to only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static EtaCustomLiveRideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Every inflating path reaches inflateInternal with this layout id, which decides the layout
    // produced.
    return ViewDataBinding.inflateInternal(inflater, R.layout.eta_custom_live_ride, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static EtaCustomLiveRideBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.eta_custom_live_ride, null, false, bindingComponent);
  }

  public static EtaCustomLiveRideBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds to a view that already holds this layout instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static EtaCustomLiveRideBinding bind(View view, Object bindingComponent) {
    // The base class's static bind returns ViewDataBinding, so the result is cast to this type.
    return (EtaCustomLiveRideBinding)bind(bindingComponent, view, R.layout.eta_custom_live_ride);
  }
}

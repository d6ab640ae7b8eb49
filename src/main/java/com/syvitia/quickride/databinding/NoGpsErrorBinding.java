/*
 * Keeps final references to five views of R.layout.no_gps_error: two AppCompatImageViews, a
 * LinearLayout and two TextViews. In NoGpsErrorBindingImpl the LinearLayout field
 * rlGpsEnableDisable is the layout's root view. Instances come from the static inflate and bind
 * methods. The non-deprecated overloads read DataBinderMapperHolder.mapper and pass a null
 * component to the deprecated ones, which hand the layout id to ViewDataBinding and cast the
 * result.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class NoGpsErrorBinding extends ViewDataBinding {

  public final AppCompatImageView closeBtn;

  public final AppCompatImageView imgLocation;

  public final LinearLayout rlGpsEnableDisable;

  public final TextView tvLocationDetail;

  public final TextView tvLocationTitle;

  /**
   * Each argument goes to the same-named field. rlGpsEnableDisable can be the same object as the
   * binding root, since NoGpsErrorBindingImpl passes slot 0 for it.
   */
  public NoGpsErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, AppCompatImageView imgLocation,
      LinearLayout rlGpsEnableDisable, TextView tvLocationDetail, TextView tvLocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.imgLocation = imgLocation;
    this.rlGpsEnableDisable = rlGpsEnableDisable;
    this.tvLocationDetail = tvLocationDetail;
    this.tvLocationTitle = tvLocationTitle;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  public static NoGpsErrorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // ensures DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static NoGpsErrorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (NoGpsErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.no_gps_error, root, attachToRoot, component);
  }

  /**
   * Parentless form: inflateInternal gets a null root and attachToRoot false.
   */
  public static NoGpsErrorBinding inflate(LayoutInflater inflater) {
    // ensures DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static NoGpsErrorBinding inflate(LayoutInflater inflater,
      Object component) {
    return (NoGpsErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.no_gps_error, null, false, component);
  }

  /**
   * Binds a view already inflated from no_gps_error.
   */
  public static NoGpsErrorBinding bind(View view) {
    // ensures DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static NoGpsErrorBinding bind(View view, Object component) {
    return (NoGpsErrorBinding)ViewDataBinding.bind(component, view, R.layout.no_gps_error);
  }
}

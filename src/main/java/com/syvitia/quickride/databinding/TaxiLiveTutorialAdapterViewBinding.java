/*
 * Declares the binding type for the tutorial adapter item layout: it exposes six view references
 * and offers static inflate and bind factories. Every factory ends in ViewDataBinding using the
 * taxi_live_tutorial_adapter_view layout id. The overloads without a component argument first
 * touch the shared mapper holder and then delegate to the deprecated overloads, passing a null
 * component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiLiveTutorialAdapterViewBinding extends ViewDataBinding {
  public final LinearLayout bookingRl;

  public final CardView contentCardView;

  public final AppCompatTextView featureDesc;

  public final AppCompatImageView featureIcon;

  public final AppCompatTextView featureTitle;

  public final RelativeLayout rlMain;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view references are final and
   * fixed for the binding's lifetime.
   */
  public TaxiLiveTutorialAdapterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bookingRl, CardView contentCardView,
      AppCompatTextView featureDesc, AppCompatImageView featureIcon,
      AppCompatTextView featureTitle, RelativeLayout rlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingRl = bookingRl;
    this.contentCardView = contentCardView;
    this.featureDesc = featureDesc;
    this.featureIcon = featureIcon;
    this.featureTitle = featureTitle;
    this.rlMain = rlMain;
  }

  public static TaxiLiveTutorialAdapterViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the shared mapper is set up
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TaxiLiveTutorialAdapterViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot behaves as it does in LayoutInflater. When it is false, root only supplies
    // layout parameters and the view is returned unattached.
    return (TaxiLiveTutorialAdapterViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taxi_live_tutorial_adapter_view, root, attachToRoot, component);
  }

  public static TaxiLiveTutorialAdapterViewBinding inflate(LayoutInflater inflater) {
    // reading the holder makes sure the shared mapper is set up
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static TaxiLiveTutorialAdapterViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false for attachToRoot mean the view is inflated detached, with no parent
    // layout parameters.
    return (TaxiLiveTutorialAdapterViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taxi_live_tutorial_adapter_view, null, false, component);
  }

  public static TaxiLiveTutorialAdapterViewBinding bind(View view) {
    // reading the holder makes sure the shared mapper is set up
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static TaxiLiveTutorialAdapterViewBinding bind(View view,
      Object component) {
    // Binds an already inflated view instead of inflating a new one, using the same layout id to
    // select the binding class.
    return (TaxiLiveTutorialAdapterViewBinding)bind(component, view, R.layout.taxi_live_tutorial_adapter_view);
  }
}

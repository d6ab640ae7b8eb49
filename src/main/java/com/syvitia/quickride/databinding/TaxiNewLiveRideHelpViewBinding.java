/*
 * Declares the typed view handle for the live-ride help layout. It holds fourteen final view
 * references: call, email and FAQ rows with their icons, a hint row with a bulb icon and text, a
 * title, two plain Views and the enclosing layouts. It also has static factories that inflate or
 * bind R.layout.taxi_new_live_ride_help_view. It declares no bindable fields or setters, so
 * callers have no variables to set; they only read the views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiNewLiveRideHelpViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bulbHelpRl;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final RelativeLayout callLayout;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final AppCompatImageView faqIcon;

  @NonNull
  public final RelativeLayout faqLayout;

  @NonNull
  public final RelativeLayout helpRl;

  @NonNull
  public final RelativeLayout helpTitleRl;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatImageView icIdeaBulbOrange;

  @NonNull
  public final AppCompatImageView mailIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewAboveHelp;

  @NonNull
  public final View viewBelowHelp;

  /**
   * Stores each view that the subclass passes in. The parameter order must match the casts in the
   * subclass constructor, or fields end up holding the wrong views.
   */
  public TaxiNewLiveRideHelpViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bulbHelpRl, AppCompatImageView callIcon,
      RelativeLayout callLayout, RelativeLayout emailLayout, AppCompatImageView faqIcon,
      RelativeLayout faqLayout, RelativeLayout helpRl, RelativeLayout helpTitleRl,
      AppCompatTextView hintText, AppCompatImageView icIdeaBulbOrange,
      AppCompatImageView mailIcon, TextView title, View viewAboveHelp, View viewBelowHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulbHelpRl = bulbHelpRl;
    this.callIcon = callIcon;
    this.callLayout = callLayout;
    this.emailLayout = emailLayout;
    this.faqIcon = faqIcon;
    this.faqLayout = faqLayout;
    this.helpRl = helpRl;
    this.helpTitleRl = helpTitleRl;
    this.hintText = hintText;
    this.icIdeaBulbOrange = icIdeaBulbOrange;
    this.mailIcon = mailIcon;
    this.title = title;
    this.viewAboveHelp = viewAboveHelp;
    this.viewBelowHelp = viewBelowHelp;
  }

  @NonNull
  public static TaxiNewLiveRideHelpViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * Uses a null component. attachToRoot decides whether the inflated tree is added to root.
   */
  @NonNull
  public static TaxiNewLiveRideHelpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TaxiNewLiveRideHelpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout's resource id, which the mapper uses to choose
    // the binding.
    return ViewDataBinding.<TaxiNewLiveRideHelpViewBinding>inflateInternal(inflater, R.layout.taxi_new_live_ride_help_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaxiNewLiveRideHelpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<TaxiNewLiveRideHelpViewBinding>inflateInternal(inflater, R.layout.taxi_new_live_ride_help_view, null, false, component);
  }

  /**
   * The null argument resolves to the (view, component) overload below.
   */
  public static TaxiNewLiveRideHelpViewBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static TaxiNewLiveRideHelpViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-type result of ViewDataBinding's static bind to this class.
    return (TaxiNewLiveRideHelpViewBinding)bind(component, view, R.layout.taxi_new_live_ride_help_view);
  }
}

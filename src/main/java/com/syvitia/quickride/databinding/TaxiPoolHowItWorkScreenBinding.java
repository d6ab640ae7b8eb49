/*
 * Gives typed access to the fifteen views of the taxi_pool_how_it_work_screen layout, grouped as
 * three numbered point rows, four numbered image rows each with a matching joined-number text, a
 * button text, a cancellation text, a confirmation subtext and a container. Static factories
 * either inflate the layout or wrap an existing view. Each plain factory forwards with a null
 * component to a deprecated overload, which passes R.layout.taxi_pool_how_it_work_screen to
 * ViewDataBinding.inflateInternal or to the base bind lookup, and the returned instance comes from
 * a subclass that decides which found view fills each field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class TaxiPoolHowItWorkScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancellationPolicyTv;

  @NonNull
  public final AppCompatTextView gotItButtonTv;

  @NonNull
  public final RelativeLayout introPoints1Rl;

  @NonNull
  public final RelativeLayout introPoints2Rl;

  @NonNull
  public final RelativeLayout introPoints3Rl;

  @NonNull
  public final LinearLayout introductionImage;

  @NonNull
  public final RelativeLayout taxiPoolImage1Rl;

  @NonNull
  public final RelativeLayout taxiPoolImage2Rl;

  @NonNull
  public final RelativeLayout taxiPoolImage3Rl;

  @NonNull
  public final RelativeLayout taxiPoolImage4Rl;

  @NonNull
  public final AppCompatTextView taxiPoolJoinedNumber1Tv;

  @NonNull
  public final AppCompatTextView taxiPoolJoinedNumber2Tv;

  @NonNull
  public final AppCompatTextView taxiPoolJoinedNumber3Tv;

  @NonNull
  public final AppCompatTextView taxiPoolJoinedNumber4Tv;

  @NonNull
  public final AppCompatTextView taxipoolConfirmedSubText;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding and stores each view
   * once. Many parameters share a type, for example the seven RelativeLayout slots and the six
   * AppCompatTextView slots, so the caller must pass them in exactly this order; a swap would
   * compile and silently attach, say, taxiPoolImage2Rl's view to taxiPoolImage3Rl.
   */
  public TaxiPoolHowItWorkScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancellationPolicyTv, AppCompatTextView gotItButtonTv,
      RelativeLayout introPoints1Rl, RelativeLayout introPoints2Rl, RelativeLayout introPoints3Rl,
      LinearLayout introductionImage, RelativeLayout taxiPoolImage1Rl,
      RelativeLayout taxiPoolImage2Rl, RelativeLayout taxiPoolImage3Rl,
      RelativeLayout taxiPoolImage4Rl, AppCompatTextView taxiPoolJoinedNumber1Tv,
      AppCompatTextView taxiPoolJoinedNumber2Tv, AppCompatTextView taxiPoolJoinedNumber3Tv,
      AppCompatTextView taxiPoolJoinedNumber4Tv, AppCompatTextView taxipoolConfirmedSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellationPolicyTv = cancellationPolicyTv;
    this.gotItButtonTv = gotItButtonTv;
    this.introPoints1Rl = introPoints1Rl;
    this.introPoints2Rl = introPoints2Rl;
    this.introPoints3Rl = introPoints3Rl;
    this.introductionImage = introductionImage;
    this.taxiPoolImage1Rl = taxiPoolImage1Rl;
    this.taxiPoolImage2Rl = taxiPoolImage2Rl;
    this.taxiPoolImage3Rl = taxiPoolImage3Rl;
    this.taxiPoolImage4Rl = taxiPoolImage4Rl;
    this.taxiPoolJoinedNumber1Tv = taxiPoolJoinedNumber1Tv;
    this.taxiPoolJoinedNumber2Tv = taxiPoolJoinedNumber2Tv;
    this.taxiPoolJoinedNumber3Tv = taxiPoolJoinedNumber3Tv;
    this.taxiPoolJoinedNumber4Tv = taxiPoolJoinedNumber4Tv;
    this.taxipoolConfirmedSubText = taxipoolConfirmedSubText;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false root only supplies
   * layout parameters and can be null.
   */
  @NonNull
  public static TaxiPoolHowItWorkScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ensures DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TaxiPoolHowItWorkScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding typed by the explicit type
    // argument.
    return ViewDataBinding.<TaxiPoolHowItWorkScreenBinding>inflateInternal(inflater, R.layout.taxi_pool_how_it_work_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached and carries no container layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static TaxiPoolHowItWorkScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TaxiPoolHowItWorkScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<TaxiPoolHowItWorkScreenBinding>inflateInternal(inflater, R.layout.taxi_pool_how_it_work_screen, null, false, component);
  }

  /**
   * Wraps a view that already contains this layout instead of inflating a new one, reusing any
   * binding already registered on it.
   */
  public static TaxiPoolHowItWorkScreenBinding bind(@NonNull View view) {
    // ensures DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static TaxiPoolHowItWorkScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from taxi_pool_how_it_work_screen; the base
    // bind resolves the binding by that layout id.
    return (TaxiPoolHowItWorkScreenBinding)bind(component, view, R.layout.taxi_pool_how_it_work_screen);
  }
}

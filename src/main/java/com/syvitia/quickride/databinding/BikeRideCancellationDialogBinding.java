/*
 * Exposes the views of the bike ride cancellation dialog layout as typed fields and offers static
 * factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.bike_ride_cancellation_dialog, and both bind
 * overloads end in ViewDataBinding.bind with the same layout id. The fields are filled by
 * BikeRideCancellationDialogBindingImpl, which finds the views and passes them up through the
 * constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class BikeRideCancellationDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bikeImage;

  @NonNull
  public final RelativeLayout carBikeImageRl;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final AppCompatTextView noBikeRideText;

  @NonNull
  public final RelativeLayout noBikeText;

  @NonNull
  public final AppCompatTextView skipButton;

  @NonNull
  public final AppCompatTextView updateVehicleText;

  @NonNull
  public final AppCompatButton yesButton;

  /**
   * Each view reference is stored once in a final field, so a binding stays tied to the one
   * inflated tree it was built from. _localFieldCount is the number of observed fields the
   * subclass tracks, and it goes straight to ViewDataBinding.
   */
  public BikeRideCancellationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bikeImage, RelativeLayout carBikeImageRl,
      AppCompatImageView carImage, AppCompatTextView noBikeRideText, RelativeLayout noBikeText,
      AppCompatTextView skipButton, AppCompatTextView updateVehicleText, AppCompatButton yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeImage = bikeImage;
    this.carBikeImageRl = carBikeImageRl;
    this.carImage = carImage;
    this.noBikeRideText = noBikeRideText;
    this.noBikeText = noBikeText;
    this.skipButton = skipButton;
    this.updateVehicleText = updateVehicleText;
    this.yesButton = yesButton;
  }

  /**
   * Delegates with a null component, so no DataBindingComponent is supplied. With attachToRoot
   * false, root only supplies layout parameters and the caller must add the returned root view
   * itself; with true, the inflated view is added to root.
   */
  @NonNull
  public static BikeRideCancellationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Both inflate paths with a parent reach this method, and the layout id here fixes which layout
   * every inflate produces.
   */
  @NonNull
  @Deprecated
  public static BikeRideCancellationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BikeRideCancellationDialogBinding>inflateInternal(inflater, R.layout.bike_ride_cancellation_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * parent until someone adds it to one.
   */
  @NonNull
  public static BikeRideCancellationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BikeRideCancellationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BikeRideCancellationDialogBinding>inflateInternal(inflater, R.layout.bike_ride_cancellation_dialog, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must be the
   * root of R.layout.bike_ride_cancellation_dialog.
   */
  public static BikeRideCancellationDialogBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static BikeRideCancellationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this layout id resolves to a subclass of this type.
    return (BikeRideCancellationDialogBinding)bind(component, view, R.layout.bike_ride_cancellation_dialog);
  }
}

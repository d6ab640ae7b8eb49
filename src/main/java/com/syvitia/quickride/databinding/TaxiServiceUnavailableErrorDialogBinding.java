/*
 * Gives typed access to the three views of the taxi_service_unavailable_error_dialog layout. It
 * also has static factories that either inflate that layout or wrap a view already inflated from
 * it. Each non-deprecated factory reads DataBinderMapperHolder.mapper and then calls its
 * deprecated twin with a null component. The twins hand the layout id to ViewDataBinding, which
 * builds the binding and returns it cast to this type. A subclass supplies the views through the
 * constructor, and the fields are final, so they stay fixed afterwards.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class TaxiServiceUnavailableErrorDialogBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton gotItButton;

  @NonNull
  public final AppCompatTextView serviceUnavailableTittle;

  @NonNull
  public final AppCompatImageView taxiPoolImage2;

  /**
   * Views arrive as button, title text, image, and a subclass must pass them in exactly that
   * order. _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * tracks.
   */
  public TaxiServiceUnavailableErrorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton gotItButton,
      AppCompatTextView serviceUnavailableTittle, AppCompatImageView taxiPoolImage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotItButton = gotItButton;
    this.serviceUnavailableTittle = serviceUnavailableTittle;
    this.taxiPoolImage2 = taxiPoolImage2;
  }

  @NonNull
  public static TaxiServiceUnavailableErrorDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The null component leads to inflation with no parent and attachToRoot false, so the caller
    // must attach the returned root view itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TaxiServiceUnavailableErrorDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The cast succeeds only if the binding built for this layout id is a subclass of this type;
    // otherwise it throws ClassCastException.
    return ((TaxiServiceUnavailableErrorDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.taxi_service_unavailable_error_dialog, null, false, component));
  }

  @NonNull
  public static TaxiServiceUnavailableErrorDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The null component is passed on, so root and attachToRoot alone decide where the inflated
    // view ends up.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TaxiServiceUnavailableErrorDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ((TaxiServiceUnavailableErrorDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.taxi_service_unavailable_error_dialog, root, attachToRoot, component));
  }

  @NonNull
  public static TaxiServiceUnavailableErrorDialogBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static TaxiServiceUnavailableErrorDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing hierarchy instead of inflating a new one; the view is expected to be the
    // root of this same layout.
    return (TaxiServiceUnavailableErrorDialogBinding)bind(component, view, R.layout.taxi_service_unavailable_error_dialog);
  }
}

/*
 * Gives typed access to the two views of the scan_qr_to_pay layout and offers static factories
 * that produce that access. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.scan_qr_to_pay. The overloads without a component fill in DataBindingUtil's default.
 * The bind overloads wrap a view that is already inflated. The generated subclass finds the views
 * and passes them into the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public abstract class ScanQrToPayBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the array the subclass builds.
   */
  @NonNull
  public final TextView title;

  /**
   * Taken from slot 2 of that array.
   */
  @NonNull
  public final RecyclerView upiAppRecycler;

  public ScanQrToPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, RecyclerView upiAppRecycler) {
    // The local field count goes up unchanged and sets how many observable fields the base class
    // can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.upiAppRecycler = upiAppRecycler;
  }

  @NonNull
  public static ScanQrToPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the layout is inflated with a null parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScanQrToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanQrToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and the binding is returned
    // either way.
    return ViewDataBinding.<ScanQrToPayBinding>inflateInternal(inflater, R.layout.scan_qr_to_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScanQrToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScanQrToPayBinding>inflateInternal(inflater, R.layout.scan_qr_to_pay, null, false, component);
  }

  public static ScanQrToPayBinding bind(@NonNull View view) {
    // The view should come from scan_qr_to_pay, because the binding is looked up by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanQrToPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScanQrToPayBinding)bind(component, view, R.layout.scan_qr_to_pay);
  }
}

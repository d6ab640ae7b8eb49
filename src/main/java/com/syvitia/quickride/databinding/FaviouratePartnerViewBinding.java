/*
 * Gives typed access to the one TextView in the faviourate_partner_view layout and supplies the
 * static ways to obtain that access. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.faviourate_partner_view, and each bind overload ends in the library's bind with
 * the same id, so the object returned is the concrete binding the library maps to that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), which makes
 * them equivalent to the deprecated forms called with the default.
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

import com.syvitia.quickride.R;

public abstract class FaviouratePartnerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView faviratePartnerTv;

  /**
   * Receives the TextView already looked up by the subclass, and passes _localFieldCount to
   * ViewDataBinding as the number of observable fields that subclass tracks.
   */
  public FaviouratePartnerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView faviratePartnerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faviratePartnerTv = faviratePartnerTv;
  }

  @NonNull
  public static FaviouratePartnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the inflated view takes root's layout
    // params but is not added to it; with attachToRoot true it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaviouratePartnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaviouratePartnerViewBinding>inflateInternal(inflater, R.layout.faviourate_partner_view, root, attachToRoot, component);
  }

  @NonNull
  public static FaviouratePartnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaviouratePartnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, so no parent layout
    // params are applied to it.
    return ViewDataBinding.<FaviouratePartnerViewBinding>inflateInternal(inflater, R.layout.faviourate_partner_view, null, false, component);
  }

  public static FaviouratePartnerViewBinding bind(@NonNull View view) {
    // Expects a view inflated from faviourate_partner_view; if a binding is already tagged on that
    // view, the library returns it instead of mapping the tree again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaviouratePartnerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FaviouratePartnerViewBinding)bind(component, view, R.layout.faviourate_partner_view);
  }
}

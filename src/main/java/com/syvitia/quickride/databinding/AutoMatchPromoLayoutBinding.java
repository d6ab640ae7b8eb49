/*
 * Exposes eight views of the auto-match promo layout as final fields of an abstract binding.
 * Static factories produce a binding either by inflating auto_match_promo_layout or by wrapping a
 * view already inflated from it. Overloads without a component argument look up DataBindingUtil's
 * default component and forward to their deprecated twins. Those twins call inflateInternal or
 * ViewDataBinding.bind with this layout's id. The concrete subclass fills the fields through this
 * constructor.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class AutoMatchPromoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView autoMatchImage;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchCompat toggleSwitchAutoMatchRide;

  @NonNull
  public final TextView tvSettings;

  /**
   * Receives the root view in the subclass constructor, so it is the same object as the binding's
   * root.
   */
  @NonNull
  public final RelativeLayout wholeLayout;

  @NonNull
  public final RelativeLayout viewAutoMatchPromoSwitchLayout;

  /**
   * Typed as a ShimmerFrameLayout, so the view with this id must be that class or a subclass, or
   * the cast in the subclass constructor throws ClassCastException.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout viewAutoMatchPromoLoaderCards;

  public AutoMatchPromoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView autoMatchImage, TextView subText, TextView title,
      SwitchCompat toggleSwitchAutoMatchRide, TextView tvSettings, RelativeLayout wholeLayout, RelativeLayout viewAutoMatchPromoSwitchLayout, com.facebook.shimmer.ShimmerFrameLayout viewAutoMatchPromoLoaderCards) {
    // The local field count goes to ViewDataBinding, which sizes its table of observed fields from
    // it. Every field below is assigned once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoMatchImage = autoMatchImage;
    this.subText = subText;
    this.title = title;
    this.toggleSwitchAutoMatchRide = toggleSwitchAutoMatchRide;
    this.tvSettings = tvSettings;
    this.wholeLayout = wholeLayout;
    this.viewAutoMatchPromoSwitchLayout = viewAutoMatchPromoSwitchLayout;
    this.viewAutoMatchPromoLoaderCards = viewAutoMatchPromoLoaderCards;
  }

  @NonNull
  public static AutoMatchPromoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoMatchPromoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding found for its root view.
    return ViewDataBinding.<AutoMatchPromoLayoutBinding>inflateInternal(inflater, R.layout.auto_match_promo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AutoMatchPromoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoMatchPromoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is returned detached.
    return ViewDataBinding.<AutoMatchPromoLayoutBinding>inflateInternal(inflater, R.layout.auto_match_promo_layout, null, false, component);
  }

  public static AutoMatchPromoLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoMatchPromoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from auto_match_promo_layout, the layout id passed
    // here.
    return (AutoMatchPromoLayoutBinding)bind(component, view, R.layout.auto_match_promo_layout);
  }
}

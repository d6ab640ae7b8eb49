/*
 * Declares the assured-pass offer dialog's views as final fields and offers static factories that
 * produce a binding of this type. A binding comes either from inflating the
 * assured_pass_offer_dialog layout or from wrapping a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated twin. That twin calls inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class AssuredPassOfferDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btAssuredPassKnowMore;

  @NonNull
  public final LinearLayout llAssuredPassOffer;

  @NonNull
  public final AppCompatTextView tvNoOfDays;

  @NonNull
  public final AppCompatTextView tvPassAmount;

  public AssuredPassOfferDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btAssuredPassKnowMore,
      LinearLayout llAssuredPassOffer, AppCompatTextView tvNoOfDays,
      AppCompatTextView tvPassAmount) {
    // The local field count goes to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAssuredPassKnowMore = btAssuredPassKnowMore;
    this.llAssuredPassOffer = llAssuredPassOffer;
    this.tvNoOfDays = tvNoOfDays;
    this.tvPassAmount = tvPassAmount;
  }

  @NonNull
  public static AssuredPassOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not know about it. attachToRoot decides
    // whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssuredPassOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root view. The type
    // argument fixes the return type without a separate cast.
    return ViewDataBinding.<AssuredPassOfferDialogBinding>inflateInternal(inflater, R.layout.assured_pass_offer_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AssuredPassOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached anywhere and the caller must add
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssuredPassOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot together mean the returned root view stands alone until
    // the caller places it.
    return ViewDataBinding.<AssuredPassOfferDialogBinding>inflateInternal(inflater, R.layout.assured_pass_offer_dialog, null, false, component);
  }

  public static AssuredPassOfferDialogBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssuredPassOfferDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from assured_pass_offer_dialog, since the layout id
    // passed here names that layout.
    return (AssuredPassOfferDialogBinding)bind(component, view, R.layout.assured_pass_offer_dialog);
  }
}

/*
 * Gives typed access to the views of the promo_code_alert layout, including an input field, an
 * apply button and two message text views. Views are obtained either by inflating the layout
 * through the static inflate methods or by binding to an already inflated view. Either way,
 * ViewDataBinding creates the subclass for this layout id, which assigns each public final field
 * once in the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import unnamed.DataBinderMapperHolder;
public abstract class PromoCodeAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  @NonNull
  public final LinearLayout buttonsView;

  @NonNull
  public final EditText inputPromo;

  @NonNull
  public final LinearLayout inputPromoLayout;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView promoCodeError;

  @NonNull
  public final TextView referralCodeAlertTitle;

  @NonNull
  public final TextView wrongPromo;

  /**
   * The parameter order must match the casts in the subclass. The three TextViews (promoCodeError,
   * referralCodeAlertTitle and wrongPromo) share a type, so a swap among them would not be caught
   * when compiling.
   */
  public PromoCodeAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, LinearLayout buttonsView, EditText inputPromo,
      LinearLayout inputPromoLayout, LinearLayout mainLl, TextView promoCodeError,
      TextView referralCodeAlertTitle, TextView wrongPromo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.buttonsView = buttonsView;
    this.inputPromo = inputPromo;
    this.inputPromoLayout = inputPromoLayout;
    this.mainLl = mainLl;
    this.promoCodeError = promoCodeError;
    this.referralCodeAlertTitle = referralCodeAlertTitle;
    this.wrongPromo = wrongPromo;
  }

  /**
   * Forwards with a null binding component to the overload below.
   */
  @NonNull
  public static PromoCodeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static PromoCodeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<PromoCodeAlertBinding>inflateInternal(inflater, R.layout.promo_code_alert, root, attachToRoot, component);
  }

  @NonNull
  public static PromoCodeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // view goes.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PromoCodeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PromoCodeAlertBinding>inflateInternal(inflater, R.layout.promo_code_alert, null, false, component);
  }

  /**
   * Wraps an existing view. The view must be the root of promo_code_alert, because the layout id
   * below selects the binding class.
   */
  public static PromoCodeAlertBinding bind(@NonNull View view) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static PromoCodeAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the promo_code_alert id resolving to a subclass of this class.
    return (PromoCodeAlertBinding)bind(component, view, R.layout.promo_code_alert);
  }
}

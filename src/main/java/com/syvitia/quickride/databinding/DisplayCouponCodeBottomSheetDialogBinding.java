/*
 * Gives typed references to the coupon bottom sheet's views, including a coupon code input with
 * its error text, a coupon list, texts, icons and an apply button. Static methods inflate that
 * layout or bind to a tree already inflated from it. Each one ends in the library's
 * inflateInternal or bind with this layout's id, which build the concrete subclass and hand it the
 * found views. The overloads without a component read the shared mapper holder, then call the
 * deprecated overloads with a null component. All ten view fields are final and are set only in
 * the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class DisplayCouponCodeBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton applyButtonCard;

  @NonNull
  public final AppCompatTextView bestOfferForYouText;

  @NonNull
  public final AppCompatImageView cancelIcon;

  @NonNull
  public final RecyclerView couponCodeRv;

  @NonNull
  public final AppCompatTextView couponsForYouText;

  @NonNull
  public final AppCompatEditText inputCouponCode;

  /**
   * inputPromoLayout is the LinearLayout slot of the layout; which views it holds is set by the
   * layout, not by this class.
   */
  @NonNull
  public final LinearLayout inputPromoLayout;

  @NonNull
  public final AppCompatTextView noOuponAvailableText;

  @NonNull
  public final AppCompatImageView offerIcon;

  /**
   * promoCodeError is a plain TextView, unlike the AppCompat texts around it.
   */
  @NonNull
  public final TextView promoCodeError;

  /**
   * Parameters come in the same order as the fields, and the subclass must pass its array slots in
   * exactly this order.
   */
  public DisplayCouponCodeBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton applyButtonCard,
      AppCompatTextView bestOfferForYouText, AppCompatImageView cancelIcon,
      RecyclerView couponCodeRv, AppCompatTextView couponsForYouText,
      AppCompatEditText inputCouponCode, LinearLayout inputPromoLayout,
      AppCompatTextView noOuponAvailableText, AppCompatImageView offerIcon,
      TextView promoCodeError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButtonCard = applyButtonCard;
    this.bestOfferForYouText = bestOfferForYouText;
    this.cancelIcon = cancelIcon;
    this.couponCodeRv = couponCodeRv;
    this.couponsForYouText = couponsForYouText;
    this.inputCouponCode = inputCouponCode;
    this.inputPromoLayout = inputPromoLayout;
    this.noOuponAvailableText = noOuponAvailableText;
    this.offerIcon = offerIcon;
    this.promoCodeError = promoCodeError;
  }

  @NonNull
  public static DisplayCouponCodeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the binder mapper is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The sheet's root is returned detached, with no parent, so whatever shows it must add it
    // itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DisplayCouponCodeBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root without container layout params during
    // inflation.
    return ViewDataBinding.<DisplayCouponCodeBottomSheetDialogBinding>inflateInternal(inflater, R.layout.display_coupon_code_bottom_sheet_dialog, null, false, component);
  }

  @NonNull
  public static DisplayCouponCodeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the binder mapper is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null root makes LayoutInflater ignore attachToRoot; a non-null root with true attaches the
    // tree before returning.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DisplayCouponCodeBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DisplayCouponCodeBottomSheetDialogBinding>inflateInternal(inflater, R.layout.display_coupon_code_bottom_sheet_dialog, root, attachToRoot, component);
  }

  public static DisplayCouponCodeBottomSheetDialogBinding bind(@NonNull View view) {
    // Reading the mapper makes sure the binder mapper is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The view given should be the root of this bottom sheet layout, because the library finds the
    // binding by this layout's id.
    return bind(view, null);
  }

  @Deprecated
  public static DisplayCouponCodeBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the library returns this class's subclass for that id; otherwise
    // it throws ClassCastException.
    return (DisplayCouponCodeBottomSheetDialogBinding)bind(component, view, R.layout.display_coupon_code_bottom_sheet_dialog);
  }
}

/*
 * Declares sixteen typed view references for the wallet activation info layout, together with
 * static inflate and bind factories tied to R.layout.qr_wallet_activate_info_view. The convenience
 * overloads read the shared mapper and forward with a null DataBindingComponent to the deprecated
 * overloads. Those call inflateInternal or the base class bind, and the concrete subclass supplies
 * the views through the constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class QrWalletActivateInfoViewBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView activateQrTxt;

  /**
   * This is typed as a LinearLayout despite the Rl suffix, as are hassleFreeRl and refundEasyRl.
   * rlTv and walletImgRl are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout earnedMoneyRl;

  @NonNull
  public final TextView easySimpleSetupTv;

  @NonNull
  public final LinearLayout hassleFreeRl;

  @NonNull
  public final AppCompatImageView icCar;

  @NonNull
  public final AppCompatImageView icFavorite;

  @NonNull
  public final LinearLayout refundEasyRl;

  @NonNull
  public final TextView refundEasyTv;

  @NonNull
  public final TextView ridePaymentsTv;

  @NonNull
  public final RelativeLayout rlTv;

  @NonNull
  public final AppCompatImageView rupee;

  @NonNull
  public final AppCompatTextView tvTitleRewardsPoints;

  /**
   * view1 and view2 are held as plain View, so using any subtype method needs a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final AppCompatImageView walletImg;

  @NonNull
  public final RelativeLayout walletImgRl;

  /**
   * The subclass passes its casts in this exact parameter order. Several neighbours share a type,
   * such as icCar and icFavorite, which are both AppCompatImageView, so swapping them compiles but
   * binds the wrong views.
   */
  public QrWalletActivateInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView activateQrTxt, LinearLayout earnedMoneyRl,
      TextView easySimpleSetupTv, LinearLayout hassleFreeRl, AppCompatImageView icCar,
      AppCompatImageView icFavorite, LinearLayout refundEasyRl, TextView refundEasyTv,
      TextView ridePaymentsTv, RelativeLayout rlTv, AppCompatImageView rupee,
      AppCompatTextView tvTitleRewardsPoints, View view1, View view2, AppCompatImageView walletImg,
      RelativeLayout walletImgRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateQrTxt = activateQrTxt;
    this.earnedMoneyRl = earnedMoneyRl;
    this.easySimpleSetupTv = easySimpleSetupTv;
    this.hassleFreeRl = hassleFreeRl;
    this.icCar = icCar;
    this.icFavorite = icFavorite;
    this.refundEasyRl = refundEasyRl;
    this.refundEasyTv = refundEasyTv;
    this.ridePaymentsTv = ridePaymentsTv;
    this.rlTv = rlTv;
    this.rupee = rupee;
    this.tvTitleRewardsPoints = tvTitleRewardsPoints;
    this.view1 = view1;
    this.view2 = view2;
    this.walletImg = walletImg;
    this.walletImgRl = walletImgRl;
  }

  @NonNull
  public static QrWalletActivateInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null DataBindingComponent. attachToRoot decides whether the inflated view is
    // added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static QrWalletActivateInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent, so LayoutInflater drops the XML root's layout parameters until the
    // caller attaches the view.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static QrWalletActivateInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.qr_wallet_activate_info_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QrWalletActivateInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.qr_wallet_activate_info_view, null, false, component);
  }

  public static QrWalletActivateInfoViewBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Attaches to a view already inflated from this layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static QrWalletActivateInfoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast to this type.
    return (QrWalletActivateInfoViewBinding)bind(component, view, R.layout.qr_wallet_activate_info_view);
  }
}

/*
 * Holds the five views of the QR wallet block/unblock card layout plus a
 * QRWalletBlockUnblockCardViewModel field marked @Bindable. The constructor stores the views. The
 * view model is supplied later through setViewmodel, which subclasses implement, and is read back
 * through getViewmodel. The inflate and bind overloads all end in the base inflateInternal or bind
 * with R.layout.qr_block_unblock_card.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletBlockUnblockCardViewModel;

public abstract class QrBlockUnblockCardBinding extends ViewDataBinding {

  @NonNull
  public final SwitchCompat blockCardSwitch;

  @NonNull
  public final TextView blockCardTv;

  @NonNull
  public final TextView blockedCardPurchasers;

  @NonNull
  public final RelativeLayout rlBlockCard;

  @NonNull
  public final TextView unblockAnytime;

  @Bindable
  protected QRWalletBlockUnblockCardViewModel mViewmodel;

  public QrBlockUnblockCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat blockCardSwitch, TextView blockCardTv, TextView blockedCardPurchasers,
      RelativeLayout rlBlockCard, TextView unblockAnytime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockCardSwitch = blockCardSwitch;
    this.blockCardTv = blockCardTv;
    this.blockedCardPurchasers = blockedCardPurchasers;
    this.rlBlockCard = rlBlockCard;
    this.unblockAnytime = unblockAnytime;
  }

  /**
   * Abstract, so each subclass decides how the view model is stored and what is rebound; a null
   * argument is allowed.
   */
  public abstract void setViewmodel(@Nullable QRWalletBlockUnblockCardViewModel viewmodel);

  @Nullable
  public QRWalletBlockUnblockCardViewModel getViewmodel() {
    // Returns null until a subclass assigns mViewmodel.
    return mViewmodel;
  }

  @NonNull
  public static QrBlockUnblockCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static QrBlockUnblockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object c) {
    // attachToRoot true adds the card to root; the cast fails with ClassCastException if the
    // binding for this layout has another type.
    return ((QrBlockUnblockCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qr_block_unblock_card, root, attachToRoot, c));
  }

  @NonNull
  @Deprecated
  public static QrBlockUnblockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object c) {
    return ((QrBlockUnblockCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qr_block_unblock_card, null, false, c));
  }

  @NonNull
  public static QrBlockUnblockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static QrBlockUnblockCardBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static QrBlockUnblockCardBinding bind(@NonNull View view, @Nullable Object c) {
    return ((QrBlockUnblockCardBinding)bind(c, view, R.layout.qr_block_unblock_card));
  }
}

/*
 * Declares four view references for the activated wallet card layout, plus static inflate and bind
 * factories for R.layout.qr_wallet_activated_card_view. The convenience overloads read the shared
 * mapper and forward with a null component to the deprecated overloads. Those call inflateInternal
 * or the base bind and return this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class QrWalletActivatedCardViewBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout cardDetailsRl;

  /**
   * In the subclass this is the layout's root view itself, taken from slot 0, rather than a child
   * found by id.
   */
  @NonNull
  public final RelativeLayout cardRl;

  @NonNull
  public final AppCompatTextView userNameTxt;

  @NonNull
  public final AppCompatTextView cardsnumberTv;

  /**
   * Parameters follow field order: cardDetailsRl, cardRl, userNameTxt, then cardsnumberTv.
   */
  public QrWalletActivatedCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cardDetailsRl, RelativeLayout cardRl,
      AppCompatTextView userNameTxt, AppCompatTextView cardsnumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetailsRl = cardDetailsRl;
    this.cardRl = cardRl;
    this.userNameTxt = userNameTxt;
    this.cardsnumberTv = cardsnumberTv;
  }

  @NonNull
  public static QrWalletActivatedCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null DataBindingComponent. attachToRoot decides whether the view is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static QrWalletActivatedCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent, so LayoutInflater drops the XML root's layout parameters until the
    // caller attaches the view.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static QrWalletActivatedCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.qr_wallet_activated_card_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QrWalletActivatedCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.qr_wallet_activated_card_view, null, false, component);
  }

  public static QrWalletActivatedCardViewBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Attaches to a view already inflated from this layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static QrWalletActivatedCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast to this type.
    return (QrWalletActivatedCardViewBinding)bind(component, view, R.layout.qr_wallet_activated_card_view);
  }
}

/*
 * Holds typed, non-null references to the 32 views of the physical card details layout. These
 * include text inputs for a shipping address, image, text and date views in several status rows,
 * and the containers around them. It also holds one bindable variable, a
 * QRWalletPhysicalCardDetailsViewModel. The static inflate and bind overloads hand
 * R.layout.qr_wallet_physical_card_details_view to ViewDataBinding helpers, which build the
 * concrete subclass. That subclass locates the views, passes them to the constructor here and
 * implements setViewmodel.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletPhysicalCardDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class QrWalletPhysicalCardDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final Button activateButton;

  /**
   * addAddress1, addAddress2, addCity, addNameEdit, addPinCode, addState and areaNameEdit are all
   * TextInputEditText; the binding holds the widgets only and never reads or writes their text.
   */
  @NonNull
  public final TextInputEditText addAddress1;

  @NonNull
  public final TextInputEditText addAddress2;

  @NonNull
  public final TextInputEditText addCity;

  @NonNull
  public final TextInputEditText addNameEdit;

  @NonNull
  public final TextInputEditText addPinCode;

  @NonNull
  public final TextInputEditText addState;

  /**
   * Both containers are RelativeLayout, and the subclass casts slots 13 and 1 to that type, so the
   * layout must keep them as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout appliedCardDetailsRl;

  @NonNull
  public final RelativeLayout applyPhysicalCardRl;

  @NonNull
  public final TextInputEditText areaNameEdit;

  @NonNull
  public final LinearLayout cardDeliveredLl;

  @NonNull
  public final AppCompatImageView cardDeliveredStatusImg;

  /**
   * A plain TextView, unlike the AppCompatTextView status texts, so the subclass's cast of slot 28
   * only succeeds while the layout keeps this type.
   */
  @NonNull
  public final TextView cardDeliveredTxt;

  @NonNull
  public final AppCompatImageView cardImg;

  @NonNull
  public final AppCompatTextView cardReqDate;

  @NonNull
  public final LinearLayout cardReqStatus;

  @NonNull
  public final AppCompatImageView cardReqStatusImg;

  @NonNull
  public final RelativeLayout cardRequestedRl;

  @NonNull
  public final AppCompatTextView cardRequestedTxt;

  @NonNull
  public final AppCompatTextView cardTransistDate;

  @NonNull
  public final RelativeLayout cardTransistRl;

  @NonNull
  public final LinearLayout cardTransistStatus;

  @NonNull
  public final AppCompatImageView cardTransistStatusImg;

  @NonNull
  public final AppCompatTextView cardTransistTxt;

  @NonNull
  public final AppCompatTextView deliverAddressTxt;

  @NonNull
  public final AppCompatTextView deliveredDateTxt;

  @NonNull
  public final AppCompatTextView getCardTxt;

  @NonNull
  public final AppCompatTextView getShippingTxt;

  @NonNull
  public final LinearLayout helpLl;

  @NonNull
  public final LinearLayout shippingInput;

  /**
   * Both are typed as plain View, so only View methods such as setVisibility are available here
   * without a cast.
   */
  @NonNull
  public final View viewAboveCardDeliveredLl;

  @NonNull
  public final View viewAboveCardTransistRl;

  /**
   * Null until setViewmodel or setVariable stores a value; getViewmodel returns the last value
   * stored.
   */
  @Bindable
  protected QRWalletPhysicalCardDetailsViewModel mViewmodel;

  /**
   * Parameters follow the alphabetical order of the fields, not the slot order in the subclass, so
   * adding a view means placing it at its sorted position here and in the subclass's argument
   * list.
   */
  public QrWalletPhysicalCardDetailsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button activateButton, TextInputEditText addAddress1,
      TextInputEditText addAddress2, TextInputEditText addCity, TextInputEditText addNameEdit,
      TextInputEditText addPinCode, TextInputEditText addState, RelativeLayout appliedCardDetailsRl,
      RelativeLayout applyPhysicalCardRl, TextInputEditText areaNameEdit,
      LinearLayout cardDeliveredLl, AppCompatImageView cardDeliveredStatusImg,
      TextView cardDeliveredTxt, AppCompatImageView cardImg, AppCompatTextView cardReqDate,
      LinearLayout cardReqStatus, AppCompatImageView cardReqStatusImg,
      RelativeLayout cardRequestedRl, AppCompatTextView cardRequestedTxt,
      AppCompatTextView cardTransistDate, RelativeLayout cardTransistRl,
      LinearLayout cardTransistStatus, AppCompatImageView cardTransistStatusImg,
      AppCompatTextView cardTransistTxt, AppCompatTextView deliverAddressTxt,
      AppCompatTextView deliveredDateTxt, AppCompatTextView getCardTxt,
      AppCompatTextView getShippingTxt, LinearLayout helpLl, LinearLayout shippingInput,
      View viewAboveCardDeliveredLl, View viewAboveCardTransistRl) {
    // Each view field is assigned exactly once, and since the fields are final, a binding never
    // points at a different view later.
    super(_bindingComponent, _root, _localFieldCount);
    this.activateButton = activateButton;
    this.addAddress1 = addAddress1;
    this.addAddress2 = addAddress2;
    this.addCity = addCity;
    this.addNameEdit = addNameEdit;
    this.addPinCode = addPinCode;
    this.addState = addState;
    this.appliedCardDetailsRl = appliedCardDetailsRl;
    this.applyPhysicalCardRl = applyPhysicalCardRl;
    this.areaNameEdit = areaNameEdit;
    this.cardDeliveredLl = cardDeliveredLl;
    this.cardDeliveredStatusImg = cardDeliveredStatusImg;
    this.cardDeliveredTxt = cardDeliveredTxt;
    this.cardImg = cardImg;
    this.cardReqDate = cardReqDate;
    this.cardReqStatus = cardReqStatus;
    this.cardReqStatusImg = cardReqStatusImg;
    this.cardRequestedRl = cardRequestedRl;
    this.cardRequestedTxt = cardRequestedTxt;
    this.cardTransistDate = cardTransistDate;
    this.cardTransistRl = cardTransistRl;
    this.cardTransistStatus = cardTransistStatus;
    this.cardTransistStatusImg = cardTransistStatusImg;
    this.cardTransistTxt = cardTransistTxt;
    this.deliverAddressTxt = deliverAddressTxt;
    this.deliveredDateTxt = deliveredDateTxt;
    this.getCardTxt = getCardTxt;
    this.getShippingTxt = getShippingTxt;
    this.helpLl = helpLl;
    this.shippingInput = shippingInput;
    this.viewAboveCardDeliveredLl = viewAboveCardDeliveredLl;
    this.viewAboveCardTransistRl = viewAboveCardTransistRl;
  }

  /**
   * The subclass stores the value in mViewmodel, and its setVariable routes variable id 14 here.
   */
  public abstract void setViewmodel(@Nullable QRWalletPhysicalCardDetailsViewModel viewmodel);

  @Nullable
  public QRWalletPhysicalCardDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static QrWalletPhysicalCardDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrWalletPhysicalCardDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters. The overload further down passes
    // null and false, so its tree is never attached.
    return ViewDataBinding.<QrWalletPhysicalCardDetailsViewBinding>inflateInternal(inflater, R.layout.qr_wallet_physical_card_details_view, root, attachToRoot, component);
  }

  @NonNull
  public static QrWalletPhysicalCardDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrWalletPhysicalCardDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the attaching overload, so both paths produce the same concrete binding
    // class.
    return ViewDataBinding.<QrWalletPhysicalCardDetailsViewBinding>inflateInternal(inflater, R.layout.qr_wallet_physical_card_details_view, null, false, component);
  }

  public static QrWalletPhysicalCardDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrWalletPhysicalCardDetailsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated physical card details layout, because the layout id
    // lookup is what yields this type.
    return (QrWalletPhysicalCardDetailsViewBinding)bind(component, view, R.layout.qr_wallet_physical_card_details_view);
  }
}

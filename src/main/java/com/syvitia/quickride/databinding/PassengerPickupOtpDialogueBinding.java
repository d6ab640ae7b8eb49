/*
 * Holds typed references to the views of the passenger pickup OTP dialog layout: a cancel image, a
 * row of four OTP entry fields, an error text and a pickup button. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind with the
 * passenger_pickup_otp_dialogue layout id. Those calls return the concrete subclass that fills
 * these fields. Only the three-argument inflate passes the default binding component; the others
 * pass null or whatever component the caller supplies.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class PassengerPickupOtpDialogueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cancelImage;

  @NonNull
  public final LinearLayout llOtpEnterLayout;

  /**
   * The four OTP fields are separate edit texts, numbered 1 to 4 in the same order as their ids in
   * the layout.
   */
  @NonNull
  public final AppCompatEditText otpText1;

  @NonNull
  public final AppCompatEditText otpText2;

  @NonNull
  public final AppCompatEditText otpText3;

  @NonNull
  public final AppCompatEditText otpText4;

  @NonNull
  public final CardView pickedupButton;

  /**
   * Error text for the OTP row, exposed so callers can show or hide it; nothing in the binding
   * sets it.
   */
  @NonNull
  public final AppCompatTextView tvOtpError;

  /**
   * Receives views that the subclass has already located and cast; _localFieldCount is the number
   * of observed fields, which is 0 in the subclass.
   */
  public PassengerPickupOtpDialogueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cancelImage, LinearLayout llOtpEnterLayout,
      AppCompatEditText otpText1, AppCompatEditText otpText2, AppCompatEditText otpText3,
      AppCompatEditText otpText4, CardView pickedupButton, AppCompatTextView tvOtpError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelImage = cancelImage;
    this.llOtpEnterLayout = llOtpEnterLayout;
    this.otpText1 = otpText1;
    this.otpText2 = otpText2;
    this.otpText3 = otpText3;
    this.otpText4 = otpText4;
    this.pickedupButton = pickedupButton;
    this.tvOtpError = tvOtpError;
  }

  @NonNull
  public static PassengerPickupOtpDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves to the two-argument overload with a null component, so the view is inflated without a
   * parent and without the default component used by the three-argument form.
   */
  @NonNull
  public static PassengerPickupOtpDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PassengerPickupOtpDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id and returns the binding created for it. The root and attachToRoot
    // arguments follow LayoutInflater's rules for layout parameters and attachment.
    return ViewDataBinding.<PassengerPickupOtpDialogueBinding>inflateInternal(inflater, R.layout.passenger_pickup_otp_dialogue, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PassengerPickupOtpDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PassengerPickupOtpDialogueBinding>inflateInternal(inflater, R.layout.passenger_pickup_otp_dialogue, null, false, component);
  }

  /**
   * The view must be the root of a passenger_pickup_otp_dialogue layout, because the layout id
   * passed to bind selects which binding class is built for it.
   */
  public static PassengerPickupOtpDialogueBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PassengerPickupOtpDialogueBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PassengerPickupOtpDialogueBinding)bind(component, view, R.layout.passenger_pickup_otp_dialogue);
  }
}

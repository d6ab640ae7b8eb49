/*
 * Gives typed access to the views of the row_otp_pickup_passenger layout: a check box, the
 * passenger name, four EditText fields otpText1 to otpText4, an error text, a button, and image
 * views named for call and chat. Callers get an instance from inflate, which builds the view tree
 * from the layout, or from bind, which wraps a view tree that already exists. Either way the
 * public final fields point straight at the child views. The concrete subclass finds those views,
 * and this constructor only stores them.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class RowOtpPickupPassengerBinding extends ViewDataBinding {
  public final AppCompatImageView callPickupPassenger;

  public final AppCompatImageView chatPickupPassenger;

  public final Button gotItButton;

  public final LinearLayout messageCallLayout;

  public final TextView otpInfoPassenger;

  public final EditText otpText1;

  public final EditText otpText2;

  public final EditText otpText3;

  public final EditText otpText4;

  public final TextView passengerName;

  public final LinearLayout passengerOtpEnterLayout;

  public final CheckBox passengerSelectedCheckBox;

  public final TextView pickupOtpError;

  /**
   * Stores each child view handed in by the subclass. _localFieldCount goes to ViewDataBinding as
   * the number of observed fields, and the subclass passes 0.
   */
  public RowOtpPickupPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView callPickupPassenger, AppCompatImageView chatPickupPassenger,
      Button gotItButton, LinearLayout messageCallLayout, TextView otpInfoPassenger,
      EditText otpText1, EditText otpText2, EditText otpText3, EditText otpText4,
      TextView passengerName, LinearLayout passengerOtpEnterLayout, CheckBox passengerSelectedCheckBox,
      TextView pickupOtpError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callPickupPassenger = callPickupPassenger;
    this.chatPickupPassenger = chatPickupPassenger;
    this.gotItButton = gotItButton;
    this.messageCallLayout = messageCallLayout;
    this.otpInfoPassenger = otpInfoPassenger;
    this.otpText1 = otpText1;
    this.otpText2 = otpText2;
    this.otpText3 = otpText3;
    this.otpText4 = otpText4;
    this.passengerName = passengerName;
    this.passengerOtpEnterLayout = passengerOtpEnterLayout;
    this.passengerSelectedCheckBox = passengerSelectedCheckBox;
    this.pickupOtpError = pickupOtpError;
  }

  /**
   * Inflates with no parent, so the row stays detached and gets no layout params from a container.
   * Use the three-argument overload to inflate inside a list or other parent.
   */
  public static RowOtpPickupPassengerBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static RowOtpPickupPassengerBinding inflate(LayoutInflater inflater,
      Object component) {
    // inflateInternal inflates R.layout.row_otp_pickup_passenger and returns its binding cast to
    // this type; a null root with false attach leaves the view detached.
    return ((RowOtpPickupPassengerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_otp_pickup_passenger, null, false, component));
  }

  public static RowOtpPickupPassengerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the holder's static field forces DataBinderMapperHolder to be initialised before the
    // inflate below runs, as in the one-argument overload.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static RowOtpPickupPassengerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((RowOtpPickupPassengerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_otp_pickup_passenger, root, attachToRoot, component));
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, passing a null
   * component on to the two-argument bind.
   */
  public static RowOtpPickupPassengerBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static RowOtpPickupPassengerBinding bind(View view, Object component) {
    return (RowOtpPickupPassengerBinding)ViewDataBinding.bind(component, view, R.layout.row_otp_pickup_passenger);
  }
}

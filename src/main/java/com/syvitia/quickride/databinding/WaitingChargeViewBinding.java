/*
 * Declares the typed handle for the waiting_charge_view layout, holding OTP, pickup and odometer
 * views plus the binding of an included waiting-timer layout. The implementation class maps each
 * view and passes it to the constructor. All the static inflate and bind overloads go to the data
 * binding library with R.layout.waiting_charge_view and cast the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class WaitingChargeViewBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout otpRl;

    @NonNull
    public final CardView otpViewLocal;

    @NonNull
    public final AppCompatTextView pickupAddress;

    @NonNull
    public final AppCompatTextView pickupTime;

    @NonNull
    public final RelativeLayout pickupTimeRl;

    @NonNull
    public final RelativeLayout pickupView;

    @NonNull
    public final AppCompatTextView taxiOtpText;

    @NonNull
    public final AppCompatTextView taxiSpeedBelowEta;

    @NonNull
    public final AppCompatTextView verifyOdometer;

    @NonNull
    public final View viewAbovePaymentType;

    /**
     * This is a nested binding for an included layout, not a view. Its views are reached through
     * its own fields.
     */
    @NonNull
    public final WaitingTimerBinding waitingTimerLocalLyt;

    /**
     * The constructor only assigns. Its parameter order must match the implementation class's
     * call, and the local field count passes unchanged to the library.
     */
    public WaitingChargeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout otpRl, CardView otpViewLocal, AppCompatTextView pickupAddress,
            AppCompatTextView pickupTime, RelativeLayout pickupTimeRl, RelativeLayout pickupView,
            AppCompatTextView taxiOtpText, AppCompatTextView taxiSpeedBelowEta,
            AppCompatTextView verifyOdometer, View viewAbovePaymentType,
            WaitingTimerBinding waitingTimerLocalLyt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otpRl = otpRl;
        this.otpViewLocal = otpViewLocal;
        this.pickupAddress = pickupAddress;
        this.pickupTime = pickupTime;
        this.pickupTimeRl = pickupTimeRl;
        this.pickupView = pickupView;
        this.taxiOtpText = taxiOtpText;
        this.taxiSpeedBelowEta = taxiSpeedBelowEta;
        this.verifyOdometer = verifyOdometer;
        this.viewAbovePaymentType = viewAbovePaymentType;
        this.waitingTimerLocalLyt = waitingTimerLocalLyt;
    }

    /**
     * Inflates into an optional parent. With attachToRoot false, the parent only supplies layout
     * params.
     */
    @NonNull
    public static WaitingChargeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }


    /**
     * Parentless inflation that goes through the deprecated component overload, which passes null
     * and false to inflateInternal.
     */
    @NonNull
    public static WaitingChargeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }


    @Deprecated
    @NonNull
    public static WaitingChargeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WaitingChargeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.waiting_charge_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WaitingChargeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WaitingChargeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.waiting_charge_view, null, false, component);
    }

    /**
     * The view must be the root of a waiting_charge_view inflation, since the library's result is
     * cast to this type.
     */
    public static WaitingChargeViewBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static WaitingChargeViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (WaitingChargeViewBinding)ViewDataBinding.bind(component, view, R.layout.waiting_charge_view);
    }
}

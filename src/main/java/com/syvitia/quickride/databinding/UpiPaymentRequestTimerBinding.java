/*
 * Holds typed references to the ten views of the UPI payment request timer layout. These are a
 * timer area with its icon and request timer text, the title, payment request and UPI id texts, an
 * info line, a cancel text, and a success animation with its text. Static inflate overloads end in
 * ViewDataBinding.inflateInternal with upi_payment_request_timer, and bind overloads end in
 * ViewDataBinding.bind. Either returns a concrete subclass that sets these final fields once
 * through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;

public abstract class UpiPaymentRequestTimerBinding extends ViewDataBinding {

    public final AppCompatImageView ivTimer;
    public final TextView paymentRequest;
    /**
     * paymentSuccessAnimation is a Lottie view rather than a platform widget, so its playback is
     * controlled through the Lottie API.
     */
    public final LottieAnimationView paymentSuccessAnimation;
    public final TextView paymentSuccessText;
    public final TextView requestTimer;
    public final RelativeLayout timerLayout;
    public final TextView title;
    public final TextView tvCancelRequest;
    public final TextView upiId;
    public final TextView upiRequestInfo;

    /**
     * Parameter order follows the field names alphabetically and must match the order in which the
     * subclass passes its slots.
     */
    public UpiPaymentRequestTimerBinding(Object _bindingComponent, View _root,
          int _localFieldCount, AppCompatImageView ivTimer, TextView paymentRequest,
          LottieAnimationView paymentSuccessAnimation, TextView paymentSuccessText,
          TextView requestTimer, RelativeLayout timerLayout, TextView title,
          TextView tvCancelRequest, TextView upiId, TextView upiRequestInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTimer = ivTimer;
        this.paymentRequest = paymentRequest;
        this.paymentSuccessAnimation = paymentSuccessAnimation;
        this.paymentSuccessText = paymentSuccessText;
        this.requestTimer = requestTimer;
        this.timerLayout = timerLayout;
        this.title = title;
        this.tvCancelRequest = tvCancelRequest;
        this.upiId = upiId;
        this.upiRequestInfo = upiRequestInfo;
    }

    public static UpiPaymentRequestTimerBinding inflate(LayoutInflater inflater) {
        // With no parent view the inflated layout stays detached; a null component is forwarded.
        return inflate(inflater, null);
    }

    @Deprecated
    public static UpiPaymentRequestTimerBinding inflate(LayoutInflater inflater,
          Object component) {
        return ViewDataBinding.<UpiPaymentRequestTimerBinding>inflateInternal(inflater, R.layout.upi_payment_request_timer, null, false, component);
    }

    public static UpiPaymentRequestTimerBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot) {
        // Forwards a null component; with attachToRoot false, root only supplies layout parameters
        // for the inflated view.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static UpiPaymentRequestTimerBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<UpiPaymentRequestTimerBinding>inflateInternal(inflater, R.layout.upi_payment_request_timer, root, attachToRoot, component);
    }

    public static UpiPaymentRequestTimerBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static UpiPaymentRequestTimerBinding bind(View view,
          Object component) {
        return (UpiPaymentRequestTimerBinding)bind(component, view, R.layout.upi_payment_request_timer);
    }
}

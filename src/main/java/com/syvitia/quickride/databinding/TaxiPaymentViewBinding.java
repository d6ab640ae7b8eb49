/*
 * Declares the typed view fields for the taxi_payment_view layout (a wallet row, a business row
 * and a coupon section) plus the static inflate and bind entry points. The layout has no data
 * variables, so the class holds only final view fields, filled once by the constructor. No binding
 * expression updates these views, so callers work with them directly. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.taxi_payment_view, and the implementation
 * subclass supplies the views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiPaymentViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout accountNameLl;
    @NonNull
    public final AppCompatTextView applyCoupon;
    @NonNull
    public final RelativeLayout applyCouponCode;
    @NonNull
    public final AppCompatImageView arrowRightGreen;
    @NonNull
    public final AppCompatTextView balance;
    @NonNull
    public final AppCompatImageView businessImageIcon;
    @NonNull
    public final RelativeLayout businessRl;
    @NonNull
    public final AppCompatTextView businessText;
    @NonNull
    public final AppCompatImageView cancel;
    @NonNull
    public final AppCompatTextView couponAck;
    @NonNull
    public final AppCompatTextView couponApplied;
    @NonNull
    public final View devider;
    @NonNull
    public final View devider1;
    @NonNull
    public final View deviderCenter;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final RelativeLayout showWallet;

    /**
     * _localFieldCount is 0 here because nothing in this layout is observed. Views are assigned in
     * parameter order, so same-typed arguments, such as devider, devider1 and deviderCenter, must
     * not be swapped.
     */
    public TaxiPaymentViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout accountNameLl,
            AppCompatTextView applyCoupon, RelativeLayout applyCouponCode, AppCompatImageView arrowRightGreen,
            AppCompatTextView balance, AppCompatImageView businessImageIcon,
            RelativeLayout businessRl, AppCompatTextView businessText, AppCompatImageView cancel,
            AppCompatTextView couponAck, AppCompatTextView couponApplied, View devider, View devider1,
            View deviderCenter, AppCompatImageView icon, AppCompatTextView name, RelativeLayout showWallet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNameLl = accountNameLl;
        this.applyCoupon = applyCoupon;
        this.applyCouponCode = applyCouponCode;
        this.arrowRightGreen = arrowRightGreen;
        this.balance = balance;
        this.businessImageIcon = businessImageIcon;
        this.businessRl = businessRl;
        this.businessText = businessText;
        this.cancel = cancel;
        this.couponAck = couponAck;
        this.couponApplied = couponApplied;
        this.devider = devider;
        this.devider1 = devider1;
        this.deviderCenter = deviderCenter;
        this.icon = icon;
        this.name = name;
        this.showWallet = showWallet;
    }

    /**
     * Forwards to the four-argument form with a null component.
     */
    @NonNull
    public static TaxiPaymentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // touch the shared mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates detached. The call resolves to the two-argument Object overload with null, so no
     * parent is used and attachToRoot is false.
     */
    @NonNull
    public static TaxiPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
        // touch the shared mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }
    /**
     * Marked deprecated. It delegates to ViewDataBinding.inflateInternal with this layout id and
     * attaches the result to root only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static TaxiPaymentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TaxiPaymentViewBinding>inflateInternal(inflater, R.layout.taxi_payment_view, root, attachToRoot, component);
    }
    /**
     * Same as the four-argument form with no parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static TaxiPaymentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TaxiPaymentViewBinding>inflateInternal(inflater, R.layout.taxi_payment_view, null, false, component);
    }
    /**
     * Binds an existing view with a null component; the view must have been inflated from
     * taxi_payment_view.
     */
    public static TaxiPaymentViewBinding bind(@NonNull View view) {
        // touch the shared mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }
    @Deprecated
    public static TaxiPaymentViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting the payment-view binding.
        return (TaxiPaymentViewBinding)bind(component, view, R.layout.taxi_payment_view);
    }
}

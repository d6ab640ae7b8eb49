/*
 * Gives typed access to the eight id'd views of the payment details linked wallet layout. These
 * are the wallet row and its icon, the payment and low balance texts, the added balance, a line
 * view, and the add money and change payment method texts. Unlike LinkedWalletLiveRideBinding it
 * has no change row or arrow. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.linked_wallet_payment_details and cast to this type.
 * LinkedWalletPaymentDetailsBindingImpl supplies the views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class LinkedWalletPaymentDetailsBinding extends ViewDataBinding {

    public final TextView addMoney;

    public final TextView addedWalletBalance;

    public final TextView changePaymentMethod;

    public final AppCompatImageView ivPaymentWallet;

    public final TextView lowBaalance;

    public final TextView paymentText;

    public final RelativeLayout rlWallet;

    public final View viewLine;

    /**
     * The subclass passes these from slots that do not follow parameter order, for example
     * addMoney from slot 7 and viewLine from slot 6. Keep both lists aligned when changing either
     * one.
     */
    public LinkedWalletPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addMoney
        , TextView addedWalletBalance
        , TextView changePaymentMethod
        , AppCompatImageView ivPaymentWallet
        , TextView lowBaalance
        , TextView paymentText
        , RelativeLayout rlWallet
        , View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMoney = addMoney;
        this.addedWalletBalance = addedWalletBalance;
        this.changePaymentMethod = changePaymentMethod;
        this.ivPaymentWallet = ivPaymentWallet;
        this.lowBaalance = lowBaalance;
        this.paymentText = paymentText;
        this.rlWallet = rlWallet;
        this.viewLine = viewLine;
    }

    public static LinkedWalletPaymentDetailsBinding inflate(LayoutInflater inflater) {
        // Loads DataBindingUtil so its binder mapper is set up first.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A null argument selects inflate(LayoutInflater, Object), so the view gets no parent and
        // is not attached.
        return inflate(inflater, null);
    }


    public static LinkedWalletPaymentDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToParent, null);
    }


    @Deprecated
    public static LinkedWalletPaymentDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
        return (LinkedWalletPaymentDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.linked_wallet_payment_details, root, attachToParent, bindingComponent);
    }

    @Deprecated
    public static LinkedWalletPaymentDetailsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LinkedWalletPaymentDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.linked_wallet_payment_details, null, false, bindingComponent);
    }

    public static LinkedWalletPaymentDetailsBinding bind(View view) {
        // Reads the holder like the inflate overloads, then binds an already inflated view with no
        // binding component.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static LinkedWalletPaymentDetailsBinding bind(View view, Object bindingComponent) {
        // The view is expected to come from linked_wallet_payment_details, and the cast assumes
        // the returned binding is this type.
        return (LinkedWalletPaymentDetailsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.linked_wallet_payment_details);
    }
}

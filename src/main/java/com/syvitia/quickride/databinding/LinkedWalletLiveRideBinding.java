/*
 * Gives typed access to the ten id'd views of the live ride linked wallet layout. These include
 * the wallet row, its icon and payment text, a low balance text, the added balance with its change
 * row and arrow, and the add money and change payment method texts. Every inflate and bind path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.linked_wallet_live_ride and casts the result to this type. The non-deprecated overloads
 * first read DataBinderMapperHolder.mapper and then pass a null binding component.
 * LinkedWalletLiveRideBindingImpl provides the views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class LinkedWalletLiveRideBinding extends ViewDataBinding {

    public final TextView addMoney;

    public final TextView addedWalletBalance;

    public final RelativeLayout addedWalletChange;

    public final ImageView arrowImage;

    public final TextView changePaymentMethod;

    public final AppCompatImageView ivPaymentWallet;

    /**
     * Spelled as the low_baalance view id it is filled from.
     */
    public final TextView lowBaalance;

    public final TextView paymentText;

    public final RelativeLayout rlWallet;

    public final View viewLine;

    /**
     * Parameters are in field order, which differs from the subclass's slot order. For example,
     * addMoney is passed from slot 9 and rlWallet from slot 1, so both lists must stay aligned.
     */
    public LinkedWalletLiveRideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addMoney
        , TextView addedWalletBalance
        , RelativeLayout addedWalletChange
        , ImageView arrowImage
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
        this.addedWalletChange = addedWalletChange;
        this.arrowImage = arrowImage;
        this.changePaymentMethod = changePaymentMethod;
        this.ivPaymentWallet = ivPaymentWallet;
        this.lowBaalance = lowBaalance;
        this.paymentText = paymentText;
        this.rlWallet = rlWallet;
        this.viewLine = viewLine;
    }

    public static LinkedWalletLiveRideBinding inflate(LayoutInflater inflater) {
        // Loads DataBindingUtil so its binder mapper is set up first.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With a null argument this resolves to inflate(LayoutInflater, Object), giving a view
        // with no parent.
        return inflate(inflater, null);
    }


    public static LinkedWalletLiveRideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToParent, null);
    }


    @Deprecated
    public static LinkedWalletLiveRideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
        // root supplies the parent, and attachToParent decides whether the inflated view is added
        // to it.
        return (LinkedWalletLiveRideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.linked_wallet_live_ride, root, attachToParent, bindingComponent);
    }

    @Deprecated
    public static LinkedWalletLiveRideBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LinkedWalletLiveRideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.linked_wallet_live_ride, null, false, bindingComponent);
    }

    public static LinkedWalletLiveRideBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static LinkedWalletLiveRideBinding bind(View view, Object bindingComponent) {
        return (LinkedWalletLiveRideBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.linked_wallet_live_ride);
    }
}

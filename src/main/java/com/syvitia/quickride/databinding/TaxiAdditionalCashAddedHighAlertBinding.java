/*
 * Abstract binding for the taxi_additional_cash_added_high_alert layout, giving final typed
 * references to seventeen views: two buttons, seven text views, four image views, a card, a scroll
 * view and two relative layouts. It declares no bindable variables, so it offers view lookup only,
 * and the constructor just stores the views a subclass resolves. Callers get an instance through
 * the static inflate or bind factories, which read the shared mapper holder and pass the layout id
 * to ViewDataBinding. The result is cast to this type, so a view from another layout makes that
 * cast fail.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiAdditionalCashAddedHighAlertBinding extends ViewDataBinding {
    public final AppCompatImageView arrowImage;
    public final CardView bottomActions;

    /**
     * Both buttons are exposed without listeners; click handling has to be attached by the code
     * that holds this binding.
     */
    public final AppCompatButton buttonConfirm;
    public final AppCompatButton buttonDispute;
    public final AppCompatImageView cancelImg;
    public final TextView cashAmount;
    public final TextView finalPaymentText;
    public final AppCompatImageView ivContact;
    public final AppCompatImageView logo;
    public final TextView ongoingTrip;
    public final RelativeLayout ongoingTripDetails;
    public final TextView paidBy;
    public final TextView rideAmount;
    public final ScrollView scrollView;
    public final RelativeLayout supportCall;
    public final TextView tvFromAddress;
    public final TextView tvToAddress;

    /**
     * Parameters follow alphabetical field order; seven share the TextView type, so a misordered
     * argument still compiles but stores the wrong view in that field.
     */
    public TaxiAdditionalCashAddedHighAlertBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, AppCompatImageView arrowImage,
                                                      CardView bottomActions,
                                                      AppCompatButton buttonConfirm,
                                                      AppCompatButton buttonDispute,
                                                      AppCompatImageView cancelImg,
                                                      TextView cashAmount,
                                                      TextView finalPaymentText,
                                                      AppCompatImageView ivContact,
                                                      AppCompatImageView logo,
                                                      TextView ongoingTrip,
                                                      RelativeLayout ongoingTripDetails,
                                                      TextView paidBy,
                                                      TextView rideAmount, ScrollView scrollView, RelativeLayout supportCall, TextView tvFromAddress, TextView tvToAddress) {
        // _localFieldCount is passed through unchanged to size the base class's table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.bottomActions = bottomActions;
        this.buttonConfirm = buttonConfirm;
        this.buttonDispute = buttonDispute;
        this.cancelImg = cancelImg;
        this.cashAmount = cashAmount;
        this.finalPaymentText = finalPaymentText;
        this.ivContact = ivContact;
        this.logo = logo;
        this.ongoingTrip = ongoingTrip;
        this.ongoingTripDetails = ongoingTripDetails;
        this.paidBy = paidBy;
        this.rideAmount = rideAmount;
        this.scrollView = scrollView;
        this.supportCall = supportCall;
        this.tvFromAddress = tvFromAddress;
        this.tvToAddress = tvToAddress;
    }



    /**
     * Inflates with no parent, so the alert's root is detached and gets no parent layout params.
     */
    public static TaxiAdditionalCashAddedHighAlertBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static TaxiAdditionalCashAddedHighAlertBinding inflate(LayoutInflater inflater, Object dataBindingComponent) {
        return (TaxiAdditionalCashAddedHighAlertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taxi_additional_cash_added_high_alert, null, false, dataBindingComponent);
    }

    /**
     * root supplies layout params; with attachToRoot true the inflated alert is also added to it.
     */
    public static TaxiAdditionalCashAddedHighAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TaxiAdditionalCashAddedHighAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // The cast succeeds only if this layout id maps to a subclass of this type.
        return (TaxiAdditionalCashAddedHighAlertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taxi_additional_cash_added_high_alert, root, attachToRoot, dataBindingComponent);
    }

    public static TaxiAdditionalCashAddedHighAlertBinding bind(View view) {
        // Loads the shared binder mapper; binding itself uses no component.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static TaxiAdditionalCashAddedHighAlertBinding bind(View view, Object dataBindingComponent) {
        // Binds an existing view inflated from this layout; a view from any other layout leads to
        // a failed lookup or cast.
        return (TaxiAdditionalCashAddedHighAlertBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.taxi_additional_cash_added_high_alert);
    }
}

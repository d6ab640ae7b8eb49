/*
 * Exposes the views of one refund-detail row and static helpers that inflate or bind
 * R.layout.adapter_refund_details. The overloads without a component pass null to the deprecated
 * ones, which call inflateInternal or bind on the base class and cast the returned binding to this
 * type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class AdapterRefundDetailsBinding extends ViewDataBinding {

    public final TextView refundAmount;
    public final TextView refundInitiated;
    public final TextView tvPaymentMode;
    /**
     * Typed as a plain View rather than a TextView, so only generic View properties such as
     * visibility or background are reachable through it.
     */
    public final View viewLine;

    /**
     * The parameter order decides which argument becomes which field; the concrete subclass passes
     * its views in exactly this order.
     */
    public AdapterRefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView refundAmount, TextView refundInitiated, TextView tvPaymentMode,
                                          View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refundAmount = refundAmount;
        this.refundInitiated = refundInitiated;
        this.tvPaymentMode = tvPaymentMode;
        this.viewLine = viewLine;
    }

    /**
     * Expects the root of an inflated refund row, with the default component.
     */
    public static AdapterRefundDetailsBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * The parent supplies layout parameters; attachToParent true also adds the root to it
     * immediately.
     */
    public static AdapterRefundDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static AdapterRefundDetailsBinding bind(View view, Object component) {
        return (AdapterRefundDetailsBinding) bind(component, view, R.layout.adapter_refund_details);
    }

    @Deprecated
    public static AdapterRefundDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent, Object component) {
        return (AdapterRefundDetailsBinding) inflateInternal(inflater, R.layout.adapter_refund_details, parent,
                attachToParent, component);
    }

    /**
     * Inflates without a parent and leaves the root detached for the caller to place.
     */
    public static AdapterRefundDetailsBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static AdapterRefundDetailsBinding inflate(LayoutInflater inflater, Object component) {
        return (AdapterRefundDetailsBinding) inflateInternal(inflater, R.layout.adapter_refund_details, null,
                false, component);
    }
}

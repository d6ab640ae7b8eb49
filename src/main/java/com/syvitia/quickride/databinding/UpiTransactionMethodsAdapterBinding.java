/*
 * Exposes the image and name views of one UPI transaction method layout, with static inflate and
 * bind entry points for it. Inflation goes through ViewDataBinding.inflateInternal with
 * upi_transaction_methods_adapter. Binding an existing view goes through ViewDataBinding.bind.
 * Afterwards the concrete subclass sets upiImage and upiName once.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class UpiTransactionMethodsAdapterBinding extends ViewDataBinding {

    public final AppCompatImageView upiImage;
    public final TextView upiName;

    /**
     * _localFieldCount is passed straight to the parent; upiImage and upiName are stored as given,
     * with no null checks.
     */
    public UpiTransactionMethodsAdapterBinding(Object _bindingComponent, View _root,
          int _localFieldCount, AppCompatImageView upiImage, TextView upiName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upiImage = upiImage;
        this.upiName = upiName;
    }

    public static UpiTransactionMethodsAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static UpiTransactionMethodsAdapterBinding inflate(LayoutInflater inflater,
          Object component) {
        return ViewDataBinding.<UpiTransactionMethodsAdapterBinding>inflateInternal(inflater, R.layout.upi_transaction_methods_adapter, null, false, component);
    }

    public static UpiTransactionMethodsAdapterBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot) {
        // Forwards a null component; with attachToRoot false, root only provides layout parameters
        // and the view is not added to it.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static UpiTransactionMethodsAdapterBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<UpiTransactionMethodsAdapterBinding>inflateInternal(inflater, R.layout.upi_transaction_methods_adapter, root, attachToRoot, component);
    }

    public static UpiTransactionMethodsAdapterBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static UpiTransactionMethodsAdapterBinding bind(View view,
          Object component) {
        return (UpiTransactionMethodsAdapterBinding)bind(component, view, R.layout.upi_transaction_methods_adapter);
    }
}

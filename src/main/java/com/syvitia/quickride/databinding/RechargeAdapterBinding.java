/*
 * Exposes the radio button and container of the recharge_adapter layout and provides static
 * inflate and bind helpers that return a typed binding. Each non-deprecated helper passes a null
 * component to its deprecated twin, which calls into ViewDataBinding with
 * R.layout.recharge_adapter. The concrete subclass assigns the two view fields once, in the
 * constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class RechargeAdapterBinding extends ViewDataBinding {

    public final RadioButton rbRecharge;

    public final RelativeLayout rlRecharge;

    public RechargeAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbRecharge, RelativeLayout rlRecharge) {
        // The base class stores the root and the observed-field count; the concrete subclass
        // passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.rbRecharge = rbRecharge;
        this.rlRecharge = rlRecharge;
    }

    public static RechargeAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // initialises DataBindingUtil; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With attachToRoot false, root only supplies layout parameters for the new view.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RechargeAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Both inflate paths end here or in the two-argument form, and both use the same layout
        // id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_adapter, root, attachToRoot, component);
    }

    public static RechargeAdapterBinding inflate(LayoutInflater inflater) {
        // initialises DataBindingUtil; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static RechargeAdapterBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the returned root is unattached and has no parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_adapter, null, false, component);
    }

    public static RechargeAdapterBinding bind(View view) {
        // initialises DataBindingUtil; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static RechargeAdapterBinding bind(View view, Object component) {
        // The cast relies on the view being the root of a recharge_adapter hierarchy, because the
        // binding class is chosen from the layout id passed here.
        return (RechargeAdapterBinding)ViewDataBinding.bind(component, view, R.layout.recharge_adapter);
    }
}

/*
 * Abstract binding for the taipool_to_exclusive_payment_desc_dialog layout, holding final
 * references to nine views: one button, five relative layouts and three text views. It declares no
 * bindable variables, so it only serves as typed view lookup. The constructor stores the views its
 * subclass resolves. The static inflate and bind factories read the shared mapper holder, pass the
 * layout id to ViewDataBinding and cast the returned binding to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class TaipoolToExclusivePaymentDescDialogBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final RelativeLayout confirmRl;
    /**
     * In the concrete subclass this reference is the layout's root view, binding slot 0.
     */
    public final RelativeLayout coordinatorLayoutMain;
    public final RelativeLayout cvBase;
    public final RelativeLayout exclusiveCarImage;
    public final AppCompatTextView exclusiveTaxiPoints;
    public final AppCompatTextView noButtonCancel;
    public final RelativeLayout taxiPointsRl;
    public final AppCompatTextView title;

    /**
     * Arguments come in alphabetical field order, not layout order; five share the RelativeLayout
     * type, so swapping two of them still compiles but stores the wrong views.
     */
    public TaipoolToExclusivePaymentDescDialogBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, Button confirmButton,
                                              RelativeLayout confirmRl, RelativeLayout coordinatorLayoutMain, RelativeLayout cvBase, RelativeLayout exclusiveCarImage,
                                                         AppCompatTextView exclusiveTaxiPoints, AppCompatTextView noButtonCancel,
                                                         RelativeLayout taxiPointsRl, AppCompatTextView title) {
        // _localFieldCount is passed through to size the base class's table of observed fields;
        // the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.confirmRl = confirmRl;
        this.coordinatorLayoutMain = coordinatorLayoutMain;
        this.cvBase = cvBase;
        this.exclusiveCarImage = exclusiveCarImage;
        this.exclusiveTaxiPoints = exclusiveTaxiPoints;
        this.noButtonCancel = noButtonCancel;
        this.taxiPointsRl = taxiPointsRl;
        this.title = title;

    }


    /**
     * Inflates with no parent; the root is detached and gets no parent layout params.
     */
    public static TaipoolToExclusivePaymentDescDialogBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static TaipoolToExclusivePaymentDescDialogBinding inflate(LayoutInflater inflater, Object dataBindingComponent) {
        return (TaipoolToExclusivePaymentDescDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taipool_to_exclusive_payment_desc_dialog, null, false, dataBindingComponent);
    }

    /**
     * root supplies layout params; with attachToRoot true the dialog's tree is also added to it.
     */
    public static TaipoolToExclusivePaymentDescDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TaipoolToExclusivePaymentDescDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // The cast succeeds only when the library maps this layout id to a subclass of this type.
        return (TaipoolToExclusivePaymentDescDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taipool_to_exclusive_payment_desc_dialog, root, attachToRoot, dataBindingComponent);
    }

    public static TaipoolToExclusivePaymentDescDialogBinding bind(View view) {
        // Loads the shared binder mapper; binding itself uses no component.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static TaipoolToExclusivePaymentDescDialogBinding bind(View view, Object dataBindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (TaipoolToExclusivePaymentDescDialogBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.taipool_to_exclusive_payment_desc_dialog);
    }
}

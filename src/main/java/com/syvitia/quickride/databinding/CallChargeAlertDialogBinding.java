/*
 * Declares the four text views of the call-charge alert dialog as public final fields and offers
 * static entry points that return a binding for that layout. The inflate overloads create new
 * views from R.layout.call_charge_alert_dialog, and the bind overloads wrap a view tree that
 * already exists. Overloads without a component argument first read the shared mapper, then
 * delegate to the deprecated forms with a null component. Subclasses look the views up and pass
 * them in through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class CallChargeAlertDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView callBtn;

    @NonNull
    public final AppCompatTextView callChargeDesc;

    @NonNull
    public final AppCompatTextView callChargeDesc1;

    @NonNull
    public final AppCompatTextView startChatBtn;

    /**
     * Each field is set exactly once here. The parameter order must stay aligned with the
     * subclass's super call, because that call matches array slots to parameters by position.
     */
    public CallChargeAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView callBtn
        , AppCompatTextView callChargeDesc
        , AppCompatTextView callChargeDesc1
        , AppCompatTextView startChatBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callBtn = callBtn;
        this.callChargeDesc = callChargeDesc;
        this.callChargeDesc1 = callChargeDesc1;
        this.startChatBtn = startChatBtn;
    }

    @NonNull
    public static CallChargeAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToParent) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With attachToParent false, root only supplies layout parameters for the new tree. With
        // true, the tree is also added to root as a child.
        return inflate(inflater, root, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static CallChargeAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.call_charge_alert_dialog, root, attachToParent, component);
    }

    @NonNull
    public static CallChargeAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CallChargeAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater does not apply the layout_ attributes of the layout's
        // root element, and the tree is attached nowhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.call_charge_alert_dialog, null, false, component);
    }

    public static CallChargeAlertDialogBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static CallChargeAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build around view, so view should be
        // the root of a call_charge_alert_dialog tree.
        return (CallChargeAlertDialogBinding)ViewDataBinding.bind(component, view, R.layout.call_charge_alert_dialog);
    }
}

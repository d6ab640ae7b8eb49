/*
 * Exposes the two text views of the low balance modal less dialog layout: a message and a message
 * link. The plain inflate and bind overloads read DataBinderMapperHolder.mapper and forward a null
 * binding component to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.low_balance_modal_less_dialog and cast the result to this
 * type. LowBalanceModalLessDialogBindingImpl supplies the views.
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
public abstract class LowBalanceModalLessDialogBinding extends ViewDataBinding {

    public final TextView messageText;

    public final TextView messageTextLink;

    /**
     * Both text views come from the subclass's slots 1 and 2, in that order.
     */
    public LowBalanceModalLessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageText
        , TextView messageTextLink
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.messageTextLink = messageTextLink;
    }

    public static LowBalanceModalLessDialogBinding inflate(LayoutInflater inflater) {
        // Loads DataBindingUtil so its binder mapper is set up first.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A null argument selects inflate(LayoutInflater, Object), giving a view with no parent.
        return inflate(inflater, null);
    }


    public static LowBalanceModalLessDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToParent, null);
    }


    @Deprecated
    public static LowBalanceModalLessDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
        // attachToParent decides whether the inflated view is added to root.
        return (LowBalanceModalLessDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.low_balance_modal_less_dialog, root, attachToParent, bindingComponent);
    }

    @Deprecated
    public static LowBalanceModalLessDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LowBalanceModalLessDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.low_balance_modal_less_dialog, null, false, bindingComponent);
    }

    public static LowBalanceModalLessDialogBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards to the deprecated bind with no binding component.
        return bind(view, null);
    }

    @Deprecated
    public static LowBalanceModalLessDialogBinding bind(View view, Object bindingComponent) {
        return (LowBalanceModalLessDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.low_balance_modal_less_dialog);
    }
}

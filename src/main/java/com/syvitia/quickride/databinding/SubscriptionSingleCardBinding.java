/*
 * Gives typed access to the subscription_single_card layout, whose only exposed view is an
 * included card binding, and offers static factories that inflate that layout or bind a view
 * already inflated from it. Each short factory reads the shared mapper holder and then calls its
 * deprecated overload with a null component. That overload passes the layout id to ViewDataBinding
 * and casts the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class SubscriptionSingleCardBinding extends ViewDataBinding {
    /**
     * Binding of the included card layout, handed in by the concrete subclass and never
     * reassigned; callers reach the card's views through it.
     */
    public final SubscriptionCardViewBinding subscriptionLyt;

    public SubscriptionSingleCardBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, SubscriptionCardViewBinding subscriptionLyt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscriptionLyt = subscriptionLyt;

    }

    /**
     * Inflates with no parent, so the returned root is detached and gets no parent layout params.
     */
    public static SubscriptionSingleCardBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static SubscriptionSingleCardBinding inflate(LayoutInflater inflater, Object dataBindingComponent) {
        // The cast holds only if the library resolves subscription_single_card to a subclass of
        // this type; otherwise it throws ClassCastException here.
        return (SubscriptionSingleCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.subscription_single_card, null, false, dataBindingComponent);
    }

    /**
     * Like the one-argument form, but root supplies layout params, and with attachToRoot true the
     * inflated tree is added to it.
     */
    public static SubscriptionSingleCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static SubscriptionSingleCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        return (SubscriptionSingleCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.subscription_single_card, root, attachToRoot, dataBindingComponent);
    }

    public static SubscriptionSingleCardBinding bind(View view) {
        // Loads the shared binder mapper; binding itself uses no component.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static SubscriptionSingleCardBinding bind(View view, Object dataBindingComponent) {
        // Binds a view that already holds this layout; the layout id tells the library which
        // binding class to build for it.
        return (SubscriptionSingleCardBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.subscription_single_card);
    }
}

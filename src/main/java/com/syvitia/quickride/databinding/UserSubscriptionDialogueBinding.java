/*
 * Exposes the four views of the user_subscription_dialogue layout and creates that binding. Every
 * static factory forwards to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.user_subscription_dialogue and casts the result to this type; the non-deprecated ones
 * pass a null component. No bindable variables are declared, so the class holds only final view
 * references.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract so the concrete subclass can find the views in the inflated tree and hand them to the
 * constructor.
 */
public abstract class UserSubscriptionDialogueBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView alertMsgBody;

    @NonNull
    public final AppCompatTextView email;

    @NonNull
    public final AppCompatImageView emailIcon;

    @NonNull
    public final AppCompatTextView subscribe;

    /**
     * The views are assigned in parameter order, so the subclass must pass them in this exact
     * sequence.
     */
    public UserSubscriptionDialogueBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, AppCompatTextView alertMsgBody,
                                              AppCompatTextView email, AppCompatImageView emailIcon,
                                              AppCompatTextView subscribe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertMsgBody = alertMsgBody;
        this.email = email;
        this.emailIcon = emailIcon;
        this.subscribe = subscribe;
    }

    @NonNull
    public static UserSubscriptionDialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure DataBindingUtil is initialised; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static UserSubscriptionDialogueBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @NonNull
    public static UserSubscriptionDialogueBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static UserSubscriptionDialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the mapper returning the binding registered for this layout id.
        return (UserSubscriptionDialogueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_subscription_dialogue, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static UserSubscriptionDialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UserSubscriptionDialogueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_subscription_dialogue, null, false, component);
    }

    @NonNull
    @Deprecated
    public static UserSubscriptionDialogueBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a user_subscription_dialogue tree.
        return (UserSubscriptionDialogueBinding) ViewDataBinding.bind(component, view, R.layout.user_subscription_dialogue);
    }
}

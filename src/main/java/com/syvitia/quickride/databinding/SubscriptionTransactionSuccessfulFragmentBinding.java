/*
 * Abstract binding for the subscription transaction success screen: it exposes four views found by
 * id (three text views and an icon) and holds two bindable variables, a fragment and a view model.
 * Subclasses implement the setters and decide whether a change schedules a rebind; the getters
 * return the last stored values. Static factories inflate the
 * subscription_transaction_successful_fragment layout or bind an existing view. Each short form
 * reads the shared mapper holder, then calls a deprecated overload with a null component, which
 * casts what ViewDataBinding returns.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionSuccessfulFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionSuccessfulViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class SubscriptionTransactionSuccessfulFragmentBinding extends ViewDataBinding {
    public final  AppCompatTextView subscriptionExpiresDetails;
    public final AppCompatTextView subscriptionPackageDetailsTextView;
    public final AppCompatTextView subscriptionPackageRupeesTextView;
    public final AppCompatImageView subscriptionTransactionIcon;

    /**
     * Assigned only through setFragment in a subclass; null until then, so readers must allow for
     * null.
     */
    protected SubscriptionSuccessfulFragment mFragment;

    /**
     * Stored by setViewmodel; protected so subclasses can read it during binding.
     */
    protected SubscriptionSuccessfulViewModel mViewmodel;

    public SubscriptionTransactionSuccessfulFragmentBinding(Object _bindingComponent, View _root,
                                                                int _localFieldCount, AppCompatTextView subscriptionExpiresDetails,
                                                                AppCompatTextView subscriptionPackageDetailsTextView, AppCompatTextView subscriptionPackageRupeesTextView,
                                                                AppCompatImageView subscriptionTransactionIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscriptionExpiresDetails=subscriptionExpiresDetails;
        this.subscriptionPackageDetailsTextView=subscriptionPackageDetailsTextView;
        this.subscriptionPackageRupeesTextView=subscriptionPackageRupeesTextView;
        this.subscriptionTransactionIcon=subscriptionTransactionIcon;

    }

    /**
     * Implementations store the fragment and may use it to wire click handling on the next binding
     * pass.
     */
    public abstract void setFragment(SubscriptionSuccessfulFragment fragment);



    public abstract void setViewmodel(SubscriptionSuccessfulViewModel viewmodel);



    /**
     * Returns whatever was last passed to setFragment, or null before any call.
     */
    public SubscriptionSuccessfulFragment getFragment() {
        return mFragment;
    }



    /**
     * Returns the last value given to setViewmodel, or null if none was given.
     */
    public SubscriptionSuccessfulViewModel getViewmodel() {
        return mViewmodel;
    }


    /**
     * Inflates with no parent, so the root is detached and gets no parent layout params.
     */
    public static SubscriptionTransactionSuccessfulFragmentBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static SubscriptionTransactionSuccessfulFragmentBinding inflate(LayoutInflater inflater, Object dataBindingComponent) {
        return (SubscriptionTransactionSuccessfulFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.subscription_transaction_successful_fragment, null, false, dataBindingComponent);
    }

    /**
     * root supplies layout params; with attachToRoot true the inflated tree is also added to it.
     */
    public static SubscriptionTransactionSuccessfulFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static SubscriptionTransactionSuccessfulFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                            boolean attachToRoot, Object dataBindingComponent) {
        return (SubscriptionTransactionSuccessfulFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.subscription_transaction_successful_fragment, root, attachToRoot, dataBindingComponent);
    }

    public static SubscriptionTransactionSuccessfulFragmentBinding bind(View view) {
        // Loads the shared binder mapper; binding itself uses no component.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static SubscriptionTransactionSuccessfulFragmentBinding bind(View view, Object dataBindingComponent) {
        // Binds to a view already inflated from this layout; the layout id selects the binding
        // class, and the cast fails if it maps to another type.
        return (SubscriptionTransactionSuccessfulFragmentBinding) ViewDataBinding.bind(dataBindingComponent, view,
                R.layout.subscription_transaction_successful_fragment);
    }
}

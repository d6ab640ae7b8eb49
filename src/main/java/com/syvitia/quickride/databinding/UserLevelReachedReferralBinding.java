/*
 * Gives typed access to the views of the user_level_reached_referral layout and creates that
 * binding. All static factories forward to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.user_level_reached_referral and cast the result to this type. The non-deprecated
 * ones pass a null component. No bindable variables are declared, so the class carries only final
 * view references set once by the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract so the concrete subclass can supply the views found in the inflated tree.
 */
public abstract class UserLevelReachedReferralBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final TextView referButton;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RelativeLayout rlCheckBenefits;

    @NonNull
    public final TextView tvContinieToInvite;

    @NonNull
    public final TextView tvCurrentLvl;

    @NonNull
    public final TextView tvLevels;

    /**
     * _localFieldCount goes to ViewDataBinding; the views must arrive in this parameter order,
     * since they are assigned one to one.
     */
    public UserLevelReachedReferralBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, LinearLayout bottomSheet,
                                              TextView referButton, RelativeLayout rl,
                                              RelativeLayout rlCheckBenefits, TextView tvContinieToInvite,
                                              TextView tvCurrentLvl, TextView tvLevels) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.referButton = referButton;
        this.rl = rl;
        this.rlCheckBenefits = rlCheckBenefits;
        this.tvContinieToInvite = tvContinieToInvite;
        this.tvCurrentLvl = tvCurrentLvl;
        this.tvLevels = tvLevels;
    }

    @NonNull
    public static UserLevelReachedReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure DataBindingUtil is initialised; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static UserLevelReachedReferralBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @NonNull
    public static UserLevelReachedReferralBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static UserLevelReachedReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the mapper returning the binding registered for this layout id.
        return (UserLevelReachedReferralBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_level_reached_referral, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static UserLevelReachedReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UserLevelReachedReferralBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_level_reached_referral, null, false, component);
    }

    @NonNull
    @Deprecated
    public static UserLevelReachedReferralBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a user_level_reached_referral tree.
        return (UserLevelReachedReferralBinding) ViewDataBinding.bind(component, view, R.layout.user_level_reached_referral);
    }
}

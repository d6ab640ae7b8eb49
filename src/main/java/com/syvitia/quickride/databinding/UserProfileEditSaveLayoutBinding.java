/*
 * Exposes the two views of the user_profile_edit_save_layout layout, profileSaveEdit and
 * userProfileEditSaveText, and creates the binding. Each static factory forwards to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.user_profile_edit_save_layout and casts the result to this type. No bindable variables
 * are declared.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract so the concrete subclass can locate the views and pass them in.
 */
public abstract class UserProfileEditSaveLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout profileSaveEdit;

    @NonNull
    public final AppCompatTextView userProfileEditSaveText;

    /**
     * The two views are assigned in parameter order; _localFieldCount goes to ViewDataBinding.
     */
    public UserProfileEditSaveLayoutBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, LinearLayout profileSaveEdit,
                                               AppCompatTextView userProfileEditSaveText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileSaveEdit = profileSaveEdit;
        this.userProfileEditSaveText = userProfileEditSaveText;
    }

    @NonNull
    public static UserProfileEditSaveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure DataBindingUtil is initialised; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static UserProfileEditSaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @NonNull
    public static UserProfileEditSaveLayoutBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static UserProfileEditSaveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the mapper returns the binding registered for this layout id.
        return (UserProfileEditSaveLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_profile_edit_save_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static UserProfileEditSaveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UserProfileEditSaveLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_profile_edit_save_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static UserProfileEditSaveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a user_profile_edit_save_layout tree.
        return (UserProfileEditSaveLayoutBinding) ViewDataBinding.bind(component, view, R.layout.user_profile_edit_save_layout);
    }
}

/*
 * Typed handle for the signup_corousal_view_1 layout, holding its logo image and RecyclerView,
 * which the constructor stores once. Each short bind or inflate overload reads the holder's mapper
 * field and forwards a null binding component to a deprecated overload. That overload calls
 * ViewDataBinding with this layout's resource id and casts the result. There are no bound
 * variables, so callers only read the two view fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class SignupCorousalView1Binding extends ViewDataBinding {

    public final AppCompatImageView logo;

    /**
     * Final and set once in the constructor, so it always refers to the list found when the
     * binding was created.
     */
    public final RecyclerView rvCorousalView;

    public SignupCorousalView1Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView logo, RecyclerView rvCorousalView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.rvCorousalView = rvCorousalView;
    }

    public static SignupCorousalView1Binding bind(View view) {
        // makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Null component: no custom binding component is supplied.
        return bind(view, null);
    }

    public static SignupCorousalView1Binding inflate(LayoutInflater layoutInflater) {
        // makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates without a parent, so the caller must attach the returned root itself.
        return inflate(layoutInflater, null);
    }

    public static SignupCorousalView1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // z decides whether the root is added to viewGroup. Otherwise viewGroup only supplies
        // layout parameters.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static SignupCorousalView1Binding bind(View view, Object obj) {
        // Binds to a view already inflated from this layout id.
        return (SignupCorousalView1Binding) ViewDataBinding.bind(obj, view, R.layout.signup_corousal_view_1);
    }

    @Deprecated
    public static SignupCorousalView1Binding inflate(LayoutInflater layoutInflater, Object obj) {
        // Fixes the parent to null and attach to false.
        return (SignupCorousalView1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.signup_corousal_view_1, null, false, obj);
    }

    @Deprecated
    public static SignupCorousalView1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (SignupCorousalView1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.signup_corousal_view_1, viewGroup, z, obj);
    }
}

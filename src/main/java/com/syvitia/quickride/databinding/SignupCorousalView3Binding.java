/*
 * Typed handle for the signup_corousal_view3 layout, exposing its image, two text views and a
 * LinearLayout named taxiDetails. All four are stored once by the constructor. Each short bind or
 * inflate overload reads the holder's mapper field and forwards a null component to a deprecated
 * overload. That overload calls ViewDataBinding with this layout's resource id and casts the
 * result. There are no variables, so callers only read the view fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class SignupCorousalView3Binding extends ViewDataBinding {

    public final AppCompatImageView corousalImage;

    public final TextView corousalText;

    public final TextView corousalTitleText;

    /**
     * A LinearLayout, so callers can add or change its child views.
     */
    public final LinearLayout taxiDetails;

    /**
     * The implementation fills these parameters from array slots in a different order, so keep
     * both in step when adding a view.
     */
    public SignupCorousalView3Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView corousalImage, TextView corousalText, TextView corousalTitleText, LinearLayout taxiDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.corousalImage = corousalImage;
        this.corousalText = corousalText;
        this.corousalTitleText = corousalTitleText;
        this.taxiDetails = taxiDetails;
    }

    public static SignupCorousalView3Binding bind(View view) {
        // makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Null component: no custom binding component is supplied.
        return bind(view, null);
    }

    public static SignupCorousalView3Binding inflate(LayoutInflater layoutInflater) {
        // makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates without a parent, so the caller must attach the returned root itself.
        return inflate(layoutInflater, null);
    }

    public static SignupCorousalView3Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // z decides whether the root is added to viewGroup. Otherwise viewGroup only supplies
        // layout parameters.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static SignupCorousalView3Binding bind(View view, Object obj) {
        // Binds to a view already inflated from this layout id.
        return (SignupCorousalView3Binding) ViewDataBinding.bind(obj, view, R.layout.signup_corousal_view3);
    }

    @Deprecated
    public static SignupCorousalView3Binding inflate(LayoutInflater layoutInflater, Object obj) {
        // Fixes the parent to null and attach to false.
        return (SignupCorousalView3Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.signup_corousal_view3, null, false, obj);
    }

    @Deprecated
    public static SignupCorousalView3Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Lets the caller choose the parent and whether to attach to it.
        return (SignupCorousalView3Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.signup_corousal_view3, viewGroup, z, obj);
    }
}
